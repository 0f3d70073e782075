/*
 * Supplies the physical-name column of a property viewer. It shows each element's physical name
 * and turns a cell edit into a rename command. On edit, getSetValueCommand finds the element's
 * name scope through the document's database product and walks that scope with a conflict checker.
 * If the checker finds a clash, it schedules an error dialog and returns null; otherwise it
 * returns a physical-mode DSetNameCommand. The dialog text combines a localized kind word from
 * getKind with the clashing owner's name from getName.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.viewercontribution;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.walker.NewNameConflictChecker;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.text.MessageFormat;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class SequenceColumnPhysicalName extends PropertyViewerColumn {
  /**
   * Each column owns its own provider. It supplies the text for elements that are not NameOwners,
   * and dispose releases it before the superclass.
   */
  private final ILabelProvider fLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
  
  @Override
  public void dispose() {
    this.fLabelProvider.dispose();
    super.dispose();
  }
  
  @Override
  public Image getImage(final Object element) {
    final boolean showImage = this.useImage();
    if (showImage) {
      return this.fLabelProvider.getImage(element);
    }
    return null;
  }
  
  /**
   * Returns false here, so getImage yields null unless a subclass overrides this to use the label
   * provider's icons.
   */
  protected boolean useImage() {
    return false;
  }
  
  @Override
  public String getText(final Object element) {
    String text = null;
    if (element instanceof NameOwner) {
      text = ((NameOwner)element).getPhysicalName();
      // A null physical name is shown as an empty cell rather than the text null.
      return StringUtil.nullToEmpty(text);
    }
    text = this.fLabelProvider.getText(element);
    return text;
  }
  
  /**
   * getSetValueCommand casts its element to EditableNameOwner, which is the same type tested here.
   */
  protected boolean canEdit(final Object element) {
    return (element instanceof EditableNameOwner);
  }
  
  protected Command getSetValueCommand(final Object element, final Object value) {
    final EditableNameOwner nameOwner = ((EditableNameOwner) element);
    final String newName = ((String) value);
    final NewNameConflictChecker nameConflictChecker = this.getNameConflictChecker(nameOwner.getDocument(), nameOwner, newName);
    boolean _isConflict = nameConflictChecker.isConflict();
    if (_isConflict) {
      final Display display = Display.getDefault();
      final Runnable _function = new Runnable() {
        @Override
        public void run() {
          final String kind = SequenceColumnPhysicalName.this.getKind(nameOwner);
          final String message = KoreanMessageFormat.format(Messages.DuplicatedPhysicalName, new Object[] { kind, SequenceColumnPhysicalName.this.getName(nameConflictChecker.getConflictedNameOwner()) });
          MessageDialog.openError(SequenceColumnPhysicalName.this.getViewer().getControl().getShell(), 
            MessageFormat.format(Messages.ChangeName, kind), message);
        }
      };
      // The error dialog is posted asynchronously to the display thread, and null is returned in
      // place of a command.
      display.asyncExec(_function);
      return null;
    } else {
      // Reached when the scope walk reported no conflict for newName in physical mode.
      return new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newName, false);
    }
  }
  
  /**
   * Checks the new physical name against its name scope; returns null if the scope can't be resolved.
   */
  private NewNameConflictChecker getNameConflictChecker(final Document document, final NameOwner nameOwner, final String newName) {
    try {
      final IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
      final INameConstraints nameConstraints = product.getNameConstrains();
      final NameScope nameScope = nameConstraints.getNameScopeProvider().getNameScope(nameOwner);
      final NewNameConflictChecker nameConflictChecker = new NewNameConflictChecker(nameScope, newName, InteractionMode.PHYSICAL, false);
      // Walks the scope from its root, so the checker can compare newName against the names it
      // visits.
      nameScope.getRoot().accept(nameConflictChecker, false);
      return nameConflictChecker;
    } catch (final Throwable _t) {
      // Checked and runtime exceptions both yield null. Errors and other Throwables are rethrown
      // unchanged through sneakyThrow.
      if (_t instanceof Exception) {
        return null;
      } else {
        throw Exceptions.sneakyThrow(_t);
      }
    }
  }
  
  /**
   * Tests the subtypes in this fixed order and returns the first match's localized word. An owner
   * that matches none of them falls back to its class's simple name.
   */
  private String getKind(final NameOwner nameOwner) {
    if ((nameOwner instanceof BusinessArea)) {
      return Messages.BusinessArea;
    } else {
      if ((nameOwner instanceof Schema)) {
        return Messages.Schema;
      } else {
        if ((nameOwner instanceof Table)) {
          return Messages.Table;
        } else {
          if ((nameOwner instanceof Column)) {
            return Messages.Column;
          } else {
            if ((nameOwner instanceof ColumnGroup)) {
              return Messages.ColumnGroup;
            } else {
              if ((nameOwner instanceof Constraint)) {
                return Messages.Constraint;
              } else {
                return nameOwner.getClass().getSimpleName();
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Formats the logical name followed by the physical name in parentheses. For example, Order and
   * ORDERS give Order (ORDERS).
   */
  private String getName(final NameOwner nameOwner) {
    return MessageFormat.format("{0} ({1})", 
      nameOwner.getLogicalName(), nameOwner.getPhysicalName());
  }
}
