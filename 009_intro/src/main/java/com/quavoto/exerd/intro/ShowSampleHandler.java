/*
 * Command handler that makes sure the "eXERD-Samples" workspace project exists and is open,
 * unpacks a sample Zip from this bundle's examples folder into it, then opens the requested file
 * in the active page. The "zip" parameter is required and "fileToOpen" is optional. Any failure is
 * printed and swallowed.
 */
package com.quavoto.exerd.intro;

import com.quavoto.exerd.library.java.ByteUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.ide.IDE;
import org.osgi.framework.Bundle;

public class ShowSampleHandler extends AbstractHandler 
{
	/**
	 * The constructor.
	 */
	public ShowSampleHandler() 
	{
	}

	/**
	 * Extracts the sample Zip named by the command parameters into the sample
	 * project and opens the requested file, if any.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException 
	{
		try 
		{
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IProject sampleProject = root.getProject("eXERD-Samples");
			// The project must exist before it can be opened, and be open before files can be
			// created in it.
			if (!sampleProject.exists())
				sampleProject.create(new NullProgressMonitor());
			if (!sampleProject.isOpen()) 
	            sampleProject.open(new NullProgressMonitor());
			
			String zipFilename = event.getParameter("zip");
			String filenameToOpen = event.getParameter("fileToOpen");
			Assert.isNotNull(zipFilename);
			zipFilename = zipFilename.trim();
			// A name without a dot gets ".zip" appended, so "basic" becomes "basic.zip", while
			// "basic.erd" is used as given.
			if (!zipFilename.contains(".")) {
				zipFilename += ".zip";
			}
			
			Bundle bundle = Activator.getDefault().getBundle();
			// The $nl$ segment lets FileLocator choose a locale-specific examples folder when one
			// exists.
			URL url = FileLocator.find(bundle, new Path("$nl$/examples/" +zipFilename), null);
			File file = new File(url.getFile());
			// Extraction runs only when the located URL's path does not name a file that already
			// exists on disk.
			if (!file.exists()) {
				ZipInputStream zis = new ZipInputStream(url.openStream());
				try {
		        ZipEntry entry = null;
		        //unzip the contents of the bundled sample Zip into the Eclipse project folder
		        while ((entry = zis.getNextEntry()) != null) {
		        	String name = entry.getName();
		        	IFile outfile = sampleProject.getFile(new Path(name));
		        	// Files already in the project are not overwritten; their entry data is left
		        	// unread and skipped by the next getNextEntry call.
		        	if (!outfile.exists()) {
			        	byte bytes[] = ByteUtil.read(zis);
		        		outfile.create(new ByteArrayInputStream(bytes), true, new NullProgressMonitor());
		        	}
		        }
				} finally {
		        zis.close();
				}
			}
			
			if (filenameToOpen != null) {
				//opens the desired file in an editor
				filenameToOpen = filenameToOpen.trim();
		        IDE.openEditor(HandlerUtil.getActiveWorkbenchWindow(event).getActivePage(), sampleProject.getFile(new Path(filenameToOpen)));
		        sampleProject.refreshLocal(-1, new NullProgressMonitor());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Every path returns null as the command result.
		return null;
	}
}
