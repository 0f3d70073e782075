/*
 * Feeds a tree from a Document in one of two layouts chosen by isDiagramContents: schemas plus
 * tables grouped into schema folders, or schemas plus business areas leading to diagrams and their
 * table entries. getElements builds the top-level group objects once and caches them in fields,
 * and getChildren and getParent both rely on those fields being set. getParent answers by testing
 * the element's type in a fixed order, mostly walking up the model's containers, with the cached
 * groups acting as parents of schemas, business areas and schema folders.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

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
	 * The three groups are null until the first getElements call and are then kept for the
	 * provider's lifetime; inputChanged does not clear them.
	 */
	private DerivedGroup<Schema> schemaCategory;
	private TableCategory tableCategory;
	private DerivedGroup<BusinessArea> businessAreaCategory;
	/**
	 * Read on every getChildren call, so flipping it through setDiagramContents changes the layout
	 * the next time children are requested, reusing the same groups.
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

	@Override
	public Object[] getElements(Object inputElement) {
		Document document = (Document) inputElement;
		// Must run before getChildren on the document; otherwise the cached groups are still null
		// and null entries would be returned as children.
		createDerivedGroups(document);
		return getChildren(inputElement);
	}

	/**
	 * 컬렉션
	 */
	private void createDerivedGroups(Document document) {
		// 컬렉션을 생성하삼
		// 이미 다 만들어져 있는 경우란 다이어그램 컨텐츠 변경한 경우임.
		
		DatabaseModel databaseModel = document.getDatabaseModel();
		
		if (schemaCategory == null) {
			// Owner database model plus the DatabaseModel_Schema feature is exactly the pair
			// isSchemaCategory tests in getParent.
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

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// The type checks below are not exclusive: an element matching several of them gets the
		// children from each, appended in this order.
		List<Object> children = new ArrayList<Object>();

		if (parentElement instanceof DerivedGroup<?>) {
			@SuppressWarnings("unchecked")
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>) parentElement;
			// 데이터베이스 > 스키마 > 테이블 flat 
			if (derivedGroup.getOwner() instanceof Schema) {
				derivedGroup.getFeature();
				ExerdPackage.eINSTANCE.getSchema_Tables();
			}
			children.addAll(derivedGroup.getElement());
		}
		
		// 도메인
		{
				if (parentElement instanceof DomainContainer) {
					DomainContainer domainContainer = (DomainContainer) parentElement;
					children.addAll(domainContainer.getDomain());
				}
		}
		
		if (parentElement instanceof TableCategory) {
			TableCategory tableCategory = (TableCategory) parentElement;
			children.addAll(tableCategory.getSchemaFolders());
		}
		if (parentElement instanceof SchemaTableFolder) {
			SchemaTableFolder schemaFolder = (SchemaTableFolder) parentElement;
			children.addAll(schemaFolder.getTables());
		}

		// Example: in diagram mode a Document yields [schema group, business-area group],
		// otherwise [schema group, table category]; a diagram lists only its TableDiagram entries.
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
				for (DiagramEntry entry : diagram.getDiagramEntry()) {
					if (entry instanceof TableDiagram)
						children.add(entry);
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
		// The checks run in order and the first match wins, so the eContainer fallback at the end
		// applies only to types not handled above.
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

		
		
		
		
		// 데이터베이스
		{
			// Must come before the Schema check; the schema group's parent is the document
			// containing its owning database model.
			if (isSchemaCategory(element)) {
				// Later : 데이터베이스-스키마-테이블 3단인 경우에 대한 대책 필요
				@SuppressWarnings("unchecked")
				DerivedGroup<Schema> derivedGroup = (DerivedGroup<Schema>) element;
				DatabaseModel databaseModel = (DatabaseModel) derivedGroup.getOwner();
				return databaseModel.findContainer(Document.class);
			}
			if (element instanceof Schema)
				return schemaCategory;
		}

		// 테이블
		{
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
		}

		// 업무영역
		{
			if (element instanceof BusinessArea)
				return businessAreaCategory;
			if (element instanceof Diagram) {
				Diagram diagram = (Diagram) element;
				return diagram.findContainer(BusinessArea.class);
			}
			// 다이어그램 > 테이블을 플랫하게...
			if (element instanceof DiagramEntry) {
				// Covers the TableDiagram rows listed in diagram mode; this check comes after the
				// Diagram check.
				DiagramEntry entry = (DiagramEntry) element;
				return entry.findContainer(Diagram.class);
			}
		}
		
		// TODO 임시 
		if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}
		
		return null;
	}

	
	/**
	 * Linear scan over each folder's table list; returns null when the category has not been built
	 * or no folder contains the table.
	 */
	private SchemaTableFolder findParentSchemaFolder(Table table) {
		if (tableCategory == null)
			return null;
		
		for (SchemaTableFolder folder : tableCategory.getSchemaFolders()) {
			if (folder.getTables().contains(table))
				return folder;
		}
		return null;
	}

	private boolean isSchemaCategory(Object element) {
		if (!(element instanceof DerivedGroup<?>))
			return false;
		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
		// Matches any group with a database-model owner and the schema feature, not only the
		// cached schemaCategory instance.
		return derivedGroup.getOwner() instanceof DatabaseModel && //
			derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDatabaseModel_Schema();
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child list just to test its size, so it costs as much as getChildren.
		if (getChildren(element).length > 0)
			return true;
		
		return false;
	}

}
