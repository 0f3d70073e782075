package com.quavoto.exerd.diff.model;

import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.model.exerd.Document;

/**
 * Plain holder for the two compared documents and the key provider. Every field starts null, and
 * no setter checks its value.
 */
public class CompareDoucment {

	private IdentifiableKeyProvider identityKeyProvider;
	private Document leftDocument;
	private Document rightDocument;
	/**
	 * @return the identityKeyProvider
	 */
	public IdentifiableKeyProvider getIdentityKeyProvider() {
		return identityKeyProvider;
	}
	/**
	 * @return the leftDocument
	 */
	public Document getLeftDocument() {
		return leftDocument;
	}
	/**
	 * @return the rightDocument
	 */
	public Document getRightDocument() {
		return rightDocument;
	}
	/**
	 * @param identityKeyProvider the identityKeyProvider to set
	 */
	public void setIdentityKeyProvider(
			IdentifiableKeyProvider identityKeyProvider) {
		this.identityKeyProvider = identityKeyProvider;
	}
	/**
	 * @param leftDocument the leftDocument to set
	 */
	public void setLeftDocument(Document leftDocument) {
		this.leftDocument = leftDocument;
	}
	/**
	 * @param rightDocument the rightDocument to set
	 */
	public void setRightDocument(Document rightDocument) {
		this.rightDocument = rightDocument;
	}
}
