/*
 * Builds the palette with two drawers, added in this order: one for selection and panning and one
 * for creating tables, relations and notes. Before each entry is added, its description gets any
 * workbench key binding for the change-active-tool command whose parameter is the entry's class
 * name. Tools without a binding keep their plain description.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.library.ParameterizedCommandFactory;

import java.text.MessageFormat;

import org.eclipse.core.commands.ParameterizedCommand;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.jface.bindings.Binding;
import org.eclipse.jface.bindings.TriggerSequence;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.keys.IBindingService;

/**
 * ERDiagram用のPaletteRoot.
 * パレットの内容の定義はここで行う.
 * 表示されるパレットを切り替えるならば、ExerdPalettePage を差し替えるか、
 * もしくは PaletteRootだけを置き換える.
 */
public class ExerdPaletteRoot extends PaletteRoot {

	public ExerdPaletteRoot() {
		// The drawers appear in the order they are added, so the default tools come first.
		createDefaultToolGroup();
		createCreationToolGroup();
	}

	/**
	 * 新しく作成系のツールを追加するならば、このメソッドで処理する.<br>
	 * グローバルショートカットを操作する場合は、コマンドからパレットが呼び出されるようにする.
	 */
	private void createCreationToolGroup() {
		PaletteDrawer toolGroup = new PaletteDrawer("creations");
		fillCreationToolGroup(toolGroup);
		add(toolGroup);

		toolGroup.setLabel(Messages.ExerdPaletteRoot_1);
	}

	private void createDefaultToolGroup() {
		PaletteDrawer toolGroup = new PaletteDrawer("default");
		fillDefaultToolGroup(toolGroup);
		add(toolGroup);

		toolGroup.setLabel(Messages.ExerdPaletteRoot_0);
		// Pinned open, this drawer stays expanded when the palette is shown.
		toolGroup.setInitialState(PaletteDrawer.INITIAL_STATE_PINNED_OPEN);
	}

	/**
	 * 新しく作成系のツールを追加するならば、このメソッドで処理する.
	 */
	private void fillCreationToolGroup(PaletteDrawer toolGroup) {
		ToolEntry newTableToolEntry = new NewTableToolEntry();
		ToolEntry newRelationToolEntry = new NewNonIdentifyingRelationToolEntry();
		ToolEntry newIdRelationToolEntry = new NewIdentifyingRelationToolEntry();
		ToolEntry newNoteToolEntry = new NewNoteToolEntry();
		
		// Each description is extended before the entry is added. The binding is found by the
		// entry's concrete class, so replacing an entry class means changing its key binding as
		// well.
		showShortcutKey(newTableToolEntry);
		showShortcutKey(newRelationToolEntry);
		showShortcutKey(newIdRelationToolEntry);
		showShortcutKey(newNoteToolEntry);

		// 表
		toolGroup.add(newTableToolEntry);

		// 関連
		toolGroup.add(newRelationToolEntry);

		// 識別関連
		toolGroup.add(newIdRelationToolEntry);
	
		// NoTe
		toolGroup.add(newNoteToolEntry);
	}

	private void showShortcutKey(ToolEntry entry) {
		Binding binding = searchBindingFor(entry);
		// An unbound tool, or a binding with no trigger sequence, keeps its description unchanged.
		if (binding == null) {
			return;
		}
		TriggerSequence seq = binding.getTriggerSequence();
		if (seq == null) {
			return;
		}
		// The formatted message takes the old description as its first argument and the readable
		// key sequence as its second.
		entry.setDescription(MessageFormat.format(Messages.ExerdPaletteRoot_6, entry.getDescription(), seq.format()));
	}

	private Binding searchBindingFor(ToolEntry entry) {
		IBindingService bindingService = (IBindingService)PlatformUI.getWorkbench().getService(IBindingService.class);
		Binding[] bindings = bindingService.getBindings();
		// The lookup returns the first binding whose parameterized command equals one built from
		// the command id and the entry's canonical class name. It returns null when none matches.
		ParameterizedCommandFactory factory = new ParameterizedCommandFactory(PlatformUI.getWorkbench(), "com.quavoto.exerd.core.changeActiveTool");
		factory.addParameter("toolEntryClass", entry.getClass().getCanonicalName());
		ParameterizedCommand cmd = factory.buildCommand();
		Binding target = null;
		for (Binding each : bindings) {
			if (cmd.equals(each.getParameterizedCommand())) {
				target = each;
				break;
			}
		}
		return target;
	}
	
	/**
	 * 新しく選択系のツールを追加するならば、このメソッドで処理する.
	 */
	private void fillDefaultToolGroup(PaletteDrawer toolGroup) {
		// The label and short description are the selection tool's palette text.
		ToolEntry selectionToolEntry = new CSelectionToolEntry(Messages.ExerdPaletteRoot_3, Messages.ExerdPaletteRoot_4);
		selectionToolEntry.setToolClass(CSelectionTool.class);
		showShortcutKey(selectionToolEntry);
		toolGroup.add(selectionToolEntry);
		
		// Panning also gets a separate palette tool alongside the middle-button drag.
		ToolEntry panToolEntry = new PanToolEntry(); 
		showShortcutKey(panToolEntry);
		toolGroup.add(panToolEntry);
	}
}
