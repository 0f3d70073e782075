/*
 * Keeps worked totals and the latest subTask name under a job-manager lock. A background thread
 * started in the constructor forwards them to the real monitor about every 50 ms until dispose is
 * called. All other monitor calls pass straight through.
 */
package com.quavoto.exerd.script2.internal;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.ILock;
import org.eclipse.core.runtime.jobs.Job;

/***
 * 지정된 progress monitor로 가는 worked와 subTask 호출을 모아 두었다가
 * 별도의 쓰레드에서 주기적으로 전달하도록 래핑한다.
 *
 */
public class DeferredProgressMonitor implements IProgressMonitor,Runnable{
	
	private IProgressMonitor actualMonitor;
	private ILock lock;
	/**
	 * volatile so that the flag written by dispose on the job thread is seen by the flushing
	 * thread.
	 */
	private volatile boolean isDisposed;
	private int worked;
	private String subTask;
	
	public DeferredProgressMonitor(IProgressMonitor actualMonitor){
		this.lock = Job.getJobManager().newLock();
		this.isDisposed = false;
		this.worked = 0;
		this.actualMonitor = actualMonitor;
		// The flushing thread starts as soon as the object is constructed, so every instance needs
		// a matching dispose call to end the loop.
		new Thread(this).start();
	}
	
	@Override
	public void beginTask(String name, int totalWork) {
		actualMonitor.beginTask(name, totalWork);
	}
	
	@Override
	public void done() {
		actualMonitor.done();
	}
	
	@Override
	public void internalWorked(double work) {
		actualMonitor.internalWorked(work);
	}
	
	@Override
	public boolean isCanceled() {
		return actualMonitor.isCanceled();
	}
	
	@Override
	public void setCanceled(boolean value) {
		actualMonitor.setCanceled(value);
	}
	
	@Override
	public void setTaskName(String name) {
		actualMonitor.setTaskName(name);
	}
	
	@Override
	public void subTask(String name) {
		lock.acquire();
		// Only the latest name is kept, so earlier subtask names set within one flush interval are
		// never shown.
		this.subTask = name;
		lock.release();
	}

	@Override
	public void worked(int work) {
		lock.acquire();
		// Amounts add up between flushes, for example worked(3) and then worked(2) become a single
		// worked(5).
		this.worked += work;
		lock.release();
	}

	@Override
	public void run() {
		while(!isDisposed){
			try {
				// A dispose that happens during this sleep still gets one last update before the
				// loop condition is checked again.
				Thread.sleep(50);
				update();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	
		}
	}
	
	private void update(){
		lock.acquire();
		// Only positive totals are forwarded, and the counter is reset so the same work is never
		// reported twice.
		if(worked>0){
			actualMonitor.worked(worked);
			worked = 0;
		}
		if(subTask != null){
			actualMonitor.subTask(subTask);
			subTask = null;
		}
		lock.release();
	}
	
	public void dispose(){
		isDisposed = true;
	}

}
