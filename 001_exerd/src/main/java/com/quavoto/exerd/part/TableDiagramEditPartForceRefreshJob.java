/*
 * Refreshes, from a background job, every table part on the current diagram that is not yet shown,
 * reroutes its relation lines, and finally runs the router's scheduled routing. All model and
 * figure work happens inside Display.syncExec, so each table is refreshed on the UI thread while
 * the job thread waits. Progress advances by one tick per child part of the diagram.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.model.exerd.Diagram;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Display;

public class TableDiagramEditPartForceRefreshJob extends ExerdInternalJob {

	public TableDiagramEditPartForceRefreshJob(ExerdEditDomain editDomain) {
		super(editDomain, Messages.TableDiagramEditPartForceRefreshJob_0);
	}

	/**
	 * Finds the diagram's edit part through the primary viewer's registry, keyed by the current
	 * diagram model. The children are copied into an array first, so the loop walks a fixed
	 * snapshot.
	 */
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		Diagram currentDiagram = getEditDomain().getCurrentDiagram();
		DiagramEditPart diagramEditPart = (DiagramEditPart) getEditDomain()
				.getPrimaryViewer().getEditPartRegistry().get(currentDiagram);
		final ICommonEditPart[] parts = diagramEditPart.getCastChildren().toArray(
				new ICommonEditPart[diagramEditPart.getChildren().size()]);
		monitor.beginTask(Messages.TableDiagramEditPartForceRefreshJob_1, parts.length);
		final RelationFigureRouter router = diagramEditPart.getRelationFigureRouter();
		// force refresh
		for (ICommonEditPart each : parts) {
			if (each instanceof TableDiagramEditPart) {
				final TableDiagramEditPart tablePart = (TableDiagramEditPart) each;
				// Cancelling returns at once, so monitor.done is not called and the scheduled
				// routing is not executed.
				if (monitor.isCanceled()) 
					return;
				monitor.subTask(tablePart.getCastModel().getTable().getName());
				// Parts already shown are skipped but still count one tick, as do children that
				// are not tables.
				if (!tablePart.isShown()) {
					Runnable runnable = new Runnable() {
						public void run() {
							tablePart.forceRefresh();
							// Both incoming and outgoing relation lines are rerouted, and each
							// connection is cast to RelationEditPart.
							for (Object targetConnection : tablePart.getTargetConnections()) {
								RelationEditPart relationPart = (RelationEditPart) targetConnection;
								router.route(relationPart.getConnectionFigure());
							}
							for (Object targetConnection : tablePart.getSourceConnections()) {
								RelationEditPart relationPart = (RelationEditPart) targetConnection;
								router.route(relationPart.getConnectionFigure());
							}
						}
					};
					Display.getDefault().syncExec(runnable);
				}
			}
			monitor.worked(1);
		}

		// route scheduled connections
		Runnable runnable = new Runnable() {
			public void run() {
				router.executeScheduledRouting();
			}
		};
		monitor.subTask(Messages.TableDiagramEditPartForceRefreshJob_2);
		// Scheduled routing runs once, on the UI thread, after all tables have been handled.
		Display.getDefault().syncExec(runnable);
		monitor.done();
	}

}
