/*
 * Connects the SQL Server product to the reverse-engineering framework: it lists the object kinds
 * that can be read, lists the database users found on a connection, and hands a full reverse run
 * to a processor. Listing users opens its own connection and records the server's major and minor
 * version in the caller's context. It then builds an internal reverse-engineering context around a
 * throwaway document, only to obtain the SQL that selects all user names. Servers whose major
 * version is below 9 are rejected by cancelling, and asking for a physical-properties merger
 * throws.
 */
package com.quavoto.exerd.product.sqlserver.core.service;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReverseFactory;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.model.service.merge.IPhysicalPropertiesMerger;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.sqlserver.core.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.sqlserver.core.service.reverse.ReverseEngineeringContext;
import com.quavoto.exerd.product.sqlserver.core.service.reverse.ReverseEngineeringProcessor;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;

public class SQLServerReverseEgineer implements IReverseEngineer2 {

  /**
   * All work is delegated to a new processor built per call from the document, connection and
   * context, which runs with the given progress monitor. The connection is used as passed and is
   * neither opened nor closed here.
   */
  @Override
  public void reverse(Document document, Connection con, ReverseContext rc,
      IProgressMonitor monitor) {
    ReverseEngineeringProcessor ref =
        new ReverseEngineeringProcessor(document, con, rc);
    ref.doReverseEngineering(monitor);
  }

  /**
   * Returns ten items in a fixed order, and each one starts marked as used and supported. Display
   * names come from the Messages bundle, and every call builds a new array.
   */
  @Override
  public TargetTypeItem[] getTargetTypeItems(IConnectDescription connectDescription) {
    List<TargetTypeItem> result = new LinkedList<TargetTypeItem>();

    TargetTypeItem dataSpace = ReverseFactory.eINSTANCE.createTargetTypeItem();
    dataSpace.setName(Messages.파일_그룹);
    dataSpace.setUsed(true);
    dataSpace.setSupported(true);
    result.add(dataSpace);

    TargetTypeItem pf = ReverseFactory.eINSTANCE.createTargetTypeItem();
    pf.setName(Messages.파티션_펑션);
    pf.setUsed(true);
    pf.setSupported(true);
    result.add(pf);

    TargetTypeItem ps = ReverseFactory.eINSTANCE.createTargetTypeItem();
    ps.setName(Messages.파티션_스키마);
    ps.setUsed(true);
    ps.setSupported(true);
    result.add(ps);

    TargetTypeItem xsc = ReverseFactory.eINSTANCE.createTargetTypeItem();
    xsc.setName(Messages.XML_스키마_콜렉션);
    xsc.setUsed(true);
    xsc.setSupported(true);
    result.add(xsc);

    TargetTypeItem table = ReverseFactory.eINSTANCE.createTargetTypeItem();
    table.setName(Messages.테이블);
    table.setUsed(true);
    table.setSupported(true);
    result.add(table);

    TargetTypeItem domain = ReverseFactory.eINSTANCE.createTargetTypeItem();
    domain.setName(Messages.도메인_사용자_정의_데이터_타입);
    domain.setUsed(true);
    domain.setSupported(true);
    result.add(domain);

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

    return result.toArray(new TargetTypeItem[result.size()]);
  }

  /**
   * The connection comes from the shared connection manager for the given description. The finally
   * block closes the result set, statement and connection, and any close error is only printed. An
   * SQLException is logged and written to the console error stream together with the SQL text, and
   * the users read so far, possibly none, are returned. Other exceptions, including the
   * CancellationException for old servers, propagate after cleanup.
   */
  @Override
  public TargetUser[] getTargetOwners(ReverseContext context, IConnectDescription connectDescription) throws Exception {
    List<TargetUser> result = new LinkedList<TargetUser>();

    TargetUser item = null;
    String sql = null;

    Connection con = null;
    Statement sta = null;
    ResultSet rs = null;

    try {

      con = ConnectionManager.INSTANCE.getConnection(connectDescription);

      // The version goes into the caller's context before any query runs, so it is kept even when
      // the user query later fails.
      context.setMajorVersion(con.getMetaData().getDatabaseMajorVersion());
      context.setMinorVersion(con.getMetaData().getDatabaseMinorVersion());

      sta = con.createStatement();

      IReverseEngineeringContext c2 = convertContext(con, sta, context);
      sql = c2.getReverseSqlProvider().getSelectAllUserNames();

      rs = sta.executeQuery(sql);
      // Each row becomes one target user, named by the row's first column; duplicate names stay as
      // separate entries.
      while (rs.next()) {
        item = ReverseFactory.eINSTANCE.createTargetUser();
        item.setName(rs.getString(1));

        result.add(item);
      }

      sta.close();
    } catch (SQLException e) {
      e.printStackTrace();
      ExerdCore.logError(Messages.사용자_정보_분석중_오류가_발생하였습니다, e);
      String error = Messages.사용자_정보_분석중_오류가_발생하였습니다 + "\n" + e + "\n" + sql; //$NON-NLS-1$ //$NON-NLS-2$
      ErdConsole.getSingleton().getErrorStream().println(error);
    } finally {
      if (rs != null) {
        try {
          rs.close();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }

      if (sta != null) {
        try {
          sta.close();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }

      if (con != null) {
        try {
          con.close();
        } catch (SQLException e) {
          e.printStackTrace();
        }
      }
    }

    return result.toArray(new TargetUser[result.size()]);
  }

  /**
   * A major version below 9 stops the listing. For example, 8 prints a message to the console
   * error stream and throws CancellationException, while 9 or above returns the context. Because
   * that exception is not an SQLException, getTargetOwners does not catch it.
   */
  private IReverseEngineeringContext convertContext(Connection con, Statement sta, final ReverseContext context) {
    final ReverseEngineeringContext c2 = convert(con, sta, context);
    if (c2.getMajorVersion() < 9) {
      ErdConsole.getSingleton().getErrorStream().println(Messages.현재_버전에서는_MS_SQL_Server_2005_이상만_지원합니다);
      throw new CancellationException();
    }

    return c2;
  }

  private ReverseEngineeringContext convert(Connection con, Statement sta, final ReverseContext context) {
    ReverseEngineeringContext c2 = null;

    try {
      // The wrapped document is new and empty and is never handed back; the context serves to
      // reach the reverse SQL provider and gets a fresh schema cache.
      c2 = new ReverseEngineeringContext(ExerdFactory.eINSTANCE.createDocument(), con, sta, context);
      c2.setSchemaCache(new SchemaCache());
    } catch (Exception e) {
      // fall back to version 9.0 when the context could not be fully set up
      c2.setMajorVersion(9);
      c2.setMinorVersion(0);
    }

    return c2;
  }
  
  /**
   * Always throws UnsupportedOperationException with a bundle message, so callers cannot get a
   * merger from this reverse engineer.
   */
  @Override
  public IPhysicalPropertiesMerger getPhysicalPropertiesMerger(final ReverseContext context) {
    throw new UnsupportedOperationException(Messages.지원하지_않습니다);
  }

  /**
   * The owner type label is the bundle's user label, matching the user names that getTargetOwners
   * returns.
   */
  @Override
  public String getOwnerType() {
    return Messages.사용자;
  }

  @Override
  public void reverse(Document databaseDocument, Connection con, Connection metaCon, ReverseContext rc,
      IProgressMonitor monitor) throws SQLException {
  }
}
