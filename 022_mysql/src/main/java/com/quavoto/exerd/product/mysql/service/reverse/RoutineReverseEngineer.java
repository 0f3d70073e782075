/*
 * Rebuilds MySQL stored functions and procedures into the document model for every schema already
 * present in it. doReverse runs reverseFunctions and then reverseProcedures, giving each half of
 * the parent progress. For each schema, a query returns the routines. Each row becomes a Function
 * or Procedure whose definition is a CREATE statement rebuilt from the definer, parameter list,
 * comment, data access, determinism and security columns, followed by the stored body. Parameter
 * lists come from a second query per routine, through getFunctionParameters or
 * getProcedureParameters. The progress total comes from getTotalObjectCount, which keeps its
 * result in viewCount.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Generates Function and Procedure instances.
 *
 */
@SuppressWarnings("restriction")
public class RoutineReverseEngineer extends FeatureReverseEngineerImpl {
	/** PROCEDURE */
	private static final String PROCEDURE = Messages.RoutineReverseEngineer_프로시저;
	/** FUNCTION */
	private static final String FUNCTION = Messages.RoutineReverseEngineer_펑션;
	
	/** routine_schema */
	private static final String QUERY_SCHEMA = "routine_schema";
	/** routine_name */
	private static final String QUERY_NAME = "routine_name";
	/** comment */
	private static final String QUERY_COMMENT = "comment";
	/** definition */
	private static final String QUERY_DEFINITION = "definition";
	/** identifier */
	private static final String QUERY_IDENTIFIER = "identifier";
	/** definer */
	private static final String QUERY_DEFINER = "definer";
	/** security_type */
	private static final String QUERY_SECURITY_TYPE = "security_type";
	/** deterministic */
	private static final String QUERY_DETERMINISTIC = "deterministic";
	/** sql_data_access */
	private static final String QUERY_DATA_ACCESS = "sql_data_access";
	/** parameter_mode */
	private static final String QUERY_PARAMETER_MODE = "parameter_mode";
	/** parameter_name */
	private static final String QUERY_PARAMETER_NAME = "parameter_name";
	/** data_type */
	private static final String QUERY_DATA_TYPE = "data_type";
	
	/** cached total routine count, -1 until queried */
	private int viewCount = -1;
	
