/*
 * Base class for feature reverse engineers. It holds the shared Oracle reverse context and gives
 * subclasses three helpers: a cancellation check, a conversion from schemas to owner names, and a
 * close helper for JDBC resources.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.model.exerd.Schema;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class FeatureReverseEngineerImpl implements IFeatureReverseEngineer {

   private IOracleReverseInfo context;

	public FeatureReverseEngineerImpl(IOracleReverseInfo context) {
		this.context = context;
	}

    public IOracleReverseInfo getContext() {
        return context;
    }

    public void setContext(IOracleReverseInfo context) {
        this.context = context;
    }



    /**
     * Throws an unchecked exception, so a cancelled run unwinds out of doReverse to its caller.
     */
    public void checkCancelStatus(IProgressMonitor monitor) {
		if (monitor.isCanceled()) {
			throw new CancellationException("리버스 엔지니어링이 취소되었습니다."); //$NON-NLS-1$
		}
	}

	/**
	 * Returns physical names in list order; an empty list gives an empty array, and duplicates are
	 * kept.
	 */
	public String[] getOwnerNames(List<Schema> schemaList) {
		List<String> ownerList = new ArrayList<String>(schemaList.size());
		for (Schema s : schemaList) {
			ownerList.add(s.getPhysicalName());
		}
		String[] owners = ownerList.toArray(new String[ownerList.size()]);
		return owners;
	}

	/**
	 * Closes the statement first, then the result set. Either argument may be null, and each
	 * SQLException is printed and swallowed so the second close is still attempted.
	 */
	protected void close(final ResultSet resultSet, final Statement statement) {
		if (statement != null) {
			try {
				statement.close();
			} catch (final SQLException e) {
				e.printStackTrace();
			}
		}
		if (resultSet != null) {
			try {
				resultSet.close();
			} catch (final SQLException e) {
				e.printStackTrace();
			}
		}
	}

}
