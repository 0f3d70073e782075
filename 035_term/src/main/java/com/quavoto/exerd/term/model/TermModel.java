/*
 * Base EObject interface that gives each extending model type a list of string key-value extended
 * properties.
 */
package com.quavoto.exerd.term.model;

import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 용어사전 모델 인터페이스
 */
public interface TermModel extends EObject {

	public EList<Map.Entry<String, String>> getExtendedProperty();

}
