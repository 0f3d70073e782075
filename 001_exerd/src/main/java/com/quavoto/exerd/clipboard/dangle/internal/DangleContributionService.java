/*
 * Builds dangle processors whose handlers are the built-in set plus extensions contributed for the
 * document's database product. The extension registry is read only once, on the first request for
 * the product map. Each contribution is filed under its product id, keeping registry order within
 * a product. A document with no product id, or with no contributions for its product, gets only
 * the built-in handlers.
 */
package com.quavoto.exerd.clipboard.dangle.internal;

import com.quavoto.exerd.clipboard.dangle.DangledValueProcessor;
import com.quavoto.exerd.clipboard.dangle.DanlgleHandlerContribution;
import com.quavoto.exerd.clipboard.dangle.IDangleProcessorService;
import com.quavoto.exerd.model.exerd.Document;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class DangleContributionService implements IDangleProcessorService {

	private Map<String, List<DanlgleHandlerContribution>> productMap;

	public Map<String, List<DanlgleHandlerContribution>> getProductMap() {
		if (productMap == null) {
			productMap = new HashedMap<String, List<DanlgleHandlerContribution>>();
			// The map is created before loading because loadExtensions fills the field directly.
			loadExtensions();
		}

		return productMap;
	}

	private void loadExtensions() {
		IExtensionPoint extensionPoint = Platform.getExtensionRegistry()
				.getExtensionPoint(DanlgleHandlerContribution.EXTENSION_POINT_ID);
		for (IConfigurationElement each : extensionPoint
				.getConfigurationElements()) {
			DanlgleHandlerContribution contribution = new DanlgleHandlerContribution(
					each);
			String targetProductId = contribution.getTargetProductId();
			List<DanlgleHandlerContribution> list = productMap
					.get(targetProductId);
			if (list == null) {
				list = new ArrayList<DanlgleHandlerContribution>();
				productMap.put(targetProductId, list);
			}
			list.add(contribution);
		}
	}

	@Override
	public DangledValueProcessor getProcessor(Document document, EcoreUtil.Copier session) {
		DangledValueProcessor processor = new DangledValueProcessor(document, session);
		// Contributions are added after the built-in handlers, so they only see dangles that the
		// built-ins do not resolve.
		if (document.getProductId() != null) {
			List<DanlgleHandlerContribution> list = getProductMap().get(document.getProductId());

			if (list != null) {
				for (DanlgleHandlerContribution each : list) {
					processor.addHandler(each);
				}
				return processor;
			}
		}

		return processor;
	}

}
