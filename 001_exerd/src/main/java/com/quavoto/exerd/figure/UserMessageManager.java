/*
 * Shows a one-line message banner pinned to the top of the primary viewer's visible area, sliding
 * it down with a Show job and back up with a Hide job. The constructor listens to the viewport's
 * horizontal and vertical range models, so scrolling while a message is shown moves the banner to
 * the new scroll offsets. showMessage and showErrorMessage set the icon and text and add the
 * lazily built figure to the clickable feedback layer. They then start a Show and schedule a Hide
 * after a delay taken from the message length. The isShowing flag, LAST_HIDE and isHover are
 * shared by both jobs and the mouse listeners to decide whether a job should run.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.AnimateJob;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.RootPart;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class UserMessageManager implements PropertyChangeListener {
	/**
	 * Slides the banner up out of view; unless forced, only the most recently created Hide runs,
	 * and it waits while the pointer hovers over the banner.
	 */
	private class Hide extends AnimateJob{
		private final boolean force;
		public Hide(){
			this(false);
		}
		public Hide(boolean force){
			// Each new Hide becomes LAST_HIDE, so older pending ones decline to run.
			LAST_HIDE=this;
			setLength(250);
			this.force=force;
		}
		@Override
		public boolean belongsTo(Object family) {
			if(family==Hide.class){
				return true;
			}
			return false;
		}
		@Override
		protected void doAnimate(double progress) {
			Dimension size=calculateSize();
			Point loc=calculateLocation().getTranslated(0, -1);
			// The banner starts one pixel above the scroll offset and moves up by its full height;
			// with height 20 and scroll y 100, progress 0 gives y 99 and progress 1 gives y 79.
			Point newLocation = loc.getTranslated(0,(int) (-size.height*progress));
			getMessageFigure().setBounds(new Rectangle(newLocation,size));
		}
		@Override
		protected void onEnd() {
			// State is cleared and the figure detached, so the next showFigure adds it again;
			// resetting LAST_HIDE lets mousePressed schedule a forced Hide.
			isShowing=false;
			getMessageFigure().setLocation(new Point(0,-20));
			if(getMessageFigure().getParent()!=null){
				getMessageFigure().setText(""); //$NON-NLS-1$
				getMessageFigure().getParent().remove(getMessageFigure());
			}
			LAST_HIDE=null;
		}
		@Override
		public boolean shouldRun() {
			if (force) {
				return true;
			}
			if(LAST_HIDE!=this){  //还有更新的Hide
				return false;
			}
			// While hovered, a fresh Hide is queued 100 ms later and this one declines, so the
			// banner stays until the pointer leaves.
			if(isHover){
				new Hide().schedule(100);
			}
			return !isHover;
		}
	}
	private class Show extends AnimateJob{
		public Show(){
			setLength(150);
		}
		@Override
		public boolean belongsTo(Object family) {
			if(family==Show.class){
				return true;
			}
			return false;
		}
		@Override
		protected void doAnimate(double progress) {
			Dimension size=calculateSize();
			Point loc=calculateLocation().getTranslated(0, -size.height);
			// The banner starts one height above the scroll offset and moves down; with height 20
			// and scroll y 100, progress 0.5 gives y 90 and progress 1 gives y 100.
			Point newLocation = loc.getTranslated(0,(int) (size.height*progress));
			getMessageFigure().setBounds(new Rectangle(newLocation,size));
		}
		@Override
		protected void onEnd() {
			// Places the banner at its final position, flush with the top of the visible area.
			doAnimate(1);
		}
		@Override
		protected void onStart() {
			// The figure is parked just above the origin and the banner marked as shown, which
			// turns on scroll tracking in propertyChange.
			getMessageFigure().setLocation(new Point(0,-20));
			isShowing=true;
		}
		@Override
		public boolean shouldRun() {
			// Runs only if no banner is shown and this is the only Show job the job manager finds,
			// matched through belongsTo.
			if(!isShowing&&getJobManager().find(Show.class).length==1){
				return true;
			}
			return false;
		}
	}
	private static Gradient GRADIENT = new Gradient(new RGB(253,245,223),new RGB(252,233,199));
	private boolean isShowing=false;
	private Hide LAST_HIDE;
	private ExerdEditDomain editDomain;
	private CLabel2 messageFigure;
	/**
	 * Display time per character; the delay is min(length × 240, 5000), so 10 characters give 2400
	 * while 30 characters are capped at 5000.
	 */
	private static int TIME_FOR_CHAR=240;
	private static int MIN_DURATION=5000;
	private boolean isHover=false;
	private FreeformViewport viewport;
	public UserMessageManager(ExerdEditDomain editDomain) {
		this.editDomain=editDomain;
		hookScroll();
	}
	private void adjustMessageLocation(){
		Point locationToShow = calculateLocation();
		Dimension sizeToShow =  calculateSize();
		messageFigure.setSize(sizeToShow);
		messageFigure.setLocation(locationToShow);
	}
	private Point calculateLocation(){
		// Range model values are the scroll offsets, so the banner's origin is the top-left corner
		// of the visible area.
		int y=viewport.getVerticalRangeModel().getValue();
		int x=viewport.getHorizontalRangeModel().getValue();
		Point locationToShow = new Point(x,y);
		return locationToShow;
	}
	private void unhook() {
		if (viewport==null) {
			return;
		}
		viewport.getHorizontalRangeModel().removePropertyChangeListener(this);
		viewport.getVerticalRangeModel().removePropertyChangeListener(this);
	}
	private Dimension calculateSize() {
		// The banner takes the full client-area width at a fixed height of 20.
		Dimension sizeToShow = new Dimension(viewport.getClientArea().width,20);
		return sizeToShow;
	}
	public void dispose(){
		if(messageFigure!=null){
			messageFigure=null;
		}
		unhook();
	}
	public CLabel2 getMessageFigure(){
		if(messageFigure==null){
			// Built once and reused across messages; dispose drops it, so the next call builds a
			// new one.
			messageFigure = new CLabel2();
			messageFigure.setOpaque(true);
			messageFigure.setBackgroundColor(ColorConstants.yellow);
			messageFigure.setBorder(new LineBorder(ColorConstants.orange,1));
			messageFigure.setLabelAlignment(PositionConstants.LEFT);
			messageFigure.setBackgroundGradient(GRADIENT);
			messageFigure.setIcon(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK));
			messageFigure.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
			messageFigure.addMouseListener(new MouseListener.Stub(){
				@Override
				public void mousePressed(MouseEvent me) {
					// A click forces a Hide that skips the hover and latest-Hide checks, unless a
					// Hide is already running.
					if (LAST_HIDE==null||LAST_HIDE.getState()!=Job.RUNNING) {
						new Hide(true).schedule();
					}
				}
			});
			messageFigure.addMouseMotionListener(new MouseMotionListener.Stub(){
				@Override
				public void mouseEntered(MouseEvent me) {
					isHover=true;
				}
				@Override
				public void mouseExited(MouseEvent me) {
					isHover=false;
				}
			});
		}
		return messageFigure;
	}
	private RootPart getRootPart(){
		RootPart rootPart=(RootPart) editDomain.getPrimaryViewer().getRootEditPart();
		return rootPart;
	}
	private void hookScroll(){
		// The primary viewer's root figure must already be a FreeformViewport, or the cast throws.
		viewport = (FreeformViewport)getRootPart().getFigure();
		if (viewport!=null) {
			viewport.getHorizontalRangeModel().addPropertyChangeListener(this);
			viewport.getVerticalRangeModel().addPropertyChangeListener(this);
		}
	}
	private boolean isShowing() {
		return false;
	}
	
	/**
	 * Re-pins the banner on any scroll change, but only between Show's start and Hide's end.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		if(isShowing){
			adjustMessageLocation();
		}
	}
	
	public void showErrorMessage(String message){
		Image errorImage = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
		// The figure is updated and repainted only when its icon or text differs from the new
		// ones.
		if (errorImage!=getMessageFigure().getIcon()||!getMessageFigure().getText().equals(message)) {
			getMessageFigure().setIcon(errorImage);
			getMessageFigure().setText(message);
			getMessageFigure().repaint();
		}
		showFigure(Math.min(message.length()*TIME_FOR_CHAR,MIN_DURATION));
	}
	private void showFigure(long duration){
		if(isShowing()){
			return;
		}
		CLabel2 messageFigure = getMessageFigure();
		RootPart root=(RootPart) editDomain.getPrimaryViewer().getRootEditPart();
		IFigure layer = root.getLayer(LayerConstants.CLICKABLE_FEEDBACK);
		// The layer check keeps the figure from being added twice when no finished Hide has
		// removed it.
		if (!layer.getChildren().contains(messageFigure)) {
			layer.add(messageFigure);
		}
		startShowAnimation();
		// Each call schedules a new Hide that replaces LAST_HIDE, so a message shown again before
		// the old delay ends stays for the new delay.
		new Hide().schedule(duration);
	}
	public void showMessage(String message){
		Image image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_INFO_TSK);
		if (image!=getMessageFigure().getIcon()||!getMessageFigure().getText().equals(message)) {
			getMessageFigure().setIcon(image);
			getMessageFigure().setText(message);
			getMessageFigure().repaint();
		}
		showFigure(Math.min(message.length()*TIME_FOR_CHAR,MIN_DURATION));
	}
	private void startShowAnimation() {
		new Show().schedule();
	}
}
