/*
 * Drop target for the domain tree that turns a move-drop of dragged domains onto a target domain
 * into one labelled compound command executed on the GEF command stack. The dragged items come
 * from the ExerdDNDTransfer singleton that the drag source fills, not from the event data. The
 * three validate hooks apply the same checks: the target must be a Domain and the transfer must
 * hold an ExerdModelSelection. For a move, every dragged item must also be a Domain, and the
 * target may not be one of the dragged items or lie beneath any of them.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DMoveDomainCommand;
import com.quavoto.exerd.dnd.ExerdDNDTransfer;
import com.quavoto.exerd.domain.internal.AbstractColumnViewerDropTargetListener;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

public class DomainDropTargetListener extends AbstractColumnViewerDropTargetListener {
  final private CommandStack  commandStack;

  public DomainDropTargetListener(ColumnViewer viewer, CommandStack commandStack) {
    super();

    this.commandStack = commandStack;
    setViewer(viewer);
  }

  @Override
  protected void performDrop(DropTargetEvent event) {
    Command cmd = null;
    
    // A move is the only drop type that builds a command.
    if (event.detail ==  DND.DROP_MOVE) {
      cmd = getDropMoveCommand(event);
    }
    
    commandStack.execute(cmd);
  }
  
  private Command getDropMoveCommand(DropTargetEvent event) {
    Domain ref = (Domain) getTarget(event);
    
    ExerdModelSelection selection = ExerdDNDTransfer.getInstance().getObject();
    selection.pack();
    
    List<Domain> reversedDomainList = new ArrayList<>();
    
    for (ExerdModel exerdModel : selection) {
      if (exerdModel instanceof Domain == false) continue;
      
      // Inserting at index 0 reverses the order and drops non-domain items; a selection [A, B, C]
      // gives [C, B, A], so C's move command is added first.
      reversedDomainList.add(0, (Domain) exerdModel);
    }
    
    CCompoundCommand commands = new CCompoundCommand();
    commands.setLabel(Messages.DomainDropTargetListener_0);

    for (Domain eachDomain : reversedDomainList) {
      // Each move is placed relative to the same target domain, and the drop feedback flags are
      // passed through with it.
      commands.add(new DMoveDomainCommand(ref, eachDomain, event.feedback));
    }
    
    
    return commands;
  }
  
  @Override
  protected boolean validateAfter(DropTargetEvent event) {
    if ((getTarget(event) instanceof Domain) == false) {
      return false;
    }

    if ((ExerdDNDTransfer.getInstance().getObject() instanceof ExerdModelSelection) == false) {
      return false;
    }

    Domain domain = (Domain) getTarget(event);
    ExerdModelSelection selection = ExerdDNDTransfer.getInstance().getObject();


    // A domain cannot be moved onto itself or one of its descendants.
    if ((event.detail == DND.DROP_MOVE) && !canMoveToChildren(domain, selection)) {
      return false;
    }

    return true;
  }

  @Override
  protected boolean validateBefore(DropTargetEvent event) {
    if ((getTarget(event) instanceof Domain) == false) return false;
    if ((ExerdDNDTransfer.getInstance().getObject() instanceof ExerdModelSelection) == false) return false;

    Domain domain = (Domain)getTarget(event);
    ExerdModelSelection selection = ExerdDNDTransfer.getInstance().getObject();
    
    if ((event.detail == DND.DROP_MOVE) && (!canMoveToChildren(domain, selection))) return false;

    return true;
  }

  @Override
  protected boolean validateSelect(DropTargetEvent event) {
    if ((getTarget(event) instanceof Domain) == false) return false;
    if ((ExerdDNDTransfer.getInstance().getObject() instanceof ExerdModelSelection) == false) return false;

    Domain domain = (Domain)getTarget(event);
    ExerdModelSelection selection = ExerdDNDTransfer.getInstance().getObject();

    // A domain cannot be moved onto itself or one of its descendants.
    if ((event.detail == DND.DROP_MOVE) && (!canMoveToChildren(domain, selection))) return false;

    return true;
  }

  /**
   * Traced example: target D sits in B, which sits in A. Dragging A gives ancestors {B, A}, which
   * contain A, so the move is refused; dragging D itself is refused by the contains check.
   */
  private boolean canMoveToChildren(ExerdModel exerdModel, ExerdModelSelection selection) {
    if (selection.contains(exerdModel)) {
      return false;
    }

    Set<ExerdModel> parentDomains = getParentDomains(exerdModel);

    for (ExerdModel eachSelection : selection) {
      if ((eachSelection instanceof Domain) == false) {
        return false;
      }

      if (parentDomains.contains(eachSelection)) {
        return false;
      }
    }

    return true;
  }

  private Set<ExerdModel> getParentDomains(ExerdModel exerdModel) {
    Set<ExerdModel> parentDomainSet = new HashSet<ExerdModel>();

    // Climbs the eContainer chain while each container is a Domain and stops at the first
    // container that is not, such as the DomainDefinition.
    if (exerdModel.eContainer() instanceof Domain) {
      Domain parentDomain = (Domain) exerdModel.eContainer();
      parentDomainSet.add(parentDomain);

      parentDomainSet.addAll(getParentDomains(parentDomain));
    }

    return parentDomainSet;
  }
}
