/*
 * Binds one SWT control to one structural feature of an EMF object and keeps the two in step. User
 * edits arrive in handleEvent, which reads the control, compares it with the model through the
 * editing support and executes the resulting command on the command stack. Model changes arrive
 * through an EMF adapter in notifyChanged, which writes the model value into the control. The
 * watchModify flag goes off while one direction writes, so the other does not echo the change
 * back. setEditingSupport should precede setInput with a non-null owner, because notifyChanged and
 * handleEvent call the editing support directly.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.library.ecore.AdapterStub;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public abstract class AbstractEcoreFieldEditor implements Listener, DisposeListener
  {
  protected Control control;
  protected EObject owner;
  protected EStructuralFeature feature;
  protected AdapterStub adapter;
  protected AbstractEcoreEditingSupport editingSupport;
  protected boolean isDisposed = false;
  /**
   * While this is off, handleEvent ignores control events and notifyChanged skips updating the
   * control.
   */
  protected boolean watchModify = true;
  protected CommandStack commandStack;
  /**
   * clearControl fills these on the first clear only, so restoreControl can bring back the content
   * from before the control was emptied.
   */
  protected String[] previousComboItems;
  protected String previousText;
  protected boolean isReadOnlyStyle = false;


  protected AbstractEcoreFieldEditor()
    {

    }

  @Override
  public final void widgetDisposed(DisposeEvent e)
    {
    // dispose runs before the flag is set, so isDisposed() is still false inside it. The control is
    // already being disposed: dispose must not dispose it a second time.
    control = null;
    dispose();
    isDisposed = true;
    }

  private void unhookEcore()
    {
    if (owner != null) owner.eAdapters().remove(getEcoreAdapter());
    }

  /**
   * create runs first so hookControl has a control, and isReadOnlyStyle is set before hookControl
   * because the combo branch reads it. The control stays disabled until setInput gets a non-null
   * owner.
   */
  protected AbstractEcoreFieldEditor(Composite parent, int style, CommandStack commandStack)
    {
    this.commandStack = commandStack;
    control = create(parent, style);
    isReadOnlyStyle = (style & SWT.READ_ONLY) != 0;
    hookControl();
    control.setEnabled(false);
    }


  protected void hookControl()
    {
    if (control instanceof Text || control instanceof StyledText)
      {
      control.addListener(SWT.FocusIn, this);
      control.addListener(SWT.FocusOut, this);
      }
    else if (control instanceof Button)
      control.addListener(SWT.Selection, this);
    else if (control instanceof Combo)
      {
      // A read-only combo reports picks through Modify; an editable one reports picks through
      // Selection and commits typed text on FocusOut.
      if (isReadOnlyStyle) control.addListener(SWT.Modify, this);
      else control.addListener(SWT.Selection, this);
      control.addListener(SWT.FocusOut, this);
      }
    control.addDisposeListener(this);
    }

  protected void clearControl()
    {
    if (getControl() instanceof Text)
      {
      Text text = ((Text)getControl());
      // The null check keeps the text from the first clear, so a second clear does not overwrite
      // it with the empty string.
      if (previousText == null) previousText = text.getText();
      ((Text)getControl()).setText("");
      }
    else if (getControl() instanceof Button)
      {
      ((Button)getControl()).setSelection(false);
      }
    else if (getControl() instanceof Combo)
      {
      Combo combo = ((Combo)getControl());
      if (previousComboItems == null) previousComboItems = combo.getItems();
      combo.setText("");
      combo.setItems(new String[] {});
      }
    else if (getControl() instanceof StyledText)
      {
      StyledText text = (StyledText) getControl();
      if (previousText == null) previousText = text.getText();
      ((StyledText)getControl()).setText("");
      }
    }

  protected abstract Control create(Composite parent, int style);

  public void dispose()
    {
    unhookEcore();
    // The guard lets dispose run when widgetDisposed has already cleared control or the widget is
    // already gone.
    if (control != null && !control.isDisposed()) control.dispose();
    control = null;
    owner = null;
    feature = null;
    }

  protected CommandStack getCommandStack()
    {
    return commandStack;
    }

  public Control getControl()
    {
    return control;
    }


  protected AdapterStub getEcoreAdapter()
    {
    // One adapter is created lazily and reused, so unhookEcore removes the same instance that
    // hookEcore added.
    if (adapter == null)
      {
      adapter = new AdapterStub(Messages.AbstractEcoreFieldEditor_2)
        {
        public void notifyChanged(Notification notification)
          {
          // Touch notifications, which report no real change, are ignored, and so are changes to
          // other features of the owner.
          if (notification.isTouch()) return;
          if (notification.getFeature() == AbstractEcoreFieldEditor.this.getFeature())
            {
            AbstractEcoreFieldEditor.this.notifyChanged(notification);
            }
          }
        };
      }
    return adapter;
    }


  protected AbstractEcoreEditingSupport getEditingSupport()
    {
    return editingSupport;
    }

  public boolean getEnabled()
    {
    return control.getEnabled();
    }

  protected EStructuralFeature getFeature()
    {
    return feature;
    }

  public Object getLayoutData()
    {
    return getControl().getLayoutData();
    }

  protected EObject getOwner()
    {
    return owner;
    }

  /**
   * 컨트롤별 값을 얻어오는 메서드.<br>
   * {@link #isValueChanged(Object)} 를 사용하려면 적절하게 오버라이딩 시켜야 한다.
   * @return Object controlValue
   */
  protected abstract Object getControlValue();

  /**
   * 모델의 현재 값과 제시된 value 가 다른지 여부를 판단하는 메서드
   * @param value
   * @return {@link Boolean} true - 두 값은 다르다, false - 같다
   */
  protected boolean isValueChanged(Object value)
    {
    Assert.isNotNull(getCommandStack());
    Object oldValue = null;
    if (getOwner() != null)
      oldValue = getEditingSupport().getValue(owner, feature);
    // Values count as unchanged when identical, equal, or both non-null with the same string form:
    // old Integer 5 against new "5" is unchanged, but old null against new "" is a change.
    if (oldValue == value) return false;
    else if (oldValue != null && oldValue.equals(value)) return false;
    String strOldValue = oldValue != null ? oldValue.toString() : "";
    String strValue = value != null ? value.toString() : "";
    if (oldValue != null && value != null && strOldValue.equals(strValue)) return false;
    return true;
    }

  public void handleEvent(Event event)
    {
    // If the widget is gone but this editor is not yet marked disposed, the editor disposes itself
    // first.
    if (control.isDisposed() && !this.isDisposed()) dispose();
    if (owner == null || this.isDisposed()) return;
    if (isWatchModify())
      {
      final Object value = getControlValue();
      boolean isValueChanged = isValueChanged(value);
      if (!isValueChanged) return;
      // Watching goes off before executing, so the model notification raised by the command does
      // not write back into the control mid-edit.
      this.setWatchModify(false);
      Command command = this.getSetModelValueCommand(value);
      if (command != null) this.getCommandStack().execute(command);
      if (event.type == SWT.FocusOut)
        {
        // On focus out the control is rewritten from the model, so text the model did not take
        // reverts, and an error message left by the editing support is shown in a dialog.
        this.restoreValue();
        if(getEditingSupport().getErrorMessage() != null)
          MessageDialog.openError(this.getControl().getShell(), "Error", editingSupport.getErrorMessage());
        }
      // Only the path that turned watching off turns it on again: an event that arrives while the
      // control is being set (GTK sends several Modify events for one change) must leave it off.
      this.setWatchModify(true);
      }
    }

  protected void setModelValue(Object value)
    {
    Command command = getSetModelValueCommand(value);
    if (command != null) getCommandStack().execute(command);
    }

  protected Command getSetModelValueCommand(Object value)
    {
    // This clears any message from an earlier edit, so only a message set while building this
    // command is shown.
    getEditingSupport().setErrorMessage(null, null);
    Command command = getEditingSupport().getSetValueCommand(owner, feature, value);

    // A command that cannot execute is dropped, and callers then execute nothing.
    if (command != null && command.canExecute()) return command;
    return null;
    }

  private void hookEcore()
    {
    owner.eAdapters().add(getEcoreAdapter());
    }

  protected void restoreValue()
    {
    Object initialValue = null;
    try
      {
      // An exception from the editing support is printed, and the control is given null instead.
      initialValue = editingSupport.getValue(owner, feature);
      }
    catch (Exception e)
      {
      e.printStackTrace();
      }

    // Watching stays off while the control is written, so the events that this write raises are
    // not sent back to the model.
    setWatchModify(false);
    setControlValue(initialValue);
    setWatchModify(true);
    }


  public boolean isDisposed()
    {
    return isDisposed;
    }



  public boolean isEnabled()
    {
    return control.isEnabled();
    }


  protected boolean isWatchModify()
    {
    return watchModify;
    }

  public void notifyChanged(Notification notification)
    {
    if (control.isDisposed() && !this.isDisposed()) this.dispose();
    if (this.isDisposed()) return;
    if (this.isWatchModify())
      {
      // The model value is copied into the control only while watching; watchModify always ends
      // true here, even when it was off on entry.
      Object value = getEditingSupport().getValue(owner, feature);
      setWatchModify(false);
      setControlValue(value);
      }
    setWatchModify(true);
    }

  protected void restoreControl()
    {
    setWatchModify(false);
    if (getControl() instanceof Text)
      {
      if (previousText != null) setControlValue(previousText);
      }
    else if (getControl() instanceof Combo)
      {
      // Only a combo that clearControl emptied gets its items back. Setting them again on a filled
      // combo empties its selection, and GTK's Modify events for that would write the emptied
      // selection to the model.
      Combo combo = (Combo)getControl();
      if (previousComboItems != null && combo.getItemCount() == 0) combo.setItems(previousComboItems);
      }
    setWatchModify(true);
    }




  public void setEditingSupport(AbstractEcoreEditingSupport editingSupport)
    {
    this.editingSupport = editingSupport;
    this.editingSupport.setCommandStack(getCommandStack());
    }


  public void setEnabled(boolean enabled)
    {
    control.setEnabled(enabled);
    }

  public void setInput(EObject owner, EStructuralFeature feature)
    {
    Assert.isTrue(!this.isDisposed, Messages.AbstractEcoreFieldEditor_3);
    // The adapter leaves the previous owner before the switch, so that owner's changes no longer
    // reach this control.
    unhookEcore();
    this.owner = owner;
    this.feature = feature;
    if (owner == null)
      {
      // A null owner empties and disables the control, which keeps its old content for
      // restoreControl.
      clearControl();
      getControl().setEnabled(false);
      }
    else
      {
      if (!getControl().isEnabled())
        {
        getControl().setEnabled(true);
        }
      // restoreControl runs before restoreValue, so a combo emptied by an earlier null input has
      // its items back before the model value is written into it; the adapter is attached last.
      restoreControl();
      restoreValue();
      hookEcore();
      }
    }

  public void setLayoutData(Object layoutData)
    {
    getControl().setLayoutData(layoutData);
    }

  protected abstract void setControlValue(Object value);

  protected void setWatchModify(boolean watchModify)
    {
    this.watchModify = watchModify;
    }
  }
