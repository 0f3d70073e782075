/*
 * Turns pattern matches in a text console into hyperlinks that open help pages; matches are
 * handled only while a console is connected.
 */
package com.quavoto.exerd.console;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.ui.console.IPatternMatchListenerDelegate;
import org.eclipse.ui.console.PatternMatchEvent;
import org.eclipse.ui.console.TextConsole;

public class HelpDetector implements IPatternMatchListenerDelegate {

	private TextConsole console;

	@Override
	public void connect(TextConsole console) {
		this.console = console;
	}

	@Override
	public void disconnect() {
		this.console = null;
	}

	@Override
	public void matchFound(PatternMatchEvent event) {
		// Matches arriving after disconnect are dropped.
		if (this.console == null)
			return;
		try {
			// The matched text is read back from the console document using the event's offset and
			// length.
			String exp = this.console.getDocument().get(event.getOffset(), event.getLength());
			// skip the 7-character "help://" in front of the help path
			this.console.addHyperlink(new HelpLink(exp.substring(7)), event.getOffset(),
					event.getLength());
		} catch (BadLocationException e) {
			// A range outside the document is printed as a stack trace and no link is added.
			e.printStackTrace();
		}
	}

}
