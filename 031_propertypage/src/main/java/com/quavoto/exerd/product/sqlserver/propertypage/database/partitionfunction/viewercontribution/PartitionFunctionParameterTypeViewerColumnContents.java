/*
 * Supplies the property-table column that shows and edits a partition function's parameter data
 * type as free text with data-type completion proposals. Display comes from getText, getForeground
 * and getImage, which all read the same parameter type. A missing or blank type is shown greyed
 * out with an error icon. Editing goes through getValue, then the lazily built cell editor, then
 * getSetValueCommand, which turns the typed text into an undoable SetCommand or into no command at
 * all.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionfunction.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.CContentAssistCommandAdapter;
import com.quavoto.exerd.library.NavigatableCellEditorFactory;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.part.helper.ContentAssistableTextCellEditor;
import com.quavoto.exerd.part.helper.DataTypeContentProposalProvider;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PartitionFunctionParameterTypeViewerColumnContents extends PropertyViewerColumn {
  /**
   * Built on the first edit and then reused for every later row of this column.
   */
  private ContentAssistableTextCellEditor cellEditor;

  /**
   * Only partition function rows are editable; any other element gets no cell editor.
   */
  protected boolean canEdit(Object element) {
    return element instanceof PartitionFunction;
  }

  protected CellEditor getCellEditor(Object element) {
    // The editor and its proposal provider are set up once, so the database product comes from
    // whichever partition function is edited first, and later rows reuse that product's type
    // proposals.
    if (this.cellEditor == null) {
      this.cellEditor =
          (ContentAssistableTextCellEditor) NavigatableCellEditorFactory
              .create4WayNavigatableCellEditor(getViewer(), ContentAssistableTextCellEditor.class, SWT.BORDER);

      // The element must be a PartitionFunction here, which canEdit guarantees before an editor is
      // requested.
      PartitionFunction partitionFunction = (PartitionFunction) element;
      IDBProduct product = DBProductHelper.getDBProduct(partitionFunction.getDocument().getProductId());

      // 자동완성
      CContentAssistCommandAdapter adapter = new CContentAssistCommandAdapter(cellEditor.getControl(),
          new TextContentAdapter(), new DataTypeContentProposalProvider(product),
          "org.eclipse.ui.edit.text.contentAssist.proposals", //$NON-NLS-1$
          "abcdefghijklmnopqrstuvwxyz\u3131\u3134\u3137\u313b\u3144\u3147\u3148\u314a\u314b\u314c\u314d\ud558\u3151\u3153\u3155\u3157\u315b\u315c\u3160\u3161\u3163\u3150\u3154"
              .toCharArray());
      // Typing any lowercase letter opens the data-type proposal list, and key events still reach
      // the text control while it is open.
      adapter.setEnabled(true);
      adapter.setAutoActivationCharacters("abcdefghijklmnopqrstuvwxyz".toCharArray());
      adapter.setPropagateKeys(true);
      adapter.setProposalAcceptanceStyle(2);
      adapter.setAutoActivationDelay(20);

      // The editor keeps this adapter so that it can work with the proposal popup while a value is
      // being typed.
      this.cellEditor.setProposalAdapter(adapter);
    }
    return this.cellEditor;
  }

  @Override
  public Color getForeground(Object element) {
    // Null and whitespace-only types are both treated as missing, so a type of "  " is also greyed
    // out.
    Assert.isTrue(element instanceof PartitionFunction);
    PartitionFunction partitionFunction = (PartitionFunction) element;

    if (partitionFunction.getParameterType() == null || partitionFunction.getParameterType().trim().isEmpty()) {
      return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
    }
    else {
      return super.getForeground(element);
    }
  }

  @Override
  public Image getImage(Object element) {
    Assert.isTrue(element instanceof PartitionFunction);
    PartitionFunction partitionFunction = (PartitionFunction) element;

    // A type that is not set shows the workbench's shared error icon, which marks the row as
    // incomplete.
    if (partitionFunction.getParameterType() == null || partitionFunction.getParameterType().trim().isEmpty()) {
      return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    }
    else {
      return super.getImage(element);
    }
  }

  protected Command getSetValueCommand(Object element, Object value) {
    Assert.isTrue(element instanceof PartitionFunction);
    String newValue = (String) value;

    PartitionFunction partitionFunction = (PartitionFunction) element;
    // No command is returned when nothing would change: the same text as stored, or blank input
    // while the type is already null; for example, a null type edited to "  " yields null.
    if (value.equals(partitionFunction.getParameterType())
        || (partitionFunction.getParameterType() == null && newValue.trim().isEmpty())) {
      return null;
    }

    // Blank input clears the attribute to null rather than storing an empty string, so getText
    // then shows the unspecified message; for example, "int" edited to "" sets null.
    if (newValue == null || newValue.trim().isEmpty()) {
      return new SetCommand(partitionFunction,
          SqlServerPackage.eINSTANCE.getPartitionFunction_ParameterType(),
          null);
    }
    else {
      // Non-blank text is stored exactly as typed, so surrounding spaces are kept.
      return new SetCommand(partitionFunction,
          SqlServerPackage.eINSTANCE.getPartitionFunction_ParameterType(),
          newValue);
    }
  }

  @Override
  public String getText(Object element) {
    Assert.isTrue(element instanceof PartitionFunction);
    PartitionFunction partitionFunction = (PartitionFunction) element;

    // Only null maps to the unspecified message; a blank string is shown as it is.
    return partitionFunction.getParameterType() == null ?
        Messages.DB_Normal_DDL_DatabasePropertyTab_Unspecified : partitionFunction.getParameterType();
  }

  @Override
  protected Object getValue(Object element) {
    Assert.isTrue(element instanceof PartitionFunction);
    PartitionFunction partitionFunction = (PartitionFunction) element;

    // Null becomes "" so the text cell editor always receives a string.
    return partitionFunction.getParameterType() == null ? "" : partitionFunction.getParameterType();
  }
}
