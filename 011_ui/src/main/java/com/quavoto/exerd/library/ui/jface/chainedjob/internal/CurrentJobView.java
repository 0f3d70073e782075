/*
 * Shows the running job in a two-column grid: a title label across both columns, a progress bar
 * beside a cancel button, and a detail label below. The bar, the detail label and the cancel
 * button go to a BasicProgressMonitor, which callers reach through getProgressMonitor. A thread
 * started by the constructor cycles the frames of working.gif as the title image until this
 * composite is disposed.
 */
package com.quavoto.exerd.library.ui.jface.chainedjob.internal;

import com.quavoto.exerd.library.ui.jface.BasicProgressMonitor;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.ProgressBar;

public class CurrentJobView extends Composite {

	private CLabel titleLabel;
	private ProgressBar progressBar;
	private Button cancelButton;
	private CLabel detailLabel;
	private BasicProgressMonitor progressMonitor;

	/**
	 * Frames are read and turned into Images on the thread that builds the view, before start.
	 * Only the label update in run is sent to the UI thread.
	 */
	private class Animation extends Thread {
		/**
		 * frames must be set before images, whose length comes from it; field initializers run in
		 * text order.
		 */
		private ImageData[] frames = loadFrames();
		private int currentFrame = 0;
		private Image[] images = new Image[frames.length];

		private ImageData[] loadFrames() {
			try (InputStream in = getClass().getResourceAsStream("working.gif")) { //$NON-NLS-1$
				return new ImageLoader().load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}

		private Animation() {
			for (int i = 0; i < frames.length; i++) { //프레임 이미지 캐싱
				images[i] = new Image(getDisplay(), frames[i]);
			}
		}

		@Override
		public void run() {
			while (!isDisposed()) {
				long lastTime = System.currentTimeMillis();

				getDisplay().syncExec(new Runnable() {
					@Override
					public void run() {
						if (isDisposed()) {
							return;
						}

						titleLabel.setImage(images[currentFrame]);
					}
				});

				long elapsed = System.currentTimeMillis() - lastTime;

				try {
					// GIF delays are in hundredths of a second, so a delay of 10 gives 100 ms. If
					// the syncExec took 15 ms, the thread sleeps 85 ms, and it does not sleep at
					// all when the update took longer than the delay.
					long sleepTime = frames[currentFrame].delayTime * 10;
					sleepTime -= elapsed;
					if (sleepTime > 0) {
						sleep(sleepTime);
					}
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				// Wraps to the first frame: with 8 frames, frame 7 is followed by frame 0.
				currentFrame = ++currentFrame % frames.length;
			}

			// Reached once the composite is disposed, and frees the cached frame Images.
			dispose();
		}

		protected void dispose() {
			for (Image each : images) {
				each.dispose();
			}
		}
	}

	public CurrentJobView(Composite parent, int style) {
		super(parent, style);

		GridLayout gridLayout = new GridLayout(2, false);
		setLayout(gridLayout);

		titleLabel = new CLabel(this, SWT.NONE);
		titleLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		progressBar = new ProgressBar(this, SWT.NONE);
		progressBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		cancelButton = new Button(this, SWT.PUSH);
		cancelButton.setText(Messages.CurrentJobView_취소);

		detailLabel = new CLabel(this, SWT.NONE);
		detailLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

		progressMonitor = new BasicProgressMonitor(progressBar, detailLabel);
		progressMonitor.setCancelButton(cancelButton);

		new Animation().start();
	}

	public Button getCancelButton() {
		return cancelButton;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public IProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}

	public CLabel getTitleLabel() {
		return titleLabel;
	}
}
