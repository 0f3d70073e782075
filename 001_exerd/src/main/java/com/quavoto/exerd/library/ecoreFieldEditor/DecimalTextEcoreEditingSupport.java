/*
 * Converts between a numeric feature and editor text. The value is read back in its toString form,
 * or as null when unset, and edited text is parsed as a BigDecimal. ExerdModel owners get
 * SetCommand or UnSetCommand; other owners get the simple GEF set and unset commands.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleUnsetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.math.BigDecimal;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

@SuppressWarnings("all")
public class DecimalTextEcoreEditingSupport extends AbstractEcoreEditingSupport
  {
  public DecimalTextEcoreEditingSupport()
    {

    }

  public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value)
    {
    // Null, and any value that is not a String BigDecimal can parse, such as "abc" or "", unsets
    // the feature; "12.50" sets BigDecimal 12.50.
    if (value != null) try
      {
      BigDecimal decimalValue = new BigDecimal((String)value);

      if (owner instanceof ExerdModel)
        return new SetCommand((ExerdModel)owner, feature, decimalValue);
      else
        return new SimpleSetCommand(owner, feature, decimalValue);
      }
    catch (Exception ignore)
      {
      if (owner instanceof ExerdModel)
        return new UnSetCommand((ExerdModel)owner, feature);
      else
        return new SimpleUnsetCommand(owner, feature);
      }
    if (owner instanceof ExerdModel)
      return new UnSetCommand((ExerdModel)owner, feature);
    else
      return new SimpleUnsetCommand(owner, feature);
    }


  public Object getValue(EObject owner, EStructuralFeature feature)
    {
    Object value = owner.eGet(feature);
    if (value == null) return null;

    return value.toString();
    }

  }
