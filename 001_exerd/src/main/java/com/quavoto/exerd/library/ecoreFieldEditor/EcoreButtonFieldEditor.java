/*
 * Field editor backed by an SWT Button, such as a check box, whose selection state is the edited
 * value. The base class hooks Selection events and reads the selection as a Boolean through
 * getControlValue. Model values come back through setControlValue.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class EcoreButtonFieldEditor extends AbstractEcoreFieldEditor
  {
  private Button button;

  public EcoreButtonFieldEditor(Composite parent, int style, CommandStack commandStack)
    {
    super(parent, style, commandStack);
    }

  protected Control create(Composite parent, int style)
    {
    button = new Button(parent, style);
    return button;
    }

  public String getText() {
	  return button.getText();
  }

  public void setText(String string) {
	  button.setText(string);
  }

/**
 * Returns the same button that create handed to the base class as its control.
 */
@Override
public Button getControl() {
	return button;
}



  public boolean getSelection()
    {
    return button.getSelection();
    }

  public void setSelection(boolean selection)
    {
    button.setSelection(selection);
    }

  protected Object getControlValue()
    {
    return button.getSelection();
    }

  protected void setControlValue(Object value)
    {
    // Values that are not Boolean, including null, leave the selection unchanged.
    if (value instanceof Boolean)
      button.setSelection((Boolean)value);
    }
  public void addSelectionListener(SelectionListener listener) {
	  button.addSelectionListener(listener);
  }
public void removeSelectionListener(SelectionListener listener) {
	  button.removeSelectionListener(listener);
  }
  }
