/*
 * Supplies the tree contents for a JFace viewer in the forward-engineering wizard, built from a
 * Document. getElements must run first: it creates the six category nodes once and then returns
 * the Document's children, and later getChildren and getParent calls rely on those cached nodes.
 * getChildren picks children by the element's type. The diagram flag switches the root between a
 * schema and business-area layout and a schema, table, view, function and procedure layout.
 * getParent walks the same shape in reverse, scanning the categories' schema folders to find the
 * folder that holds a database object.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

import com.quavoto.exerd.forward.FunctionCategory;
import com.quavoto.exerd.forward.ProcedureCategory;
import com.quavoto.exerd.forward.SchemaFunctionFolder;
import com.quavoto.exerd.forward.SchemaProcedureFolder;
import com.quavoto.exerd.forward.SchemaTableFolder;
import com.quavoto.exerd.forward.SchemaViewFolder;
import com.quavoto.exerd.forward.TableCategory;
import com.quavoto.exerd.forward.ViewCategory;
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
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.View;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForwardModelContentProviderWithNonTreeDomain implements ITreeContentProvider {

	/**
	 * Chooses the root layout in getChildren; the categories for both layouts are built regardless
	 * of this flag.
	 */
	private boolean isDiagramContents = false;
	/**
	 * All category fields stay null until the first getElements call and are then reused for later
	 * calls, because createDerivedGroups only fills fields that are still null.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;
	private ViewCategory viewCategory;
	private FunctionCategory functionCategory;
	private ProcedureCategory procedureCategory;

	public ForwardModelContentProviderWithNonTreeDomain(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	public DerivedGroup<Schema> getSchemaCategory() {
		return this.schemaCategory;
	}

	public TableCategory getTableCategory() {
		return this.tableCategory;
	}

	public ViewCategory getViewCategory() {
		return this.viewCategory;
	}

	public FunctionCategory getFunctionCategory() {
		return this.functionCategory;
	}

	public ProcedureCategory getProcedureCategory() {
		return this.procedureCategory;
	}

	public DerivedGroup<BusinessArea> getBusinessAreaCategory() {
		return businessAreaCategory;
	}

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	/**
	 * Takes effect on the next getChildren call; the cached categories are left as they are.
	 */
	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	/**
	 * Casts the input to Document, so any other input throws ClassCastException. It then builds
	 * the categories and delegates to getChildren, which returns the root nodes for the current
	 * layout.
	 */
	public Object[] getElements(Object inputElement) {

		Document document = (Document) inputElement;

		createDerivedGroups(document);

		return getChildren(inputElement);
	}

	/**
	 * Each category is created only while its field is null. The schema group is a DerivedGroup
	 * over the database model's schema feature, and the business-area group is one over the
	 * document's business areas. The four database-object categories wrap the database model
	 * directly.
	 */
	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();

		if (schemaCategory == null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_0, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}

		if (tableCategory == null) {
			tableCategory = new TableCategory(databaseModel);
			tableCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_1);
		}

		if (viewCategory == null) {
			viewCategory = new ViewCategory(databaseModel);
			viewCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_3);
		}

		if (functionCategory == null) {
			functionCategory = new FunctionCategory(databaseModel);
			functionCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_4);
		}

		if (procedureCategory == null) {
			procedureCategory = new ProcedureCategory(databaseModel);
			procedureCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_5);
		}

		if (businessAreaCategory == null) {
			businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			businessAreaCategory.setLogicalName(Messages.업무영역, false);
			businessAreaCategory.setOwner(document);
			businessAreaCategory.setFeature(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
		}

	}

	public void dispose() {
	}

	/**
	 * Nothing is reset here; the categories are only built lazily by getElements.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	/**
	 * Tests the element against each type in turn, and the checks are separate ifs rather than
	 * else-ifs, so an element matching several types gets all their children appended. An element
	 * matching none yields an empty array, which hasChildren reads as a leaf.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		List<ExerdModel> children = new ArrayList<ExerdModel>();

		if (parentElement instanceof DerivedGroup) {
			// The same branch serves both the schema and the business-area groups, listing
			// whatever the group's getElement returns.
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			if (derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			children.addAll(derivedGroup.getElement());
		}

		if (parentElement instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) parentElement;
			// eAllContents walks the whole containment tree, so Domains nested at any depth come
			// back in one flat list under the definition.
			TreeIterator<EObject> domainDefinitionContents = domainDefinition.eAllContents();
			while (domainDefinitionContents.hasNext()) {
				EObject domainDefinitionContent = domainDefinitionContents.next();
				if (domainDefinitionContent instanceof Domain) {
					Domain domain = (Domain) domainDefinitionContent;
					children.add(domain);
				}
			}
		}

		// ================================================
		// DB Objects
		// ================================================

		// 테이블 카테고리
		if (parentElement instanceof TableCategory) {
			// Each category's children are its schema folders, and each folder lists the objects
			// of one kind below it.
			TableCategory tableCategory = (TableCategory) parentElement;
			children.addAll(tableCategory.getSchemaFolders());
		}

		// 뷰 카테고리
		if (parentElement instanceof ViewCategory) {
			ViewCategory viewCategory = (ViewCategory) parentElement;
			children.addAll(viewCategory.getSchemaFolders());
		}

		// 함수 카테고리
		if (parentElement instanceof FunctionCategory) {
			FunctionCategory functionCategory = (FunctionCategory) parentElement;
			children.addAll(functionCategory.getSchemaFolders());
		}

		// 프로시저 카테고리
		if (parentElement instanceof ProcedureCategory) {
			ProcedureCategory procedureCategory = (ProcedureCategory) parentElement;
			children.addAll(procedureCategory.getSchemaFolders());
		}

		// Schema Folder - 테이블
		if (parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder) parentElement;
			children.addAll(schemaFolder.getTables());
		}

		// Schema Folder - 뷰
		if (parentElement instanceof SchemaViewFolder) {
			SchemaViewFolder schemaFolder = (SchemaViewFolder) parentElement;
			children.addAll(schemaFolder.getViews());
		}

		// Schema Folder - 함수
		if (parentElement instanceof SchemaFunctionFolder) {
			SchemaFunctionFolder schemaFolder = (SchemaFunctionFolder) parentElement;
			children.addAll(schemaFolder.getFunctions());
		}

		// Schema Folder - 프로시저
		if (parentElement instanceof SchemaProcedureFolder) {
			SchemaProcedureFolder schemaFolder = (SchemaProcedureFolder) parentElement;
			children.addAll(schemaFolder.getProcedures());
		}

		// ================================================
		// 다이어그램
		// ================================================
		if (isDiagramContents) {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;

				// These fields are null unless getElements ran first, and a null would then be
				// placed in the result.
				children.add(schemaCategory);
				children.add(businessAreaCategory);
			} else if (parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea) parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if (parentElement instanceof Diagram) {
				Diagram diagram = (Diagram) parentElement;

				for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
					if (diagramEntry instanceof TableDiagram) {
						children.add(diagramEntry);
					}
				}
			}
		} else {
			// Outside diagram mode only the Document gets children from this block; business areas
			// and diagrams show none here.
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;

				children.add(schemaCategory);

				children.add(tableCategory);
				children.add(viewCategory);
				children.add(functionCategory);
				children.add(procedureCategory);
			}
		}

		return children.toArray();
	}

	/**
	 * Mirrors getChildren by type, and the first matching branch wins. The specific branches must
	 * stay ahead of the final EObject fallback, because that fallback returns the raw containment
	 * parent instead of a category or folder. Returns null when nothing matches.
	 */
	public Object getParent(Object element) {
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) element;
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) element;
			return domainDefinition.findContainer(Document.class);
		} else if (element instanceof Domain) {
			Domain domain = (Domain) element;
			return domain.findContainer(DomainContainer.class, false);
		} else if (isSchemaCategory(element)) {
			DerivedGroup<Schema> derivedGroup = (DerivedGroup) element;
			// the schema category is owned by the database model
			DatabaseModel databaseModel = (DatabaseModel) derivedGroup.getOwner();
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof Schema) {
			// Every Schema maps to the one cached schema category, which is null before
			// getElements runs.
			return schemaCategory;
		}

		// 테이블 카테고리 부모 - Document
		else if (element instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory) element;
			return tableCategory.getDatabaseModel().findContainer(Document.class);
		}

		// SchemaTableFolder 부모 - TableCategory
		else if (element instanceof SchemaTableFolder) {
			return tableCategory;
		}
		else if (element instanceof SchemaViewFolder) {
			return viewCategory;
		}
		else if (element instanceof SchemaFunctionFolder) {
			return functionCategory;
		}
		else if (element instanceof SchemaProcedureFolder) {
			return procedureCategory;
		}

		// 뷰 카테고리 부모 - Document
		else if (element instanceof ViewCategory) {
			ViewCategory viewCategory = (ViewCategory) element;
			return viewCategory.getDatabaseModel().findContainer(Document.class);
		}

		// 함수 카테고리 부모 - Document
		else if (element instanceof FunctionCategory) {
			FunctionCategory functionCategory = (FunctionCategory) element;
			return functionCategory.getDatabaseModel().findContainer(Document.class);
		}

		// 프로시저 카테고리 부모 - Document
		else if (element instanceof ProcedureCategory) {
			ProcedureCategory procedureCategory = (ProcedureCategory) element;
			return procedureCategory.getDatabaseModel().findContainer(Document.class);
		}

		// Table의 부모 - SchemaTableFolder
		else if (element instanceof Table) {
			Table table = (Table) element;
			return findParentSchemaFolder(table);
		}

		// View의 부모 - SchemaViewFolder
		else if (element instanceof View) {
			View view = (View) element;
			return findParentSchemaFolder(view);
		}

		// Function의 부모 - SchemaFunctionFolder
		else if (element instanceof Function) {
			Function function = (Function) element;
			return findParentSchemaFolder(function);
		}

		// Procedure의 부모 - SchemaProcedureFolder
		else if (element instanceof Procedure) {
			Procedure procedure = (Procedure) element;
			return findParentSchemaFolder(procedure);
		}

		else if (element instanceof BusinessArea) {
			// Every BusinessArea maps to the cached business-area group.
			return businessAreaCategory;
		}

		else if (element instanceof DiagramEntry) {
			DiagramEntry diagramEntry = (DiagramEntry) element;
			return diagramEntry.findContainer(Diagram.class);
		}

		else if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}

		return null;
	}

	/**
	 * Checks each folder's table list in order and returns the first folder that contains the
	 * table. Returns null if the category was never built or if no folder holds the table.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
		if (tableCategory == null) {
			return null;
		}

		for (SchemaTableFolder folder : tableCategory.getSchemaFolders()) {
			if (folder.getTables().contains(table)) {
				return folder;
			}
		}
		return null;
	}

	/**
	 * Same search as the table overload, over the view category's folders.
	 */
	private SchemaViewFolder findParentSchemaFolder(View view) {
		if (viewCategory == null) {
			return null;
		}

		for (SchemaViewFolder folder : viewCategory.getSchemaFolders()) {
			if (folder.getViews().contains(view)) {
				return folder;
			}
		}
		return null;
	}

	/**
	 * Same search over the function category's folders.
	 */
	private SchemaFunctionFolder findParentSchemaFolder(Function function) {
		if (functionCategory == null) {
			return null;
		}

		for (SchemaFunctionFolder folder : functionCategory.getSchemaFolders()) {
			if (folder.getFunctions().contains(function)) {
				return folder;
			}
		}
		return null;
	}

	/**
	 * Same search over the procedure category's folders.
	 */
	private SchemaProcedureFolder findParentSchemaFolder(Procedure procedure) {
		if (procedureCategory == null) {
			return null;
		}

		for (SchemaProcedureFolder folder : procedureCategory.getSchemaFolders()) {
			if (folder.getProcedures().contains(procedure)) {
				return folder;
			}
		}
		return null;
	}

	/**
	 * Matches any DerivedGroup owned by a DatabaseModel with the schema feature, not only the
	 * cached instance. The business-area group is owned by the Document, so it never matches.
	 */
	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			if (derivedGroup.getOwner() instanceof DatabaseModel
					&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Builds the full child array just to test for emptiness, so it costs as much as getChildren
	 * and depends on the same cached categories.
	 */
	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0) {
			return true;
		} else {
			return false;
		}
	}
}
