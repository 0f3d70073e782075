/*
 * Pairs one entry of an EMap with the map that holds it, so that an editor working on a single
 * table row can still check the whole map, for example for duplicate keys. Every getter and setter
 * delegates to the wrapped entry, and equals and hashCode forward to it as well. This means two
 * wrappers of the same entry behave as one element.
 */
package com.quavoto.exerd.propertyPages.helper;

import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;

public class UserDefinedProperty implements Map.Entry<String, String> {
	private EMap<String,String> userDefinedPropertyMap;
	private BasicEMap.Entry<String, String> entry;

	public UserDefinedProperty(EMap<String, String> userDefinedPropertyMap, BasicEMap.Entry<String, String> entry) {
		this.userDefinedPropertyMap = userDefinedPropertyMap;
		this.entry = entry;
	}

	public EMap<String, String> getMap() {
		return this.userDefinedPropertyMap;
	}

	public BasicEMap.Entry<String, String> getEntry() {
		return this.entry;
	}

	/**
	 * Changes only the entry's stored key; its hash is a separate value read and written through
	 * getHash and setHash.
	 */
	public void setKey(String key) {
		this.entry.setKey(key);
	}
	
	public int getHash() {
		return this.entry.getHash();
	}
	
	public void setHash(int hash) {
		this.entry.setHash(hash);
	}
	
	public String getKey() {
		return this.entry.getKey();
	}

	public String getValue() {
		return this.entry.getValue();
	}

	public String setValue(String value) {
		return this.entry.setValue(value);
	}

	public boolean equals(Object o) {
		return this.entry.equals(o);
	}

	public int hashCode() {
		return this.entry.hashCode();
	}

}
