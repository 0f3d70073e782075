/*
 * Builds NameGenerator instances for the logical or physical name of a model object, with one
 * document bound at construction. It finds the naming policy for the model's class and reads the
 * notation template from project or instance preferences. It fills a variable map through the
 * policy, then seeds the generator with the names already taken. The model's own current name is
 * left out of that set unless it conflicts. The overloads that take a shared provider first
 * resolve the model's name scope through the document's product.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.NameScope;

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

	/**
	 * The document is later passed to argument filling and used to reach the product's name
	 * constraints.
	 */
	public NameGeneratorFactory(Document document) {
		this.document = document;
	}

	public NameGenerator createLogicalNameGenerator(ITakenNames takenNames, ExerdModel model) {
		return createNameGenerator(takenNames, model, InteractionMode.LOGICAL);

	}

	public NameGenerator createNameGenerator(ITakenNames takenNames, ExerdModel model, InteractionMode mode) {
		Assert.isNotNull(mode);
		NamingPolicyProxy proxy = NamingPolicyProxy.proxyFor(model);
		
		// A model class with no matching naming policy cannot get a generator.
		if(proxy == null) {
			//noapplyablePolicy
			throw new UnsupportedOperationException();
		}
		
		IProject project = null;
		//프로젝트에 대한 설정을 따라야 하는 지점.
		project = resolveProject(model);
		//문자열 템플릿 설정
		String notation = mode == InteractionMode.LOGICAL ? proxy.getLogicalNotation(project) : proxy.getPhysicalNotation(project);
		//변수 이름 : 실제값 형태로 설정
		Map<String, String> argMap = new HashMap<>();
		// The proxy acts as its own argument provider, so the variables come from the policy's
		// declared variable elements.
		IArguementsProvider argumentsProvider = proxy.getArgumentsProvider();
		argumentsProvider.fillArguments(argMap, document, model, mode);

		//이름이 널인데 변수가..
		for(String eachValue : argMap.values()) {
			// A null value here only leads to console output; the generator still receives the map
			// unchanged.
			if(eachValue == null) {
				System.out.println("\uc345.");
			}
		}
		
		// The cast requires the model to be a NameOwner; the name is read for the same mode as the
		// generator.
		String currentName = ((NameOwner)model).getName(mode);
		HashSet<String> set = new HashSet<>();
		// The taken names are copied into a new set, so the removal below does not change the
		// provider's own set.
		set.addAll(takenNames.getNameSet(mode));
		if(currentName != null) {
			NameConfliction confliction = mode == InteractionMode.LOGICAL ? takenNames.getConflictionForLogicalName(currentName) : takenNames.getConflictionForPhysicalName(currentName);
			
			// Removing a name that has no conflict lets the generator keep the model's current
			// name. A conflicting name stays reserved, which forces a different one.
			if(confliction == null) {
				set.remove(currentName);
			}
		}
		
		
		NameGenerator generator = new NameGenerator(set, -1, notation, argMap);
		return generator;
	}
	private  IProject resolveProject(ExerdModel model) {
		IProject project = null;
		// Any failure, such as a model without a resource or a path the workspace rejects, ends in
		// a null project. getStore then falls back to instance scope.
		try {
			URI uri = model.eResource().getURI();
			IPath path = new Path(uri.path());
			// getFile returns a handle and does not require the file to exist.
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			IProject actualProject = file.getProject();
			project = actualProject;
		} catch(Exception e) {
			// 프로젝트를 알 수 없으면 null 반환
		}
		return project;
	}

	public NameGenerator createPhysicalNameGenerator(ITakenNames takenNames, ExerdModel model) {
		return createNameGenerator(takenNames, model, InteractionMode.PHYSICAL);
	}

	/**
	 * 같은 스키마와 미리 만들어진 이름 목록을 기반으로 이름 생성.
	 * @param sharedTakenNamesProvider
	 */
	public NameGenerator createLogicalNameGenerator(ISharedTakenNamesProvider sharedTakenNamesProvider, ExerdModel model) {
		// Requires the document to have a product; the scope decides which shared set of taken
		// names applies to this model.
		NameScope nameScope = document.getProduct().getNameConstrains().getNameScopeProvider().getNameScope(model);
		return createLogicalNameGenerator(sharedTakenNamesProvider.getSharedTakenNames(nameScope), model);
	}

	public NameGenerator createPhysicalNameGenerator(ISharedTakenNamesProvider sharedTakenNamesProvider, ExerdModel model) {
		NameScope nameScope = document.getProduct().getNameConstrains().getNameScopeProvider().getNameScope(model);
		return createPhysicalNameGenerator(sharedTakenNamesProvider.getSharedTakenNames(nameScope), model);
	}
}
