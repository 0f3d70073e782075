/*
 * Reads a database's metadata into the reverse-engineering context through eleven steps in a fixed
 * order: database, schemas, tables, columns, partition, constraints, indexes, views, functions,
 * procedures and triggers. Each step creates a fresh engineer on the one shared context and passes
 * it a sub-monitor that owns a fixed share of the parent task's units. A cancellation stops the
 * remaining steps without raising an error. The document's temporary properties are cleared
 * however the run ends.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9;

import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridColumnsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridConstraintsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridDatabaseReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridFunctionsReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridIndexesReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridPartitionReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridProceduresReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridSchemasReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridTablesReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridTriggersReverseEngineer;
import com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.OldCubridViewsReverseEngineer;

import java.sql.SQLException;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.xtext.xbase.lib.Exceptions;

/**
 * 
 * 메타 정보들을 분석한다.
 */
public class OldCubridReverseEngineeringProcessor {

	/**
	 * 리버스 엔지니어 관련 {@link IReverseEngineeringContext} 이다. 
	 */
	private IReverseEngineeringContext fReverseEngineeringContext;

	/**
	 * 생성자.
	 * 
	 * @param context 리버스 엔지니어 관련 {@link IReverseEngineeringContext} 
	 */
	public OldCubridReverseEngineeringProcessor(IReverseEngineeringContext context) {
		// The same context object is handed to every step's engineer, so whatever one step records
		// in it is seen by the later steps.
		this.fReverseEngineeringContext = context;
	}

	/**
	 * DB 메타 정보를 분석한다.
	 * 
	 * @param monitor 진행 상태 표시기
	 * @throws SQLException 
	 */
	public void doReverseEngineering(IProgressMonitor monitor) throws SQLException 
	{
		// Declares 100 parent units; each step's SubProgressMonitor reports its own progress as a
		// share of these.
		monitor.beginTask(Messages.데이터베이스를_분석하는_중, 100);

		try
		{
			// A SubProgressMonitor with 5 ticks scales the child's task, whatever its size, onto 5
			// parent units. Tables get 30 and columns 20, so those steps move the bar furthest.
			SubProgressMonitor databaseMonitor = new SubProgressMonitor(monitor, 5);
			reverseDatabase(databaseMonitor); //db

			SubProgressMonitor schemasMonitor = new SubProgressMonitor(monitor, 5);
			reverseSchemas(schemasMonitor); //Schemas

			SubProgressMonitor tablesMonitor = new SubProgressMonitor(monitor, 30);
			reverseTables(tablesMonitor); // tables

			SubProgressMonitor columnsMonitor = new SubProgressMonitor(monitor, 20);
			reverseColumns(columnsMonitor); // columns

			SubProgressMonitor partitionMonitor = new SubProgressMonitor(monitor, 20);
			reversePartition(partitionMonitor); //partition

			SubProgressMonitor constraintsMonitor = new SubProgressMonitor(monitor, 10);
			reverseConstraints(constraintsMonitor); // constraint

			SubProgressMonitor indexesMonitor = new SubProgressMonitor(monitor, 5);
			reverseIndexes(indexesMonitor); // index

			SubProgressMonitor viewsMonitor = new SubProgressMonitor(monitor, 10);
			reverseViews(viewsMonitor);//view

			SubProgressMonitor functionsMonitor = new SubProgressMonitor(monitor, 5);
			reverseFunctions(functionsMonitor);//function

			SubProgressMonitor proceduresMonitor = new SubProgressMonitor(monitor, 5);
			reverseProcedures(proceduresMonitor); //procedure

			SubProgressMonitor triggersMonitor = new SubProgressMonitor(monitor, 10);
			reverseTriggers(triggersMonitor); // trigger
		}
		catch(CancellationException e)
		{			
			// A CancellationException from any step ends the sequence here and the method returns
			// normally. SQLException and the sneaky-thrown exceptions pass this catch and reach
			// the caller.
			e.printStackTrace();
		}
		finally
		{
			// Runs on normal completion, on cancellation and on any propagating exception, so
			// temporary properties never outlive one call.
			fReverseEngineeringContext.getDocument().getTemporaryProperties().clear();
		}
	}

	/**
	 * The first three steps declare SQLException and let it propagate unchanged.
	 */
	private void reverseDatabase(SubProgressMonitor monitor) throws SQLException {
		new OldCubridDatabaseReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
	}

	private void reverseSchemas(SubProgressMonitor monitor) throws SQLException {
		new OldCubridSchemasReverseEngineer(fReverseEngineeringContext).doReverse(monitor);	
	}

	private void reverseTables(SubProgressMonitor monitor) throws SQLException {		
		new OldCubridTablesReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
	}

	/**
	 * Wraps the step in a catch of Exception and rethrows it through sneakyThrow. This lets a
	 * checked SQLException escape without a throws clause. A CancellationException is rethrown as
	 * the same object, so the catch in doReverseEngineering still handles it.
	 */
	private void reverseColumns(SubProgressMonitor monitor) {
		try 
		{
			new OldCubridColumnsReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e)
		{									
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Follows the same rethrow pattern as reverseColumns; runs after columns in the sequence.
	 */
	private void reversePartition(SubProgressMonitor monitor) {
		try 
		{
			new OldCubridPartitionReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{									
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Same rethrow pattern; takes 10 parent units.
	 */
	private void reverseConstraints(SubProgressMonitor monitor) {	

		try 
		{
			new OldCubridConstraintsReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}

	}

	/**
	 * Same rethrow pattern; an exception here skips the views, functions, procedures and triggers
	 * steps.
	 */
	private void reverseIndexes(SubProgressMonitor monitor) {

		try 
		{
			new OldCubridIndexesReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Same rethrow pattern; takes 10 parent units.
	 */
	private void reverseViews(SubProgressMonitor monitor) {

		try 
		{
			new OldCubridViewsReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Same rethrow pattern; takes 5 parent units.
	 */
	private void reverseFunctions(SubProgressMonitor monitor) {	

		try 
		{
			new OldCubridFunctionsReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}
	}

	/**
	 * Same rethrow pattern; takes 5 parent units.
	 */
	private void reverseProcedures(SubProgressMonitor monitor) {

		try 
		{
			new OldCubridProceduresReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}

	}

	/**
	 * The last step: once it returns, only the finally block in doReverseEngineering remains.
	 */
	private void reverseTriggers(SubProgressMonitor monitor) {	

		try 
		{
			new OldCubridTriggersReverseEngineer(fReverseEngineeringContext).doReverse(monitor);
		} 
		catch (Exception e) 
		{			
			throw Exceptions.sneakyThrow(e);
		}
	}

}
