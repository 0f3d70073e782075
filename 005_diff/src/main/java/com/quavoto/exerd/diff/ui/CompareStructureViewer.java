/*
 * Shows the diff model of a compare input as a two-column tree of location and description inside
 * the Eclipse compare framework. setInput builds a CompareModelLoader, stores it in the
 * CompareConfiguration and runs it in the compare container, then shows the configuration's
 * "diffs" value. While the tree lives, the viewer listens to the configuration: it replaces the
 * input when "diffs" changes and refreshes on "DISPLAY_MODE". Opening a row asks the content merge
 * viewer to select that node.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.ui.internal.DiffNodeLabelProvider;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;

import java.lang.reflect.InvocationTargetException;

import kr.or.eclipse.swt.query.SWTQuery;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.INavigatable;
import org.eclipse.compare.structuremergeviewer.ICompareInput;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class CompareStructureViewer extends Viewer
        implements IPropertyChangeListener {
	/**
	 * Shared with the loader and the merge viewer lookup; property changes on it drive the tree.
	 */
	private final CompareConfiguration config;

	private TreeViewer treeViewer;

	private ICompareInput input;

	/**
	 * Exposes the first selected element as the navigation input and answers false to every
	 * change-navigation request.
	 */
	private class NavItem implements INavigatable {

		@Override
		public Object getInput() {
			IStructuredSelection selection = (IStructuredSelection) treeViewer
			        .getSelection();
			return selection.getFirstElement();
		}

		@Override
		public boolean selectChange(int flag) {
			return false;
		}

		@Override
		public boolean hasChange(int changeFlag) {
			return false;
		}

		@Override
		public boolean openSelectedChange() {
			return false;
		}

	}

	public CompareStructureViewer(Composite parent,
	        CompareConfiguration config) {
		this.config = config;
		treeViewer = new TreeViewer(parent, SWT.FULL_SELECTION);
		treeViewer.setContentProvider(new CollectionContentProvider());
		// The compare framework looks up the navigator under this data key on the viewer's
		// control.
		treeViewer.getControl().setData("org.eclipse.compare.internal.Navigator",
		        new NavItem());

		treeViewer.getTree().setHeaderVisible(true);
		{
			TreeViewerColumn col = new TreeViewerColumn(treeViewer, SWT.NONE);
			col.setLabelProvider(new DiffNodeLabelProvider());
			SWTQuery.$(col.getColumn()).setWidth(200)
			        .setText(Messages.CompareStructureViewer_위치);
		}

		{
			TreeViewerColumn col = new TreeViewerColumn(treeViewer, SWT.NONE);
			col.setLabelProvider(new ColumnLabelProvider() {

				@Override
				public String getText(Object element) {
					// Every row is cast to DiffNode, so the input may contain only DiffNode
					// elements.
					DiffNode node = (DiffNode) element;
					return node.getDescription();
				}

			});
			SWTQuery.$(col.getColumn()).setWidth(400)
			        .setText(Messages.CompareStructureViewer_상세_내용);
		}
		hook();
	}

	private void hook() {
		// Opening a row, by double-click or Enter, hands the selected DiffNode to the content
		// merge viewer registered for this configuration.
		treeViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				ExerdContentMergeViewer cmView = ExerdCompareUI.get(config)
				        .getContentMergeViewer();
				cmView.select(getSelectedNode());
			}

		});

		config.addPropertyChangeListener(this);
		// The listener is removed when the tree is disposed, so the configuration stops calling
		// into a dead viewer.
		treeViewer.getControl().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				config.removePropertyChangeListener(CompareStructureViewer.this);
			}

		});
	}

	private void showLoadFailure(Throwable e) {
		treeViewer.setInput(null);
		// InvocationTargetException wraps the loader's failure, so its cause is shown when there
		// is one.
		Throwable cause = e.getCause() != null ? e.getCause() : e;
		MessageDialog.openError(getControl().getShell(),
		        Messages.CompareModelLoader_모델_로드, cause.toString());
	}

	private DiffNode getSelectedNode() {
		IStructuredSelection selection = (IStructuredSelection) treeViewer
		        .getSelection();

		return (DiffNode) selection.getFirstElement();
	}

	@Override
	public Control getControl() {

		return treeViewer.getControl();
	}

	@Override
	public Object getInput() {
		return treeViewer.getInput();
	}

	@Override
	public ISelection getSelection() {
		return treeViewer.getSelection();
	}

	@Override
	public void refresh() {
		treeViewer.refresh();
	}

	@Override
	public void setInput(Object input) {
		// The input must be an ICompareInput; any other type fails with ClassCastException here.
		this.input = ((ICompareInput) input);
		try {
			CompareModelLoader loader = new CompareModelLoader(this.config,
			        this.input);

			// Stored in the configuration under this key before the run starts.
			this.config.setProperty("COMPARE_MODEL_LOADER", loader);

			// Forked and not cancelable. The tree input is read from "diffs" only after the loader
			// finishes. On failure the stack trace is printed, the tree is cleared and an error is
			// shown.
			config.getContainer().run(true, false, loader);
			treeViewer.setInput(config.getProperty("diffs"));

		} catch (InvocationTargetException e) {
			e.printStackTrace();
			showLoadFailure(e);
		} catch (InterruptedException e) {
			e.printStackTrace();
			showLoadFailure(e);
		}

	}

	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		treeViewer.setSelection(selection, reveal);
	}

	@Override
	public void propertyChange(final PropertyChangeEvent event) {

		// Events that arrive on another thread are reposted to the display thread. They are
		// dropped if the tree has been disposed by the time they run.
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().asyncExec(new Runnable() {

				@Override
				public void run() {
					if (!treeViewer.getControl().isDisposed()) {
						propertyChange(event);
					}
				}
			});
			return;
		}

		if ("diffs".equals(event.getProperty())) {
			treeViewer.setInput(event.getNewValue());

		} else if ("DISPLAY_MODE".equals(event.getProperty())) {
			treeViewer.refresh();
		}

	}

}
