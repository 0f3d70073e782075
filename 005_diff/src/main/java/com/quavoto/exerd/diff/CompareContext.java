/*
 * Holds the inputs of one comparison: both documents, the identity builder, the key provider, the
 * compare strategy and the viewer content provider. It also holds a left and a right
 * CompareIdentityMap, which start empty. Differencer fills these maps with the identities of each
 * side's tree and then reads them back to decide what was added, removed or changed. The getters
 * return the maps themselves, not copies, so every user of this context works on the same map
 * instances. Everything except the map contents is fixed at construction.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.ui.ViewerContentProvider;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilder;
import com.quavoto.exerd.model.exerd.Document;

public class CompareContext {

	private Document rightDocument;

	private Document leftDocument;

	private IdentifiableKeyProvider<EIdentity> identityProvider;

	private IdentityBuilder builder;

	private ViewerContentProvider contentProvider;

	private CompareStrategy compareStrategy;

	/**
	 * Keyed by identity key and holding identities of the left document's tree. The field is never
	 * reassigned, so every call to getLeftIdentityMap returns this same map for the life of the
	 * context.
	 */
	private CompareIdentityMap leftIdentityMap = new CompareIdentityMap();

	/**
	 * The right-side counterpart of leftIdentityMap; a key missing from one map but present in the
	 * other marks an added or removed element.
	 */
	private CompareIdentityMap rightIdentityMap = new CompareIdentityMap();

	public CompareContext(Document leftDocument, Document rightDocument, IdentityBuilder builder,
			CompareStrategy compareStrategy, IdentifiableKeyProvider<EIdentity> identityProvider,
			ViewerContentProvider contentProvider) {
		this.leftDocument = leftDocument;
		this.rightDocument = rightDocument;
		this.builder = builder;
		this.contentProvider = contentProvider;
		this.compareStrategy = compareStrategy;
		this.identityProvider = identityProvider;
	}

	public CompareStrategy getCompareStrategy() {
		return this.compareStrategy;
	}

	public IdentifiableKeyProvider<EIdentity> getIdentityProvider() {
		return this.identityProvider;
	}

	public ViewerContentProvider getContentProvider() {
		return this.contentProvider;
	}

	public IdentityBuilder getIdentityBuilder() {
		return this.builder;
	}
	/**
	 * @return the leftDocument
	 */
	public Document getLeftDocument() {
		return leftDocument;
	}

	/**
	 * @return the leftIdentityMap
	 */
	public CompareIdentityMap getLeftIdentityMap() {
		return leftIdentityMap;
	}

	/**
	 * @return the rightDocument
	 */
	public Document getRightDocument() {
		return rightDocument;
	}

	/**
	 * @return the rightIdentityMap
	 */
	public CompareIdentityMap getRightIdentityMap() {
		return rightIdentityMap;
	}

}
