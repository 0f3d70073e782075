/*
 * Feeds a combo editor from the base class with the StorageBufferPoolEnum values as its items, and
 * passes false both to the base constructor and from canSetEvenNonMember.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageBufferPoolEnum;

import java.util.List;

public class BufferPoolTypeEditingSupport extends AbstractEcoreComboEditingSupport {
	public BufferPoolTypeEditingSupport() {
		super(false);
	}

	protected boolean canSetEvenNonMember() {
		return false;
	}

	protected List<?> getItems() {
		return StorageBufferPoolEnum.VALUES;
	}

}
