/***
 * Do something with every table.
 */
select(function(it){
	return it.get("type") == "table";
}).each(function(it){
	// TODO describe the work on each table here

});