	/**
	 * Constructor
	 * @param context context
	 */
	public RoutineReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}
	
	/**
	 * Reverse engineering
	 * @param monitor monitor
	 */
	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// Splits 100 units evenly: functions are reversed first and consume 50 units, and
		// procedures take the other 50.
		monitor.beginTask(Messages.RoutineReverseEngineer_0, 100);
		reverseFunctions(new SubProgressMonitor(monitor, 50));
		reverseProcedures(new SubProgressMonitor(monitor, 50));
	}
	
	/**
	 * Reverse procedure
	 * @param monitor monitor
	 */
	private void reverseProcedures(SubProgressMonitor monitor) {
		// The worked(1) calls below count against this total; once getTotalObjectCount has fetched
		// a count, it returns the stored value.
		monitor.beginTask("", getTotalObjectCount(true));
		monitor.subTask(Messages.RoutineReverseEngineer_1);
		
		String sql = null;
		ResultSet rs = null;
		
		// Routines are looked up only for schemas already in the document model, so with no
		// schemas nothing is queried and the monitor just begins and ends.
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_2, schema.getPhysicalName()));
			sql = getSqlProvider().getSelectProcedures(schema.getPhysicalName());
			
			// An SQLException is handled per schema: it is logged and echoed to the console with
			// the failing SQL, then the loop moves on to the next schema. Procedures already added
			// from that schema stay in the model.
			try {
				rs = createResultSet(sql);
				
				while (rs.next()) {
					Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
					
					String functionName = rs.getString(QUERY_NAME);
					procedure.setPhysicalName(functionName, false);
					
					String definer = rs.getString(QUERY_DEFINER);
					String sqlSecurity = rs.getString(QUERY_SECURITY_TYPE);
					String query = rs.getString(QUERY_DEFINITION);
					String deterministic = rs.getString(QUERY_DETERMINISTIC);
					String dataAccess = rs.getString(QUERY_DATA_ACCESS);
					
					String comment = rs.getString(QUERY_COMMENT);
					
					StringBuffer proceduresDefinition = new StringBuffer();
					proceduresDefinition.append("CREATE");
					
					// A null or blank definer leaves out the DEFINER clause. The value is split at
					// the first @ so each part is back-quoted separately, e.g. root@localhost
					// becomes `root`@`localhost`, while a definer without @, such as root, becomes
					// `root`.
					if (!StringUtil.isNullOrBlank(definer)) {
						String definerValue = new StringBuilder("`").append(definer).append("`").toString();
						if (definer.contains("@")) {
							String username = definer.substring(0, definer.indexOf("@"));
							String host = definer.substring(definer.indexOf("@") + 1, definer.length());
							
							definerValue = new StringBuilder("`").append(username).append("`@`").append(host).append("`").toString();
						}
						proceduresDefinition.append(System.getProperty("line.separator"));
						proceduresDefinition.append("	DEFINER = ");
						proceduresDefinition.append(definerValue);
						proceduresDefinition.append(" ");
					}
					
					proceduresDefinition.append(System.getProperty("line.separator"));
					proceduresDefinition.append("PROCEDURE ");
					// The literal ${procedureName} token is written in place of the routine's
					// name, so the stored definition does not contain the name itself.
					proceduresDefinition.append("${procedureName}");
					proceduresDefinition.append(" (");
					
					// parameter information
					List<String> parameters = getProcedureParameters(schema, functionName);
					String join = IterableExtensions.join(parameters, ", ");
					proceduresDefinition.append(join);
					proceduresDefinition.append(") ");
					proceduresDefinition.append(System.getProperty("line.separator"));
					
					// Single quotes are doubled to keep the literal valid, e.g. it's becomes
					// 'it''s'. A null or empty comment adds no COMMENT line.
					if (comment != null && !comment.isEmpty()) {
						proceduresDefinition.append("COMMENT ");
						proceduresDefinition.append(new StringBuilder("'").append(comment.replace("'", "''")).append("'").toString());
						proceduresDefinition.append(System.getProperty("line.separator"));	
					}
					
					// Only values other than CONTAINS SQL, compared ignoring case, are written,
					// e.g. a tab followed by READS SQL DATA. The dataAccess, deterministic and
					// sqlSecurity columns are dereferenced directly, so they must be non-null for
					// a row to be processed.
					if (!dataAccess.equalsIgnoreCase("CONTAINS SQL")) {
						proceduresDefinition.append(new StringBuilder("	").append(dataAccess).toString());
						proceduresDefinition.append(System.getProperty("line.separator"));
					}
					
					// DETERMINISTIC is added only for the exact value YES. The SQL SECURITY clause
					// below is added only when the type is not DEFINER, e.g. INVOKER.
					if (deterministic.equals("YES")) {
						proceduresDefinition.append("	DETERMINISTIC");
						proceduresDefinition.append(System.getProperty("line.separator"));
					}
					
					if (!sqlSecurity.equals("DEFINER")) {
						proceduresDefinition.append("	SQL SECURITY ");
						proceduresDefinition.append(sqlSecurity);
						proceduresDefinition.append(" ");
						proceduresDefinition.append(System.getProperty("line.separator"));	
					}
					
					// The stored body is appended last, after all characteristic clauses.
					proceduresDefinition.append(query);
					
					procedure.setDefinition(proceduresDefinition.toString());
					
					procedure.setComment(comment);
					
					// The logical name is resolved after the physical name is set and before the
					// routine is added to its schema.
					getLogicalNameResolver().resolve(procedure);
					schema.getProcedures().add(procedure);
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
				
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.RoutineReverseEngineer_3, e);
				sql 		 = Messages.RoutineReverseEngineer_3 + "\n" + e + "\n" + sql;
				ErdConsole.getSingleton().getErrorStream().println(sql);
			} finally {
				close(rs);
			}
		}
		
		monitor.done();
	}
	
	/**
	 * getFunctionParameters
	 * @param schema schema
	 * @param functionName functionName
	 * @return List<String>
	 */
	private List<String> getFunctionParameters(Schema schema, String functionName) {
		// Builds one entry per parameter row as name plus upper-cased type, e.g. p_id INT, without
		// the mode. Rows whose parameter_mode is null are skipped. On an SQLException, the error
		// is logged and the entries gathered so far are returned.
		String sql = getSqlProvider().getSelectParameters(schema.getPhysicalName(), functionName);
		ResultSet rs = null;
		
		List<String> result = new ArrayList<>();
		try {
			rs = createResultSet(sql);
			
			while (rs.next()) {
				String identifier = rs.getString(QUERY_IDENTIFIER);
				String parameterName = rs.getString(QUERY_PARAMETER_NAME);
				String parameterMode = rs.getString(QUERY_PARAMETER_MODE);
				String parameterType = rs.getString(QUERY_DATA_TYPE);
				
				if (parameterMode != null) {
					// When data_type is int, the identifier column is replaced by int, so the
					// entry ends in INT. Otherwise the identifier value is upper-cased as read.
					if (parameterType.equals("int")) {
						identifier = "int";
					}
					
					String parameter = parameterName + " " + identifier.toUpperCase();
					result.add(parameter);
				}
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.RoutineReverseEngineer_3, e);
			sql 		 = Messages.RoutineReverseEngineer_3 + "\n" + e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(sql);
			return result;
		} finally {
			close(rs);
		}
		
		return result;
	}
	
	/**
	 * getProcedureParameters
	 * @param schema schema
	 * @param functionName functionName
	 * @return List<String>
	 */
	private List<String> getProcedureParameters(Schema schema, String functionName) {
		// Same row handling as getFunctionParameters, but each entry starts with the mode, e.g. IN
		// p_id INT. Errors are logged under a separate message and the partial list is returned.
		String sql = getSqlProvider().getSelectParameters(schema.getPhysicalName(), functionName);
		ResultSet rs = null;
		
		List<String> result = new ArrayList<>();
		try {
			rs = createResultSet(sql);
			
			while (rs.next()) {
				String identifier = rs.getString(QUERY_IDENTIFIER);
				String parameterName = rs.getString(QUERY_PARAMETER_NAME);
				String parameterMode = rs.getString(QUERY_PARAMETER_MODE);
				String parameterType = rs.getString(QUERY_DATA_TYPE);
				
				if (parameterMode != null) {
					if (parameterType.equals("int")) {
						identifier = "int";
					}
					
					String parameter = parameterMode + " " + parameterName + " " + identifier.toUpperCase();
					result.add(parameter);
				}
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.RoutineReverseEngineer_4, e);
			sql 		 = Messages.RoutineReverseEngineer_4 + "\n" + e + "\n" + sql;
			ErdConsole.getSingleton().getErrorStream().println(sql);
			return result;
		} finally {
			close(rs);
		}
		
		return result;
	}
	
	/**
	 * Reverse functions
	 * @param monitor monitor
	 */
	private void reverseFunctions(SubProgressMonitor monitor) {
		// The function pass runs first, so it triggers the count query while viewCount is still
		// -1.
		monitor.beginTask("", getTotalObjectCount(true));
		monitor.subTask(Messages.RoutineReverseEngineer_5);
		
		String sql = null;
		ResultSet rs = null;
		
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.RoutineReverseEngineer_6, schema.getPhysicalName()));
			sql = getSqlProvider().getSelectFunctions(schema.getPhysicalName());
			
			try {
				rs = createResultSet(sql);
				
				while (rs.next()) {
					Function function = ExerdFactory.eINSTANCE.createFunction();
					
					String functionName = rs.getString(QUERY_NAME);
					function.setPhysicalName(functionName, false);
					
					String definer = rs.getString(QUERY_DEFINER);
					String sqlSecurity = rs.getString(QUERY_SECURITY_TYPE);
					String query = rs.getString(QUERY_DEFINITION);
					// This value is written after RETURNS exactly as read, with no case change,
					// unlike parameter types.
					String identifier = rs.getString(QUERY_IDENTIFIER);
					String deterministic = rs.getString(QUERY_DETERMINISTIC);
					String dataAccess = rs.getString(QUERY_DATA_ACCESS);
					
					String comment = rs.getString(QUERY_COMMENT);
					
					StringBuffer functionDefinition = new StringBuffer();
					functionDefinition.append("CREATE");
					
					if (!StringUtil.isNullOrBlank(definer)) {
						String definerValue = new StringBuilder("`").append(definer).append("`").toString();
						if (definer.contains("@")) {
							String username = definer.substring(0, definer.indexOf("@"));
							String host = definer.substring(definer.indexOf("@") + 1, definer.length());
							
							definerValue = new StringBuilder("`").append(username).append("`@`").append(host).append("`").toString();
						}
						functionDefinition.append(System.getProperty("line.separator"));
						functionDefinition.append("	DEFINER = ");
						functionDefinition.append(definerValue);
						functionDefinition.append(" ");
					}
					
					functionDefinition.append(System.getProperty("line.separator"));
					functionDefinition.append("FUNCTION ");
					// As for procedures, the literal ${functionName} token stands in for the name
					// in the stored definition.
					functionDefinition.append("${functionName}");
					functionDefinition.append(" (");
					
					// parameter information
					List<String> parameters = getFunctionParameters(schema, functionName);
					String join = IterableExtensions.join(parameters, ", ");
					functionDefinition.append(join);
					functionDefinition.append(") ");
					// RETURNS follows the closing bracket on the same line, e.g. (p_id INT)
					// RETURNS and then the identifier value.
					functionDefinition.append("RETURNS ");
					functionDefinition.append(identifier);
					functionDefinition.append(System.getProperty("line.separator"));
					
					if (comment != null && !comment.isEmpty()) {
						functionDefinition.append("COMMENT ");
						functionDefinition.append(new StringBuilder("'").append(comment.replace("'", "''")).append("'").toString());
						functionDefinition.append(System.getProperty("line.separator"));	
					}
					
					if (!dataAccess.equalsIgnoreCase("CONTAINS SQL")) {
						functionDefinition.append(new StringBuilder("	").append(dataAccess).toString());
						functionDefinition.append(System.getProperty("line.separator"));
					}
					
					if (deterministic.equals("YES")) {
						functionDefinition.append("	DETERMINISTIC");
						functionDefinition.append(System.getProperty("line.separator"));
					}
					
					if (!sqlSecurity.equals("DEFINER")) {
						functionDefinition.append("	SQL SECURITY ");
						functionDefinition.append(sqlSecurity);
						functionDefinition.append(" ");
						functionDefinition.append(System.getProperty("line.separator"));	
					}
					
					functionDefinition.append(query);
					
					function.setDefinition(functionDefinition.toString());
					
					function.setComment(comment);
					
					getLogicalNameResolver().resolve(function);
					schema.getFunctions().add(function);
					monitor.worked(1);
					checkCancelStatus(monitor);
				}
				
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.RoutineReverseEngineer_3, e);
				sql 		 = Messages.RoutineReverseEngineer_3 + "\n" + e + "\n" + sql;
				ErdConsole.getSingleton().getErrorStream().println(sql);
			} finally {
				close(rs);
			}
		}
		
		monitor.done();
	}
	
	/**
	 * Returns count SQL
	 * @return count SQL
	 */
	private String getTotalCountSql(boolean isFunction) {
		// Picks the count query from the owner option and the routine kind. SPECIFIED needs at
		// least one target user, and an owner type outside the three handled leaves sql null,
		// which fails the final assertion.
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		
		if (isFunction) {
			if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
				sql = getSqlProvider().getSelectCountFunctionsForAllUsers();
				
			} else if (OwnerTypeEnum.OWNED == option.getType()) {
				sql = getSqlProvider().getSelectCountFunctionsForCurrentUser();
				
			} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
				EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
				Assert.isTrue(targetUsers.size() > 0);
				
				sql = getSqlProvider().getSelectCountFunctionsForSelectedUsers(targetUsers);
			}
		} else {
			if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
				sql = getSqlProvider().getSelectCountProceduresForAllUsers();
				
			} else if (OwnerTypeEnum.OWNED == option.getType()) {
				sql = getSqlProvider().getSelectCountProceduresForCurrentUser();
				
			} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
				EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
				Assert.isTrue(targetUsers.size() > 0);
				
				sql = getSqlProvider().getSelectCountProceduresForSelectedUsers(targetUsers);
			}
		}
		
		Assert.isNotNull(sql);
		
		return sql;
	}
	
	/**
	 * Returns the total routine count
	 * @return the total routine count
	 */
	private int getTotalObjectCount(boolean isFunction) {
		// The count is queried only while viewCount is -1; after a successful fetch, later calls
		// return the stored value without a query. If the query fails or returns no row, viewCount
		// stays -1, that -1 is returned, and the next call queries again.
		if (viewCount == -1) {
			String sql = getTotalCountSql(isFunction);
			
			ResultSet rs = null;
			
			try {
				rs = createResultSet(sql);
				
				if (rs.next()) {
					viewCount = rs.getInt(1);
				}
				
			} catch (SQLException e) {
				e.printStackTrace();
				
				// The logged message names the routine kind through FUNCTION or PROCEDURE, and the
				// console output adds the exception and the count SQL.
				if (isFunction) {
					ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_7, FUNCTION), e);
					sql 		 = MessageFormat.format(Messages.RoutineReverseEngineer_7, FUNCTION) + "\n" + e + "\n" + sql;
				} else {
					ExerdCore.logError(MessageFormat.format(Messages.RoutineReverseEngineer_7, PROCEDURE), e);
					sql 		 = MessageFormat.format(Messages.RoutineReverseEngineer_7, PROCEDURE) + "\n" + e + "\n" + sql;					
				}
				ErdConsole.getSingleton().getErrorStream().println(sql);
			} finally {
				close(rs);
			}
		}
		
		return viewCount;
	}
}
