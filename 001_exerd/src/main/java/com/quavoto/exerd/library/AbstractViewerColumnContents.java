/*
 * Defines one column of a tree or grid-tree viewer, acting as both the column's label provider and
 * the source of its edit behaviour. Header text, width, moveable flag and tree flag are held in
 * fields, and install reads them to build a TreeViewerColumn or GridViewerColumn for the given
 * viewer. install also attaches an EditingSupport that forwards to the overridable canEdit,
 * getCellEditor and getValue methods and to the subclass's setValue, then refreshes the viewer.
 * Setters called after install also push the new value to the live column widget.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.library.java.StringUtil;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.nebula.jface.gridviewer.GridViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * 콘텐트 프로바이더를 겸하는, 이 추상클래스를 상속받은 곳에 콘텐트를 실어주는 용도입니다. this is for providing the content.
 */
public abstract class AbstractViewerColumnContents extends ColumnLabelProvider {
	/**
	 * Key for the widget data holding the width requested at creation, so it can still be read
	 * after the user resizes the column.
	 */
	public static final String WIDTH_HINT = "WIDTH_HINT"; //$NON-NLS-1$

	/**
	 * Header text
	 */
	private String headerText;
	private int width;
	private boolean isMoveable;
	private TextCellEditor textCellEditor;

	private ViewerColumn viewerColumn;

	private EditingSupport editingSupport;
	private AbstractTreeViewer viewer;
	private boolean isTreeGrid = false;

	/**
	 * Defaults are an empty header, a width of 100 and a column that cannot be moved.
	 */
	public AbstractViewerColumnContents() {
		this("", 100, false);
	}

	public AbstractViewerColumnContents(String headerText) {
		this(headerText, 100, false);
	}

	public AbstractViewerColumnContents(String headerText, int headerWidth) {
		this(headerText, headerWidth, false);
	}

	public AbstractViewerColumnContents(String headerText, int headerWidth, boolean isMoveable) {
		this.headerText = headerText;
		this.width = headerWidth;
		this.isMoveable = isMoveable;
	}

	/**
	 * Each call builds a new column in the given viewer, so install should run once per viewer,
	 * after the header and width settings are in place.
	 */
	public void install(final AbstractTreeViewer viewer) {
		this.viewer = viewer;
		// create ViewerColumn in the viewer
		this.viewerColumn = createViewerColumn(viewer);
		// createViewerColumn returns null for any viewer that is neither a TreeViewer nor a
		// GridTreeViewer, so such viewers fail here.
		Assert.isNotNull(this.viewerColumn, Messages.AbstractViewerColumnContents_2);

		this.viewerColumn.setLabelProvider(this);

		// The anonymous class only forwards to this object, so subclasses change edit behaviour by
		// overriding the hooks below rather than EditingSupport itself.
		editingSupport = new EditingSupport(viewer) {

			@Override
			protected boolean canEdit(Object element) {
				return AbstractViewerColumnContents.this.canEdit(element);
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				return AbstractViewerColumnContents.this.getCellEditor(element);
			}

			@Override
			protected Object getValue(Object element) {
				return AbstractViewerColumnContents.this.getValue(element);
			};

			@Override
			protected void setValue(Object element, Object value) {
				AbstractViewerColumnContents.this.setValue(element, value);
				// The refresh makes labels computed by getText show the value that setValue has
				// just stored.
				getViewer().refresh();
			};
		};

		this.viewerColumn.setEditingSupport(editingSupport);
	}

	/**
	 * Throws until install has set the viewer.
	 */
	public AbstractTreeViewer getViewer() {
		if (this.viewer == null)
			throw new RuntimeException(Messages.AbstractViewerColumnContents_3);

		return this.viewer;
	}

	public String getHeaderText() {
		return headerText;
	}

