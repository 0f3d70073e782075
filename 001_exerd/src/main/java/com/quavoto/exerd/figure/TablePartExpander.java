/*
 * Batches table edit parts so they are refreshed on the UI thread and their relation connections
 * rerouted, and queues runnables that run afterward. schedule(part) and asyncExec each add to
 * their own locked collection and then schedule this job. Calls made before the job runs therefore
 * collapse into one pass, because scheduling an Eclipse job that is already waiting has no effect.
 * runInUIThread drains the parts, refreshes and routes each one, and queues the router's scheduled
 * routing on the display. It then schedules a second system job that drains the runnables.
 * waitForExpanding blocks until this job is no longer waiting, sleeping or running.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.RelationEditPart;
import com.quavoto.exerd.part.RelationFigureRouter;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.UIJob;

public class TablePartExpander extends UIJob {
	public static final TablePartExpander INSTANCE = new TablePartExpander();
	private Display display=Display.getDefault();
	private HashSet<TableDiagramEditPart> parts=new HashSet<TableDiagramEditPart>();
	private ArrayList<Runnable> runnables=new ArrayList<Runnable>();
	
	public TablePartExpander() {
		super(Messages.TablePartExpander_0);
		// As a system job it stays hidden from progress views, and interactive priority runs it
		// ahead of normal background jobs.
		setSystem(true);
		setPriority(Job.INTERACTIVE);
		
	}
	
	public void schedule(TableDiagramEditPart part){
		synchronized (parts) {
			parts.add(part);
		}
		reserve();
	}

	private void reserve() {
		schedule();
	}
	public void asyncExec(Runnable runnable){
		synchronized (runnables) {
			runnables.add(runnable);
		}
		reserve();
	}
	
	public IStatus runInUIThread(IProgressMonitor monitor) {
		DiagramEditPart diagramEditPart=null;
		RelationFigureRouter router=null;
		TableDiagramEditPart parts[];
		synchronized (this.parts) {
			// The set is copied and cleared under the lock, so parts added while this pass runs
			// are kept for the next run.
			parts=this.parts.toArray(new TableDiagramEditPart[this.parts.size()]);
			this.parts.clear();
		}
		for (TableDiagramEditPart each : parts) {
			try{
				// Once a router is found, diagramEditPart is no longer re-read, so later parts in
				// the batch are routed by the first part's diagram router.
				if(router==null){
					diagramEditPart=(DiagramEditPart) each.getParent();
				}
				each.forceRefresh();
				
				router=diagramEditPart.getRelationFigureRouter();
				// Incoming and outgoing connections are both routed, so every relation touching
				// the refreshed table reaches the router.
				for (Object object : each.getTargetConnections()) {
					RelationEditPart relationPart=(RelationEditPart) object;
					router.route(relationPart.getConnectionFigure());
				}
				for (Object object : each.getSourceConnections()) {
					RelationEditPart relationPart=(RelationEditPart) object;
					router.route(relationPart.getConnectionFigure());
				}
			}catch(Exception e){
			}
		}
		// This only happens when at least one part reached the router lookup; the batched routing
		// then runs in a later UI event, after this job returns.
		if(router!=null){
			final ObjectWrap<RelationFigureRouter> routerWrap=new ObjectWrap<RelationFigureRouter>(router);
			Runnable reroute=new Runnable(){
				public void run() {
					try{
						routerWrap.getValue().executeScheduledRouting();
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			};
			display.asyncExec(reroute);
		}
		// Runnables run in a separate job scheduled from here, so they start after this pass's
		// refreshes; waitForExpanding does not wait for this follow-up job.
		UIJob job=new UIJob(Messages.TablePartExpander_1){
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				Runnable temp[];
				synchronized (runnables) {
					temp=runnables.toArray(new Runnable[runnables.size()]);
					runnables.clear();
				}
				for (Runnable runnable : temp) {
					runnable.run();
				}
				return Status.OK_STATUS;
			}
		};
		job.setUser(false);
		job.setSystem(true);
		job.schedule();
		return Status.OK_STATUS;
	}
	
	public void waitForExpanding(){
		// On the UI thread it keeps dispatching events, because this UIJob itself needs the UI
		// thread to run and would never finish if the thread simply blocked.
		if(Display.getDefault().getThread()==Thread.currentThread()){
			while (getState()==Job.WAITING||getState()==Job.SLEEPING||getState()==Job.RUNNING) {
				boolean dispatch=display.readAndDispatch();
				if(!dispatch){
					display.sleep();
				}
			}
		}else{
			// Other threads poll the state every 10 ms.
			while(getState()==Job.WAITING||getState()==Job.SLEEPING||getState()==Job.RUNNING){
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}
