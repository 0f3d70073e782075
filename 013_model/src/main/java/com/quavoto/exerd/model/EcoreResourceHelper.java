/*
 * Loads EMF model roots from files or from plug-in bundles, and writes them back through a
 * background job. Each loader builds a resource of the matching kind (ERDX XML, binary Erd or
 * plain XMI) and loads it. It then returns the first root object, so an empty resource makes
 * get(0) throw. The save overloads only wrap their arguments in a SaveFileJob and schedule it, so
 * the file is written later on a job thread and the caller gets no result back.
 */
package com.quavoto.exerd.model;

import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.ITransformService;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.osgi.framework.Bundle;

public class EcoreResourceHelper {
	/**
	 * Eclipse job that puts the given objects into a fresh XMI resource and streams it to the
	 * file. It returns OK_STATUS on success and CANCEL_STATUS on failure, with optional dialogs
	 * shown on the UI thread.
	 */
	public static class SaveFileJob extends Job{
		public static final String DEFAULT_ENCODING = "ASCII";
		String filename;
		private EObject[] contents;
		private String encoding;
		private boolean showMessage = false;

		/**
		 * The shorter constructors default showMessage to false and the encoding to UTF-8, then
		 * delegate to the full constructor.
		 */
		public SaveFileJob(String filename, EObject... contents) {
			this(false, filename, "UTF-8", contents);
		}
		public SaveFileJob(boolean showMessage, String filename, EObject... contents) {
			this(showMessage, filename, "UTF-8", contents);
		}
		public SaveFileJob(String filename, String encoding, EObject... contents) {
			this(false, filename, encoding, contents);
		}



		public SaveFileJob(boolean showMessage, String filename, String encoding, EObject... contents) {
			super("Save ecore file");
			this.showMessage = showMessage;
			this.filename = filename;
			this.encoding = encoding;
			this.contents = contents;
		}

