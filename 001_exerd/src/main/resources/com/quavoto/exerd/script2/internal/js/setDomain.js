/* Sets the domain ${domainName} on the columns whose name matches ${columnNamePattern}. */
function main() {
	var domain = findDomain('${domainName}');
	if (domain == null) {
		throw 'No domain is named ${domainName}.';
	}
	var pattern = wildcard('${columnNamePattern}');
	forEach(allColumns(), function (column) {
		if (pattern.test(str(column.getName()))) {
			column.setDomain(domain);
		}
	});
}
