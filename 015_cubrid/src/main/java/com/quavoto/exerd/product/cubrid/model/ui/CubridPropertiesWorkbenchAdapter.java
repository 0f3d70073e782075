/*
 * Gives the Eclipse workbench a tree view of EMF objects. Children come from eContents, the parent
 * comes from eContainer, labels come from the object's name or its EClass name, and only primary
 * partition definitions get an icon. Icon descriptors are loaded from an icon folder beside this
 * class and cached by file name in one shared instance.
 */
package com.quavoto.exerd.product.cubrid.model.ui;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class CubridPropertiesWorkbenchAdapter implements IWorkbenchAdapter {

	public static CubridPropertiesWorkbenchAdapter INSTANCE = new CubridPropertiesWorkbenchAdapter();

	/**
	 * The cache is keyed by icon file name, so each descriptor is created once per name for as
	 * long as this instance lives.
	 */
	private Map<String, ImageDescriptor> cache = new HashMap<>();

	@Override
	public Object[] getChildren(Object o) {
		// Assert.isLegal throws IllegalArgumentException for any input that is not an EObject.
		Assert.isLegal(o instanceof EObject);
		EObject eObj = (EObject) o;
		return eObj.eContents().toArray();
	}

	public ImageDescriptor getDescriptor(String fileName) {
		ImageDescriptor imageDescriptor = cache.get(fileName);
		if (imageDescriptor == null) {
			// The path is resolved relative to this class's package on the classpath.
			URL url = CubridPropertiesWorkbenchAdapter.class.getResource("icon/" + fileName);
			imageDescriptor = ImageDescriptor.createFromURL(url);
			cache.put(fileName, imageDescriptor);
		}
		return imageDescriptor;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object model) {
		if (model instanceof PrimaryPartitionDefinition) {
			return getDescriptor("partition.gif");
		}
		return null;
	}

	@Override
	public String getLabel(Object o) {
		try {
			String label = "";
			if (o instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) o;
				// A NameOwner whose name is null is shown as the literal text NULL; any other
				// input is cast to EObject and labelled with its EClass name.
				label = nameOwner.getName() != null ? nameOwner.getName() : "NULL";
			} else {
				EObject eObj = (EObject) o;
				label = eObj.eClass().getName();
			}
			return label;
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	@Override
	public Object getParent(Object o) {
		Assert.isLegal(o instanceof EObject);
		return ((EObject) o).eContainer();
	}
}
