/*
 * UI job that scrolls the primary viewer to the last element of a selection and applies that
 * selection. It registers itself in the edit domain's extended data map, so a newer job replaces
 * an older one before it runs.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.UIJob;

public class SelectAndRevealJob extends UIJob {
  
  private ExerdEditPartSelection newSelection;
  private ExerdEditDomain domain;
  
  public SelectAndRevealJob(ExerdEditDomain domain, ExerdEditPartSelection newSelection) {
    super(Messages.SelectAndRevealJob_0);
    this.domain = domain;
    this.newSelection = newSelection;
    setSystem(true);
    // only the most recently scheduled job is allowed to run
    domain.getExtendedDataMap().put(getClass().getCanonicalName(), this);
  }
  
  public IStatus runInUIThread(IProgressMonitor monitor) {
    // Clears the registration; shouldRun has already confirmed that this job is the latest.
    domain.getExtendedDataMap().remove(SelectAndRevealJob.this.getClass().getCanonicalName());
    try {
      ExerdEditPartSelection current = domain.getPrimaryViewer().getExerdEditPartSelection();
      domain.getPrimaryViewer().reveal(newSelection.getLastElement());
      // The selection is set only when the two sets differ, which avoids a redundant selection
      // change.
      if (!current.containsAll(newSelection) || !newSelection.containsAll(current)) {
        domain.getPrimaryViewer().setSelection(newSelection.toStructuredSelection());
      }
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    // References are dropped after one run.
    newSelection = null;
    domain = null;
    return Status.OK_STATUS;
  }
  
  public boolean shouldRun() {
    // The job framework asks this before running, so a job replaced in the map by a later one is
    // skipped.
    if (domain.getExtendedDataMap().get(SelectAndRevealJob.this.getClass().getCanonicalName()) == this) {
      return true;
    }
    return false;
  }
  
}
