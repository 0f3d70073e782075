/*
 * Contract for listing the assists that can act on one validation result within an edit domain,
 * reporting progress to the monitor.
 */
package com.quavoto.exerd.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 
 * 若对校验的结果可进校验，则由该接口来对校验结果进行处理
 */
public interface ITypedValidationResultAssistProvider {
	List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain,IValidationResult validationResult,
			IProgressMonitor monitor);
}
