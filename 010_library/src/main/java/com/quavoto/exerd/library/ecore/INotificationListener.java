/*
 * Callback that receives one EMF Notification for each model change.
 */
package com.quavoto.exerd.library.ecore;

import org.eclipse.emf.common.notify.Notification;

public interface INotificationListener {

	void notifyChanged(Notification notification);

}
