/*
 * Supplies workbench adapters so tablespace model objects can be shown in trees. A tablespace
 * group, a derived group holding one group's tablespaces, and a single tablespace each get their
 * own adapter, created fresh on every request. Any other object falls back to the shared generic
 * model adapter.
 */
package com.quavoto.exerd.product.oracle10g.core.runtime;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.ui.ExerdModelWorkbenchAdapter;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class Oracle10gModelWorkbenchAdapterFactory implements IAdapterFactory {

	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if (IWorkbenchAdapter.class.isAssignableFrom(adapterType)) {
			if (adaptableObject instanceof TablespaceGroup) {
				return new TablespaceGroupModelWorkbenchAdapter();
			}
			// A derived group with any other owner or feature gets no special adapter; the else-if
			// also means the Tablespace test is never reached for derived groups.
			if (adaptableObject instanceof DerivedGroup) {
				DerivedGroup<?> group = (DerivedGroup<?>) adaptableObject;
				if (group.getOwner() instanceof TablespaceGroup
						&& group.getFeature() == Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces()) {
					return new TablespaceGroupWorkbenchAdapter();
				}
			} else if (adaptableObject instanceof Tablespace) {
				return new TablespaceWorkbenchAdapter();
			}
		}
		// Also reached when adapterType is not a workbench adapter, so callers never receive null.
		return ExerdModelWorkbenchAdapter.INSTANCE;
	}

	public Class[] getAdapterList() {
		return new Class[] { IWorkbenchAdapter.class };
	}

}
