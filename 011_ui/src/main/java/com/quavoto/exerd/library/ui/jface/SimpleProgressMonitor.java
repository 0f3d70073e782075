/*
 * Progress monitor that drives an SWT ProgressBar from any thread by applying each change
 * synchronously on the bar's display. beginTask sets the range to 0..totalWork, resets the
 * position and shows the bar; worked and internalWorked add to the position; done hides the bar.
 * Once cancelled, or once the bar is disposed, every update is dropped. Task and subtask names are
 * ignored.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * 진행도 모니터.
 *
 */
public
class SimpleProgressMonitor
        implements IProgressMonitor
{
    /**
     * Bar updated by this monitor; once it is disposed, every update becomes a no-op.
     */
    private ProgressBar progressBar;
    /**
     * Set only through setCanceled; while true, all bar updates are skipped.
     */
    private boolean     isCanceled;
    private Label       label;

    public
    SimpleProgressMonitor(ProgressBar progressBar)
    {
        this.progressBar = progressBar;
    }

    public
    SimpleProgressMonitor(ProgressBar progressBar, Label label)
    {
        this.progressBar = progressBar;
        this.label = label;
    }

    @Override
    public
    void beginTask(final String name, final int totalWork)
    {
        // Checking before getDisplay matters because SWT throws when that is called on a disposed
        // widget.
        if (this.isCanceled || this.progressBar.isDisposed())
        {
            return;
        }
        // syncExec blocks the calling thread until the UI thread has applied the change; called on
        // the UI thread it runs at once.
        this.progressBar.getDisplay()
               .syncExec(new Runnable() {

                    @Override
                    public
                    void run()
                    {
                        // Checked again because the bar can be disposed between the caller's check
                        // and the UI thread running this.
                        if (SimpleProgressMonitor.this.progressBar.isDisposed())
                        {
                            return;
                        }
                        // For example totalWork 50 gives range 0..50 with the position back at 0,
                        // so a reused monitor starts over.
                        SimpleProgressMonitor.this.progressBar.setMaximum(totalWork);
                        SimpleProgressMonitor.this.progressBar.setMinimum(0);
                        SimpleProgressMonitor.this.progressBar.setSelection(0);
                        SimpleProgressMonitor.this.progressBar.setVisible(true);
                    }
                });
    }

    @Override
    public
    void done()
    {
        if (this.isCanceled || this.progressBar.isDisposed())
        {
            return;
        }
        // done only hides the bar; its position is reset by the next beginTask.
        this.progressBar.getDisplay()
               .syncExec(new Runnable() {

                    @Override
                    public
                    void run()
                    {
                        if (!SimpleProgressMonitor.this.progressBar.isDisposed())
                        {
                            SimpleProgressMonitor.this.progressBar.setVisible(false);
                        }
                    }
                });
    }

    @Override
    public
    void internalWorked(final double work)
    {
        if (this.isCanceled || this.progressBar.isDisposed())
        {
            return;
        }
        this.progressBar.getDisplay()
               .syncExec(new Runnable() {

                    @Override
                    public
                    void run()
                    {
                        if (!SimpleProgressMonitor.this.progressBar.isDisposed())
                        {
                            // The sum is truncated to an int, so 3 plus 0.6 stays 3 and fractional
                            // steps are lost rather than accumulated.
                            SimpleProgressMonitor.this.progressBar.setSelection((int) (SimpleProgressMonitor.this.progressBar.getSelection() + work));
                        }
                    }

                });

    }

    @Override
    public
    boolean isCanceled()
    {
        return this.isCanceled;
    }

    @Override
    public
    void setCanceled(boolean value)
    {
        // Setting false again lets later updates reach the bar.
        this.isCanceled = value;
    }

    @Override
    public
    void setTaskName(final String name)
    {
        return; // NOP
    }

    @Override
    public
    void subTask(String name)
    {

        // Ignores subtasks whether or not the monitor is cancelled.
        if (this.isCanceled)
        {
            return;
        }
    }

    @Override
    public
    void worked(int work)
    {
        if (this.isCanceled || this.progressBar.isDisposed())
        {
            return;
        }

        this.progressBar.getDisplay()
               .syncExec(new Runnable() {

                    @Override
                    public
                    void run()
                    {
                        if (!SimpleProgressMonitor.this.progressBar.isDisposed())
                        {
                            // Adds whole units to the current position, for example 10 plus 5
                            // gives 15.
                            SimpleProgressMonitor.this.progressBar.setSelection(SimpleProgressMonitor.this.progressBar.getSelection() + work);
                        }
                    }

                });
    }

}
