/*
 * Provides an abstract base for one column of a JFace table whose rows are Term objects. It draws
 * cells through subclass hooks for label, icon, color and font, and sorts rows by label when its
 * header is clicked. It also edits a cell in place by laying an SWT Text over it. The constructor
 * registers the column with the TermListViewer and then calls hook() and init(), so a subclass's
 * init() runs before that subclass's own constructor body. Edits go through getCommitCommand on
 * the viewer's command stack. Each editor is disposed after a commit or Escape, and most commits
 * move the cursor and start the next edit.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.swt.FlagSupport;
import com.quavoto.exerd.term.model.Term;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;

public abstract class TermColumn {

	/**
	 * Orders rows by getLabel. SWT.UP keeps natural string order, and any other direction reverses
	 * it, so with DOWN "b" sorts before "a".
	 */
	private class Sorter extends ViewerSorter {
		private final int direction;

		public Sorter(int direction) {
			this.direction = direction;
		}

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			return getLabel((Term) e1).compareTo(getLabel((Term) e2))
					* (direction == SWT.UP ? 1 : -1);
		}
	}

	/**
	 * Read only when doEdit creates the Text, so setEditorStyle affects later edits only. Adding
	 * SWT.MULTI changes how Enter and the up and down arrows behave in editorKeyPressed.
	 */
	private int editorStyle = SWT.BORDER;
	private final TableViewer tableViewer;
	private final TableViewerColumn tableViewerColumn;
	private final TermListViewer termListViewer;

	public TermColumn(TermListViewer termListViewer, int style) {
		this.termListViewer = termListViewer;
		tableViewer = termListViewer.getTableViewer();
		tableViewerColumn = new TableViewerColumn(tableViewer, style);
		// doUpdate fills text, image, color and font before super.update renders the styled cell.
		// The tooltip uses getText rather than getLabel.
		tableViewerColumn.setLabelProvider(new StyledCellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				doUpdate(cell);
				super.update(cell);
			}

			@Override
			public String getToolTipText(Object element) {
				if (element instanceof Term) {
					return getText((Term) element);
				}
				return super.getToolTipText(element);
			}
		});
		tableViewerColumn.getColumn().setMoveable(true);
		// Registration comes before hook() and init(), so subclass setup can already reach this
		// column through the viewer.
		termListViewer.addColumn(this);
		hook();
		init();
	}

	protected void doUpdate(ViewerCell cell) {
		Term term = (Term) cell.getElement();
		cell.setText(getLabel(term));
		cell.setImage(getIcon(term));
		cell.setForeground(getColor(term));
		cell.setFont(getFont(term));
	}

	protected boolean canEdit(Term term) {
		// The row identical to RoleModel.NEW_TERM cannot be edited here. The check compares
		// identity, not equality.
		if (RoleModel.NEW_TERM == term) {
			return false;
		}
		return true;
	}

	protected void commit(Term term, String newValue) {
		// A command is executed only when the new value differs from the current editing value by
		// StringUtil.areSame. An unchanged edit therefore leaves the command stack untouched.
		if (!StringUtil.areSame(newValue, getEditingValue(term))) {
			getTermListViewer().getCommandStack().execute(
					getCommitCommand(term, newValue));
		}
	}

	public void doEdit(final TermCursor cursor) {
		if (!canEdit(cursor.getTerm())) {
			return;
		}

		final TableViewerColumn viewerColumn = getTableViewerColumn();
		TableColumn swtColumn = viewerColumn.getColumn();
		Table table = getTableViewer().getTable();
		// If the cursor sits in another column, it is moved to this column in the same row before
		// the editor is placed.
		if (cursor.getColumn() != table.indexOf(swtColumn)) {
			cursor.setRowColumn(table.indexOf(cursor.getRow()),
					table.indexOf(swtColumn), false);
		}

		final Text text = new Text(table, editorStyle);
		// Moving the Text above all siblings makes it cover the cell it edits.
		text.moveAbove(null);
		text.setText(getEditingValue(cursor.getTerm()));

		// Native traversal is cancelled so that Tab and similar keys reach editorKeyPressed, which
		// commits and moves the cursor itself.
		text.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				e.doit = false;
			}
		});
		text.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				editorKeyPressed(cursor, text, e);
			}
		});
		text.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				editorFocusLost(cursor, text);
			}
		});

		text.setFont(table.getFont());
		text.update();

		// The editor is positioned after its font is set. All text is then selected, so typing
		// replaces the old value.
		allocateEditor(cursor, text);
		text.selectAll();
		text.setFocus();
	}

	protected void allocateEditor(final TermCursor cursor, final Text text) {
		final Rectangle bounds = cursor.getBounds();
		Table table = (Table) cursor.getParent();
		final ScrollBar verticalBar = table.getVerticalBar();
		final ScrollBar horizontalBar = table.getHorizontalBar();

		// Recomputes the bounds from the cursor on every scroll so the editor follows its cell. A
		// cell scrolled above the viewport is parked at y = -24.
		final Listener listener = new Listener() {
			public void handleEvent(Event event) {
				Rectangle bounds = cursor.getBounds();
				if (bounds.y < 0) {
					bounds.y = -24;
				}

				Image image = getIcon(cursor.getTerm());
				if (image != null) {
					bounds.x += 16;
					bounds.width -= 16;
				}
				if (Platform.getOS().equals(Platform.OS_MACOSX)) {
					bounds.height += 10;
					bounds.y -= 5;
				}

				text.setBounds(bounds);
			}
		};

		horizontalBar.addListener(SWT.Selection, listener);
		verticalBar.addListener(SWT.Selection, listener);

		// The scroll-bar listeners are removed when the editor is disposed, so later scrolling
		// never touches a disposed Text.
		text.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				verticalBar.removeListener(SWT.Selection, listener);
				horizontalBar.removeListener(SWT.Selection, listener);
			}
		});

		// Same adjustments as the scroll listener, applied to the first placement. For cell bounds
		// (100, 40, 80, 20) with an icon on Mac OS X, this gives (116, 35, 64, 30).
		Image image = getIcon(cursor.getTerm());
		if (image != null) {
			bounds.x += 16;
			bounds.width -= 16;
		}
		if (Platform.getOS().equals(Platform.OS_MACOSX)) {
			bounds.height += 10;
			bounds.y -= 5;
		}

		text.setBounds(bounds);
	}

	protected void doSort() {
		Table table = getTableViewer().getTable();

		TableColumn currentSortColumn = table.getSortColumn();
		int sortDirection = table.getSortDirection();

		TableColumn thisColumn = this.getTableViewerColumn().getColumn();
		// A click on the column already sorting DOWN switches it to UP. UP, NONE or a different
		// column gives DOWN, so the first click sorts in reverse label order.
		if (currentSortColumn == thisColumn) {
			switch (sortDirection) {
			case SWT.DOWN:
				sortDirection = SWT.UP;
				break;
			default:
				sortDirection = SWT.DOWN; // None to Down
				break;
			}
		} else {
			sortDirection = SWT.DOWN; // None to Down
		}
		table.setSortColumn(thisColumn);
		table.setSortDirection(sortDirection);
		TermListContentProvider contentProvider = (TermListContentProvider) getTableViewer()
				.getContentProvider();
		// The provider is invalidated before the new sorter is installed, and its item count is
		// updated before the table is refreshed.
		contentProvider.invalidate();
		getTableViewer().setSorter(new Sorter(sortDirection));
		contentProvider.updateItemCount();
		getTableViewer().refresh(true);
	}

	protected void editorFocusLost(final TermCursor cursor, final Text text) {
		commit(cursor.getTerm(), text.getText().trim());
		text.dispose();
	}

	protected void editorKeyPressed(final TermCursor cursor, final Text text,
			final KeyEvent e) {
		FlagSupport editorStyleFlag = new FlagSupport(editorStyle);
		FlagSupport modKeyFlag = new FlagSupport(e.stateMask);

		/* Check for activation */
		boolean isCommitingEnter;
		// A commit comes from plain Enter in a single-line editor, or from MOD1+Enter in a
		// multi-line one. Plain Enter in a multi-line editor is left to the Text.
		isCommitingEnter = !editorStyleFlag.isTrue(SWT.MULTI)
				&& e.character == '\r';
		isCommitingEnter |= editorStyleFlag.isTrue(SWT.MULTI)
				&& modKeyFlag.isTrue(SWT.MOD1) && e.character == '\r';

		if (isCommitingEnter) {
			// The rewritten key code is copied into the synthetic event. The cursor receives
			// ARROW_DOWN with the original modifiers, then MOD1+ARROW_LEFT, and editing restarts
			// at the resulting cell.
			e.keyCode = SWT.ARROW_DOWN;
			commit(cursor.getTerm(), text.getText().trim());
			text.dispose();
			Event ke = new Event();
			ke.keyCode = e.keyCode;
			ke.stateMask = e.stateMask;
			cursor.keyDown(ke);
			
			ke.keyCode = SWT.ARROW_LEFT;
			ke.stateMask = SWT.MOD1;
			cursor.keyDown(ke);
			
			getTermListViewer().doEdit();
			return;
		} else if (e.character == SWT.ESC) {
			text.dispose();
			return;
		}

		switch (e.keyCode) {
		case SWT.TAB:
		case SWT.PAGE_UP:
		case SWT.PAGE_DOWN:
			simulateTraverse(cursor, text, e);
			break;

		case SWT.ARROW_UP:
			// In a multi-line editor, Up leaves the cell only from the first line with no
			// selection. A selection on the first line collapses to its start, and other lines
			// keep native caret movement.
			if (editorStyleFlag.isTrue(SWT.MULTI)) {
				if (text.getCaretLineNumber() == 0) {
					Point selection = text.getSelection();
					if (selection.x == selection.y) {
						simulateTraverse(cursor, text, e);
						break;
					} else {
						int newSelection = Math.min(selection.x, selection.y);
						text.setSelection(newSelection, newSelection);
					}
					break;
				}
			} else {
				simulateTraverse(cursor, text, e);
			}
			break;

		case SWT.ARROW_DOWN:
			// Mirrors ARROW_UP. On the last line, an empty selection leaves the cell, and any
			// other selection collapses to its end.
			if (editorStyleFlag.isTrue(SWT.MULTI)) {
				if (text.getCaretLineNumber() == text.getLineCount() - 1) {
					Point selection = text.getSelection();
					if (selection.x == selection.y) {
						simulateTraverse(cursor, text, e);
						break;
					} else {
						int newSelection = Math.max(selection.x, selection.y);
						text.setSelection(newSelection, newSelection);
					}
					break;
				}
			} else {
				simulateTraverse(cursor, text, e);
			}
			break;

		case SWT.ARROW_LEFT: {
			Point selection = text.getSelection();
			// The cell is left only when the caret is at offset 0 with nothing selected. A
			// selection starting at 0 collapses to 0, and other positions use native movement.
			if (selection.x == 0 && selection.y == 0) {
				simulateTraverse(cursor, text, e);
				break;
			} else if (selection.x == 0) {
				text.setSelection(0, 0);
			}
		}
			break;

		case SWT.ARROW_RIGHT: {
			Point selection = text.getSelection();
			// For text "abc", selection (3,3) leaves the cell, while (1,3) collapses to (3,3)
			// first.
			if (selection.x == text.getText().length()
					&& selection.y == text.getText().length()) {
				simulateTraverse(cursor, text, e);
				break;
			} else if (selection.y == text.getText().length()) {
				text.setSelection(text.getText().length(), text.getText()
						.length());
			}
		}
			break;
		}

	}

	/**
	 * Returns blue for the NEW_TERM row, black for a non-empty editing value and light gray for an
	 * empty one. A null editing value gives null, which leaves the cell's default color.
	 */
	protected Color getColor(Term term) {
		if (RoleModel.NEW_TERM == term) {
			return ColorConstants.blue;
		}
		String label = getEditingValue(term);
		if (label != null) {
			return label.length() > 0 ? ColorConstants.black
					: ColorConstants.lightGray;
		}
		return null;
	}

	protected abstract Command getCommitCommand(Term term, String newValue);

	protected abstract String getEditingValue(Term term);

	public int getEditorStyle() {
		return editorStyle;
	}

	protected Font getFont(Term term) {
		return null;
	}

	/**
	 * Returning an image here also shifts the inline editor right by 16 pixels and narrows it by
	 * the same amount.
	 */
	protected Image getIcon(Term term) {
		return null;
	}

	protected abstract String getLabel(Term term);

	protected abstract String getText(Term term);

	public TableViewer getTableViewer() {
		return tableViewer;
	}

	public TableViewerColumn getTableViewerColumn() {
		return tableViewerColumn;
	}

	public TermListViewer getTermListViewer() {
		return termListViewer;
	}

	protected void hook() {
		TableColumn column = getTableViewerColumn().getColumn();
		// Clicking the column header runs doSort.
		column.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				doSort();
			}
		});
	}

	protected abstract void init();

	public void setEditorStyle(int editorStyle) {
		this.editorStyle = editorStyle;
	}

	/**
	 * Commits the trimmed text, disposes the editor and forwards the same key code and modifiers
	 * to the cursor. It then starts editing whatever cell the cursor reaches.
	 */
	private void simulateTraverse(final TermCursor cursor, final Text text,
			final KeyEvent e) {
		commit(cursor.getTerm(), text.getText().trim());
		text.dispose();
		Event ke = new Event();
		ke.keyCode = e.keyCode;
		ke.stateMask = e.stateMask;
		cursor.keyDown(ke);
		getTermListViewer().doEdit();
	}
}
