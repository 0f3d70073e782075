/***
 * Turn the physical names of tables, and of their columns, into upper case.
 * @param {Boolean} [includeColumns=true] Whether the columns are renamed too. When false, only the tables are.
 */
select(function(it){
	var type = it.get("type");
	return type == "table" || (includeColumns && type == "column");
}).each(function(it){
	var name = String(it.get("physical-name"));
	if(name != name.toUpperCase()){
		it.set("physical-name", name.toUpperCase());
	}
});
