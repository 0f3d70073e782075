/*
 * Runs doWork over the entries of a list on several threads inside an Eclipse job. run splits the
 * list into contiguous blocks, one per worker, and gives each worker its own context. Each worker
 * ticks a shared thread-safe monitor once per entry. Errors from the workers go into a shared
 * list, and by default they cancel the monitor. When the group finishes, those errors become an OK
 * status or a multi-error status.
 */
package com.quavoto.exerd.library.eclipse.parallel;

import com.quavoto.exerd.library.eclipse.parallel.internal.ThreadSafeProgressMonitor;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.xtext.xbase.lib.Procedures;

public abstract class ParallelJob<T> extends Job {
	private List<? extends T> workEntries;
	private ArrayList<Exception> errors;
	/**
	 * When true, the first error cancels the shared monitor; when false, failures are only
	 * collected and the remaining entries still run.
	 */
	private boolean exitOnError = true;
	/**
	 * Exists only while run executes; workers read it to find their context, so it must be set
	 * before any thread starts.
	 */
	private com.quavoto.exerd.library.eclipse.parallel.internal.ThreadGroup threadGroup;

	public ParallelJob() {
		super(Messages.ParallelJob_이름_없음);
	}

	public ParallelJob(String name) {
		super(name);
	}

	public ParallelJob(String name, List<? extends T> workEntries) {
		super(name);
		this.workEntries = workEntries;
	}

	private IRunnableWithProgress createRunnable(final List<? extends T> workEntries, final IProgressMonitor progressMonitor) {
		return new IRunnableWithProgress() {

			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				runEachTrhead(workEntries, progressMonitor);
			}
		};
	}

	private List<List<? extends T>> devide(List<? extends T> target, int concurrentSize) {
		List<List<? extends T>> result = new ArrayList<>();
		// Example: 10 entries on 3 processors gives step 10/3+1 = 4 and blocks of 4, 4 and 2. With
		// 2 entries, step is 1, giving 2 blocks of 1. An empty list gives no blocks and so no
		// threads.
		int step = target.size() / concurrentSize + 1;
		for (int index = 0; index < target.size(); index += step) {
			final int endIndex = Math.min(index + step, target.size());
			// These blocks are subList views of the original list, so it must not be structurally
			// changed while workers run.
			result.add(target.subList(index, endIndex));
		}
		return result;
	}

	protected abstract void doWork(IThreadContext context, T workEntry);

	public List<? extends T> getWorkEntries() {
		return workEntries;
	}

	protected void handleCanceled() {
	}

	private void handleError(IProgressMonitor progressMonitor, Exception e) {
		// Workers add errors concurrently, so the list is locked.
		synchronized (errors) {
			errors.add(e);
		}
		if (exitOnError) {
			progressMonitor.setCanceled(true);
		}
	}

	protected void initializeContext(IThreadContext context) {
	}

	public boolean isExitOnError() {
		return exitOnError;
	}

	protected void prepareJob() {
	}

	@Override
	protected final IStatus run(IProgressMonitor monitor) {
		// Runs before the null check so a subclass can supply the entries here.
		prepareJob();
		if (workEntries == null) {
			throw new IllegalStateException(Messages.ParallelJob_작업이_지정되지_않았습니다);
		}
		this.errors = new ArrayList<Exception>();
		int processors = Runtime.getRuntime().availableProcessors();
		// For example, 8 processors give 7 workers; a single processor stays 1, so devide never
		// divides by zero.
		if (processors > 1) {
			// 한 개의 프로세서는 남겨둔다.
			processors = processors - 1;
		}
		final ThreadSafeProgressMonitor progressMonitor = new ThreadSafeProgressMonitor(monitor);
		// Total work equals the entry count, matching the one worked(1) tick per entry in
		// runEachTrhead.
		progressMonitor.beginTask(MessageFormat.format(Messages.ParallelJob__0___1__개의_CPU_사용_, getName(), processors),
				workEntries.size());
		List<List<? extends T>> workEntriesBlocks = devide(workEntries, processors);
		threadGroup = new com.quavoto.exerd.library.eclipse.parallel.internal.ThreadGroup(progressMonitor);
		System.out.println(MessageFormat.format("{0}작업이 {1}개의 스레드로 분할 되어 실행 됩니다.", getName(), workEntriesBlocks.size()));
		for (int index = 0; index < workEntriesBlocks.size(); index++) {
			System.out.println(MessageFormat.format("스레드 {0} : {1}", index + 1, workEntriesBlocks.get(index).size()));
		}
		for (List<? extends T> workEntriesBlock : workEntriesBlocks) {
			IRunnableWithProgress runnable = createRunnable(workEntriesBlock, progressMonitor);
			Thread thread = threadGroup.add(runnable);
			IThreadContext context = threadGroup.getContext(thread);
			// Contexts are created and initialized on the job's thread before any worker starts.
			initializeContext(context);
		}
		threadGroup.setExceptionHandler(new Procedures.Procedure1<Exception>() {
			public void apply(Exception e) {
				handleError(progressMonitor, e);
			}
		});
		// Blocks until every worker terminates or the monitor is canceled, whichever comes first.
		threadGroup.run();
		progressMonitor.done();
		// A cancel from handleError reaches the caller's monitor through the wrapping monitors, so
		// this sees it too.
		if (monitor.isCanceled()) {
			handleCanceled();
		}
		threadGroup = null;
		final List<Exception> errors;
		synchronized (this.errors) {
			errors = new ArrayList<Exception>(this.errors);
		}
		if (errors.isEmpty()) {
			return Status.OK_STATUS;
		}
		IStatus[] subStatuses = new IStatus[errors.size()];
		for (int index = 0; index < errors.size(); index++) {
			subStatuses[index] = new Status(IStatus.ERROR, "com.quavoto.exerd.library", errors.get(index)
					.getLocalizedMessage(), errors.get(index));
		}
		// The first error becomes the multi-status exception, which toRunnableWithProgress
		// rethrows.
		return new MultiStatus("com.quavoto.exerd.library", IStatus.ERROR, subStatuses,
				Messages.ParallelJob_병렬_작업중_내부_오류가_발생했습니다, errors.get(0));
	}

	private void runEachTrhead(List<? extends T> workEntries, final IProgressMonitor progressMonitor) {
		for (T each : workEntries) {
			// Checked before each entry, so after a cancel each worker stops once its current
			// entry finishes.
			if (progressMonitor.isCanceled()) {
				break;
			} else {
				try {
					IThreadContext context = threadGroup.getContext(Thread.currentThread());
					doWork(context, each);
				} catch (Exception e) {
					e.printStackTrace();
					handleError(progressMonitor, e);
				}
				// Counted even after a failure, so progress reaches the total once every entry has
				// been tried.
				progressMonitor.worked(1);
			}
		}
	}

	public void setExitOnError(boolean value) {
		this.exitOnError = value;
	}

	public void setWorkEntries(List<? extends T> workEntries) {
		this.workEntries = workEntries;
	}

	/**
	 * Runs the job body on the caller's thread instead of scheduling it; an error status becomes
	 * an InvocationTargetException carrying the first error.
	 */
	public IRunnableWithProgress toRunnableWithProgress() {
		return new IRunnableWithProgress() {
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				IStatus result = ParallelJob.this.run(monitor);
				if (!result.isOK()) {
					throw new InvocationTargetException(result.getException());
				}
			}
		};
	}
}
