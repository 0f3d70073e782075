/*
 * Pairs a source model with its copy and carries a mutable map of extra data for that pair. The
 * map is keyed by identity objects such as KEY_BELONGING_SCHEMA.
 */
package com.quavoto.exerd.library.selection;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.HashMap;

public class ModelCopyEntry {
	
	public static final Object KEY_BELONGING_SCHEMA = new Object();
	
	public final ExerdModel orginal;
	public final ExerdModel copied;

	public HashMap<Object, Object> extendedData;

	public ModelCopyEntry(ExerdModel orginal, ExerdModel copied) {
		super();
		this.orginal = orginal;
		this.copied = copied;
		this.extendedData = new HashMap<Object, Object>();
	}
	
}
