/* Gives the chosen columns the name ${newName} (in the current name mode). */
function main() {
	forEach(input, function (model) {
		if (typeof model.setName == 'function') {
			model.setName('${newName}');
		}
	});
}
