/*
 * Supplies a property-table column that shows and edits a tablespace's big-file flag as a check
 * box. getText and getImage render the flag as set or unset text with a selected or unselected
 * icon. getValue feeds the Boolean to a shared CheckboxCellEditor, and getSetValueCommand turns an
 * edited value back into a SetCommand on the tablespace. Turning the flag on is refused, with an
 * information dialog and a null result, when the tablespace uses dictionary extent management or
 * has more than one data file. Turning it off is not checked.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.DecorationOverlayIcon;
import org.eclipse.jface.viewers.IDecoration;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class BigFileViewerColumnContents extends PropertyViewerColumn {
	private CheckboxCellEditor cellEditor;

	public int getWidth() {
		// Fixed column width in pixels.
		return 62;
	}

	public String getText(Object element) {
		if (!(element instanceof Tablespace)) {
			return super.getText(element);
		}

		Tablespace tablespace = (Tablespace) element;

		if (tablespace.isBigFile()) {
			return Messages.BigFileViewerColumnContents_설정;
		} else {
			return Messages.BigFileViewerColumnContents_해제;
		}
	}

	public Image getImage(Object element) {
		if (!(element instanceof Tablespace)) {
			return super.getImage(element);
		}

		Image image = null;
		Tablespace tablespace = (Tablespace) element;

		if (tablespace.isBigFile()) {
			image = ExerdImages3.getImage("icon/common/selected.gif"); //$NON-NLS-1$
		} else {
			image = ExerdImages3.getImage("icon/common/unselected.gif"); //$NON-NLS-1$
		}

		return image;
	}

	/**
	 * Overlays the decoration at the given location. createImage returns a new SWT Image, which the
	 * caller must dispose.
	 */
	public static Image getDeecoratedImage(Image image, ImageDescriptor decoration,
			int decorationLocation) {
		DecorationOverlayIcon overlayIcon = new DecorationOverlayIcon(image, decoration,
				decorationLocation);

		return overlayIcon.createImage();
	}

	protected Object getValue(Object element) {
		if (!(element instanceof Tablespace)) {
			return super.getText(element);
		}

		Tablespace tablespace = (Tablespace) element;
		// Autoboxed to Boolean, the value type the check box editor works with.
		return tablespace.isBigFile();
	}

	protected boolean canEdit(Object element) {
		if (element instanceof Tablespace) {
			return true;
		}
		return false;
	}

	protected Command getSetValueCommand(Object element, Object value) {
		if (!(element instanceof Tablespace)) {
			return null;
		}

		Tablespace tablespace = (Tablespace) element;
		TablespaceExtentManagement tem = tablespace.getExtentmanagementInfo();
		// value is expected to be the Boolean produced by the check box editor, and it is unboxed
		// in the test below.
		Boolean isBigFile = (Boolean) value;

		// Both checks apply only when enabling. For example, a locally managed tablespace with two
		// data files is refused by the second check, while one with a single file gets the
		// command.
		if (isBigFile) {
			if (tem.getExtentManagement() == TablespaceExtentManagementEnum.DICTIONARY) {
				MessageDialog.openInformation(getViewer().getControl().getShell(),
						Messages.BigFileViewerColumnContents_테이블_스페이스_이름_설정,
						Messages.BigFileViewerColumnContents_Extent_Management의_속성이_Dictionary_Managed인_테이블_스페이스는_BigFile_속성을_가질_수_없습니다);
				// The user is informed and no command is returned.
				return null;
			}

			if (tablespace.getDataFiles().size() > 1) {
				MessageDialog.openInformation(getViewer().getControl().getShell(),
						Messages.BigFileViewerColumnContents_테이블_스페이스_이름_설정,
						Messages.BigFileViewerColumnContents_데이터_파일이_1개_이상_존재합니다__BigFile_속성은_오직_하나의_데이터_파일만_가질_수_있습니다);
				return null;
			}
		}

		return new SetCommand(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_BigFile(),
				isBigFile);
	}

	protected CellEditor getCellEditor(Object element) {
		// Created lazily on the viewer's control and then reused for every row.
		if (cellEditor == null) {
			cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
		}
		return cellEditor;
	}
}
