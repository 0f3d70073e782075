/*
 * Supplies the physical-name column for tablespace rows in a property viewer. It shows a lazily
 * loaded icon and the element's physical name, and allows editing only on Tablespace elements.
 * getSetValueCommand trims the edited name and rejects two reserved-name cases and any name
 * already used in the enclosing TablespaceGroup; for each of these it alerts the user and returns
 * UnexecutableCommand. Otherwise it builds a DSetTablespaceNameCommand in PHYSICAL interaction
 * mode. The icon field is shared between getImage, which creates it on first use, and dispose,
 * which releases it.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.command.DSetTablespaceNameCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.product.oracle10g.walker.TablespaceWalker;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class TablespacePhysicalNameViewerColumnContents extends PropertyViewerColumn {
	/**
	 * Created on the first getImage call from the plugin bundle and released in dispose; it stays
	 * null when loading fails, so each later getImage call tries again.
	 */
	private Image icon;

	@Override
	public int getWidth() {
		// Fixed width reported for this column, whatever the element.
		return 200;
	}

	@Override
	public Image getImage(Object element) {
		// ================================================================================

		if (icon == null) {

			try {

				URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/tablespace.png");
				InputStream stream = resource.openStream();
				// The stream is closed in finally, so it is released even when the Image
				// constructor throws.
				try {
					icon = new Image(null, stream);
				} finally {
					stream.close();
				}

			} catch (Exception e) {

				// Any failure, including a missing resource (Bundle.getResource then gives null
				// and openStream throws), falls back to the workbench's shared error-task image
				// while icon stays null.
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJS_ERROR_TSK");

			}

		}

		return icon;

		// ================================================================================
	}

	@Override
	public String getText(Object element) {
		// ================================================================================

		if (element instanceof NameOwner) {

			NameOwner nameOwner = (NameOwner) element;
			// Elements that are not NameOwner fall through to the superclass text.
			return nameOwner.getPhysicalName();

		}

		return super.getText(element);

		// ================================================================================
	}

	@Override
	protected boolean canEdit(Object element) {
		// ================================================================================

		return element instanceof Tablespace;

		// ================================================================================
	}

	@Override
	protected Command getSetValueCommand(Object element, Object value) {
		// ================================================================================

		final Tablespace tablespace = (Tablespace) element;
		String newName = (String) value;

		// Null or blank input returns null instead of a command, unlike the rejections below,
		// which return UnexecutableCommand after telling the user.
		if (newName == null || newName.trim().isEmpty()) {
			return null;
		}

		// ================================================================================

		newName = newName.trim();

		// ================================================================================

		if (newName.toUpperCase().equals("SYSAUX") && tablespace.getStatus() == TablespaceStatusEnum.OFFLINE) {

			// The name was compared after toUpperCase, so "sysaux" is refused on an OFFLINE
			// tablespace as well; the user gets an information dialog on the viewer's shell.
			MessageDialog.openInformation(getViewer().getControl().getShell(), Messages.TablespacePhysicalNameViewerColumnContents_테이블_스페이스_이름_설정, Messages.TablespacePhysicalNameViewerColumnContents_OFFLINE_속성을_가진_테이블_스페이스는_SYSAUX_테이블_스페이스가_될_수_없습니다);
			return UnexecutableCommand.INSTANCE;

		}

		// Same pattern: a name equal to SYSTEM in any letter case is refused when the tablespace
		// has automatic segment space management enabled.
		if (newName.toUpperCase().equals("SYSTEM") && tablespace.isAutoSegmentSpace()) {

			MessageDialog.openInformation(getViewer().getControl().getShell(), Messages.TablespacePhysicalNameViewerColumnContents_테이블_스페이스_이름_설정, "Auto Segment space Management 속성을 가진 테이블 스페이스는 SYSTEM 테이블 스페이스가 될 수 없습니다.");
			return UnexecutableCommand.INSTANCE;

		}

		// ================================================================================

		TablespaceWalker tablespaceWalker = new TablespaceWalker();

		// The walker visits the group that contains this tablespace and collects the physical
		// names and tablespaces used for the duplicate check.
		TablespaceGroup tablespaceGroup = tablespace.findContainer(TablespaceGroup.class);
		tablespaceGroup.accept(tablespaceWalker, false);

		// contains compares with equals, so this match is exact and case-sensitive against the
		// trimmed name, unlike the reserved-name checks above.
		boolean duplicated = tablespaceWalker.getTablespacePhysicalNameList().contains(newName);

		if (duplicated) {

			alertDuplicatedTablespacePhysicalName(tablespaceWalker.getTablespaceForPhysicalName(newName));
			return UnexecutableCommand.INSTANCE;

		}

		// ================================================================================

		return new DSetTablespaceNameCommand(tablespace, newName, InteractionMode.PHYSICAL);

		// ================================================================================
	}

	/**
	 * Shows the duplicate-name error dialog later on the UI thread instead of inside the current
	 * call.
	 */
	private void alertDuplicatedTablespacePhysicalName(final List<Tablespace> tablespaceForPhysicalName) {
		Runnable task = new Runnable() {

			@Override
			public void run() {

				// A fresh Shell parents the error dialog, and finally disposes it even if the
				// dialog throws.
				Shell shell = new Shell();

				try {
					MessageDialog.openError(shell, Messages.TablespacePhysicalNameViewerColumnContents_테이블스페이스_이름_변경, Messages.TablespacePhysicalNameViewerColumnContents_같은_물리_이름을_가진_테이블스페이스가_존재합니다);
				} finally {
					shell.dispose();
				}

			}
		};

		// asyncExec only queues the task, so getSetValueCommand returns UnexecutableCommand before
		// the error dialog appears.
		Display.getDefault().asyncExec(task);
	}

	@Override
	public void dispose() {
		// ================================================================================

		if (icon != null) {
			// The isDisposed check avoids disposing twice, and clearing the field means a later
			// getImage would load the icon again.
			if (icon.isDisposed() == false) {

				icon.dispose();
				icon = null;

			}
		}

		// ================================================================================

		super.dispose();

		// ================================================================================
	}

}
