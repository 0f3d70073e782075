/*
 * Feeds a JFace tree viewer whose input is a model document, adding synthetic group nodes that the
 * model does not hold itself. On getElements the provider makes three groups once and reuses them:
 * schemas owned by the database model, tables sorted into per-schema folders, and business areas
 * owned by the document. A flag picks one of two trees. Normally the root shows the schema and
 * table groups, then folders and tables. In diagram mode it shows schemas and business areas, then
 * diagrams and their table diagram entries. getParent walks the same shape upward, so the viewer
 * can reveal and expand nodes.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal;

import com.quavoto.exerd.forward.SchemaTableFolder;
import com.quavoto.exerd.forward.TableCategory;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForwardModelContentProvider implements ITreeContentProvider {

  /**
   * Chooses which tree getChildren builds; nothing here refreshes the viewer, so a change only
   * affects nodes asked for later.
   */
  private boolean isDiagramContents = false;

  public ForwardModelContentProvider(boolean isDiagramContents) {
    this.isDiagramContents = isDiagramContents;
  }

  public boolean isDiagramContents() {
    return this.isDiagramContents;
  }

  public void setDiagramContents(boolean isDiagramContents) {
    this.isDiagramContents = isDiagramContents;
  }

  /**
   * Synthetic groups, null until the first getElements call; getChildren and getParent hand back
   * these same objects, so each group stays a single stable node.
   */
  private DerivedGroup<Schema> schemaCategory;

  private TableCategory tableCategory;

  private DerivedGroup<BusinessArea> businessAreaCategory;

  @Override
  public Object[] getElements(Object inputElement) {
    // The input must be a Document, or the cast throws. The groups are built before listing
    // children because the root's children are these groups.
    Document document = (Document) inputElement;
    createDerivedGroups(document);
    return getChildren(inputElement);
  }

  private void createDerivedGroups(Document document) {
    DatabaseModel databaseModel = document.getDatabaseModel();
    // Each group is made only while still null, so a later call with another document keeps the
    // owners set by the first one.
    if (schemaCategory == null) {
      schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
      schemaCategory.setLogicalName(Messages.ForwardModelContentProvider_0, false);

      schemaCategory.setOwner(databaseModel);
      schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
    }

    if (tableCategory == null) {
      //TODO Factory 생성 하기 
      tableCategory = new TableCategory(databaseModel);
      tableCategory.setLogicalName(Messages.ForwardModelContentProvider_1);
    }

    if (businessAreaCategory == null) {
      businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
      businessAreaCategory.setLogicalName(Messages.업무영역, false);
      businessAreaCategory.setOwner(document);
      businessAreaCategory.setFeature(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
    }
  }

  @Override
  public void dispose() {
  }

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object[] getChildren(Object parentElement) {
    // The type checks below do not exclude each other: every matching block appends, so an element
    // that matches several types gets all their lists, in block order.
    List<ExerdModel> children = new ArrayList<ExerdModel>();
    if (parentElement instanceof DerivedGroup) {
      DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
      Object owner = derivedGroup.getOwner();
      if (owner instanceof Schema) {
        derivedGroup.getFeature();
        ExerdPackage.eINSTANCE.getSchema_Tables();
      }
      children.addAll(derivedGroup.getElement());
    }

    if (parentElement instanceof DomainContainer) {
      DomainContainer domainContainer = (DomainContainer) parentElement;
      children.addAll(domainContainer.getDomain());
    }

    if (parentElement instanceof TableCategory) {
      TableCategory tableCategory = (TableCategory) parentElement;
      children.addAll(tableCategory.getSchemaFolders());
    }

    if (parentElement instanceof SchemaTableFolder) {
      SchemaTableFolder schemaFolder = (SchemaTableFolder) parentElement;
      children.addAll(schemaFolder.getTables());
    }

    // The groups added at the root are the cached objects from createDerivedGroups, so they are
    // null if getElements has not run yet.
    if (isDiagramContents) {
      if (parentElement instanceof Document) {
        Document document = (Document) parentElement;
        children.add(schemaCategory);
        children.add(businessAreaCategory);
      } else if (parentElement instanceof BusinessArea) {
        BusinessArea category = (BusinessArea) parentElement;
        children.addAll(category.getDiagrams());

      } else if (parentElement instanceof Diagram) {
        Diagram diagram = (Diagram) parentElement;
        // Only table diagram entries are listed; other kinds of entry are left out.
        for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
          if (diagramEntry instanceof TableDiagram) {
            children.add(diagramEntry);
          }
        }
      }
    } else {
      if (parentElement instanceof Document) {
        Document document = (Document) parentElement;
        children.add(schemaCategory);
        children.add(tableCategory);
      }
    }

    return children.toArray();
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object getParent(Object element) {
    // Checks go from specific to general. Anything not matched earlier falls through to its EMF
    // container, so any type with a synthetic parent must be tested before the EObject branch.
    if (element instanceof DatabaseModel) {
      DatabaseModel databaseModel = (DatabaseModel) element;
      return databaseModel.findContainer(Document.class);
    } else if (element instanceof DomainDefinition) {
      DomainDefinition definition = (DomainDefinition) element;
      return definition.findContainer(Document.class);
    } else if (element instanceof Domain) {
      Domain domain = (Domain) element;
      return domain.findContainer(DomainContainer.class, false);
    } else if (isSchemaCategory(element)) {
      DerivedGroup<Schema> schemaCagegory = (DerivedGroup<Schema>) element;
      // 스키마 카테고리의 소유자는 DatabaseModel
      DatabaseModel databaseModel = (DatabaseModel) schemaCagegory.getOwner();
      return databaseModel.findContainer(Document.class);
    } else if (element instanceof Schema) {
      //TODO 스키마와 카테고리에 대한 관계정립하기
      return schemaCategory;
    } else if (element instanceof TableCategory) {
      TableCategory category = (TableCategory) element;
      return category.getDatabaseModel().findContainer(Document.class);
    } else if (element instanceof SchemaTableFolder) {
      return tableCategory;
    } else if (element instanceof Table) {
      Table table = (Table) element;
      // Tables do not sit inside a folder in the model, so the folder is found by searching; the
      // result is null when no folder holds the table.
      return findParentSchemaFolder(table);
    } else if (element instanceof BusinessArea) {
      return businessAreaCategory;
    } else if (element instanceof Diagram) {
      Diagram diagram = (Diagram) element;
      return diagram.findContainer(BusinessArea.class);
    } else if (element instanceof DiagramEntry) {
      DiagramEntry table = (DiagramEntry) element;
      return table.findContainer(Diagram.class);
    } else if (element instanceof EObject) {
      EObject obj = (EObject) element;
      return obj.eContainer();
    }
    return null;
  }

  private SchemaTableFolder findParentSchemaFolder(Table table) {
    // Returns null before getElements has made the groups; otherwise it scans the folders in order
    // and returns the first one whose tables contain this table.
    if (tableCategory == null) {
      return null;
    }
    for (SchemaTableFolder categoryFolder : tableCategory.getSchemaFolders()) {
      if (categoryFolder.getTables().contains(table)) {
        return categoryFolder;
      }
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  private boolean isSchemaCategory(Object element) {
    if (element instanceof DerivedGroup) {
      DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
      if (derivedGroup.getOwner() instanceof DatabaseModel) {
        if (derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean hasChildren(Object element) {
    // Builds the whole child list just to test whether it is empty; for a table folder this copies
    // all of its tables.
    if (getChildren(element).length > 0) {
      return true;
    }
    return false;
  }
}
