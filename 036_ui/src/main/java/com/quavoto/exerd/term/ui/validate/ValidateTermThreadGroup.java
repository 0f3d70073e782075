/*
 * Creates one ValidateTermThread per segment of name owners, all sharing one receiver and one
 * progress monitor. start blocks the caller until every thread has terminated or the monitor is
 * cancelled. getResult then returns the merged results from that receiver.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.validate.IValidationResult;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ValidateTermThreadGroup
{
    private List<ValidateTermThread> threads = new ArrayList<>();
    private IProgressMonitor monitor;
    private TermValidationResultReceiver receiver;

    public List<IValidationResult> getResult()
    {
        return this.receiver.getResult();
    }
    
    public ValidateTermThreadGroup(ExerdEditDomain editDomain, IProgressMonitor monitor, List<EditableNameOwner[]> segments)
    {
        this.monitor = monitor;
        this.receiver = new TermValidationResultReceiver();
        
        for (EditableNameOwner[] each : segments)
        {
            ValidateTermThread thread = new ValidateTermThread(editDomain, each, monitor, this.receiver);
            this.threads.add(thread);
        }
        
    }
    
    @SuppressWarnings("boxing")
    public void start()
    {
        // Every thread is started before any waiting, so the segments run concurrently.
        for (Thread each : this.threads)
        {
            each.start();
        }
        
        // Polls every 100 ms; an interrupt during the sleep is printed and polling continues.
        while(isFinished() == false)
        {
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {
                e.printStackTrace();
            }
        }
        System.out.println("\uac4d\ub057");
    }
    
    
    @SuppressWarnings("boxing")
    private boolean isFinished()
    {
        // Cancellation ends the wait at once, even though threads may keep running until they next
        // check the monitor.
        if(monitor.isCanceled())
        {
            return true;
        }
        
        for(Thread each: this.threads)
        {
            if(each.getState() != Thread.State.TERMINATED)
            {
                return false; //아직 한놈이라도 작업 중이면 false
            }
        }
        return true;
    }
}
