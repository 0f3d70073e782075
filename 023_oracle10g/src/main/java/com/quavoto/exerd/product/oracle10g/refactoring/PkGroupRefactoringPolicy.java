package com.quavoto.exerd.product.oracle10g.refactoring;

import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

/**
 *
 * 컬럼이 추가되거나 삭제, physical name의 변경시 pk에 어떻게 반영시킬것인지 결정하는 Policy 모델
 *
 */
@Deprecated
public class PkGroupRefactoringPolicy extends BaseRefactorPolicy {

	/**
	 * Adds nothing; all behaviour comes from BaseRefactorPolicy.
	 */
	public PkGroupRefactoringPolicy() {
		super();
	}

}
