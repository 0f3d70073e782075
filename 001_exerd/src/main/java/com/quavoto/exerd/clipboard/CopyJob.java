/*
 * Gathers the current selection in several clipboard formats and places them all on the system
 * clipboard in one call. The model copy is always made. Text, HTML and, when AutoEditConfig
 * allows, an image are added only if their presenters return an entry. The entries are then split
 * into matching data and transfer arrays on the UI thread, and ExerdModelTransfer reports a
 * content change once the clipboard has been set.
 */
package com.quavoto.exerd.clipboard;

import com.quavoto.exerd.clipboard.internal.ClipFactory;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.library.eclipse.SubProgressMonitor;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.preference.AutoEditConfig;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

public class CopyJob extends ExerdInternalJob {
	private final ExerdModelSelection modelSelection;
	private final ExerdEditPartSelection selectedParts;

	public CopyJob(ExerdEditDomain editDomain, ExerdModelSelection modelSelection, ExerdEditPartSelection selectedParts) {
		super(editDomain, Messages.CopyJob_COPY);
		
		this.modelSelection = modelSelection;
		this.selectedParts = selectedParts;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		final HashSet<CopyEntry> copies = new HashSet<>();
		
		// Progress totals 1000 units: 100 each for model, text and HTML, and 700 for the image,
		// which its own sub-monitor reports. Without image copying the job ends at 300.
		monitor.beginTask(Messages.CopyJob_COPYING, 1000);
		
		//copy model
		copies.add(copyModel(modelSelection.getCopy()));
		monitor.worked(100);
		
		//copy text
		CopyEntry copyText = ExerdModelTextPresenter.getInstance().copyText(selectedParts.getCopy());
		if (copyText != null) copies.add(copyText);
		monitor.worked(100);
		
		//copy HTML
		CopyEntry copyHTML = ExerdModelHTMLPresenter.getInstance().copyHTML((selectedParts.getCopy())); 
		if (copyHTML != null) copies.add(copyHTML);
		monitor.worked(100);
		
		//copy image
		if (AutoEditConfig.copyImage()) {
			try {
				CopyEntry imageCopy = ImageCopy.getInstance().copyImage(selectedParts.getCopy(), new SubProgressMonitor(monitor, 700));
				if (imageCopy != null) {
					copies.add(imageCopy);
				}
			}
			catch (OutOfMemoryError err) {
				ErdConsole.getSingleton().getErrorStream().println(Messages.CopyJob_NOT_ENOUGH_MEMORY);
				ErdConsole.getSingleton().getErrorStream().println("(" + err.getMessage() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		
		executeCopy(copies);
		ExerdModelTransfer.getInstance().fireContentChanged();
	}
	
	private void executeCopy(final HashSet<CopyEntry> copies) {
		// The SWT Clipboard must be created on the display thread, so calls from other threads
		// re-enter this method there through syncExec. Because syncExec blocks, the job waits
		// until the copy is done.
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					executeCopy(copies);
				}
			});
		}
		else {
			Clipboard clipboard = new Clipboard(Display.getDefault());
			ArrayList<Object> datas = new ArrayList<>();
			ArrayList<Transfer> transfers = new ArrayList<>();
			// Data and transfer lists are filled in the same loop, so each index pairs a payload
			// with its transfer, as setContents expects.
			for (CopyEntry each: copies) {
				datas.add(each.data);
				transfers.add(each.transfer);
			}
			try {
				clipboard.setContents(datas.toArray(), transfers.toArray(new Transfer[transfers.size()]));
			}
			finally {
				clipboard.dispose();
			}
			
			Runtime.getRuntime().gc();
		}
	}

	private CopyEntry copyModel(final ExerdModelSelection objects) {
		objects.pack();
		
		CopyEntry e = new CopyEntry();
		e.transfer = ExerdModelTransfer.getInstance();
		ClipFactory factory = new ClipFactory();
		e.data = factory.createClip(objects);
		
		return e;
	}
}
