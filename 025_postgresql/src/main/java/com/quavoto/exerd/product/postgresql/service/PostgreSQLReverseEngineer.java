/*
 * Plugs PostgreSQL into the generic reverse-engineering service: it reports which object kinds can
 * be imported, lists the schemas that can be chosen as owners, and runs the import itself. Listing
 * owners opens its own connection, stores the server's major and minor version on the
 * ReverseContext it was given, and runs the provider's all-schemas query. A ReverseSqlProvider
 * built later from that same context can therefore see the version. The import is handed to
 * ReverseEngineeringProcessor through an IReverseEngineeringContext that bundles the context,
 * connection, SQL provider, target document and a logical-name resolver. Merging of physical
 * properties is not offered.
 */
package com.quavoto.exerd.product.postgresql.service;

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
import com.quavoto.exerd.product.postgresql.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.postgresql.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.postgresql.reverse.ReverseEngineeringProcessor;
import com.quavoto.exerd.product.postgresql.reverse.ReverseSqlProvider;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class PostgreSQLReverseEngineer implements IReverseEngineer2{
	/**
	 * Column label read from each row of the all-schemas query; if the query returns no such
	 * column, getString throws and the loop ends through the SQLException handler.
	 */
	private static String SCHEMA = "schema";
	
	public void reverse(Document document,Connection connection,Connection metaDataConnection, ReverseContext context,
			IProgressMonitor monitor) throws SQLException {
		//이전 버전은 동작하지 않는다.
	}


	/**
	 * Each call builds a new SQL provider and processing context, so nothing carries over between
	 * imports; the connection is used as given and is neither opened nor closed here.
	 */
	public void reverse(Document document, Connection connection, ReverseContext context, IProgressMonitor monitor)
			throws Exception {
		
	    ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);	
	    IReverseEngineeringContext reverseContext = 
	    		new ReverseEngineeringContext(context,connection,sqlProvider,document, new LogicalNameResolver(context));
	    ReverseEngineeringProcessor processor = new ReverseEngineeringProcessor(reverseContext);
	    processor.doReverseEngineering(monitor);

	}
	
	@Override
	public TargetTypeItem[] getTargetTypeItems(IConnectDescription description) throws Exception{
		// Six items are built in a fixed order, each marked both used and supported; their labels
		// come from message keys 1, 2, 4, 5, 6 and 7.
		List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
		
		TargetTypeItem schema = ReverseFactory.eINSTANCE.createTargetTypeItem();
		schema.setName(Messages.PostgreSQLReverseEngineer_1);
		schema.setUsed(true);
		schema.setSupported(true);
		result.add(schema);
		
		TargetTypeItem table = ReverseFactory.eINSTANCE.createTargetTypeItem();
		table.setName(Messages.PostgreSQLReverseEngineer_2);
		table.setUsed(true);
		table.setSupported(true);
		result.add(table);
		
		TargetTypeItem view = ReverseFactory.eINSTANCE.createTargetTypeItem();
		view.setName(Messages.PostgreSQLReverseEngineer_4);
		view.setUsed(true);
		view.setSupported(true);
		result.add(view);
		
		TargetTypeItem function = ReverseFactory.eINSTANCE.createTargetTypeItem();
		function.setName(Messages.PostgreSQLReverseEngineer_5);
		function.setUsed(true);
		function.setSupported(true);
		result.add(function);
		
		TargetTypeItem storedProcedure = ReverseFactory.eINSTANCE.createTargetTypeItem();
		storedProcedure.setName(Messages.PostgreSQLReverseEngineer_6);
		storedProcedure.setUsed(true);
		storedProcedure.setSupported(true);
		result.add(storedProcedure);
		
		
		TargetTypeItem trigger = ReverseFactory.eINSTANCE.createTargetTypeItem();
		trigger.setName(Messages.PostgreSQLReverseEngineer_7);
		trigger.setUsed(true);
		trigger.setSupported(true);
		result.add(trigger);
		
		return result.toArray(new TargetTypeItem[result.size()]);
		
	}
	
	//targetUser를 가져온다.user=schema가 된다.
	@Override
	public TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription description) throws Exception {
		List<TargetUser> result = new LinkedList<TargetUser>();
		
		String sql = null;
		Connection connection = null;
		Statement statement = null;
		ResultSet rs = null;
		try {
			connection = ConnectionManager.INSTANCE.getConnection(description);
			// The versions are stored on the context before the provider is constructed from it,
			// so the provider can see them when it builds the query.
			context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
			context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
			
			sql = new ReverseSqlProvider(context).getSelectAllSchemas();
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);
			while(rs.next()) {
				TargetUser item = ReverseFactory.eINSTANCE.createTargetUser();
				item.setName(rs.getString(SCHEMA));
				result.add(item);
			}
		} catch (SQLException e) {
			// On a SQL failure the error is logged and echoed to the console with the query, which
			// is still null if connecting or reading the version failed; the owners read so far
			// are returned instead of an exception.
			e.printStackTrace();
			ExerdCore.logError(Messages.PostgreSQLReverseEngineer_8,e);
			String error = Messages.PostgreSQLReverseEngineer_9+"\n"+e+"\n"+sql;
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// Each close has its own try, so a failure closing one resource still lets the others
			// close; resources close in the reverse of the order they were opened.
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}
    
		return result.toArray(new TargetUser[result.size()]);
	}
	@Override
	public String getOwnerType() {
		return Messages.PostgreSQLReverseEngineer_10;
	}
	
	
	@Override
	public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context) {
		// Always throws, so callers must not ask for a merger for PostgreSQL.
		throw new UnsupportedOperationException(Messages.PostgreSQLReverseEngineer_11);
	}


}
