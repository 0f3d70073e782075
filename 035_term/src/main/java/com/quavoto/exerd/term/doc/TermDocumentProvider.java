/*
 * Keeps one shared TermDocument per workspace file or storage input, builds it on first request
 * and caches it under a string key until dispose removes it. Files and file editor inputs are
 * keyed by the file's full workspace path, so both forms of the same file reach one document.
 * Storage inputs are keyed by their hash code.
 */
package com.quavoto.exerd.term.doc;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;

public class TermDocumentProvider {

	/**
	 * Single shared provider; the private constructor makes its cache the one map that every
	 * caller uses.
	 */
	public static TermDocumentProvider INSTANCE = new TermDocumentProvider();

	private TermDocumentProvider() {
	}

	private TermDocument createDocument(String key, Object element) throws CoreException, IOException {

		if (element instanceof IFileEditorInput) {
			return new FileDocument(((IFileEditorInput) element).getFile());
		}

		if (element instanceof IFile) {
			return new FileDocument((IFile) element);
		}

		if (element instanceof IStorageEditorInput) {
			return new StorageEditorInputDocument((IStorageEditorInput) element);
		}

		throw new UnsupportedOperationException(MessageFormat.format(Messages._0_은_지원하지_않는_타입입니다, element.getClass().getSimpleName()));
	}

	/**
	 * Removes the entry under the document's own resource key, so the next getDocument call for
	 * that element builds a fresh document.
	 */
	public void dispose(TermDocument document) {
		String resourceKey = document.getResourceUUID();
		dictionaries.remove(resourceKey);
	}

	private Map<String, TermDocument> dictionaries = new HashMap<String, TermDocument>();

	/**
	 * An unsupported element type throws from the key lookup, which sits outside the try; a
	 * failure while creating the document is printed and returns null.
	 */
	public TermDocument getDocument(Object element) {
		String key = getResourceUUID(element);
		TermDocument result = null;

		try {
			result = dictionaries.get(key);
			if (result != null) {
				return result;
			}

			result = createDocument(key, element);
			result.autoRelease();
			dictionaries.put(key, result);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	private String getResourceUUID(Object element) {

		if (element instanceof IFileEditorInput) {
			return ((IFileEditorInput) element).getFile().getFullPath().toString();
		}

		if (element instanceof IStorageEditorInput) {
			return new StringBuilder("storage://").append(element.hashCode()).toString();
		}

		if (element instanceof IFile) {
			return ((IFile) element).getFullPath().toString();
		}

		throw new UnsupportedOperationException(MessageFormat.format(Messages._0_은_지원하지_않는_타입입니다, element.getClass().getSimpleName()));
	}

	/**
	 * Re-files an existing document so that later lookups under newKey find it and lookups under
	 * oldKey no longer do.
	 */
	public void updateKey(TermDocument document, String oldKey, String newKey) {
		dictionaries.remove(oldKey);
		dictionaries.put(newKey, document);
	}
}
