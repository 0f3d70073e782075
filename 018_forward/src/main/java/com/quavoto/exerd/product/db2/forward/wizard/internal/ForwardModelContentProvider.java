/*
 * Gives a JFace tree viewer the structure of a Document. The root children are group nodes, which
 * are built once on the first getElements call and cached. In model mode the Document shows schema
 * and table categories, with tables under per-schema folders. In diagram mode it shows schema and
 * business-area categories, diagrams under each business area and only table entries under each
 * diagram. getParent walks these links backwards using the same cached groups, so getElements must
 * run first for parents of schemas, folders, tables and business areas to resolve.
 */
package com.quavoto.exerd.product.db2.forward.wizard.internal;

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
	 * Read on every getChildren call. Changing it through the setter affects only later calls;
	 * this class does not refresh the viewer.
	 */
	private boolean isDiagramContents = false;

	public ForwardModelContentProvider(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	/**
	 * Created once from the first document passed to getElements. inputChanged does nothing, so a
	 * later document still gets the first one's groups.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;

	@Override
	public Object[] getElements(Object inputElement) {
		// Any input that is not a Document throws ClassCastException here.
		Document document = (Document) inputElement;

		createDerivedGroups(document);

		return getChildren(inputElement);
	}


	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();
		if (schemaCategory == null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.스키마, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}
		if (tableCategory == null) {
			// The folders of this category, and the tables inside them, are what
			// findParentSchemaFolder searches.
			tableCategory = new TableCategory(databaseModel);
			tableCategory.setLogicalName(Messages.테이블);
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
	public Object[] getChildren(Object parentElement) {
		// One parent can match several checks below, and their results are collected into this
		// single list.
		List<Object> children = new ArrayList<>();
		
		if (parentElement instanceof DerivedGroup<?>) {
			@SuppressWarnings("unchecked")
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			if (derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			// The group's elements come from its owner's feature, for example the database model's
			// schemas for the schema category.
			children.addAll(derivedGroup.getElement());
		}
		if (parentElement instanceof DomainContainer) {
			DomainContainer domainContainer = (DomainContainer) parentElement;
			children.addAll(domainContainer.getDomain());
		}
		if (parentElement instanceof TableCategory) {
			TableCategory category = (TableCategory) parentElement;
			children.addAll(category.getSchemaFolders());
		}
		if (parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder) parentElement;
			children.addAll(schemaFolder.getTables());
		}
		if (isDiagramContents) {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				children.add(schemaCategory);
				children.add(businessAreaCategory);
			} else if (parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea) parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if (parentElement instanceof Diagram) {
				Diagram diagram = (Diagram) parentElement;
				// Keeps only table entries. Other diagram entries are left out of the tree.
				for (DiagramEntry eachEntry : diagram.getDiagramEntry()) {
					if (eachEntry instanceof TableDiagram)
						children.add(eachEntry);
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

	@Override
	public Object getParent(Object element) {
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) element;
			return databaseModel.findContainer(Document.class);
		}
		if (element instanceof DomainDefinition) {
			DomainDefinition domainDefinitionContainer = (DomainDefinition) element;
			return domainDefinitionContainer.findContainer(Document.class);
		}
		if (element instanceof Domain) {
			Domain domain = (Domain) element;
			return domain.findContainer(DomainContainer.class, false);
		}
		// The schema category is recognised by its owner type and feature, not by identity, so any
		// group with the same shape matches.
		if (isSchemaCategory(element)) {
			@SuppressWarnings("unchecked")
			DerivedGroup<Schema> schemaCategory = (DerivedGroup<Schema>) element;
			// the schema category is owned by the database model
			DatabaseModel ownerModel = (DatabaseModel) schemaCategory.getOwner();
			return ownerModel.findContainer(Document.class);
		}
		if (element instanceof Schema) {
			return this.schemaCategory;
		}
		if (element instanceof TableCategory) {
			TableCategory category = (TableCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		}
		if (element instanceof SchemaTableFolder) {
			return tableCategory;
		}
		if (element instanceof Table) {
			Table table = (Table) element;
			return findParentSchemaFolder(table);
		}
		
		if (element instanceof BusinessArea) {
			return businessAreaCategory;
		}
		if (element instanceof Diagram) {
			Diagram diagram = (Diagram) element;
			return diagram.findContainer(BusinessArea.class);
		}
		if (element instanceof DiagramEntry) {
			DiagramEntry eachEntry = (DiagramEntry) element;
			return eachEntry.findContainer(Diagram.class);
		}
		if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}
		return null;
	}

	/**
	 * Scans each folder in order and returns the first one containing the table. Returns null
	 * before getElements has run, or when no folder holds the table.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
		if (tableCategory == null) {
			return null;
		}
		for (SchemaTableFolder eachFolder : tableCategory.getSchemaFolders()) {
			if (eachFolder.getTables().contains(table)) {
				return eachFolder;
			}
		}
		return null;
	}

	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup<?>) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			if (derivedGroup.getOwner() instanceof DatabaseModel 
					&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child list just to test whether it is empty, so the cost is the same as
		// getChildren.
		if (getChildren(element).length > 0)
			return true;
		return false;
	}

}
