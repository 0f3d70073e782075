/*
 * Table column that shows and edits each term's physical name, with any physical synonyms appended
 * in dark gray after it. init reads the column width from the preference store, and the SWT column
 * writes it back when it is disposed. A committed edit becomes a
 * SetTermPhysicalNameAndSynonymCommand, and the value is upper-cased first when the
 * USE_UPPERCASE_PHYSICAL preference is on. The row holding RoleModel.NEW_TERM shows empty text.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CellStyler;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.TermUI;
import com.quavoto.exerd.term.ui.editor2.internal.PhysicalNameHelper;
import com.quavoto.exerd.term.ui.editor2.internal.SetTermPhysicalNameAndSynonymCommand;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

public class PhysicalColumn extends TermColumn {
  private static PhysicalNameHelper HELPER = new PhysicalNameHelper();

  public PhysicalColumn(TermListViewer termListViewer, int style) {
    super(termListViewer, style);
  }

  protected void init() {
    TableViewerColumn viewerColumn = getTableViewerColumn();
    final TableColumn swtColumn = viewerColumn.getColumn();
    swtColumn.setText(Messages.PhysicalColumn_물리명);

    swtColumn.setWidth(TermUI.getDefault().getPreferenceStore()
        .getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_NAME_COLUMN_WIDTHS"));

    swtColumn.addDisposeListener(new DisposeListener() {
      @Override
      public void widgetDisposed(DisposeEvent e) {
        // The width is saved under the same key init reads, so a resized column keeps its width
        // the next time it is built.
        TermUI.getDefault().getPreferenceStore().setValue(
            "com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.P_NAME_COLUMN_WIDTHS", swtColumn.getWidth());
      }
    });
  }

  @Override
  public Command getCommitCommand(Term term, String newValue) {
    // The preference is read on every commit, so a change to it applies to the next edit without
    // rebuilding the column; for example "cust_nm" is committed as "CUST_NM" while it is on.
    boolean useUpperCase = TermUI.getDefault().getPreferenceStore()
        .getBoolean("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.USE_UPPERCASE_PHYSICAL");

    String value = newValue;
    if (useUpperCase) {
      value = newValue.toUpperCase();
    }
    return new SetTermPhysicalNameAndSynonymCommand(term, value);
  }

  @Override
  protected String getEditingValue(Term term) {
    return HELPER.getEditingValue(term);
  }

  @Override
  protected String getLabel(Term term) {
    // Identity comparison with the shared NEW_TERM instance picks out the empty row used for
    // entering a new term.
    if (term == RoleModel.NEW_TERM)
      return ""; //$NON-NLS-1$
    if (term.getPhysicalName() != null)
      return term.getPhysicalName();
    else
      return Messages.PhysicalColumn_지정되지_않음;
  }

  @Override
  protected void doUpdate(ViewerCell cell) {
    super.doUpdate(cell);
    Term term = (Term) cell.getElement();
    // The cell is restyled only when synonyms exist; e.g. name CUST_NM with synonyms CST_NM and
    // CUSTNM renders "CUST_NM, CST_NM, CUSTNM", and everything from the first comma on is dark
    // gray.
    if (term.getPhysicalSynonyms().size() > 0) {
      String suffix = ", " + IterableExtensions.join(term.getPhysicalSynonyms(), ", "); //$NON-NLS-1$//$NON-NLS-2$
      final CellStyler styler = new CellStyler(cell);
      // The text already set by super.doUpdate is appended first in the default style, so the gray
      // style change affects only the suffix appended after it.
      styler.appendText(cell.getText());
      styler.changeStyle(new TextStyle(null, Display.getDefault()
          .getSystemColor(SWT.COLOR_DARK_GRAY), null));
      styler.appendText(suffix);
      styler.applyAndDispose();
    }
  }

  @Override
  protected String getText(Term element) {
    if (element == RoleModel.NEW_TERM)
      return "";

    // Unlike getLabel, which falls back to a message constant, a missing name yields the literal
    // "N/A" here.
    return StringUtil.ifNull(element.getPhysicalName(), "N/A");
  }

}
