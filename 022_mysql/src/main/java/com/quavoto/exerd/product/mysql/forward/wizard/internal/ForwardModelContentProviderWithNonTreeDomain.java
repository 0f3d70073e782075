/*
 * Supplies the forward-engineering wizard's JFace tree with MySQL database-model content. The
 * first getElements call on a Document builds the category nodes once and keeps them in fields,
 * and getChildren and getParent then read those fields. So getElements must run before either is
 * asked about the Document or its categories. The isDiagramContents flag picks one of two roots:
 * schemas plus business areas down to their table diagrams, or tablespace, log file group, schema,
 * table, view, function and procedure categories. getParent undoes getChildren by checking types
 * in order and scanning the cached categories' folders.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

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
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForwardModelContentProviderWithNonTreeDomain implements ITreeContentProvider {

	/**
	 * Selects which of the two root layouts getChildren builds for a Document. All categories are
	 * created either way, so flipping it later needs no rebuild.
	 */
	private boolean isDiagramContents = false;

	/**
	 * Every category field stays null until createDerivedGroups runs. Once set, it is never
	 * replaced, so a later getElements with another Document still returns groups bound to the
	 * first document's model.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private DerivedGroup<LogFileGroup> logFileGroupCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;
	private TablespaceCategory tablespaceCategory;
	private ViewCategory viewCategory;
	private FunctionCategory functionCategory;
	private ProcedureCategory procedureCategory;

	public ForwardModelContentProviderWithNonTreeDomain(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	public DerivedGroup<Schema> getSchemaCategory() {
		return schemaCategory;
	}

	public TableCategory getTableCategory() {
		return tableCategory;
	}

	public ViewCategory getViewCategory() {
		return viewCategory;
	}

	public FunctionCategory getFunctionCategory() {
		return functionCategory;
	}

	public ProcedureCategory getProcedureCategory() {
		return procedureCategory;
	}

	public DerivedGroup<BusinessArea> getBusinessAreaCategory() {
		return businessAreaCategory;
	}

	public TablespaceCategory getTablespaceCategory() {
		return tablespaceCategory;
	}

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// The input must be a Document; any other input throws ClassCastException here.
		Document document = (Document) inputElement;
		// This has to come before getChildren, because the Document branch adds the category
		// fields directly and would otherwise add nulls.
		createDerivedGroups(document);
		return getChildren(inputElement);
	}

	/**
	 * Each node is built only when its field is null. The three DerivedGroups are an owner plus a
	 * feature, and their children are that feature's values. The other categories wrap the
	 * database model and build their own folders.
	 */
	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();
		if (schemaCategory == null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_0, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}
		if (logFileGroupCategory == null) {
			logFileGroupCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			logFileGroupCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_6, false);
			// This group is owned by the model's physical properties, not by the model itself, so
			// its feature comes from the MySQL package. For the same reason, getParent reaches the
			// document through schemaCategory's owner instead.
			logFileGroupCategory.setOwner(databaseModel.getPhysicalProperties());
			logFileGroupCategory.setFeature(MySQLPackage.eINSTANCE.getDatabaseProperties_LogFileGroups());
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
		if (tablespaceCategory == null) {
			tablespaceCategory = new TablespaceCategory(databaseModel);
			tablespaceCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_7);
		}
		if (businessAreaCategory == null) {
			businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			businessAreaCategory.setLogicalName(Messages.업무영역, false);
			// This group is owned by the Document itself, and getParent returns that owner as its
			// parent.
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
		// These checks are separate ifs rather than else-ifs, so an element matching several types
		// gets every matching contribution, in this order. An element matching none yields an
		// empty array, which hasChildren treats as a leaf.
		List<ExerdModel> children = new ArrayList<ExerdModel>();
		if (parentElement instanceof DerivedGroup) {
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			if (derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			children.addAll(derivedGroup.getElement());
		}
		if (parentElement instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) parentElement;
			// eAllContents walks the whole subtree depth-first. Domains nested at any depth
			// therefore appear as one flat list of direct children, and every non-Domain object is
			// skipped.
			TreeIterator<EObject> domainDefinitionContents = domainDefinition.eAllContents();
			while (domainDefinitionContents.hasNext()) {
				EObject domainDefinitionContent = domainDefinitionContents.next();
				if (domainDefinitionContent instanceof Domain == false) {
					continue;
				}
				Domain domain = (Domain) domainDefinitionContent;
				children.add(domain);
			}
		}
		if (parentElement instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory) parentElement;
			children.addAll(tableCategory.getSchemaFolders());
		}
		if (parentElement instanceof ViewCategory) {
			ViewCategory viewCategory = (ViewCategory) parentElement;
			children.addAll(viewCategory.getSchemaFolders());
		}
		if (parentElement instanceof FunctionCategory) {
			FunctionCategory functionCategory = (FunctionCategory) parentElement;
			children.addAll(functionCategory.getSchemaFolders());
		}
		if (parentElement instanceof ProcedureCategory) {
			ProcedureCategory procedureCategory = (ProcedureCategory) parentElement;
			children.addAll(procedureCategory.getSchemaFolders());
		}
		if (parentElement instanceof TablespaceCategory) {
			TablespaceCategory tablespaceCategory = (TablespaceCategory) parentElement;
			// Tablespaces are grouped one level down, with one folder per log file group, each
			// listing that group's tablespaces.
			children.addAll(tablespaceCategory.getLogFileGroupFolders());
		}
		if (parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder) parentElement;
			children.addAll(schemaFolder.getTables());
		}
		if (parentElement instanceof SchemaViewFolder) {
			SchemaViewFolder schemaFolder = (SchemaViewFolder) parentElement;
			children.addAll(schemaFolder.getViews());
		}
		if (parentElement instanceof SchemaFunctionFolder) {
			SchemaFunctionFolder schemaFolder = (SchemaFunctionFolder) parentElement;
			children.addAll(schemaFolder.getFunctions());
		}
		if (parentElement instanceof SchemaProcedureFolder) {
			SchemaProcedureFolder schemaFolder = (SchemaProcedureFolder) parentElement;
			children.addAll(schemaFolder.getProcedures());
		}

		if (parentElement instanceof LogFileGroupFolder) {
			LogFileGroupFolder folder = (LogFileGroupFolder) parentElement;
			children.addAll(folder.getTablespaces());
		}

		// Only the Document branch differs between the modes. In diagram mode it also unlocks
		// BusinessArea and Diagram children, while the category and folder branches above apply in
		// both modes.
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
				// Only TableDiagram entries become children; every other kind of diagram entry is
				// dropped, so such a Diagram may show as a leaf.
				for (DiagramEntry entry : diagram.getDiagramEntry()) {
					if (entry instanceof TableDiagram) {
						children.add(entry);
					}
				}
			}
		} else {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				// The order of these adds is the order of the top-level nodes under the Document.
				children.add(tablespaceCategory);
				children.add(logFileGroupCategory);
				children.add(schemaCategory);
				children.add(tableCategory);
				children.add(viewCategory);
				children.add(functionCategory);
				children.add(procedureCategory);
			}
		}
		return children.toArray();
	}

	@Override
	public Object getParent(Object element) {
		// The first matching check wins, so order matters. The specific DerivedGroup, DiagramEntry
		// and MySQL cases must stay above the EObject fallback at the end, or they would get their
		// raw EMF container instead of the tree parent.
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) element;
			return databaseModel.findContainer(Document.class);
		}
		if (element instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) element;
			return domainDefinition.findContainer(Document.class);
		}
		if (element instanceof Domain) {
			Domain domain = (Domain) element;
			return domain.findContainer(DomainContainer.class, false);
		}
		// This matches any DerivedGroup owned by a DatabaseModel with the schema feature, not only
		// the cached schemaCategory. Its parent is the Document holding that model.
		if (isSchemaCategory(element)) {
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
			// the schema category is owned by the database model
			DatabaseModel databaseModel = (DatabaseModel) derivedGroup.getOwner();
			return databaseModel.findContainer(Document.class);
		}
		if (element instanceof LogFileGroup) {
			return this.logFileGroupCategory;
		}
		if (element instanceof DerivedGroup && element == this.logFileGroupCategory) {
			// The log file group category's owner is the physical properties object, so the
			// Document is reached through the schema category's DatabaseModel owner.
			return ((DatabaseModel) this.schemaCategory.getOwner()).findContainer(Document.class);
		}
		if (element instanceof DerivedGroup && element == this.businessAreaCategory) {
			return this.businessAreaCategory.getOwner();
		}
		// A BusinessArea sits under the category only in diagram mode. Otherwise it falls through
		// to the eContainer fallback.
		if (isDiagramContents && element instanceof BusinessArea) {
			return this.businessAreaCategory;
		}
		if (element instanceof TablespaceCategory) {
			TablespaceCategory tablespaceCategory = (TablespaceCategory) element;
			return tablespaceCategory.getDatabaseModel().findContainer(Document.class);
		}
		if (element instanceof LogFileGroupFolder) {
			return this.tablespaceCategory;
		}
		if (element instanceof Tablespace) {
			Tablespace tablespace = (Tablespace) element;
			// This can return null if the tablespace belongs to no cached log file group folder.
			return findParentLogFileGroupFolder(tablespace);
		}
		if (element instanceof Schema) {
			Schema schema = (Schema) element;
			return this.schemaCategory;
		}
		if (element instanceof TableCategory) {
			TableCategory category = (TableCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		}
		if (element instanceof SchemaTableFolder) {
			return this.tableCategory;
		}
		if (element instanceof ViewCategory) {
			ViewCategory category = (ViewCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		}
		if (element instanceof FunctionCategory) {
			FunctionCategory category = (FunctionCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		}
		if (element instanceof ProcedureCategory) {
			ProcedureCategory category = (ProcedureCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		}
		// The overloads of findParentSchemaFolder are chosen by each branch's static type. Tables,
		// views, functions and procedures each go to their own category's folders.
		if (element instanceof Table) {
			Table table = (Table) element;
			return findParentSchemaFolder(table);
		}
		if (element instanceof View) {
			View view = (View) element;
			return findParentSchemaFolder(view);
		}
		if (element instanceof Function) {
			Function function = (Function) element;
			return findParentSchemaFolder(function);
		}
		if (element instanceof Procedure) {
			Procedure procedure = (Procedure) element;
			return findParentSchemaFolder(procedure);
		}

		if (element instanceof DiagramEntry) {
			DiagramEntry entry = (DiagramEntry) element;
			return entry.findContainer(Diagram.class);
		}
		// This is the fallback for other model objects. Anything that is not an EObject gets null,
		// meaning it has no known parent.
		if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}
		return null;
	}

	/**
	 * This scans the folders one by one. It returns null when the category has not been built yet
	 * or no folder contains the table, and costs the folder count times the list sizes on each
	 * call.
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
	 * getLogFileGroupFolders builds and caches the folders on its first call, so this lookup only
	 * sees log file groups present at that moment.
	 */
	private LogFileGroupFolder findParentLogFileGroupFolder(Tablespace tablespace) {
		if (tableCategory == null) {
			return null;
		}
		for (LogFileGroupFolder folder : tablespaceCategory.getLogFileGroupFolders()) {
			if (folder.getTablespaces().contains(tablespace)) {
				return folder;
			}
		}
		return null;
	}
	
	private SchemaViewFolder findParentSchemaFolder(View view) {
		if (viewCategory == null) {
			return null;
		}
		for (SchemaViewFolder viewFolder : viewCategory.getSchemaFolders()) {
			if (viewFolder.getViews().contains(view)) {
				return viewFolder;
			}
		}
		return null;
	}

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

	@Override
	public boolean hasChildren(Object element) {
		if (getChildren(element).length > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * A group counts as the schema category by its owner type plus the identity of its feature
	 * object, so a copy made elsewhere with the same owner and feature also matches.
	 */
	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			if (derivedGroup.getOwner() instanceof DatabaseModel && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
}
