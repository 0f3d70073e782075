/***
 * Write information on every column to a file. The file is chosen when the script starts.
 */
var file = promptSaveFile();
if(file == null){
	log("No file was chosen; the script ends.");
	exit();
}

var out = file.getOutputStream();

select(function(it){
	return it.get("type") == "column";
}).each(function(it){
	// TODO describe the work on each column here
	out.printf("%s\n", it.get("logical-name"));
});

out.close();
file.openInEditor();
