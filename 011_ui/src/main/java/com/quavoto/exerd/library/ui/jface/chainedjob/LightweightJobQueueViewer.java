/*
 * SWT panel that shows the job a LightweightJobQueue is running and a table of the jobs still
 * waiting. Each waiting row has a cancel button that removes its job from the queue. setInput
 * registers the viewer as a listener. Every event, on whatever thread it arrives, is handled on
 * the display thread: JOB_WILL_STARTED updates the running-job title, and every event rebuilds the
 * waiting table from a fresh snapshot. The viewer installs its current-job view's progress monitor
 * into the queue, so the running job reports progress and sees cancellation through that view.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

import com.quavoto.exerd.library.ui.jface.chainedjob.internal.CurrentJobView;
import com.quavoto.exerd.library.ui.jface.chainedjob.internal.WatingJobView;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.nebula.widgets.compositetable.CompositeTable;
import org.eclipse.swt.nebula.widgets.compositetable.IRowContentProvider;
import org.eclipse.swt.nebula.widgets.compositetable.RowConstructionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * 작업 큐의 정보를 화면에 출력하는 뷰어.
 * 이 뷰어는 큐에 들어와있는 작업정보를 자동으로 표시하며
 * 대기중인 작업의 Cancel 요청을 수행할수 있다.
 */
public class LightweightJobQueueViewer implements IJobQueueListener
{
    private CurrentJobView currentJobView;
    private CompositeTable watingJobTable;
    private Composite composite;
    /**
     * The queue on display. It is null until setInput is called, and while it is null, row updates
     * and cancel clicks do nothing.
     */
    private LightweightJobQueue input;

    /**
     * Loaded from a resource next to this class and disposed together with the waiting table.
     */
    private Image watingIcon;

