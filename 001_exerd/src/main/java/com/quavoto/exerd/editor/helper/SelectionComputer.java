/*
 * Decides which edit parts to select after a command stack change by visiting the command with
 * finders for added, removed and changed elements. On undo the priority is removed elements, then
 * the suggestion for exactly one added Column, then the containers of added elements, then changed
 * elements. For any other post event it is added elements that have parts, then the suggestion for
 * exactly one removed Column, then the containers of removed elements, then changed elements. When
 * no case applies, it returns null.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.command.selection.AddedColumnFinder;
import com.quavoto.exerd.command.selection.AddedElementFinder;
import com.quavoto.exerd.command.selection.ChangedElementFinder;
import com.quavoto.exerd.command.selection.RemovedColumnFinder;
import com.quavoto.exerd.command.selection.RemovedElementFinder;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.Column;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;

public class SelectionComputer {
  
  private DiagramGraphicalViwer viewer;
  
  public SelectionComputer(DiagramGraphicalViwer viewer) {
    this.viewer = viewer;
  }
  
  public ExerdEditPartSelection computeSelection(CommandStackEvent event) {
    // Only post-change events are accepted; a pre-change event fails the assertion with an
    // IllegalArgumentException.
    Assert.isLegal(event.isPostChangeEvent());
    // Only POST_UNDO counts as undo, so redo and plain execution take the second branch.
    boolean isUndo = event.getDetail() == CommandStack.POST_UNDO;
    Command command = event.getCommand();
    ExerdModelSelection removedModels = new ExerdModelSelection();
    ExerdModelSelection addedModels = new ExerdModelSelection();
    ExerdModelSelection changedModels = new ExerdModelSelection();
    
    RemovedElementFinder removeFind = new RemovedElementFinder();
    removeFind.visitCommand(command);
    removedModels.addAll(removeFind.getResult().keySet());
    
    {
      AddedElementFinder addFind = new AddedElementFinder();
      addFind.visitCommand(command);
      addedModels.addAll(addFind.getResult().keySet());
    }
    
    {
      ChangedElementFinder changedElementFinder = new ChangedElementFinder();
      changedElementFinder.visitCommand(command);
      changedModels.addAll(changedElementFinder.getResult());
    }
    
    if (isUndo) {
      // Undoing a removal brings the removed elements back, so they become the selection.
      if (removedModels.size() > 0) {
        return removedModels.toPartSelection(viewer);
      }
      else if (addedModels.countMatches(new InstanceOf<>(Column.class)) == 1) {
        AddedColumnFinder finder = new AddedColumnFinder();
        finder.visitCommand(command);
        return new ExerdModelSelection(finder.suggestSelection()).toPartSelection(viewer);
      }
      else if (addedModels.size() > 0) {
        // A fresh visit supplies the finder's map values, which serve as containers. Packing is
        // applied both to the model selection and to the resulting part selection.
        AddedElementFinder addFind = new AddedElementFinder();
        addFind.visitCommand(command);
        ExerdModelSelection containers = new ExerdModelSelection(addFind.getResult().values());
        containers.pack();
        ExerdEditPartSelection result = containers.toPartSelection(viewer);
        result.pack();
        return result;
      }
      else if (changedModels.size() > 0) {
        return changedModels.toPartSelection(viewer);
      }
    }
    else {
      if (addedModels.size() > 0) {
        // Added elements with no edit part in this viewer give an empty part selection, so control
        // falls through to the removal cases.
        if (addedModels.toPartSelection(viewer).size() > 0)
          return addedModels.toPartSelection(viewer);
      }
      // Exactly one removed Column defers to RemovedColumnFinder's suggestion.
      if (removedModels.countMatches(new InstanceOf<>(Column.class)) == 1) {
        RemovedColumnFinder finder = new RemovedColumnFinder();
        finder.visitCommand(command);
        return new ExerdModelSelection(finder.suggestSelection()).toPartSelection(viewer);
      }
      else if (removedModels.size() > 0) {
        // Reuses the map from the first removal visit, taking its values as the containers to
        // select.
        ExerdModelSelection containers = new ExerdModelSelection(removeFind.getResult().values());
        containers.pack();
        ExerdEditPartSelection result = containers.toPartSelection(viewer);
        result.pack();
        return result;
      }
      else if (changedModels.size() > 0) {
        return changedModels.toPartSelection(viewer);
      }
    }
    return null;
  }
}
