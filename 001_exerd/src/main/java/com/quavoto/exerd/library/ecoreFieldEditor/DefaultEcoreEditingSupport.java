/*
 * Passes the feature's value straight through in both directions: getValue returns it unchanged,
 * and getSetValueCommand wraps the new value in SetCommand for an ExerdModel owner or in
 * SimpleSetCommand otherwise.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

@SuppressWarnings("all")
public class DefaultEcoreEditingSupport extends AbstractEcoreEditingSupport
  {
  public Command getSetValueCommand(EObject owner, EStructuralFeature feature,Object value)
    {
    setErrorMessage(null, null);
    // No command is built when the new value is the same object as the current one.
    if (owner.eGet(feature) == value) return null;
    if (owner instanceof ExerdModel)
      return new SetCommand((ExerdModel)owner, feature, value);
    else
      return new SimpleSetCommand(owner, feature, value);
    }

  public Object getValue(EObject owner, EStructuralFeature feature)
    {
    return owner.eGet(feature);
    }

  }
