/* Marks the columns whose name matches ${pattern} with the colour ${color}. */
function main() {
	var pattern = wildcard('${pattern}');
	forEach(allColumns(), function (column) {
		if (pattern.test(str(column.getName()))) {
			column.setTagColor('${color}');
		}
	});
}
