/*
 * A panel pairing a check-style tool button, which shows a lock or unlock icon, with a message
 * label. Clicking the button plays a sound and flips the locked state through setLocked. setLocked
 * is the one path for state changes: it ignores unchanged values, notifies listeners, then
 * refreshes the widgets through update(). The state may be set before create(), which applies it,
 * and disposing the panel's composite releases the images and the listeners.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.sound.PlayThread;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class LockPanel {
	/**
	 * A set, so adding the same listener twice still gives one notification; notification order is
	 * not defined.
	 */
	private HashSet<ILockPanelListener> listeners = new HashSet<>();

	/**
	 * Starts false, so a new panel shows as unlocked.
	 */
	private boolean isLocked;

	private ToolItem lockButton;
	private Image lockIcon;
	private Image unlockIcon;

	private String lockMessage = Messages.LockPanel_이_설정을_변경하려면__자물쇠를_여세요;
	private String unlockMessage = Messages.LockPanel_이_설정을_더_이상_변경하지_않으려면__자물쇠를_잠그세요;
	private Label message;

	private Composite composite;

	public void addListener(ILockPanelListener listener) {
		listeners.add(listener);
	}

	/**
	 * Allowed only once per instance; a second call throws IllegalStateException.
	 */
	public Control create(Composite parent) {
		if (composite != null) {
			throw new IllegalStateException();
		}

		composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);
		ToolBar toolBar = new ToolBar(composite, SWT.FLAT);
		lockButton = new ToolItem(toolBar, SWT.CHECK);
		try (InputStream lockIn = getClass().getResourceAsStream("lock.gif"); //$NON-NLS-1$
				InputStream unlockIn = getClass().getResourceAsStream("unlock.gif")) { //$NON-NLS-1$
			// A null device makes SWT create the images on the current display.
			lockIcon = new Image(null, lockIn);
			unlockIcon = new Image(null, unlockIn);
		} catch (IOException e) {
			// Only closing the streams can fail here; the images are already loaded.
		}
		lockButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The sound matches the state being entered: lock when currently unlocked, unlock
				// otherwise.
				if (isLocked == false) {
					/*
					 * 현재 잠금상태가 아닌데 버튼이 눌린 경우는 잠금상태로 전환하기 위한 경우다.
					 */
					new PlayThread(getClass().getResourceAsStream(
							"lock.wav")).schedule(); //$NON-NLS-1$
				} else {
					/*
					 * 잠금상태인데 눌린 경우는 잠금해제 상태로 바꾸기 위한 경우다.
					 */
					new PlayThread(getClass().getResourceAsStream(
							"unlock.aif")).schedule(); //$NON-NLS-1$
				}

				/*
				 * lockButton의 selection은 무조건 버튼이 눌리면 다른 상태로 전환된다. 이 때문에 선택동작
				 * 이전에는 잠금상태였지만, 선택한 후로 넘어오면 이미 잠금해제 상태로 변해있다. 따라서 일단 isLocked
				 * 정보를 반대로 reverse한다.
				 */
				setLocked(!isLocked);
			}
		});
		message = new Label(composite, SWT.NONE);
		message.setText(lockMessage);
		message.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		composite.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				handleDispose();
			}
		});

		// Applies any state set before create(), overwriting the initial lock message.
		update();
		return composite;
	}

	public String getLockMessage() {
		return lockMessage;
	}

	public String getUnlockMessage() {
		return unlockMessage;
	}

	/**
	 * After disposal no listeners remain, so later setLocked calls change the field without
	 * notifying anyone.
	 */
	protected void handleDispose() {
		composite = null;
		lockButton = null;
		lockIcon.dispose();
		lockIcon = null;
		unlockIcon.dispose();
		unlockIcon = null;
		listeners.clear();
	}

	public boolean isLocked() {
		return isLocked;
	}

	public void removeListener(ILockPanelListener listener) {
		listeners.remove(listener);
	}

	public void setLocked(boolean isLocked) {
		// Unchanged values return early, so listeners hear only real transitions.
		if (this.isLocked == isLocked) {
			return;
		}
		this.isLocked = isLocked;
		if (listeners.size() > 0) {
			// Iterating over an array copy lets a listener add or remove listeners during
			// notification.
			for (ILockPanelListener eachListener : listeners
					.toArray(new ILockPanelListener[(listeners.size())])) {
				eachListener.lockStateChanged(isLocked);
			}
		}
		update();
	}

	public void setLockMessage(String lockMessage) {
		this.lockMessage = lockMessage;
	}

	public void setUnlockMessage(String unlockMessage) {
		this.unlockMessage = unlockMessage;
	}

	/**
	 * Does nothing before create() or after disposal, so setLocked is valid at any time.
	 */
	private void update() {
		if (composite == null || composite.isDisposed()) {
			return;
		}

		if (isLocked) {
			lockButton.setImage(lockIcon);
			message.setText(lockMessage);
		} else {
			lockButton.setImage(unlockIcon);
			message.setText(unlockMessage);
		}
		// Keeps the check state in step when the state is changed in code rather than by a click.
		lockButton.setSelection(isLocked);
	}
}
