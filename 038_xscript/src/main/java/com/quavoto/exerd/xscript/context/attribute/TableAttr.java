/*
 * Resolves the read-only "table" attribute to the table a model element belongs to, wrapped in an
 * ExerdModelSelection. A TableDiagram is mapped through its own table reference. Any other
 * non-null target is cast to ExerdModel and searched upward with findContainer, and null throws
 * IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings("all")
@ReadOnly
@Attribute("table")
@AttributeType(ModelContext.class)
@SupportedTypes({ "column", "table-diagram", "primary-index", "pk-constraint", "foreign-key", "fk-index", "unique-index", "non-unique-index" })
public class TableAttr extends AbstractAttribute {
  // Every target except a TableDiagram must be an ExerdModel; anything else throws
  // ClassCastException at the cast.
  protected Object _get(final EObject model) {
    final Table table = ((ExerdModel) model).findContainer(Table.class);
    return new ExerdModelSelection(table);
  }
  
  // TableDiagram targets are routed here before the generic overload, so their table comes from
  // getTable instead of a container search.
  protected Object _get(final TableDiagram tableDiagram) {
    final Table table = tableDiagram.getTable();
    return new ExerdModelSelection(table);
  }
  
  public Object get(final EObject tableDiagram) {
    if (tableDiagram instanceof TableDiagram) {
      return _get((TableDiagram)tableDiagram);
    } else if (tableDiagram != null) {
      return _get(tableDiagram);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(tableDiagram).toString());
    }
  }
}
