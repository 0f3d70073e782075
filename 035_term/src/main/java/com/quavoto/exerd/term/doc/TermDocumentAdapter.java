/*
 * Listener whose callbacks all do nothing, so subclasses override only the events they need.
 */
package com.quavoto.exerd.term.doc;

public class TermDocumentAdapter implements TermDocumentListener
{
	@Override
	public void documentChanged()
	{
	}

	@Override
	public void documentDisposed()
	{
	}	
	
	@Override
	public void documentNameChanged()
	{
	}

}
