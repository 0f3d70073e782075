/*
 * Gives a property-page viewer the triggers of a view or a table and builds the add and remove
 * commands for them. The parent or viewer input decides which properties object, ViewProperties or
 * TableProperties, holds the trigger list and which feature the commands address. Each method
 * tests View before Table. Removal goes through two overloaded helpers, one per owner type, and
 * each wraps its per-trigger removals in a compound command under its own label.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DCreateTriggerCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

/**
 * Triggerページ用のViewerContents.
 *
 */
public class TriggerViewerContents extends ViewerContents {

	/** {@inheritDoc} */
	@Override
	public Object[] getChildren(Object parent) {
		if (parent instanceof View) {
			View view = (View) parent;
			// The physical properties are cast to the PostgreSQL ViewProperties to reach the
			// trigger list.
			return ((ViewProperties) view.getPhysicalProperties()).getTriggers().toArray();
		} else if (parent instanceof Table) {
			Table table = (Table) parent;
			return ((TableProperties) table.getPhysicalProperties()).getTriggers().toArray();
		}
		return new Object[0];
	}

	/** {@inheritDoc} */
	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		Object model = viewer.getInput();
		if (model instanceof View) {
			View andModel = (View) model;
			ViewProperties properties = (ViewProperties) andModel.getPhysicalProperties();
			// The view case passes its own message string and the view's triggers feature to the
			// create command.
			return new DCreateTriggerCommand(properties, Messages.TriggerViewerContents_3,
					PostgreSQLPackage.eINSTANCE
					.getViewProperties_Triggers());
		} else if (model instanceof Table) {
			Table tableModel = (Table) model;
			TableProperties properties = (TableProperties) tableModel.getPhysicalProperties();
			return new DCreateTriggerCommand(properties, Messages.TriggerViewerContents_2,
					PostgreSQLPackage.eINSTANCE
					.getTableProperties_Triggers());
		}
		// If the input is neither a view nor a table, null is returned and nothing is added.
		return null;
	}

	/** {@inheritDoc} */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		Object model = viewer.getInput();

		if (model instanceof View) {
			View andModel = (View) model;
			// The static type View selects the view overload of getRemoveCommands.
			return getRemoveCommands(andModel, selection);
		}

		if (model instanceof Table) {
			Table tableModel = (Table) model;
			// The static type Table selects the table overload.
			return getRemoveCommands(tableModel, selection);
		}

		return null;
	}

	/**
	 * Table用のViewer削除コマンド.
	 * @param table テーブル
	 * @param selection 選択情報
	 * @return コマンド
	 */
	private Command getRemoveCommands(Table table,
			IStructuredSelection selection) {
		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.TriggerViewerContents_0);

		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		for (Object obj : selection.toArray()) {
			// Every selected object is cast to Trigger, so the selection must hold only triggers.
			Trigger trigger = (Trigger) obj;
			cc.add(new RemoveFromListCommand(tableProperties, PostgreSQLPackage.eINSTANCE
					.getTableProperties_Triggers(), trigger));
		}

		return cc;
	}

	/**
	 * View用のViewer削除コマンド.
	 * @param view ビュー
	 * @param selection 選択情報
	 * @return コマンド
	 */
	private Command getRemoveCommands(View view,
			IStructuredSelection selection) {
		CCompoundCommand cc = new CCompoundCommand();
		cc.setLabel(Messages.TriggerViewerContents_1);

		ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();
		for (Object obj : selection.toArray()) {
			// Removals target the view's trigger list, and they all undo together under this
			// label.
			Trigger trigger = (Trigger) obj;
			cc.add(new RemoveFromListCommand(viewProperties, PostgreSQLPackage.eINSTANCE
					.getViewProperties_Triggers(), trigger));
		}

		return cc;
	}
}
