/***
 * Write a script whose log goes to a file. Every line passed to log() is also written to
 * log.txt beside the model file, which opens when the script ends.
 */
var logFile = newFile("log.txt");
console.setLogFile(logFile);

// TODO describe the work here


logFile.openInEditor();
