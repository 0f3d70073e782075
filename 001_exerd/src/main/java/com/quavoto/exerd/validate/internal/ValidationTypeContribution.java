/*
 * Wraps one validation-type element of the extension point as an IValidationType, reading each
 * attribute only on first request and caching it in a field. Severity is parsed from text into a
 * small integer. The icon comes either from a resource path in the contributing bundle or, when no
 * path is given, from the workbench's shared image for that severity. createInstance makes a
 * result tagged with this type's id.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationType;

import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * 验证类型的扩展点代理<br>
 * 
 * support extension point {@link ValidationServiceImpl#EXT_POINT_ID}.
 */
public class ValidationTypeContribution implements IValidationType {

	/** id */
	public static final String ATTR_ID = "id";
	/** name */
	public static final String ATTR_NAME = "name";
	/** icon */
	public static final String ATTR_ICON = "icon";
	/** NODE description */
	public static final String NODE_DESCRIPTION = "description";
	/** severity */
	public static final String ATTR_SEVERITY = "severity";

	/** configElement */
	private IConfigurationElement configurationElement;

	/** 描述 */
	private String description;
	/** id */
	private String id;
	/** name */
	private String name;
	/** image descriptor */
	private ImageDescriptor imageDescriptor;
	/** serverity */
	private Integer severity;

	/**
	 * Constructor.
	 * 
	 * @param aElement
	 */
	public ValidationTypeContribution(IConfigurationElement aElement) {
		// Only the element is kept; nothing is parsed until a getter asks for it.
		this.configurationElement = aElement;
	}

	@Override
	public IValidationResult createInstance() {
		IValidationResult instance = new ValidationResult(getId());
		return instance;
	}

	@Override
	public String getDescription() {
		if (description == null) {
			IConfigurationElement[] descs = configurationElement.getChildren(NODE_DESCRIPTION);
			// A description is taken only when there is exactly one description child; with none
			// or several it stays empty.
			if (descs.length == 1) {
				description = descs[0].getValue();
			}
		}
		// Caching the empty string means the children are not searched again on later calls.
		if (description == null) {
			description = "";
		}
		return description;
	}

	@Override
	public String getId() {
		if (id == null) {
			// Surrounding whitespace is stripped, so an id written as " a.b " is registered in the
			// service's type map under "a.b".
			id = configurationElement.getAttribute(ATTR_ID).trim();
		}
		return id;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		if (imageDescriptor == null) {
			// get from icon's path
			String iconLiteral = configurationElement.getAttribute(ATTR_ICON);
			// A null, empty or blank icon attribute counts as no icon.
			if (iconLiteral == null || iconLiteral.trim().length() == 0) {
				// no icon given, use the shared image for the severity
				switch (this.getSeverity()) {
					case SEVERITY_INFO:
						imageDescriptor = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK);
						break;
					case SEVERITY_WARN:
						imageDescriptor = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK);
						break;
					case SEVERITY_ERROR:
						imageDescriptor = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_ERROR_TSK);
						break;
				}
			} else {
				// The icon path is resolved inside the bundle that contributed the element, using
				// the contributor's name as the bundle id.
				String bundleId = configurationElement.getContributor().getName();
				Bundle bundle = Platform.getBundle(bundleId);
				URL resource = bundle.getResource(iconLiteral.trim());
				this.imageDescriptor = ImageDescriptor.createFromURL(resource);
			}
		}
		return imageDescriptor;
	}

	@Override
	public String getName() {
		if (name == null) {
			name = configurationElement.getAttribute(ATTR_NAME).trim();
		}
		return name;
	}

	@Override
	public int getSeverity() {
		if (this.severity == null) {
			String sevrityLiteral = configurationElement.getAttribute(ATTR_SEVERITY);
			// Only WARN maps to 1 and ERROR to 2; every other value, including a missing
			// attribute, becomes 0.
			if (StringUtil.areSame(sevrityLiteral, "WARN")) {
				this.severity = 1;
			} else if (StringUtil.areSame(sevrityLiteral, "ERROR")) {
				this.severity = 2;
			} else {
				this.severity = 0;
			}
		}
		return this.severity;
	}
}
