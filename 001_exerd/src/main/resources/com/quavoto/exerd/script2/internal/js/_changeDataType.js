/* Sets the data type ${newType} on the chosen columns (and domains). */
function main() {
	forEach(input, function (model) {
		if (typeof model.setDataType == 'function') {
			model.setDataType('${newType}');
		}
	});
}
