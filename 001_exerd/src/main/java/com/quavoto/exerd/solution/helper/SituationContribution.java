/*
 * ISituation read from an extension's configuration element. Each getter reads its attribute or
 * description child node on first call and keeps the result in a field. A value stored there is
 * not re-read, so later changes to the element are not seen. The image is looked up in the
 * contributing bundle, and the workbench warning icon is used if that lookup throws.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.library.ExtensionBase;
import com.quavoto.exerd.solution.ISituation;

import java.net.URL;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Bundle;

/**
 * <p>Situation contributed through an extension.</p>
 *
 */
public class SituationContribution extends ExtensionBase implements ISituation {

	
	public static final String NODE_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String ATTR_ID ="id"; //$NON-NLS-1$
	public static final String ATTR_NAME ="name"; //$NON-NLS-1$
	public static final String ATTR_IMAGE = "image"; //$NON-NLS-1$

	private String id;
	private String description;
	private String title;
	private ImageDescriptor imageDescriptor;

	public SituationContribution(IConfigurationElement cfgElement) {
		super(cfgElement);
	}

	public String getDescription() {
		if(description==null){
			// Messages.SituationContribution_4 is passed to getChildNodeValue as its second
			// argument.
			description = getChildNodeValue(NODE_DESCRIPTION, Messages.SituationContribution_4);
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
				// The image path is resolved inside the bundle that contributed this extension,
				// not inside this plugin.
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

}
