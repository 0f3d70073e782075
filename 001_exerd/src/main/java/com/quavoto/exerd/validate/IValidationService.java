/*
 * Entry point for validation: it registers validators and assist providers, looks up validation
 * types by id, and runs validate over an edit domain to return a single result.
 */
package com.quavoto.exerd.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.internal.ValidationServiceImpl;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IValidationService {
	
	/**
	 * Interface fields are implicitly static final, so every caller shares this one instance,
	 * created when the interface is first initialized.
	 */
	static IValidationService INSTANCE=new ValidationServiceImpl();
	void addValidationAssistProvider(IValdationResultAssistProvider provider);
	void addValidator(IValidator validator);

	List<IValidationResultAssist> getAssist(ExerdEditDomain editDomain, IValidationResult result,
			IProgressMonitor monitor);
	IValidationType getValidationType(String id);
	List<IValidator> getValidators();

	boolean isAssistAvailable(IValidationResult result);
	void registerValidationType(IValidationType type);
	void removeValidator(IValidator validator);
	IValidationResult validate(ExerdEditDomain editDomain, IProgressMonitor monitor);

}
