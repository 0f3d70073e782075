/*
 * Builds and caches, per database product id, one composite refactoring policy made from
 * extension-registry contributions. Callers pass a product or its id. On a cache miss the id is
 * checked against the workbench's product service. Then each configuration element of the
 * refactoringPolicy extension point whose targetProduct matches the id is instantiated through its
 * policy attribute. The results are added to one MultipleRefactoringPolicy, which is stored for
 * later calls.
 */
package com.quavoto.exerd.refactoringpolicies.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;
import com.quavoto.exerd.refactoringpolicies.MultipleRefactoringPolicy;

import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PlatformUI;

public class RefactorServiceImpl implements IRefactorService {
	private static final String ATTR_POLICY = "policy";
	private static final String ATTR_TARGET_PRODUCT = "targetProduct";
	private static final String EXT_POINT_ID = "com.quavoto.exerd.core.refactoringPolicy";
	
	/**
	 * Keyed by product id; entries are never removed, so a composite built once is returned for
	 * that id from then on.
	 */
	private HashMap<String, IRefactorPolicy> cache = new HashMap<>();
	
	@Override
	public IRefactorPolicy getPolicyFor(IDBProduct product) {
		return getPolicyFor(product.getId());
	}
	
	@Override
	public IRefactorPolicy getPolicyFor(String productId) {
		// An empty composite is cached too, e.g. when no contribution matched or all of them
		// failed to load, so the registry is not scanned again for that id.
		if (cache.get(productId) != null)
			return cache.get(productId);

		IDBProductService service = (IDBProductService) PlatformUI.getWorkbench().getService(IDBProductService.class);
		IDBProduct dbProduct = service.getDBProduct(productId);
		// An unknown id fails this assertion before any extension is read, so nothing is cached
		// for it.
		Assert.isNotNull(dbProduct, MessageFormat.format("{0}는 알 수 없는 DB프로덕트 아이디 입니다.", productId));
		
		MultipleRefactoringPolicy result = new MultipleRefactoringPolicy();

		IExtensionPoint exp = Platform.getExtensionRegistry().getExtensionPoint(EXT_POINT_ID);
		for (IConfigurationElement each : exp.getConfigurationElements()) {
			String pId = each.getAttribute(ATTR_TARGET_PRODUCT);
			// Elements whose targetProduct differs from the requested id, as compared by
			// StringUtil.areSame, add nothing to the composite.
			if (StringUtil.areSame(productId, pId) == false)
				continue;

			// A contribution that fails to instantiate or is not an IRefactorPolicy is only
			// printed; the remaining matching contributions are still added.
			try {
				IRefactorPolicy policy = (IRefactorPolicy) each.createExecutableExtension(ATTR_POLICY);
				result.add(policy);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		cache.put(productId, result);
		return result;
	}
}
