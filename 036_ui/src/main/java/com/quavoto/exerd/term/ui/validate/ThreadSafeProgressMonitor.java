/*
 * Wraps an IProgressMonitor so that calls from several worker threads reach it one at a time, on
 * the wrapper's own lock. Each method holds the lock only for its single call, so a sequence such
 * as isCanceled followed by worked is not atomic.
 */
package com.quavoto.exerd.term.ui.validate;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 쓰레드-세이프한 프로그래스 모니터. 모든 호출을 동기화하여 원래 모니터에 위임한다. 
 */
public class ThreadSafeProgressMonitor implements IProgressMonitor {
    
    /**
     * Package-visible and read under the lock by every method. It is never checked for null, so a
     * null monitor fails on the first call.
     */
    IProgressMonitor original;
    
    public ThreadSafeProgressMonitor(IProgressMonitor original) {
        this.original = original;
    }

    public synchronized void beginTask(String name, int totalWork) {
        original.beginTask(name, totalWork);
    }

    public synchronized void done() {
        original.done();
    }

    /**
     * Fractional work is passed through unchanged, so rounding is left to the wrapped monitor.
     */
    public synchronized void internalWorked(double work) {
        original.internalWorked(work);
    }

    public synchronized boolean isCanceled() {
        return original.isCanceled();
    }

    public synchronized void setCanceled(boolean value) {
        original.setCanceled(value);
    }

    public synchronized void setTaskName(String name) {
        original.setTaskName(name);
    }

    public synchronized void subTask(String name) {
        original.subTask(name);
    }

    public synchronized void worked(int work) {
        original.worked(work);
    }
    
}
