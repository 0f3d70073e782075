package com.quavoto.exerd.search;

import org.eclipse.search.ui.ISearchResult;

/**
 * <p>
 * Exerd 검색 결과를 나타내는 인터페이스이다.
 * </p>
 * 
 *
 */
public interface IExerdSearchResult extends ISearchResult {

}
