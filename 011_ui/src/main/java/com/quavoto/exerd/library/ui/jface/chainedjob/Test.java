/*
 * Manual demo that opens a shell with an add button and a viewer bound to a job queue. Each click
 * enqueues a sleeping job with a random name. The demo then starts the worker thread, runs the SWT
 * event loop until the shell closes, and finally disposes the queue and the display.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class Test
{
    public static void main(String[] args)
    {
        final LightweightJobQueue jobQueue = new LightweightJobQueue();
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        shell.setLayout(new GridLayout());
        
        ToolBar toolBar = new ToolBar(shell,SWT.FLAT);
        toolBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        ToolItem add = new ToolItem(toolBar,SWT.PUSH);
        add.setText("add");
        add.addListener(SWT.Selection,new Listener()
        {
            public void handleEvent(Event e)
            {
                // The name gets a random number from 0 up to but not including 100, so jobs rarely
                // compare equal.
                jobQueue.add(new MyJob("작업"+Math.random()*100));
            }
        });
        
        LightweightJobQueueViewer viewer = new LightweightJobQueueViewer(shell,SWT.NONE);
        viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        // setInput comes before start, so the viewer's progress monitor is in the queue before any
        // job can run.
        viewer.setInput(jobQueue);
        
        jobQueue.start();
        
        shell.open();
        while (!shell.isDisposed())
        {
            if (!display.readAndDispatch())
                display.sleep();
        }
        // Cancels the running job through the shared monitor and lets the worker loop end once
        // that job returns.
        jobQueue.dispose();
        display.dispose();
    }
    
    public static class MyJob extends LightweightJob
    {
        public MyJob(String name)
        {
            super(name);
        }

        @Override
        public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
        {
            // The total is a random int from 10 to 29: Math.random() times 20 gives a value in [0,
            // 20), and adding 10 gives [10, 30) before truncation.
            monitor.beginTask("뻘짓 하는 중...",(int)(Math.random()*20+10));
            for(int i=0;i<10;i++)
            {
                // Returning here is a normal return. The queue reports onCancel because the
                // monitor is still canceled.
                if(monitor.isCanceled())
                    return ;
                monitor.worked(1);
                // Sleeps 0 to 499 ms. If the sleep is interrupted, the exception reaches the
                // queue's onError path.
                Thread.sleep((long)(Math.random()*500));
            }
            monitor.done();
        }
    }
}
