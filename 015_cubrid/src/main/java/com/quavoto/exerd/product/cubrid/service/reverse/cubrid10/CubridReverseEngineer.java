/*
 * Implements the reverse-engineering service for this database: it reports which object kinds can
 * be read, lists the schemas that can be chosen as owners, and runs the reverse itself. A run
 * first checks the server version held in the ReverseContext against the minimum that
 * ReverseSqlProvider reports. It then bundles both connections, the SQL provider, the target
 * document and a LogicalNameResolver into one ReverseEngineeringContext and hands that to
 * CubridReverseEngineeringProcessor, which does the work. getTargetOwners writes the server's
 * major and minor version into the context, and checkVersion reads those same fields. Asking for a
 * physical-properties merger throws.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10;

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
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class CubridReverseEngineer implements IReverseEngineer2 {
  /**
   * Column label whose value in each row of the schema query becomes one owner name in
   * getTargetOwners.
   */
  private final String DATABASE = "DATABASE";
  
  /**
   * Runs a full reverse into the given document. The version check comes first, so an unsupported
   * server fails with UnsupportedOperationException before any context or processor is built. The
   * two connections are stored separately in the engineering context, so callers may pass the same
   * object for both, as the four-argument overload does.
   */
  @Override
  public void reverse(final Document document, final Connection connection, final Connection metaDataConnection, final ReverseContext context, final IProgressMonitor monitor) throws SQLException {
    final ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
    this.checkVersion(context, sqlProvider);
    final LogicalNameResolver logicalNameResolver = new LogicalNameResolver(context);
    final IReverseEngineeringContext reverseEngineeringContext = new ReverseEngineeringContext(context, connection, metaDataConnection, sqlProvider, document, logicalNameResolver);
    final CubridReverseEngineeringProcessor processor = new CubridReverseEngineeringProcessor(reverseEngineeringContext);
    // Writes a fixed marker line to standard output through Xtend's InputOutput, not to the
    // ErdConsole that errors go to.
    InputOutput.<String>println("10.X 리버스엔지니어링");
    // The processor catches cancellation itself, so a cancelled run returns here normally, while
    // other failures propagate to the caller.
    processor.doReverseEngineering(monitor);
  }
  
  /**
   * Rejects database versions older than the minimum the SQL provider supports.
   */
  private void checkVersion(final ReverseContext context, final ReverseSqlProvider sqlProvider) {
    // Rejection needs both conditions: the major version at or below the minimum major, and the
    // minor version below the minimum minor. With a minimum of 10.1, a 10.0 server is rejected,
    // while 10.1 and 10.2 pass.
    int _majorVersion = context.getMajorVersion();
    int _minimumMajorVersion = sqlProvider.getMinimumMajorVersion();
    if ((_majorVersion <= _minimumMajorVersion)) {
      int _minorVersion = context.getMinorVersion();
      int _minimumMinorVersion = sqlProvider.getMinimumMinorVersion();
      boolean _lessThan = (_minorVersion < _minimumMinorVersion);
      if (_lessThan) {
        // The message names the product and the version actually found, for example "Unsupport
        // <product> version: 10.0". It is printed to the console's error stream before the
        // exception is thrown.
        final String error = MessageFormat.format("Unsupport {0} version: {1}.{2}", context.getProductName(), Integer.valueOf(context.getMajorVersion()), Integer.valueOf(context.getMinorVersion()));
        ErdConsole.getSingleton().getErrorStream().println(error);
        throw new UnsupportedOperationException(error);
      }
    }
  }
  
  /**
   * Lists the object kinds offered for reverse engineering in this order: schema, table, view,
   * function, stored procedure, trigger and domain. Each item comes from the EMF factory and is
   * set up through Xtend's double-arrow operator, which runs the procedure on the new object and
   * returns it. The first six are marked used and supported, and the domain item is marked
   * neither.
   */
  @Override
  public TargetTypeItem[] getTargetTypeItems(final IConnectDescription description) throws Exception {
    List<TargetTypeItem> _xblockexpression = null;
    {
      final List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();
      TargetTypeItem _createTargetTypeItem = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.스키마);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem schema = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem, _function);
      result.add(schema);
      TargetTypeItem _createTargetTypeItem_1 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_1 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.테이블);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem table = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_1, _function_1);
      result.add(table);
      TargetTypeItem _createTargetTypeItem_2 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_2 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.뷰);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem view = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_2, _function_2);
      result.add(view);
      TargetTypeItem _createTargetTypeItem_3 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_3 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.펑션);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem function = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_3, _function_3);
      result.add(function);
      TargetTypeItem _createTargetTypeItem_4 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_4 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.스토어드_프로시저);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem storedProcedure = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_4, _function_4);
      result.add(storedProcedure);
      TargetTypeItem _createTargetTypeItem_5 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_5 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.트리거);
          it.setUsed(true);
          it.setSupported(true);
        }
      };
      final TargetTypeItem trigger = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_5, _function_5);
      result.add(trigger);
      TargetTypeItem _createTargetTypeItem_6 = ReverseFactory.eINSTANCE.createTargetTypeItem();
      final Procedure1<TargetTypeItem> _function_6 = new Procedure1<TargetTypeItem>() {
        @Override
        public void apply(final TargetTypeItem it) {
          it.setName(Messages.도메인_사용자_정의_데이터_타입);
          it.setUsed(false);
          it.setSupported(false);
        }
      };
      final TargetTypeItem domain = ObjectExtensions.<TargetTypeItem>operator_doubleArrow(_createTargetTypeItem_6, _function_6);
      result.add(domain);
      _xblockexpression = result;
    }
    final List<TargetTypeItem> result_1 = _xblockexpression;
    // The array is sized from the list, so toArray fills it in place, and the result always holds
    // seven items.
    return result_1.toArray(new TargetTypeItem[result_1.size()]);
  }
  
  /**
   * Opens its own connection from the description, reads one owner name per row of the provider's
   * schema query, and closes everything it opened before returning.
   */
  @Override
  public TargetUser[] getTargetOwners(final ReverseContext context, final IConnectDescription connectDescription) throws Exception {
    List<TargetUser> _xblockexpression = null;
    {
      final List<TargetUser> result = new LinkedList<TargetUser>();
      String sql = null;
      Connection connection = null;
      Statement statement = null;
      ResultSet rs = null;
      try {
        connection = ConnectionManager.INSTANCE.getConnection(connectDescription);
        // The server version goes into the shared context before the provider is built on the next
        // line, so the provider sees this server's numbers; checkVersion later reads the same
        // fields.
        context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
        context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
        final ReverseSqlProvider sqlProvider = new ReverseSqlProvider(context);
        sql = sqlProvider.getSelectAllSchemas();
        statement = connection.createStatement();
        rs = statement.executeQuery(sql);
        while (rs.next()) {
          {
            final TargetUser targetUser = ReverseFactory.eINSTANCE.createTargetUser();
            // Each row's DATABASE column becomes one owner, and duplicate names are added as they
            // arrive.
            targetUser.setName(rs.getString(this.DATABASE));
            result.add(targetUser);
          }
        }
      } catch (final Throwable _t) {
        // An SQL failure is printed, logged and reported on the console error stream, and the
        // method then returns the owners read so far, which may be none, instead of throwing.
        if (_t instanceof SQLException) {
          final SQLException sqlError = (SQLException)_t;
          sqlError.printStackTrace();
          String _schema_정보_분석중_오류가_발생하였습니다 = Messages.스키마_정보_분석중_오류가_발생하였습니다;
          ExerdCore.logError(_schema_정보_분석중_오류가_발생하였습니다, sqlError);
          ErdConsole.getSingleton().getErrorStream().println(Messages.스키마_정보_분석중_오류가_발생하였습니다);
        } else {
          // Any other throwable is rethrown unchanged, without being declared.
          throw Exceptions.sneakyThrow(_t);
        }
      } finally {
        // Each close runs in its own try, so a failing close is printed and the remaining
        // resources are still closed. A null rs means the query never returned a result set.
        boolean _notEquals = (rs != null);
        if (_notEquals) {
          try {
            statement.close();
            rs.close();
          } catch (final Throwable _t_1) {
            if (_t_1 instanceof SQLException) {
              final SQLException sqlError_1 = (SQLException)_t_1;
              sqlError_1.printStackTrace();
            } else {
              throw Exceptions.sneakyThrow(_t_1);
            }
          }
        }
        boolean _notEquals_1 = (statement != null);
        if (_notEquals_1) {
          try {
            statement.close();
          } catch (final Throwable _t_2) {
            if (_t_2 instanceof SQLException) {
              final SQLException sqlError_2 = (SQLException)_t_2;
              sqlError_2.printStackTrace();
            } else {
              throw Exceptions.sneakyThrow(_t_2);
            }
          }
        }
        // The connection was opened only for this lookup and is closed here on every path once it
        // was obtained.
        boolean _notEquals_2 = (connection != null);
        if (_notEquals_2) {
          try {
            connection.close();
          } catch (final Throwable _t_3) {
            if (_t_3 instanceof SQLException) {
              final SQLException sqlError_3 = (SQLException)_t_3;
              sqlError_3.printStackTrace();
            } else {
              throw Exceptions.sneakyThrow(_t_3);
            }
          }
        }
      }
      _xblockexpression = result;
    }
    final List<TargetUser> result_1 = _xblockexpression;
    return result_1.toArray(new TargetUser[result_1.size()]);
  }
  
  /**
   * Always throws UnsupportedOperationException with the localized not-supported message, so no
   * merger is ever returned.
   */
  @Override
  public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(final ReverseContext context) {
    UnsupportedOperationException _unsupportedOperationException = new UnsupportedOperationException(Messages.지원하지_않습니다);
    throw _unsupportedOperationException;
  }
  
  /**
   * Returns the same localized schema label used for the first target type item, naming the kind
   * of owner that getTargetOwners lists.
   */
  @Override
  public String getOwnerType() {
    return Messages.스키마;
  }
  
  @Override
  public void reverse(final Document document, final Connection connection, final ReverseContext context, final IProgressMonitor monitor) throws Exception {
    // The reverse-engineering job calls this overload; the catalog and its metadata come over the one connection.
    this.reverse(document, connection, connection, context, monitor);
  }
}
