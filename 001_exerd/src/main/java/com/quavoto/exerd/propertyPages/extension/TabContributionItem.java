/*
 * Describes one tab in a contributed tab folder: its icon loaded from the contributing bundle, the
 * PropertyTab created from the class attribute, and a visibleWhen expression. The expression is
 * evaluated against the default variable that TabFolderContribution passes down. The tab instance
 * is created on first request and then reused once creation succeeds.
 */
package com.quavoto.exerd.propertyPages.extension;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.propertyPages.PropertyTab;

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
import org.eclipse.core.runtime.InvalidRegistryObjectException;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.services.IEvaluationService;
import org.osgi.framework.Bundle;

public class TabContributionItem extends AbstractPageContributionItem {

	private static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	private static final String NODE_VISIBLE_WHEN = "visibleWhen";
	private static final String ATTR_ICON = "icon";

	private PropertyTab control;
	/**
	 * Object bound as the default variable when visibleWhen is evaluated. When it is null,
	 * evaluation uses EvaluationResult.TRUE instead.
	 */
	private Object defaultVariable;

	public TabContributionItem(IConfigurationElement element) {
		super(element);
	}

	public Object getDefaultVariable() {
		return defaultVariable;
	}

	public void setDefaultVariable(Object defaultVariable) {
		this.defaultVariable = defaultVariable;
	}

	public Image createIcon() {
		Bundle bundle = Platform.getBundle(getElement().getContributor().getName());
		String iconPath = getElement().getAttribute(ATTR_ICON);
		if (iconPath != null) {
			// try-with-resources closes the stream once the image is read. A new Image must be
			// disposed by whoever receives it, unlike the shared warning image returned on an
			// IOException.
			try (InputStream in = FileLocator.openStream(bundle, new Path(iconPath), false)) {
				return new Image(null, in);
			} catch (IOException e) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
			}
		}
		// Null when no icon attribute is given.
		return null;
	}

	/** @return propertyTab. */
	public PropertyTab getPropertyTab() {
		if (control == null) {
			try {
				// A failed creation is logged and leaves the field null, so null is returned and
				// the next call tries again.
				control = (PropertyTab) getElement().createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				e.printStackTrace();
				Debug.log(Messages.TabContributionItem_3);
			}
		}
		return control;
	}

	
	/** @return the visible of the contents. */ @Deprecated
	public boolean isVisible() {
		// Visible when there is no visibleWhen child. Otherwise the first nested element of the
		// first such child is converted to an expression and evaluated in the current workbench
		// state.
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
			// Only TRUE means visible. Registry or core errors are printed and give false.
			return evalRes.equals(EvaluationResult.TRUE);
		} catch (InvalidRegistryObjectException e1) {
			e1.printStackTrace();
		} catch (CoreException e1) {
			e1.printStackTrace();
		}
		return false;
	}

}