    public LightweightJobQueueViewer(Composite parent, int style)
    {
        composite = new Composite(parent, SWT.NONE);
        composite.setLayout(new GridLayout());
        composite.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_BACKGROUND));
        currentJobView = new CurrentJobView(composite, SWT.NONE);
        currentJobView.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        watingJobTable = new CompositeTable(composite, SWT.BORDER);
        new WatingJobView(watingJobTable, SWT.NONE);
        watingJobTable.addRowConstructionListener(new RowConstructionListener()
        {
            public void headerConstructed(Control newHeader)
            {
            }

            public void rowConstructed(Control newRow)
            {
                // Each row the table constructs gets its cancel listener here.
                hookRow((WatingJobView) newRow);
            }
        });
        // Disposing the table unregisters the viewer from its queue and frees the icon.
        watingJobTable.addListener(SWT.Dispose, new Listener()
        {
            public void handleEvent(Event e)
            {
                dispose();
            }
        });
        watingJobTable.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_WHITE));
        watingJobTable.setBackgroundMode(SWT.INHERIT_FORCE);
        watingJobTable.setInsertHint(Messages.LightweightJobQueueViewer_대기중인_작업_없음);
        // Exceptions are swallowed. For example, the queue may shrink between setting the row
        // count and this refresh, leaving an index past the end; the row then keeps its old
        // content.
        watingJobTable.addRowContentProvider(new IRowContentProvider()
        {
            public void refresh(CompositeTable sender, int currentObjectOffset, Control row)
            {
                try
                {
                    updateRow((WatingJobView) row, currentObjectOffset);
                }
                catch (Exception e)
                {
                }
            }
        });

        // images
        InputStream iconStream = getClass().getResourceAsStream("wating.gif"); //$NON-NLS-1$
        try
        {
            // The stream is closed in the finally block even when decoding the image throws.
            watingIcon = new Image(parent.getDisplay(), iconStream);
        }
        finally
        {
            if (iconStream != null)
            {
                try
                {
                    iconStream.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        GridData tableGD = new GridData(GridData.FILL_BOTH);
        // Minimum table height of 60 pixels; FILL_BOTH lets it grow beyond that.
        tableGD.heightHint = 60;
        watingJobTable.setLayoutData(tableGD);
        watingJobTable.setRunTime(true);
    }

    /**
     * Cancel removes whichever job updateRow last stored on the row. If the worker has already
     * taken that job, remove finds it no longer waiting and does nothing.
     */
    private void hookRow(final WatingJobView newRow)
    {
        // 작업의 Cancel 요청 처리
        newRow.getCancelButton().addListener(SWT.Selection, new Listener()
        {
            public void handleEvent(Event e)
            {
                if (input == null)
                {
                    return;
                }
                LightweightJob job = (LightweightJob) newRow.getData();
                input.remove(job);
            }
        });
    }

    protected void dispose()
    {
        if (input != null)
        {
            input.removeJobQueueListener(this);
        }
        watingIcon.dispose();
    }

    public Control getControl()
    {
        return composite;
    }

    private CurrentJobView getCurrentJobView()
    {
        return currentJobView;
    }

    /**
     * On the display thread the refresh runs inline. Otherwise syncExec blocks the worker until
     * the UI has refreshed. Because JOB_WILL_STARTED is dispatched before the job runs, the title
     * and monitor are in place when the job starts.
     */
    public void jobQueueChagned(final JobQueueChangeEvent e)
    {
        if (e.getKind() == JobQueueChangeEvent.JOB_WILL_STARTED)
        {
            if (Thread.currentThread() == Display.getDefault().getThread())
            {
                refreshCurrentJob(e.getJob());
            }
            else
            {
                Display.getDefault().syncExec(new Runnable()
                {
                    public void run()
                    {
                        refreshCurrentJob(e.getJob());
                    }
                });
            }
        }
        if (Thread.currentThread() == Display.getDefault().getThread())
        {
            refreshWatingJobs();
        }
        else
        {
            Display.getDefault().syncExec(new Runnable()
            {
                public void run()
                {
                    refreshWatingJobs();
                }
            });
        }
    }

    /**
     * Installs this view's monitor into the queue again for every job that starts. runJob then
     * clears its cancel flag and hands it to the job.
     */
    protected void refreshCurrentJob(LightweightJob job)
    {
        if (getCurrentJobView().isDisposed())
        {
            return;
        }
        input.setProgressMonitor(getCurrentJobView().getProgressMonitor());
        CurrentJobView currentJobView = getCurrentJobView();
        currentJobView.getTitleLabel().setText(job.getName());
        currentJobView.layout(true);
    }

    /**
     * The row count comes from a fresh snapshot. refreshAllRows then reaches updateRow for each
     * row through the row content provider.
     */
    private void refreshWatingJobs()
    {
        if (watingJobTable.isDisposed())
        {
            return;
        }
        int size = 0;
        if (input != null)
        {
            size = input.getWatingJobs().length;
        }
        watingJobTable.setNumRowsInCollection(size);
        watingJobTable.refreshAllRows();
    }

    /**
     * 작업을 처리할 큐를 설정한다.
     *
     * @param input
     *            설정할 JobQueue
     */
    public void setInput(LightweightJobQueue input)
    {
        // Setting the same queue again skips re-registration and the refresh. Switching queues
        // unregisters the viewer from the old one first.
        if (this.input == input)
        {
            return;
        }
        if (this.input != null)
        {
            this.input.removeJobQueueListener(this);
        }
        this.input = input;
        if (this.input != null)
        {
            this.input.addJobQueueListener(this);
            input.setProgressMonitor(getCurrentJobView().getProgressMonitor());
        }
        refreshWatingJobs();
    }

    @SuppressWarnings("nls")
    private void updateRow(WatingJobView row, int index)
    {
        if (input == null)
        {
            return;
        }
        LightweightJob job = input.getWatingJobs()[index];
        row.getTitleLabel().setImage(watingIcon);
        row.getTitleLabel().setText(job.getName() + Messages.LightweightJobQueueViewer___대기중_);
        // 컨트롤에 현재 작업객체를 연동시켜 처리
        row.setData(job);
    }
}
