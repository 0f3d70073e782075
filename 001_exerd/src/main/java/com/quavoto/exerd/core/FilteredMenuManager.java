/*
 * Menu manager that hides every item inserted through insertAfter, printing the item to standard
 * output first. Items passed to add are forwarded unchanged.
 */
package com.quavoto.exerd.core;

import java.util.HashSet;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;

/**
 * insertAfter API 가 호출되면 추가한다음 visible=false 처리를 해 주는 클래스.
 */
public class FilteredMenuManager extends MenuManager {

	HashSet<IContributionItem> rejected = new HashSet<IContributionItem>();
	
	@Override
	public void insertAfter(String ID, IContributionItem item) {
		System.out.println(item);
		
		item.setVisible(false);
		super.insertAfter(ID, item);
	}
	@Override
	public void add(IContributionItem item) {
		super.add(item);
	}
	
	
}
