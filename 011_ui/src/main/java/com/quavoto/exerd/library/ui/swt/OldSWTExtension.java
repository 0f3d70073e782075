/*
 * Offers widget-named factories and helpers such as Composite, PushButton and GridLayout. Each one
 * forwards to the matching SWTExtensions method, so both naming styles build the same widgets with
 * the same style bits. Because this is a subclass, every SWTExtensions method is also reachable
 * through an instance of it.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;
import org.eclipse.ui.part.PageBook;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * The older names of {@link SWTExtensions}: factories named after the widget they create.
 */
public class OldSWTExtension extends SWTExtensions {

	public Composite Composite(Composite parent, Procedure1<? super Composite> initializer) {
		return newComposite(parent, initializer);
	}

	/**
	 * PageBook has no factory in SWTExtensions, so it is built here through init with style
	 * SWT.NONE. A null initializer returns the page book without changes.
	 */
	public PageBook PageBook(Composite parent, Procedure1<? super PageBook> initializer) {
		return init(new PageBook(parent, SWT.NONE), initializer);
	}

	public Label Label(Composite parent, Procedure1<? super Label> initializer) {
		return newLabel(parent, initializer);
	}

	/**
	 * Delegates to newHorizontalSeperator, so the label is created with SWT.SEPARATOR |
	 * SWT.HORIZONTAL.
	 */
	public Label HorizontalSeparator(Composite parent, Procedure1<? super Label> initializer) {
		return newHorizontalSeperator(parent, initializer);
	}

	public Link Link(Composite parent, Procedure1<? super Link> initializer) {
		return newLink(parent, initializer);
	}

	public Button PushButton(Composite parent, Procedure1<? super Button> initializer) {
		return newPushButton(parent, initializer);
	}

	public Button Checkbox(Composite parent, Procedure1<? super Button> initializer) {
		return newCheckbox(parent, initializer);
	}

	public Button RadioButton(Composite parent, Procedure1<? super Button> initializer) {
		return newRadioButton(parent, initializer);
	}

	/**
	 * Gets SWT.BORDER only, through the two-argument newTextField overload.
	 */
	public Text TextField(Composite parent, Procedure1<? super Text> initializer) {
		return newTextField(parent, initializer);
	}

	/**
	 * Gets SWT.BORDER | SWT.READ_ONLY, while TextField gets the border alone.
	 */
	public Text ReadOnlyTextField(Composite parent, Procedure1<? super Text> initializer) {
		return newReadOnlyTextField(parent, initializer);
	}

	public GridLayout GridLayout() {
		return newGridLayout();
	}

	public GridLayout GridLayout(Procedure1<? super GridLayout> initializer) {
		return newGridLayout(initializer);
	}

	public GridData GridData(Procedure1<? super GridData> initializer) {
		return newGridData(initializer);
	}

	/**
	 * Goes through the protected on helper with SWT.FocusIn. The handler receives the control
	 * itself each time it gains focus, not the event.
	 */
	public <T extends Control> T setOnFocus(T control, Procedure1<? super T> handler) {
		return on(control, SWT.FocusIn, handler);
	}

	/**
	 * Same walk as getAllContents: the root first, then everything below it, parents before
	 * children.
	 */
	public TreeIterator<Widget> allContentes(Widget root) {
		return getAllContents(root);
	}
}
