/*
 * Describes one contributed property page from its registry element: id, name, category, product
 * id, icon, page class, viewer type, viewer contents and an enabledWhen expression. Attribute
 * getters read lazily and cache non-null values. getPropertyPage keeps a single page per Page
 * object, while createPropertyPage builds a new one on each call. isEnabled evaluates the
 * expression with the default variable the caller sets, which PlatformUtil.getPages fills with the
 * selected element.
 */
package com.quavoto.exerd.propertyPages.extension;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.propertyPages.PropertyPage;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.expressions.EvaluationResult;
import org.eclipse.core.expressions.Expression;
import org.eclipse.core.expressions.ExpressionConverter;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.services.IEvaluationService;
import org.osgi.framework.Bundle;

public class Page extends ExtensionModel {

	private static final String NODE_ENABLED_WHEN = "enabledWhen"; //$NON-NLS-1$
	private static final String ATTR_VIEWER_CONTENTS = "viewerContents"; //$NON-NLS-1$
	private static final String ATTR_VIEWER_TYPE = "viewerType"; //$NON-NLS-1$
	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	private static final String ATTR_ICON = "icon"; //$NON-NLS-1$
	private static final String ATTR_PRODUCT_ID = "productId"; //$NON-NLS-1$
	private static final String ATTR_CATEGORY = "category"; //$NON-NLS-1$
	private static final String ATTR_NAME = "name"; //$NON-NLS-1$
	private static final String ATTR_ID = "id"; //$NON-NLS-1$

	public static final String TREE_VIEWER = "TREE_VIEWER";
	/**
	 * Possible viewerType values. Within this class only GRID_TREE_VIEWER is compared.
	 */
	public static final String GRID_TREE_VIEWER = "GRID_TREE_VIEWER";

	private String id;
	private String name;
	private String category;
	private String productId;
	private PropertyPage propertyPage;
	private String viewerType;
	private ViewerContents viewerContents;
	/**
	 * The selected element, used as the default variable when enabledWhen is evaluated. When it is
	 * null, evaluation falls back to EvaluationResult.TRUE.
	 */
	private Object defaultVariable;

	public Page(IConfigurationElement element) {
		super(element);
	}

	public Object getDefaultVariable() {
		return defaultVariable;
	}

	public void setDefaultVariable(Object defaultVariable) {
		this.defaultVariable = defaultVariable;
	}

	/** @return this id. */
	public String getId() {
		if (id == null)
			id = getElement().getAttribute(ATTR_ID);
		return id;
	}

	/** @return this name. */
	public String getName() {
		if (name == null)
			name = getElement().getAttribute(ATTR_NAME);
		return name;
	}

	/** @return this category. */
	public String getCategory() {
		if (category == null)
			category = getElement().getAttribute(ATTR_CATEGORY);
		return category;
	}

	/** @return the productId. */
	public String getProductId() {
		if (productId == null)
			productId = getElement().getAttribute(ATTR_PRODUCT_ID);
		return productId;
	}

	public Image createIcon() {
		// The icon path is resolved inside the contributing bundle rather than this one.
		Bundle bundle = Platform.getBundle(getElement().getContributor().getName());
		String iconPath = getElement().getAttribute(ATTR_ICON);
		if (iconPath != null) {
			try {
				// Passing false turns off $nl$-style variable substitution in the path.
				InputStream in = FileLocator.openStream(bundle, new Path(iconPath), false);
				try {
					// The finally block closes the stream after the image is read, even if
					// creating the Image throws. A newly created Image must be disposed by whoever
					// receives it. The shared warning image returned on an IOException belongs to
					// the workbench and must not be disposed.
					return new Image(null, in);
				} finally {
					in.close();
				}
			} catch (IOException e) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
			}
		}
		// With no icon attribute the result is null, not a default image.
		return null;
	}

	/**
	 * this property page is only one object for only one extension point.
	 * 
	 * @return page
	 */
	public PropertyPage getPropertyPage() {
		// Cached after the first successful creation. If creation fails and gives null, later
		// calls try again.
		if (propertyPage == null)
			propertyPage = createPropertyPage();
		return propertyPage;
	}

	/**
	 * created at each time when the method is called.
	 * 
	 * @return page
	 */
	public PropertyPage createPropertyPage() {
		PropertyPage page = null;
		try {
			page = (PropertyPage) getElement().createExecutableExtension(ATTR_CLASS);
		} catch (CoreException e) {
			e.printStackTrace();
			Debug.log(Messages.Page_11);
		}
		return page;
	}

	/** @return viewerType. */
	public String getViewerType() {
		if (viewerType == null)
			viewerType = getElement().getAttribute(ATTR_VIEWER_TYPE);
		return viewerType;
	}

	/**
	 * @return boolean, if GridTreeViewer is used.
	 */
	public boolean isGridTreeViewer() {
		if (GRID_TREE_VIEWER.equals(getViewerType())) {
			return true;
		}
		return false;
	}

	/** @return viewerContents. */
	public ViewerContents getViewerContents() {

		if (viewerContents == null) {
			try {
				// On failure the error is logged and null is returned, leaving the field null for
				// another attempt on the next call.
				viewerContents = (ViewerContents) getElement().createExecutableExtension(ATTR_VIEWER_CONTENTS);
			} catch (CoreException e) {
				e.printStackTrace();
				Debug.log(Messages.Page_11);
				return null;
			}
		}
		return viewerContents;
	}

	/** @return enabled. */
	public boolean isEnabled() {

		// Enabled when there is no enabledWhen child. Otherwise the first nested element of the
		// first enabledWhen child becomes an expression, evaluated against the workbench's current
		// state with the default variable.
		IConfigurationElement[] children = getElement().getChildren(NODE_ENABLED_WHEN);
		if (children == null || children.length == 0)
			return true;

		IConfigurationElement child = children[0]; // has only one

		try {
			// 表現を作成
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
			return evalRes.equals(EvaluationResult.TRUE);
		} catch (Exception e) {
			Debug.fixMe(e.getLocalizedMessage());
		}

		return false;

	}

}
