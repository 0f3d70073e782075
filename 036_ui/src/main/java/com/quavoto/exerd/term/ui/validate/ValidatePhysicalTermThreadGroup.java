/*
 * Runs one physical-term check thread per segment of elements and blocks the caller until all of
 * them end or the shared monitor is cancelled. Every thread gets the same monitor and the same
 * result receiver, which getResult reads from.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.validate.IValidationResult;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 물리 용어 대조 작업 스레드 그룹
 */
public class ValidatePhysicalTermThreadGroup {

	private List<ValidatePhysicalTermThread> threads = new ArrayList<ValidatePhysicalTermThread>();
	private IProgressMonitor monitor;
	private PhysicalTermValidationResultReceiver receiver;

	public List<IValidationResult> getResult() {
		return receiver.getResult();
	}

	public ValidatePhysicalTermThreadGroup(ExerdEditDomain editDomain,
			IProgressMonitor monitor, List<EditableNameOwner[]> segments) {
		this.monitor = monitor;
		// One receiver for the whole group; each thread adds its mismatches to it.
		this.receiver = new PhysicalTermValidationResultReceiver();
		for (EditableNameOwner[] each : segments) {
			ValidatePhysicalTermThread thread = new ValidatePhysicalTermThread(
					editDomain, each, monitor, receiver);
			threads.add(thread);
		}
	}

	public void start(){
		for (Thread each : threads) {
			each.start();
		}
		// Polls every 100 ms instead of joining, so a cancel ends the wait at once even while
		// threads are still on their current element.
		while(!isFinished()){
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		System.out.println("걍끗");
	}
	
	private boolean isFinished() {
		if(monitor.isCanceled())return true;
		for (Thread each : threads) {
			// A thread that was never started or is still running keeps the group unfinished.
			if(each.getState() == Thread.State.TERMINATED)continue;
			return false;
		}
		return true;
	}
}
