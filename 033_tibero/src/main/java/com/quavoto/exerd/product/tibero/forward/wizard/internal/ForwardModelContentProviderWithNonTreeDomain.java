/*
 * Supplies a JFace tree viewer with the nodes of a forward-engineering wizard, built from a
 * Document. getElements builds the category nodes once and caches them in fields. getChildren then
 * works out each node's children from its runtime type. The isDiagramContents flag picks the tree
 * shape. When it is set, the Document shows a business-area group, then business areas, then
 * diagrams, then their table diagram entries. When it is clear, the Document shows table, view,
 * function and procedure categories, each holding schema folders and then objects. getParent
 * reverses this mapping through the same cached categories, so it only resolves those nodes after
 * getElements has run.
 */
package com.quavoto.exerd.product.tibero.forward.wizard.internal;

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

public class ForwardModelContentProviderWithNonTreeDomain implements ITreeContentProvider
{
	/**
	 * Read on every getChildren call, so changing it through the setter reshapes the tree on the
	 * next refresh without rebuilding the cached groups.
	 */
	private boolean             isDiagramContents = false;
	
	/**
	 * Null until the first getElements call. Nothing resets them afterwards, so a later Document
	 * input reuses the groups built for the first one.
	 */
	private DerivedGroup<BusinessArea> businessAreaCategory;
	private TableCategory tableCategory;
	private ViewCategory viewCategory;
	private FunctionCategory functionCategory;
	private ProcedureCategory procedureCategory;

