/*
 * Contract for one reverse-engineering step, run either over everything or over a list of table
 * names, and reporting its progress to a sub progress monitor.
 */
package com.quavoto.exerd.product.cubrid.service.reverse;

import java.sql.SQLException;
import java.util.List;

import org.eclipse.core.runtime.SubProgressMonitor;

public interface IFeatureReverseEngineer {
	public void doReverse(SubProgressMonitor monitor) throws SQLException;

	public void doReverse(SubProgressMonitor monitor, List<String> tableList) throws SQLException;
}
