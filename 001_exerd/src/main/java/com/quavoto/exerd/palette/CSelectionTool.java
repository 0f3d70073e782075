/*
 * Extends the GEF selection tool with middle-button navigation and a context-aware Escape key.
 * While the middle button is held, dragging scrolls the view by the drag distance from where the
 * press started. A press and release that moves less than four pixels instead centres the view on
 * the cursor. The fields hold the press state between the button-down, drag and button-up
 * handlers.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.tools.SelectionTool;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;

/**
 * 中ボタンのドラックで画面をスクロールする機能を追加.<br>
 */
public class CSelectionTool extends SelectionTool {
	/**
	 * This is true only between a middle-button press and its release, and it sends drags to
	 * panning.
	 */
	private boolean isPanning = false;
	private Point originalViewPortLocation, originalMouseLocation;
	
	/**
	 * ビューポート取得.
	 * @return ビューポート
	 */
	private Viewport getViewPort() {
		GraphicalViewer viewer = (GraphicalViewer)getCurrentViewer();
		FigureCanvas canvas = (FigureCanvas)viewer.getControl();
		Viewport viewport = canvas.getViewport();
		return viewport;
	}
	
	@Override
	protected boolean handleButtonDown(int button) {
		if (button == 2) {
			// The view location and mouse position at press time are the fixed reference that
			// panning offsets from. A copy of the mouse point stays fixed while the tool's input
			// changes.
			originalViewPortLocation = getViewPort().getViewLocation();
			originalMouseLocation = getCurrentInput().getMouseLocation().getCopy();
			isPanning = true;
			setCursor(SharedCursors.getFistCursor());
			// Returning true consumes the press, so the default selection behaviour does not
			// start.
			return true;
		}
		return super.handleButtonDown(button);
	}
	
	@Override
	protected boolean handleButtonUp(int button) {
		if (button == 2) {
			isPanning = false;
			setCursor(null);
			//移動距離が余りにも小さい場合はパンチング処理をやめる(とJump機能)
			if (getCurrentInput().getMouseLocation().getDistance(originalMouseLocation) < 4) {
				jump();
			}
			originalViewPortLocation = null;
			return true;
		}
		return super.handleButtonUp(button);
	}
	
	@Override
	protected boolean handleDrag() {
		if (isPanning) {
			panning();
			return true;
		}
		return super.handleDrag();
	}
	
	/**
	 * カーソル位置にジャンプする
	 */
	private void jump() {
		Point mouseLocation = getCurrentInput().getMouseLocation();
		final GraphicalViewer viewer = (GraphicalViewer)getCurrentViewer();
		FigureCanvas canvas = (FigureCanvas)viewer.getControl();
		final Viewport viewPort = getViewPort();
		// The maximum equals the extent when the content fits in the viewport in that direction.
		// When that holds both ways, a message is shown but the scroll below still runs.
		boolean hMatch = viewPort.getHorizontalRangeModel().getMaximum() == viewPort.getHorizontalRangeModel().getExtent();
		boolean vMatch = viewPort.getVerticalRangeModel().getMaximum() == viewPort.getVerticalRangeModel().getExtent();
		if (hMatch && vMatch) {
			EditDomain editDomain = getCurrentViewer().getEditDomain();
			((ExerdEditDomain)editDomain).showImportantMessage(Messages.CSelectionTool_0);
		}
		canvas.getClientArea();
		// The view is centred on the point under the cursor. For example, with the mouse at
		// (600,400), scroll values (100,50) and an 800x600 client area, the view scrolls to
		// (300,150). The content point (700,450) then sits at the viewport's centre.
		int x = mouseLocation.x + viewPort.getHorizontalRangeModel().getValue() - viewPort.getClientArea().width / 2;
		int y = mouseLocation.y + viewPort.getVerticalRangeModel().getValue() - viewPort.getClientArea().height / 2;
		// A preference picks a smooth scroll or an immediate jump.
		boolean animate = ExerdCore.getDefault().getPreferenceStore().getBoolean("TOOLS_USE_ANIMATION_DURING_JUMP");
		if (animate) {
			canvas.scrollSmoothTo(x, y);
		} else {
			canvas.scrollTo(x, y);
		}
	}
	
    @Override
    public void keyDown(KeyEvent evt, EditPartViewer viewer) {
    	// Escape runs the contextual deselection instead of the default key handling.
    	if (evt.character == SWT.ESC) {
    		performContextualDeselection(viewer);
    	} else {
    		super.keyDown(evt, viewer);
    	}
    }
	
	/**
	 * originalViewPortLocation によるオフセットを加えてスクロールする.
	 * @return is panning
	 */
	protected boolean panning() {
		// The delta is negated so the content follows the cursor. For example, dragging 30 pixels
		// right from a start view x of 200 scrolls to x 170.
		Dimension delta = getDragMoveDelta().getNegated();
		
		final GraphicalViewer viewer = (GraphicalViewer)getCurrentViewer();
		FigureCanvas canvas = (FigureCanvas)viewer.getControl();
		boolean hMatch = getViewPort().getHorizontalRangeModel().getMaximum() == getViewPort().getHorizontalRangeModel().getExtent();
		boolean vMatch = getViewPort().getVerticalRangeModel().getMaximum() == getViewPort().getVerticalRangeModel().getExtent();
		// When there is no room to scroll either way, the message is shown and the view is not
		// moved.
		if (hMatch && vMatch) {
			EditDomain editDomain = getCurrentViewer().getEditDomain();
			((ExerdEditDomain)editDomain).showImportantMessage(Messages.CSelectionTool_0);
			return true;
		}
		canvas.getClientArea();
		canvas.scrollToX(originalViewPortLocation.x + delta.width);
        canvas.scrollToY(originalViewPortLocation.y + delta.height);
		return true;
	}
	
	/**
	 * 選択状態をコンテキストに沿って解除する.
	 * グラフィカルビューアで ESC ボタンが押された場合、ダイアグラムの選択を解除する.
	 * モデルグループの選択状態のときはグループの選択を解除し、グループ内の要素の選択状態のときはグループを選択状態にする.
	 */
	private void performContextualDeselection(EditPartViewer viewer) {
		ExerdEditPartSelection selection = ((DiagramGraphicalViwer)viewer).getExerdEditPartSelection();
		// The selection is packed before it is inspected.
		selection.pack();
		// If any table diagram is selected, everything is deselected. If only columns are
		// selected, the parent of the first column is selected instead.
		if (selection.containsAnyInstanceOf(TableDiagramEditPart.class)) {
			viewer.deselectAll();
		} else if (selection.containsAllInstanceOf(ColumnEditPart.class) && selection.size() > 0) {
			viewer.select(selection.get(0).getParent());
		}
	}
}
