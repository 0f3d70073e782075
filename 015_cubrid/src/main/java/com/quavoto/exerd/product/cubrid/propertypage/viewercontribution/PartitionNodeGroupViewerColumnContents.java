/*
 * Backs a property-viewer column showing a partition's node group id, where a null or
 * whitespace-only id means unset and is shown as Messages.기본_값 in gray.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.PartitionDefinition;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class PartitionNodeGroupViewerColumnContents extends PropertyViewerColumn{

	@Override
	public Color getForeground(Object element) {
		// Each override casts blindly, so the viewer must only supply PartitionDefinition elements
		// or a ClassCastException follows.
		PartitionDefinition pd = (PartitionDefinition) element;
		String value = pd.getNodeGroupId();
		// Whitespace-only counts as unset, so "  " is grayed just like null.
		if (value == null || value.trim().isEmpty())
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		else
			return super.getForeground(element);
	}
	
	@Override
	protected Object getValue(Object element) {
		PartitionDefinition pd = (PartitionDefinition) element;
		String value = pd.getNodeGroupId();
		// An unset id yields "" rather than null, giving the editor an empty starting value.
		if (value == null || value.trim().isEmpty())
			return "";
		else
			return value;
	}

	@Override
	public String getText(Object element) {
		PartitionDefinition pd = (PartitionDefinition) element;
		String value = pd.getNodeGroupId();
		if (value == null || value.trim().isEmpty())
			return Messages.기본_값;
		else
			return value;
	}
	
	@Override
	protected Command getSetValueCommand(Object model, Object value) {
		String nodeGroupId = (String) value;
		// Null passes through unchanged; only whitespace-only text such as "  " is normalized to
		// "".
		if (nodeGroupId != null && nodeGroupId.trim().isEmpty()) {
			nodeGroupId = "";
		}
		PartitionDefinition pd = (PartitionDefinition) model;
		return new SetCommand(pd, CubridPackage.eINSTANCE.getPartitionDefinition_NodeGroupId(), nodeGroupId);
	}
}
