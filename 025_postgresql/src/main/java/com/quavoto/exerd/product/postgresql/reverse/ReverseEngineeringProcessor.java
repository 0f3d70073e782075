package com.quavoto.exerd.product.postgresql.reverse;

import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * Runs the reverse steps in order on one context: database (with tablespaces), schemas (with data
 * types and sequences), tables (with columns, constraints and indexes), views, routines, triggers.
 */
public class ReverseEngineeringProcessor {
	private IReverseEngineeringContext context;

	public ReverseEngineeringProcessor(IReverseEngineeringContext context) {
		this.context = context;
	}

	public void doReverseEngineering(IProgressMonitor monitor) {
		monitor.beginTask(Messages.ReverseEngineeringProcessor_0, 100);
		try {
			new DatabaseReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 5));
			new SchemaReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 10));
			new TableReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 55));
			new ViewReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 10));
			new RoutineReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 10));
			new TriggerReverseEngineer(context).doReverse(new SubProgressMonitor(monitor, 10));
		} catch (CancellationException e) {
			e.printStackTrace();
		} finally {
			// temporary lookups (columns, indexes, constraints by name) live for one run only
			context.getDocument().getDatabaseModel().getTemporaryProperties().clear();
			monitor.done();
		}
	}
}
