/*
 * Drag source for the domain editor's viewer. dragStart wraps the viewer's current selection in an
 * ExerdModelSelection and places it in the ExerdDNDTransfer singleton, where drop listeners such
 * as DomainDropTargetListener read it. dragSetData supplies the same kind of wrapper as the event
 * data, and dragFinished clears the singleton.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.dnd.ExerdDNDTransfer;
import com.quavoto.exerd.domain.DomainEditor;
import com.quavoto.exerd.library.selection.ExerdModelSelection;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DragSourceListener;

public class DomainDragSupport implements DragSourceListener {
  private final DomainEditor  editor;

  public DomainDragSupport(DomainEditor editor) {
    this.editor = editor;
  }

  /*
   * @see org.eclipse.swt.dnd.DragSourceListener#dragFinished(org.eclipse.swt.dnd.DragSourceEvent)
   */
  @Override
  public void dragFinished(DragSourceEvent event) {
    ExerdDNDTransfer.getInstance().setObject(null);
  }

  /*
   * @see org.eclipse.swt.dnd.DragSourceListener#dragSetData(org.eclipse.swt.dnd.DragSourceEvent)
   */
  @Override
  public void dragSetData(DragSourceEvent event) {
    event.data = getSelection();
  }

  /*
   * @see org.eclipse.swt.dnd.DragSourceListener#dragStart(org.eclipse.swt.dnd.DragSourceEvent)
   */
  @Override
  public void dragStart(DragSourceEvent event) {
    if (getSelection().isEmpty()) {
      // An empty selection vetoes the drag.
      event.doit = false;
    }

    ExerdDNDTransfer.getInstance().setObject(getSelection());

    if (event.image != null) {
      // Disposes any image already on the event and clears the field, so no custom drag image is
      // used.
      event.image.dispose();
      event.image = null;
    }
  }

  public ExerdModelSelection getSelection() {
    // Each call builds a new wrapper from the viewer's selection as it is at that moment;
    // dragStart calls this twice.
    ExerdModelSelection selection = new ExerdModelSelection((ISelection) editor.getViewer().getSelection());
    return selection;
  }
}
