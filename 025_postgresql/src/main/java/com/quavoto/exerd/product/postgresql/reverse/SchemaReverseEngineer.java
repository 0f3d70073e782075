/*
 * Loads the schemas the owner option selects into the document's database model, then runs the
 * sequence and datatype steps with the same context. Under OWNED, information_schema, pg_toast and
 * pg_catalog are skipped. If the model's schema list is still empty after loading, a console
 * message is printed and a CancellationException is thrown. That exception ends doReverse before
 * sequences or datatypes are reversed.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class SchemaReverseEngineer extends FeatureReverseEngineerImpl {
	private static final String SCHEMA = "schema"; //$NON-NLS-1$

	public SchemaReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// The task has one unit, which is marked worked only after the schema, sequence and
		// datatype steps have all run.
		monitor.beginTask("", 1); //$NON-NLS-1$
		monitor.subTask(Messages.SchemaReverseEngineer_0);
		// Schemas are loaded first; a CancellationException thrown here leaves the sequence and
		// datatype steps unrun.
		reverseSchemas();
		reverseSequences(new SubProgressMonitor(monitor, 20));
		reverseDatatypes(new SubProgressMonitor(monitor, 20));
		monitor.worked(1);
		// The cancel status is checked once, after all three steps.
		checkCancelStatus(monitor);
		monitor.done();
	}

	private void reverseDatatypes(SubProgressMonitor subProgressMonitor) {
		// A new engineer is created on each call, sharing this step's context.
		DatatypeReverseEngineer datatypeReverseEngineer = new DatatypeReverseEngineer(getContext());
		datatypeReverseEngineer.doReverse(subProgressMonitor);
	}

	private void reverseSequences(SubProgressMonitor subProgressMonitor) {
		SequenceReverseEngineer sequenceReverseEngineer = new SequenceReverseEngineer(getContext());
		sequenceReverseEngineer.doReverse(subProgressMonitor);
	}

	private void reverseSchemas() {
		String sql = getSchemasSql();

		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				String physicalName = rs.getString(SCHEMA);

				boolean isSystemSchema = false;
				// OWNED인 경우 시스템과 관련한 schema는 제거한다.
				if(OwnerTypeEnum.OWNED == getReverseOption().getOwnerOption().getType()) {
					isSystemSchema = isSystemSchema(physicalName);
				}
				if (!isSystemSchema) {
					Schema schema = ExerdFactory.eINSTANCE.createSchema();
					schema.setPhysicalName(physicalName, false);

					getLogicalNameResolver().resolve(schema);
					getDocument().getDatabaseModel().getSchema().add(schema);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.SchemaReverseEngineer_1, e);
			// The console error puts the message, the exception and the SQL on separate lines.
			String error = Messages.SchemaReverseEngineer_2 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			close(rs);
		}

		// The check is on the model's whole schema list, so a failed query and a query that
		// returns only system schemas both end here.
		if (getDocument().getDatabaseModel().getSchema().isEmpty()) {
			ErdConsole.getSingleton().getErrorStream().println(Messages.SchemaReverseEngineer_5);
			throw new CancellationException();
		}
	}
	
	private boolean isSystemSchema(String physicalName) {
		// Names are compared ignoring case, so "PG_CATALOG" is filtered as well.
		if(physicalName.equalsIgnoreCase("information_schema")) {
			return true;
		}
		if(physicalName.equalsIgnoreCase("pg_toast")) {
			return true;
		}
		if(physicalName.equalsIgnoreCase("pg_catalog")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns SQL statement for retrieving schemas from ownerOption.
	 */
	private String getSchemasSql() {
		// sql stays null when the owner type matches no branch, and the assertion then fails;
		// SPECIFIED must list at least one user.
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if(OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectAllSchemas();
		} else if(OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectSchemasForCurrentUser();
		} else if(OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectSelectedSchemas(targetUsers);
		}
		Assert.isNotNull(sql);
		return sql;
	}
	
}
