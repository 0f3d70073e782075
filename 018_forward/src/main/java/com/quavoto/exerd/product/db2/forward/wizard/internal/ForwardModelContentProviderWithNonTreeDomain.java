/*
 * Feeds a JFace tree viewer with a DB2 forward-engineering model. getElements takes a Document,
 * builds the top-level category nodes once and then hands off to getChildren. getChildren switches
 * on the element's runtime type. It lists categories, schema folders and their tables, views,
 * functions and procedures, or, in diagram mode, schemas, business areas, their diagrams and table
 * diagram entries. getParent walks the other way through model containers or the cached category
 * fields, and hasChildren reuses getChildren. The category fields are shared state between these
 * methods, so getElements must run before a Document's children or a node's parent are asked for.
 */
package com.quavoto.exerd.product.db2.forward.wizard.internal;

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
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * 트리 구조가 아닌 데이터 상태를 지원하는 모델 Provider<br>
 * 테이블, 뷰, 펑션, 프로시저는 스키마 폴더 아래에 가상 카테고리로 묶어서 보여준다
 */
public class ForwardModelContentProviderWithNonTreeDomain implements ITreeContentProvider{

	/**
	 * Chooses the top-level nodes under a Document: schemas and business areas when true,
	 * otherwise tablespaces, schemas and the four object categories.
	 */
	private boolean isDiagramContents = false;
	//커스텀 카테고리
	private DerivedGroup<Tablespace> tablespaceCategory;
	/**
	 * Listed under a Document in both modes, unlike the other categories.
	 */
	private DerivedGroup<Schema> schemaCategory;
	/**
	 * Null until getElements runs, and findParentSchemaFolder returns null for every table while
	 * it stays null.
	 */
	private TableCategory tableCategory;
	/**
	 * Owned by the Document rather than the database model, and shown only in diagram mode.
	 */
	private DerivedGroup<BusinessArea> businessAreaCategory;

	/**
	 * Like tableCategory, these group their objects into schema folders and are shown only outside
	 * diagram mode.
	 */
	private ViewCategory viewCategory;
	private FunctionCategory functionCategory;
	private ProcedureCategory procedureCategory;

