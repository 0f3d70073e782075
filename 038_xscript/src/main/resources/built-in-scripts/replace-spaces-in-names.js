/***
 * Replace the spaces in the physical names of tables and columns.
 * @param {String} [replacement=_] Text put in place of each space. An empty text removes the spaces.
 */
select(function(it){
	var type = it.get("type");
	return type == "table" || type == "column";
}).each(function(it){
	var name = String(it.get("physical-name"));
	var replaced = name.split(" ").join(replacement);
	if(replaced != name){
		it.set("physical-name", replaced);
	}
});
