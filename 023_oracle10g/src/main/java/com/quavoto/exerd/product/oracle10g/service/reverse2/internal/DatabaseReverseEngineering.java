/*
 * Builds the physical data-dictionary part of an Oracle database model. doReverse calls
 * reverseDataDictionary, which creates a DataDictionary holding one TablespaceGroup and fills it
 * with tablespaces, using the context's SQL provider and result-set converter. For DBA users it
 * then adds each tablespace's data files through reverseDataFile. Every query runs on the single
 * Statement taken from the context. The dictionary is attached to the database model even after a
 * failed query, so the model may receive a partial or empty tablespace group.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class DatabaseReverseEngineering extends FeatureReverseEngineerImpl {

	/**
	 * Holds the same object as the base-class field at construction, but the base class's
	 * setContext updates only its own copy, not this one.
	 */
	private IOracleReverseInfo context;

	public DatabaseReverseEngineering(IOracleReverseInfo context) {
		super(context);
		this.context = context;
	}

	private void reverseDataDictionary(IProgressMonitor monitor) {
		DataDictionary dataDict = Oracle10gFactory.eINSTANCE.createDataDictionary();
		TablespaceGroup tablespaceGroup = Oracle10gFactory.eINSTANCE.createTablespaceGroup();
		dataDict.setTablespaceGroup(tablespaceGroup);

		// The SQL text comes from the provider, so the same code serves whatever query that
		// provider supplies.
		String sql = context.getReverseSqlProvider().getTablespaces();
		try {

			ResultSet rs = context.getStatement().executeQuery(sql);
			while (rs.next()) {
				// Each row becomes one Tablespace, and its logical name is resolved before it
				// joins the group.
				Tablespace ts = context.getResultSetConverter().toTablespace(rs);
				context.getLogicalNameResolver().resolve(ts);
				tablespaceGroup.getTablespaces().add(ts);
			}

		} catch (SQLException e) {
			// A SQLException stops the row loop, is logged with its message and written to the
			// console error stream together with the SQL. Processing then goes on with whatever
			// tablespaces were already added.
			e.printStackTrace();
			ExerdCore.logError(Messages.ReverseEngineeringProcessor_테이블스페이스_분석중_오류가_발생하였습니다, e);
			String error = MessageFormat
					.format(
							Messages.ReverseEngineeringProcessor_테이블스페이스_분석중에_오류가_발생하였습니다__0___1_,
							e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		}

		// Data-file details are read only when the context reports a DBA user; otherwise a warning
		// is printed and the run continues without them.
		if (context.isDbaUser()) {
			reverseDataFile(tablespaceGroup);
		} else {
			ErdConsole.getSingleton().getWarnStream().println(
							Messages.ReverseEngineeringProcessor_접속자가_Tablespace의_DataFile_정보에_대한_엑세스_권한이_없습니다__리버스_엔지니어링은_계속_진행됩니다);
		}

		// Runs on both the success and the failure path, so the model always receives this
		// dictionary.
		DatabaseModel dbModel = context.getDatabaseModel();
		dbModel.setPhysicalProperties(dataDict);
	}

	/**
	 * Issues one query per tablespace, keyed by its physical name. Because the catch is inside the
	 * loop, a failure affects only that tablespace: with three tablespaces where the second query
	 * fails, the first and third still get their data files.
	 */
	private void reverseDataFile(TablespaceGroup tablespaceGroup) {
		EList<Tablespace> tablespaces = tablespaceGroup.getTablespaces();
		for (Tablespace tablespace : tablespaces) {
			String sql = context.getReverseSqlProvider().getTablespaceDataFile(tablespace.getPhysicalName());

			try {
				ResultSet rs = context.getStatement().executeQuery(sql);
				while (rs.next()) {
					DataFile dataFile = context.getResultSetConverter().toDataFile(rs);
					tablespace.getDataFiles().add(dataFile);
				}

			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(
								Messages.ReverseEngineeringProcessor_DataFile_분석중_오류가_발생하였습니다, e);
				String error = MessageFormat
						.format(
								Messages.ReverseEngineeringProcessor_DataFile_분석중에_오류가_발생하였습니다__0___1_,
								e, sql);
				ErdConsole.getSingleton().getErrorStream().println(error);
			}
		}
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// All 10 work units are reported in one step after the dictionary is built, so progress
		// jumps from 0 to full.
		monitor.beginTask("", 10); //$NON-NLS-1$
		monitor.subTask(Messages.ReverseEngineeringProcessor_테이블스페이스_분석중___);

		reverseDataDictionary(monitor);
		monitor.worked(10);
		// Cancellation is checked only after the work is done; if the run was cancelled, the
		// CancellationException skips monitor.done().
		checkCancelStatus(monitor);

		monitor.done();
	}

}
