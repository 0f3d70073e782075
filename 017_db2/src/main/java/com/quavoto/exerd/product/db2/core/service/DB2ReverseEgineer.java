/*
 * Reverse-engineers a DB2 database into an ERD document and supplies the choices shown before it
 * runs. getTargetTypeItems lists the object kinds on offer, and getTargetOwners queries the
 * database for its schemas. reverse hands the connection, document and reverse context to a
 * ReverseEngineeringProcessor that does the work. One ReverseSqlProvider is created lazily and
 * shared by the schema query and the processor. Merging physical properties is not offered, and
 * the variant of reverse that takes a separate metadata connection does nothing.
 */
package com.quavoto.exerd.product.db2.core.service;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.model.service.merge.IPhysicalPropertiesMerger;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.db2.core.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.db2.core.service.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.db2.core.service.reverse.ReverseEngineeringProcessor;
import com.quavoto.exerd.product.db2.core.service.reverse.ReverseSqlProvider;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

// $codepro.audit.disable
/**
 * DB2 역공학 모듈.
 *
 */
public class DB2ReverseEgineer implements IReverseEngineer2{
    private ReverseSqlProvider sqlProvider;
    /**
     * Column label read from each row of the schema query.
     */
    private static String SCHEMA = "schema"; //$NON-NLS-1$

    @Override
    public void reverse(Document document, Connection dataConnectoin, ReverseContext reverseContext, IProgressMonitor monitor){
        // A new context and processor are made for each call; only the SQL provider carries over
        // between calls.
        IReverseEngineeringContext context = new ReverseEngineeringContext(reverseContext, dataConnectoin, getSqlProvider(), document, new LogicalNameResolver(reverseContext));
        ReverseEngineeringProcessor processor = new ReverseEngineeringProcessor(context);
        processor.doReverseEngineering(monitor);
    }

    private ReverseSqlProvider getSqlProvider() {
        if(sqlProvider == null){
            sqlProvider = new ReverseSqlProvider();
        }
        return sqlProvider;
    }

    @Override
    public TargetTypeItem[] getTargetTypeItems(IConnectDescription connectDescription) {
        List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
        // Items come in a fixed order: schema, table, domain, view, function, stored procedure,
        // trigger.
        TargetTypeItem item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.스키마);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.테이블);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.도메인_사용자_정의_데이터_타입);
        // Domains (user-defined data types) are listed but neither selected nor supported; the
        // other six items are both.
        item.setUsed(false);
        item.setSupported(false);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.뷰);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.펑션);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.스토어드_프로시저);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        item = ReverseFactory.eINSTANCE.createTargetTypeItem();
        item.setName(Messages.트리거);
        item.setUsed(true);
        item.setSupported(true);
        result.add(item);
        return result.toArray(new TargetTypeItem[result.size()]);
    }

    @Override
    public TargetUser[] getTargetOwners(ReverseContext reverseContext, IConnectDescription connectDescription) throws Exception {
        List<TargetUser> result = new LinkedList<TargetUser>();
        String sql = null;
        Connection connection = null;
        Statement statement = null;
        ResultSet rs = null;
        try {
            // Opens its own connection from the description, separate from the one later passed to
            // reverse, and closes it in the finally block.
            connection = ConnectionManager.INSTANCE.getConnection(connectDescription);
            // The server's major and minor versions are stored in the reverse context before the
            // schema query runs.
            reverseContext.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
            reverseContext.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());

            sql = getSqlProvider().getSelectAllSchemas();
            statement = connection.createStatement();
            rs = statement.executeQuery(sql);
            while (rs.next()) {
                TargetUser item = ReverseFactory.eINSTANCE.createTargetUser();
                // Each result row becomes one TargetUser named by its schema column.
                item.setName(rs.getString(SCHEMA));
                result.add(item);
            }
        } catch (SQLException e) {
            // An SQLException is not rethrown. It is logged and printed to the ERD console with
            // the SQL text, which is null if the failure came before the query was chosen. The
            // schemas read so far, possibly none, are then returned. Other exceptions propagate.
            e.printStackTrace();
            ExerdCore.logError(Messages.스키마_정보_분석중_오류가_발생하였습니다, e);
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append(Messages.스키마_정보_분석중_오류가_발생하였습니다).append("\n");
            errorMessage.append(e).append("\n");
            errorMessage.append(sql);
            ErdConsole.getSingleton().getErrorStream().println(errorMessage.toString());
        } finally{
            // Result set, statement and connection close in that order, each in its own try, so
            // one failed close does not skip the rest.
            if(rs != null){
                try{
                    rs.close();
                } catch(SQLException e) {
                    e.printStackTrace();
                }
            }
            if(statement != null){
                try{
                    statement.close();
                } catch(SQLException e) {
                    e.printStackTrace();
                }
            }
            if(connection != null){
                try{
                    connection.close();
                } catch(SQLException e) {
                    e.printStackTrace();
                }
            }
        }
        return result.toArray(new TargetUser[result.size()]);
    }


    @Override
    public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(
            ReverseContext reverseContext) {
        // Always throws, so callers cannot obtain a merger from this engineer.
        throw new UnsupportedOperationException(Messages.지원하지_않습니다);
    }


    @Override
    public String getOwnerType() {
        // Same label as the schema target item; it names what the owners returned by
        // getTargetOwners are.
        return Messages.스키마;
    }

    /**
     * Returns without reading either connection; the work happens only in the overload that takes
     * a single connection.
     */
    @Override
    public void reverse(Document document, Connection dataConnection,
            Connection metaDataConnection, ReverseContext reverseContext,
            IProgressMonitor monitor) throws SQLException {
        // ignore

    }

}
