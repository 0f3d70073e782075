/*
 * Edit part that shows a table's string comment attribute as a single-line label, supporting
 * direct edit and a traversal policy. It listens to its model while active, and any notification
 * schedules a refresh. A blank comment shows a placeholder message in the theme's none color;
 * otherwise the trimmed first line shows in black.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.TableCommentFigure;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.policy.TableCommentDirectEditPolicy;
import com.quavoto.exerd.policy.TableCommentTravasalPolicy;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

/**
 * テーブルのコメントの編集パートです。
 * 
 */
public class TableCommentEditPart extends CommonEditPart {

    public void activate() {
	super.activate();
	// Hooked after super.activate and unhooked in deactivate before super.deactivate, so
	// notifications reach this part only while it is active.
	hookModel(getCastModel());
    }

    protected void createEditPolicies() {
	installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE,
		new TableCommentDirectEditPolicy());
	installEditPolicy("TRAVASAL_POLICY", new TableCommentTravasalPolicy()); // 走査ポリシー
    }

    protected IFigure createFigure() {
	return new TableCommentFigure();
    }

    public void deactivate() {
	unhookModel(getCastModel());
	super.deactivate();
    }

    public TableCommentFigure getCastFigure() {
	return (TableCommentFigure) getFigure();
    }

    @SuppressWarnings("unchecked")
    public ObjectAttribute<String> getCastModel() {
	return (ObjectAttribute<String>) getModel();
    }

    @Override
    public DragTracker getDragTracker(Request request) {
	// Same zoom rule as the table columns: at 0.5 or below, the parent's tracker handles the drag.
	if (getCastRoot().getZoomManager().getZoom() > 0.5) {
	    return super.getDragTracker(request);
	} else {
	    return getParent().getDragTracker(request);
	}

    }

    public void notifyChanged(Notification notification) {
	// Any notification, whatever its feature, schedules a refresh.
	scheduleRefreshVisual();
    }

    public void refreshVisuals() {
	ITheme theme = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme();
	TableCommentFigure label = getCastFigure();
        // The font is read from the current theme on each refresh, so a theme font change shows on
        // the next refresh.
        label.setFont(PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default"));
	String comment = getCastModel().getValue();
	// Null, empty and whitespace-only comments, e.g. "  ", all get the placeholder.
	if (comment == null || comment.trim().isEmpty()) {
	    comment = Messages.TableCommentEditPart_0;
	    label.setForegroundColor(theme.getColorRegistry().get("com.quavoto.exerd.core.color.none"));
	} else {
	    label.setForegroundColor(Colors.black);
	    // A multi-line comment shows only what StringUtil.getFirstLine returns, trimmed.
	    comment = StringUtil.getFirstLine(comment).trim();
	}
	label.setText(comment);
    }

}
