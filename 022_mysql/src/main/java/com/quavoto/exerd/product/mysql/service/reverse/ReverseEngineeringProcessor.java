/*
 * Runs one complete reverse-engineering pass over a shared context in a fixed order: database,
 * schemas, tables, views, routines, then triggers. Each step builds a new engineer for its kind of
 * object and gives it a slice of one progress task. The document's temporary properties are
 * cleared once the pass ends, however it ends.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

public class ReverseEngineeringProcessor {
	private IReverseEngineeringContext context;

	public ReverseEngineeringProcessor(IReverseEngineeringContext context) {
		this.context = context;
	}

	/**
	 * The sub-monitor weights 5 + 5 + 60 + 10 + 10 + 10 add up to the task total of 100, so tables
	 * account for most of the progress bar. The steps run strictly one after another.
	 */
	public void doReverseEngineering(IProgressMonitor monitor) {
		monitor.beginTask(Messages.데이터베이스를_분석하는_중, 100);

		try {
			reverseDatabase(new SubProgressMonitor(monitor, 5)); // 데이터베이스 정보 분석

			reverseSchemas(new SubProgressMonitor(monitor, 5)); // 스키마 정보 분석

			reverseTables(new SubProgressMonitor(monitor, 60)); // 테이블 정보 분석

			reverseViews(new SubProgressMonitor(monitor, 10));

			reverseFunctionsAndProcedures(new SubProgressMonitor(monitor, 10));

			reverseTriggers(new SubProgressMonitor(monitor, 10));

		} catch (CancellationException e) {
			e.printStackTrace();
		} finally {
			// Runs on success, on cancellation and on failure, so temporary properties never
			// outlive the pass.
			context.getDocument().getTemporaryProperties().clear();
		}
	}

	/**
	 * Each helper creates a fresh engineer that shares the same context, so no engineer state
	 * carries over from one step to the next.
	 */
	private void reverseFunctionsAndProcedures(SubProgressMonitor monitor) {
		RoutineReverseEngineer reverseEngineer = new RoutineReverseEngineer(context);
		reverseEngineer.doReverse(monitor);
	}

	private void reverseDatabase(SubProgressMonitor monitor) {
		DatabaseReverseEngineer engineer = new DatabaseReverseEngineer(context);
		engineer.doReverse(monitor);
	}

	private void reverseSchemas(SubProgressMonitor monitor) {
		SchemaReverseEngineer engineer = new SchemaReverseEngineer(context);
		engineer.doReverse(monitor);
	}

	private void reverseTables(SubProgressMonitor monitor) {
		TableReverseEngineer engineer = new TableReverseEngineer(context);
		engineer.doReverse(monitor);
	}

	private void reverseViews(SubProgressMonitor monitor) {
		ViewReverseEngineer engineer = new ViewReverseEngineer(context);
		engineer.doReverse(monitor);
	}

	private void reverseTriggers(SubProgressMonitor monitor) {
		TriggerReverseEngineer engineer = new TriggerReverseEngineer(context);
		engineer.doReverse(monitor);
	}
}
