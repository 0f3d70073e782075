/*
 * A physical-properties tab for views that ignores selection-change events and whose
 * createContents adds nothing to the parent. All other behavior comes from PropertyTab.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.view;

import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * View 물리 속성정보 
 * 
 */
@Deprecated
public class ViewPhysicalPropertyTab extends PropertyTab {
	

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ISelectionChangedListener#selectionChanged(org.eclipse.jface.viewers.SelectionChangedEvent)
	 */
	public void selectionChanged(SelectionChangedEvent event) {

	}

	@Override
	protected void createContents(Composite parent) {
	}
}
