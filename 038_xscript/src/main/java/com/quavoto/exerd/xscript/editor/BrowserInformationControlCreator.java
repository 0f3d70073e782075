/*
 * Supplies information controls for hovers: each call creates a new BrowserInformationControl on
 * the given shell, with a fixed status-field text shown below its content.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.swt.widgets.Shell;

public class BrowserInformationControlCreator implements IInformationControlCreator {

	
	/*
	 * @see org.eclipse.jface.text.IInformationControlCreator#createInformationControl(org.eclipse.swt.widgets.Shell)
	 */
	public IInformationControl createInformationControl(Shell parent) {
			
		return new BrowserInformationControl( parent, "XScript" );
		
	}


}
