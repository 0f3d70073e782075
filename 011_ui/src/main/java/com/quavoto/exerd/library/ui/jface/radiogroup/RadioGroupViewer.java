/*
 * Holds a content provider, a label provider, an input object and a style for a radio-button
 * group, inside either a plain composite or a titled Group. Both constructors build the container
 * and then call init, which gives it a one-column grid and a dispose listener. The setters only
 * store their values.
 */
package com.quavoto.exerd.library.ui.jface.radiogroup;

import java.util.HashMap;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;

public class RadioGroupViewer {

	private Composite composite;
	private IStructuredContentProvider contentProvider;
	private HashMap<Object, Button> hashLookUp = new HashMap<Object, Button>();
	private Object input;
	private ILabelProvider labelProvider;
	private int style;

	/**
	 * The style argument is kept for getStyle; both constructors create the container with
	 * SWT.NONE.
	 */
	public RadioGroupViewer(Composite parent, int style) {
		this.style = style;
		this.composite = new Composite(parent, SWT.NONE);

		init();
	}

	public RadioGroupViewer(Composite parent, String text, int style) {
		this.style = style;
		this.composite = new Group(parent, SWT.NONE);

		((Group) composite).setText(text);

		init();
	}

	/**
	 * Called by the dispose listener from init. It empties the button lookup map and then leaves
	 * the field null.
	 */
	public void dispose() {
		this.hashLookUp.clear();
		this.hashLookUp = null;
	}

	public IStructuredContentProvider getContentProvider() {
		return contentProvider;
	}

	public Object getInput() {
		return input;
	}

	public ILabelProvider getLabelProvider() {
		return labelProvider;
	}

	public int getStyle() {
		return style;
	}

	private void init() {
		composite.setLayout(new GridLayout());
		composite.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				dispose();
			}
		});
	}

	public void setContentProvider(IStructuredContentProvider contentProvider) {
		this.contentProvider = contentProvider;
	}

	public void setInput(Object input) {
		this.input = input;
	}

	public void setLabelProvider(ILabelProvider labelProvider) {
		this.labelProvider = labelProvider;
	}
}
