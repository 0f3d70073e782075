/*
 * Builds the model view's tree from a Document for a JFace tree viewer. getElements gives the two
 * roots, getChildren expands each node by its runtime type, and getParent walks the other way so
 * that each element reports the group node it is listed under, not its raw EMF container. Whether
 * triggers and other product children appear is decided again on every call, from the interaction
 * mode of the edit domain's current document.
 */
package com.quavoto.exerd.modelview;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the model view for one edit domain. The input is the document; the roots are its
 * database model (schemas, each with its table, view, function and procedure groups) and its
 * business-area group (business areas with their diagram, table, view, function and procedure
 * groups). Tables hold their column group. In physical mode the product's physical content
 * provider adds its children (triggers …) to tables and views.
 */
public class ModelViewContentProvider implements ITreeContentProvider {
	/**
	 * Returned by getElements for any input that is not a Document, which gives an empty tree.
	 */
	private static final Object[] EMPTY = new Object[0];
	private static final ExerdPackage PACKAGE = ExerdPackage.eINSTANCE;

	private final ExerdEditDomain editDomain;

	public ModelViewContentProvider(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Document) {
			Document document = (Document) inputElement;
			// The second root is the document's business-area group; getParent returns null for
			// exactly this group, so both roots report no parent.
			return new Object[] { document.getDatabaseModel(), document.getDerivedGroup(PACKAGE.getDocument_BusinessAreas()) };
		}
		return EMPTY;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// The type branches below are exclusive, and physical children are appended only after the
		// branch has added its own nodes.
		List<Object> result = new ArrayList<Object>();
		if (parentElement instanceof DatabaseModel) {
			result.addAll(((DatabaseModel) parentElement).getSchema());
		} else if (parentElement instanceof Schema) {
			Schema schema = (Schema) parentElement;
			addGroups(result, schema, PACKAGE.getSchema_Tables(), PACKAGE.getSchema_Views(), PACKAGE.getSchema_Functions(),
					PACKAGE.getSchema_Procedures());
		} else if (parentElement instanceof BusinessArea) {
			BusinessArea businessArea = (BusinessArea) parentElement;
			addGroups(result, businessArea, PACKAGE.getBusinessArea_Diagrams(), PACKAGE.getBusinessArea_Tables(),
					PACKAGE.getBusinessArea_Views(), PACKAGE.getBusinessArea_Functions(), PACKAGE.getBusinessArea_Procedures());
		} else if (parentElement instanceof DerivedGroup<?>) {
			// A group node's children are its elements themselves; for example, a schema's tables
			// group lists that schema's tables.
			result.addAll(((DerivedGroup<?>) parentElement).getElement());
		} else if (parentElement instanceof Table) {
			addGroups(result, (Table) parentElement, PACKAGE.getTable_Columns());
		}
		// This runs after the type branch, so a table's children are its column group followed by
		// whatever the physical provider returns; outside physical mode nothing is appended.
		if (parentElement instanceof Table || parentElement instanceof View) {
			ITreeContentProvider physical = getPhysicalContentProvider();
			if (physical != null) {
				for (Object each : physical.getChildren(parentElement)) {
					result.add(each);
				}
			}
		}
		return result.toArray();
	}

	/**
	 * Adds one group node per feature, in argument order; this is why a schema shows tables,
	 * views, functions, then procedures.
	 */
	private void addGroups(List<Object> result, ExerdModel owner, EStructuralFeature... features) {
		for (EStructuralFeature feature : features) {
			result.add(owner.getDerivedGroup(feature));
		}
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof DatabaseModel) {
			return null;
		}
		if (element instanceof DerivedGroup<?>) {
			DerivedGroup<?> group = (DerivedGroup<?>) element;
			// The business-area group is a root.
			return group.getFeature() == PACKAGE.getDocument_BusinessAreas() ? null : group.getOwner();
		}
		// Objects that are not EMF objects have no container to consult, so they report no parent.
		if (!(element instanceof EObject)) {
			return null;
		}
		EObject container = ((EObject) element).eContainer();
		// A schema, and any element without a container, reports its container as it is.
		if (element instanceof Schema || container == null) {
			return container;
		}
		// When the container is not an ExerdModel, owner stays null, the group checks below all
		// fail, and the result comes from the physical provider or the raw container.
		ExerdModel owner = container instanceof ExerdModel ? (ExerdModel) container : null;
		// Business areas are listed under the business-area root group, so they must report that
		// group rather than the document.
		if (element instanceof BusinessArea && owner instanceof Document) {
			return owner.getDerivedGroup(PACKAGE.getDocument_BusinessAreas());
		}
		// Schema members are shown under their group nodes, so the parent must be the matching
		// group; otherwise the viewer could not find these elements under their group.
		if (owner instanceof Schema) {
			if (element instanceof Table) {
				return owner.getDerivedGroup(PACKAGE.getSchema_Tables());
			} else if (element instanceof View) {
				return owner.getDerivedGroup(PACKAGE.getSchema_Views());
			} else if (element instanceof Function) {
				return owner.getDerivedGroup(PACKAGE.getSchema_Functions());
			} else if (element instanceof Procedure) {
				return owner.getDerivedGroup(PACKAGE.getSchema_Procedures());
			}
		}
		if (element instanceof Diagram && owner instanceof BusinessArea) {
			return owner.getDerivedGroup(PACKAGE.getBusinessArea_Diagrams());
		}
		if (element instanceof Column && owner instanceof Table) {
			return owner.getDerivedGroup(PACKAGE.getTable_Columns());
		}
		// Other elements, such as children added by the physical provider, are first asked of that
		// provider; when it has no answer, the EMF container is used.
		ITreeContentProvider physical = getPhysicalContentProvider();
		if (physical != null) {
			Object parent = physical.getParent(element);
			if (parent != null) {
				return parent;
			}
		}
		return container;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Builds the full child array, which for tables and views also queries the physical
		// provider.
		return getChildren(element).length > 0;
	}

	/**
	 * The product's physical content provider, only in physical mode.
	 */
	private ITreeContentProvider getPhysicalContentProvider() {
		// Physical children need a document, a configuration in PHYSICAL mode and a product
		// registered for the document's product id; if any is missing the result is null and
		// callers add nothing.
		Document document = editDomain.getDocument();
		if (document == null || document.getConfiguration() == null
				|| document.getConfiguration().getInteractionMode() != InteractionMode.PHYSICAL) {
			return null;
		}
		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		return product == null ? null : product.getPhysicalModelContentProvider();
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
