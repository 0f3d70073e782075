/*
 * Console hyperlink that, when clicked, finds a schema, table or column in the active diagram
 * editor's model from a bracketed dotted path and reveals it. Nothing happens unless the active
 * editor is a DiagramEditor. An unresolved path shows an information dialog instead.
 */
package com.quavoto.exerd.console;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.console.IHyperlink;

public class ModelLink implements IHyperlink {

	private String modelExpression;

	public ModelLink(String modelExpression) {
		this.modelExpression = modelExpression;
	}

	@Override
	public void linkEntered() {

	}

	// TODO 이렇게 중복코드 타버리면 안되는데 일단은...
	@Override
	public void linkActivated() {
		IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor();
		if (!(activeEditor instanceof DiagramEditor)) {
			return;
		}

		DiagramEditor diagramEditor = (DiagramEditor) activeEditor;
		ExerdEditDomain editDomain = diagramEditor.getCastEditDomain();
		// Drops the first and last character, so "[SYS.EMP.NAME]" becomes "SYS.EMP.NAME".
		String exp = this.modelExpression.substring(1, this.modelExpression.length() - 1);
		StringTokenizer tokenizer = new StringTokenizer(exp, ".");
		ExerdModel model = editDomain.getDocument().getDatabaseModel();
		// Each token moves one level down, from schema to table to column, comparing names with
		// StringUtil.areSame. A token that matches nothing leaves the level unchanged, so the next
		// token is tried at the same level; once a column is reached, later tokens are ignored.
		// Example: "SYS.EMP.NAME" selects schema SYS, table EMP inside it, then column NAME.
		while (tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken();
			if (model instanceof DatabaseModel) {
				EList<Schema> schemas = ((DatabaseModel) model).getSchema();
				for (Schema each : schemas) {
					if (StringUtil.areSame(nextToken, each.getName())) {
						model = each;
						break;
					}
				}
			} else if (model instanceof Schema) {
				EList<Table> tables = ((Schema) model).getTables();
				for (Table eachTable : tables) {
					if (StringUtil.areSame(nextToken, eachTable.getName())) {
						model = eachTable;
						break;
					}
				}
			} else if (model instanceof Table) {
				EList<Column> columns = ((Table) model).getColumns();
				for (Column eachColumn : columns) {
					if (StringUtil.areSame(nextToken, eachColumn.getName())) {
						model = eachColumn;
						break;
					}
				}
			}
		}

		// Only a path that matched no schema, or a null database model, lands here; a path that
		// stops at a schema or table reveals that object instead.
		if (model == null || model instanceof DatabaseModel) {
			InteractionMode interactionMode = editDomain.getDocument().getConfiguration().getInteractionMode();
			// The dialog names the current interaction mode together with the unmatched path.
			String modeName = interactionMode == InteractionMode.LOGICAL ? Messages.ModelLink_LOGICAL
					: Messages.ModelLink_PHYSICAL;
			Shell activeShell = Display.getDefault().getActiveShell();
			MessageDialog.openInformation(activeShell, "eXERD",
					MessageFormat.format(Messages.ModelLink_COULD_NOT_FIND_MODEL, modeName, exp));
			return;
		}
		editDomain.reveal(model);
	}

	@Override
	public void linkExited() {

	}

	/**
	 * Prints whether a sample bracketed path matches one or more non-bracket characters inside
	 * square brackets.
	 */
	public static void main(String[] args) {
		String teststr = "[SYS.XDB_INSTALLATION_TAB.OBJECT_NAME]";
		System.out.println(teststr.matches("\\[[^\\]]+\\]"));
	}

}
