/*
 * Backs a tablespace list viewer whose input is a DatabaseModel with a DataDictionary as its
 * physical properties. getChildren lists the tablespaces of that dictionary's TablespaceGroup, and
 * addElement returns a command that creates a tablespace in that group. removeElement confirms
 * removal through RemoveTablespaceDialog and builds one compound command. That command removes
 * each checked tablespace from its group and sets the tablespace name to null on each
 * TableProperties and IndexProperties the dialog reports for it.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.product.oracle10g.command.DCreateTablespaceCommand;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class TablespaceViewerContents extends ViewerContents {

	@Override
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// ================================================================================

		Object input = viewer.getInput();

		// The casts assume the viewer input is a DatabaseModel whose physical properties are a
		// DataDictionary; any other input throws ClassCastException.
		DatabaseModel databaseModel = (DatabaseModel) input;

		PhysicalProperties physicalProperties = databaseModel.getPhysicalProperties();
		DataDictionary dataDictionary = (DataDictionary) physicalProperties;

		TablespaceGroup tablespaceGroup = dataDictionary.getTablespaceGroup();

		// ================================================================================

		return new DCreateTablespaceCommand(tablespaceGroup);

		// ================================================================================
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {

		// Assigned only once the dialog has been confirmed; every earlier exit returns null.
		Command lastCommand;

		// ================================================================================

		List<Tablespace> tablespaces = new ArrayList<>();

		// Every selected element must be a Tablespace, or the cast throws.
		for (Object element : selection.toArray()) {

			Tablespace tablespace = (Tablespace) element;
			tablespaces.add(tablespace);

		}

		boolean isEmpty = tablespaces.isEmpty();

		// An empty selection returns null without opening the dialog.
		if (isEmpty == true) {
			return null;

		}

		// ================================================================================

		Shell shell = viewer.getControl().getShell();

		RemoveTablespaceDialog dialog = new RemoveTablespaceDialog(shell, tablespaces.toArray(new Tablespace[tablespaces.size()]));

		dialog.open();

		int returnCode = dialog.getReturnCode();

		// Any return code other than OK, such as a cancel, returns null and leaves the model
		// untouched.
		boolean notOk = returnCode != Window.OK;

		if (notOk) {
			return null;

		}

		// ================================================================================

		CCompoundCommand commands;

		commands = new CCompoundCommand();
		// The label is shown for the whole removal as a single command.
		commands.setLabel(Messages.TablespaceViewerContents_테이블_스페이스_삭제);

		lastCommand = commands;

		// ================================================================================

		Map<Tablespace, ExerdModel[]> reportMap = dialog.getReportMap();

		// Only the tablespaces checked in the dialog are removed, which can be fewer than those
		// selected; with none checked an empty compound command is returned.
		Tablespace checkedTablespaces[] = dialog.getCheckedTablespaces();

		for (Tablespace checkedTablespace : checkedTablespaces) {

			// Each tablespace is removed from its own containing group, looked up separately for
			// each entry.
			TablespaceGroup group = checkedTablespace.findContainer(TablespaceGroup.class);

			EReference tablespaceGroup_Tablespaces = Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces();
			RemoveFromListCommand removeCommand = new RemoveFromListCommand(group, tablespaceGroup_Tablespaces, checkedTablespace);
			commands.add(removeCommand);

			// The report map lists, per tablespace, the model objects that refer to it; no entry
			// means there is nothing to clear.
			ExerdModel[] references = reportMap.get(checkedTablespace);
			boolean hasReferences = references != null;

			if (hasReferences) {
				for (ExerdModel model : references) {

					// Referring objects of any other type are left unchanged.
					if (model instanceof TableProperties) {

						TableProperties tableProperties = (TableProperties) model;

						EAttribute tableProperties_TablespaceName = Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName();
						// Setting the table's tablespace name to null clears the reference to the
						// tablespace being removed.
						SetCommand setCommand = new SetCommand(tableProperties, tableProperties_TablespaceName, null);
						commands.add(setCommand);

					} else if (model instanceof IndexProperties) {

						IndexProperties indexProperties = (IndexProperties) model;

						EAttribute indexProperties_TablespaceName = Oracle10gPackage.eINSTANCE.getIndexProperties_TablespaceName();
						// Same clearing for index properties that named the removed tablespace.
						SetCommand setCommand = new SetCommand(indexProperties, indexProperties_TablespaceName, null);
						commands.add(setCommand);

					}

				}

			}

		}

		// ================================================================================

		return lastCommand;

		// ================================================================================

	}

	@Override
	public Object[] getChildren(Object parentElement) {
		// ================================================================================

		if (parentElement instanceof DatabaseModel) {

			DatabaseModel databaseModel = (DatabaseModel) parentElement;

			PhysicalProperties physicalProperties = databaseModel.getPhysicalProperties();
			DataDictionary dataDictionary = (DataDictionary) physicalProperties;
			// Returns an array of the group's current tablespaces; any parent other than a
			// DatabaseModel gets an empty array.
			return dataDictionary.getTablespaceGroup().getTablespaces().toArray();

		} else {
			return new Object[] {};
		}

		// ================================================================================
	}

}
