/*
 * ISolution read from an extension's configuration element. Each getter reads its attribute or
 * description child node on first call and keeps the result in a field, so later reads reuse it.
 * The image is looked up in the contributing bundle, with the workbench warning icon used if that
 * lookup throws. The recommended flag is read once and cached.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.library.ExtensionBase;
import com.quavoto.exerd.solution.ISolution;

import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * <p>Solution contributed through an extension.</p>
 *
 */
public class SolutionContribution extends ExtensionBase implements ISolution {

	
	public static final String NODE_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String ATTR_ID ="id"; //$NON-NLS-1$
	public static final String ATTR_NAME ="name"; //$NON-NLS-1$
	public static final String ATTR_IMAGE = "image"; //$NON-NLS-1$
	public static final String ATTR_RECOMMANDED = "recommanded"; //$NON-NLS-1$

	private String id;
	private String description;
	private String title;
	private ImageDescriptor imageDescriptor;
	/**
	 * Boxed so that null can mean the attribute has not been read yet. After the first
	 * isRecommanded call it is always non-null.
	 */
	private Boolean isRecommanded = null;

	public SolutionContribution(IConfigurationElement cfgElement) {
		super(cfgElement);
	}

	public String getDescription() {
		if(description==null){
			// Messages.SolutionContribution_5 is passed to getChildNodeValue as its second
			// argument.
			description = getChildNodeValue(NODE_DESCRIPTION, Messages.SolutionContribution_5);
		}
		return description;
	}

	public String getId() {
		if(id==null){
			id = getStringValue(ATTR_ID);
		}
		return id;
	}

	public ImageDescriptor getImageDescriptor() {
		if(imageDescriptor==null){
			try{
				String path = getStringValue(ATTR_IMAGE);
				// The image path is resolved inside the bundle that contributed this extension.
				String bundleName = getCfgElement().getContributor().getName();
				Bundle bundle = Platform.getBundle(bundleName);
				URL resource = bundle.getResource(path);
				imageDescriptor = ImageDescriptor.createFromURL(resource);
			}catch(Exception ex){
				ex.printStackTrace();
				
				imageDescriptor = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK);
			}
		}
		return imageDescriptor;
	}

	public String getTitle() {
		if(title==null){
			title = getStringValue(ATTR_NAME);
		}
		return title;
	}
	
	public boolean isRecommanded() {
		if(isRecommanded == null){
			// False is passed as the second argument of getBooleanValue for the recommanded
			// attribute.
			isRecommanded = getBooleanValue(ATTR_RECOMMANDED, Boolean.FALSE.booleanValue());
		}
		return isRecommanded;
	}
}
