package com.quavoto.exerd.xscript.internal;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Functions;

/**
 * 모델 타입에 대한 정보를 저장하는 객체.
 *
 * @param <T> 모델 타입
 *
 */
public class ModelTypeBinding<T> implements Comparable<ModelTypeBinding<?>> {

	/**
	 * 정의되지 않은 모델 타입을 표현하기 위한 객체.
	 */
	public static ModelTypeBinding<Object> UNKOWN_TYPE;

	static {
		// The unknown binding sets only a type name. Its type, filter and document stay null, so
		// its filter accepts every model.
		UNKOWN_TYPE = new ModelTypeBinding<Object>();
		UNKOWN_TYPE.typeName = "unknown";
	}

	private String document;

	/**
	 * 사용자 친화적인 이름
	 */
	private String friendlyName;

	/**
	 * 모델 타입.
	 */
	private Class<T> type;
	
	/**
	 * 모델 타입 이름. 정렬 기준으로도 사용된다.
	 */
	private String typeName;

	/**
	 * 모델 객체를 이 타입에서 사용할 수 있는지 판단하는 필터. null이면 모든 객체를 허용한다.
	 */
	private Functions.Function1<T, Boolean> filter;
	
	@Override
	public int compareTo(ModelTypeBinding<?> o) {
		// Ordering uses typeName alone, so every compared binding needs a non-null typeName or
		// this throws NullPointerException.
		return this.typeName.compareTo(o.typeName);
	}
	
	/**
	 * 제공된 model 객체를 현재 모델 타입에서 사용해도 되는지를 판단한다. 
	 * 
	 * @param model
	 * @return
	 */
	public boolean filter(EObject model) {
		if (filter == null) {
			return true;
		}
		
		// The cast to T is unchecked. A model of the wrong class fails inside the filter function,
		// not on this line.
		T m = (T)model;
		return filter.apply(m);
	}

	public String getDocument() {
		return document;
	}

	public String getFriendlyName() {
		// Falls back to typeName when no friendly name has been set.
		if (friendlyName == null) {
			return this.typeName;
		} else {
			return friendlyName;
		}
	}

	public Class<T> getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	/**
	 * Setters return this so a binding can be configured in one chained expression.
	 */
	public ModelTypeBinding<T> setDocument(String document) {
		this.document = document;
		return this;
	}

	public ModelTypeBinding<T> setFilter(Functions.Function1<T, Boolean> filter) {
		this.filter = filter;
		return this;
	}

	public ModelTypeBinding<T> setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
		return this;
	}

	public ModelTypeBinding<T> setType(Class<T> type) {
		this.type = type;
		return this;
	}

	public ModelTypeBinding<T> setTypeName(String typeName) {
		this.typeName = typeName;
		return this;
	}
}
