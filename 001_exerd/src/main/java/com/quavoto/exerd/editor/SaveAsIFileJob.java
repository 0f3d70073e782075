/*
 * Writes an EMF resource into a workspace IFile, with the same collapse-to-newest logic as the
 * external file save. The IFile itself is the scheduling rule, so the job waits for other
 * workspace work that locks this file. belongsTo() matches only the identical IFile object, so
 * shouldRun() compares only jobs created with that instance and runs the one with the latest
 * stamp.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.core.ExerdCore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.resource.Resource;

public class SaveAsIFileJob extends WorkspaceJob {

	//------------------------------------------------------------------------------
	// Fields
	//------------------------------------------------------------------------------

	private Resource resource;
	private IFile file;
	private long requestTime;
	
	
	//------------------------------------------------------------------------------
	// Constructors
	//------------------------------------------------------------------------------
	
	public SaveAsIFileJob(IFile file, Resource resource) {
		super(MessageFormat.format(Messages.SaveAsIFileJob_0,file.getName() ));
		this.file = file;
		this.resource = resource;
		requestTime = System.currentTimeMillis();
		setRule( file );
	}

	//------------------------------------------------------------------------------
	// Instance Methods
	//------------------------------------------------------------------------------

	public boolean belongsTo(Object family) {
		// Identity comparison: an IFile that is equal but a different object does not belong to
		// this family.
		if( family == file ) return true;
		return false;
	}

	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		try
		{
			// The resource is serialized fully before the workspace file is touched, so a failed
			// save changes nothing in the workspace.
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			Map<Object,Object> options = new HashMap<Object,Object>();
			options.put("PROGRESS_MONITOR", monitor ); 
			resource.save( os, options );
			
			// An existing file has its contents replaced with force and local history kept; a
			// missing one is created with force, because setContents fails on a file that does not
			// exist.
			if( file.exists() )
			{
				file.setContents( new ByteArrayInputStream( os.toByteArray() ), true, true, monitor);
			}
			else
			{
				file.create( new ByteArrayInputStream( os.toByteArray() ), true, monitor );
			}
			
		}
		catch( Exception e )
		{
			// Any failure is logged and reported as an ERROR status instead of being thrown.
			ExerdCore.logError( Messages.SaveAsIFileJob_1, e );
			return new Status( Status.ERROR, "com.quavoto.exerd.core", e.getMessage(), e ); //$NON-NLS-1$
		}
		return Status.OK_STATUS;
	}

	public boolean shouldRun()
	{
		Job[] jobs = Job.getJobManager().find( file );
		SaveAsIFileJob lastJob = null;
		long lastTime = 0;
		for (Job eachJob : jobs) {
			if( eachJob instanceof SaveAsIFileJob )
			{
				SaveAsIFileJob eachSaveJob = (SaveAsIFileJob)eachJob;
				// Only a strictly later stamp replaces the current pick, so with equal stamps the
				// job found first is the one that runs.
				if( eachSaveJob.requestTime > lastTime )
				{
					lastTime = eachSaveJob.requestTime;
					lastJob =  eachSaveJob;
				}
			}
		}
		if( lastJob == this ) return true;
		return false;
	}
}