		@Override
	    protected IStatus run(IProgressMonitor monitor) {
			// Create a resource set to hold the resources.
			ResourceSet resourceSet = new ResourceSetImpl();

			// Register the XMI resource factory for the xml extension.
			Map<String, Object> map = resourceSet.getResourceFactoryRegistry()
					.getExtensionToFactoryMap();

			XMIResourceFactoryImpl factory = new XMIResourceFactoryImpl();
			map.put("xml", factory);
			// The factory is chosen by the file's extension in this set's registry, where only
			// "xml" is mapped here. The cast below assumes the created resource is an XMLResource.
			Resource r = resourceSet.createResource(URI.createFileURI(filename));
			XMLResource resource = (XMLResource) r;
			resource.setEncoding(encoding);
			// Adding an object to this resource's contents removes it from any resource that held
			// it before, because EMF resource contents are containment lists.
			for (EObject o : contents) {
				resource.getContents().add(o);
			}

			OutputStream stream = null;
			try {
				stream = new FileOutputStream(filename);
				Map<Object, Object> options = new HashMap<Object, Object>();

				resource.save(stream, options);
				stream.close();
			} catch (final Exception e ) {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException closeError) {
						// already failing; the original exception is reported below
					}
				}
				if(showMessage) {
					Runnable dialog = new Runnable() {
						public void run() {
							MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.EcoreResourceHelper_5, e.getLocalizedMessage());;
						}
					};
					// syncExec runs the dialog on the UI thread and blocks this job thread until
					// the dialog is dismissed, since SWT widgets may only be touched from the
					// display thread.
					Display.getDefault().syncExec(dialog);
				}
				ModelPlugin.getDefault().log(Messages.EcoreResourceHelper_10, e);
				return Status.CANCEL_STATUS;
			}

			if(showMessage) {
				Runnable dialog = new Runnable() {
					public void run() {
						MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.EcoreResourceHelper_11, MessageFormat.format(Messages.EcoreResourceHelper_12, filename));
					}
				};
				Display.getDefault().syncExec(dialog);
			}
			return Status.OK_STATUS;

	    }

	}


	/**
	 * FileLocator.find resolves this prefix to the bundle's locale-specific folders before the
	 * plain path, so lookups can pick up translated copies of a file.
	 */
	private static IPath NLS_PATH = new Path("$nl$");

	/**
	 * Finds filename in the named bundle and loads it, using ERDXResourceImpl for an erdx
	 * extension (any case) and ErdResourceImpl for any other. It returns null when the path has no
	 * extension or the file is not found. Example: "a/b.ERDX" gives the XML type, while "a/b.erd"
	 * gives the binary one.
	 */
	public static EObject loadExerdFileAtBundle(String bundleName, String filename,
			IProgressMonitor monitor) throws IOException {
		final Bundle bundle = Platform.getBundle(bundleName);
		IPath old = NLS_PATH.append(filename);
		final URL fileURL = FileLocator.find(bundle, old, null);

		String extension = old.getFileExtension();
		if(extension==null || fileURL==null){
			return null;
		}
		boolean isXMLType = "erdx".equalsIgnoreCase(extension.trim());

		URI uri = URI.createURI(fileURL.toExternalForm());
		Debug.log(MessageFormat.format(Messages.EcoreResourceHelper_2, uri));
		Resource resource = null;
		if(isXMLType){
			resource = new ERDXResourceImpl(uri);
		}else{
			resource = new ErdResourceImpl(uri);
		}
		Map<Object, Object> options = new HashMap<Object, Object>();
		// The monitor is passed as a load option under the key "PROGRESS_MONITOR".
		options.put("PROGRESS_MONITOR", monitor);
		resource.load(options);
		return resource.getContents().get(0);
	}

	/**
	 * Asks the content describer what the file holds. No description throws. A file that needs
	 * transforming is converted by the transform service and read as ERDX from the resulting
	 * stream. A binary file uses ErdResourceImpl, and anything else is read directly as ERDX.
	 */
	public static EObject loadExerdFile(String filename, IProgressMonitor monitor) throws Exception {

		// Lets the describer and the transform service open the file, treating the source's
		// toString as a path. A missing file yields null after its stack trace is printed.
		IContentStreamProvider input = new IContentStreamProvider() {

			@Override
			public BufferedInputStream getContentStream(Object inputSource) {

				try {
					String filename = inputSource.toString();
					FileInputStream inputStream = new FileInputStream(filename);
					return new BufferedInputStream(inputStream);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
				return null;
			}
		};
		// describe
		IExerdContentDescriber describer = IExerdContentDescriber.INSTANCE;
		IExerdContentDescription description = describer.describe(filename, input);
		Resource resource = null;
		Map<Object, Object> options = new HashMap<>();
		options.put("PROGRESS_MONITOR", monitor);

		if(description==null){
			throw new Exception(Messages.EcoreResourceHelper_4);
		}else if(description.isTransformNeeded()){
			URI uri = URI.createFileURI(filename);
			resource = new ERDXResourceImpl(uri);
			InputStream is = ITransformService.INSTANCE.getTransformedContents(filename, input, monitor);
			// The URI only names the resource here; the content comes from the transformed stream,
			// not from the file.
			resource.load(is, options);
		}else if(description.isBinary()){
			URI uri = URI.createFileURI(filename);
			resource = new ErdResourceImpl(uri);
			resource.load(options);
		}else{
			URI uri = URI.createFileURI(filename);
			resource = new ERDXResourceImpl(uri);
			resource.load(options);
		}

		return resource.getContents().get(0);
	}

	/**
	 * Reads a file from disk as plain XMI and returns its first root. It throws if the file cannot
	 * be read.
	 */
	public static EObject loadXmlResource(String filename) throws IOException {
		final URI fileURI = URI.createFileURI(filename);
		XMIResourceImpl resource = new XMIResourceImpl(fileURI);
		Map<Object, Object> options = new HashMap<Object, Object>();
		resource.load(options);
		return resource.getContents().get(0);
	}

	/**
	 * Like loadExerdFileAtBundle, but it always uses XMI and throws FileNotFoundException, instead
	 * of returning null, when the bundle lacks the file.
	 */
	public static EObject loadXmlResourceAtBundle(String bundleName, String filename)
			throws IOException {
		final Bundle bundle = Platform.getBundle(bundleName);
		final URL fileURL = FileLocator.find(bundle, NLS_PATH.append(filename), null);
		if (fileURL == null) {
			throw new FileNotFoundException(filename);
		}

		URI uri = URI.createURI(fileURL.toExternalForm());
		Debug.log(MessageFormat.format(Messages.EcoreResourceHelper_3, uri));
		XMIResourceImpl resource = new XMIResourceImpl(uri);
		Map<Object, Object> options = new HashMap<Object, Object>();
		resource.load(options);
		return resource.getContents().get(0);
	}

	/**
	 * Each save overload returns as soon as the job is scheduled. Failures appear only in the log
	 * and in the optional dialog.
	 */
	public static void save(String filename, EObject... contents) {
		Job saveJob = new SaveFileJob(filename, contents);
		saveJob.schedule();
	}
	public static void save(boolean showMessage, String filename, EObject... contents) {
		Job saveJob = new SaveFileJob(showMessage, filename, contents);
		saveJob.schedule();
	}

	public static void save(String filename, String encoding, EObject... contents) {
		Job saveJob = new SaveFileJob(filename, encoding, contents);
		saveJob.schedule();
	}
	public static void save(boolean showMessage, String filename, String encoding, EObject... contents) {
		Job saveJob = new SaveFileJob(showMessage, filename, encoding, contents);
		saveJob.schedule();
	}
}
