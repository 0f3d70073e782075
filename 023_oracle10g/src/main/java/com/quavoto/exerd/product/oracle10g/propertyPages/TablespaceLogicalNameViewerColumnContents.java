/*
 * Shows a tablespace's logical name with a tablespace icon and lets the user rename the tablespace
 * in place. An edit becomes a DSetTablespaceNameCommand in logical mode only after validation.
 * Blank names give no command. The name SYSAUX is refused for an OFFLINE tablespace, and SYSTEM is
 * refused when automatic segment space management is on; both show an information dialog. A name
 * already used in the enclosing tablespace group shows an asynchronous error. Each refusal returns
 * UnexecutableCommand.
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
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class TablespaceLogicalNameViewerColumnContents extends PropertyViewerColumn {
	private Image icon;
	
	public int getWidth() {
		return 200;
	}

	@Override
	public Image getImage(Object element) {
		// The icon is loaded once. On failure the shared error image is returned without caching,
		// so later calls try again.
		if (icon == null) {
			try {
				URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/tablespace.png");
				InputStream stream = resource.openStream();
				try {
					Image image = new Image(null, stream);
					icon = image;
				} finally {
					stream.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
			}
		}
		return icon;
	}

	@Override
	public String getText(Object element) {
		// Elements that are not a NameOwner fall back to the superclass text.
		if (element instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) element;
			return nameOwner.getLogicalName();
		}
		return super.getText(element);
	}

	protected boolean canEdit(Object element) {
		return element instanceof Tablespace;
	}

	protected Command getSetValueCommand(final Object element, final Object value) {
		Tablespace tablespace = (Tablespace) element;
		String newName = (String) value;
		// The trimmed name is used for every check and is also what gets stored; for example, "
		// USERS " becomes "USERS".
		if ((newName == null) || newName.trim().isEmpty()) {
			return null;
		}
		newName = newName.trim();

		// 입력된 이름이 SYSAUX 이지만 테이블 스페이스가 OFFLINE 상태일 경우
		// SYSAUX 테이블 스페이스가 되지 못합니다.
		if (newName.toUpperCase().equals("SYSAUX") && tablespace.getStatus() == TablespaceStatusEnum.OFFLINE) {
			MessageDialog.openInformation(getViewer().getControl().getShell(),
					Messages.TablespaceLogicalNameViewerColumnContents_테이블_스페이스_이름_설정,
					Messages.TablespaceLogicalNameViewerColumnContents_OFFLINE_속성을_가진_테이블_스페이스는_SYSAUX_테이블_스페이스가_될_수_없습니다);
			return UnexecutableCommand.INSTANCE;
		}
		
		// 변경된 이름이 SYSTEM 이지만 Auto Segment Space Management 이 켜진 경우 SYSTEM
		// 테이블 스페이스가 될 수 없습니다.
		if(newName.toUpperCase().equals("SYSTEM") && tablespace.isAutoSegmentSpace()) {
			MessageDialog.openInformation(getViewer().getControl().getShell(), Messages.TablespaceLogicalNameViewerColumnContents_테이블_스페이스_이름_설정, "Auto Segment space Management 속성을 가진 테이블 스페이스는 SYSTEM 테이블 스페이스가 될 수 없습니다.");
			return UnexecutableCommand.INSTANCE;
		}

		// The walker visits the group that contains this tablespace and collects its logical
		// names. The duplicate test is an exact, case-sensitive match on the trimmed name.
		TablespaceWalker tablespaceWalker = new TablespaceWalker();
		TablespaceGroup tablespaceGroup = tablespace.findContainer(TablespaceGroup.class);
		tablespaceGroup.accept(tablespaceWalker, false);
		boolean contains = tablespaceWalker.getTablespaceLogicalNameList().contains(newName);

		// 이미 있는 이름인 경우 같은 이름을 적용하면 안되도록 한다.
		if (contains) {
			alertDuplicatedTablespaceLogicalName(tablespaceWalker.getTablespaceForLogicalName(newName));
			return UnexecutableCommand.INSTANCE;
		}

		// 정상적인 경우로 변경해 준다.
		return new DSetTablespaceNameCommand(tablespace, newName, InteractionMode.LOGICAL);
	}
	
	/**
	 * The dialog is posted with asyncExec so it opens after the current edit event finishes; it
	 * uses its own Shell, which is disposed once the dialog closes.
	 */
	private void alertDuplicatedTablespaceLogicalName(final List<Tablespace> tablespaceForLogicalName) {
		Runnable runnable = new Runnable() {
				@Override
				public void run() {
					Shell shell = new Shell();
					try {
						MessageDialog.openError(shell, Messages.TablespaceLogicalNameViewerColumnContents_테이블스페이스_이름_변경, Messages.TablespaceLogicalNameViewerColumnContents_같은_논리_이름을_가진_테이블스페이스가_존재합니다);
					} finally {
						shell.dispose();
					}
				}
		};
		Display.getDefault().asyncExec(runnable);
	}
	
	@Override
	public void dispose() {
		// Releases the icon this column loaded, then clears the field.
		if(icon != null && new Boolean(icon.isDisposed()).equals(false)) {
			icon.dispose();
			icon = null;
		}
		super.dispose();
	}
}
