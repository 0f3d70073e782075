/*
 * Sorts a list-valued feature of a model object in place as an undoable command. execute copies
 * the list twice, sorts one copy with the comparator and compares the two copies element by
 * element. redo and undo then replace the list contents with the sorted or the original copy. Both
 * do nothing when sorting changed no position.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 对Owner的EList属性进行排序
 */

public class SortCommand<T> extends ExerdCommand {

	private final ExerdModel owner;
	private final EStructuralFeature listFeature;
	private final Comparator<T> sorter;

	private ArrayList<T> unsorted;
	private ArrayList<T> sorted;

	private boolean isChanging;

	/**
	 * @param listFeature
	 *            EList类型的属性，也即是要进行排序的数据
	 */
	public SortCommand(ExerdModel owner, EStructuralFeature listFeature, Comparator<T> sorter) {
		this.owner=owner;
		this.listFeature=listFeature;
		this.sorter=sorter;
	}

	@SuppressWarnings("unchecked")
	private EList<T> getList() {
		// The feature must hold an EList of T, since the cast is unchecked.
		EList<T> list=(EList<T>) owner.eGet(listFeature);
		return list;
	}

	public void execute() {
		EList<T> list = getList();

		unsorted = new ArrayList<T>();
		unsorted.addAll(list);

		sorted = new ArrayList<T>();
		sorted.addAll(list);

		Collections.sort(sorted, sorter);
		isChanging = !(Arrays.equals(unsorted.toArray(), sorted.toArray()));
		redo();
	}

	public void redo() {
		if (!isChanging)
			return;

		EList<T> list = getList();
		list.clear();
		list.addAll(sorted);
	}

	public void undo() {
		if (!isChanging)
			return;

		EList<T> list = getList();
		list.clear();
		list.addAll(unsorted);
	}
}
