/*
 * Base contract for model objects on top of EObject. It provides string property maps, temporary
 * contents and properties, walker visits, typed child and container searches, document adapt and
 * disadapt hooks, and per-feature attribute and derived-group accessors.
 */
package com.quavoto.exerd.model.exerd;

import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public interface ExerdModel extends EObject {
	/**
	 * Kept apart from normal contents; findChildren, findContainer and getIterator take a flag
	 * choosing whether to search it.
	 */
	EList<EObject> getTemporaryContents();
	EMap<String, String> getUserDefiendProperty();
	EMap<String, String> getExtendedProperty();

	/**
	 * The accept overloads differ only in the optional progress monitor and label; recursively
	 * chooses whether children are visited too.
	 */
	void accept(ExerdModelWalker walker, boolean recursively);
	void accept(ExerdModelWalker walker, IProgressMonitor monitor, boolean recursively);
	/**
	 * @param walker
	 * @param lable a tag show what the walker is doing.
	 * @param monitor
	 * @param recursively
	 */
	void accept(ExerdModelWalker walker, String lable, IProgressMonitor monitor, boolean recursively);
	<T> EList<T> findChildren(Class<T> T, boolean inTemporaryContents);
	<T> T findContainer(Class<T> T);
	<T> T findContainer(Class<T> T, boolean searchTemporary);
	Document getDocument();
	void onAdapt(Document modify);
	void onDisadapt(Document modify);
	TreeIterator<EObject> getIterator(boolean inTemporaryContent);
	<T> T getAdapter(Class<T> t);
	<T> ObjectAttribute<T> getObjectAttribute(EStructuralFeature feature);

	<T> DerivedGroup<T> getDerivedGroup(EStructuralFeature feature);
	Map<Object, Object> getTemporaryProperties();

	<T extends ExerdModel> T xContainer();
}
