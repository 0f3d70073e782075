/*
 * Contract for a check over an edit domain that returns the findings it detects.
 */
package com.quavoto.exerd.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IValidator {

	/**
	 * Fixed-size empty list; calling add on it throws UnsupportedOperationException.
	 */
	List<IValidationResult> EMPTY_VALIDATE_RESULT = Arrays
			.asList(new IValidationResult[0]);

	/**
	 * Validator that does nothing; each call returns a new, mutable empty list.
	 */
	IValidator NULL_VALIDATOR = new IValidator() {

		@Override
		public List<IValidationResult> validate(ExerdEditDomain editDomain,
				IProgressMonitor monitor) {
			return new ArrayList<>();
		}
	};

	/**
	 * 返回检测到的错误结果.无错误时返回空列表
	 */
	List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor);

}
