/*
 * Table column for a term's physical description, edited in a multi-line, wrapping Text.
 * allocateEditor places that editor over the cursor with a fixed height of 70 pixels and keeps it
 * following the cursor while either table scrollbar moves, detaching those listeners when the
 * editor is disposed. Commits are undoable commands that remember the previous description. The
 * cell label drops line breaks so each row stays one line high, and the column width is saved to
 * preferences on dispose.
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

public class PhysicalDescriptionColumn extends TermColumn {

  @Override
  protected void allocateEditor(final TermCursor cursor, final Text text) {
    final Table table = (Table) cursor.getParent();
    Rectangle initBounds = cursor.getBounds();
    // The cursor is one row high; forcing the height to 70 gives the multi-line editor room to
    // show several lines.
    initBounds.height = 70;
    final ScrollBar verticalBar = table.getVerticalBar();
    final ScrollBar horizontalBar = table.getHorizontalBar();

    // Runs on every scrollbar selection and re-reads the cursor bounds, so the editor moves with
    // the scrolled row.
    final Listener listener = new Listener() {
      @Override
      public void handleEvent(Event event) {
        // 그대로 따라가면 너비와 높이가 1이 되버린다. 이는 사용자에게 좋지 않은 경험이다.
        Rectangle currentBounds = cursor.getBounds();
        if (currentBounds.height != 70) {
          currentBounds.height = 70;
        }
        // When the row scrolls above the table, the editor moves to y = -250; with a height of 70
        // its bottom edge lands at -180, fully outside the table, whereas a small negative y would
        // still cover the top rows.
        if (currentBounds.y < 0) {
          currentBounds.y = -250;
        }
        text.setBounds(currentBounds);
      }
    };

    verticalBar.addListener(SWT.Selection, listener);
    horizontalBar.addListener(SWT.Selection, listener);
    // The scrollbars outlive the editor, so the listener is removed when the Text is disposed;
    // otherwise later scrolling would call setBounds on a disposed widget.
    text.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        horizontalBar.removeListener(SWT.Selection, listener);
        verticalBar.removeListener(SWT.Selection, listener);
      }
    });

    text.setBounds(initBounds);
  }

  public PhysicalDescriptionColumn(TermListViewer termListViewer, int style) {
    super(termListViewer, style);
    // SWT.MULTI and SWT.WRAP let the description span several lines, and V_SCROLL lets it grow
    // past the 70-pixel height; the leading 0 adds no bits.
    setEditorStyle(0 | SWT.MULTI | SWT.WRAP | SWT.BORDER | SWT.V_SCROLL);
  }

  protected void init() {
    TableViewerColumn viewerColumn = getTableViewerColumn();

    final TableColumn swtColumn = viewerColumn.getColumn();
    swtColumn.setText(Messages.PhysicalDescriptionColumn_물리_설명);

    swtColumn.setWidth(TermUI.getDefault().getPreferenceStore()
        .getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_DESC_COLUMN_WIDTHS"));

    swtColumn.addDisposeListener(new DisposeListener() {
      public void widgetDisposed(DisposeEvent e) {
        TermUI.getDefault().getPreferenceStore().setValue(
            "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_DESC_COLUMN_WIDTHS", swtColumn.getWidth());
      }
    });
  }

  @Override
  protected Command getCommitCommand(final Term model, final String newValue) {
    return new Command(Messages.PhysicalDescriptionColumn_용어_물리_설명_변경) {
      private String oldValue;

      {
        // The old value is captured when the command is created, before execute runs, so undo
        // restores the description as it was before this edit.
        this.oldValue = model.getPhysicalDescription();
      }

      public void execute() {
        model.setPhysicalDescription(newValue);
      }

      public void undo() {
        model.setPhysicalDescription(oldValue);
      }
    };
  }

  @Override
  protected String getEditingValue(Term term) {
    return StringUtil.nullToEmpty(term.getPhysicalDescription());
  }

  @Override
  protected String getLabel(Term element) {
    if (element == RoleModel.NEW_TERM)
      return "";
    // Strips CR and LF so a multi-line description fits on one row, e.g. "line1\r\nline2" becomes
    // "line1line2".
    return StringUtil.ifNull(element.getPhysicalDescription(), "N/A").replaceAll("[\r\n]", "");
  }

  @Override
  protected String getText(Term element) {
    if (element == RoleModel.NEW_TERM)
      return "";
    // Unlike getLabel, this keeps the line breaks.
    return StringUtil.ifNull(element.getPhysicalDescription(), "N/A");
  }
}
