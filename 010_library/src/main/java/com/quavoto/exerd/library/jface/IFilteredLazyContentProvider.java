package com.quavoto.exerd.library.jface;

import org.eclipse.jface.viewers.ILazyContentProvider;

/**
 * 필터 기능이 포함된 느린 가상 컨텐트 프로바이더 추상화
 */
public abstract interface IFilteredLazyContentProvider extends
		ILazyContentProvider {
	/**
	 * Receives the search combo text on every edit. The dialog then calls refresh() from a UI job.
	 */
	public abstract void setQuery(String query);

	public abstract void setProperty(Object key, Object value);

	/**
	 * 필터링된 내용을 다시 프로비전합니다.
	 */
	public abstract void refresh();
}
