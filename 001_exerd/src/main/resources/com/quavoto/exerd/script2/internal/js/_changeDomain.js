/* Sets the domain ${domainName} on the chosen columns; with removeDataType, their own data type is dropped. */
function main() {
	var domain = findDomain('${domainName}');
	if (domain == null) {
		throw 'No domain is named ${domainName}.';
	}
	forEach(input, function (model) {
		if (typeof model.setDomain == 'function') {
			model.setDomain(domain);
			if ('${removeDataType}' == 'true' && model.hasExplictDataType()) {
				model.setDataType(null);
			}
		}
	});
}
