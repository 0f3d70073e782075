/*
 * Fades a dialog's shell in while it bounces vertically for 500 ms. showDialog creates the dialog
 * first so its shell exists, makes it almost transparent, schedules the animation and then opens
 * the dialog. onEnd restores full opacity.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.library.AnimateJob;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * <p>Show dialog effect.</p>
 *
 */
public class FallInWater extends AnimateJob {
	
	private Shell shell;
	private Point location;

	public static int showDialog(Dialog dialog){
		dialog.create();
		dialog.getShell().setAlpha(1);
		new FallInWater(dialog.getShell()).schedule();
		return dialog.open();
	}


	public FallInWater(Shell shellToJump) {
		this.shell = shellToJump;
		this.location = shell.getLocation();
		setLength(500L);
	}

	

	@Override
	protected void doAnimate(double progress) {
		try{
			// Alpha rises from 1 to 255 as progress goes from 0 to 1.
			shell.setAlpha((int) (progress * 254) + 1);
			progress = 1- progress;
			// Cubing the reversed progress makes the offset large at first and then die out
			// quickly. For example, progress 0.5 gives 0.125, and sin(0.25π) × 60 ≈ 42 pixels
			// below the start.
			progress = Math.pow(progress, 3);  
			int delta = (int) (Math.sin(progress*Math.PI * 2) * 60);
			shell.setLocation(location.x, location.y + delta);
		}catch(Exception ex){
			// the shell may already be disposed
		}
	}

	@Override
	protected void onEnd() {
		if(shell!=null && !shell.isDisposed())
			shell.setAlpha(255);
	}

	@Override
	protected void onStart() {
		shell.setVisible(true);
		shell.setAlpha(1);
	}

}
