package com.quavoto.exerd.library.ecore.identity.util;

/**
 * Keys may be cached, so call flushCache after the identity tree changes.
 */
public interface IdentifiableKeyProvider<E> {

	/**
	 * Identifiable 객체에 대한 유일한 키를 반환한다.
	 * @param identity Identity
	 * @return ID
	 */
	public String getIdentityKey(E identity);
	
	/**
	 * 캐시를 비운다.
	 */
	public void flushCache();
}
