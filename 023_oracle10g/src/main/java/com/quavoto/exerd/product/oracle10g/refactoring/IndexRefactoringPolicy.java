/*
 * Inherits all behaviour from BaseRefactorPolicy unchanged and adds only a public no-argument
 * constructor.
 */
package com.quavoto.exerd.product.oracle10g.refactoring;

import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class IndexRefactoringPolicy extends BaseRefactorPolicy {

	public IndexRefactoringPolicy() {
	}
}
