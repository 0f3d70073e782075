/*
 * Single worker thread that runs queued jobs one at a time, head first, and announces each state
 * change to listeners. Any thread may call add, which appends the job under this object's monitor
 * and notifies it. The run loop drains the list through next, passes each job to runJob, and then
 * waits on the same monitor while the list is empty. dispose sets a flag, cancels the monitor and
 * wakes the thread so the loop ends. No job runs until start is called.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class LightweightJobQueue extends Thread implements IJobQueue
{
    /**
     * Pending jobs, head first. They are guarded by this object's monitor, which is also the
     * monitor the worker waits on.
     */
    private ArrayList<LightweightJob> watingJobs;
    private LightweightJob currentJob;
    /**
     * Guarded by synchronizing on the set itself, not on the queue.
     */
    private HashSet<IJobQueueListener> listeners;
    /**
     * One monitor is shared by all jobs. runJob clears its cancel flag before each job, so a
     * cancel aimed at one job does not carry over to the next.
     */
    private IProgressMonitor progressMonitor;
    /**
     * Handlers passed to the two-argument add, keyed by job, and removed when the job finishes.
     * The map is synchronized because add writes it under the queue lock while runJob reads it
     * without that lock.
     */
    private Map<LightweightJob, ILightweightJobHandler> jobHandlers;

    public LightweightJobQueue()
    {
        super();
        this.watingJobs = new ArrayList<LightweightJob>();
        this.currentJob = null;
        this.listeners = new HashSet<IJobQueueListener>();
        this.progressMonitor = new NullProgressMonitor();
        this.jobHandlers = Collections.synchronizedMap(new HashMap<LightweightJob, ILightweightJobHandler>());

        setName("Job Queue"); //$NON-NLS-1$
    }

    /**
     * 지정된 작업을 큐에 추가한다.
     *
     * @param job
     *            지정 작업
     */
    @Override
    public synchronized void add(LightweightJob job)
    {
        if (job == null)
        {
            return;
        }
        // contains uses equals, so re-adding a job that is still waiting is ignored. A job already
        // taken by next can be queued again.
        if (!watingJobs.contains(job))
        {
            watingJobs.add(job);
            dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_ADDED, job));
            wakeUp();
        }
    }

    @Override
    public synchronized void add(LightweightJob job, ILightweightJobHandler jobHandler)
    {
        if (job == null)
        {
            return;
        }
        if (!watingJobs.contains(job))
        {
            watingJobs.add(job);
            // A null handler stored here counts as no entry, so getJobHandlerFor falls back to the
            // job's own handler.
            jobHandlers.put(job, jobHandler);
            dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_ADDED, job));
            wakeUp();
        }
    }

    public void addJobQueueListener(IJobQueueListener listener)
    {
        synchronized (listeners)
        {
            listeners.add(listener);
        }
    }

    /**
     * Copies the listeners under their lock and calls them outside it, so a listener may add or
     * remove listeners during the callback. Callbacks run on the caller's thread. For add and
     * remove that thread still holds the queue lock.
     */
    public void dispatchEvent(JobQueueChangeEvent e)
    {
        IJobQueueListener[] snapshot;
        synchronized (listeners)
        {
            snapshot = listeners.toArray(new IJobQueueListener[listeners.size()]);
        }
        for (IJobQueueListener each : snapshot)
        {
            each.jobQueueChagned(e);
        }
    }

    public synchronized LightweightJob getCurrentJob()
    {
        return this.currentJob;
    }

    /**
     * Picks the handler in this order: the one given at enqueue time, then the job's own, then
     * DEFAULT_HANDLER. The result is never null.
     */
    private ILightweightJobHandler getJobHandlerFor(LightweightJob job)
    {
        ILightweightJobHandler result = jobHandlers.get(job);
        if (result == null)
        {
            result = job.getJobHandler();
            if (result == null)
            {
                result = ILightweightJobHandler.DEFAULT_HANDLER;
            }
        }
        return result;
    }

    /**
     * Returns a copy, so callers can index it without the lock, though it may already be stale.
     */
    public synchronized LightweightJob[] getWatingJobs()
    {
        return watingJobs.toArray(new LightweightJob[watingJobs.size()]);
    }

    public synchronized LightweightJob next()
    {
        if (watingJobs.size() > 0)
        {
            return watingJobs.remove(0);
        }
        else
        {
            return null;
        }
    }

    public synchronized LightweightJob peek()
    {
        if (watingJobs.size() > 0)
        {
            return watingJobs.get(0);
        }
        else
        {
            return null;
        }
    }

    /**
     * Only waiting jobs can be removed. The running job is not in the list, so it is unaffected
     * and no event is sent.
     */
    public synchronized void remove(LightweightJob job)
    {
        if (watingJobs.contains(job))
        {
            watingJobs.remove(job);
            dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_REMOVED, job));
        }
    }

    public void removeJobQueueListener(IJobQueueListener listener)
    {
        synchronized (listeners)
        {
            listeners.remove(listener);
        }
    }

    @Override
    public void run()
    {
        try
        {
            while (!isDisposed)
            {
                // A wake-up event is announced on every pass of the loop, including the first,
                // before draining.
                dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_WOKE_UP, null));
                // The assignment leaves currentJob null once the list is empty.
                while (!isDisposed && (currentJob = next()) != null)
                {
                    runJob(currentJob);
                }
                if (!isDisposed)
                {
                    dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_ENTERING_SLEEP, null));
                    synchronized (this)
                    {
                        // Checking the list again under the lock catches jobs added after the
                        // drain. Their notify happened while nothing was waiting, so a bare wait
                        // here would sleep past them.
                        if (!isDisposed && watingJobs.isEmpty())
                        {
                            wait(); // sleep
                        }
                    }
                }
            }
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Events come in this order: JOB_WILL_STARTED, the run, the handler callback, JOB_FAILED if
     * the job threw, then JOB_FINISHED. A job that returns while the monitor is canceled is
     * reported through onCancel rather than onComplete. Handler callbacks run on this worker
     * thread.
     */
    private void runJob(LightweightJob job)
    {
        dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_WILL_STARTED, job));
        // Cleared after JOB_WILL_STARTED, so a monitor that a listener installs for this job
        // starts uncanceled.
        progressMonitor.setCanceled(false);
        try
        {
            job.run(progressMonitor);
            if (progressMonitor.isCanceled())
            {
                // 작업에 취소명령을 내린 경우
                getJobHandlerFor(job).onCancel(job);
            }
            else
            {
                // 작업이 정상적으로 완료된 경우
                getJobHandlerFor(job).onComplete(job);
            }
        }
        catch (Exception e)
        {
            // 작업이 정상적으로 완료되지 않은 경우
            getJobHandlerFor(job).onError(job, e);
            dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_FAILED, job));
        }
        // Removing the entry means a later re-add of the same job uses only the handler it is
        // re-added with.
        jobHandlers.remove(job);
        dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_FINISHED, job));
    }

    public void setProgressMonitor(IProgressMonitor progressMonitor)
    {
        this.progressMonitor = progressMonitor;
    }

    public synchronized int size()
    {
        return watingJobs.size();
    }

    private boolean isDisposed = false;

    /**
     * Cancels the running job through the shared monitor and wakes the worker without a wake-up
     * event. The worker finishes the current job, sees the flag and leaves run without starting
     * further jobs.
     */
    public void dispose()
    {
        if (progressMonitor != null)
        {
            progressMonitor.setCanceled(true);
        }
        isDisposed = true;
        wakeUp(false);
    }

    private void wakeUp()
    {
        wakeUp(true);
    }

    /**
     * notify needs this object's monitor, hence the synchronized block. When called from add the
     * monitor is already held, which is fine because Java monitors are reentrant.
     */
    private void wakeUp(boolean notify)
    {
        if (notify)
        {
            dispatchEvent(new JobQueueChangeEvent(this, JobQueueChangeEvent.JOB_WOKE_UP, null));
        }
        synchronized (this)
        {
            notify();
        }
    }
}
