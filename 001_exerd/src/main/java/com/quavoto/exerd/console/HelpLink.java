/*
 * Console hyperlink that opens a workbench help page when clicked.
 */
package com.quavoto.exerd.console;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;

public class HelpLink implements IHyperlink {

	private String helpUrl;
	
	public HelpLink(String helpUrl) {
		// Ensures a leading slash, e.g. "topic/a.html" becomes "/topic/a.html" while
		// "/topic/a.html" is kept as is.
		if (helpUrl.startsWith("/")) {
			this.helpUrl = helpUrl;
		} else {
			this.helpUrl = "/" + helpUrl;
		}
	}
	
	@Override
	public void linkEntered() {
	}

	@Override
	public void linkExited() {
	}

	@Override
	public void linkActivated() {
		PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(this.helpUrl);
	}

}
