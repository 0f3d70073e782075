/*
 * Wraps one extension-point configuration element that declares a model provider. It reads its id,
 * name and product id attributes, and builds its icon, its tree content provider, its label
 * provider and its enablement result from the declared element. The string attributes and both
 * providers are looked up on first use and cached in fields. The icon and the enablement are
 * computed again on every call.
 */
package com.quavoto.exerd.modelview.extendedmodel;

import com.quavoto.exerd.library.log.Debug;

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
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.services.IEvaluationService;
import org.osgi.framework.Bundle;

public class ExtendedModelProvider extends ExtensionModel {

	private static final String NODE_ENABLED_WHEN = "enabledWhen";
	private static final String ATTR_CONTENT_PROVIDER = "contentProvider";
	private static final String ATTR_LABEL_PROVIDER = "labelProvider";
	private static final String ATTR_ICON = "icon";
	private static final String ATTR_PRODUCT_ID = "productId";
	private static final String ATTR_NAME = "name";
	private static final String ATTR_ID = "id";

	private String id;
	private String name;
	private ITreeContentProvider contentProvider;
	private LabelProvider labelProvider;
	private String productId;

	public ExtendedModelProvider(IConfigurationElement element) {
		super(element);
	}

	public String getId() {
		// A null attribute is not cached, so a missing attribute is read again on every call.
		if(id == null) {
			id = getElement().getAttribute(ATTR_ID);
		}
		return id;
	}

	public String getName() {
		if(name == null) {
			name = getElement().getAttribute(ATTR_NAME);
		}
		return name;
	}


	public String getProductId() {
		if(productId == null) {
			productId = getElement().getAttribute(ATTR_PRODUCT_ID);
		}
		return productId;
	}


	/**
	 * Loads the icon from the contributing bundle's path named by the icon attribute and returns
	 * null when no icon is declared. A freshly created Image belongs to the caller. The warning
	 * image returned when reading fails is a shared workbench image, which is owned by the
	 * workbench and must not be disposed by the caller.
	 */
	public Image createIcon() {
		Bundle bundle = Platform.getBundle(getElement().getContributor().getName());
		String iconPath = getElement().getAttribute(ATTR_ICON);
		if (iconPath != null) {
			try (InputStream in = FileLocator.openStream(bundle, new Path(iconPath), false)) {
				return new Image(null, in);
			} catch (IOException e) {
				return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
			}
		}
		return null;
	}

	public ITreeContentProvider getContentProvider() {
		if(contentProvider == null) {
			try {
				// Instantiates the class named by the contentProvider attribute. On failure the
				// field stays null, so the next call tries again.
				contentProvider = (ITreeContentProvider)getElement().createExecutableExtension(ATTR_CONTENT_PROVIDER);
			} catch (CoreException e) {
				e.printStackTrace();
				Debug.log("확장점에 선언 된 클래스를 인스턴스 화 하는데 실패하였습니다.");
				return null;
			}
		}
		return contentProvider;
	}

	public LabelProvider getLabelProvider() {
		if(labelProvider == null) {
			try {
				// Same lazy instantiation as getContentProvider, here for the labelProvider
				// attribute. A failure returns null and is retried on the next call.
				labelProvider = (LabelProvider)getElement().createExecutableExtension(ATTR_LABEL_PROVIDER);
			} catch (CoreException e) {
				e.printStackTrace();
				Debug.log("확장점에 선언 된 클래스를 인스턴스 화 하는데 실패하였습니다.");
				return null;
			}
		}
		return labelProvider;
	}

	public boolean isEnabled() {
		// With no enabledWhen child the provider is always enabled. Otherwise only the first
		// enabledWhen is used, and only its first child expression is evaluated.
		IConfigurationElement[] children = getElement().getChildren(NODE_ENABLED_WHEN);
		if(children == null || children.length == 0) {
			return true;
		}

		IConfigurationElement enabledWhen = children[0];
		try {
			IConfigurationElement[] exp= enabledWhen.getChildren();
			Expression expression= ExpressionConverter.getDefault().perform(exp[0]);

			IEvaluationService evaluationService = PlatformUI.getWorkbench().getService(IEvaluationService.class);
			// The evaluation runs against the workbench's current evaluation state, with TRUE as
			// the default variable.
			IEvaluationContext evaluationContext = new EvaluationContext(evaluationService.getCurrentState(), EvaluationResult.TRUE);

			EvaluationResult result= expression.evaluate(evaluationContext);
			// Only TRUE enables the provider; FALSE and NOT_LOADED both disable it.
			return result.equals(EvaluationResult.TRUE);
		} catch (Exception ex) {
			Debug.fixMe(ex.getLocalizedMessage());
			return false;
		}
	}
}
