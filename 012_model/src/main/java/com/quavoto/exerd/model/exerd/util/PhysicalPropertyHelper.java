/*
 * Asks the database product tied to an owner's document to create the physical property set for
 * that owner. It returns null when the owner has no document or the document has no product.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IPhysicalPropertyProvider;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;

/**
 * 물리 모델 속성 지정에 대한 도움 메서드를 제공함.
 */
public class PhysicalPropertyHelper {
	public static PhysicalProperties getNewPhysicalProperties(PhysicalPropertyOwner owner) {
		// A null owner fails at once with an assertion error, before any lookup.
		Assert.isLegal(owner != null);
		Document document = owner.getDocument();
		if(document != null && document.getProduct() != null) {
			IDBProduct product = document.getProduct();
			IPhysicalPropertyProvider physicalPropertyProvider = product.getPhysicalPropertyProvider();
			// A product whose provider is null fails this assertion, and the message names that
			// product.
			Assert.isNotNull(physicalPropertyProvider, MessageFormat.format("{0}의 {1}가 null을 반환하였습니다.", product.getName(), "getPhysicalPropertyProvider()"));
			return physicalPropertyProvider.getPhysicalPropertiesFor(owner);
		}
		return null;
	}
	
}
