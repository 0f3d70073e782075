/*
 * Table column that shows and edits a term's description. The row label drops line breaks, while
 * the editor is a multi-line wrapping Text. That editor keeps a fixed 70-pixel height and follows
 * the cell as the table scrolls. Commits go through an undoable command, and the column width is
 * kept in the preference store across sessions.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.TermUI;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public class DescriptionColumn extends TermColumn {

	public DescriptionColumn(TermListViewer termListViewer, int style) {
		super(termListViewer, style);
		// Multi-line, wrapping, vertically scrolling editor, unlike a single-line cell editor.
		setEditorStyle(SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
	}

	@Override
	protected void allocateEditor(final TermCursor cursor, final Text text) {

		final Table table = (Table) cursor.getParent();

		// 초기 빈 공간이 보이게끔 bound 조절
		final Rectangle initBounds = cursor.getBounds();
		// Forced to 70 so several lines fit even though the row itself is shorter.
		initBounds.height = 70;

		final ScrollBar horizontalBar = table.getHorizontalBar();
		final ScrollBar verticalBar = table.getVerticalBar();

		// On every scroll the editor is realigned to the cell, again at height 70. When the cell
		// has scrolled above the table top, the editor is parked at y=-250, fully out of view.
		final Listener listener = new Listener() {
			public void handleEvent(Event event) {
				Rectangle currentBounds = cursor.getBounds();
				if (currentBounds.height != 70)
					currentBounds.height = 70;
				if (currentBounds.y < 0)
					currentBounds.y = -250;
				text.setBounds(currentBounds);
			}
		};
		// scrollbars
		verticalBar.addListener(SWT.Selection, listener);
		horizontalBar.addListener(SWT.Selection, listener);

		// 에디터 dispose 시 스크롤바 리스너 제거
		text.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				verticalBar.removeListener(SWT.Selection, listener);
				horizontalBar.removeListener(SWT.Selection, listener);
			}
		});

		// Places the editor before any scrolling occurs.
		text.setBounds(initBounds);
	}

	/**
	 * @see com.quavoto.exerd.term.ui.editor2.TermColumn#init()
	 */
	protected void init() {
		TableViewerColumn viewerColumn = getTableViewerColumn();
		final TableColumn swtColumn = viewerColumn.getColumn();

		swtColumn.setText(Messages.DescriptionColumn_설명);
		// Reads the last saved width; with no value or default set, the store yields 0.
		swtColumn.setWidth(TermUI.getDefault().getPreferenceStore()
				.getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.DESC_COLUMN_WIDTHS")); //$NON-NLS-1$

		// Saves the width when the column goes away, so the next editor opens at the same width.
		swtColumn.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				TermUI.getDefault().getPreferenceStore().setValue(
						"com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.DESC_COLUMN_WIDTHS", //$NON-NLS-1$
						swtColumn.getWidth());
			}
		});

	}

	@Override
	protected Command getCommitCommand(final Term model, final String newValue) {
		return new Command(Messages.DescriptionColumn_용어_설명_변경) {

			private String oldValue;

			{
				// Captured when the command is built, before execute, so undo restores the
				// description from before the edit.
				oldValue = model.getDescription();
			}

			public void execute() {
				model.setDescription(newValue);
			}

			public void undo() {
				model.setDescription(oldValue);
			}
		};
	}

	@Override
	protected String getEditingValue(Term term) {
		// A null description opens the editor with an empty string.
		return StringUtil.nullToEmpty(term.getDescription());
	}

	@Override
	protected String getLabel(Term element) {

		// The placeholder row for adding a term shows no description.
		if (element == RoleModel.NEW_TERM)
			return ""; //$NON-NLS-1$

		// 새줄은 지운다
		return StringUtil.ifNull(element.getDescription(), "N/A").replaceAll("[\r\n]", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	protected String getText(Term element) {

		if (element == RoleModel.NEW_TERM)
			return ""; //$NON-NLS-1$

		// Unlike getLabel, keeps line breaks.
		return StringUtil.ifNull(element.getDescription(), "N/A"); //$NON-NLS-1$
	}

}
