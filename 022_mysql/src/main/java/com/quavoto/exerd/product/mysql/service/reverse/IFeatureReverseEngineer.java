/*
 * Contract for one reverse-engineering step that reports progress to a sub-monitor.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import org.eclipse.core.runtime.SubProgressMonitor;

public interface IFeatureReverseEngineer {

	public void doReverse(SubProgressMonitor monitor);
	
}
