/*
 * Gives Eclipse workbench viewers the tree structure, icons and labels of EMF model objects.
 * Children come from an object's containment list, or from a DerivedGroup's element list, and the
 * parent is its container. Icons and labels are chosen by an instanceof chain in which the first
 * matching type wins. A TableDiagram is shown as its table in both chains. Icons from this package
 * are loaded from "icons/" next to this class and cached by file name in a map held by the shared
 * INSTANCE.
 */
package com.quavoto.exerd.model.ui;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.DynamicGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IconOwner;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class ExerdModelWorkbenchAdapter implements IWorkbenchAdapter {

	/**
	 * One shared instance, so every caller uses the same icon cache.
	 */
	public static ExerdModelWorkbenchAdapter INSTANCE = new ExerdModelWorkbenchAdapter();

	/**
	 * Keyed by file name relative to "icons/"; an entry is added on the first request and never
	 * removed.
	 */
	private Map<String, ImageDescriptor> cache = new HashMap<String, ImageDescriptor>();

	private ImageDescriptor getActiveSchemaImageDescriptor() {
		return getDescriptor("activeSchema.gif"); //$NON-NLS-1$
	}

	@Override
	public Object[] getChildren(Object o) {
		// Only EObjects are accepted; anything else fails the Assert before any cast.
		Assert.isLegal(o instanceof EObject);
		
		// A DerivedGroup is checked first because its children are its element list, not its own
		// contained objects.
		if( o instanceof DerivedGroup<?> ) {
			DerivedGroup<?> group = (DerivedGroup<?>) o;
			return group.getElement().toArray();
		}
		
		EObject eObj = (EObject) o;
		// Otherwise the children are the object's direct containment children.
		return eObj.eContents().toArray();
	}

	/**
	 * Key-based icons apply only to columns whose container is a Table; any other container gets
	 * the plain column icon. The checks run in order PK+FK, PK, FK, alternate key, indexed. For
	 * example, a column that is PK, FK and indexed gets the primary/foreign key icon, because the
	 * first check already matches.
	 */
	private ImageDescriptor getColumImageDescriptor(Column column) {
		EObject eContainer = column.eContainer();
		
		if( eContainer instanceof Table )  {

			if (column.isPrimaryKeyColumn() && column.isForeignKeyColumn())
				return getPFKColumnImageDescriptor();
			
			if (column.isPrimaryKeyColumn())
				return getPKColumnImageDescriptor();
			
			if (column.isForeignKeyColumn()) {
				// Indexing only changes the icon of an FK column here, since PK columns have
				// already returned.
				if (column.isIndexedColumn()) {
					return ModelImages.getImageDescriptor("icon/model/indexed-fk-column.gif");
				}
				
				return ModelImages.getImageDescriptor("icon/model/fk-column.gif"); //$NON-NLS-1$
			}
			
			if( column.isAlternateKeyColumn() ) {
				return getDescriptor("unique-index-column.gif"); //$NON-NLS-1$
			}
			
			if( column.isIndexedColumn() ) {
				return ModelImages.getImageDescriptor("icon/model/indexed-column.gif");
			}
		}
		
		return getNormalColumnImageDescriptor();
	}

	/**
	 * On a cache miss, resolves "icons/" plus the file name relative to this class's package,
	 * builds a descriptor from that URL and stores it. Later calls with the same name return the
	 * same descriptor. Icons fetched through ModelImages bypass this cache.
	 */
	public ImageDescriptor getDescriptor(String fileName) {
		ImageDescriptor descriptor = cache.get(fileName);
		
		if (descriptor == null) {
			URL url = ExerdModelWorkbenchAdapter.class.getResource("icons/" + fileName); //$NON-NLS-1$
			descriptor = ImageDescriptor.createFromURL(url);
			cache.put(fileName, descriptor);
		}
		
		return descriptor;
	}

	public ImageDescriptor getDiagramImageDescriptor() {
		return getDescriptor("diagram.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getDomainDefinitionImageDescriptor() {
		return getDescriptor("domains.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getDomainImageDescriptor() {
		return getDescriptor("domain.gif"); //$NON-NLS-1$
	}

	public ImageDescriptor getDefaultDeriveGroupImageDescriptor() {
		return getDescriptor("group.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getIdentifyingRelationImageDescriptor() {
		return getDescriptor("identifying_relation.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getActiveBusinessAreaImageDescriptor() {
		return getDescriptor("active_business_area.png"); //$NON-NLS-1$
	}

	private ImageDescriptor getBusinessAreaImageDescriptor() {
		return getDescriptor("business_area.png"); //$NON-NLS-1$
	}

	/**
	 * Branches are tested in order and the first match returns. If no branch matches, null is
	 * returned.
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object obj) {
		Object element = obj;
		
		if( element instanceof TableDiagram ) {
			// If the diagram has no table, element becomes null. Every instanceof test then fails
			// and null is returned.
			element = ((TableDiagram) element).getTable();
		}
		
		if( element instanceof IconOwner ) {
			IconOwner iconOwner = (IconOwner) element;
			
			// A custom icon overrides every type-based icon below. It is rebuilt from its image
			// data on each call, not cached.
			if(iconOwner.getIcon() != null) {
				return ImageDescriptor.createFromImageData(iconOwner.getIcon().getImageData());				
			}
		}

		if( element instanceof Document ) {
			return PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJ_FILE);
		}
		
		if (element instanceof BusinessArea) {
			BusinessArea businessArea = (BusinessArea) element;
			// The active area is compared by identity. An area with no document gets the normal
			// icon.
			if (businessArea.getDocument() != null && businessArea.getDocument().getActiveBusinessArea() == businessArea) {
				return getActiveBusinessAreaImageDescriptor();
			}
			
			return getBusinessAreaImageDescriptor();
		}
		
		if (element instanceof Diagram) {
			return getDiagramImageDescriptor();
		}

		if (element instanceof Note) {
			return ModelImages.getImageDescriptor("icon/model/note.gif"); //$NON-NLS-1$
		}

		if (element instanceof Column)
			return getColumImageDescriptor((Column) element);
		
		if (element instanceof Relation) {
			Relation relation = (Relation) element;
			if (relation.isIdentifying()) {
				return getIdentifyingRelationImageDescriptor();
			}
			
			return getNonIndentifyingRelationImageDescriptor();
		}
		
		if (element instanceof Table) {
			return getTableImageDescriptor();
		}
		
		if (element instanceof View) {
			return getViewImageDescriptor();
		}
		
		if( element instanceof Trigger ) {
			return getTriggerImageDescriptor();
		}
		
		if( element instanceof Function ) {
			return getFunctionImageDescriptor();
		}
		
		if( element instanceof Procedure ) {
			return getProcedureImageDescriptor();
		}
		
		if (element instanceof Schema) {
			Schema schema = (Schema) element;
			// The same identity rule as for business areas decides the active schema icon.
			if (schema.getDocument() != null && schema.getDocument().getActiveSchema() == schema)
				return getActiveSchemaImageDescriptor();
			
			return getSchemaImageDescriptor();
		}
		
		if (element instanceof DatabaseModel)
			return getDatabaseImageDescriptor();
		
		// Subtypes are tested from most specific to the general IndexableColumnGroup. Because the
		// rest of the chain is else-if, a ColumnGroup matching none of these falls through to the
		// final null.
		if (element instanceof ColumnGroup) {
			if (element instanceof PrimaryKeyColumnGroup)
				return getPrimaryKeyColumnGroupImageDescriptor();
			
			if (element instanceof AlternateKeyColumnGroup)
				return getAlternateKeyColumnGroupImageDescriptor();
			
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup group = (ForeignKeyColumnGroup) element;
				// With indexing off, an FK group shows the same generic index icon as a plain
				// indexable group.
				if (group.isUseIndexing()) {
					return getForeignKeyColumnGroupImageDescriptor();
				}
				
				return getDisabledForeignKeyColumnGroupImageDescriptor();
			}
			
			if (element instanceof IndexableColumnGroup)
				return getIndexableColumnGroupImageDescriptor();
		}
		else if (element instanceof Constraint) {
			if (element instanceof PrimaryKeyConstraint)
				return getPrimaryKeyConstraintImageDescriptor();
			
			if (element instanceof UniqueConstraint)
				return getUniqueConstraintImageDescriptor();
			
			if (element instanceof ForeignKeyConstraint)
				return getForeignKeyConstraintImageDescriptor();

			// Any constraint kind not matched above gets the generic constraint icon.
			if (element instanceof Constraint)
				return getCheckConstraintImageDescriptor();
		}
		else if (element instanceof DomainDefinition) {
			return getDomainDefinitionImageDescriptor();
		}
		else if (element instanceof Domain) {
			return getDomainImageDescriptor();
		}
		else if (element instanceof DynamicGroup<?>) {
			DynamicGroup<?> group = (DynamicGroup<?>) element;
			// The content EClass is compared by identity with the package's metaclasses. Any other
			// content type gets the generic group icon.
			EClass contentType = group.getContentType();
			ExerdPackage pack = ExerdPackage.eINSTANCE;

			if (contentType == pack.getDiagram())
				return getDescriptor("diagrams.gif"); //$NON-NLS-1$

			if (contentType == pack.getTable())
				return getDescriptor("tables.gif"); //$NON-NLS-1$

			if (contentType == pack.getRelation())
				return getDescriptor("relations.gif"); //$NON-NLS-1$
			

			return getDescriptor("group.gif"); //$NON-NLS-1$
		}
		else if( element instanceof DerivedGroup<?> ) {
			DerivedGroup<?> group = (DerivedGroup<?>) element;
			return DerivedGroupLabelProvider.INSTANCE.getImageDescriptor(group);
		}
		else if( element instanceof ObjectAttribute<?> ) {
			return getDescriptor("attribute.gif");	//$NON-NLS-1$
		}
		
		return null;
	}

	private ImageDescriptor getDatabaseImageDescriptor() {
		return getDescriptor("database.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getPrimaryKeyColumnGroupImageDescriptor() {
		return getDescriptor("primary_key_index.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getAlternateKeyColumnGroupImageDescriptor() {
		return getDescriptor("unique_index.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getForeignKeyColumnGroupImageDescriptor() {
		return getDescriptor("foreign_key_index.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getDisabledForeignKeyColumnGroupImageDescriptor() {
		return getDescriptor("index.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getIndexableColumnGroupImageDescriptor() {
		return getDescriptor("index.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getPrimaryKeyConstraintImageDescriptor() {
		return getDescriptor("primary_key_constraint.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getUniqueConstraintImageDescriptor() {
		return getDescriptor("unique_constraint.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getForeignKeyConstraintImageDescriptor() {
		return getDescriptor("foreign_key_constraint.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getCheckConstraintImageDescriptor() {
		return getDescriptor("constraint.gif"); //$NON-NLS-1$
	}

	/**
	 * A Relation is labeled by its foreign key constraint's name and a DatabaseModel by its name
	 * plus its product name. Other NameOwners use their name, and an ObjectAttribute uses its
	 * owner's current value. Unmatched types fall back to a type name from ILabelService.
	 */
	@Override
	public String getLabel(Object obj) {

		try {
			Object o = obj;
			
			if( o instanceof TableDiagram ) {
				o = ((TableDiagram) o).getTable();
			}
			
			if (o instanceof Relation) {
				// A relation lacking an FK group or constraint throws here. The catch below then
				// turns the exception message into the label.
				String name = ((Relation) o).getForeignKeyColumnGroup().getForeignKeyConstraint().getName();
				return name;
			}
			else if( o instanceof DerivedGroup<?> ) {
				DerivedGroup<?> group = (DerivedGroup<?>) o;
				String label = DerivedGroupLabelProvider.INSTANCE.getLogicalFeatureLabel(group.getFeature());
				
				return label;
			}
			else if( o instanceof DatabaseModel ) {
				String label = ((NameOwner) o).getName();
				Document document = ((DatabaseModel) o).getDocument();
				IDBProduct developProduct = DBProductHelper.getDBProduct(document.getProductId());
				if( developProduct != null ) {
					label = MessageFormat.format("{0} : {1}", label, developProduct.getName());	//$NON-NLS-1$
				}
				
				return label;
			}
			else if(o instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) o;
				
				// A null name is shown as the literal text "NULL".
				String label = nameOwner.getName() != null ? nameOwner.getName() : "NULL"; //$NON-NLS-1$
				
				// Each run of CR/LF characters becomes one space, so "a\r\nb" is shown as "a b" on
				// a single tree row.
				label = label.replaceAll("[\\r\\n]+", " ");
				
				return label;
			}
			else if( o instanceof ObjectAttribute<?> ) {
				ObjectAttribute<?> attr = (ObjectAttribute<?>) o;
				EObject owner = attr.getOwner();
				// Reads the attribute's feature reflectively from its owner object.
				Object value = owner.eGet(attr.getFeature());
				
				// List-valued features show the feature's name instead of the list contents. A
				// Domain value shows the domain name, and a null value shows "N/A".
				if( value instanceof EList<?>) {
					value = attr.getFeature().getName();
				}
				
				if( value instanceof Domain ) {
					value = ((Domain) value).getName();
				}
				
				return value != null ? value.toString() : "N/A"; //$NON-NLS-1$
			}
			else if( o instanceof Domain ) {
				return ((Domain) o).getName();
			}
			
			return ILabelService.INSTANCE.getTypeName(o.getClass());
		}
		catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	private ImageDescriptor getNonIndentifyingRelationImageDescriptor() {
		return getDescriptor("non_identifying_relation.gif"); //$NON-NLS-1$
	}

	public ImageDescriptor getNormalColumnImageDescriptor() {
		return getDescriptor("column.gif"); //$NON-NLS-1$
	}

	@Override
	public Object getParent(Object obj) {
		// Same EObject precondition as getChildren. A root object returns its null container.
		Assert.isLegal(obj instanceof EObject);
		return ((EObject) obj).eContainer();
	}

	private ImageDescriptor getPFKColumnImageDescriptor() {
		return getDescriptor("primary_foreign_key_column.gif"); //$NON-NLS-1$
	}

	public ImageDescriptor getPKColumnImageDescriptor() {
		return getDescriptor("primary_key_column.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getSchemaImageDescriptor() {
		return getDescriptor("schema.gif"); //$NON-NLS-1$
	}

	private ImageDescriptor getTableImageDescriptor() {
		return getDescriptor("table.gif"); //$NON-NLS-1$
	}
	
	private ImageDescriptor getViewImageDescriptor() {
		return getDescriptor("view.gif"); //$NON-NLS-1$
	}
	
	private ImageDescriptor getTriggerImageDescriptor() {
		return getDescriptor("trigger.gif"); //$NON-NLS-1$
	}
	
	private ImageDescriptor getFunctionImageDescriptor() {
		return getDescriptor("function.gif"); //$NON-NLS-1$
	}
	
	private ImageDescriptor getProcedureImageDescriptor() {
		return getDescriptor("procedure.gif"); //$NON-NLS-1$
	}

}
