/*
 * Supplies the tree shown in the forward-engineering wizard for a Document, in one of two layouts
 * picked by the isDiagramContents flag. getElements must run first: it builds three grouping nodes
 * (schemas, tables by schema folder, business areas) and caches them on the provider, and
 * getChildren then places them under the document. getChildren expands each node by its type.
 * getParent walks the same links upward, mapping schemas, schema folders and business areas back
 * to the cached groups and falling back to the EMF container for anything else.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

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
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForwardModelContentProvider implements ITreeContentProvider {
	/**
	 * Chooses the layout: true shows business areas with their diagrams and table diagrams, false
	 * shows the table category split into schema folders. The setter can change it, and the next
	 * getChildren call uses the new value.
	 */
	private boolean isDiagramContents = false;

	/**
	 * Grouping nodes built lazily by getElements. Each is made once per provider and stays bound
	 * to the model of the document first passed in.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	/**
	 * 다이어그램 컨텐츠 속성을 설정.
	 */
	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	public ForwardModelContentProvider(boolean isDiagramContents){
		this.isDiagramContents = isDiagramContents;
	}
	@Override
	public Object[] getElements(Object inputElement) {
		// The input must be a Document, or the cast throws.
		Document document = (Document)inputElement;
		createDerivedGroups(document);
		return getChildren(inputElement);
	}

	/**
	 * The schema and business-area groups are DerivedGroups pointed at an owner and one of its
	 * features (the DatabaseModel's schemas, the Document's business areas). The table category is
	 * its own type built over the database model.
	 */
	private void createDerivedGroups(Document document){
		DatabaseModel databaseModel = document.getDatabaseModel();
		if(schemaCategory==null){
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProvider_0, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}
		if(tableCategory==null){
			tableCategory = new TableCategory(databaseModel);
			tableCategory.setLogicalName(Messages.ForwardModelContentProvider_1);
		}
		if(businessAreaCategory==null){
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
		// The type checks below are separate ifs, not else-ifs, so an object matching more than
		// one type collects children from each.
		List<ExerdModel> children = new ArrayList<ExerdModel>();

		if(parentElement instanceof DerivedGroup){
			DerivedGroup<ExerdModel> group = (DerivedGroup<ExerdModel>)parentElement;
			if(group.getOwner() instanceof Schema ){
				EStructuralFeature schema_Tables = group.getFeature();
				if(schema_Tables == ExerdPackage.eINSTANCE.getSchema_Tables()){
				}
			}
			// Group children come straight from the group's element list, whatever the group's
			// owner is.
			children.addAll(group.getElement());
		}
		if(parentElement instanceof DomainContainer){
			DomainContainer domainContainer = (DomainContainer)parentElement;
			children.addAll(domainContainer.getDomain());
		}
		if(parentElement instanceof TableCategory){
			TableCategory tc = (TableCategory)parentElement;
			children.addAll(tc.getSchemaFolders());
		}
		if(parentElement instanceof SchemaTableFolder){
			SchemaTableFolder folder = (SchemaTableFolder)parentElement;
			children.addAll(folder.getTables());
		}

		// Document children differ by layout. In both layouts the category fields are only set
		// once getElements has run, so before that they are added as null.
		if(isDiagramContents){
			if(parentElement instanceof Document){
				Document document = (Document)parentElement;
				children.add(document.getDatabaseModel());
				// The raw List casts below let the grouping nodes, which are not typed as
				// ExerdModel here, be added to the typed list.
				children.add(document.getDocument().getConfiguration().getDomainDefinition());
				((List) children).add(schemaCategory);
				((List) children).add(businessAreaCategory);
			} else if(parentElement instanceof BusinessArea){
				BusinessArea businessArea = (BusinessArea)parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if(parentElement instanceof Diagram){
				Diagram diagram = (Diagram)parentElement;
				// Only TableDiagram entries are listed under a diagram; other entry kinds are left
				// out of the tree.
				for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
					if(diagramEntry instanceof TableDiagram){
						((List) children).add(diagramEntry);
					}

				}
			}

		} else {
			// Without diagrams the document shows the table category in place of the business-area
			// group.
			if(parentElement instanceof Document){
				Document document = (Document)parentElement;
				DatabaseModel databaseModel = document.getDatabaseModel();
				children.add(databaseModel);
				children.add(document.getDocument().getConfiguration().getDomainDefinition());
				((List) children).add(schemaCategory);
				((List) children).add(tableCategory);
			}
		}
		return children.toArray();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object getParent(Object element) {
		// Checks run from specific to general, so the EObject fallback at the end only handles
		// elements no earlier branch claimed; moving it up would bypass the cached groups.
		if(element instanceof DatabaseModel){
			DatabaseModel databaseModel = (DatabaseModel)element;
			return databaseModel.findContainer(Document.class);
		}
		if(element instanceof DomainDefinition ){
			DomainDefinition domainDefinition = (DomainDefinition)element;
			return domainDefinition.findContainer(Document.class);
		}
		if(element instanceof Domain ){
			Domain domain = (Domain)element;
			return domain.findContainer(DomainContainer.class, false);
		}
		// Must come before the Schema and generic checks. The schema group sits directly under the
		// Document, so its parent is found through its owning DatabaseModel.
		if(isSchemaCategory(element)){
			DerivedGroup<Schema> schemaCategory = (DerivedGroup<Schema>)element;
			// 스키마 카테고리의 소유자는 DatabaseModel이다
			DatabaseModel databaseModel = (DatabaseModel)schemaCategory.getOwner();
			return databaseModel.findContainer(Document.class);
		}
		if(element instanceof Schema){
			// Every schema maps to the cached schema group, which is null if getElements has not
			// run.
			return schemaCategory;
		}
		if(element instanceof TableCategory){
			TableCategory tc = (TableCategory)element;
			return tc.getDatabaseModel().findContainer(Document.class);
		}
		if(element instanceof SchemaTableFolder){
			return tableCategory;
		}
		if(element instanceof Table){
			Table table = (Table)element;
			// Null when the table is in no schema folder, or before the table category exists.
			SchemaTableFolder folder = findParentSchemaFolder(table);
			return folder;
		}
		if(element instanceof BusinessArea){
			return businessAreaCategory;
		}
		if(element instanceof Diagram){
			Diagram diagram = (Diagram)element;
			return diagram.findContainer(BusinessArea.class);
		}
		// Diagram is tested first, so this branch sees only the entries inside a diagram, such as
		// TableDiagram, and returns that diagram.
		if(element instanceof DiagramEntry){
			DiagramEntry diagramEntry = (DiagramEntry)element;
			return diagramEntry.findContainer(Diagram.class);
		}
		if(element instanceof EObject){
			EObject eo = (EObject)element;
			return eo.eContainer();
		}

		return null;
	}

	/**
	 * Scans every folder's table list in order; the first folder containing the table is returned.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
		if(tableCategory==null){
			return null;
		}
		for (SchemaTableFolder item : tableCategory.getSchemaFolders()) {
			if(item.getTables().contains(table)){
				return item;
			}
		}

		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child list just to test its size, so each call costs as much as a
		// getChildren call on the node.
		if(getChildren(element).length>0){
			return true;
		}
		return false;
	}

	/**
	 * Identifies the schema group by owner type and feature rather than by reference, so the
	 * business-area group, which the Document owns, does not match.
	 */
	private boolean isSchemaCategory(Object element) {
		if(element instanceof DerivedGroup<?>){
			DerivedGroup<?> categoryGroup = (DerivedGroup<?>)element;
			if(categoryGroup.getOwner() instanceof DatabaseModel
					&& categoryGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()){
				return true;
			}
			return false;
		}
		return false;
	}

}
