/*
 * Lazily reads the name constraints declared by one extension configuration element: a maximum
 * name length, a name scope provider object, and a reserved-word list loaded from a text file in
 * the contributing bundle. Each value is cached once obtained, so later calls skip the element.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.INameScopeProvider;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class NameConstrainsProxy implements INameConstraints {

	private IConfigurationElement element;
	private INameScopeProvider nameScopeProvider;
	private Integer maxLength;
	private List<String> reservedWords;

	public NameConstrainsProxy(IConfigurationElement element) {
		this.element = element;
	}

	@Override
	public int getMaxNameLength() {
		if (maxLength == null) {
			String lengthStr = element.getAttribute("max-length"); //$NON-NLS-1$
			// A missing or non-numeric attribute throws NumberFormatException; maxLength then
			// stays null, so the next call parses again.
			maxLength = Integer.parseInt(lengthStr);
		}
		return maxLength;
	}

	@Override
	public INameScopeProvider getNameScopeProvider() {
		if (nameScopeProvider == null) {
			try {
				nameScopeProvider = (INameScopeProvider) element.createExecutableExtension("name-scope-provider"); //$NON-NLS-1$
			} catch (CoreException e) {
				// On failure the provider stays null and null is returned; the next call tries to
				// create it again.
				e.printStackTrace();
			}
		}
		return nameScopeProvider;
	}

	@Override
	public List<String> getReservedWords() {
		if (reservedWords == null) {
			try {
				loadReservedWords();
			} catch (IOException e) {
				e.printStackTrace();
				// A missing or unreadable file is cached as an empty list, so the load is not
				// retried.
				reservedWords = Collections.EMPTY_LIST;
			}
		}
		return reservedWords;
	}

	private void loadReservedWords() throws IOException {
		reservedWords = new ArrayList<>();

		String filename = element.getAttribute("reserved-words"); //$NON-NLS-1$

		// The file name is resolved inside the bundle that contributed the extension, not this
		// one.
		Bundle bundle = Platform.getBundle(element.getContributor().getName());

		URL resource = filename == null ? null : bundle.getResource(filename);
		if (resource == null) {
			throw new IOException("Reserved words file not found: " + filename); //$NON-NLS-1$
		}

		String contents = StringUtil.read(resource.openStream(), "UTF-8"); //$NON-NLS-1$

		// CR and LF both act as delimiters, so each line is one token and blank lines give none; a
		// line " select " is stored as "SELECT", and a line of spaces trims to empty and is
		// dropped.
		StringTokenizer tokenizer = new StringTokenizer(contents, "\r\n"); //$NON-NLS-1$

		while (tokenizer.hasMoreTokens()) {
			String nextToken = tokenizer.nextToken().trim().toUpperCase();
			if (!nextToken.isEmpty()) {
				reservedWords.add(nextToken);
			}
		}
	}
}
