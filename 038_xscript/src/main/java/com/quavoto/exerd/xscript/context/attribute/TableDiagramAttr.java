/*
 * Finds every diagram element that shows a given table, across all diagrams in the table's
 * document. For a Table target, the getter walks each business area, each of its diagrams and
 * every element under that diagram. It keeps the TableDiagram elements whose table equals the
 * target and returns them together as an ExerdModelSelection. Other non-null targets go to the
 * inherited overload, and null throws IllegalArgumentException.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.google.common.base.Objects;
import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.annotations.AttributeType;
import com.quavoto.exerd.annotations.ReadOnly;
import com.quavoto.exerd.annotations.SupportedTypes;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.xscript.context.ModelContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IteratorExtensions;

@SuppressWarnings("all")
@ReadOnly
@Attribute("table-diagram")
@AttributeType(ModelContext.class)
@SupportedTypes("table")
public class TableDiagramAttr extends AbstractAttribute {
  /**
   * Results keep traversal order: business areas in list order, then their diagrams, then the tree
   * order of eAllContents. For example, a table drawn once in each of two diagrams yields a
   * two-element selection, and a table drawn in no diagram yields an empty one.
   */
  protected Object _get(final Table table) {
    final List<EObject> result = new ArrayList<EObject>();
    final Document document = table.getDocument();
    EList<BusinessArea> _businessAreas = document.getBusinessAreas();
    for (final BusinessArea b : _businessAreas) {
      EList<Diagram> _diagrams = b.getDiagrams();
      for (final Diagram d : _diagrams) {
        TreeIterator<EObject> _eAllContents = d.eAllContents();
        // Keeps only the diagram elements that show the given table
        final Functions.Function1<EObject, Boolean> _function = new Functions.Function1<EObject, Boolean>() {
          public Boolean apply(final EObject it) {
            // Objects.equal compares with equals and tolerates a TableDiagram whose table is null,
            // which then simply does not match.
            if (((!(it instanceof TableDiagram)) || (!Objects.equal(((TableDiagram) it).getTable(), table)))) {
              return false;
            }
            return true;
          }
        };
        final Iterator<EObject> tds = IteratorExtensions.<EObject>filter(_eAllContents, _function);
        List<EObject> _list = IteratorExtensions.<EObject>toList(tds);
        result.addAll(_list);
      }
    }
    return new ExerdModelSelection(result);
  }
  
  public Object get(final EObject model) {
    if (model instanceof Table) {
      return _get((Table)model);
    } else if (model != null) {
      return _get(model);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: " +
        Arrays.<Object>asList(model).toString());
    }
  }
}
