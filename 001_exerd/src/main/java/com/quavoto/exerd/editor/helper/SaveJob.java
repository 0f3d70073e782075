/*
 * Workbench job that serializes an EMF resource into memory and then writes those bytes into a
 * workspace file, returning an error status if either step throws.
 */
package com.quavoto.exerd.editor.helper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.Resource;

public class SaveJob extends Job {
  
  private Resource resource;
  private IFile fileToSave;
  
  public SaveJob(Resource resource, IFile fileToSave) {
    super(Messages.SaveJob_0);
    this.resource = resource;
    this.fileToSave = fileToSave;
  }
  
  @Override
  protected IStatus run(IProgressMonitor monitor) {
    try {
      ByteArrayOutputStream os = new ByteArrayOutputStream();
      // The resource is saved fully into a byte array first, so the file is only written after
      // serialization has succeeded.
      resource.save(os, new HashMap<Object, Object>());
      // The flags are force and keepHistory, so the write goes ahead even if the file is out of
      // sync and a local history entry is kept.
      fileToSave.setContents(new ByteArrayInputStream(os.toByteArray()), true, true, monitor);
    }
    catch (Exception e) {
      return new Status(IStatus.ERROR, "com.quavoto.exerd.core", Messages.SaveJob_1, e);
    }
    
    return Status.OK_STATUS;
  }
  
}
