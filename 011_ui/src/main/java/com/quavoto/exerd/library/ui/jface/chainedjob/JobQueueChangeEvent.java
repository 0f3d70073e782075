/*
 * Describes one change in a job queue: the queue that raised it, a kind code from the constants
 * below, and the job it concerns. The queue builds a new event for each notification and passes it
 * to every registered listener. The class has no setters. Sleep and wake-up events carry a null
 * job.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

/**
 * JobQueue에 변화가 생겼을때 이 작업큐와 관련된 리스너에게 전파되는 이벤트 정보
 */
public class JobQueueChangeEvent
{
    /**
     * Kind codes that getKind returns. For a job that throws, runJob dispatches JOB_FAILED and
     * then JOB_FINISHED, so JOB_FINISHED alone does not mean the job succeeded.
     */
    public static final int JOB_ADDED = 0;
    public static final int JOB_REMOVED = 1;
    public static final int JOB_WILL_STARTED = 2;
    public static final int JOB_FINISHED = 3;
    public static final int JOB_CANCELD = 4;
    public static final int JOB_FAILED = 5;
    public static final int JOB_ENTERING_SLEEP = 6;
    public static final int JOB_WOKE_UP = 7;

    private LightweightJobQueue jobQueue;
    private int kind;
    private LightweightJob job;

    public JobQueueChangeEvent(LightweightJobQueue jobQueue, int kind, LightweightJob job)
    {
        this.jobQueue = jobQueue;
        this.kind = kind;
        this.job = job;
    }

    public LightweightJob getJob()
    {
        return this.job;
    }

    public LightweightJobQueue getJobQueue()
    {
        return this.jobQueue;
    }

    public int getKind()
    {
        return kind;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("JobQueueChangeEvent [jobQueue="); //$NON-NLS-1$
        builder.append(jobQueue);
        builder.append(", kind="); //$NON-NLS-1$
        builder.append(kind);
        builder.append(", job="); //$NON-NLS-1$
        builder.append(job);
        builder.append("]"); //$NON-NLS-1$
        return builder.toString();
    }
}
