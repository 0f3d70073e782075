/***
 * Do something with every table and with the columns of each table.
 */
select(function(it){
	return it.get("type") == "table";
}).each(function(eachTable){
	// TODO describe the work on each table (eachTable) here


	eachTable.select(function(it){
		return it.get("type") == "column";
	}).each(function(eachCol){
		// TODO describe the work on each column (eachCol) here

	});
});
