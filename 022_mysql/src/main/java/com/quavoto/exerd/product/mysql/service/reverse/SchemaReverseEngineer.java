/*
 * Reads the schema list from MySQL according to the owner option and adds a Schema to the document
 * model for each one, with its character set and collation. doReverse reports one unit of progress
 * around reverseSchemas. reverseSchemas picks its SQL through getSchemasSql and copies properties
 * from the same result row via reversePhysicalProperties. If no schema ends up in the model, the
 * run stops with a CancellationException.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Generates Schema instances.
 *
 */
@SuppressWarnings("restriction")
public class SchemaReverseEngineer extends FeatureReverseEngineerImpl {
	private static final String SCHEMA = "schema";
	private static final String CHARACTER_SET = "character_set";
	private static final String COLLATION = "collation";
	
	/**
	 * Constructor
	 * @param context context
	 */
	public SchemaReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}
	
	/**
	 * Reverse engineering
	 * @param monitor monitor
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		monitor.beginTask("", 1);
		monitor.subTask(Messages.스키마_분석중);
		
		reverseSchemas();
		
		monitor.worked(1);
		checkCancelStatus(monitor);
		
		monitor.done();
	}
	
	/**
	 * Reverse schemas
	 */
	private void reverseSchemas() {
		String sql = getSchemasSql();
		
		OwnerOption option = getReverseOption().getOwnerOption();
		ResultSet rs = null;
		
		try {
			rs = createResultSet(sql);
			
			while (rs.next()) {
				String physicalName = rs.getString(SCHEMA);
				
				// In OWNED mode, the mysql, information_schema and performance_schema schemas are
				// skipped, compared ignoring case, so MySQL is skipped too.
				if (OwnerTypeEnum.OWNED == option.getType()) {
					boolean isSystemTable = false;
					isSystemTable |= StringUtil.areSameIgnoreCase("mysql", physicalName);
					isSystemTable |= StringUtil.areSameIgnoreCase("information_schema", physicalName);
					isSystemTable |= StringUtil.areSameIgnoreCase("performance_schema", physicalName);
					
					if (isSystemTable) {
						continue;
					}
				}
				
				Schema schema = ExerdFactory.eINSTANCE.createSchema();
				schema.setPhysicalName(physicalName, false);
				getLogicalNameResolver().resolve(schema);
				
				// The schema is added to the model before its properties are filled.
				// reversePhysicalProperties must run before rs.next(), because it reads the same
				// row.
				getDocument().getDatabaseModel().getSchema().add(schema);
				reversePhysicalProperties(schema, rs);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			
			ExerdCore.logError(Messages.스키마_분석중_오류가_발생하였습니다, e);
			sql 		 = Messages.스키마_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(sql);
		} finally {
			close(rs);
		}
		
		// Also reached after an SQLException, which is caught above. An empty schema list prints a
		// console message and aborts the run with CancellationException.
		if (getDocument().getDatabaseModel().getSchema().isEmpty()) {
			ErdConsole.getSingleton().getErrorStream().println(Messages.현재_리버스_엔지니어링_설정으로는_분석할_스키마가_없습니다_설정을_변경하여_다시_시도하시기_바랍니다);
			throw new CancellationException();
		}
	}
	
	/**
	 * Reverses physicalProperties
	 * @param schema
	 * @param rs
	 */
	private void reversePhysicalProperties(Schema schema, ResultSet rs) throws SQLException {
		// The cast requires the schema's physical properties object to be a SchemaProperties. Both
		// values come from the current row of rs.
		SchemaProperties properties = (SchemaProperties) schema.getPhysicalProperties();
		properties.setCharacterSet(rs.getString(CHARACTER_SET));
		properties.setCollation(rs.getString(COLLATION));
	}
	
	/**
	 * Returns the SQL to retrive a list of schemas
	 * @return the SQl to retrive a list of schemas
	 */
	private String getSchemasSql() {
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		
		// SPECIFIED must come with at least one target user. An unmatched owner type leaves sql
		// null, so the assertion below fails.
		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectAllSchemas();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectSchemasForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			
			sql = getSqlProvider().getSelectSelectedSchemas(targetUsers);
		}
		
		Assert.isNotNull(sql);
		
		return sql;
	}
}
