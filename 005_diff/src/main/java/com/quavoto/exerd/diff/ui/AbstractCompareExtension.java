/*
 * Base for one side of a model comparison. It keeps the chosen input and a file path, and draws a
 * row with a label, a read-only text box showing the URL and a "..." button. The button asks the
 * subclass for a new input through selectInput. A non-null result replaces the input, refreshes
 * the text and fires an INPUT property change with the old and new values. setInput only refreshes
 * the text once the control exists, because update writes to the text widget that createControl
 * builds; the decoration helpers likewise need createControl to have run first.
 */
package com.quavoto.exerd.diff.ui;

import java.beans.PropertyChangeSupport;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public abstract class AbstractCompareExtension implements ICompareExtension {

	/**
	 * Property name used in the change event fired when the user picks a new input with the
	 * button.
	 */
	public static final String INPUT = "INPUT";

	private Control control;
	private ICompareExtensionInput input;
	private IPath path;

	private Text urlText;
	private ControlDecoration urlDecoration;
	private Button selectFileButton;

	private PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);

	protected abstract ICompareExtensionInput selectInput();

	protected abstract String getURLType();

	@Override
	public PropertyChangeSupport getPropertyChangeSupport() {
		return propertyChangeSupport;
	}

	@Override
	public ICompareExtensionInput getInput() {
		return input;
	}

	@Override
	public String getLabel() {
		return getURL();
	}

	@Override
	public boolean isBinary() {
		if (getPath() == null)
			return false;
		// The match ignores case, so "model.ERD" counts as binary, while "model.erdx" does not.
		if ("exerd".equalsIgnoreCase(getPath().getFileExtension()) || "erd".equalsIgnoreCase(getPath().getFileExtension()))
			return true;
		return false;
	}

	@Override
	public void setInput(ICompareExtensionInput input) {
		this.input = input;
		// getControl stays null until createControl finishes, so an input set before that is only
		// shown by the update call inside createControl.
		if (getControl() != null)
			update();
	}

	protected void setPath(IPath path) {
		this.path = path;
	}

	@Override
	public IPath getPath() {
		return path;
	}

	@Override
	public boolean supportIdentificationStrategy() {
		return true;
	}

	@Override
	public boolean supportIgnoreMirrorVisualChanges() {
		return true;
	}

	@Override
	public boolean build(IProgressMonitor monitor, ICompareExtension otherExtension) {
		return true;
	}

	@Override
	public Control getControl() {
		return control;
	}

	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(3, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label label = new Label(container, SWT.NONE);
		GridData gridData = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gridData.horizontalIndent = 16;
		label.setLayoutData(gridData);
		label.setText(getURLType() + ":");

		// The error marker hangs on the label, not on the text box, and starts hidden until a
		// subclass calls showURLDecoration.
		urlDecoration = new ControlDecoration(label, SWT.LEFT | SWT.TOP);
		urlDecoration.setImage(getErrorImage());
		urlDecoration.hide();

		urlText = new Text(container, SWT.BORDER);
		urlText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		urlText.setEditable(false);

		selectFileButton = new Button(container, SWT.NONE);
		selectFileButton.setText("...");
		selectFileButton.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The old input is kept so that listeners receive both the old and the new value.
				ICompareExtensionInput oldInput = input;
				ICompareExtensionInput newInput = selectInput();
				// A null result means the selection was cancelled, so the input stays as it was
				// and no event is fired.
				if (newInput == null)
					return;
				input = newInput;
				urlText.setText(getURL());

				getPropertyChangeSupport().firePropertyChange(INPUT, oldInput, newInput);
			}
		});

		update();

		this.control = container;
	}

	private Image getErrorImage() {
		// When the workbench platform is not running, the SWT system error icon is used instead of
		// the workbench's shared image.
		if (Platform.isRunning()) {
			return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		} else {
			return Display.getDefault().getSystemImage(SWT.ICON_ERROR);
		}
	}

	protected void update() {
		urlText.setText(getURL());
	}

	/**
	 * Needs createControl to have run first, since urlDecoration is null until then.
	 */
	protected void showURLDecoration(String description) {
		urlDecoration.setDescriptionText(description);
		urlDecoration.show();
	}

	protected void hideURLDecoration() {
		urlDecoration.hide();
	}
}
