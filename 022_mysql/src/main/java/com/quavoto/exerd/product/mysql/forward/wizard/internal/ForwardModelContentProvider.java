/*
 * Supplies a JFace tree viewer with the contents of a Document, in one of two shapes chosen by
 * isDiagramContents. getElements first builds three grouping nodes (schemas, tables, business
 * areas) once and caches them, then passes the Document to getChildren, which maps each element
 * type to its child list. With diagram contents, the root holds the schema and business-area
 * groups, leading through business areas and diagrams down to table diagram entries. Otherwise the
 * root holds the schema group and a table category leading through schema folders to tables.
 * getParent walks the same links upward using the cached groups.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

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
	 * Read on every getChildren call, so changing it through the setter reshapes the tree the next
	 * time children are requested; the cached groups are not rebuilt.
	 */
	private boolean isDiagramContents = false;
	
	/**
	 * Created once by createDerivedGroups and kept for this provider's lifetime, so they stay
	 * bound to the model of the first Document passed to getElements.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;
	
	public ForwardModelContentProvider(boolean isDiagramContents) {
		super();
		this.isDiagramContents = isDiagramContents;
	}

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		Document document = (Document)inputElement;

		// Must run before getChildren on a Document, because that branch adds the cached group
		// fields and would otherwise add nulls.
		createDerivedGroups(document);
		
		return getChildren(inputElement);
	}

	private void createDerivedGroups(Document document) {
		final DatabaseModel databaseModel = document.getDatabaseModel();

		// Each group is built only while still null; a derived group lists its owner's feature,
		// here the database model's schemas or the document's business areas.
		if (schemaCategory == null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProvider_0, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}

		if (tableCategory == null) {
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

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		List<Object> children = new ArrayList<Object>();

		// These instanceof checks are independent rather than an else chain, so an element
		// matching several types collects children from each, in this order.
		if (parentElement instanceof DerivedGroup<?>) {
			@SuppressWarnings("unchecked")
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>)parentElement;
			if (derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			children.addAll(derivedGroup.getElement());
		}
		
		if (parentElement instanceof DomainContainer) {
			DomainContainer domainContainer = (DomainContainer)parentElement;
			children.addAll(domainContainer.getDomain());
		}
		
		if (parentElement instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory)parentElement;
			children.addAll(tableCategory.getSchemaFolders());
		}
		
		if (parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder)parentElement;
			children.addAll(schemaFolder.getTables());
		}
		
		if (isDiagramContents) {
			// Diagram mode: a Document gives the schema and business-area groups, a business area
			// gives its diagrams, and a diagram gives its table diagram entries.
			if (parentElement instanceof Document) {
				Document document = (Document)parentElement;
				children.add(schemaCategory);
				children.add(businessAreaCategory);
			} else if (parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea)parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if (parentElement instanceof Diagram) {
				Diagram diagram = (Diagram)parentElement;
				// Entries other than TableDiagram are skipped, so a diagram holding only other
				// entries shows as a leaf.
				for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
					if (diagramEntry instanceof TableDiagram) {
						children.add(diagramEntry);
					}
				}
			}
		} else {
			// Table mode: the Document's second root node is tableCategory instead of
			// businessAreaCategory.
			if (parentElement instanceof Document) {
				Document document = (Document)parentElement;

				children.add(schemaCategory);
				children.add(tableCategory);
			}
		}
	
		return children.toArray();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object getParent(Object element) {
		// The branches are tested in order and the generic EObject branch is last, so the specific
		// rules above win over plain container lookup.
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel)element;
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition)element;
			return domainDefinition.findContainer(Document.class);
		} else if (element instanceof Domain) {
			Domain domain = (Domain)element;
			return domain.findContainer(DomainContainer.class, false);
		} else if (isSchemaCategory(element)) {
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>)element;
			// the schema category is owned by the database model
			DatabaseModel databaseModel = (DatabaseModel)derivedGroup.getOwner();
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof Schema) {
			// Returns the cached group, which is null until getElements has run.
			return schemaCategory;
		} else if (element instanceof TableCategory) {
			TableCategory category = (TableCategory)element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaTableFolder) {
			return tableCategory;
		} else if (element instanceof Table) {
			Table table = (Table)element;
			// Found by scanning the schema folders for the one whose table list contains this
			// table.
			return findParentSchemaFolder(table);
		} else if (element instanceof BusinessArea) {
			return businessAreaCategory;
		} else if (element instanceof Diagram) {
			Diagram diagram = (Diagram)element;
			return diagram.findContainer(BusinessArea.class);
		} else if (element instanceof DiagramEntry) {
			DiagramEntry diagramEntry = (DiagramEntry)element;
			return diagramEntry.findContainer(Diagram.class);
		} else if (element instanceof EObject) {
			EObject eObject = (EObject)element;
			return eObject.eContainer();
		}

		return null;
	}

	private SchemaTableFolder findParentSchemaFolder(Table table) {
		// Null both before getElements has built the category and when no folder contains the
		// table.
		if (tableCategory == null) {
			return null;
		}
		
		for (SchemaTableFolder schemaFolder : tableCategory.getSchemaFolders()) {
			if (schemaFolder.getTables().contains(table)) {
				return schemaFolder;
			}
		}

		return null;
	}

	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup<?>) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>)element;
			
			// A group counts as the schema group only when it is owned by a DatabaseModel and
			// backed by exactly the schema feature; businessAreaCategory, owned by the Document,
			// fails the first test.
			if (derivedGroup.getOwner() instanceof DatabaseModel
					&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
				return true;
			}

			return false;
		} else {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child list only to test its size, so for a Diagram every entry is
		// scanned; the answer always agrees with what getChildren returns.
		if (getChildren(element).length > 0) {
			return true;
		}
		
		return false;
	}
}
