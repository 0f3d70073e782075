/*
 * Prints progress to standard output. beginTask sets the task name and total, and subTask sets a
 * label. Each worked or internalWorked call adds to a running sum, which is printed with both
 * labels.
 */
package com.quavoto.exerd.library.eclipse;

import org.eclipse.core.runtime.IProgressMonitor;

public class TextProgressMonitor implements IProgressMonitor {

	private String taskName;
	private String subTaskName;
	/**
	 * -1 means no total is known, and internalWorked then prints Unknown. beginTask with
	 * IProgressMonitor.UNKNOWN, which is -1, keeps this state.
	 */
	private int totalWork = -1;
	/**
	 * Kept as a double so fractional internalWorked amounts add up; for example, 0.5 twice prints
	 * 1.00.
	 */
	private double work = 0;
	private boolean isCanceled = false;

	@Override
	public void beginTask(String name, int totalWork) {
		this.taskName = name;
		this.totalWork = totalWork;

		System.out.println(new StringBuilder("Begin Task: ").append(taskName)
				.toString());
	}

	@Override
	public void done() {
		System.out.println(new StringBuilder("Done: ").append(taskName)
				.toString());
	}

	@Override
	public void internalWorked(double work) {
		this.work += work;

		// This local shadows the field. It becomes " - name" only after subTask has set a label,
		// and stays empty otherwise.
		String subTaskName = "";
		if(this.subTaskName != null) {
				subTaskName = (new StringBuilder(" - "))
						.append(this.subTaskName).toString();
		}

		if(totalWork == -1) {
			System.out.printf("Worked (%.2f / Unknown) %s%s%n",
					this.work, this.taskName, subTaskName);
		} else {
			System.out.printf("Worked (%.2f / %d) %s%s%n",
					this.work, this.totalWork, this.taskName, subTaskName);
		}

	}

	@Override
	public boolean isCanceled() {
		return isCanceled;
	}

	@Override
	public void setCanceled(boolean value) {
		this.isCanceled = value;
		System.out.println(new StringBuilder("[").append(taskName)
				.append("] Cancled: ").append(isCanceled).toString());
	}

	@Override
	public void setTaskName(String name) {
		this.taskName = name;
	}

	@Override
	public void subTask(String name) {
		this.subTaskName = name;
	}

	@Override
	public void worked(int work) {
		internalWorked(work);
	}

}
