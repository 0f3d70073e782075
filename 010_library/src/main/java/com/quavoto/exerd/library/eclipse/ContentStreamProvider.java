/*
 * Opens a buffered stream over the contents of several kinds of input: storage editor inputs,
 * file-store editor inputs, URLs, workspace files, java.io files and compare content accessors.
 * Workspace file editor inputs are first refreshed if they are out of sync with the file system,
 * so their contents match the disk.
 */
package com.quavoto.exerd.library.eclipse;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class ContentStreamProvider {
	public BufferedInputStream getContentStream(Object input) {
		InputStream result = null;

		try {
			if (input instanceof IFileEditorInput) {
				IFile file = ((IFileEditorInput) input).getFile();

				// Refreshes first, because reading an out-of-sync workspace file throws a
				// CoreException.
				if (!file.isSynchronized(IResource.DEPTH_INFINITE)) {
					file.refreshLocal(IResource.DEPTH_INFINITE,
							new NullProgressMonitor());
				}
			}

			// IFileEditorInput extends IStorageEditorInput, so workspace file inputs are read
			// here, after the refresh above.
			if (input instanceof IStorageEditorInput) {
				result = ((IStorageEditorInput) input).getStorage()
						.getContents();
			} else if (input instanceof FileStoreEditorInput) {
				result = ((FileStoreEditorInput) input).getURI().toURL()
						.openStream();
			} else if (input instanceof URL) {
				result = ((URL) input).openStream();
			} else if (input instanceof IFile) {
				result = ((IFile) input).getContents();
			} else if (input instanceof File) {
				result = new FileInputStream((File) input);
			} else if (input instanceof IStreamContentAccessor) {
				result = ((IStreamContentAccessor) input).getContents();
			}
		} catch (Exception e) {
			// Checked exceptions from any source are rethrown unchecked, with the original kept as
			// the cause.
			throw new RuntimeException(e);
		}

		// An input of any other type leaves result null, and it is wrapped as is. The caller owns
		// the returned stream and must close it.
		return new BufferedInputStream(result);
	}
}
