package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * RFE(Reverse Feature Engineer)<br/>
 */
public interface IFeatureReverseEngineer {
	/**
	 * 분석 작업 수행
	 * 
	 * @param monitor 작업 모니터
	 */
	public void doReverse(SubProgressMonitor monitor);
}
