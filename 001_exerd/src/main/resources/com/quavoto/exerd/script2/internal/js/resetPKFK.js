/* Names every index and constraint anew by the naming policy. */
function main() {
	forEach(document.getAllTables(), function (table) {
		forEach(table.getIndexes(), function (index) {
			index.resetName();
		});
		forEach(table.getConstraints(), function (constraint) {
			constraint.resetName();
		});
	});
}
