/*
 * Entry point for reverse engineering a CUBRID database through the version 9 path. reverse checks
 * the server version against the SQL provider's minimum, bundles the context, both connections,
 * the provider, the document and a logical name resolver into a ReverseEngineeringContext, and
 * hands it to OldCubridReverseEngineeringProcessor. It also supplies the lists a caller shows
 * before reversing: the target object types and the target owners. The owners are found by
 * querying all schemas over a fresh connection, and that query also writes the server version into
 * the context. Physical property merging is not supported.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9;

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
import com.quavoto.exerd.product.cubrid.service.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.ReverseSqlProvider;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.InputOutput;

public class OldCubridReverseEngineer implements IReverseEngineer2 {
	
	@Override
	public void reverse(final Document model, final Connection con, final ReverseContext reverseContext, final IProgressMonitor monitor) throws Exception {
		// The reverse-engineering job calls this overload; the catalog and its metadata come over the one connection.
		this.reverse(model, con, con, reverseContext, monitor);
	}

	/**
	 * This is the result-set column label for the schema name in the owners query.
	 */
	private static String DATABASE = "DATABASE";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void reverse(final Document document, final Connection databaseConnection, final Connection metaDataConnection, final ReverseContext context, final IProgressMonitor monitor) throws SQLException {
		// The provider is built from the context, so the version numbers must already be set on
		// it; getTargetOwners stores them.
		ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
		// The version check runs before any context or processor is created, so an unsupported
		// server stops the run here.
		checkVersion(context, sqlProvider);

		LogicalNameResolver logicalNameResolver = new LogicalNameResolver(context);

		IReverseEngineeringContext reverseContext = new ReverseEngineeringContext(context, databaseConnection, metaDataConnection, sqlProvider, document, logicalNameResolver);
		OldCubridReverseEngineeringProcessor processor = new OldCubridReverseEngineeringProcessor(reverseContext);

		InputOutput.println("9.X 리버스 엔지니어링");
		processor.doReverseEngineering(monitor);
	}

	private void checkVersion(ReverseContext context, ReverseSqlProvider sqlProvider) {
		// Both parts must hold to reject: with a minimum of 9.2, version 9.1 gives 9<=9 and 1<2
		// and is rejected, while 10.0 fails 10<=9 and passes.
		if (context.getMajorVersion() <= sqlProvider.getMinimumMajorVersion() && context.getMinorVersion() < sqlProvider.getMinimumMinorVersion()) {
			// The message goes to the console error stream and then into the thrown
			// UnsupportedOperationException.
			String error = MessageFormat.format("Unsupport {0} version: {1}.{2}", context.getProductName(), context.getMajorVersion(), context.getMinorVersion());
			ErdConsole.getSingleton().getErrorStream().println(error);
			throw new UnsupportedOperationException(error);
		}
	}

	/**
	 * Returns seven items in a fixed order, all used and supported except the last, the domain
	 * item, which is neither; the connection description is not read.
	 */
	public TargetTypeItem[] getTargetTypeItems(IConnectDescription connDesc) {
		final List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
		TargetTypeItem item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.스키마);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// table
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.테이블);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// view
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.뷰);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// function
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.펑션);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// storedprocedure
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.스토어드_프로시저);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// trigger
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.트리거);
		item.setUsed(true);
		item.setSupported(true);
		result.add(item);

		// domain
		item = ReverseFactory.eINSTANCE.createTargetTypeItem();
		item.setName(Messages.도메인_사용자_정의_데이터_타입);
		item.setUsed(false);
		item.setSupported(false);
		result.add(item);

		// LinkedList keeps insertion order, so the array lists items in the order added.
		return result.toArray(new TargetTypeItem[result.size()]);
	}

	public TargetUser[] getTargetOwners(ReverseContext context, final IConnectDescription connDesc) throws Exception {
		final List<TargetUser> result = new LinkedList<TargetUser>();
		String sql = null;

		Connection connection = null;
		Statement statement = null;
		ResultSet rs = null;

		try {
			// The connection is opened here for this query only and closed in the finally block.
			connection = ConnectionManager.INSTANCE.getConnection(connDesc);
			// The server's versions are stored on the caller's context before the provider is
			// built, so the schema query and any later reverse use the real version.
			context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
			context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
			ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);

			sql = sqlProvider.getSelectAllSchemas();
			statement = connection.createStatement();
			rs = statement.executeQuery(sql);

			// Each row becomes one TargetUser named by the DATABASE column.
			while (rs.next()) {
				TargetUser item = ReverseFactory.eINSTANCE.createTargetUser();
				item.setName(rs.getString(DATABASE));
				result.add(item);
			}
		} catch (final Throwable _t) {
			// On SQLException the error and SQL are printed (sql is null if the failure came
			// before the query was chosen), and the method returns whatever owners it collected,
			// possibly none.
			if (_t instanceof SQLException) {
				final SQLException e = (SQLException) _t;
				e.printStackTrace();
				ExerdCore.logError(Messages.스키마_정보_분석중_오류가_발생하였습니다, e);
				StringConcatenation _builder = new StringConcatenation();
				_builder.append(Messages.스키마_정보_분석중_오류가_발생하였습니다);
				_builder.newLineIfNotEmpty();
				_builder.append(e);
				_builder.newLineIfNotEmpty();
				_builder.append(sql);
				final String error = _builder.toString();
				ErdConsole.getSingleton().getErrorStream().println(error);
			} else {
				throw Exceptions.sneakyThrow(_t);
			}
		} finally {
			// Each resource is closed in its own guarded block, so a failure closing one still
			// lets the others close; SQLExceptions there are only printed.
			if (rs != null) {
				try {
					statement.close();
					rs.close();
				} catch (final Throwable _t) {
					if (_t instanceof SQLException) {
						final SQLException e = (SQLException) _t;
						e.printStackTrace();
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				}
			}
			if (statement != null) {
				try {
					statement.close();
				} catch (final Throwable _t) {
					if (_t instanceof SQLException) {
						final SQLException e = (SQLException) _t;
						e.printStackTrace();
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				}
			}
			if (connection != null) {
				try {
					connection.close();
				} catch (final Throwable _t) {
					if (_t instanceof SQLException) {
						final SQLException e = (SQLException) _t;
						e.printStackTrace();
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				}
			}
		}

		return result.toArray(new TargetUser[result.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(ReverseContext context) {
		// No merger exists for this product, so every call throws.
		throw new UnsupportedOperationException(Messages.지원하지_않습니다);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getOwnerType() {
		// Owners are schemas, so the owner type uses the same label as the first target type item.
		return Messages.스키마;
	}
}
