/*
 * Wraps one extension configuration element and decides whether its patch applies to a document.
 * The patch instance, target product and version range are each read from the element on first
 * request and then cached, so later calls reuse the same patch object.
 */
package com.quavoto.exerd.patch.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.patch.ISematicPatch;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.osgi.service.resolver.VersionRange;
import org.osgi.framework.Version;

public class SematicPatchContribution {
	
	/**
	 * Marker used when the element names no target product; with it the product check passes for
	 * any document.
	 */
	public final String ALL_PRODUCT = "_com.quavoto.exerd.patch.internal.SematicPatchContribution.ALL_PRODUCT_"; //$NON-NLS-1$
	public final String ATTR_CLASS="class" ; //$NON-NLS-1$
	public final String ATTR_TARGET_PRODUCT="target-product" ; //$NON-NLS-1$
	public final String ATTR_VERSION_RANGE="version-range" ; //$NON-NLS-1$	
	
	private IConfigurationElement element;
	private ISematicPatch patch;
	private String productId;
	private VersionRange versionRange;
	
	public SematicPatchContribution(IConfigurationElement each) {
		this.element = each;
	}
	
	public ISematicPatch getPatch() throws CoreException {
		if (patch == null)	
			patch = (ISematicPatch) element.createExecutableExtension(ATTR_CLASS);
		
		return patch;
	}
	
	public String getTargetProductId() {
		if (productId == null) {
			productId = element.getAttribute(ATTR_TARGET_PRODUCT);			
			if (productId == null)
				productId = ALL_PRODUCT;
			
			// Surrounding whitespace is dropped, so a blank attribute also falls back to the
			// marker.
			productId = productId.trim();
			if (productId.isEmpty())
				productId = ALL_PRODUCT;
		}
		
		return productId;
	}
	
	public VersionRange getVersionRange(){
		if (versionRange == null){
			String attribute = element.getAttribute(ATTR_VERSION_RANGE);
			versionRange = new VersionRange(attribute);
		}
		return versionRange;
	}
	
	/**
	 * A document passes only if its product ID agrees with the target by StringUtil.areSame and
	 * its version lies in the range. A document without a product ID fails unless the target is
	 * the marker. The document version is parsed anew on each call.
	 */
	public boolean matches(Document document) {
		//product-id
		boolean matchProduct = false;
		String targetProductId = getTargetProductId();
		if (targetProductId != ALL_PRODUCT) {
			if (document.getProductId() == null) {
				matchProduct = false;
			} else {
				matchProduct = StringUtil.areSame(targetProductId,  document.getProductId());
			}
		} else {
			matchProduct = true;
		}
		
		if (!matchProduct) {
			return false;
		}
		
		Version docVersion = new Version(document.getVersion());
		return getVersionRange().isIncluded(docVersion);
	}
}
