/*
 * Helpers of eXERD scripts, evaluated before every script. A script defines main(), which is called
 * with these globals: document (the document), console (the console stream), monitor (the progress
 * monitor) and, when the script runs on chosen models, input (the list of those models).
 */

/** The value as a JavaScript string, or null. */
function str(value) {
	return value == null ? null : String(value);
}

/** Calls fn(element, index) for each element of a Java list; stops when the job is cancelled. */
function forEach(list, fn) {
	for (var i = 0; i < list.size(); i++) {
		if (typeof monitor != 'undefined' && monitor != null && monitor.isCanceled()) {
			throw 'canceled';
		}
		fn(list.get(i), i);
	}
}

/** Every column of every table of the document. */
function allColumns() {
	var result = new java.util.ArrayList();
	forEach(document.getAllTables(), function (table) {
		result.addAll(table.getColumns());
	});
	return result;
}

/** A case-insensitive regular expression for a name pattern with the wildcards ? and *. */
function wildcard(pattern) {
	var expression = String(pattern).replace(/[.+^${}()|[\]\\]/g, '\\$&').replace(/\*/g, '.*').replace(/\?/g, '.');
	return new RegExp('^' + expression + '$', 'i');
}

/** The domain of the given name, or null. */
function findDomain(name) {
	var result = null;
	forEach(document.getDomains(), function (domain) {
		if (result == null && str(domain.getName()) == String(name)) {
			result = domain;
		}
	});
	return result;
}
