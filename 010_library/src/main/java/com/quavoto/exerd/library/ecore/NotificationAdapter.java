package com.quavoto.exerd.library.ecore;

import com.quavoto.exerd.library.log.Debug;

import java.util.HashSet;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;

/**
 *
 * Notification을 알맞게 처리하고, 네이밍을 이용해서 Debugging이 용이하도록 도와준다.<br>
 * 또한 Notification에 대한 처리를 {@link INotificationListener}로 deligate할 수도 있다.<br>
 * <br>
 * 이때 사용되는 Notification은 사용자의 확인을 돕기 위한 touching 처럼 자원의 내용에 변경을 주지 않는 이벤트를
 * 무시하는 IgonoreTouch 옵션을 제공한다. IgonoreTouch 옵션의 기본 값은 {@link true}이다.<br>
 *
 * @see INotificationListener
 *
 */
public final class NotificationAdapter {

	/**
	 * 등록되어 있을지도 모를, 혹은 새로 등록할 notifier
	 */
	private HashSet<Notifier> notifiers;

	/**
	 * Notifier로부터 Notification을 받아 해당 deligate에게 전달하는 중간자 역활을 하는 adapter
	 */
	private TracableEContentAdapter contentAdpater;

	/**
	 * Notification을 deliver 받을 목적지<br>
	 * {@value deliver == true}인 경우 각 deligate로 Notification을 deliver한다.
	 */
	private HashSet<INotificationListener> deligates;

	/**
	 * 이 값이 {@value deliver}인 경우 각 deligate에 모든 Notification이 전달되고 <br>
	 * {@value !deliver}인 경우 모든 Notification이 각 deligate에 전달되지 않는다.
	 *
	 * @default {@value #deliver = true}
	 */
	private boolean deliver = true;

	/**
	 * trace 기능, Log 처리를 위한 네이밍
	 */
	private final String name;

	/**
	 * ture일 경우, {@link Notification#isTouch()}를 통과시키지않는다.
	 */
	private boolean ignoreTouch;

	/**
	 * String null값을 허용하지 않음.<br>
	 * {@link INotificationListener null값을 허용하지 않음.} 최소 하나의
	 * deligate를 가져야함.
	 *
	 * @param name
	 * @param deligate
	 */
	public NotificationAdapter(String name, INotificationListener deligate) {
		this(name, deligate, true);
	}

	@Override
	protected void finalize() throws Throwable {
		if (!notifiers.isEmpty()) { // 명시적으로 호출하지 않았을 경우, 자동으로 dispose
			dispose();
		}
		super.finalize();
	}

	/**
	 * String null값을 허용하지 않음.<br>
	 * {@link INotificationListener null값을 허용하지 않음.} 최소 하나의
	 * deligate를 가져야함.<br>
	 * <br>
	 * 
	 * @see #setIgnoreTouch(boolean)
	 * @param name
	 * @param deligate
	 * @param ignoreTouch
	 */
	public NotificationAdapter(String name, INotificationListener deligate,
			boolean ignoreTouch) {
		super();
		if (deligate == null)
			throw new IllegalArgumentException();

		this.notifiers = new HashSet<Notifier>();
		this.name = name;
		this.deligates = new HashSet<INotificationListener>();
		// Because this is a set, adding the same delegate twice still delivers to it once.
		this.deligates.add(deligate);
		this.ignoreTouch = ignoreTouch;
	}

	/**
	 * deligate를 추가함
	 * 
	 * @param deligate
	 * @throws IllegalArgumentException
	 *             deligate == null (null을 허용하지 않음)
	 */
	public void addDeligate(INotificationListener deligate) {
		if (deligate == null)
			throw new IllegalArgumentException();
		deligates.add(deligate);
	}

	/**
	 * 이 인스턴스가 참조하는 모든 {@link Notifier#eAdapters()}에서 이 인스턴스를 삭제하고
	 * deligates를 모두 삭제함<br>
	 * 더이상 사용할 수 없음.
	 */
	public void dispose() {
		// The loop runs over a copy because unhook removes from notifiers. Iterating the set
		// itself while removing would throw ConcurrentModificationException.
		for (Notifier eachNotifier : notifiers.toArray(new Notifier[notifiers
				.size()])) {
			unhook(eachNotifier);
		}
		deligates.clear();
	}

	/*
	 * internal method
	 */
	private final TracableEContentAdapter getContentAdpater() {
		if (contentAdpater == null) {
			// The adapter is created once and reused. hook adds, and unhook removes, this same
			// instance in every notifier's eAdapters list, so removal depends on that identity.
			contentAdpater = new TracableEContentAdapter(name) {

				@Override
				public void notifyChanged(Notification notification) {
					// The base adapter handles the notification before any delegate is called.
					super.notifyChanged(notification);
					NotificationAdapter.this.notifyChanged(notification);
				}

			};
		}
		return contentAdpater;
	}

	/**
	 * 이 인스턴스를 해당 notifier에서 listening하게한다.
	 * 
	 * @param notifier
	 * @see Notifier#eAdapters()
	 * @see List#add(Object)
	 */
	public final void hook(Notifier notifier) {

		if (notifier == null) {
			Debug.bug(Messages.NotificationAdapter_null_을_리스닝_하려고_했습니다);
			return;
		}

		// Skipping a repeat keeps the notifiers set and eAdapters in step, so one removal in
		// unhook fully detaches the notifier.
		if (notifiers.contains(notifier)) // List for ignoring dupulicated
											// notifier
			return;

		notifiers.add(notifier);
		notifier.eAdapters().add(getContentAdpater());
	}

	/**
	 * deliver가 켜져 있고 (ignoreTouch일 때) touch가 아닌 Notification을 모든 deligate에 전달한다.
	 *
	 * @param notification
	 */
	public final void notifyChanged(Notification notification) {

		// When deliver is false, nothing is passed on. Touch notifications reach the delegates
		// only while ignoreTouch is false.
		boolean hasToNotify = !(ignoreTouch && notification.isTouch())
				&& deliver;

		if (hasToNotify) {
			// Using a copy lets a delegate add or remove delegates during delivery. Each exception
			// is caught so that one failing delegate does not stop the rest. HashSet iteration
			// order is not defined.
			for (INotificationListener eachDeligate : deligates.toArray(new INotificationListener[deligates.size()])) {
				try {
					eachDeligate.notifyChanged(notification);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * deligate를 삭제함
	 *
	 * @param deligate
	 */
	public void removeDeligate(INotificationListener deligate) {
		deligates.remove(deligate);
	}

	/**
	 *
	 * @param deliver {@link #deliver}
	 */
	public void setDeliver(boolean deliver) {
		this.deliver = deliver;
	}

	/**
	 *
	 * @param ignoreTouch {@link #ignoreTouch}
	 */
	public void setIgnoreTouch(boolean ignoreTouch) {
		this.ignoreTouch = ignoreTouch;
	}

	/**
	 * 이 인스턴스를 해당 notifier에서 리스닝을 해제
	 * 
	 * @param notifier
	 * @see Notifier#eAdapters()
	 * @see List#remove(Object)
	 */
	public void unhook(Notifier notifier) {

		if (notifier == null)
			return;

		// A notifier this instance never hooked keeps its eAdapters list untouched.
		if (notifiers.contains(notifier)) { // ignore for not listening
			notifiers.remove(notifier);
			notifier.eAdapters().remove(getContentAdpater());
		}
	}
}
