/*
 * GEF scrolling viewer for diagrams. It swaps in CLightWeightSystem so event dispatch can be
 * turned off, and keeps its root edit part in its own field. It records each mouse press and
 * release as the popup location and blocks keyboard traversal out of the control. setRootEditPart
 * must run before contents are set, since the root part receives them. Disposal clears the
 * selection, label provider, registries and root part, and leaves the lightweight system with an
 * empty figure.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.editor.helper.SharedLabelProvider;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.RootPart;

import org.eclipse.draw2d.DeferredUpdateManager;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.LightweightSystem;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.RootEditPart;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class DiagramGraphicalViwer extends ScrollingGraphicalViewer {

	/**
	 * Static, so all viewers share it. The last mouse-down or mouse-up in any viewer is returned
	 * by every viewer, and disposing any viewer clears it.
	 */
	private static Point lastShownPopupLocation;

	/**
	 * Held here rather than in the superclass; getRootEditPart returns this field, so it is null
	 * until setRootEditPart runs and again after dispose.
	 */
	private RootEditPart rootEditPart;

	private SharedLabelProvider sharedLabelProvider;

	public DiagramGraphicalViwer() {
		super();
		try {
			sharedLabelProvider = new SharedLabelProvider(new WorkbenchLabelProvider(),
					PlatformUI.getWorkbench().getDecoratorManager().getLabelDecorator());
		} catch (Exception e) { // $JL-EXC$
			e.printStackTrace();
			sharedLabelProvider = null;
		}
	}

	/**
	 * getLightweightSystem casts to CLightWeightSystem, which holds because this factory method is
	 * what the superclass uses to build it.
	 */
	protected LightweightSystem createLightweightSystem() {
		return new CLightWeightSystem();
	}

	private RootEditPart ensurePartFor(Diagram diagram) {
		// The diagram argument is not used; each call yields a new RootPart.
		return new RootPart();
	}

	public ExerdEditDomain getCastEditDomain() {
		return (ExerdEditDomain) super.getEditDomain();
	}

	@Override
	public DiagramEditPart getContents() {
		return (DiagramEditPart) super.getContents();
	}

	public ExerdEditPartSelection getExerdEditPartSelection() {
		return new ExerdEditPartSelection(super.getSelection());
	}

	/**
	 * Returns the last mouse-down or mouse-up location, or the current cursor
	 * location if there was none.
	 */
	public Point getLastShownPopupLocation() {
		if (lastShownPopupLocation == null) {
			return new Point(getControl().toControl(Display.getDefault().getCursorLocation()));
		} else {
			return lastShownPopupLocation;
		}

	}

	public CLightWeightSystem getLightweightSystem() {
		return (CLightWeightSystem) super.getLightweightSystem();
	}

	@Override
	public RootEditPart getRootEditPart() {
		return rootEditPart;
	}

	public DecoratingLabelProvider getSharedLabelProvider() {
		return sharedLabelProvider;
	}

	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#handleDispose(org.eclipse.swt.events.DisposeEvent)
	 */
	@Override
	protected void handleDispose(DisposeEvent e) {
		// Selection is cleared first while parts are still registered. The registries and root
		// part are dropped after the superclass runs, and fresh empty contents and a new update
		// manager replace the old figures.
		setSelection(StructuredSelection.EMPTY);
		if (sharedLabelProvider != null)
			sharedLabelProvider.dispose();
		sharedLabelProvider = null;
		lastShownPopupLocation = null;

		super.handleDispose(e);
		getEditPartRegistry().clear();
		getVisualPartMap().clear();
		rootEditPart = null;

		getLightweightSystem().setContents(new Figure());
		getLightweightSystem().setUpdateManager(new DeferredUpdateManager());
	}

	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#handleFocusGained(org.eclipse.swt.events.FocusEvent)
	 */
	@Override
	protected void handleFocusGained(FocusEvent fe) {
	}

	/**
	 * @see org.eclipse.gef.ui.parts.AbstractEditPartViewer#handleFocusLost(org.eclipse.swt.events.FocusEvent)
	 */
	@Override
	protected void handleFocusLost(FocusEvent fe) {

	}

	@Override
	protected void hookControl() {
		super.hookControl();
	}

	@Deprecated
	public void setContents(Diagram diagram) {
		// The root part is set first because super.setContents hands the new contents to the
		// current root edit part.
		setRootEditPart(ensurePartFor(diagram));
		super.setContents(diagram);
	}

	public void setContents(Object contents) {
		super.setContents(contents);
	}

	@Override
	public void setControl(Control control) {
		super.setControl(control);
		if (control == null) {
			return;
		}
		control.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// GTK opens the context menu on the press, and the menu takes the release.
				lastShownPopupLocation = new Point(e.x, e.y);
			}

			@Override
			public void mouseUp(MouseEvent e) {
				lastShownPopupLocation = new Point(e.x, e.y);
			}
		});
		control.addTraverseListener(new TraverseListener() {
			@Override
			public void keyTraversed(TraverseEvent e) {
				// Cancelling traversal keeps Tab and similar keys from moving focus out of the
				// diagram.
				e.doit = false;
			}
		});
	}

	@Override
	public void setEditDomain(EditDomain domain) {
		super.setEditDomain(domain);
	}

	public void setRootEditPart(RootEditPart editpart) {
		// The old root is deactivated and detached before the swap. The new one is activated only
		// once a control exists, and must be a GraphicalEditPart for its figure to become the root
		// figure.
		if (rootEditPart != null) {
			if (rootEditPart.isActive()) {
				rootEditPart.deactivate();
			}
			rootEditPart.setViewer(null);
		}
		rootEditPart = editpart;
		rootEditPart.setViewer(this);
		if (getControl() != null) {
			rootEditPart.activate();
		}
		setRootFigure(((GraphicalEditPart) editpart).getFigure());
	}

	public void setSelection(ISelection newSelection, boolean reveal) {
		super.setSelection(newSelection);
		if (reveal) {
			// With reveal true the selection must be an IStructuredSelection; only its first
			// element is revealed, and only if it is an EditPart.
			IStructuredSelection ss = (IStructuredSelection) newSelection;
			if (ss.size() > 0 && ss.getFirstElement() instanceof EditPart) {
				reveal((EditPart) ss.getFirstElement());
			}
		}
	}

	@Override
	protected void unhookControl() {
		super.unhookControl();
	}

}