	public ForwardModelContentProviderWithNonTreeDomain(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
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

	public DerivedGroup<BusinessArea> getBusinessAreaCategory()
	{
		return businessAreaCategory;
	}

	public boolean isDiagramContents()
	{
		return isDiagramContents;
	}

	public void setDiagramContents(boolean isDiagramContents)
	{
		this.isDiagramContents = isDiagramContents;
	}

	@Override
	public Object[] getElements(Object inputElement) 
	{
		// Input must be a Document; any other input fails this cast with a ClassCastException.
		Document document = (Document)inputElement;
		// Must run before getChildren, because the Document branches add these cached fields
		// directly as children.
		createDerivedGroups(document);
		return getChildren(inputElement);
	}	
	
	// 전달된 Document 의 모델로 카테고리 그룹을 한 번만 만들어 필드에 저장 
	private void createDerivedGroups(Document document) 
	{
		DatabaseModel db = document.getDatabaseModel();
        // Each group is created only while its field is null, so repeated getElements calls return
        // the same instances. getParent relies on that identity when it hands back these fields.
        if (tableCategory == null)
        {
        	tableCategory = new TableCategory(db);
        	tableCategory.setLogicalName("테이블");
        }
        if(viewCategory == null) {
        	viewCategory = new ViewCategory(db);
        	viewCategory.setLogicalName("뷰");
        }
        if(functionCategory == null) {
        	functionCategory = new FunctionCategory(db);
        	functionCategory.setLogicalName("펑션");
        }
        if(procedureCategory == null) {
        	procedureCategory = new ProcedureCategory(db);
        	procedureCategory.setLogicalName("프로시저");
        }
        
        if ( businessAreaCategory == null )
        {
        	// The business-area group is an EMF derived group owned by the Document and bound to
        	// its businessAreas feature. getChildren lists it through getElement().
        	businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
        	businessAreaCategory.setLogicalName("업무영역", false);
        	businessAreaCategory.setOwner(document);
        	businessAreaCategory.setFeature(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
        }
        
	}
	
    public void dispose() 
    {
    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) 
    {
    }

	/**
	 * Branches are tested in order, and the generic EObject fallback comes last. Model types with
	 * a specific parent rule must therefore sit above it, or they would resolve to their raw EMF
	 * container instead.
	 */
	public Object getParent(Object element)
	{
		if(element instanceof DatabaseModel)  
		{
			DatabaseModel                  db  = (DatabaseModel)element;
			Document                       doc = db.findContainer(Document.class);
			return doc;
		}
		else if ( element instanceof DomainDefinition )
		{
			DomainDefinition   model = (DomainDefinition)element;
			Document doc = model.findContainer(Document.class);
			return doc;
		}
		else if ( element instanceof Domain )
		{
			Domain domain = (Domain)element;
			DomainContainer owner = domain.findContainer(DomainContainer.class, false);
			return owner;
		}
		else if(isSchemaCategory(element))  
		{
			DerivedGroup<Schema>           schemaCategory = (DerivedGroup<Schema>)element;
			DatabaseModel ownerModel = (DatabaseModel)schemaCategory.getOwner();
			Document doc = ownerModel.findContainer(Document.class);
			return doc;
		}
		else if(element instanceof TableCategory) {
			TableCategory tempTableCategory = (TableCategory)element;
			DatabaseModel dbModel =  tempTableCategory.getDatabaseModel();
			Document                       doc = dbModel.findContainer(Document.class);
			return doc;
		}
		else if(element instanceof SchemaTableFolder) {
			// Folder parents come straight from the cached category fields, so they are null if
			// getElements has not yet been called.
			return tableCategory;
		}
		else if(element instanceof SchemaViewFolder) {
			return viewCategory;
		}
		else if(element instanceof SchemaFunctionFolder) {
			return functionCategory;
		}
		else if(element instanceof SchemaProcedureFolder) {
			return procedureCategory;
		}
		else if(element instanceof ViewCategory) {
			ViewCategory tempViewCategory = (ViewCategory)element;
			DatabaseModel dbModel =  tempViewCategory.getDatabaseModel();
			Document doc = dbModel.findContainer(Document.class);
			return doc;
		}
		else if(element instanceof FunctionCategory) {
			FunctionCategory tempFunctionCategory = (FunctionCategory)element;
			DatabaseModel dbModel =  tempFunctionCategory.getDatabaseModel();
			Document doc = dbModel.findContainer(Document.class);
			return doc;
		}
		else if(element instanceof ProcedureCategory) {
			ProcedureCategory tempProcedureCategory = (ProcedureCategory)element;
			DatabaseModel dbModel =  tempProcedureCategory.getDatabaseModel();
			Document doc = dbModel.findContainer(Document.class);
			return doc;
		}
		else if(element instanceof Table) //Table 
		{
			// Resolved by a linear search of the cached category's schema folders. The result is
			// null when the table sits in no folder or the categories are not built yet.
			Table table = (Table)element;
			return  findParentSchemaFolder(table);
		}
		else if(element instanceof View) //View 
		{
			View view = (View)element;
			return findParentSchemaFolder(view);
		}
		else if(element instanceof Function) //Function 
		{
			Function function = (Function)element;
			return findParentSchemaFolder(function);
		}
		else if(element instanceof Procedure) //Procedure
		{
			Procedure procedure = (Procedure)element;
			return findParentSchemaFolder(procedure);
		} else if(element instanceof BusinessArea) {
			// Every business area is reported under the single cached group, whichever Document it
			// belongs to.
			return businessAreaCategory;
		} else if(element instanceof DiagramEntry) //DiagramEntry 
		{
			DiagramEntry entry = (DiagramEntry)element;
			// A diagram entry is placed under its enclosing Diagram, matching the Diagram branch
			// of getChildren.
			Diagram parent = entry.findContainer(Diagram.class);
			return parent;
		} else if(element instanceof EObject)  {
			EObject obj = (EObject)element;
			// Any other model object falls back to its EMF containment parent. Non-EObject
			// elements reach the final null.
			return obj.eContainer();
		}
		
		return null;
	}
	
	@Override
	public Object[] getChildren(Object parentElement)
	{
		// The type checks below are independent if statements, not an else-if chain. An element
		// matching several of them gets all their children merged into this one list.
		List<ExerdModel> children = new ArrayList<ExerdModel>();
		
		if(parentElement instanceof DerivedGroup<?>) //DerivedGroup 
		{
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>)parentElement;
			if ( derivedGroup.getOwner() instanceof Schema )
			{
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			// A derived group's children are simply the elements it reports through getElement().
			children.addAll(derivedGroup.getElement());
		}
		
		if ( parentElement instanceof DomainDefinition )
		{
			DomainDefinition domainDefinition = (DomainDefinition)parentElement;
			// eAllContents walks every descendant depth-first, and only Domain instances are kept.
			// Domains nested at any depth therefore appear as direct, flat children of the
			// definition.
			for(TreeIterator<EObject> it = domainDefinition.eAllContents(); it.hasNext();) {
				EObject object = it.next();
				if ( ! (object instanceof Domain) ) continue;
				Domain domain = (Domain)object;
				children.add(domain);
			}
		}

		if(parentElement instanceof TableCategory) {
			TableCategory category = (TableCategory)parentElement;
			children.addAll(category.getSchemaFolders());
		}
		if(parentElement instanceof ViewCategory) {
			ViewCategory category = (ViewCategory)parentElement;
			children.addAll(category.getSchemaFolders());
		}
		if(parentElement instanceof FunctionCategory) {
			FunctionCategory category = (FunctionCategory)parentElement;
			children.addAll(category.getSchemaFolders());
		}
		if(parentElement instanceof ProcedureCategory) {
			ProcedureCategory category = (ProcedureCategory)parentElement;
			children.addAll(category.getSchemaFolders());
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
		
		// In diagram mode the category nodes are never offered, and the business-area path
		// replaces them.
		if ( this.isDiagramContents )
		{
			if ( parentElement instanceof Document )
			{
				Document doc = (Document)parentElement;
				children.add(this.businessAreaCategory);
			}
			else if ( parentElement instanceof BusinessArea)
			{
				BusinessArea businessArea = (BusinessArea)parentElement;
				children.addAll(businessArea.getDiagrams());
			}
			else if ( parentElement instanceof Diagram )
			{
				Diagram  diagram = (Diagram)parentElement;
				for ( DiagramEntry entry : diagram.getDiagramEntry() )
				{
					// Only table diagram entries are listed; any other entry kind in the diagram
					// is filtered out of the tree.
					if ( entry instanceof TableDiagram )
					{
						children.add(entry);
					}
				}
			}
		}
		else
		{

			if(parentElement instanceof Document)  
			{
				Document          doc = (Document)parentElement;
				// Fixed display order: tables, views, functions, procedures.
				children.add(this.tableCategory);
				children.add(this.viewCategory);
				children.add(this.functionCategory);
				children.add(this.procedureCategory);
			}
		}
		
		// A fresh array is built on every call. It is empty when no branch matched, which makes
		// the element a leaf.
		return children.toArray();
	}
	
	/**
	 * Four overloads share this name. The one called is picked at compile time from the static
	 * type of the cast variable in getParent.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) 
	{
		// Guards calls to getParent made before getElements has created the categories.
		if(this.tableCategory == null) return null;
		
		for(SchemaTableFolder schemaFolder : this.tableCategory.getSchemaFolders()) {
			if(schemaFolder.getTables().contains(table)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaViewFolder findParentSchemaFolder(View view) 
	{
		// Same search as for tables, run over the view category's folders.
		if(this. viewCategory == null) return null;
		
		for(SchemaViewFolder schemaFolder : this.viewCategory.getSchemaFolders()) {
			if(schemaFolder.getViews().contains(view)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaFunctionFolder findParentSchemaFolder(Function function) 
	{
		// Same search, run over the function category's folders.
		if(this. functionCategory == null) return null;
		
		for(SchemaFunctionFolder schemaFolder : this.functionCategory.getSchemaFolders()) {
			if(schemaFolder.getFunctions().contains(function)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaProcedureFolder findParentSchemaFolder(Procedure procedure) 
	{
		// Same search, run over the procedure category's folders.
		if(this. procedureCategory == null) return null;
		
		for(SchemaProcedureFolder schemaFolder : this.procedureCategory.getSchemaFolders()) {
			if(schemaFolder.getProcedures().contains(procedure)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	/**
	 * Identifies the DerivedGroup that holds a DatabaseModel's schemas. The feature is compared by
	 * reference against the package's schema feature, so a group bound to any other feature does
	 * not match.
	 */
	private boolean isSchemaCategory(Object element)
	{
		if(element instanceof DerivedGroup<?>) //DerivedGroup 
		{
			DerivedGroup<?> group = (DerivedGroup<?>)element;
			if(group.getOwner() instanceof DatabaseModel && 
					group.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) 
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		
		return false;
	}
	
	/**
	 * Builds the full child list just to test its size. For a DomainDefinition this walks the
	 * whole subtree. A Document in category mode always counts as having children, because its
	 * branch adds the four cached fields unconditionally.
	 */
	public boolean hasChildren(Object element) 
	{
		if(getChildren(element).length > 0) {
			return true;
		}
		return false;
	}
	
}
