/*
 * Supplies a document whose dictionary holds a single tag named by a message constant, and whose
 * command stack is locked right after that dictionary is set. Saving is reported as impossible,
 * and load, save, listener registration and dispose all do nothing. Because no listeners or
 * resources are kept, the one shared INSTANCE can be handed to any number of callers.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentListener;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class NullDocument extends TermDocument {
  public static final NullDocument INSTANCE = new NullDocument();

  public NullDocument() {
    TermDictionary termDictionary = TermModelFactory.eINSTANCE.createTermDictionary();

    Tag tag = TermModelFactory.eINSTANCE.createTag();
    tag.setName(Messages.NullDocument_빈_문서입니다);

    termDictionary.getTag().add(tag);

    setTermDictionary(termDictionary);
    getCommandStack().setLocked(true);
  }

  @Override
  public boolean canSave() {
    // Always false, matching doSave below, which writes nothing.
    return false;
  }

  @Override
  public void doLoad(IProgressMonitor monitor) throws CoreException {

  }

  @Override
  protected void doSave(IProgressMonitor monitor) throws CoreException {

  }

  @Override
  public void addDocumentListener(TermDocumentListener listener) {

  }

  @Override
  public void removeDocumentListener(TermDocumentListener documentListener) {

  }

  @Override
  public void dispose() {

  }

  @Override
  public String getName() {
    // Every instance returns this fixed name and the resource id "null".
    return "Null Document";
  }

  @Override
  public String getResourceUUID() {
    return "null";
  }
}
