/*
 * Name column of the term table. Existing terms show their trimmed name with synonyms appended in
 * gray. The placeholder row NEW_TERM shows an add icon and prompt in italics. Committing on the
 * placeholder adds a real term at once, patching the content provider's cache by hand, and returns
 * a command that only undoes and redoes it. Other commits go through SetTermNameAndSynonymCommand.
 * ESC during an edit started as temporary cancels the last command on the viewer's stack.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.ui.TermUI;
import com.quavoto.exerd.term.ui.editor2.internal.NameColumnHelper;
import com.quavoto.exerd.term.ui.editor2.internal.SetTermNameAndSynonymCommand;

import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * 논리명 column
 * 
 */
public class NameColumn extends TermColumn {

	/**
	 * Shared by every NameColumn instance.
	 */
	private static NameColumnHelper HELPER = new NameColumnHelper();

	/**
	 * Created on first use and disposed together with the table.
	 */
	private Font italicFont;

	/**
	 * Supplies term icons; released and nulled when the table is disposed.
	 */
	private ILabelProvider labelProvider;

	/**
	 * Set by doEdit(cursor, true) and cleared after a commit; while true, ESC cancels the last
	 * command.
	 */
	private boolean temporaryEditing;

	/**
	 * @param termListViewer
	 * @param style
	 */
	public NameColumn(TermListViewer termListViewer, int style) {
		super(termListViewer, style);

		labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

		// Ties the label provider's lifetime to the table widget.
		termListViewer.getTableViewer().getTable().addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
	}

	@Override
	protected boolean canEdit(Term term) {
		return true;
	}

	protected void commit(Term term, String newValue) {
		super.commit(term, newValue);
		// Cleared after the commit so a later ESC does not cancel that command.
		temporaryEditing = false;
	}

	/**
	 * dispose
	 */
	protected void dispose() {

		// The null check lets dispose run more than once safely.
		if (labelProvider != null) {
			labelProvider.dispose();
			labelProvider = null;
		}
	}

	/**
	 * 일시적 edit 수행
	 * 
	 * @param cursor
	 */
	public void doEdit(TermCursor cursor, boolean temporaryEditing) {
		this.temporaryEditing = temporaryEditing;
		super.doEdit(cursor);
	}

	/**
	 * keypress 처리
	 * 
	 * @see com.quavoto.exerd.term.ui.editor2.TermColumn#editorKeyPressed(com.quavoto.exerd.term.ui.editor2.TermCursor,
	 *      org.eclipse.swt.widgets.Text, org.eclipse.swt.events.KeyEvent)
	 */
	protected void editorKeyPressed(TermCursor cursor, Text text, KeyEvent e) {
		// ESC 눌러서 edit 취소한 경우
		if (e.character == SWT.ESC && temporaryEditing) {
			// The editor is disposed first, then the last command on the stack is cancelled; other
			// keys use TermColumn's handling.
			text.dispose();
			// undo add new term
			ExtendedCommandStack commandStack = getTermListViewer().getCommandStack();
			commandStack.cancelLastCommand();
		} else
			super.editorKeyPressed(cursor, text, e);
	}

	@Override
	public Command getCommitCommand(Term term, String newValue) {

		if (term == RoleModel.NEW_TERM) {
			// 새로운 용어를 TermDictionary에 추가한다~
			final TermListViewer viewer = getTermListViewer();

			Tag tag = (Tag) viewer.getTableViewer().getInput();
			final Term newTerm = HELPER.createTerm(tag, newValue);
			TermListContentProvider contentProvider = (TermListContentProvider) viewer.getTableViewer().getContentProvider();
			final TermDictionary termDictionary = contentProvider.getTermDictionary();
			// Delivery on the viewer's adapter is off during the add, so the viewer reacts only to
			// the direct cache and table updates below. It is turned back on afterwards.
			viewer.getAdapter().setDeliver(false);
			// 여기서는 reload할 필요없다
			termDictionary.getTerm().add(newTerm);
			// update cache directly
			List<Term> cache = contentProvider.getTermList();
			// Inserts before the current last entry: in a cache of 5, the new term takes index 4,
			// the old last moves to 5, and the count becomes 6.
			int newTermIndex = cache.size() - 1;
			cache.add(newTermIndex, newTerm);
			viewer.getTableViewer().replace(newTerm, newTermIndex);
			viewer.getTableViewer().setItemCount(cache.size());
			viewer.getAdapter().setDeliver(true);
			// The term is already added above, so execute does nothing. Redo and undo re-add and
			// remove it on the dictionary.
			return new Command(Messages.NameColumn_새_용어_추가) {

				@Override
				public void execute() {
				}

				@Override
				public void redo() {
					termDictionary.getTerm().add(newTerm);
				}

				@Override
				public void undo() {
					termDictionary.getTerm().remove(newTerm);
				}
			};
		}

		// Existing terms get their name and synonyms from the typed value.
		return new SetTermNameAndSynonymCommand(term, newValue);
	}

