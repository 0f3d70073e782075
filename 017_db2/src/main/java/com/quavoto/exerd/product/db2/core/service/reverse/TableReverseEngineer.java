/*
 * Builds the tables of every schema in the document's database model from a per-schema query,
 * links each table to its tablespaces by name, and then runs the column, constraint and index
 * engines in that order on the same context. The total table count is queried lazily, kept in
 * tableCount once a query succeeds, and handed to each sub-engine so each one can size its
 * progress task with it. Each phase runs on its own share of a 100-unit progress monitor.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.db2.model.core.DatabaseProperties;
import com.quavoto.exerd.product.db2.model.core.TableProperties;
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableReverseEngineer extends FeatureReverseEngineerImpl {

    private static final String SCHEMA = "schema"; //$NON-NLS-1$
	private static final String TABLE = "table"; //$NON-NLS-1$
	private static final String COMMENT = "comment"; //$NON-NLS-1$
	private static final String TABLESPACE = "tablespace"; //$NON-NLS-1$
	private static final String INDEX_TABLESPACE = "index_tablespace"; //$NON-NLS-1$
    
    /**
     * -1 until a count query succeeds; a failed or empty query leaves it at -1, so a later call
     * queries again.
     */
    private int tableCount = -1;
	
	public TableReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
    public void doReverse(SubProgressMonitor monitor) {
        // The 100 units are split 20/20/30/30. Tables must be created first because the later
        // engines iterate over schema.getTables(), and indexes need the columns and constraints
        // found by the two engines before them.
        monitor.beginTask("", 100); //$NON-NLS-1$
        
        reverseTables(new SubProgressMonitor(monitor, 20));
        reverseColumns(new SubProgressMonitor(monitor, 20));
        reverseConstraints(new SubProgressMonitor(monitor, 30));
        reverseIndexes(new SubProgressMonitor(monitor, 30));
        
    }
	
	
	/*
	 * 전체 테이블 개수 구하기
	 */
    private String getTotalCountSql() {
        String sql = null;
        OwnerOption option = getReverseOption().getOwnerOption();
        if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForAllUsers();
        } else if (OwnerTypeEnum.OWNED == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
            EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
        } 
        
        Assert.isNotNull(sql);
        return sql;
    }

    private int getTotalTableCount() {
        if (tableCount == -1) {
            String sql = getTotalCountSql();
            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                if (rs.next()) {
                    tableCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
                
                String error = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
                .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }
        
        return tableCount;
    }
	
	private void reverseTables(SubProgressMonitor monitor) {
        // One unit of work is planned per table row.
        monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
        monitor.subTask(Messages.테이블_분석중___);
        
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			monitor.subTask(MessageFormat.format(Messages.테이블_분석중_schemaName, schema.getPhysicalName()));
            // One query per schema; a SQLException stops that schema's remaining rows, is logged
            // with the SQL, and the loop moves on to the next schema.
            String sql = getSqlProvider().getSelectTables(schema.getPhysicalName());
            
    		ResultSet rs = null;
    		try {
    		    rs = createResultSet(sql);
                while (rs.next()) {
                    Table table = ExerdFactory.eINSTANCE.createTable();
                    table.setPhysicalName(rs.getString(TABLE), false);
                    table.setComment(rs.getString(COMMENT));
                    
                    getLogicalNameResolver().resolve(table);
                    
                    schema.getTables().add(table);
                    
                    // Reads the tablespace names from the same current row that produced the
                    // table.
                    reverseProperties(schema, table, rs);

                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.테이블정보_분석중_오류가_발생하였습니다, e);
                
                String error = new StringBuilder(Messages.테이블정보_분석중_오류가_발생하였습니다)
                .append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
		}
		
		monitor.done();
	}

    private void reverseProperties(Schema schema, Table table, ResultSet rs) throws SQLException {
        // Assumes the table's physical properties are this product's TableProperties; any other
        // type fails the cast.
        TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
        
        String tablespaceName = rs.getString(TABLESPACE);
        String indexTablespaceName = rs.getString(INDEX_TABLESPACE);
    
        // getTablespace returns null when no name matches, so the table then has no tablespace
        // set.
        tableProperties.setTablespace(getTablespace(getDocument().getDatabaseModel(), tablespaceName));
        tableProperties.setIndexInTablespace(getTablespace(getDocument().getDatabaseModel(), indexTablespaceName));
        
    }
    
    /**
     * Linear search that returns the first tablespace with an equal name. Objects.equal treats two
     * nulls as equal, so a null name can match a tablespace whose physical name is null.
     */
    private Tablespace getTablespace(DatabaseModel database, String tablespaceName) {
        DatabaseProperties dbProperties = (DatabaseProperties)database.getPhysicalProperties();
        
        for (Object obj : dbProperties.getTablespaces()) {
            Tablespace tablespace = (Tablespace)obj;
            if (Objects.equal(tablespaceName, tablespace.getPhysicalName())) {
                return tablespace;
            }
        }
        
        return null;
    }
    
    private void reverseColumns(SubProgressMonitor monitor) {
    	
        TableColumnReverseEngineer reverseEngineer = new TableColumnReverseEngineer(getContext());
        
        // Reuses the cached count so the column engine's progress is sized by the same total.
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }

    private void reverseConstraints(SubProgressMonitor monitor) {
    	
        TableConstraintReverseEngineer reverseEngineer = new TableConstraintReverseEngineer(getContext());
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }

    private void reverseIndexes(SubProgressMonitor monitor) {
    	
        TableIndexReverseEngineer reverseEngineer = new TableIndexReverseEngineer(getContext());
        // The index engine skips its own count query unless this value is still -1, in which case
        // it queries lazily.
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }

}
