/*
 * Feeds a JFace tree viewer with a Document-rooted tree of a PostgreSQL model. getChildren
 * dispatches on each node's runtime type: groups and folders expand into schema folders and model
 * objects, and the Document expands into the database model plus group nodes chosen by the diagram
 * flag. getParent maps nodes back, through model containment or by searching the cached
 * categories' schema folders. Both methods read the group fields, so getElements must run for a
 * Document before the viewer asks about it; otherwise the root lists nulls and parent lookups
 * return null.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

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
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Domain을 하위에 표현하지 않고, 기존 방식을 이용한다.
 * 
 *
 */
public class ForwardModelContentProviderWithNonTreeDomain implements ITreeContentProvider {
	private boolean isDiagramContents = false;	//true(BA content 선택시), false(포워드 엔지니어링_논리 model 선택시)
	
	/**
	 * The category groups are built in getElements. They are cleared in inputChanged when the viewer
	 * is given a different input, so the next getElements builds them for the new document's model.
	 */
	private DerivedGroup<Schema> schemaCategory;
	
	/**
	 * These categories are built from the database model rather than from an owner and feature.
	 * getChildren lists their getSchemaFolders results, and the findParentSchemaFolder overloads
	 * search those same folders to find an element's parent.
	 */
	private TableCategory tableCategory;
	private ViewCategory viewCategory;
	private FunctionCategory functionCategory;
	private ProcedureCategory procedureCategory;
	/**
	 * Owned by the tablespace group inside the model's physical properties, not by the model
	 * itself. That is why getParent climbs eContainer from this owner to reach the Document.
	 */
	private DerivedGroup<Tablespace> tablespaceCategory;
	/**
	 * The sequence and user datatype categories are this package's own types and expand into
	 * SchemaSequenceFolder and SchemaUserDatatypeFolder nodes. getChildren casts their folder
	 * lists through a raw Collection.
	 */
	private SequenceCategory sequenceCategory;
	/**
	 * Owned by the Document. getChildren lists it only in diagram mode, and getParent returns it
	 * for every BusinessArea.
	 */
	private DerivedGroup<BusinessArea>  businessAreaCategory;
	private UserDatatypeCategory userDatatypeCategory;
	
	private DerivedGroup<Diagram>  diagramCategory;
	
	/**
	 * All groups are built whatever the flag says, so changing it through setDiagramContents only
	 * changes which groups the Document node lists, not which exist.
	 */
	public ForwardModelContentProviderWithNonTreeDomain(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}
	
	/**
	 * Like the other category getters, this returns null until getElements has run for the current
	 * input, and again after inputChanged receives a different input.
	 */
	public DerivedGroup<Schema> getSchemaCategory() {
		return schemaCategory;
	}
	
	public SequenceCategory getSequenceCategory() {
		return sequenceCategory;
	}
	
	
	public UserDatatypeCategory getUserDatatypeCategory() {
		return userDatatypeCategory;
	}
	
	public DerivedGroup<Tablespace> getTablespaceCategory() {
		return tablespaceCategory;
	}
	
	public TableCategory getTableCategory() {
		return tableCategory;
	}
	
	public ViewCategory getViewCategory() {
		return viewCategory;
	}
	
	public ProcedureCategory getProcedureCategory() {
		return procedureCategory;
	}
	
	public FunctionCategory getFunctionCategory() {
		return functionCategory;
	}
	
	public DerivedGroup<BusinessArea> getBusinessAreaCategory() {
		return businessAreaCategory;
	}
	
