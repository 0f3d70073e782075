/*
 * Saves a copy of a domain definition, stamped with a product id and version, as an XMI file in a
 * background job. run sets up a fresh resource set that maps the "xml" extension to the XMI
 * factory and the model's namespace to its package. It then adds the copy as the resource's
 * content and saves it through a FileOutputStream. On error it closes the stream, shows an error
 * dialog on the UI thread, logs through Debug.bug and returns CANCEL_STATUS; on success it shows
 * an information dialog naming the file.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.MessageFormat;
import java.util.HashMap;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ExportDomainJob extends Job
{
	private final DomainDefinition definition;
	private final String filename;

	public ExportDomainJob(DomainDefinition definition, String productId, String version, String filename)
	{
		super(Messages.ExportDomainJob_0);
		// The copy absorbs the product id and version, so the definition passed in is not
		// modified.
		this.definition = (DomainDefinition) ExerdUtil2.copy(definition);
		this.definition.setProductId(productId);
		this.definition.setVersion(version);
		this.filename = filename;
	}

	protected IStatus run(IProgressMonitor monitor)
	{
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new XMIResourceFactoryImpl());
		// Lets the resource set resolve the model's namespace URI to its package when writing.
		resourceSet.getPackageRegistry().put("http://exerd.quavoto.com/model", ExerdPackage.eINSTANCE);

		XMLResource resource = (XMLResource) resourceSet.createResource(URI.createFileURI(filename));
		// UTF-8 is declared in the XML header and used to encode the output.
		resource.setEncoding("UTF-8");
		// The copy becomes the resource's root object, which save writes out.
		resource.getContents().add(definition);

		OutputStream outputStream = null;
		try
		{
			outputStream = new FileOutputStream(filename);
			// An empty options map saves with the resource's default options.
			resource.save(outputStream, new HashMap<>());
			outputStream.close();
		} catch (final Exception e)
		{
			// The stream is null when opening the file itself failed; close errors are swallowed
			// so the original error is the one reported.
			if (outputStream != null)
			{
				try
				{
					outputStream.close();
				} catch (final IOException closeError)
				{
				}
			}
			Display.getDefault().syncExec(new Runnable()
			{
				public void run()
				{
					MessageDialog.openError(Display.getDefault().getActiveShell(), 
							Messages.ExportDomainJob_4,
					    e.getLocalizedMessage());
				}
			});
			Debug.bug(Messages.ExportDomainJob_5 + e.getLocalizedMessage());
			return Status.CANCEL_STATUS;
		}

		Display.getDefault().syncExec(new Runnable()
		{
			public void run()
			{
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), 
						Messages.ExportDomainJob_6, MessageFormat.format(Messages.ExportDomainJob_7, filename));
			}
		});

		return Status.OK_STATUS;
	}
}
