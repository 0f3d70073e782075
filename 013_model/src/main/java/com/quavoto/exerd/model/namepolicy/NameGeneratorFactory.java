/*
 * Builds NameGenerators for models of the bound document. The model's NamingPolicyProxy supplies
 * the logical or physical notation, looked up with the project that holds the model's resource,
 * and its arguments provider fills the placeholder values. The taken names for the mode are
 * copied, and the model's own current name is dropped from the copy unless it is in conflict. The
 * overloads that take an ISharedTakenNamesProvider first derive a NameScope from the document's
 * database product.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;

public class NameGeneratorFactory {
	private Document document;
	public NameGeneratorFactory(Document document)
	{
		this.document = document;
	}
	
	public NameGenerator createLogicalNameGenerator(ITakenNames takenNames, ExerdModel model)
	{
		return createNameGenerator(takenNames, model, InteractionMode.LOGICAL);
	}
	public NameGenerator createNameGenerator(ITakenNames takenNames, ExerdModel model, InteractionMode mode)
	{
		Assert.isNotNull(mode);
		NamingPolicyProxy proxy = NamingPolicyProxy.proxyFor(model);
		if (proxy == null)
		{
			// Reached when proxyFor finds no naming policy for the model.
			throw new UnsupportedOperationException();
		}
		IProject project= null;
		// May be null, and a null project is passed on as is to the notation lookup.
		project = this.resolveProject(model);

		
		String notation = null;
		if(mode == InteractionMode.LOGICAL){
			notation = proxy.getLogicalNotation(project);
		}
		else{
			notation = proxy.getPhysicalNotation(project);			
		}
		Map<String,String> argMap = new HashMap<String,String>();
		proxy.getArgumentsProvider().fillArguments(argMap, document, model, mode);
		// Only prints a marker for null values; NameGenerator later turns those values into empty
		// text.
		for(String eachValue : argMap.values())
		{
			if(eachValue == null)
			{
				System.out.println("\uc345.");
			}
		}
		
		// The model must also be a NameOwner, or this cast throws ClassCastException.
		String currentName = ((NameOwner)model).getName(mode);
		HashSet<String> nameSet = new HashSet<String>();
		nameSet.addAll(takenNames.getNameSet(mode));
		// Example: a model already named ORDER, with no conflict, has ORDER removed from the copy,
		// so it may keep that name. If another owner also holds ORDER, the name stays taken, and a
		// notation with a trailing ${numbering} yields ORDER2 or higher.
		if (currentName != null)
		{
			NameConfliction confliction = (mode==InteractionMode.LOGICAL ? takenNames.getConflictionForLogicalName(currentName)
					: takenNames.getConflictionForPhysicalName(currentName));
			if(confliction == null){
				nameSet.remove(currentName);				
			}
		}
		
		// A limit of -1 turns off shortening.
		NameGenerator generator = new NameGenerator(nameSet, -1, notation, argMap);
		return generator;
	}
	private IProject resolveProject(ExerdModel model) {
		IProject project = null;
		try{
			URI uri = model.eResource().getURI();
			// Platform URIs give a workspace path and file URIs an absolute file-system path, so
			// the IFile lookup below must match the same choice.
			IPath path = new Path(uri.isPlatformResource() ? uri.toPlatformString(true) : uri.isFile() ? uri.toFileString() : uri.path());
			IFile file = uri.isFile() ? ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(path)
					: ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			project = file.getProject();			
		}catch(Exception e)
		{
			// no project could be resolved; null is returned
		}
		return project;
	}
	public NameGenerator createPhysicalNameGenerator(ITakenNames takenNames, ExerdModel model)
	{
		return createNameGenerator(takenNames, model, InteractionMode.PHYSICAL);
	}
	
	public NameGenerator createLogicalNameGenerator(ISharedTakenNamesProvider provider, ExerdModel model)
	{	
		IDBProduct product = DBProductHelper.getDBProduct( this.document.getProductId());
		NameScope nameScope = product.getNameConstrains().getNameScopeProvider().getNameScope(model);
		return createLogicalNameGenerator(provider.getSharedTakenNames(nameScope), model);
	}
	public NameGenerator createPhysicalNameGenerator(ISharedTakenNamesProvider provider, ExerdModel model)
	{	
		IDBProduct product = DBProductHelper.getDBProduct(this.document.getProductId());
		NameScope nameScope = product.getNameConstrains().getNameScopeProvider().getNameScope(model);		
		return createPhysicalNameGenerator(provider.getSharedTakenNames(nameScope), model);
	}

}
