/*
 * Reads a feature's value unchanged and writes an edited value through a SetCommand, casting the
 * owner to ExerdModel and the value to Boolean, so other types fail with ClassCastException.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

public class BooleanEcoreEditingSupport extends AbstractEcoreEditingSupport
  {
  public Object getValue(EObject owner, EStructuralFeature feature)
    {
    return owner.eGet(feature);
    }

  public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value)
    {
    return new SetCommand((ExerdModel)owner, feature, (Boolean)value);
    }

  }
