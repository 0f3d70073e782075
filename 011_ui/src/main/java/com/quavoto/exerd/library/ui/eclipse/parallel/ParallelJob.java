/*
 * Runs doWork over every entry of a list on several threads and folds any exceptions thrown into
 * one status. run splits the entries into contiguous sublists and gives each one its own thread
 * and context through ThreadGroup, then waits for the group. Workers report one unit per entry to
 * a shared ThreadSafeProgressMonitor and pass exceptions to handleError. handleError records each
 * exception and, while exitOnError is set, cancels the monitor so every worker stops before its
 * next entry.
 */
package com.quavoto.exerd.library.ui.eclipse.parallel;

import com.quavoto.exerd.library.ui.eclipse.parallel.internal.ThreadGroup;
import com.quavoto.exerd.library.ui.eclipse.parallel.internal.ThreadSafeProgressMonitor;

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

	/**
	 * Recreated at each run. Workers append to it at the same time, so all access synchronizes on
	 * the list.
	 */
	private ArrayList<Exception> errors;

	private boolean exitOnError = true;

	private ThreadGroup threadGroup;

	public ParallelJob() {
		super(Messages.ParallelJob_이름_없음);
	}

	public ParallelJob(final String name) {
		super(name);
	}

	public ParallelJob(final String name, final List<? extends T> workEntries) {
		super(name);
		this.workEntries = workEntries;

	}

	private IRunnableWithProgress createRunnable(final List<? extends T> workEntries, final IProgressMonitor progressMonitor) {
		return new IRunnableWithProgress() {
			@Override
			public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				runEachTrhead(workEntries, progressMonitor);
			}

		};
	}

	/**
	 * Cuts target into contiguous subList views of target.size() / size + 1 entries each. For
	 * example, 10 entries with size 3 give a step of 4 and the sublists [0,4), [4,8) and [8,10).
	 * An empty target gives no sublists, so no threads run.
	 */
	private List<List<? extends T>> devide(final List<? extends T> target, final int size) {
		final List<List<? extends T>> result = new ArrayList<List<? extends T>>();
		final int step = target.size() / size + 1;
		for (int start = 0; start < target.size(); start += step) {
			final int end = Math.min(start + step, target.size());
			result.add(target.subList(start, end));
		}

		return result;
	}

	protected abstract void doWork(IThreadContext context, T work);

	public List<? extends T> getWorkEntries() {
		return workEntries;
	}

	protected void handleCanceled() {
	}

	private void handleError(final IProgressMonitor progressMonitor, final Exception e) {
		synchronized (errors) {
			errors.add(e);
		}
		if (exitOnError) {
			// 모든 스레드 종료 및 작업 취소
			progressMonitor.setCanceled(true);
		}
	}

	protected void initializeContext(final IThreadContext context) {
	}

	public boolean isExitOnError() {
		return exitOnError;
	}

	protected void prepareJob() {
	}

	@Override
	protected final IStatus run(final IProgressMonitor monitor) {

		// Called before the null check, so a subclass may supply the entries here through
		// setWorkEntries.
		prepareJob();

		if (workEntries == null) {
			throw new IllegalStateException(Messages.ParallelJob_작업이_지정되지_않았습니다);
		}

		errors = new ArrayList<Exception>();

		// 프로세서의 개수 가져옴
		// 1개 이상 사용하도록 합니다.
		int availableProcessors = Runtime.getRuntime().availableProcessors();
		// Leaves one processor free: 8 processors allow at most 7 threads, while 1 stays 1.
		if (availableProcessors > 1) {
			availableProcessors--;
		}

		final ThreadSafeProgressMonitor sharedMonitor = new ThreadSafeProgressMonitor(monitor);
		sharedMonitor.beginTask(MessageFormat.format(Messages.ParallelJob__0___1__개의_CPU_사용_, getName(), availableProcessors), workEntries.size());

		final List<List<? extends T>> segments = devide(workEntries, availableProcessors);
		threadGroup = new ThreadGroup(sharedMonitor);

		System.out.println(MessageFormat.format("{0}작업이 {1}개의 스레드로 분할 되어 실행 됩니다.", getName(), segments.size()));
		for (int i = 0; i < segments.size(); i++) {
			System.out.println(MessageFormat.format("스레드 {0} : {1}", i + 1, segments.get(i).size()));
		}

		for (final List<? extends T> segment : segments) {
			final IRunnableWithProgress runnable = createRunnable(segment, sharedMonitor);
			final Thread thread = threadGroup.add(runnable);
			// Created before the threads start, so initializeContext can register factories or
			// objects that the worker later finds through Thread.currentThread().
			final IThreadContext context = threadGroup.getContext(thread);
			initializeContext(context);
		}

		threadGroup.setExceptionHandler(new Procedures.Procedure1<Exception>() {

			@Override
			public void apply(final Exception e) {
				handleError(sharedMonitor, e);
			}
		});
		// Blocks until every worker ends or the monitor is canceled.
		threadGroup.run();

		sharedMonitor.done();

		if (monitor.isCanceled()) {
			handleCanceled();
		}

		threadGroup = null;

		final List<Exception> errors;
		// Copied under the lock that handleError uses, so the status is built from a stable list.
		synchronized (this.errors) {
			errors = new ArrayList<Exception>(this.errors);
		}
		// 에러를 리턴함
		if (errors.isEmpty()) {
			return Status.OK_STATUS;
		}

		final IStatus[] subStatuses = new IStatus[errors.size()];
		for (int i = 0; i < errors.size(); i++) {
			subStatuses[i] = new Status(IStatus.ERROR, "com.quavoto.exerd.library.ui", errors.get(i).getLocalizedMessage(), errors.get(i));
		}

		// The first error becomes the MultiStatus exception, which toRunnableWithProgress wraps as
		// the cause of the exception it throws.
		return new MultiStatus("com.quavoto.exerd.library.ui", IStatus.ERROR, subStatuses, Messages.ParallelJob_병렬_작업중_내부_오류가_발생했습니다, errors.get(0));
	}

	/**
	 * Cancellation is checked only before each entry, so a started entry runs to its end. A
	 * failing entry still counts one unit of work.
	 */
	private void runEachTrhead(final List<? extends T> workEntries, final IProgressMonitor progressMonitor) {
		for (final T each : workEntries) {
			if (progressMonitor.isCanceled()) {
				break;
			}

			try {
				final IThreadContext context = threadGroup.getContext(Thread.currentThread());
				doWork(context, each);
			} catch (final Exception e) {
				e.printStackTrace();
				handleError(progressMonitor, e);
			}
			progressMonitor.worked(1);
		}
	}

	public void setExitOnError(final boolean exitOnError) {
		this.exitOnError = exitOnError;
	}

	public void setWorkEntries(final List<? extends T> workEntries) {
		this.workEntries = workEntries;
	}

	/**
	 * Runs the job on the calling thread and turns a non-OK status into an
	 * InvocationTargetException.
	 */
	public IRunnableWithProgress toRunnableWithProgress() {
		return new IRunnableWithProgress() {

			@Override
			public void run(final IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
				final IStatus result = ParallelJob.this.run(monitor);
				if (!result.isOK()) {
					throw new InvocationTargetException(result.getException());
				}
			}
		};
	}

}
