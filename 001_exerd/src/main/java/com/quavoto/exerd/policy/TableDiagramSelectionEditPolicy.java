/*
 * Draws selection feedback for a table figure. At zoom 0.5 and above it puts a full decoration
 * under the table, and below 0.5 it puts a small marker in the hover layer. activate registers a
 * zoom listener, a theme adapter on the table model and a preference listener, and deactivate
 * removes the same three. A zoom change that crosses 0.5 hides the current decoration and shows
 * the one for the new mode, keeping primary and plain selection apart.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.helper.SmallTableSelectionDecoration;
import com.quavoto.exerd.figure.helper.TableSelectionDecoration;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.widgets.Display;

public class TableDiagramSelectionEditPolicy extends SelectionEditPolicy implements ZoomListener, IPropertyChangeListener {
	/**
	 * Reacts only to theme changes of the table diagram, repainting the normal decoration later on
	 * the UI thread via Display.asyncExec.
	 */
	private class ThemeListener extends AdapterStub {
		public ThemeListener() {
			super(Messages.TableDiagramSelectionEditPolicy_0);
		}

		@Override
		public void notifyChanged(Notification notification) {
			if (notification.getFeature() == ExerdPackage.eINSTANCE.getTableDiagram_Theme()) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						normalDecoration.repaint();
					}
				});
			}
		}
	}
	/**
	 * Records whether the last known zoom was below 0.5; zoomChanged compares against it to detect
	 * a crossing.
	 */
	private boolean isSmallMode = false;
	private TableSelectionDecoration normalDecoration = new TableSelectionDecoration();
	private CFigureDecoration smallDecoration = new SmallTableSelectionDecoration();
	private ThemeListener themeListener = new ThemeListener();

	private double zoom;

	@Override
	public void activate() {
		super.activate();
		getZoomManager().addZoomListener(this);
		// Presetting the mode from the current zoom means the following zoomChanged call sees no
		// crossing and only stores the zoom that doShowSelection reads.
		isSmallMode = getZoomManager().getZoom() < 0.5;

		zoomChanged(getZoomManager().getZoom());
		getCastPart().getCastModel().eAdapters().add(themeListener);
		
		ExerdCore.getDefault().getPreferenceStore().addPropertyChangeListener(this);
		
	}

	@Override
	public void deactivate() {
		ExerdCore.getDefault().getPreferenceStore().removePropertyChangeListener(this);
		getZoomManager().removeZoomListener(this);
		getCastPart().getCastModel().eAdapters().remove(themeListener);
		super.deactivate();
	}

	protected void doShowSelection() {
		if (!getHost().isActive())
			return;
		getCastHostFigure().bringItFront();
		// A zoom of exactly 0.5 counts as normal size.
		if (zoom >= 0.5) {
			getHost().addDecoration(LayerConstants.UNDER_DECORATION, normalDecoration);
		} else {
			// only little icon for small
			getHost().addDecoration(LayerConstants.HOVER_DECORATION, smallDecoration);
		}
	}

	private TableFigure getCastHostFigure() {
		TableFigure hostFigure = (TableFigure)getHostFigure();
		return hostFigure;
	}
	private TableDiagramEditPart getCastPart() {
		return (TableDiagramEditPart)getHost();
	}

	@Override
	public TableDiagramEditPart getHost() {
		return (TableDiagramEditPart) super.getHost();
	}
	private ZoomManager getZoomManager() {
		return getCastPart().getCastRoot().getZoomManager();
	}

	protected void hideSelection() {
		// Both decorations are removed whatever the mode, so one added before a zoom crossing is
		// still cleared.
		getHost().removeDecoration(LayerConstants.UNDER_DECORATION, normalDecoration);
		getHost().removeDecoration(LayerConstants.HOVER_DECORATION, smallDecoration);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		if ("RENDER_QUALITY".equals(event.getProperty())) {
			// Any render quality change invalidates the decoration, but it is repainted only in
			// normal mode while the table is selected.
			normalDecoration.invalidate();
			if (isSmallMode == false && getHost().getSelected() != EditPart.SELECTED_NONE) {
				normalDecoration.repaint();
			}
		}
	}

	protected void showSelection() {
		getCastHostFigure().getUpdateManager().runWithUpdate(new Runnable() {
			@Override
			public void run() {
				// The primary flag is set in the same update run that adds the decoration, so the
				// figure is drawn with the right state.
				normalDecoration.setPrimarySelected(false);
				doShowSelection();
			}
		});
	}

	protected void showPrimarySelection() {
		getCastHostFigure().getUpdateManager().runWithUpdate(new Runnable() {
			@Override
			public void run() {
				normalDecoration.setPrimarySelected(true);
				doShowSelection();
			}
		});
	}

	private void updateZoomBasedDecoration() {
		hideSelection();
		if (getCastPart().getSelected() == EditPart.SELECTED_PRIMARY) {
			showPrimarySelection();
		} else if (getCastPart().getSelected() != EditPart.SELECTED_NONE) {
			showSelection();
		}
	}

	@Override
	public void zoomChanged(double zoom) {
		this.zoom = zoom;
		// For example, going from 0.6 to 0.4 crosses the threshold and swaps the decoration, while
		// going from 0.4 to 0.3 only records the new zoom.
		if (isSmallMode != (zoom < 0.5)) {
			isSmallMode = zoom < 0.5;
			updateZoomBasedDecoration();
		} else {
			isSmallMode = zoom < 0.5;
		}
	}
}