	public void setHeaderText(String header) {
		Assert.isNotNull(header);

		this.headerText = header;
		// Before install only the field changes, and createViewerColumn applies it later.
		if (this.viewerColumn == null) {
			return;
		}
		if (this.viewerColumn instanceof TreeViewerColumn) {
			TreeViewerColumn treeViewerColumn = (TreeViewerColumn) this.viewerColumn;
			if (treeViewerColumn.getColumn() == null) {
				return;
			}
			treeViewerColumn.getColumn().setText(header);
		}
		else if (this.viewerColumn instanceof GridViewerColumn) {
			GridViewerColumn gridViewerColumn = (GridViewerColumn) this.viewerColumn;
			if (gridViewerColumn.getColumn() == null) {
				return;
			}
			gridViewerColumn.getColumn().setText(header);
		}
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		// Zero is allowed; a negative width fails the assertion.
		Assert.isTrue(width >= 0);

		this.width = width;
		if (this.viewerColumn == null) {
			return;
		}
		if (this.viewerColumn instanceof TreeViewerColumn) {
			TreeViewerColumn treeViewerColumn = (TreeViewerColumn) this.viewerColumn;
			if (treeViewerColumn.getColumn() == null) {
				return;
			}
			treeViewerColumn.getColumn().setWidth(width);
		}
		else if (this.viewerColumn instanceof GridViewerColumn) {
			GridViewerColumn gridViewerColumn = (GridViewerColumn) this.viewerColumn;
			if (gridViewerColumn.getColumn() == null) {
				return;
			}
			gridViewerColumn.getColumn().setWidth(width);
		}
	}

	public boolean isMoveable() {
		return isMoveable;
	}

	/**
	 * The flag is read only in createViewerColumn, so changing it after install leaves the
	 * existing column as it is.
	 */
	public void setMoveable(boolean moveable) {
		this.isMoveable = moveable;
	}

	public boolean isTreeGrid() {
		return this.isTreeGrid;
	}

	public void setTreeGrid(boolean isTreeGrid) {
		this.isTreeGrid = isTreeGrid;

		if (this.viewerColumn == null) {
			return;
		}
		// Only grid columns have a tree flag; for a TreeViewerColumn the value is just stored.
		if (this.viewerColumn instanceof GridViewerColumn) {
			GridViewerColumn gridViewerColumn = (GridViewerColumn) this.viewerColumn;
			if (gridViewerColumn.getColumn() == null) {
				return;
			}
			gridViewerColumn.getColumn().setTree(isTreeGrid);
		}
	}

	protected ViewerColumn createViewerColumn(AbstractTreeViewer viewer) {
		if (viewer instanceof TreeViewer) {
			TreeViewerColumn retCol = new TreeViewerColumn((TreeViewer) viewer, SWT.BORDER);
			retCol.getColumn().setWidth(getWidth());
			retCol.getColumn().setMoveable(isMoveable());
			retCol.getColumn().setText(getHeaderText());
			// The width is stored as an Integer under WIDTH_HINT.
			retCol.getColumn().setData(WIDTH_HINT, getWidth());
			return retCol;
		}
		else if (viewer instanceof GridTreeViewer) {
			GridViewerColumn retCol = new GridViewerColumn((GridTreeViewer) viewer, SWT.BORDER);
			retCol.getColumn().setWidth(getWidth());
			retCol.getColumn().setMoveable(isMoveable());
			retCol.getColumn().setText(getHeaderText());
			retCol.getColumn().setData(WIDTH_HINT, getWidth());
			retCol.getColumn().setTree(isTreeGrid());
			return retCol;
		}
		return null;
	}

	/**
	 * cell editor의 능력, 그러나 순전히 cell customizing을 하기위한 것이지 value자체를 바꾸지는 않는... 단지 보여주는 측면만. 실제값을 바꾸려면
	 * setValue
	 */
	protected boolean canEdit(Object element) {
		return true;
	}

	/**
	 * One TextCellEditor is created on the viewer's control on first use and then reused for every
	 * element.
	 */
	protected CellEditor getCellEditor(Object element) {
		// get text editor
		if (this.textCellEditor == null) {
			// editingSupport is set only in install, so this runs only after install.
			this.textCellEditor = new TextCellEditor((Composite) this.editingSupport.getViewer().getControl(), SWT.BORDER);
		}
		return this.textCellEditor;
	}

	/**
	 * textcelleditor 는 이 element를 어떤 값에 반영할지 알려주는 용도
	 */
	protected Object getValue(Object element) {
		// The editor starts from the same text the column displays for the element.
		String label = getText(element);

		return StringUtil.nullToEmpty(label);
	}

	/**
	 * Receives the edited value, a String when the default text editor is used, and must apply it
	 * to the element; the viewer is refreshed afterwards.
	 */
	protected abstract void setValue(Object element, Object value);
}
