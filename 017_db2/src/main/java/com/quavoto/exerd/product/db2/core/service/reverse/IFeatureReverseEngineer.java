/*
 * One reverse-engineering step that reads a database feature under a progress monitor.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import org.eclipse.core.runtime.SubProgressMonitor;

public interface IFeatureReverseEngineer {

	void doReverse(SubProgressMonitor monitor);
}
