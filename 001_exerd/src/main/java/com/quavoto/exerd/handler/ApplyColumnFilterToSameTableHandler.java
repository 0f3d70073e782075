/*
 * Gathers the TableDiagrams in the current selection and hands them with the edit domain to an
 * ApplyColumnFilterToSameTableJob. The job is scheduled to run in the background, and the handler
 * returns without waiting for it.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

public class ApplyColumnFilterToSameTableHandler extends ExerdHandler {
	public final static String COMMAND_ID = "com.quavoto.exerd.core.copyColumnFilterToSameTables";

	@Override
	protected Object doExecute(final ExecutionEvent event)
			throws ExecutionException {
		List<TableDiagram> tds = new ArrayList<TableDiagram>();
		// Selected elements that are not TableDiagrams are skipped; an empty result still
		// schedules the job, which then adds no commands.
		for (ExerdModel each : getExerdModelSelection()) {
			if (each instanceof TableDiagram) {
				tds.add((TableDiagram) each);
			}
		}
		ApplyColumnFilterToSameTableJob job = new ApplyColumnFilterToSameTableJob(
				getEditDomain(), tds.toArray(new TableDiagram[tds.size()]));
		job.schedule();

		return null;
	}
}
