package com.quavoto.exerd.library.ui.jface.chainedjob;

import org.eclipse.swt.widgets.Display;

/**
 * Base handler that moves every job callback onto the SWT UI thread. Subclasses override the
 * protected handle methods, and the on methods are final so the thread switch cannot be bypassed.
 */
public class DefaultUIJobHandler implements ILightweightJobHandler
{
    /**
     * This method is called on the UI thread if an error occurs during job execution.
     *
     * @param job
     *            holds the currently processed job.
     * @param e
     *            the <code>Exception</code> which occurred.
     */
    protected void handleError(final LightweightJob job, final Exception e)
    {
        // By default an error is only printed to standard error.
        e.printStackTrace();
    }

    /**
     * This method is called on the UI thread if a job was cancelled.
     *
     * @param job
     *            holds the currently processed job.
     */
    protected void handleCancel(final LightweightJob job)
    {
    }

    /**
     * This method is called on the UI thread if a job has been executed.
     *
     * @param job
     *            holds the currently processed job.
     */
    protected void handleComplete(final LightweightJob job)
    {
    }

    /**
     * Handle a cancellation of the job.
     * Forwards the event to {@link #handleCancel(LightweightJob)} on the UI thread.
     *
     * @param job
     *            the lightweight job
     */
    @Override
    public final void onCancel(final LightweightJob job)
    {
        // syncExec blocks the queue thread until handleCancel returns on the UI thread, so the
        // next job cannot start before the handler is done.
        Display.getDefault().syncExec(new Runnable()
        {
            @Override
            public void run()
            {
                handleCancel(job);
            }
        });
    }

    /**
     * Handle a completion of the job.
     * Forwards the event to {@link #handleComplete(LightweightJob)} on the UI thread.
     *
     * @param job
     *            the lightweight job
     */
    @Override
    public final void onComplete(final LightweightJob job)
    {
        // Blocks the queue thread in the same way as onCancel.
        Display.getDefault().syncExec(new Runnable()
        {
            @Override
            public void run()
            {
                handleComplete(job);
            }
        });
    }

    /**
     * Handle an error on job execution.
     * Forwards the event to {@link #handleError(LightweightJob, Exception)} on the UI thread.
     *
     * @param job
     *            the lightweight job
     * @param e
     *            the exception
     */
    @Override
    public final void onError(final LightweightJob job, final Exception e)
    {
        // Blocks in the same way, and the exception object is passed on unchanged.
        Display.getDefault().syncExec(new Runnable()
        {
            @Override
            public void run()
            {
                handleError(job, e);
            }
        });
    }

}
