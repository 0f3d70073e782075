/*
 * Draws a list of BindItem objects on a double-buffered canvas and tracks which items are selected
 * and which one is under the mouse. SWT mouse, key, focus and resize events go to handler methods.
 * Clicks and arrow keys change the selection, and mouse movement changes the hot item; both
 * repaint the affected items. Painting is layered: every showing item first, then selection marks,
 * then the hot mark on top. Selection changes fire SWT.Selection unless notify is false. Scroll
 * changes invalidate every item before a redraw.
 */
package com.quavoto.exerd.library.ui.swt;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Slider;

public class BindView extends Canvas {

	/**
	 * Demo window in which two vertical sliders, each ranging from 0 to 1000, drive the left and
	 * right scroll of a view holding four items, with the second orange item selected at start.
	 */
	public static void main(String[] args) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		shell.setLayout(new GridLayout(3, false));
		final Slider s1 = new Slider(shell, SWT.VERTICAL);
		s1.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, true));
		s1.setMinimum(0);
		s1.setMaximum(1000);
		s1.setSelection(0);
		final BindView bv = new BindView(shell);
		final BindItem first = new BindItem(bv, 0, 200);
		first.leftWidth = 20;
		first.rightWidth = 2;
		first.setColor(ColorConstants.orange);
		final BindItem f2 = new BindItem(bv, 20, 200);
		f2.leftWidth = 20;
		f2.rightWidth = 2;
		f2.setColor(ColorConstants.orange);
		final BindItem second = new BindItem(bv, 50, 220);
		second.rightWidth = 60;
		second.setColor(ColorConstants.blue);
		final BindItem third = new BindItem(bv, 100, 420); 
		third.rightWidth = 20;
		third.leftWidth = 20;
		bv.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		bv.setSelectedItem(f2);
		final Slider s2 = new Slider(shell, SWT.VERTICAL);
		s2.setLayoutData(new GridData(SWT.BEGINNING, SWT.FILL, false, true));
		s2.setMinimum(0);
		s2.setMaximum(1000);
		s2.setSelection(0);
		s1.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				bv.setLeftScroll(s1.getSelection());
			}
		});
		s2.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				bv.setRightScroll(s2.getSelection());
			}
		});
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
	/**
	 * Items in paint order: later entries are drawn over earlier ones, so they are hit-tested
	 * first.
	 */
	protected ArrayList<BindItem> items = new ArrayList<BindItem>();
	private DefaultToolTip tooltip;
	protected boolean hasFocus;
	protected BindItem hotItem;
	protected int leftScroll;
	protected int rightScroll;
	/**
	 * The live selection, which setSelectedItems replaces with the caller's own list, not a copy.
	 */
	protected List<BindItem> selectedItems = new ArrayList<BindItem>();
	
	public BindView (Composite parent) {
		super(parent, SWT.DOUBLE_BUFFERED);
		// The custom tooltip stands in for the native one. setToolTipText feeds it, it stays up on
		// mouse down, and it appears 26 pixels below the pointer.
		tooltip = new BindViewToolTip(this, ToolTip.RECREATE, false);
		tooltip.setHideOnMouseDown(false);
		tooltip.setShift(new Point(0, 26));
		this.addListener(SWT.Paint, new Listener(){
			@Override
			public void handleEvent(Event event) {
				GC gc = event.gc;
				BindView.this.paint(gc);
			}
		});
		this.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				BindView.this.invalidate();
			}
		});
		this.addListener(SWT.MouseDown, new Listener(){
			@Override
			public void handleEvent(Event event) {
				BindView.this.handleMouseDown(event);
			}
		});
		this.addListener(SWT.MouseMove, new Listener(){
			@Override
			public void handleEvent(Event event) {
				BindView.this.handleMouseMove(event);
			}
		});
		this.addListener(SWT.KeyDown, new Listener(){
			@Override
			public void handleEvent(Event event) {
				BindView.this.handleKeyDown(event);
			}
		});
		this.addListener(SWT.FocusIn, new Listener(){
			@Override
			public void handleEvent(Event event) {
				hasFocus = true;
				BindView.this.redraw();
			}
		});
		this.addListener(SWT.FocusOut, new Listener() {
			@Override
			public void handleEvent(Event event) {
				hasFocus = false;
				BindView.this.redraw();
			}
		});
		this.addListener(SWT.MouseExit, new Listener() {
			@Override
			public void handleEvent(Event event) {
				setHotItem(null);
			}
		});
		this.addListener(SWT.Dispose, new Listener() {
			@Override
			public void handleEvent(Event event) {
				tooltip.deactivate();
			}
		});
	}

	private void appendSelection(BindItem each) {
		appendSelection(each, true);
	}
	
	/**
	 * Toggles one item: it is added if absent and removed if present, so a second modifier-click
	 * on the same item deselects it. A null item, as from a click on empty space, changes nothing
	 * and fires no event.
	 */
	private void appendSelection(BindItem each, boolean notify) {
		if (each == null) return;
		if (!selectedItems.contains(each)) {
			selectedItems.add(each);
		} else {
			selectedItems.remove(each);
		}
		each.repaint();
		if (notify) {
			this.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Returns the topmost showing item containing the point, or null. Both loops run from the end
	 * of the list because later items are painted on top. For example, if items 1 and 3 overlap at
	 * the point, item 3 wins.
	 */
	protected BindItem getItemAt(int x, int y) {
		int size = items.size();
		// items with both widths equal to 1 are hit-tested only after all others
		for (int i = size - 1; i >= 0; i--) {
			BindItem each = items.get(i);
			if (each.leftWidth == 1 && each.getRightWidth() == 1) continue;
			if (each.isShowing() && each.contains(x, y)) return each;
		}
		for (int i = size - 1; i >= 0; i--) {
			BindItem each = items.get(i);
			if (each.leftWidth == 1 && each.getRightWidth() == 1) {
				if (each.isShowing() && each.contains(x, y)) return each;
			}
		}
		return null;
	}
	
	public BindItem[] getItems() {
		return items.toArray(new BindItem[items.size()]);
	}
	
	public int getLeftScroll() {
		return leftScroll;
	}
	
	public int getRightScroll() {
		return rightScroll;
	}
	
	/**
	 * Returns the internal list itself, so editing it changes the selection without a repaint or
	 * an event.
	 */
	public List<BindItem> getSelectedItems() {
		return selectedItems;
	}
	
	/**
	 * MOD1 is Ctrl, or Cmd on macOS, so MOD1+A selects every item. Up and Down reduce the
	 * selection to the nearest visible item beyond it, skip invisible items and stop at either
	 * end.
	 */
	protected void handleKeyDown(Event event) {
		FlagSupport flag = new FlagSupport(event.stateMask);
		if (flag.isTrue(SWT.MOD1) && event.keyCode == 'a') {
			selectAll();
		} else if (event.keyCode == SWT.ARROW_UP) {
			if (items.isEmpty()) return;
			if (selectedItems.size() == 0 && items.size() > 0) {// 如果没有任何选择，选中第一个
				setSelectedItem(items.get(0));
			}
			// The scan starts from the lowest selected index: with items 2 and 5 selected, it
			// checks 1 and then 0. If nothing was selected, item 0 was just chosen and index
			// becomes 0, so the loop does not run.
			int index = Integer.MAX_VALUE;
			for (BindItem each : selectedItems) {
				index = Math.min(index, items.indexOf(each));
			}
			while (index > 0) {
				index--;
				BindItem finger = items.get(index);
				if (finger.isVisible()) {
					setSelectedItem(finger);
					break;
				}
			}
		} else if (event.keyCode == SWT.ARROW_DOWN) {
			if (items.isEmpty()) return;
			if (selectedItems.size() == 0 && items.size() > 0) {// 如果没有任何选择，选中最后一个
				setSelectedItem(items.get(items.size() - 1));
			}
			// This mirrors Up: the scan starts after the highest selected index, so with items 2
			// and 5 selected it checks 6 first.
			int index = Integer.MIN_VALUE;
			for (BindItem each : selectedItems) {
				index = Math.max(index, items.indexOf(each));
			}
			while (index < items.size() - 1) {
				index++;
				BindItem finger = items.get(index);
				if (finger.isVisible()) {
					setSelectedItem(finger);
					break;
				}
			}
		}
		
	}
	
	/**
	 * Shift or MOD1 toggles the clicked item. A plain click makes the clicked item the only
	 * selection, and a plain click on empty space clears the selection.
	 */
	protected void handleMouseDown(Event event) {
		FlagSupport flag = new FlagSupport(event.stateMask);
		BindItem item = getItemAt(event.x, event.y);
		if (flag.isTrue(SWT.SHIFT) || flag.isTrue(SWT.MOD1)) {
			appendSelection(item);
		} else {
			setSelectedItem(item);
		}
	}
	
	protected void handleMouseMove(Event event) {
		BindItem item = getItemAt(event.x, event.y);
		setHotItem(item);
	}
	
	private void invalidate() {
		for (BindItem eachItem : items) {
			eachItem.invalidate();
		}
	}

	/**
	 * Selection marks are drawn after all items so no item covers them. The hot mark goes last and
	 * is drawn even when its item is not showing.
	 */
	private void paint(GC gc) {
		for (BindItem eachItem : items) {
			if (eachItem.isShowing())
				eachItem.paint(gc);
		}
		for (BindItem each : selectedItems) {
			if (each.isShowing()) {
				each.paintSelection(gc);
			}
		}
		if (hotItem != null) {
			hotItem.paintHot(gc);
		}
	}
	
	public void selectAll() {
		this.setSelectedItems(new ArrayList<BindItem>(items));
	}
	
	/**
	 * Returns early when the item is unchanged, so mouse moves within one item do little work.
	 * Otherwise the old and new hot items are repainted so the hover mark moves. Over an item the
	 * cursor becomes a hand and the item's tooltip text is shown; over empty space the cursor is
	 * an arrow and there is no tooltip.
	 */
	private void setHotItem(BindItem item) {
		if (hotItem == item) return;
		if (hotItem != null) {
			hotItem.repaint();
		}
		hotItem = item;
		if (hotItem != null) {
			hotItem.repaint();
		}
		if (hotItem != null) {
			this.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
			this.setToolTipText(hotItem.getToolTipText());
		} else {
			this.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_ARROW));
			this.setToolTipText(null);
		}
	}

	/**
	 * Does nothing when the value is unchanged; otherwise every item is invalidated and the canvas
	 * is redrawn.
	 */
	public void setLeftScroll(int leftScroll) {
		if (this.leftScroll == leftScroll) return;
		this.leftScroll = leftScroll;
		invalidate();
		this.redraw();
	}
	public void setRightScroll(int rightScroll) {
		if (this.rightScroll == rightScroll) return;
		this.invalidate();
		this.rightScroll = rightScroll;
		this.redraw();
	}
	
	public void setSelectedItem(BindItem each) {
		setSelectedItem(each, true);
	}
	
	/**
	 * Builds a new list holding just this item, or an empty list for null, so the whole selection
	 * is replaced and null clears it.
	 */
	public void setSelectedItem(BindItem each, boolean notify) {
		ArrayList<BindItem> newSelection = new ArrayList<BindItem>();
		if (each != null) {
			newSelection.add(each);
		}
		setSelectedItems(newSelection, notify);
	}

	public void setSelectedItems(List<BindItem> selectedItems) {
		setSelectedItems(selectedItems, true);
	}
	
	/**
	 * Rejects null. Old items are repainted before the swap and new ones after it, so stale marks
	 * vanish and new ones appear before the full redraw. With notify set, SWT.Selection fires even
	 * when nothing changed.
	 */
	public void setSelectedItems(List<BindItem> selectedItems, boolean notify) {
		if (selectedItems == null) throw new IllegalArgumentException();
		for (BindItem eachItem : this.selectedItems) {
			eachItem.repaint();
		}
		this.selectedItems = selectedItems;
		for (BindItem eachItem : this.selectedItems) {
			eachItem.repaint();
		}
		this.redraw();
		if (notify) {
			this.notifyListeners(SWT.Selection, new Event());
		}
	}
	
	/**
	 * Overrides the Control method so the text goes to the custom tooltip; null keeps that tooltip
	 * from opening.
	 */
	public void setToolTipText(String string) {
		tooltip.setText(string);
	}
}
