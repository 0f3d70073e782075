/*
 * Exposes one Term, created once when the interface is loaded and shared by every class that reads
 * the constant.
 */
package com.quavoto.exerd.term.ui;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;

public interface IConstants {

	// 용어 검색을 위한 모델
	public static final Term SEARCH_MODEL = TermModelFactory.eINSTANCE.createTerm();
}
