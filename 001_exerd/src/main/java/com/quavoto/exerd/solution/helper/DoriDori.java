/*
 * Shakes a shell sideways for 600 ms around the location captured at construction, then forces the
 * shell active. belongsTo ties the job to its shell's family, so shouldSchedule refuses to queue a
 * second shake while the job manager still holds one for the same shell.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.library.AnimateJob;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * <p>Shakes a shell from side to side.</p>
 *
 */
public class DoriDori extends AnimateJob {
	
	private final Shell shellToDoridori;
	private Point offset ;

	public DoriDori(Shell shellToDoridori) {
		this.shellToDoridori = shellToDoridori;
		offset = shellToDoridori.getLocation();
		setLength(600L);
	}

	@Override
	public boolean belongsTo(Object family) {
		if(family == shellToDoridori) return true;
		return false;
	}
	

	@Override
	protected void doAnimate(double progress) {
		// Runs three full sine cycles (6π) over the run, with an amplitude of 30 pixels that
		// shrinks linearly to zero. For example, progress 0.25 gives sin(1.5π) = -1 and 30 × 0.75
		// = 22.5, which truncates to a shift of -22.
		double sine = Math.sin(progress*Math.PI*6);
		int delta = (int) (sine*30*(1-progress));
		shellToDoridori.setLocation(offset.x + delta, offset.y);
	}


	@Override
	protected void onEnd() {
		shellToDoridori.forceActive();
	}


	@Override
	public boolean shouldSchedule() {
		if(getJobManager().find(shellToDoridori).length==0){
			return true;
		}
		return false;
	}
	
	

}
