/*
 * Presents MySQL model objects to the workbench as a tree. Children and parent come straight from
 * the EMF containment hierarchy. The label is the object's name, or its EClass name when it has
 * none. Icons are chosen by model type from image files stored next to this class. One shared
 * instance is exposed for the adapter factory. Image descriptors are cached by file name, so each
 * icon resource is resolved only once.
 */
package com.quavoto.exerd.product.mysql.model.ui;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.Tablespace;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class MySQLPropertiesWorkbenchAdapter implements IWorkbenchAdapter {

	/**
	 * Shared instance handed out by the adapter factory, so every adapted object shares one icon
	 * cache.
	 */
	public static MySQLPropertiesWorkbenchAdapter INSTANCE = new MySQLPropertiesWorkbenchAdapter();
	
	/**
	 * Keyed by icon file name. Entries are never removed, so a descriptor is created at most once
	 * per name.
	 */
	private Map<String, ImageDescriptor> cache = new HashMap<>();
	
	@Override
	public Object[] getChildren(Object o) {
		// Throws IllegalArgumentException for input that is not an EObject, instead of returning
		// an empty array.
		Assert.isLegal(o instanceof EObject);
		
		EObject eObj = (EObject)o;
		return eObj.eContents().toArray();
	}

	public ImageDescriptor getDescriptor(String fileName) {
		ImageDescriptor imageDescriptor = cache.get(fileName);
		if (imageDescriptor == null) {
			// The path is resolved relative to this class's package, so the icons must sit in an
			// icon folder beside this class.
			URL url =MySQLPropertiesWorkbenchAdapter.class.getResource("icon/"+fileName);
			imageDescriptor = ImageDescriptor.createFromURL(url);
			cache.put(fileName, imageDescriptor);
		}
		return imageDescriptor;
	}
	
	@Override
	public ImageDescriptor getImageDescriptor(Object model) {
		if (model instanceof LogFileGroup) {
			return getDescriptor("logfile_group.png");
		}
		else if (model instanceof Tablespace) {
			return getDescriptor("tablespace.png");
		}
		else if (model instanceof PrimaryPartitionDefinition) {
			return getDescriptor("partition.gif");
		}
		else if (model instanceof SubpartitionDefinition) {
			return getDescriptor("subpartition.gif");
		}
		return null;
	}

	@Override
	public String getLabel(Object o) {
		try {
			if (o instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner)o;
				// A null name is shown as the literal text NULL, so a named object never gets a
				// null label.
				String label = nameOwner.getName() != null ?nameOwner.getName() : "NULL";
				return label;
			}
			// Anything else is assumed to be an EObject. If the cast fails, the exception is
			// caught below and its message becomes the label.
			EObject eObj = (EObject)o;
			return eObj.eClass().getName();
		} catch(Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	@Override
	public Object getParent(Object o) {
		// Same precondition as getChildren. The parent is the EMF container, which is null for a
		// root object.
		Assert.isLegal(o instanceof EObject);
		return ((EObject)o).eContainer();
	}
}
