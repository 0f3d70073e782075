/*
 * Interface with one operation, doReverse, which receives an Eclipse SubProgressMonitor for
 * reporting progress.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse.model;

import org.eclipse.core.runtime.SubProgressMonitor;

public interface IFeatureReverseEngineer {
	public void doReverse(SubProgressMonitor monitor);
}
