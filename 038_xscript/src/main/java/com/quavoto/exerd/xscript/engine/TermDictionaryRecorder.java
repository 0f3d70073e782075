/*
 * Records EMF changes to a term document's dictionary between a start call and an end call. When
 * anything changed, it pushes those changes onto that document's command stack as one undoable
 * command.
 */
package com.quavoto.exerd.xscript.engine;

import com.quavoto.exerd.term.doc.TermDocument;

import org.eclipse.emf.ecore.change.ChangeDescription;
import org.eclipse.emf.ecore.change.util.ChangeRecorder;

public class TermDictionaryRecorder {
	private TermDocument termDocument;
	private ChangeRecorder changeRecorder;
	private String label;

	public TermDictionaryRecorder(TermDocument termDocument) {
		this.termDocument = termDocument;
	}

	public void startRecording(String label) {
		if (this.termDocument == null) return;

		// Starting again before ending drops the earlier recorder along with whatever it had
		// captured.
		if (changeRecorder != null) changeRecorder.dispose();
		changeRecorder = new ChangeRecorder(this.termDocument.getTermDictionary());
		this.label = label;
	}

	public boolean endRecording() {
		if (changeRecorder == null) return false;

		ChangeDescription endRecording = changeRecorder.endRecording();
		changeRecorder.dispose();
		changeRecorder = null;
		// A description with no contained change entries means nothing was touched, so no command
		// is pushed and the caller gets false.
		if (endRecording.eContents().size() == 0) return false;

		TermDictionaryRecorderCommand command = new TermDictionaryRecorderCommand(label, endRecording);
		this.termDocument.getCommandStack().execute(command);
		return true;
	}
}
