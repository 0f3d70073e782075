/*
 * Base UI plug-in that looks up resources under the bundle's locale-dependent $nl$ path and
 * returns them as java.net URLs or EMF URIs. It writes log messages both to the Debug helper and
 * to the platform log.
 */
package com.quavoto.exerd.library.eclipse;

import com.quavoto.exerd.library.log.Debug;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class AbstractExerdUIPlugin extends AbstractUIPlugin {

	/**
	 * The $nl$ segment lets FileLocator try locale folders such as nl/<language>/ before the plain
	 * path.
	 */
	private IPath NLS_PATH = new Path("$nl$"); //$NON-NLS-1$

	/**
	 * 국제화 처리된 리소스의 URL을 반환한다.
	 */
	public URL findLocalizedResource(IPath path) {
		// Returns null when no variant of the resource exists in the bundle.
		return FileLocator.find(getBundle(), NLS_PATH.append(path), null);
	}

	public URL findLocalizedResource(String path) {
		return findLocalizedResource(new Path(path));
	}

	public URI findLocalizedEMFResourceURI(IPath path) {
		// A missing resource makes findLocalizedResource return null, so this throws
		// NullPointerException instead of returning a URI.
		return URI.createURI(findLocalizedResource(path).toExternalForm());
	}

	public URI findLocalizedEMFResourceURI(String path) {
		return URI.createURI(findLocalizedResource(path).toExternalForm());
	}

	public void log(String message) {
		Debug.log(message);

		// Informational status tagged with this bundle's symbolic name, so log entries show which
		// plug-in wrote them.
		IStatus status = new Status(IStatus.INFO, getBundle()
				.getSymbolicName(), message);
		getLog().log(status);
	}

	public void log(Exception e) {
		// The exception's message becomes the status message, and it may be null.
		log(e.getMessage(), e);
	}

	public void log(String message, Exception e) {
		Debug.err(e);

		IStatus status = new Status(IStatus.ERROR, getBundle()
				.getSymbolicName(), message, e);
		getLog().log(status);
	}
}
