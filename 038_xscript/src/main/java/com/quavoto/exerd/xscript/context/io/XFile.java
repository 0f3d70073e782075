package com.quavoto.exerd.xscript.context.io;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.xscript.engine.IAutoDisposable;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * A workspace file a script writes to. What is printed to its output stream is written into the
 * file when the stream is closed, or when the script ends.
 */
@Documented
@UserFriendlyName(ko_value = "\ud30c\uc77c", value = "File")
public class XFile implements IAutoDisposable {
	private final XScriptEngine engine;
	private final IFile file;
	private ByteArrayOutputStream buffer;
	private PrintStream out;

	@Inject
	public XFile(XScriptEngine engine, IFile file) {
		this.engine = engine;
		this.file = file;
	}

	public IFile getFile() {
		return file;
	}

	/**
	 * Workspace path of the file, e.g. "/project/log.txt".
	 */
	@Introduce
	public String getPath() {
		return file.getFullPath().toPortableString();
	}

	/**
	 * A UTF-8 print stream that replaces the file's contents when it is closed. While it is open,
	 * the same stream is returned.
	 */
	@Introduce
	public PrintStream getOutputStream() {
		if (out == null) {
			buffer = new ByteArrayOutputStream();
			try {
				out = new PrintStream(buffer, true, "UTF-8") { //$NON-NLS-1$
					@Override
					public void close() {
						super.close();
						XFile.this.flushToFile();
					}
				};
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
			engine.addAutoDisposable(this);
		}
		return out;
	}

	/**
	 * Closes the output stream, if open, and opens the file in its editor.
	 */
	@Introduce
	public void openInEditor() {
		if (out != null) {
			out.close();
		}
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				try {
					IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
				} catch (PartInitException e) {
					e.printStackTrace();
				}
			}
		});
	}

	private void flushToFile() {
		if (buffer == null) {
			return;
		}
		byte[] bytes = buffer.toByteArray();
		buffer = null;
		out = null;
		try {
			if (file.exists()) {
				file.setContents(new ByteArrayInputStream(bytes), true, false, new NullProgressMonitor());
			} else {
				createParents(file.getParent());
				file.create(new ByteArrayInputStream(bytes), true, new NullProgressMonitor());
				file.setCharset("UTF-8", new NullProgressMonitor()); //$NON-NLS-1$
			}
		} catch (CoreException e) {
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	private static void createParents(IContainer container) throws CoreException {
		if (container instanceof IFolder && !container.exists()) {
			createParents(container.getParent());
			((IFolder) container).create(true, true, new NullProgressMonitor());
		}
	}

	@Override
	public boolean isDisposed() {
		return out == null;
	}

	@Override
	public void dispose() {
		if (out != null) {
			out.close();
		}
	}

	@Override
	public String toString() {
		return getPath();
	}
}
