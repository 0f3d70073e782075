/*
 * Supplies a JFace tree viewer with a Document's model arranged under synthetic category nodes,
 * which getElements builds once and which are reused afterwards. getChildren picks children by the
 * parent's runtime type, and getParent walks the same shape back upward, using the cached
 * categories as parents of schemas, folders and business areas. A flag picks between two root
 * layouts. One shows the schema and business area groups, leading to diagrams and their table
 * entries. The other shows schema, table, view, function and procedure categories, leading through
 * per-schema folders to the objects. getElements must run before the other methods, since root
 * children and parent lookups read the cached categories.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal;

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
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * A DomainDefinition's domains are returned as one flat list regardless of how deeply they are
 * nested; see getChildren.
 */
public class ForwardModelContentProviderWithNonTreeDomain implements
		ITreeContentProvider {

	/**
	 * Read only in getChildren, so changing it takes effect on the next getChildren call for the
	 * Document.
	 */
	private boolean isDiagramContents = false;
	/**
	 * Each category field stays null until the first getElements call and is then kept for the
	 * provider's lifetime, even if later input is a different Document.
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


	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	/**
	 * Safe to flip after categories exist, because createDerivedGroups builds all six groups
	 * regardless of mode.
	 */
	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Input must be a Document; anything else throws ClassCastException here.
		Document document = (Document) inputElement;
		// Creation must come first, because getChildren on the Document adds the category fields
		// directly and would otherwise add null entries.
		createDerivedGroups(document);
		return getChildren(inputElement);
	}

	/**
	 * Each group is created only when its field is null, so a second call, even with another
	 * Document, keeps the groups bound to the first document's DatabaseModel.
	 */
	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();

		if (schemaCategory == null) {
			// The schema group is an EMF derived group whose elements come from the
			// DatabaseModel's schema feature; isSchemaCategory recognises it by exactly this owner
			// and feature.
			schemaCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			schemaCategory.setLogicalName(Messages.ForwardModelContentProviderWithNonTreeDomain_0, false);
			schemaCategory.setOwner(databaseModel);
			schemaCategory.setFeature(ExerdPackage.eINSTANCE
					.getDatabaseModel_Schema());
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
			// Unlike the schema group, this one is owned by the Document and lists its business
			// areas, so isSchemaCategory returns false for it.
			businessAreaCategory.setOwner(document);
			businessAreaCategory.setFeature(ExerdPackage.eINSTANCE
					.getDocument_BusinessAreas());
		}
	}

	@Override
	public void dispose() {

	}

	/**
	 * Nothing happens on input change, so cached categories are not rebuilt for a new input.
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// The type checks below are independent ifs rather than else-ifs, so children from every
		// matching branch accumulate in this one list.
		List<ExerdModel> children = new ArrayList<ExerdModel>();
		if (parentElement instanceof DerivedGroup) {
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			if (derivedGroup.getOwner() instanceof Schema) {
				EStructuralFeature structuralFeature = derivedGroup.getFeature();
				if (structuralFeature == ExerdPackage.eINSTANCE.getSchema_Tables()) {
				} else {
				}
			}
			// For the schema group this yields schemas, and for the business area group it yields
			// business areas, both taken from the group's element list.
			children.addAll(derivedGroup.getElement());
		}

		if (parentElement instanceof DomainDefinition) {
			DomainDefinition domainDefinition = (DomainDefinition) parentElement;
			// eAllContents walks every descendant, not just direct children, so Domains nested at
			// any depth come back as one flat list; other content types are skipped.
			TreeIterator<EObject> domainDefinitionContents = domainDefinition.eAllContents();

			while (domainDefinitionContents.hasNext()) {
				EObject domainDefinitionContent = domainDefinitionContents.next();
				if (!(domainDefinitionContent instanceof Domain)) {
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

		
		// Only the Document, BusinessArea and Diagram get children from this block; in the other
		// mode a BusinessArea or Diagram gets none from here.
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
				// Only TableDiagram entries are kept, so a diagram holding only other entry types
				// yields an empty array and shows as a leaf.
				for (DiagramEntry entry : diagram.getDiagramEntry()) {
					if (entry instanceof TableDiagram) {
						children.add((TableDiagram) entry);
					}
				}				
			}

		} else {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				
				// The order of these adds is the display order of the root nodes.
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
		// The first match wins, so order matters: isSchemaCategory must be tested before any other
		// DerivedGroup handling, and DiagramEntry must come before the generic EObject fallback
		// that returns eContainer.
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
			DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
			DatabaseModel databaseModel = (DatabaseModel) derivedGroup.getOwner();
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof Schema) {
			// Every schema reports the single cached schema group as its parent, which is null if
			// getElements has not run yet.
			return schemaCategory;
		} else if (element instanceof TableCategory) {
			TableCategory category = (TableCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof SchemaTableFolder) {
			return tableCategory;
		} else if (element instanceof SchemaViewFolder) {
			return viewCategory;
		} else if (element instanceof SchemaFunctionFolder) {
			return functionCategory;
		} else if (element instanceof SchemaProcedureFolder) {
			return procedureCategory;
		} else if (element instanceof ViewCategory) {
			ViewCategory category = (ViewCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof FunctionCategory) {
			FunctionCategory category = (FunctionCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof ProcedureCategory) {
			ProcedureCategory category = (ProcedureCategory) element;
			return category.getDatabaseModel().findContainer(Document.class);
		} else if (element instanceof Table) {
			Table table = (Table) element;
			// Overload resolution on the static type picks the Table variant, which searches the
			// category's folders rather than the EMF container.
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
		} else if (element instanceof DiagramEntry) {
			DiagramEntry entry = (DiagramEntry) element;
			return entry.findContainer(Diagram.class);
		} else if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}
		// Inputs that are not EObjects and match no branch have no parent.
		return null;
	}

	/**
	 * Linear search over the category's folders that returns the first folder containing the
	 * table; it returns null if the category was never created or no folder holds the table.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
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

	private SchemaViewFolder findParentSchemaFolder(View view) {
		if (viewCategory == null) {
			return null;
		}
		
		for (SchemaViewFolder schemaFolder : viewCategory.getSchemaFolders()) {
			if (schemaFolder.getViews().contains(view)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	/**
	 * Same search as the table variant, applied to the function category's folders.
	 */
	private SchemaFunctionFolder findParentSchemaFolder(Function function) {
		if (functionCategory == null) {
			return null;
		}
		
		for (SchemaFunctionFolder schemaFolder : functionCategory.getSchemaFolders()) {
			if (schemaFolder.getFunctions().contains(function)) {
				return schemaFolder;
			}
		}
		return null;
	}
	
	private SchemaProcedureFolder findParentSchemaFolder(Procedure procedure) {
		if (procedureCategory == null) {
			return null;
		}
		
		for (SchemaProcedureFolder schemaFolder : procedureCategory.getSchemaFolders()) {
			if (schemaFolder.getProcedures().contains(procedure)) {
				return schemaFolder;
			}
		}
		return null;
	}

	/**
	 * The feature is compared by identity with the package's schema feature, so only a group wired
	 * like schemaCategory qualifies; businessAreaCategory fails because its owner is a Document.
	 */
	private boolean isSchemaCategory(Object element) {
		if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			if (derivedGroup.getOwner() instanceof DatabaseModel
					&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE
							.getDatabaseModel_Schema()) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child array just to test its length, so it costs as much as getChildren;
		// for example, a Table matches no branch, yields length 0 and shows as a leaf.
		if (getChildren(element).length > 0) {
			return true;
		} else {
			return false;
		}
	}

}
