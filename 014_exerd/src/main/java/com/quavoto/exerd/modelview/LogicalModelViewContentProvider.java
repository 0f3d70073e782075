/*
 * Feeds a JFace tree viewer a logical view of the model: the root is the input document's database
 * model, below it come schemas, then table and view group nodes, then each table's column,
 * target-relation and source-relation groups. Three EMF type switches, one each for children,
 * parent and has-children, dispatch on the node's model class. The parent switch asks owners for
 * the same derived-group features the children switch lists, so a table, view, column or relation
 * gets its group node as parent rather than its EMF container. inputChanged and dispose do
 * nothing; the provider holds only the three switches.
 */
package com.quavoto.exerd.modelview;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.ExerdSwitch;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class LogicalModelViewContentProvider implements ITreeContentProvider {

  /**
   * Shared zero-length result for every element type without a content case, so leaves such as
   * columns get an empty array rather than null.
   */
  private static final Object[] EMPTY = new Object[0];

  private ExerdSwitch<Object[]> contentSwitch = new ExerdSwitch<Object[]>() {
    @Override
    public Object[] defaultCase(EObject object) {
      return EMPTY;
    }

    @Override
    public Object[] caseDocument(Document object) {
      // A Document node lists its schemas directly, skipping the database model, while getElements
      // starts the tree at the database model instead.
      return object.getDatabaseModel().getSchema().toArray();
    }

    @Override
    public Object[] caseDatabaseModel(DatabaseModel object) {
      return object.getSchema().toArray();
    }

    @Override
    public Object[] caseSchema(Schema object) {
        // A schema shows two group nodes, tables first and then views; parentSwitch asks for these
        // same features when finding the parent of a table or view.
        return new Object[] {
                object.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables()),
                object.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Views()),
        };
    }

    @Override
    public Object[] caseTable(Table table) {
        DerivedGroup<Column> inRel = table.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_TargetRelation());
        DerivedGroup<Column> outRel = table.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_SourceRelation());
        // Order is fixed: columns group, then the target-relation group held in inRel, then the
        // source-relation group held in outRel.
        ArrayList<Object> result = new ArrayList<>();
        result.add(table.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_Columns()));
        result.add(inRel);
        result.add(outRel);
        return result.toArray();
    }

    @Override
    public Object[] caseColumnGroup(ColumnGroup object) {
        return object.getMembership().toArray();
    }

    @Override
    public <T> Object[] caseDerivedGroup(DerivedGroup<T> object) {
        return object.getElement().toArray();
    }
  };

  /**
   * Walks back up the tree; where a group node sits between an element and its owner, the parent
   * is that group, otherwise it is the EMF container.
   */
  private ExerdSwitch<Object> parentSwitch = new ExerdSwitch<Object>() {
    @Override
    public Object defaultCase(EObject object) {
      return object.eContainer();
    }

    @Override
    public Object caseSchema(Schema object) {
        return object.eContainer();
    }

    @Override
    public <T> Object caseDerivedGroup(DerivedGroup<T> object) {
      return object.getOwner();
    }

    @Override
    public Object caseTable(Table object) {
      final Schema schema = (Schema)object.eContainer();
      if (schema == null) {
        return null;
      }
      return schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Tables());
    }

    public Object caseView(View object) {
        final Schema schema = (Schema)object.eContainer();
        if (schema == null) {
          return null;
        }
        return schema.getDerivedGroup(ExerdPackage.eINSTANCE.getSchema_Views());
    }

    @Override
    public Object caseColumn(Column column) {
      Table table = (Table)column.eContainer();
      if (table == null) {
        return null;
      }
      return table.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_Columns());
    }

    public Object caseRelation(Relation relation) {
        // A relation is placed under the target-relation group of the table that contains its
        // foreign-key column group.
        Table childTable = (Table)relation.getForeignKeyColumnGroup().eContainer();
        return childTable.getDerivedGroup(ExerdPackage.eINSTANCE.getTable_TargetRelation());
    }

    // Any exception raised by a case, for example a container that fails the Table or Schema cast,
    // is printed and turned into a null parent instead of reaching the viewer.
    public Object doSwitch(EObject theEObject) {
        Object result = null;
        try {
            result = super.doSwitch(theEObject);
        } catch(Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    };
  };

  /**
   * Answers true for each container type without checking size, so an empty derived group or
   * column group still reports children.
   */
  private ExerdSwitch<Boolean> hasChildrenSwitch = new ExerdSwitch<Boolean>() {
    @Override
    public Boolean defaultCase(EObject object) {
      return false;
    }

    @Override
    public Boolean caseDocument(Document object) {
      return true;
    }

    @Override
    public Boolean caseDatabaseModel(DatabaseModel object) {
      return true;
    }

    @Override
    public Boolean caseSchema(Schema object) {
        return true;
    }

    @Override
    public Boolean caseTable(Table object) {
      return true;
    }

    @Override
    public <T> Boolean caseDerivedGroup(DerivedGroup<T> object) {
      return true;
    }
    
    @Override
    public Boolean caseColumnGroup(ColumnGroup object) {
        return true;
    }
  };
  
  /**
   * Only a Document is accepted as viewer input; anything else throws IllegalArgumentException.
   */
  public Object[] getElements(Object inputElement) {
    if (inputElement instanceof Document) {
      return new Object[] {((Document)inputElement).getDatabaseModel()};
    }
    throw new IllegalArgumentException();
  }

  public void dispose() {
  }

  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  public Object[] getChildren(Object parentElement) {
      // The cast requires each element to be an EObject; any other object throws
      // ClassCastException.
      Object[] children = contentSwitch.doSwitch((EObject)parentElement);
      return children;
  }

  public Object getParent(Object element) {
    return parentSwitch.doSwitch((EObject)element);
  }

  public boolean hasChildren(Object element) {
    return hasChildrenSwitch.doSwitch((EObject)element);
  }
}
