/*
 * Finds semantic patches contributed through the extension point and runs each one whose product
 * and version match a document. A single shared instance caches the contributions on first use.
 * patch splits a progress budget of 1000 units among them and hands each matching patch a
 * sub-monitor and the ERD console's info stream.
 */
package com.quavoto.exerd.patch.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.patch.ISematicPatch;

import java.util.ArrayList;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.SubProgressMonitor;

public class SemanticPatchSystem {

	public static final String EXTENSION_POINT_ID = "com.quavoto.exerd.core.semanticPatch"; //$NON-NLS-1$
	private static SemanticPatchSystem INSTANCE;

	private ArrayList<SematicPatchContribution> contributions;	
	
	public static SemanticPatchSystem getInstance() {
		if (INSTANCE == null)
			INSTANCE = new SemanticPatchSystem();
		return INSTANCE;
	}
	
	/**
	 * Reads the extension registry only once. Later calls return the same cached list, minus any
	 * contribution that patch has dropped.
	 */
	public ArrayList<SematicPatchContribution> getContributions() {
		if (contributions == null) {
			contributions = new ArrayList<SematicPatchContribution>();
			
			IExtensionPoint exp = Platform.getExtensionRegistry().getExtensionPoint(EXTENSION_POINT_ID);
			IConfigurationElement[] configs = exp.getConfigurationElements();			
			for (IConfigurationElement each : configs) {
				contributions.add(new SematicPatchContribution(each));
			}
		}
		
		return contributions;
	}

	public void patch(Document document, IProgressMonitor monitor) {
		// Callers may pass null to run without progress reporting.
		if (monitor == null)
			monitor = new NullProgressMonitor();
		
		monitor.beginTask(Messages.SemanticPatchSystem_1, 1000);
		// Iterating over a copy lets a failing contribution be removed from the cached list in the
		// middle of the loop.
		SematicPatchContribution[] patchContributions = getContributions().toArray(new SematicPatchContribution[contributions.size()]);
		
		// Returning here also avoids dividing by zero below.
		if (patchContributions.length == 0) {
			monitor.done();
			return;
		}
		
		// Integer share: with 3 contributions each gets 333 units, and done() closes out the
		// leftover unit. A contribution that does not match leaves its share unused.
		int eachWork = 1000 / patchContributions.length;
		for (SematicPatchContribution each: patchContributions ) {
			try {
				if (each.matches(document)) {
					ISematicPatch patch = each.getPatch();
					IProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, eachWork);
					patch.patch(document, ErdConsole.getSingleton().getInfoStream(), subProgressMonitor);
				}
			} catch (Exception e) {
				// a failing contribution is dropped from further patch runs
				contributions.remove(each);
				e.printStackTrace();
			}
		}
		monitor.done();
	}

}