	public boolean isDiagramContents() {
		return isDiagramContents;
	}
	
	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}
	
	/**
	 * The input must be a Document, or the cast throws ClassCastException. The groups are built
	 * first because getChildren on the Document adds the group fields directly, so the root items
	 * are the model followed by those groups.
	 */
	public Object[] getElements(Object inputElement) {
		Document document = (Document)inputElement;
		createDerivedGroups(document);
		return getChildren(inputElement);
	}
	
	/**
	 * Each group is created only while its field is null, so repeated getElements calls on the
	 * same input reuse the same objects. getParent depends on that, since it recognises the
	 * business area and tablespace groups by reference.
	 */
	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();
		
		if(schemaCategory==null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_0, false);
			// isSchemaCategory recognises this group by exactly this pair, a DatabaseModel owner
			// and the schema feature, so changing either breaks getParent for it.
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}
		
		if(sequenceCategory==null) {
			sequenceCategory = new SequenceCategory(databaseModel);
			sequenceCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_3);
		}
		
		if(userDatatypeCategory==null) {
			userDatatypeCategory = new UserDatatypeCategory(databaseModel);
			userDatatypeCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_8);
		}
		
		if(tablespaceCategory==null) {
			tablespaceCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			tablespaceCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_4, false);
			// The physical properties are cast to the PostgreSQL DatabaseProperties type; a model
			// whose physical properties are of another type throws ClassCastException here.
			DatabaseProperties physicalProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
			tablespaceCategory.setOwner(physicalProperties.getTablespaceGroup());
			tablespaceCategory.setFeature(PostgreSQLPackage.eINSTANCE.getTablespaceGroup_Tablespaces());
		}
		
		if(tableCategory==null) {
			tableCategory = new TableCategory(databaseModel);
			tableCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_1);
		}
		
		if(viewCategory==null) {
			viewCategory = new ViewCategory(databaseModel);
			viewCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_5);
		}
		
		if(functionCategory==null) {
			functionCategory = new FunctionCategory(databaseModel);
			functionCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_6);
		}
		
		if(procedureCategory==null) {
			procedureCategory = new ProcedureCategory(databaseModel);
			procedureCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_7);
		}
		
		if(businessAreaCategory==null) {
			businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			businessAreaCategory.setLogicalName(Messages.업무영역, false);
			// getParent returns this owner directly as the group's parent.
			businessAreaCategory.setOwner(document);
			businessAreaCategory.setFeature(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
		}
	}

	public void dispose() {}
	/**
	 * Inputs are compared by reference, so setting the same Document again keeps the existing
	 * groups and their identities.
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		if(oldInput!=newInput) {
			schemaCategory = null;
			tableCategory = null;
			viewCategory = null;
			functionCategory = null;
			procedureCategory = null;
			tablespaceCategory = null;
			sequenceCategory = null;
			businessAreaCategory = null;
			userDatatypeCategory = null;
			diagramCategory = null;
		}
	}
	
	/**
	 * The type tests below are separate ifs rather than an else-if chain, so an element matching
	 * several of them gets all their children in one list. An element matching none, such as a
	 * Table, yields an empty array and shows as a leaf.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		List<ExerdModel> children = new ArrayList<ExerdModel>();
		
		if(parentElement instanceof DerivedGroup) {
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>)parentElement;
			if(derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			// Covers every DerivedGroup, including the schema, tablespace and business area groups
			// built in createDerivedGroups; the list comes from the group's own getElement.
			children.addAll(derivedGroup.getElement());
		}
		
		if(parentElement instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) parentElement;
			// eAllContents walks the whole subtree depth-first, and continue skips only the
			// current object, not its contents. So Domains nested at any depth are listed flat
			// under the definition.
			for(TreeIterator<EObject> it=domainDefinition.eAllContents(); it.hasNext();) {
				EObject eObject = it.next();
				if(eObject instanceof Domain ==false) {
					continue;
				}
				
				Domain domain = (Domain) eObject;
				((List) children).add(domain);
			}
		}
		
		if(parentElement instanceof SequenceCategory) {
			SequenceCategory sequenceCategory = (SequenceCategory) parentElement;
			// The double cast through a raw Collection adds the folder list to the
			// ExerdModel-typed list without a compile-time check; at runtime the list holds
			// whatever objects getSchemaFolders returns.
			children.addAll((Collection<? extends ExerdModel>) (Collection) sequenceCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof SchemaSequenceFolder) {
			SchemaSequenceFolder schemaFolder = (SchemaSequenceFolder)parentElement;
			// The folder reads its sequences from the schema's physical properties on each call,
			// so expanding it shows the model's current contents.
			children.addAll(schemaFolder.getSequences());
		}
		
		if(parentElement instanceof UserDatatypeCategory) {
			UserDatatypeCategory userDatatypeCategory = (UserDatatypeCategory) parentElement;
			children.addAll((Collection<? extends ExerdModel>) (Collection) userDatatypeCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof SchemaUserDatatypeFolder) {
			SchemaUserDatatypeFolder schemaFolder = (SchemaUserDatatypeFolder)parentElement;
			children.addAll(schemaFolder.getUserDatatypes());
		}
		
		if(parentElement instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory) parentElement;
			children.addAll(tableCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof ViewCategory) {
			ViewCategory viewCategory = (ViewCategory) parentElement;
			children.addAll(viewCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof ProcedureCategory) {
			ProcedureCategory procedureCategory = (ProcedureCategory) parentElement;
			children.addAll(procedureCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof FunctionCategory) {
			FunctionCategory functionCategory = (FunctionCategory) parentElement;
			children.addAll(functionCategory.getSchemaFolders());
		}
		
		if(parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder)parentElement;
			children.addAll(schemaFolder.getTables());
		}
		
		if(parentElement instanceof SchemaViewFolder) {
			SchemaViewFolder schemaFolder = (SchemaViewFolder)parentElement;
			children.addAll(schemaFolder.getViews());
		}
		
		if(parentElement instanceof SchemaFunctionFolder) {
			SchemaFunctionFolder schemaFolder = (SchemaFunctionFolder)parentElement;
			children.addAll(schemaFolder.getFunctions());
		}
		
		if(parentElement instanceof SchemaProcedureFolder) {
			SchemaProcedureFolder schemaFolder = (SchemaProcedureFolder)parentElement;
			children.addAll(schemaFolder.getProcedures());
		}
		
		
		// Only the Document, BusinessArea and Diagram nodes depend on the mode; every group and
		// folder case above applies in both modes.
		if(isDiagramContents) {
			if(parentElement instanceof Document) {
				Document document = (Document)parentElement;
				children.add(document.getDatabaseModel());
				((List) children).add(schemaCategory);
				((List) children).add(businessAreaCategory);
			}else if(parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea)parentElement;
				children.addAll(businessArea.getDiagrams());
			}else if(parentElement instanceof Diagram) {
				Diagram diagram = (Diagram)parentElement;
				// Only TableDiagram entries are kept; other entry kinds in the diagram are left
				// out of the tree, and the kept entries have no children of their own.
				List<DiagramEntry> tableDiagram = diagram.getDiagramEntry();
				for(DiagramEntry entry : tableDiagram ) {
					if(entry instanceof TableDiagram) {
						((List) children).add(entry);
					}
				}
			}
		}else {
			// Root items come in this order: model, tablespaces, sequences, user datatypes,
			// schemas, tables, views, functions, procedures. The business area group is left out
			// in this mode.
			if(parentElement instanceof Document) {
				Document document = (Document)parentElement;
				DatabaseModel databaseModel = document.getDatabaseModel();
				children.add(databaseModel);
				((List) children).add(tablespaceCategory);
				((List) children).add(sequenceCategory);
				((List) children).add(userDatatypeCategory);
				((List) children).add(schemaCategory);
				((List) children).add(tableCategory);
				((List) children).add(viewCategory);
				((List) children).add(functionCategory);
				((List) children).add(procedureCategory);
			}
		}
		
		return children.toArray();
	}
	
	/**
	 * Branches are tried top to bottom and the first match wins, so the specific cases must stay
	 * above the final EObject fallback. Otherwise that fallback would answer with plain EMF
	 * containment instead of the tree parent.
	 */
	public Object getParent(Object element) {
		if(element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel)element;
			Document document = databaseModel.findContainer(Document.class);
			return document;
		}else if(element instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition)element;
			Document document = domainDefinition.findContainer(Document.class);
			return document;
		}else if(element instanceof Domain) {
			Domain domain = (Domain)element;
			DomainContainer domainContainer = domain.findContainer(DomainContainer.class, false);
			return domainContainer;
		}else if(isSchemaCategory(element)) {
			// The owner cast cannot fail here because isSchemaCategory has already checked that
			// the owner is a DatabaseModel.
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
			// the schema category is owned by the database model
			DatabaseModel databaseModel = (DatabaseModel) derivedGroup.getOwner();
			return databaseModel.findContainer(Document.class);
		}else if(element instanceof Tablespace) {
			// Every Tablespace maps to this provider's one cached group, which is null before
			// getElements has run.
			return tablespaceCategory;
		}else if(element instanceof Sequence) {
			Sequence sequence = (Sequence) element;
			// Sequences, user datatypes, tables, views, functions and procedures are found by
			// scanning the matching category's schema folders. The result is null when that
			// category is not built yet or no folder holds the element.
			return findParentSchemaFolder(sequence);
		}else if(element instanceof UserDatatype) {
			UserDatatype userDatatype = (UserDatatype) element;
			return findParentSchemaFolder(userDatatype);
		}else if(isSchemaCategory(element)) {
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
			Schema schema = (Schema) derivedGroup.getOwner();
			return schema.findContainer(Document.class);
		}else if(element instanceof Schema) {
			return schemaCategory;
		}else if(element instanceof TableCategory) {
			TableCategory category = (TableCategory) element;
			// The category's parent is the Document that contains its database model, matching
			// where getChildren lists it.
			Document document = category.getDatabaseModel().findContainer(Document.class);
			return document;
		}else if(element instanceof SchemaTableFolder) {
			return tableCategory;
		}else if(element instanceof Table) {
			Table table = (Table) element;
			return findParentSchemaFolder(table);
		}else if(element instanceof ViewCategory) {
			ViewCategory category = (ViewCategory) element;
			Document document = category.getDatabaseModel().findContainer(Document.class);
			return document;
		}else if(element instanceof SchemaViewFolder) {
			return viewCategory;
		}else if(element instanceof View) {
			View view = (View) element;
			return findParentSchemaFolder(view);
		}else if(element instanceof FunctionCategory) {
			FunctionCategory category = (FunctionCategory) element;
			Document document = category.getDatabaseModel().findContainer(Document.class);
			return document;
		}else if(element instanceof SchemaFunctionFolder) {
			return functionCategory;
		}else if(element instanceof Function) {
			Function function = (Function) element;
			return findParentSchemaFolder(function);
		}else if(element instanceof ProcedureCategory) {
			ProcedureCategory category = (ProcedureCategory) element;
			Document document = category.getDatabaseModel().findContainer(Document.class);
			return document;
		}else if(element instanceof SchemaProcedureFolder) {
			return procedureCategory;
		}else if(element instanceof Procedure) {
			Procedure procedure = (Procedure) element;
			return findParentSchemaFolder(procedure);
		}else if(element instanceof BusinessArea) {
			// Every BusinessArea maps to the cached business area group, which is null before
			// getElements.
			return businessAreaCategory;
		}else if(element == businessAreaCategory) {
			// the business area group is owned by the Document
			return businessAreaCategory.getOwner();
		}else if(element == tablespaceCategory) {
			// This branch is reached only for the tablespace group this provider built, since the
			// test is by reference. Its owner is the tablespace group, so the loop climbs
			// eContainer until it meets a Document, and returns null if none encloses it.
			EObject container = tablespaceCategory.getOwner();
			while(container!=null && container instanceof Document==false) {
				container = container.eContainer();
			}
			return container;
		}else if(element instanceof Diagram) {
			Diagram diagram = (Diagram)element;
			// A Diagram's parent is its enclosing BusinessArea, matching the diagram-mode
			// expansion where business areas list their diagrams.
			return diagram.findContainer(BusinessArea.class);
		}else if(element instanceof DiagramEntry) {
			DiagramEntry entry = (DiagramEntry)element;
			// Placed before the EObject fallback so entries report their enclosing Diagram, the
			// node that lists them in diagram mode.
			return entry.findContainer(Diagram.class);
		}else if(element instanceof EObject) {
			EObject eObject = (EObject) element;
			// Any other EObject gets its EMF container, which is null for a root object;
			// non-EObject elements also end with null.
			return eObject.eContainer();
		}
		
		return null;
	}
	
	/**
	 * The first folder whose table list contains the table wins. The search is linear in folders
	 * and their contents, and the other overloads below follow the same pattern for their element
	 * types.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
		if (tableCategory == null) {
			return null;
		}
		List<SchemaTableFolder> schemaFolders = tableCategory.getSchemaFolders();
		for (SchemaTableFolder schemaTableFolder : schemaFolders) {
			if (schemaTableFolder.getTables().contains(table)) {
				return schemaTableFolder;
			}
		}
		return null;
	}
	
	private SchemaProcedureFolder findParentSchemaFolder(Procedure procedure) {
		if (procedureCategory == null) {
			return null;
		}
		
		List<SchemaProcedureFolder> schemaFolders = procedureCategory.getSchemaFolders();
		for (SchemaProcedureFolder schemaFolder : schemaFolders) {
			if (schemaFolder.getProcedures().contains(procedure)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaFunctionFolder findParentSchemaFolder(Function function) {
		if (functionCategory == null) {
			return null;
		}
		List<SchemaFunctionFolder> schemaFolders = functionCategory.getSchemaFolders();
		for (SchemaFunctionFolder schemaFolder : schemaFolders) {
			if (schemaFolder.getFunctions().contains(function)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaViewFolder findParentSchemaFolder(View view) {
		if (viewCategory == null) {
			return null;
		}
		
		List<SchemaViewFolder> schemaFolders = viewCategory.getSchemaFolders();
		for (SchemaViewFolder schemaFolder : schemaFolders) {
			if (schemaFolder.getViews().contains(view)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaUserDatatypeFolder findParentSchemaFolder(UserDatatype userDatatype) {
		if (userDatatypeCategory == null) {
			return null;
		}
		
		List<SchemaUserDatatypeFolder> schemaFolders = userDatatypeCategory.getSchemaFolders();
		for (SchemaUserDatatypeFolder schemaFolder : schemaFolders) {
			if (schemaFolder.getUserDatatypes().contains(userDatatype)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaSequenceFolder findParentSchemaFolder(Sequence sequence) {
		if(sequenceCategory==null) {
			return null;
		}
		List<SchemaSequenceFolder> schemaFolders = sequenceCategory.getSchemaFolders();
		for (SchemaSequenceFolder schemaSequenceFolder : schemaFolders) {
			if(schemaSequenceFolder.getSequences().contains(sequence)) {
				return schemaSequenceFolder;
			}
		}
		return null;
	}
	
	/**
	 * The schema group is recognised by structure, not identity: any DerivedGroup owned by a
	 * DatabaseModel over the schema feature matches, even one built by another provider. The
	 * feature is compared by reference, which works because an EMF package instance holds one
	 * object per feature.
	 */
	private boolean isSchemaCategory(Object element) {
		if(element instanceof DerivedGroup==false) {
			return false;
		}
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
		if(derivedGroup.getOwner() instanceof DatabaseModel==false) {
			return false;
		}
		EStructuralFeature feature = derivedGroup.getFeature();
		if(feature==ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
			return true;
		}
		return false;
	}
	
	
	/**
	 * Computes the full child array on every call, so for a DomainDefinition it walks the whole
	 * subtree just to answer whether it is empty.
	 */
	public boolean hasChildren(Object element) {
    	if(getChildren(element).length>0) {
    		return true;
    	}
    	return false;
    }
}
