/*
 * Plugs reverse engineering for this database into the framework: getTargetTypeItems lists which
 * object kinds can be imported, getTargetOwners queries the live database for schema names, and
 * the four-argument reverse runs the import. getTargetOwners also records the server's major and
 * minor version into the ReverseContext. reverse builds a ReverseSqlProvider from that context and
 * refuses to run when the recorded version is below the provider's minimum, so the version check
 * depends on what the context holds by then.
 */
package com.quavoto.exerd.product.tibero.core.service;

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
import com.quavoto.exerd.product.tibero.core.service.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.tibero.core.service.reverse.ReverseEngineeringProcessor;
import com.quavoto.exerd.product.tibero.core.service.reverse.ReverseSqlProvider;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class TiberoReverseEngineer implements IReverseEngineer2 {
	
	/**
	 * Column label read from each row of the schema-list query; the SQL from ReverseSqlProvider
	 * must return a column with this name.
	 */
	private static String SCHEMA = "USERNAME";
	
	@Override
	public void reverse(Document document, Connection connection, Connection metaDataConnection, ReverseContext context, IProgressMonitor monitor)
			throws SQLException {
	}
	
	@Override
	public void reverse(Document document, Connection metaDataConnection, ReverseContext context,
			IProgressMonitor monitor) throws Exception {
		ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
		IReverseEngineeringContext reverseContext = new ReverseEngineeringContext(context, metaDataConnection, sqlProvider, document, new LogicalNameResolver(context));
		ReverseEngineeringProcessor processor = new ReverseEngineeringProcessor(reverseContext);
		// Runs before doReverseEngineering, so an unsupported server fails with
		// UnsupportedOperationException before the processor starts.
		checkVersion(context, sqlProvider);
		processor.doReverseEngineering(monitor);
	}
	
	private void checkVersion(ReverseContext context, ReverseSqlProvider sqlProvider) {
		// Major versions decide first and minors only break a tie: with a minimum of 6.1, version
		// 6.0 fails on the minor, 5.9 fails on the major and 7.0 passes.
		if (context.getMajorVersion() < sqlProvider.getMinimumMajorVersion() ||
			(context.getMajorVersion() == sqlProvider.getMinimumMajorVersion() &&
			context.getMinorVersion() < sqlProvider.getMinimumMinorVersion())) {
			String error = MessageFormat.format("Unsupport {0} version: {1}.{2}", context.getProductName(),
													context.getMajorVersion(), context.getMinorVersion());
			// Also written to the console's error stream so the user sees the message, not just
			// the thrown exception.
			ErdConsole.getSingleton().getErrorStream().println(error);
			throw new UnsupportedOperationException(error);
		}
	}

	@Override
	public TargetTypeItem[] getTargetTypeItems(IConnectDescription description) throws Exception {
		// Returns six items in this fixed order; only Schema and Table are marked used and
		// supported, the rest are listed but disabled.
		List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
		
		TargetTypeItem item;
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("Schema");
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);
		
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("Table");
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);
		
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("Domain");
		item.setUsed(false);
		item.setSupported(false);
		result.add(item);

		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("View");
		item.setUsed(false);
		item.setSupported(false);
		result.add(item);

		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("StoredProcedure");
		item.setUsed(false);
		item.setSupported(false);
		result.add(item);

		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName("Trigger");
		item.setUsed(false);
		item.setSupported(false);
		result.add(item);
		
		return result.toArray(new TargetTypeItem[result.size()]);
	}

	@Override
	public TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription description) throws Exception {
		List<TargetUser> result = new LinkedList<TargetUser>();
		
		String sql = null;
		Connection connection = null;
		Statement statement = null;
		ResultSet rs = null;
		try {
			// Opens its own connection from the description and closes it in the finally block; it
			// is separate from the metadata connection passed to reverse.
			connection = ConnectionManager.INSTANCE.getConnection(description);
			// Stored in the caller's context before the SQL provider is built, so the provider
			// here and the later version check in reverse see this server's version.
			context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
			context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
			ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
			sql = sqlProvider.getAllSchemas();
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);

			while (rs.next()) {
				TargetUser item = ReverseFactory.eINSTANCE.createTargetUser();
				item.setName(rs.getString(SCHEMA));
				result.add(item);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError("스키마 정보 분석중 오류가 발생하였습니다.", e);
			String error = MessageFormat.format("스키마 정보 분석중에 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// Closed in reverse order of opening, each close in its own try so one failing close
			// does not skip the rest.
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
		return "사용자 (스키마)";
	}

	@Override
	public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context) {
		// Always throws; this engine provides no physical-properties merger.
		throw new UnsupportedOperationException("지원하지 않습니다.");
	}
}
