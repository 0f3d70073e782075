/*
 * Top EMF object whose one feature is a list of DifferenceConfiguration entries, edited in place
 * through the returned EList.
 */
package com.quavoto.exerd.product.mysql.model.difference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * 変更スクリプト設定モデルのトップの要素です
 * 
 *
 */
public interface DifferenceConfigurationSet extends EObject {

	EList<DifferenceConfiguration> getConfigurations();

}
