/*
 * Label edit part for one TableColumn model bound to an EMF name feature. Its text switches
 * between two messages according to the bound feature and the diagram's interaction mode.
 * Interaction mode changes on a Configuration schedule that refresh. At small zoom, drags are
 * passed to the grandparent part.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.TableColumnFigure;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.part.helper.TableColumn;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.Request;
import org.eclipse.gef.tools.DragEditPartsTracker;

/**
 * テーブルのカラムを表します。
 * 
 */
public class TableColumnEditPart extends CommonEditPart {

    @Override
    public void activate() {
	super.activate();
    }

    /**
     * No edit policies, so this part handles no edit requests itself.
     */
    @Override
    protected void createEditPolicies() {
    }

    @Override
    protected IFigure createFigure() {
	TableColumnFigure label = new TableColumnFigure();
	// Starts with the model's name; refreshVisuals replaces it for the two name features.
	label.setText(getTableColumn().getName());

	// DBタイプのパディングを入れる。
	TableColumn tableColumn = getTableColumn();
	// Only the Name feature's label gets left padding of 20 plus the icon text gap, e.g. a gap of
	// 4 gives 24 pixels.
	if (tableColumn.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_Name()) {
	    label.setPadding(new Insets(0, 20 + label.getIconTextGap(), 0, 0));
	}
	return label;
    }

    @Override
    public void deactivate() {
	super.deactivate();
    }

    @Override
    public DragTracker getDragTracker(Request request) {

	// Above half zoom the column is dragged on its own; at 0.5 or below the drag is handed to the
	// grandparent, the table, so the whole table moves.
	if (getCastRoot().getZoomManager().getZoom() > 0.5d) {
	    return new DragEditPartsTracker(this);
	}
	return getParent().getParent().getDragTracker(request); // テーブル

    }

    @Override
    public TableColumnFigure getFigure() {
	return (TableColumnFigure) super.getFigure();
    }

    /**
     * モデルを返します。
     * 
     * @return モデル
     */
    private TableColumn getTableColumn() {
	return (TableColumn) getModel();
    }

    @Override
    public boolean isSelectable() {
	return true;
    }

    @Override
    public void notifyChanged(Notification notification) {

	Object notifier = notification.getNotifier();
	Object feature = notification.getFeature();

	// Only interaction mode changes on a Configuration cause a refresh, and it is scheduled rather
	// than applied at once.
	if (notifier instanceof Configuration
		&& feature == ExerdPackage.eINSTANCE.getConfiguration_InteractionMode()) {

	    scheduleRefreshVisual(); // ビジュアルをリフレッシュする。
	}

    }

    @Override
    public void refreshVisuals() {
	
	TableColumn tableColumn = getTableColumn();
	InteractionMode mode = getConfiguration().getInteractionMode();

	// The two features swap messages: Name shows message 0 in LOGICAL mode and message 1
	// otherwise, OppositeModeName the reverse, so the pair always shows both. Any other feature
	// keeps the text set in createFigure.
	if (tableColumn.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_Name()) {
	    if (mode == InteractionMode.LOGICAL) {
		getFigure().setText(Messages.TableColumnEditPart_0);
	    } else {
		getFigure().setText(Messages.TableColumnEditPart_1);
	    }
	}

	if (tableColumn.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_OppositeModeName()) {
	    if (mode == InteractionMode.LOGICAL) {
		getFigure().setText(Messages.TableColumnEditPart_1);
	    } else {
		getFigure().setText(Messages.TableColumnEditPart_0);
	    }
	}
    }

}
