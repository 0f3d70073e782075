/*
 * A single shared drag-and-drop transfer that carries only ExerdModelSelection objects, registered
 * under one generated type name and id.
 */
package com.quavoto.exerd.dnd;

import com.quavoto.exerd.library.selection.ExerdModelSelection;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.dnd.SimpleObjectTransfer;

public class ExerdDNDTransfer extends SimpleObjectTransfer {

	private static final ExerdDNDTransfer INSTANCE = new ExerdDNDTransfer();

	/**
	 * INSTANCE is declared first, so it already exists when its hash code is read here; the name
	 * joins class name, load time and that hash.
	 */
	private static final String TYPE_NAME = ExerdDNDTransfer.class.getName()
			+ System.currentTimeMillis() + ":" + INSTANCE.hashCode();
	private static final int TYPEID = registerType(TYPE_NAME);

	public static ExerdDNDTransfer getInstance() {
		return INSTANCE;
	}

	@Override
	public ExerdModelSelection getObject() {
		return (ExerdModelSelection) super.getObject();
	}

	@Override
	protected int[] getTypeIds() {
		return new int[] { TYPEID };
	}

	@Override
	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	public void setObject(ExerdModelSelection obj) {
		super.setObject(obj);
	}

	@Override
	public void setObject(Object obj) {
		// Null or any other type fails here with an IllegalArgumentException.
		Assert.isLegal(obj instanceof ExerdModelSelection);
		super.setObject(obj);
	}

}
