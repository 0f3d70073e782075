/*
 * Runs the reverse engineering as a fixed sequence of eleven stages: database, schemas, tables,
 * columns, partitions, constraints, indexes, views, functions, procedures and triggers. Each stage
 * builds a fresh stage engineer on the one shared IReverseEngineeringContext and gives it a
 * SubProgressMonitor carved from the caller's monitor. A CancellationException ends the run
 * quietly and skips the remaining stages, and any other failure propagates. In every case the
 * document's temporary properties are cleared at the end.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10;

import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridColumnsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridConstraintsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridDatabaseReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridFunctionsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridIndexesReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridPartitionReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridProceduresReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridSchemasReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridTablesReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridTriggersReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.CubridViewsReverseEngineer;

import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.xtext.xbase.lib.Exceptions;

@SuppressWarnings("all")
public class CubridReverseEngineeringProcessor {
  /**
   * Set once in the constructor and passed to every stage. It carries the connections, SQL
   * provider, target document and name resolver.
   */
  private IReverseEngineeringContext fReverseEngineeringContext;
  
  public CubridReverseEngineeringProcessor(final IReverseEngineeringContext context) {
    this.fReverseEngineeringContext = context;
  }
  
  /**
   * The stage order is the call order below. The number given to each SubProgressMonitor sets how
   * far that stage advances the parent's progress: tables get 30, columns and partitions 20 each,
   * constraints 10, and every other stage 5.
   */
  public void doReverseEngineering(final IProgressMonitor monitor) throws SQLException {
    // The parent task is declared with 100 units of work, and the sub-monitors draw their shares
    // from it.
    monitor.beginTask(Messages.데이터베이스를_분석하는_중, 100);
    try {
      final SubProgressMonitor databaseMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseDatabase(databaseMonitor);
      final SubProgressMonitor schemasMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseSchemas(schemasMonitor);
      final SubProgressMonitor tablesMonitor = new SubProgressMonitor(monitor, 30);
      this.reverseTables(tablesMonitor);
      final SubProgressMonitor columnsMonitor = new SubProgressMonitor(monitor, 20);
      this.reverseColumns(columnsMonitor);
      final SubProgressMonitor partitionMonitor = new SubProgressMonitor(monitor, 20);
      this.reversePartition(partitionMonitor);
      final SubProgressMonitor constraintsMonitor = new SubProgressMonitor(monitor, 10);
      this.reverseConstraints(constraintsMonitor);
      final SubProgressMonitor indexesMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseIndexes(indexesMonitor);
      final SubProgressMonitor viewsMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseViews(viewsMonitor);
      final SubProgressMonitor functionsMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseFunctions(functionsMonitor);
      final SubProgressMonitor proceduresMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseProcedures(proceduresMonitor);
      final SubProgressMonitor triggersMonitor = new SubProgressMonitor(monitor, 5);
      this.reverseTriggers(triggersMonitor);
    } catch (final Throwable _t) {
      // Cancellation from any stage lands here: its stack trace is printed, the stages not yet run
      // are skipped, and the method returns normally.
      if (_t instanceof CancellationException) {
        final CancellationException e = (CancellationException)_t;
        e.printStackTrace();
      } else {
        // Other throwables, including SQLException, are rethrown as they are, without being
        // wrapped.
        throw Exceptions.sneakyThrow(_t);
      }
    } finally {
      // Runs on success, cancellation and failure alike, so temporary properties set during this
      // run do not remain in the document afterwards.
      this.fReverseEngineeringContext.getDocument().getTemporaryProperties().clear();
    }
  }
  
  /**
   * Each stage helper wraps its call in Xtend's sneakyThrow, so a checked exception from doReverse
   * passes through unchanged, without being declared, and reaches the catch in
   * doReverseEngineering.
   */
  private void reverseDatabase(final SubProgressMonitor monitor) {
    try {
      new CubridDatabaseReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseSchemas(final SubProgressMonitor monitor) {
    try {
      new CubridSchemasReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  /**
   * A new engineer object is created on every call, so no engineer instance is reused between
   * runs; stages share data only through the context.
   */
  private void reverseTables(final SubProgressMonitor monitor) {
    try {
      new CubridTablesReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseColumns(final SubProgressMonitor monitor) {
    try {
      new CubridColumnsReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reversePartition(final SubProgressMonitor monitor) {
    try {
      new CubridPartitionReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseConstraints(final SubProgressMonitor monitor) {
    try {
      new CubridConstraintsReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseIndexes(final SubProgressMonitor monitor) {
    try {
      new CubridIndexesReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseViews(final SubProgressMonitor monitor) {
    try {
      new CubridViewsReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseFunctions(final SubProgressMonitor monitor) {
    try {
      new CubridFunctionsReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseProcedures(final SubProgressMonitor monitor) {
    try {
      new CubridProceduresReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
  
  private void reverseTriggers(final SubProgressMonitor monitor) {
    try {
      new CubridTriggersReverseEngineer(this.fReverseEngineeringContext).doReverse(monitor);
    } catch (Throwable _e) {
      throw Exceptions.sneakyThrow(_e);
    }
  }
}
