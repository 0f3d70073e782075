/*
 * Job base class that runs the subclass's doRun and then handles an optional post action. If the
 * job was not cancelled, the action runs at once when the job is shown in a progress dialog.
 * Otherwise it is attached to the job's progress properties, so the finished job stays listed with
 * the action offered. run is final; subclasses do their work in doRun.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.progress.IProgressConstants;

public
abstract class NotifiableJob
        extends Job
{

    /**
     * Optional action started after a job that was not cancelled; null skips all post handling.
     */
    private Action postAction;

    public NotifiableJob(String name)
    {
        super(name);
    }

    public Action getPostAction()
    {
        return postAction;
    }

    public void setPostAction(Action postAction)
    {
        this.postAction = postAction;
    }

    @Override
    protected final
    IStatus run(IProgressMonitor monitor)
    {
        IStatus result = doRun(monitor);
        if (postAction != null)
        {
            if (!monitor.isCanceled())
            {
                if (isForeground())
                {
                    // The enabled check applies only to the direct run; in the background case the
                    // action is stored whatever its state.
                    if (postAction.isEnabled())
                    {
                        postAction.run();
                    }
                }
                else
                {
                    // KEEP_PROPERTY keeps the finished job in the progress view, and
                    // ACTION_PROPERTY gives it the action the user can start from there.
                    setProperty(IProgressConstants.KEEP_PROPERTY, Boolean.TRUE);
                    setProperty(IProgressConstants.ACTION_PROPERTY, postAction);
                }
            }
        }
        return result;
    }

    protected
    boolean isForeground()
    {
        // A missing PROPERTY_IN_DIALOG counts as background, so the action is stored rather than
        // run.
        Boolean isModal = (Boolean) getProperty(IProgressConstants.PROPERTY_IN_DIALOG);
        if (isModal == null)
        {
            return false;
        }
        return isModal;
    }

    protected abstract IStatus doRun(IProgressMonitor monitor);
}
