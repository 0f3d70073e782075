/*
 * Receives every change event that a job queue dispatches to its listeners.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

public interface IJobQueueListener
{
    public void jobQueueChagned(JobQueueChangeEvent e);
}
