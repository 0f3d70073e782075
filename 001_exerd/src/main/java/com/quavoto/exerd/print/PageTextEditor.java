/*
 * Edits a string attribute in a text field and offers a drop-down of print keywords that insert
 * ${name} placeholders at the selection. Typing writes straight to the bound ObjectAttribute,
 * while update copies the attribute into the field under the isUpdating guard so that the text set
 * there is not written back. The tool item's icon is loaded from a class resource and freed when
 * the item is disposed.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.model.exerd.ObjectAttribute;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class PageTextEditor {
	private ObjectAttribute<String> input;
	/**
	 * True while update sets the text, so handleModify ignores the modify event that setText
	 * raises.
	 */
	private boolean isUpdating = false;
	private Composite control;
	private Text text;

	public PageTextEditor(Composite parent) {
		create(parent);
	}

	private void create(Composite parent) {
		this.control = new Composite(parent, SWT.NONE);
		this.control.setLayout(new GridLayout(2, false));
		fill(this.control);
		// Input is still null here, so this call returns without changes; setInput fills the field
		// later.
		update();
	}

	private void fill(Composite parent) {
		this.text = new Text(parent, SWT.BORDER);
		this.text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		this.text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				handleModify();
			}
		});
		final ToolBar toolBar = new ToolBar(parent, SWT.FLAT);
		final ToolItem item = new ToolItem(toolBar, SWT.DROP_DOWN);
		final Image icon;
		InputStream iconStream = PageTextEditor.class.getResourceAsStream("lib.png");
		try {
			icon = new Image(toolBar.getDisplay(), iconStream);
		} finally {
			if (iconStream != null) {
				try {
					iconStream.close();
				} catch (IOException ignored) {
				}
			}
		}
		item.setImage(icon);
		item.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				icon.dispose();
			}
		});
		final Menu menu = new Menu(parent);
		for (final PrintKeywords each : PrintKeywords.values()) {
			MenuItem eachMenuItem = new MenuItem(menu, SWT.PUSH);
			eachMenuItem.setText(MessageFormat.format("{0} - {1}", each.getVarExpresion(), each.getDescription()));
			eachMenuItem.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					Point selection = PageTextEditor.this.text.getSelection();
					// Ordering the two ends makes x the start and y the end regardless of the
					// direction of the selection.
					selection = new Point(Math.min(selection.x, selection.y), Math.max(selection.x, selection.y));
					String before = PageTextEditor.this.text.getText();
					String result = before.substring(0, selection.x) + "${" + each.getName() + "}"
							+ before.substring(selection.y);
					// E.g. text abcd with selection (2,2) and a keyword named x becomes ab${x}cd,
					// the caret lands at 2 + 4 = 6, and the modify listener stores the new text in
					// input.
					PageTextEditor.this.text.setText(result);
					PageTextEditor.this.text.setSelection(selection.x
							+ ("${" + each.getName() + "}").length(), selection.x
							+ ("${" + each.getName() + "}").length());
				}
			});
		}
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Rectangle bounds = item.getBounds();
				// Anchors the menu below the tool item, converted from toolbar to display
				// coordinates.
				Point point = new Point(bounds.x, bounds.y + bounds.height);
				point = toolBar.toDisplay(point);
				menu.setLocation(point);
				menu.setVisible(true);
			}
		});
	}

	public Composite getControl() {
		return this.control;
	}

	public ObjectAttribute<String> getInput() {
		return this.input;
	}

	public Text getTextWidget() {
		return text;
	}

	protected void handleModify() {
		if (isUpdating)
			return;
		if (this.input == null)
			return;
		this.input.setValue(this.text.getText());
	}

	public void setInput(ObjectAttribute<String> input) {
		// Setting the same attribute again skips the refresh.
		if (this.input == input)
			return;
		this.input = input;
		update();
	}

	private void update() {
		if (this.input == null || this.text == null)
			return;
		if (this.text.isDisposed())
			return;
		isUpdating = true;
		String value = this.input.getValue();
		if (value == null)
			value = "";
		this.text.setText(value);
		isUpdating = false;
	}
}
