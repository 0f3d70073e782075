/*
 * Edit part for a diagram note that builds a NoteFigure tied to a separate balloon tail figure and
 * keeps both in step with the Note model. activate hooks the model, and deactivate removes the
 * tail before unhooking it. Each relevant model change only schedules a refresh. refreshVisuals
 * then reapplies font, location, text, colors and size, and finally places the tail, whose target
 * depends on the bounds set just before it. Per-note SWT colors are kept in the exclusive resource
 * map under private identity keys.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.BalloonTail;
import com.quavoto.exerd.figure.NoteFigure;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.policy.DiagramEntryComponentEditPolicy;
import com.quavoto.exerd.policy.NoteBalloonPointEditPolicy;
import com.quavoto.exerd.policy.NoteDirectEditPolicy;
import com.quavoto.exerd.policy.NoteResizePolicy;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPolicy;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

public class NoteEditPart extends CommonEditPart implements IAlignmentEditPart{
	
	/**
	 * Identity keys for the colors this part stores in getExclusiveResource(); their only role is
	 * as map keys.
	 */
	private static final Object TEXT_COLOR        = new Object();
	private static final Object BACKGROUND_COLOR  = new Object();
	private static final Object BACKGROUND_COLOR2 = new Object();
	private static final Object OUTLINE_COLOR     = new Object();
	/**
	 * Created on first use by getBaloonTail and set back to null by detachBaloonTail.
	 */
	private BalloonTail baloonTail;
	
	// baloonTail을 lazy loading으로 처리한다.
	public BalloonTail getBaloonTail(){
		// Adds the tail to the printable hover layer and registers it in the viewer's visual part
		// map, so hits on the tail resolve to this edit part. After detachBaloonTail, the next
		// call builds a fresh tail.
		if(baloonTail == null){
			baloonTail = new BalloonTail();
			getLayer(PRINTERBLE_HOVER_LAYER).add(baloonTail);
			getViewer().getVisualPartMap().put(baloonTail, this);
		}
		
		return baloonTail;
	}
	
	@Override
	public void activate() {
		super.activate();
		hookModel(getCastModel());
	}
	
	@Override
	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new DiagramEntryComponentEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new NoteBalloonPointEditPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new NoteDirectEditPolicy());
		
		// Installed under a new Object key, so it shares no role with other policies and cannot be
		// looked up by role later.
		installEditPolicy(new Object(), new NoteResizePolicy());
	}

	@Override
	protected IFigure createFigure() {
		// Building the figure calls getBaloonTail, so the tail is already on the hover layer as
		// soon as the figure exists.
		return new NoteFigure(getBaloonTail());
	}

	@Override
	public void deactivate() {
		// The tail is detached first so that the hover layer and the visual part map do not keep a
		// figure that still points at an inactive part.
		detachBaloonTail();
		unhookModel(getCastModel());
		super.deactivate();
	}
	
	private void detachBaloonTail(){
		// The parent check skips a tail that was never added or was already removed, which makes
		// repeated calls harmless.
		if(baloonTail != null && baloonTail.getParent() != null){
			getViewer().getVisualPartMap().remove(baloonTail);
			baloonTail.getParent().remove(baloonTail);
			baloonTail.dispose();
			baloonTail = null;
		}
	}
	
	private NoteFigure getCastFigure(){
		return (NoteFigure)getFigure();
	}
	
	public Note getCastModel(){
		return (Note)getModel();
	}
	
	@Override
	public void notifyChanged(Notification event) {
		// Touch notifications carry no change, so no refresh is scheduled for them.
		if(event.isTouch()){
			return;
		}

		Object feature = event.getFeature();
		// Each listed Note feature schedules a full visual refresh, and any other feature is
		// ignored.
		if(feature == ExerdPackage.eINSTANCE.getNote_Text()){
			scheduleRefreshVisual();
		} else if(feature == ExerdPackage.eINSTANCE.getDiagramEntry_Location()){
			scheduleRefreshVisual();
		} else if(feature == ExerdPackage.eINSTANCE.getNote_TextColor()){
			scheduleRefreshVisual();
		} else if(feature == ExerdPackage.eINSTANCE.getNote_BackgroundColor()){
			scheduleRefreshVisual();
		} else if(feature == ExerdPackage.eINSTANCE.getNote_BaloonPoint()){
			scheduleRefreshVisual();
		} else if(feature == ExerdPackage.eINSTANCE.getNote_ManualSize()){
			scheduleRefreshVisual();
		}
	}
	
	private void refreshVisualLocation(){
		getCastFigure().setLocation(getCastModel().getLocation());
	}
	
	// Figure의 사이즈와 위치에 영향을 받는 무언가 도 다 여기서 수행한다.
	public void refreshTail(){
		Note model = getCastModel();
		Rectangle bounds = getFigure().getBounds();
		// The balloon point is relative to the figure. Values from 0 to 100 are a percentage of
		// the width or height. Values above 100 are pixels measured past a 100-unit reference,
		// shifted by the extra size. Negative values stay as raw pixel offsets. Example with width
		// 200: x=50 gives 50*2.0=100, and x=130 gives 130+(200-100)=230, which is 30 px past the
		// right edge.
		if(model.getBaloonPoint() != null){
			getBaloonTail().setBaloonOwner(getFigure());
			Point copy = model.getBaloonPoint().getCopy();
			if(copy.x >= 0 && copy.x <= 100){
				copy.x = (int)(copy.x * (bounds.width / 100.0));
			} else if(copy.x > 100){
				copy.x = copy.x + (bounds.width-100);
			}
			if(copy.y >= 0 && copy.y <= 100){
				copy.y = (int)(copy.y * (bounds.height / 100.0));
			} else if(copy.y > 100){
				copy.y = copy.y + (bounds.height-100);
			}

			// relative to absolute position
			copy.translate(bounds.getLocation());
			getBaloonTail().setBaloonTarget(copy);
		} else {
			// Earlier steps of refreshVisuals already call getBaloonTail, so a note without a
			// point gets its tail built and then removed here on each refresh.
			detachBaloonTail();
		}

		// Relies on the selection feedback policy from createEditPolicies being a
		// NoteBalloonPointEditPolicy; its handle is moved to follow the new tail target.
		NoteBalloonPointEditPolicy policy = (NoteBalloonPointEditPolicy) getEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE);
		policy.locateHandle(policy.getHandle());
	}
	
	@Override
	public void refreshVisuals() {
		// Font and text are set before refreshVisualSize because the preferred size depends on
		// them. refreshTail runs last because it reads the final bounds.
		Font modelFont = getCastViewer().getSharedLabelProvider().getFont(getModel());
		getCastFigure().setFont(modelFont);
		refreshVisualLocation();
		refreshVisualText();
		refreshVisualTextColor();
		refreshVisualBackgroundColor();
		refreshVisualSize();
		refreshTail();
	}

	private void refreshVisualText(){
		getCastFigure().setText(getCastModel().getText());
		getBaloonTail().setText(getCastModel().getText());
	}
	
	private void refreshVisualSize() {
		Dimension manualSize = getCastModel().getManualSize();
		NoteFigure label = getCastFigure();
		// Without a manual size, the figure takes its preferred size. With one, -1 leaves the
		// height unconstrained for the preferred-size calculation.
		if(manualSize == null){
			label.setSize(label.getPreferredSize());
		} else {
			// 가로는 지정된 크기로, 세로는 내용에 맞춘다.
			label.setSize(label.getPreferredSize(manualSize.width, -1)); 
		}
	}

	private void refreshVisualTextColor(){
		NoteFigure label = getCastFigure();
		RGB textColor = getCastModel().getTextColor();
		// A null model color removes the stored entry. Otherwise a new SWT Color is stored under
		// the same key, and both the note text and the tail text use whatever the map then holds.
		if(textColor == null){
			getExclusiveResource().remove(TEXT_COLOR);
		}else{
			getExclusiveResource().put(TEXT_COLOR, new Color(Display.getDefault(), textColor));
		}
		label.setForegroundColor((Color) getExclusiveResource().get(TEXT_COLOR));
		getBaloonTail().setTextColor((Color) getExclusiveResource().get(TEXT_COLOR));
		// Background refresh runs again here, so a text-color change also reapplies the tail
		// background and outline.
		refreshVisualBackgroundColor();
	}



	private void refreshVisualBackgroundColor(){
		RGB background = getCastModel().getBackgroundColor();
		// Without a model background, the tail falls back to a white and light gray gradient, and
		// the derived background and outline entries are dropped from the map.
		if(background == null){
			getExclusiveResource().remove(BACKGROUND_COLOR);
			getExclusiveResource().remove(BACKGROUND_COLOR2);
			getBaloonTail().setBackgroundColor(ColorConstants.white);
			getBaloonTail().setBackgroundColor2(ColorConstants.lightGray);
			// The outline goes back to the inherited one a note without colors starts with.
			getBaloonTail().setForegroundColor(null);
			getExclusiveResource().remove(OUTLINE_COLOR);
		} else {

			getExclusiveResource().put(BACKGROUND_COLOR, new Color(Display.getDefault(), background));
			getBaloonTail().setBackgroundColor((Color) getExclusiveResource().get(BACKGROUND_COLOR));
			
			// The second gradient color is the model color made 0.1 darker in brightness, and the
			// outline is a further 0.3 darker than that.
			RGB background2 = getDarker(background, 0.1f);
			getExclusiveResource().put(BACKGROUND_COLOR2, new Color(Display.getDefault(), background2));
			getBaloonTail().setBackgroundColor2((Color) getExclusiveResource().get(BACKGROUND_COLOR2));
			RGB outline = getDarker(background2, 0.3f);
			getExclusiveResource().put(OUTLINE_COLOR, new Color(Display.getDefault(), outline));
			getBaloonTail().setForegroundColor((Color) getExclusiveResource().get(OUTLINE_COLOR));
		}
	}
	
	private RGB getDarker(RGB source, float percent){
		float[] hsb = source.getHSB();
		// Keeps hue and saturation and lowers HSB brightness, clamped at 0. Example: brightness
		// 0.9 becomes 0.8 for the second background color, then 0.8-0.3=0.5 for the outline. A
		// brightness of 0.2 minus 0.3 clamps to 0.
		return new RGB(hsb[0], hsb[1], Math.max(hsb[2]-percent, 0f));
	}
}
