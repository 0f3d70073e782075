/*
 * Connects MySQL to the generic reverse-engineering service: it lists the object kinds that can be
 * imported, reads the schema names offered as owners, and runs the import. getTargetOwners opens
 * its own connection and stores the server's major and minor versions in the ReverseContext. It
 * then builds a ReverseSqlProvider from that context to pick the schema query. reverse builds a
 * provider from the same context, rejects servers below the provider's minimum version, and hands
 * a context holding the connection, document, provider and LogicalNameResolver to
 * ReverseEngineeringProcessor. Physical-property merging always throws.
 */
package com.quavoto.exerd.product.mysql.service;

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
import com.quavoto.exerd.product.mysql.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.mysql.service.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.mysql.service.reverse.ReverseEngineeringProcessor;
import com.quavoto.exerd.product.mysql.service.reverse.ReverseSqlProvider;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class MySQLReverseEgineer implements IReverseEngineer2 {
	
	/**
	 * Column label read from each row of the schema query in getTargetOwners.
	 */
	private static String SCHEMA = "schema";

	@Override
	public void reverse(Document document, Connection connection, Connection metaDataConnection, ReverseContext context, IProgressMonitor monitor) throws SQLException {
		// Not Use
	}

	@Override
	public void reverse(Document document, Connection connection, ReverseContext context, IProgressMonitor monitor) {
		
		// The provider is built from the context, so its queries and minimum version follow the
		// version values recorded there.
		ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
		
		// The check runs before any processing starts, so an unsupported server fails before the
		// document is touched.
		checkVersion(context, sqlProvider);
		
		// One shared context is built for the whole run; the processor's feature engineers read
		// the connection, provider, document and resolver through it.
		IReverseEngineeringContext reverseContext = new ReverseEngineeringContext(context, connection, sqlProvider, document, new LogicalNameResolver(context));
		ReverseEngineeringProcessor processor = new ReverseEngineeringProcessor(reverseContext);
		processor.doReverseEngineering(monitor);
	}

	private void checkVersion(ReverseContext context, ReverseSqlProvider sqlProvider) {
		// The major version is compared first, then the minor. With a 5.1 minimum, server 5.0 is
		// rejected on the minor, 4.9 is rejected on the major, and 6.0 passes even though 0 < 1.
		if (context.getMajorVersion() < sqlProvider.getMinimumMajorVersion() ||
			(context.getMajorVersion() == sqlProvider.getMinimumMajorVersion() &&
			context.getMinorVersion() < sqlProvider.getMinimumMinorVersion())) {
			// The message goes to the console error stream and is also thrown, so the caller's
			// import stops here.
			String error = MessageFormat.format("Unsupport {0} version: {1}.{2}", context.getProductName(), context.getMajorVersion(), context.getMinorVersion()); //$NON-NLS-1$
			ErdConsole.getSingleton().getErrorStream().println(error);
			throw new UnsupportedOperationException(error);
		}
	}

	@Override
	public TargetTypeItem[] getTargetTypeItems(IConnectDescription connectDescription) {
		// Seven items are returned in a fixed order. The first six are marked used and supported.
		List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
		TargetTypeItem schema = ReverseFactory.eINSTANCE.createTargetTypeItem();
		schema.setName(Messages.스키마);
		schema.setUsed(true);
		schema.setSupported(true);
		result.add(schema);
		
		TargetTypeItem table = ReverseFactory.eINSTANCE.createTargetTypeItem();
	    table.setName(Messages.테이블);
	    table.setUsed(true);
	    table.setSupported(true);
		result.add(table);

		TargetTypeItem view = ReverseFactory.eINSTANCE.createTargetTypeItem();
	    view.setName(Messages.뷰);
	    view.setUsed(true);
	    view.setSupported(true);
		result.add(view);

		TargetTypeItem function = ReverseFactory.eINSTANCE.createTargetTypeItem();
	    function.setName(Messages.펑션);
	    function.setUsed(true);
	    function.setSupported(true);
		result.add(function);

		TargetTypeItem storedProcedure = ReverseFactory.eINSTANCE.createTargetTypeItem();
		storedProcedure.setName(Messages.스토어드_프로시저);
		storedProcedure.setUsed(true);
		storedProcedure.setSupported(true);
		result.add(storedProcedure);

		TargetTypeItem trigger = ReverseFactory.eINSTANCE.createTargetTypeItem();
		trigger.setName(Messages.트리거);
		trigger.setUsed(true);
		trigger.setSupported(true);
		result.add(trigger);

		// This is the only item marked neither used nor supported.
		TargetTypeItem domain = ReverseFactory.eINSTANCE.createTargetTypeItem();
        domain.setName(Messages.도메인_사용자_정의_데이터_타입);
        domain.setUsed(false);
        domain.setSupported(false);
        result.add(domain);
        
		return result.toArray(new TargetTypeItem[result.size()]);
	}

	@Override
	public TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription connectDescription) throws Exception {
		// On an SQLException the error is reported and the rows read so far are returned, possibly
		// none, instead of throwing. Other exceptions still propagate after the finally block
		// closes what was opened.
		List<TargetUser> result = new LinkedList<TargetUser>();
		String sql = null;
		Connection connection = null;
		Statement statement = null;
		ResultSet rs = null;
		try {
			connection = ConnectionManager.INSTANCE.getConnection(connectDescription);
			// The versions must be stored before the provider is created on the next line, because
			// the provider reads them from the context.
			context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
			context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
			// sql is kept outside the try so the error text can include the query; it stays null
			// if the failure happened earlier.
			sql = new ReverseSqlProvider(context).getSelectAllSchemas();
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);
			while (rs.next()) {
				TargetUser item = ReverseFactory.eINSTANCE.createTargetUser();
				// Each result row becomes one TargetUser named from the "schema" column.
				item.setName(rs.getString(SCHEMA));
				result.add(item);
			}
		} catch(SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.스키마_정보_분석중_오류가_발생하였습니다, e);
			String error = Messages.스키마_정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		} finally {
			// Resources are closed in reverse order of opening, each guarded on its own so that
			// one failed close does not skip the rest.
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
	public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context) {
		throw new UnsupportedOperationException(Messages.지원하지_않습니다);
	}

	@Override
	public String getOwnerType() {
		// Same message as the first target type item.
		return Messages.스키마;
	}
}
