/*
 * Adds resource lookup and logging helpers to an Eclipse UI plugin. Localized lookups put the $nl$
 * variable in front of the given path, so FileLocator searches the locale-specific folders of this
 * plugin's bundle. The EMF variants turn the found URL into an EMF URI. Each log method writes
 * both to Debug and to the plugin's Eclipse log.
 */
package com.quavoto.exerd.library.ui.eclipse;

import com.quavoto.exerd.library.log.Debug;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * 이클립스 플러그인에서 편의 기능을 모아둔 곳
 */
public class AbstractExerdUIPlugin extends AbstractUIPlugin {

	private IPath NLS_PATH = new Path("$nl$");

	/**
	 * 플러그인에서 NLS 처리.
	 * 
	 * @param path
	 * @return
	 */
	public URL findLocalizedResource(IPath path) {
		// Gives null when no matching resource exists in the bundle, and the EMF URI helpers call
		// toExternalForm on that result.
		return FileLocator.find(getBundle(), NLS_PATH.append(path), null);
	}

	/**
	 * 플러그인에서 NLS 처리.
	 * 
	 * @param path
	 * @return
	 */
	public URL findLocalizedResource(String path) {
		return findLocalizedResource(new Path(path));
	}

	public URI findLocalizedEMFResourceURI(IPath path) {
		return URI.createURI(findLocalizedResource(path).toExternalForm());
	}

	public URI findLocalizedEMFResourceURI(String path) {
		return URI.createURI(findLocalizedResource(path).toExternalForm());
	}

	public void log(String msg) {
		Debug.log(msg);
		// Plain messages are logged at INFO severity, while the exception overloads log at ERROR
		// severity and attach the exception.
		IStatus status = new Status(IStatus.INFO, getBundle().getSymbolicName(), msg);
		this.getLog().log(status);
	}

	public void log(Exception e) {
		// The exception's own message becomes the status text, and that message may be null.
		log(e.getMessage(), e);
	}

	public void log(String msg, Exception e) {
		Debug.err(e);
		IStatus status = new Status(IStatus.ERROR, getBundle().getSymbolicName(), msg, e);
		this.getLog().log(status);
	}
	
}
