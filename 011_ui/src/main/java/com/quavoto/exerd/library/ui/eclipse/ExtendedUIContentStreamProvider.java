/*
 * Opens a buffered stream for an editor input, a workspace file or a compare accessor by checking
 * the known Eclipse types in order, and falls back to the parent provider when no type matches.
 * Workspace file inputs are refreshed first when they are out of sync with disk.
 */
package com.quavoto.exerd.library.ui.eclipse;

import com.quavoto.exerd.library.java.ContentStreamProvider;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.URI;

import org.eclipse.compare.IStreamContentAccessor;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.ide.FileStoreEditorInput;

public class ExtendedUIContentStreamProvider extends ContentStreamProvider {

	@Override
	public BufferedInputStream getContentStream(Object input) {
		InputStream result = null;

		try {
			if (input instanceof IFileEditorInput) {
				// 동기화되지 않은 파일은 먼저 새로 고친다
				IFile ifile = ((IFileEditorInput)input).getFile();
				if (!ifile.isSynchronized(IResource.DEPTH_INFINITE)) {
					ifile.refreshLocal(IResource.DEPTH_INFINITE, new NullProgressMonitor());
				}
			}
			// IFileEditorInput extends IStorageEditorInput, so a refreshed file input is read in
			// this branch.
			if (input instanceof IStorageEditorInput) {
				result = ((IStorageEditorInput)input).getStorage().getContents();
			} else if (input instanceof FileStoreEditorInput) {
				URI uri = ((FileStoreEditorInput)input).getURI();
				result = uri.toURL().openStream();
			} else if (input instanceof IFile) { 
				result = ((IFile)input).getContents();
			} else if (input instanceof IStreamContentAccessor) {
				result = ((IStreamContentAccessor)input).getContents();
			}
		} catch (Exception e) {
			// Every failure, including a missing file or an unreachable URL, is rethrown
			// unchecked.
			throw new RuntimeException(e);
		}
		// A null result here means none of the branches matched the input's type.
		if (result == null) { 
			result = super.getContentStream(input);
		}

		return new BufferedInputStream(result);
	}
}
