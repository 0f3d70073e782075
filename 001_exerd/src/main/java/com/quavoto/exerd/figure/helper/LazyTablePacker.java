package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.figure.TableFigure;

import java.util.HashSet;

import org.eclipse.swt.widgets.Display;

/**
 * Tables that need to be packed has been put into this packer. the packer will
 * pack later in a lazy way.
 * 
 */
public class LazyTablePacker implements Runnable {
	public static final LazyTablePacker INSTANCE = new LazyTablePacker();

	private boolean isScheduled = false;

	/**
	 * Because packNeeded is a set, repeated requests for one table before the next run lead to a
	 * single pack.
	 */
	public void addTableToPack(TableFigure table) {
		packNeeded.add(table);
		schedule();
	}

	public void run() {
		for (TableFigure each : packNeeded) {
			// Only tables still attached to a parent are resized to their preferred size; every
			// table is still marked invalid.
			if (each.getParent() != null) {
				each.invalidateTree();
				each.setSize(each.getPreferredSize());
			}
			each.getUpdateManager().addInvalidFigure(each);
		}
		packNeeded.clear();
		isScheduled = false;
	}

	/**
	 * At most one run is queued on the display thread at a time; run resets isScheduled when it
	 * finishes.
	 */
	private void schedule() {
		if (isScheduled) {
			return;
		}

		Display.getDefault().asyncExec(this);
		isScheduled = true;
	}

	private HashSet<TableFigure> packNeeded = new HashSet<TableFigure>();
}
