/*
 * EMF model object holding an ordered list of ForwardConfiguration entries, which callers read and
 * change through getConfigurations.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 순전방향 변환 설정 Set
 */
public interface ForwardConfigurationSet extends EObject{
	
	
	public EList<ForwardConfiguration> getConfigurations();


}
