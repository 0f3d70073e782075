/* Removes the spaces before and after the logical and physical names of tables and columns. */
function trimmed(model) {
	var logicalName = str(model.getLogicalName());
	if (logicalName != null && logicalName.trim() != logicalName) {
		model.setLogicalName(logicalName.trim());
	}
	var physicalName = str(model.getPhysicalName());
	if (physicalName != null && physicalName.trim() != physicalName) {
		model.setPhysicalName(physicalName.trim());
	}
}

function main() {
	forEach(document.getAllTables(), function (table) {
		trimmed(table);
		forEach(table.getColumns(), trimmed);
	});
}
