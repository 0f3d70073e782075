/*
 * Read-only column that shows the uniqueness setting of an index's physical properties in gray.
 * Each element is a ColumnGroup whose physical properties are IndexProperties. getText shows the
 * enum literal. getValue and getSetValueCommand convert between the enum and its position in
 * UniqueStatusEnum.VALUES, the same order as the names in the read-only combo editor. canEdit
 * returns false for every element.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class UniquenessViewerColumnContents extends PropertyViewerColumn {

	@Override
	public Color getForeground(Object element) {
		// Every cell uses the system gray color; system colors belong to the display and must not
		// be disposed here.
		return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
	}

	@Override
	protected boolean canEdit(Object element) {
		return false;
	}

	@Override
	public String getText(Object element) {
		// ================================================================================

		Assert.isTrue(element instanceof ColumnGroup);

		ColumnGroup columnGroup = (ColumnGroup) element;
		PhysicalProperties physicalProperties = columnGroup.getPhysicalProperties();
		// The cell text uses the enum literal, while the combo editor lists getName values; in EMF
		// these two strings can differ.
		IndexProperties indexProperties = (IndexProperties) physicalProperties;

		// ================================================================================

		return indexProperties.getUniqueness().getLiteral();

		// ================================================================================
	}

	@Override
	protected Object getValue(Object element) {
		// ================================================================================

		ColumnGroup columnGroup = (ColumnGroup) element;
		PhysicalProperties physicalProperties = columnGroup.getPhysicalProperties();
		// The result is the index of the current uniqueness in VALUES, the integer form
		// ComboBoxCellEditor uses; for example the third constant gives 2.
		IndexProperties indexProperties = (IndexProperties) physicalProperties;

		// ================================================================================

		return getUniquenessStatuses().indexOf(indexProperties.getUniqueness());

		// ================================================================================
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		// ================================================================================

		ColumnGroup columnGroup = (ColumnGroup) element;
		PhysicalProperties physicalProperties = columnGroup.getPhysicalProperties();
		IndexProperties indexProperties = (IndexProperties) physicalProperties;
		Integer position = (Integer) value;

		// ComboBoxCellEditor reports -1 when no listed item is selected; a negative position is
		// logged to TaskLog and no command is returned.
		if (position < 0) {

			TaskLog.message(Messages.UniquenessViewerColumnContents_Uniqueness는_지정_된_값_이외에는_설정_될_수_없습니다__작업_취소됨);
			return null;

		}

		// ================================================================================

		UniqueStatusEnum uniquenessStatus = getUniquenessStatuses().get(position);

		EAttribute indexProperties_Uniqueness = Oracle10gPackage.eINSTANCE.getIndexProperties_Uniqueness();
		// The position indexes VALUES in the same order as getUniquenessStatusNames, so the chosen
		// combo entry maps back to the matching constant.
		SetCommand setCommand = new SetCommand(indexProperties, indexProperties_Uniqueness, uniquenessStatus);

		return setCommand;

		// ================================================================================
	}

	/**
	 * Combo editor created on first request and reused for every row.
	 */
	private ComboBoxCellEditor fCellEditor;

	@Override
	public int getWidth() {
		// ================================================================================

		return 72;

		// ================================================================================
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		// ================================================================================
		boolean missing = fCellEditor == null;

		if (missing == true) {

			List<String> uniquenessStatusNames = getUniquenessStatusNames();
			String[] uniquenessStatusStrings = uniquenessStatusNames.toArray(new String[uniquenessStatusNames.size()]);

			// The viewer's control parents the editor, so it must already exist and be a Composite
			// when the editor is first requested.
			Composite parent = (Composite) getViewer().getControl();

			// READ_ONLY limits the user to the listed names.
			ComboBoxCellEditor cellEditor = new ComboBoxCellEditor(parent, uniquenessStatusStrings, SWT.READ_ONLY);
			fCellEditor = cellEditor;
		}

		// ================================================================================
		return fCellEditor;
	}

	// --------------------------------------------------------------------------------

	public List<String> getUniquenessStatusNames() {
		// ================================================================================

		List<String> result = new ArrayList<>();

		// Names follow the order of VALUES, so list indexes line up with getValue and
		// getSetValueCommand.
		for (UniqueStatusEnum uniquenessStatus : getUniquenessStatuses()) {
			result.add(uniquenessStatus.getName());
		}

		// ================================================================================

		List<String> list = Collections.unmodifiableList(result);
		// Callers get a list they cannot modify.
		return list;

		// ================================================================================
	}

	// --------------------------------------------------------------------------------

	public List<UniqueStatusEnum> getUniquenessStatuses() {
		// EMF's VALUES list holds every constant of the enum in declaration order.
		return UniqueStatusEnum.VALUES;
	}

}
