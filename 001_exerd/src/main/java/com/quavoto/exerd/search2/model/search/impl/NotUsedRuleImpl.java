package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.NotUsedRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Not Used Rule</b></em>'.
 */
public class NotUsedRuleImpl extends SearchRuleImpl implements NotUsedRule {
	protected NotUsedRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.NOT_USED_RULE;
	}

} //NotUsedRuleImpl
