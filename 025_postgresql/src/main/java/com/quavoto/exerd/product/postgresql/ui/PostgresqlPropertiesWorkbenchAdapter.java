/*
 * Supplies workbench views with tree structure, labels and icons for PostgreSQL model objects. An
 * EObject's contents serve as its children and its container as its parent. Icons are loaded from
 * an icon folder next to this class and cached by file name.
 */
package com.quavoto.exerd.product.postgresql.ui;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.postgresql.model.Tablespace;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class PostgresqlPropertiesWorkbenchAdapter implements IWorkbenchAdapter {
	
	public static PostgresqlPropertiesWorkbenchAdapter INSTANCE = new PostgresqlPropertiesWorkbenchAdapter();
	/**
	 * The cache is filled lazily and never cleared, so each icon file is resolved once for the
	 * life of the shared instance.
	 */
	private Map<String, ImageDescriptor> cache = new HashMap<String, ImageDescriptor>();
		
	
	public Object[] getChildren(Object o) {
		// Input that is not an EObject fails this assertion with an IllegalArgumentException.
		Assert.isLegal(o instanceof EObject);
		EObject eObj = (EObject) o;
		return eObj.eContents().toArray();
	}

	
	
	public ImageDescriptor getDescriptor(String fileName) {
		ImageDescriptor imageDescriptor = cache.get(fileName);
		if (imageDescriptor == null) {
			URL url = PostgresqlPropertiesWorkbenchAdapter.class
					.getResource("icon/"+fileName);
			imageDescriptor = ImageDescriptor.createFromURL(url);
			cache.put(fileName, imageDescriptor);
		}
		return imageDescriptor;
	}

	
	
	public ImageDescriptor getImageDescriptor(Object model) {
		if (model instanceof Tablespace) {
			return getDescriptor("tablespaces.png");
		}
		return null;
	}

	public String getLabel(Object o) {
		try {
			if (o instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) o;
				// A NameOwner with no name is shown as the text NULL; any other object is cast to
				// EObject and shown by its class name, and if that cast fails the exception
				// message becomes the label.
				String label = nameOwner.getName() != null ? nameOwner.getName() : "NULL";
				return label;
			}
			EObject eObj = (EObject) o;
			return eObj.eClass().getName();
		} catch (Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	public Object getParent(Object o) {
		Assert.isLegal(o instanceof EObject);
		return ((EObject) o).eContainer();
	}

}
