/***
 * Do something with every column. The progress bar counts the columns, and the script stops
 * after the current column when it is cancelled.
 */
// all columns of the model
var columns = select(function(it){
	return it.get("type") == "column";
});
monitor.beginTask("Processing columns", columns.size());

columns.each(function(it){
	// TODO describe the work on each column here

	monitor.worked(1);
	if(monitor.isCanceled()){
		exit();
	}
});

monitor.done();
