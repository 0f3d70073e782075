/*
 * Adapts an extension-registry configuration element into an assist provider. The class named by
 * the element's class attribute is instantiated on first use, and every request is delegated to
 * it. The supported validation type is read from the validation-type attribute and resolved
 * through the shared validation service. Both are created lazily and cached, so the element is
 * read only when the contribution is actually queried.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValdationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;

public class ValidationResultAssistProviderContribution implements
		IValdationResultAssistProvider {

	/**
	 * Attribute names read from the configuration element.
	 */
	public static final String ATTR_ID = "id"; //$NON-NLS-1$
	public static final String ATTR_VALIDATION_TYPE = "validation-type"; //$NON-NLS-1$
	public static final String ATTR_NAME = "name"; //$NON-NLS-1$
	public static final String ATTR_CLASS = "class"; //$NON-NLS-1$
	private IConfigurationElement config;
	private ITypedValidationResultAssistProvider contributedProvider;
	private IValidationType type;

	public ValidationResultAssistProviderContribution(IConfigurationElement config) {
		super();
		this.config = config;
	}
	
	@Override
	public List<IValidationResultAssist> getAvliableAsssit(
			ExerdEditDomain editDomain, IValidationResult validationResult,
			IProgressMonitor monitor) {
		return getContributedProvider().getAvliableAsssit(editDomain, validationResult, monitor);
	}

	public ITypedValidationResultAssistProvider getContributedProvider() {
		// If instantiation fails, a provider returning empty lists takes its place and is cached,
		// so the stack trace is printed once and later calls do not retry.
		if (contributedProvider == null) {
			try {
				contributedProvider = (ITypedValidationResultAssistProvider) config
						.createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				contributedProvider=new ITypedValidationResultAssistProvider() {
					
					@Override
					public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain,
							IValidationResult validationResult, IProgressMonitor monitor) {
						return new ArrayList<>();
					}
				};
				e.printStackTrace();
			}

		}
		return contributedProvider;
	}

	@Override
	public IValidationType getSupportType() {
		if (type == null) {
			String typeId = config.getAttribute(ATTR_VALIDATION_TYPE);
			// A missing validation-type attribute throws IllegalArgumentException with a localized
			// message.
			Assert.isLegal(typeId != null,
					Messages.ValidationResultAssistProviderContribution_4);
			// Cached only when the lookup returns non-null; otherwise the attribute is read again
			// on the next call.
			type = IValidationService.INSTANCE.getValidationType(typeId);
		}
		return type;
	}

}
