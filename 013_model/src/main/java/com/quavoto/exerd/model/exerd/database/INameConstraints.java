package com.quavoto.exerd.model.exerd.database;

import java.util.List;

/**
 * DB 개체 이름에 대한 제약(최대 길이, 이름 적용 범위, 예약어)을 제공한다.
 */
public abstract interface INameConstraints {

	/**
	 * Supplies the scope each model object's name is checked within.
	 */
	abstract INameScopeProvider getNameScopeProvider();

	abstract int getMaxNameLength();

	abstract List<String> getReservedWords();
}
