/*
 * Keeps one shared Subscription for the application. It is loaded on first request from an
 * encrypted file in the Eclipse configuration area and written back by store. A missing or
 * unreadable file gives a new Subscription named after the system user.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.library.log.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.URL;

import org.eclipse.core.runtime.Platform;

public class SubscriptionManager {

	public static final SubscriptionManager INSTANCE = new SubscriptionManager();

	private Subscription subscription;

	public Subscription getSubscription() {
		// Loaded once, so later calls return the same object, including a fallback created after a
		// read failure.
		if (subscription == null) {
			try {
				File file = getSubscriptionFile();
				if (!file.exists()) {
					subscription = new Subscription();
					subscription.setName(System.getProperty("user.name"));
				} else {
					// Subscription.from throws an unchecked exception when decryption or reading
					// fails, and the catch below turns that into a fresh Subscription.
					subscription = Subscription.from(new FileInputStream(file));
				}
			} catch (Exception e) {
				e.printStackTrace();
				Debug.log("부정 인증이 의심됨!");
				subscription = new Subscription();
				subscription.setName(System.getProperty("user.name"));
			}
		}
		return subscription;
	}

	private File getSubscriptionFile() {
		URL url = Platform.getConfigurationLocation().getURL();
		File folder = new File(url.getFile());
		File file = new File(folder, "exerd-subscription.sf");
		return file;
	}

	public void store() {
		if (subscription != null) {
			try {
				File file = getSubscriptionFile();
				// When write succeeds, its chain of close calls also closes this file stream.
				FileOutputStream fos = new FileOutputStream(file);
				subscription.write(fos);
				Debug.log("서브스크립션이 저장됨 : " + file.getAbsolutePath());
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

}
