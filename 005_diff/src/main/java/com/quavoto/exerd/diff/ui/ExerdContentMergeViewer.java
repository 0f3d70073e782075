/*
 * Shows a model comparison as two trees, one for the left and one for the right model identity,
 * with a central strip of bindings that link each DiffNode's positions on both sides. All data
 * comes from CompareConfiguration properties. "left-identity" and "right-identity" feed the trees,
 * "diffs" feeds the bindings, and "VIEWER_FILTER" prunes tree content. When those properties
 * change, the viewer rebuilds the affected tree or the bindings on the UI thread and keeps
 * expanded nodes. It also acts as the compare navigator, stepping through the diff list with
 * wraparound.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ui.jface.bindview.BindViewer;
import com.quavoto.exerd.library.ui.jface.bindview.IBindPresentationPropertyProvider;
import com.quavoto.exerd.library.ui.jface.bindview.IBindProvider;
import com.quavoto.exerd.library.ui.jface.bindview.Position;
import com.quavoto.exerd.library.ui.swt.BindView;
import com.quavoto.exerd.library.ui.swt.CustomScrollTree;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.List;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.INavigatable;
import org.eclipse.compare.structuremergeviewer.ICompareInput;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class ExerdContentMergeViewer extends Viewer implements IPropertyChangeListener, INavigatable {
	private BindView bindView;
	private BindViewer bindViewer;
	private Composite composite;
	private CLabel leftLabel;
	private CLabel centerLabel;
	private CustomScrollTree leftScrollTree;
	private TreeViewer leftTreeViewer;
	private CLabel rightLabel;
	private CustomScrollTree rightScrollTree;
	private TreeViewer rightTreeViewer;
	/**
	 * Source of everything this viewer displays. It also supplies the header labels and the
	 * container used for the handler service.
	 */
	private final CompareConfiguration configuration;

	/**
	 * Set only by setInput and returned by getInput. The trees and bindings read the configuration
	 * instead.
	 */
	private ICompareInput input;

	private IHandlerService handlerService;

	@SuppressWarnings("restriction")
	public ExerdContentMergeViewer(Composite parent, CompareConfiguration configuration) {
		this.configuration = configuration;
		composite = new Composite(parent, SWT.NONE);
		composite.setBackground(ColorConstants.darkGray);
		
		// Stores this viewer on the composite under the navigator key, where the compare framework
		// looks for an INavigatable.
		composite.setData("org.eclipse.compare.internal.Navigator", this); //$NON-NLS-1$
		// Disposing the composite is the only trigger for dispose, which detaches the
		// configuration listener.
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.quavoto.exerd.diff.compareModel"); //$NON-NLS-1$ 
		leftLabel = new CLabel(composite, SWT.NONE);
		centerLabel = new CLabel(composite, SWT.NONE);
		rightLabel = new CLabel(composite, SWT.NONE);

		// Clicking a header label refreshes just the pane below it.
		leftLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				leftTreeViewer.refresh();
			}
		});
		centerLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				bindViewer.refresh();
			}
		});
		rightLabel.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				rightTreeViewer.refresh();
			}
		});

		// The trees are virtual and vertically scrollable. Their scroller, not the tree itself, is
		// the control that gets positioned.
		leftScrollTree = new CustomScrollTree(composite, SWT.V_SCROLL, SWT.VIRTUAL);
		leftScrollTree.getScroller().setLayoutData(new GridData(GridData.FILL_BOTH));

		bindView = new BindView(composite);
		bindView.setLayoutData(new GridData(GridData.FILL_VERTICAL));

		rightScrollTree = new CustomScrollTree(composite, SWT.V_SCROLL, SWT.VIRTUAL);
		rightScrollTree.getScroller().setLayoutData(new GridData(GridData.FILL_BOTH));

		// BindViewer draws the bindings in bindView, between positions in the two scroll trees.
		bindViewer = new BindViewer(bindView, leftScrollTree, rightScrollTree);
		bindViewer.setContentProvider(new IBindProvider() {
			// The input argument is ignored. Bindings are the current "diffs" list, or none when
			// it is absent, so replacing that property and refreshing is enough to redraw.
			@SuppressWarnings("unchecked")
			@Override
			public Object[] getBinds(Object input) {
				List<DiffNode> diffs = (List<DiffNode>) configuration.getProperty("diffs"); //$NON-NLS-1$
				if (diffs == null)
					return new Object[0];

				return diffs.toArray();
			}

			// A side's position pairs the identity stored in the node's extended properties under
			// the same key as the configuration property with that side's constraint.
			@Override
			public Position getLeftPosition(Object bindElement) {
				DiffNode diffModel = (DiffNode) bindElement;
				return new Position(diffModel.getExtendedProperties().get("left-identity"), diffModel.getLeftConstraint());  //$NON-NLS-1$
			}

			@Override
			public Position getRightPosition(Object bindElement) {
				DiffNode diffModel = (DiffNode) bindElement;
				return new Position(diffModel.getExtendedProperties().get("right-identity"), diffModel.getRightConstraint());  //$NON-NLS-1$
			}
		});

		bindViewer.setPropertyProvider(new IBindPresentationPropertyProvider() {
			@Override
			public Color getColor(Object bindElement) {
				DiffNode node = (DiffNode) bindElement;

				// Any kind other than ADDED or REMOVED, including CHANGED, gets the changed color.
				switch (node.getKind()) {
				case ADDED:
					return DiffColorPalette.ADDED;
				case REMOVED:
					return DiffColorPalette.REMOVED;
				case CHANGED:
				default:
					return DiffColorPalette.CHANGED;
				}
			}

			@Override
			public String getToolTip(Object bindElement) {
				DiffNode node = (DiffNode) bindElement;
				return node.getDescription();
			}
		});

		leftTreeViewer = leftScrollTree.getTreeViwer();
		rightTreeViewer = rightScrollTree.getTreeViwer();

		// The composite has no layout set here. doLayout places every child by hand on each
		// resize.
		composite.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				doLayout();
			}
		});

		configuration.addPropertyChangeListener(this);

		// Both content providers share this one filter instance.
		TypeAndFeatureFilter filter = (TypeAndFeatureFilter) configuration.getProperty("VIEWER_FILTER"); //$NON-NLS-1$

		EIdentity left = (EIdentity) configuration.getProperty("left-identity"); //$NON-NLS-1$
		leftTreeViewer.setContentProvider(new ViewerContentProvider(filter));
		leftTreeViewer.setLabelProvider(new UserLabelProvider());
		leftTreeViewer.addOpenListener(createOpenListener());
		leftTreeViewer.setInput(left);

		EIdentity right = (EIdentity) configuration.getProperty("right-identity"); //$NON-NLS-1$
		rightTreeViewer.setContentProvider(new ViewerContentProvider(filter));
		rightTreeViewer.setLabelProvider(new UserLabelProvider());
		rightTreeViewer.addOpenListener(createOpenListener());
		rightTreeViewer.setInput(right);

		// A placeholder input starts the bind viewer, since getBinds reads the configuration
		// whatever it is given.
		bindViewer.setInput(new Object());
		bindViewer.refresh();

		bindViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				fireSelectionChanged(event);
			}
		});

		configuration.addPropertyChangeListener(this);
	}

	/**
	 * Opening a tree element selects and reveals its seed identity in the same tree. A table
	 * diagram entry is first replaced by its table child. Nothing happens when that child or the
	 * seed is null.
	 */
	private IOpenListener createOpenListener() {
		return new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				IStructuredSelection selections = (IStructuredSelection) event.getSelection();
				EIdentity identity = (EIdentity) selections.getFirstElement();

				// Table Diagram Element인 경우 내부의 ER Table로 변환
				if (identity.getValue() instanceof TableDiagram) {
					identity = identity.getChild(ExerdPackage.eINSTANCE.getTableDiagram_Table());
				}
				if (identity == null)
					return;

				EIdentity seed = identity.getSeed();
				if (seed == null)
					return;

				event.getViewer().setSelection(new StructuredSelection(seed), true);
			}
		};
	}

	/**
	 * Called by the composite's dispose listener. Runnables this viewer posted before still run
	 * afterwards; they check the composite and do nothing once it is disposed.
	 */
	protected void dispose() {
		configuration.removePropertyChangeListener(this);
	}

	/**
	 * Looked up once from the compare container's service locator and cached for later calls.
	 */
	public IHandlerService getHandlerService() {
		if (handlerService == null) {
			handlerService = configuration.getContainer().getServiceLocator().getService(IHandlerService.class);
		}
		return handlerService;
	}

	/**
	 * Lays out three columns: two equal trees and an 80-pixel binding strip, with all labels on
	 * one header row. Example: a 500 by 300 client area at the origin with 20-pixel labels gives
	 * columnWidth (500 - 80) / 2 = 210. The left tree sits at x 0 with width 209, the strip at x
	 * 210 with width 80, and the right tree at x 291 with width 209. All three start at y 21 with
	 * height 279. The one-pixel gaps let the dark gray background show as dividers.
	 */
	protected void doLayout() {
		Rectangle clientArea = composite.getClientArea();
		int centerWidth = 80;

		int columnWidth = (clientArea.width - centerWidth) / 2;

		Point labelSize = leftLabel.computeSize(SWT.DEFAULT, SWT.DEFAULT);
		leftLabel.setBounds(clientArea.x, clientArea.y, columnWidth - 1, labelSize.y);

		centerLabel.setBounds(clientArea.x + columnWidth, clientArea.y, centerWidth, labelSize.y);
		rightLabel.setBounds(clientArea.x + centerWidth + columnWidth + 1, clientArea.y, columnWidth - 1, labelSize.y);

		leftScrollTree.getScroller().setBounds(clientArea.x, clientArea.y + labelSize.y + 1, columnWidth - 1, clientArea.height - labelSize.y - 1);
		rightScrollTree.getScroller().setBounds(clientArea.x + centerWidth + columnWidth + 1, clientArea.y + labelSize.y + 1, columnWidth - 1, clientArea.height - labelSize.y - 1);

		bindView.setBounds(clientArea.x + columnWidth, clientArea.y + labelSize.y + 1, centerWidth, clientArea.height - labelSize.y - 1);
	}

	public BindViewer getBindViewer() {
		return bindViewer;
	}

	@Override
	public Control getControl() {
		return composite;
	}

	@Override
	public ICompareInput getInput() {
		return input;
	}

	public TreeViewer getLeftTreeViewer() {
		return leftTreeViewer;
	}

	public TreeViewer getRightTreeViewer() {
		return rightTreeViewer;
	}

	/**
	 * Returns the bound DiffNode selection, not either tree's selection.
	 */
	@Override
	public ISelection getSelection() {
		return bindViewer.getSelection();
	}

	@Override
	public void propertyChange(final PropertyChangeEvent event) {
		// Events from other threads are replayed on the display thread, and skipped if the
		// composite is gone by then.
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					if (!composite.isDisposed())
						propertyChange(event);
				}
			});
			return;
		}

		// Expanded elements are captured before any input changes, because setInput and refresh
		// rebuild the trees.
		Object[] leftExpandedElements = leftTreeViewer.getExpandedElements();
		Object[] rightExpandedElements = rightTreeViewer.getExpandedElements();

		if (event.getProperty().equals("left-identity")) { //$NON-NLS-1$
			leftTreeViewer.setInput(configuration.getProperty("left-identity")); //$NON-NLS-1$
			// 스크롤을 맨 위로 올린다.
			leftScrollTree.setScroll(0);
		} else if (event.getProperty().equals("right-identity")) { //$NON-NLS-1$
			rightTreeViewer.setInput(configuration.getProperty("right-identity")); //$NON-NLS-1$
			// 스크롤을 맨 위로 올린다.
			rightScrollTree.setScroll(0);
		} else if (event.getProperty().equals("diffs")) { //$NON-NLS-1$
			bindViewer.setInput(new Object());
			bindViewer.refresh();
		} else if ("DISPLAY_MODE".equals(event.getProperty())) { //$NON-NLS-1$
			leftTreeViewer.refresh();
			rightTreeViewer.refresh();
		}

		// Restoring is deferred to a later UI runnable, so it runs after the rebuilt trees are in
		// place.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				if (composite.isDisposed())
					return;
				leftTreeViewer.setExpandedElements(leftExpandedElements);
				rightTreeViewer.setExpandedElements(rightExpandedElements);
			}
		});

	}

	/**
	 * Refreshes trees and bindings, then lets each scroll tree recompute its size from the
	 * refreshed content.
	 */
	public void refresh() {
		leftTreeViewer.refresh();
		rightTreeViewer.refresh();
		bindViewer.refresh();
		leftScrollTree.updateSize();
		rightScrollTree.updateSize();
	}

	public void select(DiffNode selectedNode) {
		bindViewer.select(selectedNode);
	}

	/**
	 * Only the header labels and images come from the input; the trees keep the configuration's
	 * identities. The cast to ICompareInput happens after the labels are set.
	 */
	@Override
	public void setInput(Object input) {
		leftLabel.setText(configuration.getLeftLabel(input));
		leftLabel.setImage(configuration.getLeftImage(input));
		rightLabel.setText(configuration.getRightLabel(input));
		rightLabel.setImage(configuration.getRightImage(input));

		this.input = (ICompareInput) input;
	}

	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		bindViewer.setSelection(selection, reveal);
	}

	/**
	 * Moves the bound selection through the "diffs" list. It returns true for next or previous
	 * even when the list is empty or missing, and false for any other flag.
	 */
	@SuppressWarnings("unchecked")
	public boolean selectChange(int changeFlag) {
		if (changeFlag == INavigatable.NEXT_CHANGE) {
			DiffNode current = (DiffNode) bindViewer.getSelection().getFirstElement();

			List<DiffNode> model = (List<DiffNode>) configuration.getProperty("diffs"); //$NON-NLS-1$
			if (model == null || model.isEmpty())
				return true;

			// A missing or unknown selection gives -1, so next lands on index 0.
			int currentIndex = model.indexOf(current);

			// Wraps past the end: with five diffs and the last selected, (4 + 1) % 5 selects index
			// 0.
			int nextIndex = (currentIndex + 1) % model.size();

			bindViewer.setSelection(new StructuredSelection(model.get(nextIndex)), true);
			return true;
		} else if (changeFlag == INavigatable.PREVIOUS_CHANGE) {
			DiffNode current = (DiffNode) bindViewer.getSelection().getFirstElement();
			List<DiffNode> model = (List<DiffNode>) configuration.getProperty("diffs"); //$NON-NLS-1$
			if (model == null || model.isEmpty())
				return true;

			int currentIndex = model.indexOf(current);
			// An unknown selection counts as index 0, so previous goes to the last diff.
			if (currentIndex < 0)
				currentIndex = 0;

			// Java's remainder keeps the sign, so index 0 gives -1, which is replaced by size - 1.
			// With five diffs, index 3 gives 2 and index 0 gives 4.
			int prevChange = (currentIndex - 1) % model.size();
			if (prevChange < 0) {
				prevChange = model.size() - 1;
			}
			bindViewer.setSelection(new StructuredSelection(model.get(prevChange)), true);
			return true;
		}
		return false;
	}

	/**
	 * Reports no change for every flag.
	 */
	@Override
	public boolean hasChange(int changeFlag) {
		return false;
	}

	@Override
	public boolean openSelectedChange() {
		return false;
	}

}
