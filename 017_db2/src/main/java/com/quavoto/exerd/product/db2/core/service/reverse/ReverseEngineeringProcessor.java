/*
 * Runs the DB2 feature engineers in a fixed order, all on one shared context: database, schemas,
 * tables, views, routines and triggers. Their progress shares are 5, 5, 60, 10, 10 and 10 of 100.
 * A CancellationException from any step skips the remaining steps and is caught here. The
 * document's temporary properties are cleared on every exit path.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class ReverseEngineeringProcessor {

	private IReverseEngineeringContext context;

	public ReverseEngineeringProcessor(IReverseEngineeringContext context) {
		this.context = context;
	}

	public void doReverseEngineering(IProgressMonitor monitor) {

		monitor.beginTask(Messages.데이터베이스를_분석하는_중, 100);

		try {

			// Each SubProgressMonitor turns its fixed share of the parent's 100 units into the
			// child's own task total.
			reverseDatabase(new SubProgressMonitor(monitor, 5));
			reverseSchemas(new SubProgressMonitor(monitor, 5));

			reverseTables(new SubProgressMonitor(monitor, 60));
			reverseViews(new SubProgressMonitor(monitor, 10));

			reverseFunctionsAndProcedure(new SubProgressMonitor(monitor, 10));
			reverseTriggers(new SubProgressMonitor(monitor, 10));

		} catch (CancellationException e) {
			e.printStackTrace();
		} finally {
			// Clears the document's scratch properties whether the run finished, was cancelled or
			// failed.
			context.getDocument().getTemporaryProperties().clear();
		}

	}

	@SuppressWarnings("resource")
	private void reverseFunctionsAndProcedure(SubProgressMonitor monitor) {
		RoutineReverseEngineer reverseEngineer = new RoutineReverseEngineer(context);
		reverseEngineer.doReverse(monitor);
	}

	@SuppressWarnings("resource")
	private void reverseDatabase(SubProgressMonitor monitor) {

		DatabaseReverseEngineer engineer = new DatabaseReverseEngineer(context);

		engineer.doReverse(monitor);
	}

	@SuppressWarnings("resource")
	private void reverseSchemas(SubProgressMonitor monitor) {

		SchemaReverseEngineer engineer = new SchemaReverseEngineer(context);

		engineer.doReverse(monitor);
	}

	@SuppressWarnings("resource")
	private void reverseTables(SubProgressMonitor monitor) {
		TableReverseEngineer engineer = new TableReverseEngineer(context);
		engineer.doReverse(monitor);
	}

	@SuppressWarnings("resource")
	private void reverseViews(SubProgressMonitor monitor) {
		ViewReverseEngineer engineer = new ViewReverseEngineer(context);
		engineer.doReverse(monitor);

	}

	@SuppressWarnings("resource")
	private void reverseTriggers(SubProgressMonitor monitor) {
		TriggerReverseEngineer engineer = new TriggerReverseEngineer(context);
		engineer.doReverse(monitor);

	}

}
