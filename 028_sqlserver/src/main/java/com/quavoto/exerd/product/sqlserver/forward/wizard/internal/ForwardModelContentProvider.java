/*
 * Supplies a JFace tree with the content of a model Document for the SQL Server forward wizard, in
 * one of two shapes chosen by isDiagramContents. getElements must run first: it creates the three
 * derived group nodes once, points them at the current database properties and returns the root
 * children, which include those groups. In diagram mode the tree runs document, business areas,
 * diagrams, table diagram entries; otherwise it runs document, schemas, then their tables, views,
 * functions and procedures. getParent maps elements back along the same paths.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.internal;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForwardModelContentProvider implements ITreeContentProvider {

	/**
	 * Read on every getChildren call; a change through setDiagramContents affects only children
	 * computed afterwards, so already built nodes keep the old shape until the viewer asks again.
	 */
	private boolean isDiagramContents = false;
	
	public ForwardModelContentProvider(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	/**
	 * Group nodes are created once per provider and reused across inputs. They stay null until
	 * getElements has run, and getParent returns them as the parents of partition functions,
	 * partition schemes and XML schema collections.
	 */
	private DerivedGroup<FileGroup> partitionFunctionCategory;
	private DerivedGroup<FileGroup> partitionSchemeCategory;
	private DerivedGroup<FileGroup> xmlSchemaCollectionCategory;
	private Sequence sequence;
	
	
	/**
	 * Returns null if getElements has not run yet.
	 */
	public DerivedGroup<FileGroup> getPartitionFunctionCategory() {
		return partitionFunctionCategory;
	}

	public DerivedGroup<FileGroup> getPartitionSchemeCategory() {
		return partitionSchemeCategory;
	}

	public DerivedGroup<FileGroup> getXmlSchemaCollectionCategory() {
		return xmlSchemaCollectionCategory;
	}

	public Sequence getSequence() {
		return sequence;
	}

	public boolean isDiagramContents() {
		return isDiagramContents;
	}

	public void setDiagramContents(boolean isDiagramContents) {
		this.isDiagramContents = isDiagramContents;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// The input must be a Document; any other type throws ClassCastException here.
		Document document = (Document) inputElement;
		createDerivedGroups(document);
		return getChildren(inputElement);
	}

	private void createDerivedGroups(Document document) {
		DatabaseModel databaseModel = document.getDatabaseModel();
		// Assumes the database model's physical properties are the SQL Server DatabaseProperties;
		// this object becomes the owner of each group below.
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		// Each group is built only once, so repeated calls and later getParent results refer to
		// the same node objects.
		if (partitionFunctionCategory==null) {
			partitionFunctionCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			partitionFunctionCategory.setLogicalName(Messages.파티션_펑션, false);
			partitionFunctionCategory.setFeature(SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionFunctions());
		}
		
		if (partitionSchemeCategory==null) {
			partitionSchemeCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			partitionSchemeCategory.setLogicalName(Messages.파티션_스키마, false);
			partitionSchemeCategory.setFeature(SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionSchemas());
		}
		
		if (xmlSchemaCollectionCategory==null) {
			xmlSchemaCollectionCategory = ExerdFactory.eINSTANCE.createDerivedGroup();
			xmlSchemaCollectionCategory.setLogicalName(Messages.XML_스키마_콜렉션, false);
			xmlSchemaCollectionCategory.setFeature(SqlServerPackage.eINSTANCE.getDatabaseProperties_XmlSchemaCollection());
		}
		
		// The owner is refreshed every time so the groups follow the current document
		partitionFunctionCategory.setOwner(databaseProperties);
		partitionSchemeCategory.setOwner(databaseProperties);
		xmlSchemaCollectionCategory.setOwner(databaseProperties);
		
	}

	@Override
	public void dispose() {
		
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		List<Object> children = new ArrayList<Object>();
		
		// The group and DomainContainer checks run before the mode branch and apply in both modes;
		// their children are combined with whatever the branch below adds.
		if (parentElement instanceof DerivedGroup) {
			@SuppressWarnings("unchecked")
			DerivedGroup<ExerdModel> derivedGroup = (DerivedGroup<ExerdModel>)parentElement;
			children.addAll(derivedGroup.getElement());
		}

		if (parentElement instanceof DomainContainer) {
			DomainContainer domainContainer = (DomainContainer)parentElement;
			children.addAll(domainContainer.getDomain());
		}

		if (isDiagramContents) {
			if (parentElement instanceof Document) {
				Document document = (Document) parentElement;
				children.add(document.getDatabaseModel());
				// These group nodes are null if getChildren is called on a Document before
				// getElements has created them.
				children.add(partitionFunctionCategory);
				children.add(partitionSchemeCategory);
				children.add(xmlSchemaCollectionCategory);
				// Domain definitions come from the document's own configuration rather than from
				// the database model.
				children.add(document.getDocument().getConfiguration().getDomainDefinition());
				children.addAll(document.getBusinessAreas());
			} else if (parentElement instanceof BusinessArea) {
				BusinessArea businessArea = (BusinessArea) parentElement;
				children.addAll(businessArea.getDiagrams());
			} else if (parentElement instanceof Diagram) {
				Diagram diagram = (Diagram)parentElement;
				// Only TableDiagram entries are shown, so a diagram without any has no children.
				for (DiagramEntry entry : diagram.getDiagramEntry()) {
					if (entry instanceof TableDiagram) {
						children.add(entry);
					}
				}
			}
		} else if (parentElement instanceof Document) {
			Document document = (Document) parentElement;
			DatabaseModel databaseModel = document.getDatabaseModel();
			children.add(databaseModel);
			children.add(partitionFunctionCategory);
			children.add(partitionSchemeCategory);
			children.add(xmlSchemaCollectionCategory);
			children.add(document.getDocument().getConfiguration().getDomainDefinition());
			// Unlike diagram mode, this branch takes schemas from the database model and does not
			// list business areas.
			children.addAll(databaseModel.getSchema());
		} else if (parentElement instanceof Schema) {
			Schema schema = (Schema) parentElement;
			children.addAll(schema.getTables());
			children.addAll(schema.getViews());
			children.addAll(schema.getFunctions());
			children.addAll(schema.getProcedures());
		} else if (parentElement instanceof SchemaProperties) {
			SchemaProperties schemaProperties = (SchemaProperties) parentElement;
			// SchemaProperties nodes expand to their sequences only in schema mode.
			schemaProperties.getSequences();
			children.addAll(schemaProperties.getSequences());
		}
		
		return children.toArray();
	}

	@Override
	public Object getParent(Object element) {
		// Branches run from specific to general. The final EObject case falls back to the model
		// container, so any more specific type must be tested above it.
		if (element instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) element;
			return databaseModel.findContainer(Document.class);
		} else if (element instanceof Schema) {
			Schema schema = (Schema) element;
			return schema.findContainer(Document.class);
		} else if (element instanceof Table) {
			Table table = (Table) element;
			return table.findContainer(Schema.class);
		} else if (element instanceof Diagram) {
			Diagram diagram = (Diagram) element;
			return diagram.findContainer(BusinessArea.class);
		} else if (element instanceof DiagramEntry) {
			DiagramEntry entry = (DiagramEntry) element;
			return entry.findContainer(Diagram.class);
		} else if (element instanceof DerivedGroup) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) element;
			// A group whose owner is not DatabaseProperties skips this branch and gets null.
			if (derivedGroup.getOwner() instanceof DatabaseProperties) {
				DatabaseProperties databaseProperties = (DatabaseProperties) derivedGroup.getOwner();
				return databaseProperties.findContainer(Document.class);
			}
		} else if (element instanceof PartitionFunction) {
			// Returns the group node rather than the model container, matching where getChildren
			// places these elements.
			return partitionFunctionCategory;
		} else if (element instanceof PartitionSchema) {
			return partitionSchemeCategory;
		} else if (element instanceof XmlSchemaCollection) {
			return xmlSchemaCollectionCategory;
		} else if (element instanceof EObject) {
			EObject eObject = (EObject) element;
			return eObject.eContainer();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {

		// Builds the full child list just to test its length, so it costs as much as getChildren
		// for the same element.
		if (getChildren(element).length>0)	return true;
		return false;
	}

}