	public ForwardModelContentProviderWithNonTreeDomain(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	/**
	 * Each getter returns the cached node, or null before the first getElements call.
	 */
	public DerivedGroup<Tablespace> getTablespaceCategory() {
		return tablespaceCategory;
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
	
	public DerivedGroup<BusinessArea> getBusinessAreaCategory(){
		return businessAreaCategory;
	}
	
	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	/**
	 * Only affects later getChildren calls, and nothing in this class refreshes the viewer.
	 */
	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Casts without a check, so any input other than a Document throws ClassCastException.
		Document document = (Document) inputElement;
		// Must run before getChildren so the Document's child list holds real category nodes
		// instead of null fields.
		createDerivedGroups(document);
		return getChildren(inputElement);
	}
	
	/**
	 * Each null-check makes creation happen once per provider instance, so later calls reuse the
	 * nodes built from the first document passed in.
	 */
	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();
		if (tablespaceCategory == null) {
			// The tablespace list lives on the DB2 physical properties, so the model's physical
			// properties are cast to DatabaseProperties, and any other implementation throws
			// ClassCastException here.
			DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();
			tablespaceCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			tablespaceCategory.setLogicalName(Messages.테이블스페이스, false);
			tablespaceCategory.setOwner(databaseProperties);
			// getChildren later lists this group's members through getElement().
			tablespaceCategory.setFeature(DB2Package.eINSTANCE.getDatabaseProperties_Tablespaces());
		}
		if(schemaCategory == null) {
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.스키마, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE.getDatabaseModel_Schema());
		}
		if (tableCategory == null) {
			// The typed categories keep the database model, and getParent uses getDatabaseModel()
			// to get back to the Document.
			tableCategory = new TableCategory(databaseModel);
			tableCategory.setLogicalName(Messages.테이블);
		}
		if (viewCategory == null) {
			viewCategory = new ViewCategory(databaseModel);
			viewCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_뷰);
		}
		if (functionCategory == null) {
			functionCategory = new FunctionCategory(databaseModel);
			functionCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_펑션);
		}		
		if (procedureCategory == null) {
			procedureCategory = new ProcedureCategory(databaseModel);
			procedureCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_프로시저);
		}		
		if(businessAreaCategory == null) {
			businessAreaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			businessAreaCategory.setLogicalName(Messages.업무영역, false);
			// Business areas hang off the Document itself, so this group's owner is the Document
			// and not the database model.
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

	/**
	 * 가상 카테고리와 스키마 폴더, 다이어그램 모드 여부에 따라 자식 요소를 모은다
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		// Each type test below is a separate if, so an element matching several branches collects
		// children from all of them, and an element matching none yields an empty array.
		List<ExerdModel> children = new ArrayList<>();
		if (parentElement instanceof DerivedGroup) {
			@SuppressWarnings("unchecked")
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			if(derivedGroup.getOwner() instanceof Tablespace) {
				derivedGroup.getFeature();
				DB2Package.eINSTANCE.getDatabaseProperties_Tablespaces();
			}
			if(derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			if(derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Views();
			}
			// getElement() supplies the group's members, whatever owner and feature the group was
			// built with.
			children.addAll(derivedGroup.getElement());
		} 
		if(parentElement instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition)parentElement;
			// eAllContents walks the whole subtree, so domains nested at any depth are flattened
			// into one level under the definition. Non-Domain nodes are skipped, but their
			// descendants are still visited.
			TreeIterator<EObject> contents = domainDefinition.eAllContents();
			while (contents.hasNext()) {
				EObject eObject = contents.next();
				if(eObject instanceof Domain == false) {
					continue;
				}
				Domain domain = (Domain)eObject;
				children.add(domain);
			}
		}
		if (parentElement instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory) parentElement;
			// Category nodes show schema folders, not objects, and each folder then lists its own
			// objects in the branches below.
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
		// The mode flag only changes what Document, BusinessArea and Diagram show, and the
		// category and folder branches above apply in both modes.
		if (isDiagramContents) {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				// Relies on getElements having created these fields; otherwise null entries end up
				// in the returned array.
				children.add(schemaCategory);
				children.add(businessAreaCategory);
			} else if (parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea) parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if (parentElement instanceof Diagram) {
				Diagram diagram = (Diagram) parentElement;
				// Only TableDiagram entries are kept and other diagram entries stay hidden, while
				// getParent still maps any DiagramEntry back to its Diagram.
				for (DiagramEntry entry : diagram.getDiagramEntry()) {
					if (entry instanceof TableDiagram == false) {
						continue;
					}
					children.add(entry);
				}
			}
		} else {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				// Six fixed nodes in display order: tablespaces, schemas, tables, views,
				// functions, procedures.
				children.add(tablespaceCategory);
				children.add(schemaCategory);
				children.add(this.tableCategory);
				children.add(this.viewCategory);
				children.add(this.functionCategory);
				children.add(this.procedureCategory);
			}
		}
		return children.toArray();
	}

	@Override
	public Object getParent(Object element) {
		// Branch order matters because specific types are tested before the final EObject
		// fallback. For example, a DiagramEntry resolves to its Diagram through findContainer
		// rather than through the generic eContainer branch.
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) element;
			return databaseModel.findContainer(Document.class);
		} else if(element instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition)element;
			return domainDefinition.findContainer(Document.class);
		} else if(element instanceof Domain) {
			Domain domain = (Domain)element;
			return domain.findContainer(DomainContainer.class, false);
		} else if (isTablespaceCategory(element)) {
			DerivedGroup<Tablespace> derivedGroup = (DerivedGroup<Tablespace>) element;
			Tablespace tablespace = (Tablespace) derivedGroup.getOwner();
			return tablespace.findContainer(Document.class);
		} else if (element instanceof Tablespace) {
			// Returns the same cached instance that getChildren handed out, so the viewer can
			// match parent and child nodes; it is null before getElements.
			return tablespaceCategory;
		} else if(isSchemaCategory(element)) {
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
			Schema schema = (Schema) derivedGroup.getOwner();
			return schema.findContainer(Document.class);
		} else if(element instanceof Schema) {
			return schemaCategory;
		} else if (element instanceof TableCategory) {
			TableCategory category = (TableCategory) element;
			// Categories are built from a database model and not reached through eContainer, so
			// their parent is looked up from the model they keep.
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaTableFolder) {
			// Any table folder maps to the single cached table category, whichever schema it
			// stands for.
			return tableCategory;
		} else if (element instanceof ViewCategory) {
			ViewCategory category = (ViewCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaViewFolder) {
			return viewCategory;
		} else if (element instanceof FunctionCategory) {
			FunctionCategory category = (FunctionCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaFunctionFolder) {
			return functionCategory;
		} else if (element instanceof ProcedureCategory) {
			ProcedureCategory category = (ProcedureCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaProcedureFolder) {
			return procedureCategory;
		} else if (element instanceof Table) {
			Table table = (Table) element;
			// The overload is picked by the static type Table, and a table that sits in no folder
			// yields null.
			return findParentSchemaFolder(table);
		} else if (element instanceof View) {
			View view = (View) element;
			return findParentSchemaFolder(view);
		} else if (element instanceof Function) {
			Function function = (Function) element;
			return findParentSchemaFolder(function);
		} else if (element instanceof Procedure) {
			Procedure procedure = (Procedure) element;
			return findParentSchemaFolder(procedure);
		} else if (element instanceof BusinessArea) {
			return businessAreaCategory;
		} else if (element instanceof Diagram) {
			Diagram diagram = (Diagram) element;
			return diagram.findContainer(BusinessArea.class);
		} else if (element instanceof DiagramEntry) {
			DiagramEntry entry = (DiagramEntry)element;
			return entry.findContainer(Diagram.class);
		} else if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			// Fallback for any other EMF object: its direct container.
			return eObject.eContainer();
		} 
		// Elements that are not EMF objects get no parent.
		return null;
	}

	/**
	 * Scans the category's schema folders in order and returns the first one whose table list
	 * holds the table. With folders for schemas A and B, a table of B is found on the second
	 * folder, and one in neither gives null.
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
	 * Same first-match scan as the table overload, over view folders.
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
	 * Same first-match scan, over procedure folders.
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
	 * Same first-match scan, over function folders.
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

	private boolean isTablespaceCategory(Object element) {
		if (element instanceof DerivedGroup == false) {
			return false;
		}
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
		if (derivedGroup.getOwner() instanceof DatabaseModel == false) {
			return false;
		}
		if (derivedGroup.getFeature() != DB2Package.eINSTANCE.getDatabaseProperties_Tablespaces()) {
			return false;
		}
		return true;
	}

	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup == false) {
			return false;
		}
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
		if (derivedGroup.getOwner() instanceof DatabaseProperties == false) {
			return false;
		}
		if (derivedGroup.getFeature() != ExerdPackage.eINSTANCE.getDatabaseModel_Schema()) {
			return false;
		}
		return true;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Answers by building the full child list, so it costs as much as getChildren and likewise
		// depends on getElements having run.
		if(getChildren(element).length > 0) {
			return true;
		}
		return false;
	}
}
