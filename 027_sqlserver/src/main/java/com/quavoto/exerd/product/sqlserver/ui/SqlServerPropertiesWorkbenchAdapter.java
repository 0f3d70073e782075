/*
 * Workbench adapter for SQL Server model objects, used to show them in trees and property views.
 * Children and parent come straight from EMF containment. Labels use the object's name, or its
 * EClass name when it has none. Icons are loaded from the "icon" folder next to this class and
 * cached by file name, so each image file is resolved once per adapter. One shared instance serves
 * every object through the factory.
 */
package com.quavoto.exerd.product.sqlserver.ui;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

public class SqlServerPropertiesWorkbenchAdapter implements IWorkbenchAdapter {

	/**
	 * The single shared adapter returned by SqlServerPropertiesWorkbenchAdapterFactory. Its icon
	 * cache is shared by every caller.
	 */
	public static SqlServerPropertiesWorkbenchAdapter INSTANCE = new SqlServerPropertiesWorkbenchAdapter();
	/**
	 * Icon descriptors keyed by file name and filled lazily by getDescriptor.
	 */
	private Map<String, ImageDescriptor> cache = new HashMap<String, ImageDescriptor>();
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
	 */
	@Override
	public Object[] getChildren(Object o) {
        // Anything that is not an EObject fails with an IllegalArgumentException. Children are the
        // object's EMF-contained objects, in containment order.
        Assert.isLegal(o instanceof org.eclipse.emf.ecore.EObject );
		EObject eObj = (EObject)o;
		return eObj.eContents().toArray();
	}

    public ImageDescriptor getDescriptor(String fileName) { 
        ImageDescriptor imageDescriptor = cache.get(fileName);
        if(imageDescriptor == null) {
            // The relative path resolves against this class's package, so the icons must sit in an
            // "icon" folder beside the class.
            URL url = SqlServerPropertiesWorkbenchAdapter.class.getResource("icon/"  //$NON-NLS-1$
                + fileName); 
            imageDescriptor = ImageDescriptor.createFromURL(url);
            cache.put(fileName, imageDescriptor);
        }
        return imageDescriptor;
    }
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object)
	 */
	@Override
	public ImageDescriptor getImageDescriptor(Object model) {
		// A primary XML index gets its own icon, and every other XML index gets the secondary one.
		if(model instanceof XmlIndex) {
			XmlIndex xmlIndex = (XmlIndex) model;
			if(xmlIndex.isPrimary()) {
				return getDescriptor("primary_xml_index.gif"); //$NON-NLS-1$
			}
			else {
				return getDescriptor("secondary_xml_index.gif");  //$NON-NLS-1$
			}
		}
		else if((model instanceof FileGroup) || (model instanceof FileGroupReference)) {
			return getDescriptor("file_group.png"); //$NON-NLS-1$
		}
		else if (model instanceof DatabaseFile) {
			return getDescriptor("database_file.png"); //$NON-NLS-1$
		}
		else if (model instanceof PartitionFunction) {
			return getDescriptor("partition_function.gif"); //$NON-NLS-1$
		}
		else if (model instanceof PartitionSchema) {
			return getDescriptor("partition_scheme.gif"); //$NON-NLS-1$
		}
		else if (model instanceof XmlSchemaCollection) {
			return getDescriptor("xml_schema_collection.gif");//$NON-NLS-1$
		}
		// Types not listed above get no icon.
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
	 */
	@Override
	public String getLabel(Object o) {
		try {
			if(o instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner)o;
				// A named object with a null name shows the literal text "NULL" instead of an
				// empty label.
				String label = ((nameOwner.getName() != null) ? nameOwner.getName() : "NULL");  //$NON-NLS-1$
				return label;
			}
			else {
				// Objects without a name fall back to their EClass name. A non-EObject here throws
				// ClassCastException, and the catch below turns it into the label.
				EObject eObj = (EObject)o;
				return eObj.eClass().getName();
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			return e.getMessage();
		}
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
	 */
	@Override
	public Object getParent(Object o) {
		Assert.isLegal(o instanceof org.eclipse.emf.ecore.EObject );
		// Returns the EMF container, which is null for a root object.
		return ((EObject)o).eContainer();
	}

}
