/*
 * Abstracts an SQL text editor: a caller creates its viewer inside a parent Composite, then reads
 * or replaces the SQL text and reaches the source viewer and control.
 */
package com.quavoto.exerd.forward;

import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface ISQLTextEditor {
	public void createViewer(Composite parent, int style);

	public ISourceViewer getSourceViewer(); 
	
	public Control getControl();

	public void setText(String sql);

	public String getText();
}
