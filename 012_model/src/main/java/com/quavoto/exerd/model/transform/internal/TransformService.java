/*
 * Upgrades an XML model document by running it through a chain of version transforms.
 * getTransformedContents describes the input, passes the description to doTransform, and then
 * pretty-prints the description's JDOM document as UTF-8 bytes. doTransform takes the roots that
 * gatherRootTransforms picks. For each root it loads source and output packages, wraps the same
 * JDOM document in a new XDocument, runs the root's tasks and then any product-specific physical
 * tasks, and flushes the result so the next root reads it. isTransformTarget only reports whether
 * any root applies; it runs nothing.
 */
package com.quavoto.exerd.model.transform.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.model.Activator;
import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.IPhysicalTransform;
import com.quavoto.exerd.model.transform.IRootTransform;
import com.quavoto.exerd.model.transform.ITransformService;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.TransformConfiguration;
import com.quavoto.exerd.model.transform.x2_4_0_to_2_4_1.ChangeDocumentActiveSchemaToDocumentActiveSchemaTask;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.osgi.framework.Version;

public class TransformService implements ITransformService {
	public static final String EXT_POINT_ID = "com.quavoto.exerd.model.transform";
	
	/**
	 * Roots run in the order gatherRootTransforms returns them, and no sorting happens here.
	 */
	private void doTransform(IExerdContentDescription description, IProgressMonitor monitor) throws IOException {
		List<IRootTransform> roots = this.gatherRootTransforms(description);
		
		// With no applicable root the document is left untouched.
		if(roots.size()==0) {
			return ;
		}else {
			IRootTransform previousStep = null;
			for (IRootTransform eachRoot : roots) {
				
				if(monitor.isCanceled()) {
					throw new CancellationException(Messages.TransformService_1);
				}
				
				// The chain must be continuous: each root's range has to include the previous
				// root's maximum. For example, after a root whose maximum is 2.4.1, the next root
				// must accept 2.4.1, or the assertion fails and the run stops.
				if(previousStep != null) {
					Assert.isLegal(eachRoot.getApplyVersionRange().isIncluded(previousStep.getApplyVersionRange().getMaximum()),
							MessageFormat.format(Messages.TransformService_2,previousStep.getApplyVersionRange().getMaximum(), eachRoot.getApplyVersionRange().getMinimum()));
				}
				
				monitor.subTask(MessageFormat.format(Messages.TransformService_3, eachRoot.getApplyVersionRange().getMaximum()));
				
				ArrayList<ITransformTask> tasks = new ArrayList<>();
				EPacks sourcePacks = new EPacks();
				EPacks outputPacks= new EPacks();
				
				// A full path takes precedence over a URL, and if neither is given, that side's
				// package set stays empty for this root.
				if(eachRoot.getSourceEcoreFileFullPath() != null){
					sourcePacks.addPackage(eachRoot.getSourceEcoreFileFullPath());
				}else if(eachRoot.getSourceEcoreFileURL() != null){
					sourcePacks.addPackage(eachRoot.getSourceEcoreFileURL());
				}
				
				if(eachRoot.getOutputEcoreFileFullPath() != null){
					outputPacks.addPackage(eachRoot.getOutputEcoreFileFullPath());
				}else if(eachRoot.getOutputEcoreFileURL() != null) {
					outputPacks.addPackage(eachRoot.getOutputEcoreFileURL());
				}
				
				tasks.addAll(eachRoot.getTransformTasks());
				
				// A missing product id aborts the whole run, even though the id is only used to
				// pick the physical transform.
				if(description.getProductId() == null) {
					throw new RuntimeException(Messages.TransformService_4);
				}
				IPhysicalTransform physicalTransform = eachRoot.getPhysicalTransformFor(description.getProductId());
				// Physical tasks are appended after the root's own tasks, so they run after them,
				// and their packages join the same source and output sets.
				if(physicalTransform != null && !(physicalTransform instanceof NullPhysicalTransfrom)){
					if(physicalTransform.getSourceEcoreFileFullPath() != null){
						sourcePacks.addPackage(physicalTransform.getSourceEcoreFileFullPath());
					}else if(physicalTransform.getSourceEcoreFileURL() != null){
						sourcePacks.addPackage(physicalTransform.getSourceEcoreFileURL());
					}
					
					if(physicalTransform.getOutputEcoreFileFullPath() != null){
						outputPacks.addPackage(physicalTransform.getOutputEcoreFileFullPath());
					}else if(physicalTransform.getOutputEcoreFileURL() != null) {
						outputPacks.addPackage(physicalTransform.getOutputEcoreFileURL());
					}
					
					tasks.addAll(physicalTransform.getTransformTasks());
				}
				
				// Every root wraps the same JDOM document from the description, so edits made by
				// one root are what the next root reads and what getTransformedContents finally
				// serializes.
				IXDocument document = new XDocument(description.getXMLDocument(), sourcePacks, outputPacks);
				// The 2.4.0 special case runs before the source id map is built, so the map
				// reflects its changes.
				preTransformForException(document, sourcePacks, outputPacks);
				((XDocument)document).buildSourceIdMap();
				//이 시점에 모든 문서의 Reference는 해소된다.
				document.getRootXElement().buildXReferenceMap(sourcePacks,true);
				
				// Each task reports 50 units directly and also gets a 100-unit sub-monitor of its
				// own.
				monitor.beginTask(Messages.TransformService_5, tasks.size()*100);
				for (ITransformTask eachTask : tasks) {
					if(monitor.isCanceled()) {
						throw new CancellationException(Messages.TransformService_6);
					}
					monitor.worked(50);
					((XDocument)document).transiteSourceReferencesToOutputReferences();
					// Only TransformTask instances supply a name for the progress label; other
					// task types leave the previous label showing.
					if(eachTask instanceof TransformTask) {
						monitor.subTask(((TransformTask) eachTask).getName());	
					}
					eachTask.transform(document,sourcePacks,outputPacks, new SubProgressMonitor(monitor, 100));
				}
				
				// After all tasks, output references are updated and the whole tree is flushed
				// from the root, before the next root starts.
				monitor.subTask(MessageFormat.format(Messages.TransformService_7, eachRoot.getApplyVersionRange().getMaximum()));
				((XDocument)document).updateOutputReferences();
				//이 시점에서 모든 XElement들의 XReference들을 Output에 맞춰준다,
				document.getRootXElement().flush(true);
				monitor.done();
				// Kept only for the continuity check on the next root.
				previousStep = eachRoot;
			}
		}
	}
	
