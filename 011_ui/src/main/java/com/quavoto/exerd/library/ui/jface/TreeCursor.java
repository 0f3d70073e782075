/*
 * Draws a keyboard cell cursor over the SWT tree of a JFace TreeViewer, as a child Canvas laid
 * over the cell at the current row and column. Listeners on the canvas handle arrow keys, '+' and
 * '-', painting and focus. Listeners on the tree, its scroll bars, its columns and the viewer's
 * selection move the canvas through rebound and set the cursor cell on clicks, collapses and
 * selection changes. Every cursor move goes through setRowCol, which moves a shared dispose
 * listener onto the new row so that disposing that item clears the cursor. Selected tree cells get
 * a blended background from treeEraseItem, while the cursor cell itself is painted by the canvas.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.ui.swt.FlagSupport;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;

public class TreeCursor {

	/**
	 * Routes the canvas's own events; hook registers it once for each type in hookType.
	 */
	private class CursorListener implements Listener{

		public int[] hookType = new int[]{
		SWT.KeyDown, SWT.Paint, SWT.FocusIn, SWT.FocusOut
		};
		
		@Override
		public void handleEvent(Event event) {
			switch(event.type){
			case SWT.KeyDown:
				cursorKeyDown(event);
				break;
			case SWT.Paint:
				cursorPaint(event);
				break;
			case SWT.FocusIn:
			case SWT.FocusOut:
				// Both are redrawn because treeEraseItem and cursorPaint choose their fill color
				// from cursor.isFocusControl().
				tree.redraw();
				cursor.redraw();
				break;
			}
		}		
	}

	/**
	 * ツリーのイベントをフックするリスナークラス<br>
	 */
	private class TreeListener implements Listener{
		
		/**
		 * Event types that hook registers the tree listener for.
		 */
		public int[] hookType = new int[]{
		SWT.Selection,SWT.EraseItem, SWT.Resize, 
		SWT.Expand, SWT.Collapse, SWT.Expand,
		SWT.FocusIn, SWT.FocusOut,
		SWT.MouseDown, SWT.PaintItem
		};
		
		@Override
		public void handleEvent(Event event) {
			switch(event.type){
			case SWT.Selection:
				treeSelection(event);
				break;
			case SWT.EraseItem:
				treeEraseItem(event);
				break;
			case SWT.PaintItem:
				// Selected cells get their image and text from drawTreeItem, pairing with
				// treeEraseItem, which fills their background itself.
				if((event.detail & SWT.SELECTED) != 0){
					drawTreeItem(event);
				}
				break;
			case SWT.Resize:
				rebound();
				break;
			case SWT.Expand:
				// Item bounds are read only after the tree has handled the expand, so rebound is
				// deferred with asyncExec, and tree mouse-downs are dropped until it has run.
				ignoreTreeMouseDown = true;
				tree.getDisplay().asyncExec(new Runnable() {
					
					@Override
					public void run() {
						rebound();
						ignoreTreeMouseDown = false;
					}
				});
				break;
			case SWT.Collapse:
				ignoreTreeMouseDown = true;
				tree.getDisplay().asyncExec(new Runnable() {
					
					@Override
					public void run() {
						rebound();
						ignoreTreeMouseDown = false;
					}
				});
				{
					/*畳まれた項目がカーソル行の祖先なら、カーソルをその項目へ移す*/
					TreeItem item = (TreeItem)event.item;
					// Walks from the cursor row up through its parents. For example, with the
					// cursor on grandchild C of A, collapsing A moves the cursor to A. If the
					// collapsed item is the row itself, setRowCol returns at once because nothing
					// changes.
					boolean isRelated = false;
					for(TreeItem finger = row; finger!=null; finger = finger.getParentItem()){
						if(finger==item){
							isRelated = true;
						}
					}
					if(isRelated){
						setRowCol(item, col, true);
					}
				}
				break;
			case SWT.FocusIn:
				/*ツリーが得たフォーカスをカーソルへ移す*/
				cursor.forceFocus();
				break;
			case SWT.MouseDown:
				// Clicks that arrive between an expand or collapse and its deferred rebound are
				// dropped.
				if(!ignoreTreeMouseDown){
					treeMouseDown(event);	
				}
				break;
			}

		}
		
	}

	private final TreeViewer treeViewer;
	private final Tree tree;
	/**
	 * フォーカスのしるしとして使用されるカーソル.<br>
	 * カーソルに表示するコンテンツは、メンバに持つ行と列によって決まる。
	 */
	private Canvas cursor;
	
	/**
	 * Cell under the cursor. row is null when there is no cursor. col is a creation-order column
	 * index, and it is mapped through getColumnOrder wherever display position matters.
	 */
	private TreeItem row;
	private int col;
	/**
	 * Created lazily by getHalfSelectionColor and disposed together with the canvas.
	 */
	private Color halfSelectionColor;
	private DisposeListener itemDisposeListener;
	private boolean ignoreTreeMouseDown=false;	
	
	/**
	 * @param treeViewer
	 */
	public TreeCursor(TreeViewer treeViewer) {
		this.treeViewer = treeViewer;
		this.tree = treeViewer.getTree();	
		createCursor(this.tree);
	}
	
	/**
	 * カーソルを生成、設定、フック.
	 * @param parent
	 */
	private void createCursor(Tree parent){
		// A child of the tree, so the cell bounds it receives from rebound are already in its
		// parent's coordinates; until then its bounds are empty.
		this.cursor = new Canvas(parent, SWT.DOUBLE_BUFFERED);
		cursor.setBackground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		cursor.setForeground(parent.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
		hook();
	}

	
	/**
	 * カーソルに適用するKeyDownします、<br>
	 * カーソルでツリーを展開し、また別のNodeにフォーカスを移すイベントを形成します。
	 * @param event
	 */
	public void cursorKeyDown(Event event){
		// Without a current row, no key has any effect.
		if(row==null){
			return;
		}
		
		switch(event.keyCode){
		case SWT.ARROW_UP:
			moveCursorUp();
			break;
		case SWT.ARROW_DOWN:
			moveCursorDown();
			break;
		case SWT.ARROW_LEFT:
			moveCursorLeft();
			break;
		case SWT.ARROW_RIGHT:
			moveCursorRight();
			break;
		case SWT.F2:
			doDirectEdit();
			break;
		default:
			break;
		}
		// Checked after the keyCode switch. The tree is changed only when the row has children in
		// the opposite state. The synthetic event then lets the tree listener run its usual Expand
		// or Collapse handling, including the deferred rebound.
		switch(event.character){
		case '+':
			if(row!=null
					&&row.getItemCount()>0
			&&!row.getExpanded()){
				row.setExpanded(true);
				simulateExpandEvent(row);
			}
			break;
		case '-':
			if(row.getItemCount()>0
					&&row.getExpanded()){
				row.setExpanded(false);
				simulateCollapseEvent(row);
			}
			break;
		default:
		}
	}
	
	public void cursorPaint(Event event){
		GC gc = event.gc;
		Rectangle bounds = cursor.getBounds();
		
		// The whole canvas is filled with the selection color while it has focus and with dark
		// gray otherwise.
		if(cursor.isFocusControl()){
		gc.setBackground(
				cursor.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
		}else{
			gc.setBackground(
					cursor.getDisplay().getSystemColor(SWT.COLOR_DARK_GRAY));
		}
		gc.fillRectangle(0,0,bounds.width, bounds.height);
		
		gc.setForeground(cursor.getForeground());
		int x = 0,y = 0,indent = 0;
		// The first column in display order is indented 3px and the others 5px. Text follows any
		// image by its width plus 4, so a 16px image in the first column puts the text at
		// x=3+16+4=23.
		if(tree.getColumnOrder()[0]==col){
			indent = 3;
			x+=indent;
		}else{
			x+=5;
		}
		Point size = cursor.getSize();
		Image image = row.getImage(col);
		
		if(image!=null){
			Rectangle imagebound = image.getBounds();
			// Vertically centered, so an image 16px high on a 20px canvas is drawn at y=2.
			y = (size.y-imagebound.height)/2;
			gc.drawImage(image, x, y);
			x+= imagebound.width;
			x+=4;
		}
		String text = row.getText(col);
		if(text.length()>0){
			Point extent = gc.stringExtent(text);
			y = (size.y-extent.y)/2;
			gc.drawString(text, x, y, true);
		}
	}
	
	private void drawTreeItem(Event event){
		GC gc = event.gc;
		TreeItem item = (TreeItem)event.item;
		int itemColIndex = event.index;
		// The canvas covers this cell and paints it, so the tree leaves it alone.
		if(row==item&&col==itemColIndex){
			//カーソルの位置はカーソル側で描画される
			return;
		}
		Rectangle bounds = item.getBounds();
		// Uses the same layout as cursorPaint, but offset by event.x and event.y because it draws
		// in tree coordinates, centering within the item's row height.
		int x = event.x,y = 0,indent = 0;
		if(tree.getColumnOrder()[0]==itemColIndex){
			indent = 3;
			x+=indent;
		}else{
			x+=5;
		}
		Image image = item.getImage(itemColIndex);
		if(image!=null){
			Rectangle imagebound = image.getBounds();
			y = (bounds.height-imagebound.height)/2+event.y;
			gc.drawImage(image, x, y);
			x+= imagebound.width;
			x+=4;
		}
		String text = item.getText(itemColIndex);
		if(text.length()>0){
			gc.setForeground(tree.getForeground());
			Point extent = gc.stringExtent(text);
			y = (bounds.height-extent.y)/2+event.y;
			gc.drawString(text, x, y, true);
		}
	}

	private void doDirectEdit() {
		System.out.println(getViewerColumn());
	}
	
	public Canvas getControl(){
		return cursor;
	}
	
	public Color getHalfSelectionColor(){
		if(halfSelectionColor==null){
			// Each channel is the mean of the list selection color and the tree background. For
			// example, (51,153,255) on white gives (153,204,255).
			RGB rgb = new RGB(0,0,0);
			RGB halfColor = cursor.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION).getRGB();
			RGB backColor = tree.getBackground().getRGB();
			rgb.red = (halfColor.red+backColor.red)/2;
			rgb.green = (halfColor.green+backColor.green)/2;
			rgb.blue = (halfColor.blue+backColor.blue)/2;
			halfSelectionColor = new Color(cursor.getDisplay(), rgb);
			
			cursor.addDisposeListener(new DisposeListener() {
				
				@Override
				public void widgetDisposed(DisposeEvent e) {
					halfSelectionColor.dispose();
				}
			});
		}
		return halfSelectionColor;
	}
	/**
	 * TreeItemのDisposeListenerはすべて共通のインスタンスである。
	 * @return ツリー項目の生存監視リスナー
	 */
	protected DisposeListener getItemDisposeListner(){
		// A single instance, so setRowCol removes exactly the listener it added. When the cursor's
		// item is disposed, the row is cleared and the column is kept.
		if(itemDisposeListener==null){
			itemDisposeListener = new DisposeListener() {

				@Override
				public void widgetDisposed(DisposeEvent e) {
					setRowCol(null, col, false);
				}
			};
		}
		return itemDisposeListener;
	}
	
	/**
	 * 
	 * @param root - 木構造の要素
	 * @return root以降で一番下の行にある最後の子要素
	 */
	private TreeItem getLastExpandedLeaf(TreeItem root){
		// Follows the last child for as long as the item is expanded, which gives the lowest
		// visible descendant.
		if(root.getExpanded()
				&&root.getItemCount()!=0){
			return getLastExpandedLeaf(root.getItem(root.getItemCount()-1));
		}
		return root;
	}
	
	/**
	 * 子要素を除いて、次に表示される兄弟か親の兄弟を取得する。
	 * @param focusItem	-	確定されたフォーカス要素
	 * @return	次の兄弟要素、なければ親の次の兄弟要素。ルートの最後ではルートの最後の要素
	 */
	private TreeItem getNextShowingItemExceptChild(TreeItem focusItem){
		// For a root item this returns the next root, clamped to the last one. Otherwise it
		// returns the next sibling, or recurses on the parent. A result equal to the parent means
		// the parent was the last root, so focusItem is returned and the cursor stays put.
		boolean isRoot = focusItem.getParentItem()==null;
		if(isRoot){
			return tree.getItem(
					Math.min(tree.indexOf(focusItem)+1, tree.getItemCount()-1));
		}else{
			TreeItem parentItem = focusItem.getParentItem();
			int focusItemIndex = parentItem.indexOf(focusItem);
			if(focusItemIndex<parentItem.getItemCount()-1){
				return parentItem.getItem(focusItemIndex+1);
			}else{
				TreeItem next = getNextShowingItemExceptChild(parentItem);
				return next==parentItem ? focusItem : next;
			}
		}
	}
	
	private TreeViewerColumn getViewerColumn(){
		TreeColumn treeColumn = tree.getColumn(col);
		// JFace stores the column's viewer column under this data key; the method returns null
		// when none is stored.
		Object o = treeColumn.getData("org.eclipse.jface.columnViewer");
		if(o instanceof ViewerColumn){
			return (TreeViewerColumn)o;
		}
		return null;
	}
	
	/**
	 * カーソルとツリーにListenerを与える。<br>
	 */
	private void hook(){
		CursorListener cl = new CursorListener();
		for(int eachType:cl.hookType){
			cursor.addListener(eachType, cl);
		}
		TreeListener tl = new TreeListener();
		for(int eachType:tl.hookType){
			tree.addListener(eachType, tl);
		}
		// Scrolling moves the cell on screen, so both scroll bars reposition the canvas.
		tree.getHorizontalBar().addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				rebound();
			}
		});
		tree.getVerticalBar().addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				rebound();
			}
		});
		// Only columns that exist now get a resize and move listener.
		for(int c : tree.getColumnOrder()){
			Listener columnListener = new Listener() {
				
				@Override
				public void handleEvent(Event event) {
					rebound();
				}
			};
			tree.getColumn(c).addListener(SWT.Resize, columnListener);
			tree.getColumn(c).addListener(SWT.Move, columnListener);
		}
		// Keeps the cursor row in step with selection changes that come from the viewer.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				updateWithTreeSelection();
			}
		});
	}
	
	protected void updateWithTreeSelection(){
		TreeItem[] sels = tree.getSelection();
		if(sels.length==0){
			// The first selected item becomes the row, and the column is kept.
			setRowCol(null, col, false);
		}else{
			setRowCol(sels[0], col, false);
		}
	}

	private void moveCursorDown(){
		if(row==null){
			return;
		}
		// Goes into the first child when the row is expanded with children; otherwise it goes to
		// the next item below, skipping children.
		if(row.getItemCount()>0&&row.getExpanded()){
			setRowCol(row.getItem(0), col, true);
		}else{
			setRowCol(getNextShowingItemExceptChild(row), col, true);
		}
	}

	private void moveCursorLeft(){
		// Finds the display position of col and steps one position, clamped at either end. With
		// order [2,0,1] and col 0, left gives 2 and right gives 1. If col is not found, position 0
		// is used.
		int indexOfcolumn = 0;
		int[] columnOrder = tree.getColumnOrder();
		for(int i = 0;i < tree.getColumnCount();i++){
			if(columnOrder[i]==col){
				indexOfcolumn = i;
				break;
			}
		}
		setRowCol(row, columnOrder[Math.max(indexOfcolumn-1,0)], true);
	}

	private void moveCursorRight(){
		int indexOfcolumn = 0;
		int[] columnOrder = tree.getColumnOrder();
		for(int i = 0;i < tree.getColumnCount();i++){
			if(columnOrder[i]==col){
				indexOfcolumn = i;
				break;
			}
		}
		setRowCol(row, columnOrder[(Math.min(indexOfcolumn+1,columnOrder.length-1))], true);
	}

	private void moveCursorUp(){
		if(row==null){
			return;
		}
		TreeItem parent = row.getParentItem();
		boolean isRoot = parent==null;
		// On a root, moves to the lowest visible descendant of the previous root; the first root
		// does not move.
		if(isRoot){
			int index = tree.indexOf(row);
			if(index>0){
				setRowCol(getLastExpandedLeaf(tree.getItem(index-1)), col, true);
			}
		}else{
			int indexOfRow = parent.indexOf(row);
			// The first child moves up to its parent; any later child moves to the lowest visible
			// descendant of the previous sibling.
			if(indexOfRow==0){
				setRowCol(parent, col, true);
			}else if(indexOfRow>0){
				setRowCol(getLastExpandedLeaf(parent.getItem(indexOfRow-1)), col, true);
			}
		}

	}

	/**
	 * カーソルが指定するアイテムの位置に基づき、<br>
	 * カーソルをリサイジングします。<br>
	 */
	private void rebound(){
		// Empty bounds hide the canvas when there is no row.
		Rectangle bound = new Rectangle(0,0,0,0);
		if(row!=null){
			bound = row.getBounds(col);
		}
		cursor.setBounds(bound);
		cursor.redraw();
	}

	private void setRowCol(TreeItem i, int c, boolean show){
		// Returns early when the cell is unchanged, so nothing is redrawn.
		if(row==i&&col==c){
			return;
		}
		TreeItem oldRow = row;
		// Moves the shared dispose listener from the old row to the new one.
		if(oldRow!=null){
			oldRow.removeDisposeListener(getItemDisposeListner());
		}
		row = i;
		col = c;
		if(i!=null){
			i.addDisposeListener(getItemDisposeListner());
			tree.showItem(row);
		}
		rebound();		
		// update paints the canvas at once instead of waiting for the event loop.
		cursor.redraw();
		cursor.update();
	}

	private void simulateCollapseEvent(TreeItem focus){
		Event event = new Event();
		event.widget = tree;
		event.item = focus;
		tree.notifyListeners(SWT.Collapse, event);
	}

	private void simulateExpandEvent(TreeItem focus){
		Event event = new Event();
		event.widget = tree;
		event.item = focus;
		tree.notifyListeners(SWT.Expand, event);
	}

	public void treeEraseItem(Event event){
		// On selected cells only, fills the background with the half-selection color while the
		// cursor has focus and with gray otherwise, then restores the GC background and cancels
		// the default erase.
		FlagSupport flag = new FlagSupport(event.detail);
		if (flag.isTrue(SWT.SELECTED)) {
			GC gc = event.gc;
			Color oldBack = gc.getBackground();
			if(cursor.isFocusControl()){
				gc.setBackground(getHalfSelectionColor());
			}else{
				gc.setBackground(tree.getDisplay().getSystemColor(SWT.COLOR_GRAY));
			}
			gc.fillRectangle(event.x, event.y, event.width, event.height);
			gc.setBackground(oldBack);
			//背景の消去自体を棄却。
			event.doit = false;
		}
	}
	
	public void treeSelection(Event event){
	}
	
	/**
	 * マウスクリックされたときに、カーソルと一緒に選択します。<br>
	 * @param event
	 */
	public void treeMouseDown(Event event){
		// Starts at minus the horizontal scroll offset and adds column widths in display order
		// until event.x is reached. With no scrolling and widths 100 and 80, a click at x=150
		// lands in the second displayed column. A click right of every column leaves column at -1
		// and changes nothing.
		int xOnColumn = -tree.getHorizontalBar().getSelection();
		int[] columnOrder = tree.getColumnOrder();
		int column = -1;
		for (int c = 0; c < columnOrder.length; c++) {
			TreeColumn column2 = tree.getColumn(columnOrder[c]);
			xOnColumn += column2.getWidth();
			if (event.x <= xOnColumn) {
				column = columnOrder[c];
				break;
			}
		}
		// Null when the click is below the last item, and in that case setRowCol clears the
		// cursor.
		TreeItem row = tree.getItem(new Point(event.x, event.y));
		if (column >= 0) {
			setRowCol(row, column, false);
		}
	}

}
