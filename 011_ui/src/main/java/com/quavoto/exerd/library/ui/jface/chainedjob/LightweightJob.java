/*
 * Named unit of work that a LightweightJobQueue runs, passing in its shared progress monitor. The
 * handler stored here gets the outcome only when no handler was given when the job was added.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

import org.eclipse.jface.operation.IRunnableWithProgress;

public abstract class LightweightJob implements IRunnableWithProgress
{
    private String name;
    /**
     * May stay null, in which case the queue falls back to ILightweightJobHandler.DEFAULT_HANDLER.
     */
    private ILightweightJobHandler jobHandler;

    public LightweightJob(String name)
    {
        this.name = name;
    }

    /**
     * 작업의 상태에 대해 처리하는 작업핸들러를 반환한다.
     *
     * @return 작업핸들러
     */
    public ILightweightJobHandler getJobHandler()
    {
        return jobHandler;
    }

    public String getName()
    {
        return name;
    }

    public void setJobHandler(ILightweightJobHandler job)
    {
        this.jobHandler = job;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