	/**
	 * A document whose root version attribute starts with 2.4.0 gets one extra task from the
	 * 2.4.0-to-2.4.1 package, run with a silent monitor. The root element must carry a version
	 * attribute.
	 */
	private void preTransformForException(IXDocument document, EPacks sourcePacks, EPacks outputPacks) {
		Element eDocument = document.getRootXElement().getElement();
		String version = eDocument.getAttributeValue("version");
		if(version.startsWith("2.4.0")) {
			new ChangeDocumentActiveSchemaToDocumentActiveSchemaTask().transform(document, sourcePacks, outputPacks, new NullProgressMonitor());
		}
	}
	
	/**
	 * A root is picked when its minimum is at or above the document version, or when its range
	 * includes that version. For a document at 2.3.0, a root starting at 2.4.0 passes the first
	 * test, and one spanning 2.2.0 to 2.5.0 passes the second. A root lying wholly below 2.3.0 is
	 * skipped. Configuration order is kept.
	 */
	@Override
	public List<IRootTransform> gatherRootTransforms(IExerdContentDescription description) {
		List<IRootTransform> result = new ArrayList<>();
		
		for (IRootTransform each : TransformConfiguration.INSTANCE.getRootConstributions()) {
			if(each.getApplyVersionRange().getMinimum().compareTo(description.getDocumentVersion()) >= 0) {
				result.add(each);
			}else if(each.getApplyVersionRange().isIncluded(description.getDocumentVersion())){
				result.add(each);
			}
		}
		
		return result;
	}
	
	public static void main(String[] args) {
		System.out.println(new Version("1.1").compareTo(new Version("1.0")));
		System.out.println(Activator.getContext());
		System.out.println(Platform.isRunning());
	}

	/**
	 * A null monitor is replaced by a silent one. Of the 1000 units, describing takes 100 and the
	 * transform 800 through a sub-monitor. Exceptions from describing or transforming,
	 * CancellationException included, reach the caller. The result is an in-memory stream over the
	 * pretty-printed, UTF-8 encoded document.
	 */
	@Override
	public InputStream getTransformedContents(Object input, IContentStreamProvider contentStreamProvider, IProgressMonitor monitor)
			throws Exception {
		
		if(monitor == null) {
			monitor = new NullProgressMonitor();
		}
		
		monitor.beginTask(Messages.TransformService_10, 10*100);
		
		monitor.setTaskName(Messages.TransformService_11);
		IExerdContentDescription description = IExerdContentDescriber.INSTANCE.describe(input, contentStreamProvider);
		monitor.worked(100);
		
		monitor.setTaskName(Messages.TransformService_12);
		doTransform(description, new SubProgressMonitor(monitor, 8*100));
		
		monitor.setTaskName(Messages.TransformService_13);
		//Result XML 반환
		XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
		StringWriter writer = new StringWriter();
		outputter.output(description.getXMLDocument(), writer);
		String content = writer.toString();
		ByteArrayInputStream bais = new ByteArrayInputStream(content.getBytes("utf-8"));
		
		monitor.done();
		return bais;
	}

	/**
	 * The version tested depends on the document. Below major version 3 it is the document
	 * version; otherwise it is the model version, or TransformConfiguration.INITIAL_VERSION when
	 * that is null. So 2.4.0 is tested as 2.4.0, while 3.1.0 with no model version is tested as
	 * the initial version. Only ranges that include the version count here; unlike
	 * gatherRootTransforms, ranges lying above it do not.
	 */
	@Override
	public boolean isTransformTarget(Version documentVersion, Version modelVersion) {
		
		Version importantVersion = null;
		if(documentVersion.getMajor() < 3) {
			importantVersion = documentVersion;
		}else {
			if(modelVersion == null) {
				modelVersion = TransformConfiguration.INITIAL_VERSION;
			}
			importantVersion = modelVersion;
		}
		
		for (IRootTransform each : TransformConfiguration.INSTANCE.getRootConstributions()) {
			if(each.getApplyVersionRange().isIncluded(importantVersion))
				return true;
		}
		
		return false;
	}
	
}
