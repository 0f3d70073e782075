/*
 * Describes one contributed column: the column implementation created from the class attribute,
 * its width hint, moveability, tree-grid flag and a visibleWhen expression. Each attribute is read
 * from the registry element on first use and cached in a boxed field, where null means not yet
 * read. The default variable set by the caller becomes the evaluation context's default variable
 * when the visibility expression is tested.
 */
package com.quavoto.exerd.propertyPages.extension;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.ExpressionConverter;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.services.IEvaluationService;

public class ColumnContributionItem extends AbstractPageContributionItem {

	private static final String NODE_VISIBLE_WHEN = "visibleWhen"; //$NON-NLS-1$
	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	private static final String ATTR_IS_TREE_GRID = "isTreeGrid"; //$NON-NLS-1$
	private static final String ATTR_MOVEABLE = "moveable"; //$NON-NLS-1$
	private static final String ATTR_WIDTH_HINT = "widthHint"; //$NON-NLS-1$

	private PropertyViewerColumn viewerColumnContents;
	private Integer width;
	private Boolean isMoveable;
	private Boolean isTreeGrid;
	/**
	 * Object that visibleWhen expressions are evaluated against. When it is null, isVisible uses
	 * EvaluationResult.TRUE instead.
	 */
	private Object defaultVariable;

	public ColumnContributionItem(IConfigurationElement element) {
		super(element);
	}

	public Object getDefaultVariable() {
		return defaultVariable;
	}

	/**
	 * created on the first call and reused afterwards.
	 * 
	 * @return the content.
	 */
	public PropertyViewerColumn getViewerColumnContents() {
		if (viewerColumnContents == null) {
			try {
				// When creation fails the error is logged and null is returned. The field stays
				// null, so the next call tries to create the instance again.
				viewerColumnContents = (PropertyViewerColumn) getElement().createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				e.printStackTrace();
				Debug.log(Messages.ColumnContributionItem_5);
			}
		}
		return viewerColumnContents;
	}

	/** @return the width of the contents. */
	public int getWidth() {
		if (width == null) {
			try {
				// The assignment caches the parsed value. A missing or non-numeric widthHint such
				// as "wide" throws, and 100 is returned without caching, so the attribute is
				// parsed again on every later call.
				return width = Integer.parseInt(getElement().getAttribute(ATTR_WIDTH_HINT));
			} catch (Exception e) {
				return 100;
			}
		}
		return width.intValue();
	}

	/** @return the moveable of the contents. */
	public boolean isMoveable() {
		if (isMoveable == null) {
			// Columns are moveable unless the attribute says otherwise. An absent attribute
			// returns true without being cached.
			boolean defaultValue = true;
			try {
				String moveable = getElement().getAttribute(ATTR_MOVEABLE);
				if (moveable == null)
					return defaultValue;
				// Boolean.parseBoolean gives true only for "true" in any case, so a value of "yes"
				// makes the column fixed.
				isMoveable = Boolean.parseBoolean(moveable);
			} catch (Exception e) {
				return defaultValue;
			}
		}
		return isMoveable.booleanValue();
	}

	/** @return the isTreeGrid of the contents. */
	public boolean isTreeGrid() {
		if (isTreeGrid == null) {
			// A column is a tree grid only when the attribute is present and parses to true.
			boolean defaultValue = false;
			try {
				String isTreeGrid = getElement().getAttribute(ATTR_IS_TREE_GRID);
				if (isTreeGrid == null)
					return defaultValue;
				this.isTreeGrid = Boolean.parseBoolean(isTreeGrid);
			} catch (Exception e) {
				return defaultValue;
			}
		}
		return isTreeGrid.booleanValue();
	}

	
	/** @return the visible of the contents. */
	@Deprecated
	public boolean isVisible() {
		// Visible when there is no visibleWhen child. Otherwise the first nested element of the
		// first such child is converted into an expression and evaluated against the workbench's
		// current state.
		IConfigurationElement[] children = getElement().getChildren(NODE_VISIBLE_WHEN);
		if (children == null || children.length == 0)
			return true;

		IConfigurationElement child = children[0]; // has only one
		// 表現を作成
		try {
			Expression e = ExpressionConverter.getDefault().perform(child.getChildren()[0]);
			// コンテキストを作る
			IEvaluationService service = PlatformUI.getWorkbench().getService(IEvaluationService.class);
			IEvaluationContext context = null;
			if (getDefaultVariable() != null) {
				context = new EvaluationContext(service.getCurrentState(), getDefaultVariable());
			} else {
				context = new EvaluationContext(service.getCurrentState(), EvaluationResult.TRUE);
			}

			EvaluationResult evalRes;
			evalRes = e.evaluate(context);
			// Any result other than TRUE, including NOT_LOADED, counts as hidden, and so does a
			// registry or core failure.
			return evalRes.equals(EvaluationResult.TRUE);
		} catch (InvalidRegistryObjectException e1) {
			e1.printStackTrace();
		} catch (CoreException e1) {
			e1.printStackTrace();
		}
		return false;
	}

	public void setDefaultVariable(Object defaultVariable) {
		this.defaultVariable = defaultVariable;
	}
}
