/* Replaces the spaces in the names (of the current name mode) of tables and columns with underscores. */
function underscored(model) {
	var name = str(model.getName());
	if (name != null && name.indexOf(' ') >= 0) {
		model.setName(name.replace(/ /g, '_'));
	}
}

function main() {
	forEach(document.getAllTables(), function (table) {
		underscored(table);
		forEach(table.getColumns(), underscored);
	});
}
