package com.quavoto.exerd.library.ui.jface.chainedjob;

import com.quavoto.exerd.library.ui.IExerdService;

/**
 * A queue of jobs offered as a service. A handler passed to add is tied to that single job.
 */
public interface IJobQueue extends IExerdService
{
    /**
     * 지정된 작업을 큐에 추가한다.
     * 
     * @param job
     *            지정 작업
     */
    public void add(LightweightJob job);

    /**
     * 작업과 작업처리자를 큐에 추가한다.
     * 
     * @param job
     *            추가하려는 작업
     * @param handler
     *            추가하려는 작업처리자
     */
    public void add(LightweightJob job, ILightweightJobHandler handler);
}
