/*
 * Renames a table in place on the diagram. createCellEditorOn builds a text editor,
 * loacteCellEditor places it over the table's label, and updateCellEditor fills it with the
 * current name. While the user types, showCurrentEditValue echoes the text into the label. On
 * commit, getDirectEditCommand turns the text into a rename command. When
 * supportTermDictionaryForTable is true, the editor also gets content assist through getProposals,
 * which asks a physical-name or logical-name provider depending on the document's interaction
 * mode; the commit path then rejects names already used in the schema and may add term-dictionary
 * name updates.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.helper.DSetLogicalNameByTermDocumentCommand;
import com.quavoto.exerd.command.helper.DSetPhysicalNameByTermDocumentCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.TableLabelFigure;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.preference.AutoEditConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class TableDirectEditPolicy extends AbstractTraversalDirectEditPolicy
		implements IContentProposalProvider {

	/**
	 * Nothing in this class sets it to true; while it is false, the editor has no content assist
	 * and a commit becomes a plain DSetNameCommand.
	 */
	private boolean supportTermDictionaryForTable = false;

	/**
	 * Created on the first call to getPhysicalNameProvider and reused afterwards, bound to the
	 * edit domain and table current at that moment.
	 */
	private PhysicalNameContentProposalProvider physicalNameProvider;

	/**
	 * Same lazy creation as physicalNameProvider, through getLogicalNameProvider.
	 */
	private LogicalNameContentProposalProvider logicalNameProvider;

	@Override
	public CellEditor createCellEditorOn(Composite composite) {
		ContentAssistableTextCellEditor textCellEditor = new ContentAssistableTextCellEditor(
				composite);
		// editorを作成する毎に設定しないと
		Font font = getHostFigure().getFont();
		// Using the host figure's font keeps the editor text the same size as the label it covers.
		textCellEditor.getControl().setFont(font);

		if (supportTermDictionaryForTable) {
			// The policy itself is passed as the proposal provider, so every suggestion comes from
			// getProposals below.
			CContentAssistCommandAdapter ca = new CContentAssistCommandAdapter(
					textCellEditor.getControl(), new TextContentAdapter(),
					this, "org.eclipse.ui.edit.text.contentAssist.proposals",
					null, false);
			// 有効/無効の設定
			ca.setEnabled(true);
			// 自動起動までの時間
			ca.setAutoActivationDelay(20);
			// Content Assistに関係するキー(未設定のキーなど)が押された時にDirectEditorに関係しないキーも補完機能に渡す設定
			ca.setPropagateKeys(true);
			// 補完を受け入れるときの設定
			ca.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
			// The same adapter instance is handed to both the direct-edit manager and the cell
			// editor.
			getDirectEditManager().setContentProposalAdapter(ca);
			textCellEditor.setProposalAdapter(ca);
			textCellEditor.getControl().setVisible(false);
			ca.setLabelProvider(WorkbenchLabelProvider
					.getDecoratingWorkbenchLabelProvider());
		}
		return textCellEditor;
	}

	/**
	 * The host must be a TableDiagramEditPart; any other host fails here with a
	 * ClassCastException.
	 */
	private TableDiagramEditPart getCastHost() {
		return (TableDiagramEditPart) getHost();
	}

	protected Table getTable() {
		return getCastHost().getCastModel().getTable();
	}

	/**
	 * @see org.eclipse.gef.editpolicies.DirectEditPolicy#getDirectEditCommand(org.eclipse.gef.requests.DirectEditRequest)
	 */
	@Override
	protected Command getDirectEditCommand(DirectEditRequest request) {
		// An empty string is turned into null, so clearing the field and committing produces an
		// unexecutable command and leaves the name unchanged; a string of spaces is not empty and
		// passes through.
		String value = (String) request.getCellEditor().getValue();
		if (value != null && value.length() == 0) {
			value = null;
		}
		if (value == null) {
			return UnexecutableCommand.INSTANCE;
		}

		if (supportTermDictionaryForTable) {
			// 現在のエディタモードを取得
			InteractionMode interactionMode = getTable().getDocument()
					.getConfiguration().getInteractionMode();
			// 論理名か物理名か
			EStructuralFeature structuralFeature = ExerdPackage.eINSTANCE
					.getNameOwner_LogicalName();
			// In physical mode the target feature switches to the physical name and the value may
			// be upper-cased first, e.g. "order_item" becomes "ORDER_ITEM", so the duplicate check
			// and the rename both use the upper-cased form.
			if (interactionMode == InteractionMode.PHYSICAL) {
				structuralFeature = ExerdPackage.eINSTANCE
						.getNameOwner_PhysicalName();
				// configによって物理名は大文字に成るようにする。
				boolean autoUpperCase = ExerdCore.getDefault()
						.getPreferenceStore()
						.getBoolean("AUTOCHANGE_UPPERCASE_PHYSICALNAME");
				if (autoUpperCase) {
					value = value.toUpperCase();
				}
			}

			// The edit domain supplies both the error display and the term document used below.
			ExerdEditDomain ed = (ExerdEditDomain) (getHost().getViewer()
					.getEditDomain());
			// The uniqueness scan covers only tables held by the same Schema container.
			Schema schema = (Schema) getTable().findContainer(Schema.class);
			// 同じスキーマ内に同名のテーブルがあれば変更しない
			for (Table eachSibiling : schema.getTables()) {
				// The table being renamed is skipped by identity, so re-entering its own current
				// name is not treated as a clash.
				if (eachSibiling == getTable()) {
					continue;
				}
				String targetName = (String) eachSibiling
						.eGet(structuralFeature);
				// Each sibling is compared on the same feature chosen above (logical or physical);
				// the first match shows an error and cancels the edit.
				if (StringUtil.areSame(targetName, value)) {
					ed.showErrorMessage("Table which has same name exist already.");
					return UnexecutableCommand.INSTANCE;
				}
			}

			// The rename is added first, so any term-dictionary command added below runs after the
			// new name is in place.
			CCompoundCommand c = new CCompoundCommand(
					Messages.ColumnNameDirectEditPolicy_1);
			c.add(new DSetNameCommand(getTable(), value, false));
			// 用語辞書のオートコンプリートが有効の場合
			if (ed.getTermDocument() != null) {
				// A logical-name edit may also set the physical name from the term dictionary,
				// when that option is on.
				if (AutoEditConfig.applyColumnPhysicalNameByTermDictionary()
						&& structuralFeature == ExerdPackage.eINSTANCE
								.getNameOwner_LogicalName()) {
					List<String> matchingPhysicalNameList = ed
							.getTermDocument().getMatchingPhysicalName(value);
					// 物理名変更先が変更候補に含まれている場合は自動で変更を掛けないっぽい。
					if (!matchingPhysicalNameList.contains(getTable()
							.getPhysicalName())) {
						c.add(new DSetPhysicalNameByTermDocumentCommand(
								getTable()));
					}
				} else if (AutoEditConfig
						.applyColumnLogicalNameByTermDictionary()
						&& structuralFeature == ExerdPackage.eINSTANCE
								.getNameOwner_PhysicalName()) {
					List<String> matchingLogicalNameList = ed
							.getTermDocument().getMatchingLogicalName(value);
					// 論理名変更先が変更候補に含まれている場合は自動で変更を掛けないっぽい。
					if (!matchingLogicalNameList.contains(getTable()
							.getLogicalName())) {
						c.add(new DSetLogicalNameByTermDocumentCommand(
								getTable()));
					}
				}
			}
			return c;

		} else {

			// 値の更新
			String newName = value;
			// Without term support there is no uniqueness check and no upper-casing; the text is
			// applied as typed.
			TableDiagram tableDiagram = getCastHost().getCastModel();
			Table table = tableDiagram.getTable();
			return new DSetNameCommand(table, newName, false);
		}
	}

	@Override
	public ICommonEditPart getTraverseContainer() {
		// The host is used as the container for traversal and must implement ICommonEditPart.
		return (ICommonEditPart) this.getHost();
	}

	@Override
	public void loacteCellEditor(CellEditor cellEditor) {
		// ラベル部分だけのbounds
		TableLabelFigure labelFigure = getCastHost().getCastFigure()
				.getLabelFigure();
		Control editorControl = cellEditor.getControl();

		// Only the label's client area is used, not the whole table figure. Translating to
		// absolute coordinates converts it to the coordinate space of the viewer's control, which
		// accounts for zoom and scrolling.
		Rectangle rect = labelFigure.getClientArea();
		labelFigure.translateToAbsolute(rect);
		editorControl.setBounds(rect.x, rect.y, rect.width, rect.height);
	}

	@Override
	protected void showCurrentEditValue(DirectEditRequest request) {
		TableLabelFigure label = getCastHost().getCastFigure()
				.getLabelFigure();
		// This is a live preview only: the figure's label text changes and pack resizes the figure
		// to fit, while the model stays untouched until a command runs.
		String name = request.getCellEditor().getValue().toString();
		label.getMainLabel().setText(name);
		getCastHost().getCastFigure().pack();
	}

	@Override
	public void updateCellEditor(CellEditor cellEditor) {
		// The cast requires the editor built by createCellEditorOn.
		ContentAssistableTextCellEditor textCellEditor = (ContentAssistableTextCellEditor) cellEditor;
		// getName is shown whatever the interaction mode; a table with no name gets an empty field
		// instead of null.
		String name = getCastHost().getCastModel().getTable().getName();
		if (name == null) {
			name = "";
		}
		// 論理名、物理名どっちにするかって話かなあ
		textCellEditor.setValue(name);
	}

	// 物理名用の補完機能を取得する。
	public PhysicalNameContentProposalProvider getPhysicalNameProvider() {
		// The provider is created on first use and then reused.
		if (physicalNameProvider == null) {
			physicalNameProvider = new PhysicalNameContentProposalProvider(
					getCastHost().getCastViewer().getCastEditDomain(),
					getTable());
		}
		return physicalNameProvider;
	}

	// 論理名用の補完機能を取得する。
	public LogicalNameContentProposalProvider getLogicalNameProvider() {
		if (logicalNameProvider == null) {
			logicalNameProvider = new LogicalNameContentProposalProvider(
					getCastHost().getCastViewer().getCastEditDomain(),
					getTable());
		}
		return logicalNameProvider;
	}

	@Override
	public IContentProposal[] getProposals(String contents, int position) {
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();

		// Configによって物理名か論理名かでauto complete機能を切り替え
		if (getTable().getDocument().getConfiguration().getInteractionMode() == InteractionMode.PHYSICAL) {
			for (IContentProposal each : getPhysicalNameProvider()
					.getProposals(contents, position)) {
				result.add(each);
			}
		} else {
			for (IContentProposal each : getLogicalNameProvider().getProposals(
					contents, position)) {
				result.add(each);
			}
		}
		// The proposals are copied into a new array sized to the collected list.
		return result.toArray(new IContentProposal[result.size()]);
	}

}
