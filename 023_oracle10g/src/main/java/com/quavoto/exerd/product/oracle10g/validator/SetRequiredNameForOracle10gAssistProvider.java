package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * <p>
 * 작성 목적: 오라클 10g에서 이름이 빠진 객체들에 자동으로 이름을 설정하게 하기 위한 assitProvider
 * </p>
 */
public class SetRequiredNameForOracle10gAssistProvider implements
		ITypedValidationResultAssistProvider {

	public SetRequiredNameForOracle10gAssistProvider() {
	}

	public List<IValidationResultAssist> getAvliableAsssit(
			ExerdEditDomain domain, IValidationResult result,
			IProgressMonitor monitor) {
		// Returns null rather than an empty list, so callers must check for null before iterating
		// the assists.
		return null;
	}

}
