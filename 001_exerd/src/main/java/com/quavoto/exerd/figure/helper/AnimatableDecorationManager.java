/*
 * Drives frame-by-frame animation of decorations on one shared background thread, handing each
 * repaint to the SWT UI thread. Callers use INSTANCE: addEntry and removeEntry only put
 * decorations in locked queues, and the worker thread merges those queues into entries at the top
 * of each loop. The worker thread is the only one that touches entries, so it needs no lock. The
 * thread starts on the first add and exits once both entries and addingQueue are empty. A later
 * addEntry starts a new thread.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.decoration.AnimatableDecoration;
import com.quavoto.exerd.library.ProgressModifier;
import com.quavoto.exerd.library.log.Debug;

import java.text.MessageFormat;
import java.util.HashSet;

import org.eclipse.swt.widgets.Display;

/**
 * 1. entries를 가지고 있고, 테이블의 에니메이션 효과들을 적용하는 Thread를 만든다. 2. 테이블이 추가 되면 2.1. 테이블에 Paint Request를 보낸다.
 */
public class AnimatableDecorationManager implements Runnable {
	public static AnimatableDecorationManager INSTANCE = new AnimatableDecorationManager();

	/**
	 * Decorations being animated now; changed and iterated only inside run and applyQueue on the
	 * worker thread.
	 */
	private HashSet<AnimatableDecoration> entries = new HashSet<AnimatableDecoration>();

	/**
	 * AddQueue의 Element들이 entries에 추가되는 Thread 사이에서, 에니메이션중인 Thread가 entries를
	 * 접근하려고 하면 Synchronization error가 발생한다. 에니메이션중인 Thread와 entries에 추가하는 Thread
	 * 사이에서 entries에 직접 접근을 방지하기 위해 queue를 하나 더 둔다.
	 */
	private HashSet<AnimatableDecoration> addingQueue = new HashSet<AnimatableDecoration>();
	/**
	 * Pending removals, guarded by its own lock; each one gets onStop when the worker next applies
	 * the queues.
	 */
	private HashSet<AnimatableDecoration> removingQueue = new HashSet<AnimatableDecoration>();

	/**
	 * Volatile so addEntry, on a caller's thread, sees the worker clear it when it stops.
	 */
	private volatile boolean isWorking = false;

	/**
	 * The add happens under the lock before isWorking is read. That order means either the worker
	 * sees the new item before quitting, or addEntry sees isWorking false and starts a new thread.
	 */
	public void addEntry(AnimatableDecoration aniDeco) {
		synchronized (this.addingQueue) {
			this.addingQueue.add(aniDeco);
		}

		if (!isWorking) {
			start();
		}
	}

	private void applyQueue() {
		synchronized (this.addingQueue) {
			this.entries.addAll(this.addingQueue);
			this.addingQueue.clear();
		}
		synchronized (this.removingQueue) {

			// Copy the queue to an array first, because the queue is cleared below before the
			// posted UI runnable runs.
			final AnimatableDecoration[] decos = removingQueue
					.toArray(new AnimatableDecoration[this.removingQueue.size()]);
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					for (AnimatableDecoration each : decos) {
						each.onStop();
					}
				}
			});

			this.entries.removeAll(this.removingQueue);
			this.removingQueue.clear();
		}
	}

	/**
	 * 해당 Animation을 리젝한다.
	 * 
	 * @param aniDeco
	 */
	private void reject(AnimatableDecoration aniDeco) {
		// Paints the start state and then the end state, so the decoration appears finished before
		// onStop.
		aniDeco.setProgress(0D);
		aniDeco.repaint();
		aniDeco.setProgress(1D);
		aniDeco.repaint();
		aniDeco.onStop();
	}

	public void removeEntry(AnimatableDecoration aniDeco) {
		// 실제 제거는 쓰레드가 다음 루프에서 applyQueue를 통해 수행한다.
		synchronized (this.removingQueue) {
			this.removingQueue.add(aniDeco);
		}
	}

	private void repaint(AnimatableDecoration each) {
		final AnimatableDecoration each1 = each;
		// The progress is computed inside the UI runnable, so it reflects the moment of painting
		// rather than the moment of posting.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				double p = each1.calculateProgress();
				ProgressModifier progressModifier = each1.getProgressModifier();
				if (progressModifier != null) {
					p = progressModifier.modify(p);
				}
				each1.setProgress(p);
				each1.repaint();
			}
		});
	}

	public void run() {
		long startedTime = System.currentTimeMillis();

		while (this.isWorking) {
			applyQueue();

			for (AnimatableDecoration each : entries) {
				repaint(each);
			}

			try {
				// About 10 ms between passes sets the top frame rate of every decoration at about
				// 100 per second.
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			if (this.entries.size() == 0) {
				boolean hasToQuit = false;
				// Checking and clearing isWorking under the addingQueue lock pairs with addEntry,
				// so an item added right now is never left without a thread.
				synchronized (this.addingQueue) {
					hasToQuit = this.addingQueue.size() == 0;
					if (hasToQuit) {
						isWorking = false;
					}
				}
				if (hasToQuit) {
					return;
				}
			}

			long elap = System.currentTimeMillis() - startedTime;
			// Every 100 000 ms (100 s) of continuous running, logs the current entry count and
			// restarts the count.
			if (elap > 100 * 1000) {
				Debug.bug(MessageFormat.format(Messages.AnimatableDecorationManager_0, this.entries.size()));
				startedTime = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Synchronized together with the recheck, so two callers racing in addEntry start only one
	 * thread.
	 */
	synchronized private void start() {
		if (this.isWorking) {
			return;
		}
		this.isWorking = true;
		Thread thread = new Thread(this);
		thread.setName(Messages.AnimatableDecorationManager_1);
		thread.start();
	}

}
