package com.quavoto.exerd.model.exerd.database;

import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * 개체별 이름 적용 범위(NameScope)를 제공하는 객체.
 */
public interface INameScopeProvider {
	/**
	 * Returned scopes are compared by root identity and member-type set.
	 */
	NameScope getNameScope(ExerdModel exerdModel);
}
