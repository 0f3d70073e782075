/* Changes the data type ${oldType} of domains and columns to ${newType}; a length or precision stays. */
function changed(dataType, oldType, newType) {
	if (dataType == null) {
		return null;
	}
	var type = str(dataType);
	if (type.toUpperCase() == oldType.toUpperCase()) {
		return newType;
	}
	var open = type.indexOf('(');
	if (oldType.indexOf('(') < 0 && open > 0 && type.substring(0, open).trim().toUpperCase() == oldType.toUpperCase()) {
		return newType + type.substring(open);
	}
	return null;
}

function main() {
	var oldType = '${oldType}', newType = '${newType}';
	forEach(document.getDomains(), function (domain) {
		var newDataType = domain.hasExplictDataType() ? changed(domain.getDataType(), oldType, newType) : null;
		if (newDataType != null) {
			domain.setDataType(newDataType);
		}
	});
	forEach(allColumns(), function (column) {
		var newDataType = column.hasExplictDataType() ? changed(column.getDataType(), oldType, newType) : null;
		if (newDataType != null) {
			column.setDataType(newDataType);
		}
	});
}
