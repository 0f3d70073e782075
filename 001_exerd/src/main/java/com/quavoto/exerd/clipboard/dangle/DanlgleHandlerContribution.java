/*
 * Presents one Eclipse extension registry configuration element of the dangle handler extension
 * point as a handler. The real handler class named by the handler attribute is created on first
 * use and cached. If creation fails, a handler that declines everything is cached instead, so the
 * contribution never acts. The product-id attribute is read lazily and used to group contributions
 * by database product.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DanlgleHandlerContribution implements IDangleHandler {

	public static final String EXTENSION_POINT_ID = "com.quavoto.exerd.core.dangleHandler";

	public static final String ATTR_HANDLER = "handler";
	public static final String ATTR_PRODUCT_ID = "product-id";

	/**
	 * Declines every dangle, so the processor passes over a contribution whose handler could not
	 * be created.
	 */
	private static final IDangleHandler NULL_HANDLER = new IDangleHandler() {

		@Override
		public boolean handle(ExerdModel owner, EStructuralFeature feature,
				ExerdModel dangledObject, EcoreUtil.Copier copier) {
			return false;
		}

		@Override
		public boolean shouldHandle(ExerdModel owner,
				EStructuralFeature feature, ExerdModel dangledObject,
				EcoreUtil.Copier copier) {
			return false;
		}
	};

	private IDangleHandler actualHandler;
	private IConfigurationElement element;
	private String targetProductId;

	public DanlgleHandlerContribution(IConfigurationElement element) {
		this.element = element;
	}

	public IDangleHandler getActualHandler() {
		if (actualHandler == null) {
			try {
				actualHandler = (IDangleHandler) element
						.createExecutableExtension(ATTR_HANDLER);
			} catch (CoreException e) {
				actualHandler = NULL_HANDLER;
				// The failure is not retried, since later calls return the cached no-op handler.
				e.printStackTrace();
			}
		}

		return actualHandler;
	}

	public String getTargetProductId() {
		if (targetProductId == null) {
			targetProductId = element.getAttribute(ATTR_PRODUCT_ID);
			if (targetProductId == null) {
				// A missing attribute is stored as an empty string, so later calls skip the
				// registry lookup.
				targetProductId = "";
			}
		}

		return targetProductId;
	}

	@Override
	public boolean handle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		return getActualHandler().handle(
				owner, feature, dangledObject, copier);
	}

	@Override
	public boolean shouldHandle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		return getActualHandler().shouldHandle(
				owner, feature, dangledObject, copier);
	}

}
