/*
 * A UI job whose run step, on the UI thread, creates a new SequenceDDLPropertyTab, reads that
 * tab's input as a Sequence and returns null as its status.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport;

import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.SequenceDDLPropertyTab;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.progress.UIJob;

public class SequenceUpdateJob extends UIJob {

	public SequenceUpdateJob() {
		super("DDL갱신");
	}
	
	@Override
	public IStatus runInUIThread(IProgressMonitor monitor) {
		
		SequenceDDLPropertyTab tab = new SequenceDDLPropertyTab();
		
		// A non-null input of any other type makes this cast throw ClassCastException.
		Sequence input = (Sequence) tab.getInput();
		
		return null;
	}

}
