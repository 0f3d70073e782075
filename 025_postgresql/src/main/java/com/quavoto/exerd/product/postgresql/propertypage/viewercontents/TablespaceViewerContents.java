/*
 * Lists a database model's tablespaces for a property-page viewer and builds the commands that add
 * or delete them. Tablespaces sit in the TablespaceGroup of the model's DatabaseProperties. A
 * delete goes through RemoveTablespaceDialog, where the user confirms and checks which tablespaces
 * to drop. For each tablespace, the dialog's report map gives the table and index properties that
 * refer to it. One compound command then removes each checked tablespace and clears those
 * references, so the removal and its cleanup undo together.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.postgresql.forward.command.DCreateTablespaceCommand;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal.RemoveTablespaceDialog;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;

/**
 * Tablespaceページ用のViewerContents.
 *
 */
public class TablespaceViewerContents extends ViewerContents {

	/** {@inheritDoc} */
	@Override
	public Object[] getChildren(Object parent) {
		if (parent instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) parent;
			DatabaseProperties databaseProperties =
				(DatabaseProperties) databaseModel.getPhysicalProperties();
			// Unlike the schema pages, this does not create a missing group. The group is read as
			// it is.
			return databaseProperties.getTablespaceGroup().getTablespaces().toArray();
		}
		return new Object[0];
	}

	/** {@inheritDoc} */
	@Override
	public Object getParent(Object element) {
		// TablespaceのトップはDBモデル
		if (element instanceof DatabaseModel) {
			return null;
		}
		if (element instanceof Tablespace) {
			Tablespace tablespace = (Tablespace) element;
			// A Tablespace's parent is its containing DatabaseModel, as shown by getChildren.
			return tablespace.findContainer(DatabaseModel.class);
		}
		return super.getParent(element);
	}

	/** {@inheritDoc} */
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		DatabaseModel model = (DatabaseModel) viewer.getInput();
		DatabaseProperties properties = (DatabaseProperties) model.getPhysicalProperties();
		return new DCreateTablespaceCommand(properties.getTablespaceGroup());
	}

	/** {@inheritDoc} */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		List<Tablespace> selectedTablespaces = new ArrayList<Tablespace>();
		for (Object obj : selection.toArray()) {
			// Every selected object is cast to Tablespace, so the selection must hold only
			// tablespaces.
			Tablespace tablespace = (Tablespace) obj;
			selectedTablespaces.add(tablespace);
		}
		// An empty selection returns null before any dialog opens.
		if (selectedTablespaces.isEmpty()) {
			return null;
		}

		// 削除確認ダイアログ表示
		RemoveTablespaceDialog dialog = new RemoveTablespaceDialog(
			viewer.getControl().getShell(),
			selectedTablespaces.toArray(new Tablespace[selectedTablespaces.size()]));
		dialog.open();
		// On cancel nothing is removed and null is returned.
		if (dialog.getReturnCode() != Window.OK) {
			return null;
		}

		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.TablespaceViewerContents_0);

		Map<Tablespace, ExerdModel[]> reportMap = dialog.getReportMap();

		// Only the tablespaces checked in the dialog are removed, which can be fewer than were
		// selected.
		for (Tablespace tablespace : dialog.getCheckedTablespaces()) {
			TablespaceGroup tablespaceGroup =
				tablespace.findContainer(TablespaceGroup.class);
			cc.add(new RemoveFromListCommand(tablespaceGroup,
				PostgreSQLPackage.eINSTANCE.getTablespaceGroup_Tablespaces(),
				tablespace));

			// 参照元のTablespace設定も初期化
			ExerdModel[] refModels = reportMap.get(tablespace);
			// A tablespace with no entry in the report map is removed without any reference
			// cleanup.
			if (refModels != null) {
				for (ExerdModel model : refModels) {
					if (model instanceof TableProperties) {
						TableProperties tableProperties = (TableProperties) model;
						// Table properties that pointed at the removed tablespace are reset to
						// null in the same command.
						cc.add(new SetCommand(tableProperties,
							PostgreSQLPackage.eINSTANCE.getTableProperties_Tablespace(),
							null));
					} else if (model instanceof IndexProperties) {
						IndexProperties indexProperties = (IndexProperties) model;
						cc.add(new SetCommand(indexProperties,
							PostgreSQLPackage.eINSTANCE.getIndexProperties_Tablespace(),
							null));
					}
				}
			}
		}

		return cc;
	}
}
