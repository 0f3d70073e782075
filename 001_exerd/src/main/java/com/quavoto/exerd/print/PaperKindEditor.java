/*
 * Presents every PaperKind in a read-only combo and keeps its selection in step with the paper
 * kind of a PrintSettings object. The content provider ignores the viewer input and always returns
 * all enum values, and the label provider shows each kind's name. setInput copies the model value
 * into the combo, and a user selection writes back to the settings.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.PaperKind;
import com.quavoto.exerd.model.exerd.PrintSettings;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class PaperKindEditor {

	private class PaperNameProvider extends LabelProvider {

		@Override
		public String getText(Object element) {
			PaperKind paper = (PaperKind) element;
			// Passing the name through the base provider turns it into text, giving an empty
			// string for null.
			return super.getText(paper.getName());
		}
	}

	private class PaperProvider implements IStructuredContentProvider {

		@Override
		public void dispose() {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			return PaperKind.values();
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	}

	private PrintSettings input;
	private ComboViewer paperViewer;

	public PaperKindEditor(Composite parent) {
		create(parent);
	}

	private void create(Composite parent) {
		this.paperViewer = new ComboViewer(parent, SWT.READ_ONLY);
		this.paperViewer.setContentProvider(new PaperProvider());
		this.paperViewer.setLabelProvider(new PaperNameProvider());
		// The class object is passed only so the viewer populates; PaperProvider never reads it.
		this.paperViewer.setInput(PaperKind.class);
		if (this.input != null)
			update();
		this.paperViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handlePaperSelected();
			}
		});
	}

	public Control getControl() {
		return this.paperViewer.getCombo();
	}

	protected void handlePaperSelected() {
		IStructuredSelection selection = (IStructuredSelection) this.paperViewer.getSelection();
		// Empty selections are ignored, and so is any selection while no settings are bound.
		if (selection.size() == 1)
			if (this.input != null) {
				PaperKind paperKind = (PaperKind) selection.getFirstElement();
				this.input.setPaperKind(paperKind);
			}
	}

	public void setInput(PrintSettings input) {
		this.input = input;
		if (this.paperViewer != null)
			update();
	}

	private void update() {
		if (this.paperViewer == null || this.input == null) {
			Debug.bug(Messages.PaperKindEditor_0);
			return;
		}
		// Setting the selection also notifies the listener, so handlePaperSelected writes the same
		// paper kind back into input.
		this.paperViewer.setSelection(new StructuredSelection(this.input.getPaperKind()));
	}
}
