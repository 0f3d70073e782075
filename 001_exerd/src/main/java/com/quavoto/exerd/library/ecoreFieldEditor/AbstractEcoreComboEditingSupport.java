/*
 * Editing support for combo editors whose value is an index into the list from getItems. getValue
 * gives the index of the feature's current value. The getSetValueCommand that takes the typed text
 * maps an index back to an item, or maps index -1 to the typed text when canSetEvenNonMember
 * allows it, then builds a set command.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public abstract class AbstractEcoreComboEditingSupport extends AbstractEcoreEditingSupport
  {
  private boolean isEmptyToNull = false;

  public AbstractEcoreComboEditingSupport(boolean isEmptyToNull)
    {
    this.isEmptyToNull = isEmptyToNull;
    }

  public boolean isEmptyToNull()
    {
    return isEmptyToNull;
    }

  public Object getValue(EObject owner, EStructuralFeature feature)
    {
    // indexOf gives -1 when the current value is not among the items.
    Object value = this.getItems().indexOf(owner.eGet(feature));
    if (isEmpty(value) && this.isEmptyToNull()) value = null;
    return value;
    }


  private boolean isEmpty(Object value)
    {
    if (value != null && !value.equals("")) return false;
    return true;
    }

  public String getText(EObject owner, EStructuralFeature feature)
    {
    Object value = owner.eGet(feature);
    if (value == null) return null;
    return value.toString();
    }

  @Deprecated
  public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value)
    {
    // Only the overload that also takes the typed text builds commands.
    throw new UnsupportedOperationException();
    }

  public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value, String text)
    {
    Assert.isTrue(value instanceof Integer);
    setErrorMessage(null, null);
    Integer index = (Integer)value;
    Object valueToSave = null;
    // Example: index 2 saves getItems().get(2); index -1 with text "abc" saves "abc", and index -1
    // with text "" under isEmptyToNull saves null.
    if (index >= 0)
      valueToSave = this.getItems().get(index);
    else
      {
      if (this.canSetEvenNonMember())
        {
        valueToSave = text;
        }
      }

    if (isEmpty(valueToSave) && isEmptyToNull) valueToSave = null;
    // No command is built when the value to save is the same object as the current one.
    if (owner.eGet(feature) == valueToSave) return null;
    if (owner instanceof ExerdModel)
      return new SetCommand((ExerdModel)owner, feature, valueToSave);
    else
      return new SimpleSetCommand(owner, feature, valueToSave);
    }

  protected boolean canSetEvenNonMember()
    {
    return true;
    }

  protected abstract List<?> getItems();
  }
