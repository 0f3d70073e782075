/*
 * Supplies the allowed values for the align type command parameter, mapping six localized display
 * names to the type strings that AlignHandler's getOffeset matches.
 */
package com.quavoto.exerd.handler;

import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.commands.IParameterValues;

@SuppressWarnings("all")
public class AlignTypeValues implements IParameterValues {
  @Override
  public Map getParameterValues() {
    // Keys are display names and values are what arrives in the event; two equal message strings
    // would collapse into one entry.
    final HashedMap result = new HashedMap();
    result.put(Messages.AlignTypeValues_0, "left");
    result.put(Messages.AlignTypeValues_2, "center");
    result.put(Messages.AlignTypeValues_4, "right");
    result.put(Messages.AlignTypeValues_6, "top");
    result.put(Messages.AlignTypeValues_8, "middle");
    result.put(Messages.AlignTypeValues_10, "bottom");
    return result;
  }
}