	@Override
	protected String getEditingValue(Term term) {

		return HELPER.getEditingValue(term);
	}

	@Override
	protected Font getFont(Term term) {

		// Italic marks the placeholder row apart from real terms.
		if (term == RoleModel.NEW_TERM)
			return getItalicFont();
		return super.getFont(term);
	}

	/**
	 * @see com.quavoto.exerd.term.ui.editor2.TermColumn#getIcon(com.quavoto.exerd.term.model.Term)
	 */
	protected Image getIcon(Term term) {
		if (term == RoleModel.NEW_TERM)
			return ExerdImages3.getImage("icon/common/add.gif"); //$NON-NLS-1$
		// Real terms take their icon from the workbench label provider.
		return labelProvider.getImage(term);
	}

	/**
	 * italic 폰트 리턴
	 * 
	 * @return
	 */
	private Font getItalicFont() {

		if (italicFont == null) {
			Display display = getTableViewer().getTable().getDisplay();

			Font systemFont = display.getSystemFont();
			// getFontData returns copies, so setting italic on them leaves the system font
			// unchanged.
			FontData[] fontData = systemFont.getFontData();
			for (FontData each : fontData)
				each.setStyle(SWT.ITALIC);
			italicFont = new Font(display, fontData);

			getTableViewer().getTable().addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					// The font is created once per column and freed with the table, since SWT
					// fonts are not garbage collected.
					italicFont.dispose();
				}
			});
		}

		return italicFont;
	}

	@Override
	protected String getLabel(Term element) {

		if (element == RoleModel.NEW_TERM)
			return Messages.NameColumn_새_용어_추가;

		String name = element.getName();
		// Null or whitespace-only names show "N/A"; others are trimmed, so "  Name " shows "Name".
		if (name == null || name.trim().length() == 0)
			return "N/A"; //$NON-NLS-1$
		else
			return name.trim();
	}

	/**
	 * @see com.quavoto.exerd.term.ui.editor2.TermColumn#init()
	 */
	protected void init() {
		TableViewerColumn viewerColumn = getTableViewerColumn();
		final TableColumn swtColumn = viewerColumn.getColumn();

		swtColumn.setText(Messages.NameColumn_논리명);
		// Keeps this column fixed in place; other columns cannot be dragged ahead of it.
		swtColumn.setMoveable(false);
		// Width comes from the preference store and is written back on dispose, as in the
		// description column.
		swtColumn.setWidth(TermUI.getDefault().getPreferenceStore()
				.getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.NAME_COLUMN_WIDTHS")); //$NON-NLS-1$

		swtColumn.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				TermUI.getDefault().getPreferenceStore().setValue(
						"com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.NAME_COLUMN_WIDTHS", //$NON-NLS-1$
						swtColumn.getWidth());
			}
		});

	}

	@Override
	protected void doUpdate(ViewerCell cell) {
		super.doUpdate(cell);

		Term term = (Term) cell.getElement();
		// When synonyms exist, the cell is redrawn as its text followed by ", " and the joined
		// synonyms in dark gray. For example, "Customer" with [Client, Buyer] shows "Customer,
		// Client, Buyer".
		if (!term.getSynonyms().isEmpty()) {
			String synonymString = ", " + IterableExtensions.join(term.getSynonyms(), ", ");
			CellStyler cellStyler = new CellStyler(cell);
			cellStyler.appendText(cell.getText());
			cellStyler.changeStyle(new TextStyle(null, Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY), null));
			cellStyler.appendText(synonymString);
			cellStyler.applyAndDispose();
		}
	}

	@Override
	protected String getText(Term element) {
		if (element == RoleModel.NEW_TERM)
			return ""; //$NON-NLS-1$
		// Unlike getLabel, returns the name untrimmed; a null name gives "N/A".
		return StringUtil.ifNull(element.getName(), "N/A"); //$NON-NLS-1$
	}

}
