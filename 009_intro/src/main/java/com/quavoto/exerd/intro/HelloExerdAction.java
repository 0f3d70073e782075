package com.quavoto.exerd.intro;

import com.quavoto.exerd.library.java.ByteUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.URL;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.intro.IIntroSite;
import org.eclipse.ui.intro.config.IIntroAction;
import org.osgi.framework.Bundle;

/**
 * Intro action that extracts a bundled sample into the sample project.
 */
public class HelloExerdAction implements IIntroAction
{
	/**
	 * Creates and opens the sample project, extracts the bundled sample Zip
	 * into it and opens the requested file, if any.
	 */
	@Override
	public void run(IIntroSite site, Properties params) 
	{	
		try 
		{
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			// The project must exist and be open before files can be created in it or opened in an
			// editor.
			IProject sampleProject = root.getProject("eXERD-Samples");
			if (!sampleProject.exists())
				sampleProject.create(new NullProgressMonitor());
			if (!sampleProject.isOpen()) 
	            sampleProject.open(new NullProgressMonitor());
			
			String zipFilename = params.getProperty("zip");
			String filenameToOpen = params.getProperty("fileToOpen");
			// The "zip" parameter is required. If it is missing, the assertion fails and the catch
			// block below only prints the error.
			Assert.isNotNull(zipFilename);
			zipFilename = zipFilename.trim();
			// A bare name gets the extension, so "sample" becomes "sample.zip". Any dot leaves the
			// name unchanged.
			if (!zipFilename.contains(".")) {
				zipFilename += ".zip";
			}
			
			Bundle bundle = Activator.getDefault().getBundle();
			// $nl$ lets FileLocator pick a locale-specific examples folder. If nothing is found,
			// url is null and the next line throws into the catch.
			URL url = FileLocator.find(bundle, new Path("$nl$/examples/" +zipFilename), null);
			File file = new File(url.getFile());
			if (!file.exists()) {
				ZipInputStream zis = new ZipInputStream(url.openStream());
				try {
		        ZipEntry entry = null;
		        //unzip the contents of the bundled sample Zip into the Eclipse project folder
		        while ((entry = zis.getNextEntry()) != null) {
		        	String name = entry.getName();
		        	IFile outfile = sampleProject.getFile(new Path(name));
		        	// Existing files are kept. Their entries are skipped unread, so earlier user
		        	// edits survive a rerun.
		        	if (!outfile.exists()) {
			        	// The Zip stream yields only the current entry's bytes until getNextEntry
			        	// is called.
			        	byte bytes[] = ByteUtil.read(zis);
		        		outfile.create(new ByteArrayInputStream(bytes), true, new NullProgressMonitor());
		        	}
		        }
				} finally {
		        zis.close();
				}
			}
			
			
			//opens the desired file in an editor
			if (filenameToOpen != null) {
		        IDE.openEditor(site.getPage(), sampleProject.getFile(new Path(filenameToOpen)));
		        // Depth -1 is IResource.DEPTH_INFINITE, so the whole project tree is refreshed.
		        sampleProject.refreshLocal(-1, new NullProgressMonitor());
			}
			
		} catch (Exception e) {
			// Every failure ends here and is only printed. The intro page gets no feedback.
			e.printStackTrace();
		}
		
	}

}
