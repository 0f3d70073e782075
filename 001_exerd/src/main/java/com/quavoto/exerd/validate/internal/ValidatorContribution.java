package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidator;
import com.quavoto.exerd.validate.preference.FilteredValidationParser;

import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * extension point validator contribution<br>
 * 
 */
public class ValidatorContribution implements IValidator {
	/** extension tag id */
	public static final String ATTR_ID = "id";
	/** extension tag name */
	public static final String ATTR_NAME = "name";
	/** extension tag class */
	public static final String ATTR_CLASS = "class";
	/** extension tag targetProductId */
	public static final String ATTR_PRODUCT_ID = "targetProductId";
	/** extension child tag description */
	public static final String NODE_DESCRIPTION = "description";

	/** marker for a validator without a target product */
	public static final String NO_TARGET_PRODUCT = "com.quavoto.exerd.validate.internal.ValidatorContribution.NO_TARGET_PRODUCT";

	/** id */
	private String id;
	/** name */
	private String name;
	/** target product id */
	private String targetProductId;

	/** description */
	private String description;

	/** the contributed validator */
	private IValidator contributedValidator;

	/** configuration element */
	private IConfigurationElement element;

	/**
	 * Constructor.
	 * 
	 * @param aElement
	 */
	public ValidatorContribution(IConfigurationElement aElement) {
		this.element = aElement;
	}

	/**
	 * Returns the contributedValidator.
	 * 
	 * @return the contributedValidator
	 */
	public IValidator getContributedValidator() {
		if (contributedValidator == null) {
			try {
				// The validator is created once; on CoreException it falls back to NULL_VALIDATOR,
				// which is non-null, so creation is never retried.
				contributedValidator = (IValidator) element.createExecutableExtension(ATTR_CLASS);
			} catch (CoreException e) {
				e.printStackTrace();
				contributedValidator = NULL_VALIDATOR;
			}
		}
		return contributedValidator;
	}

	/**
	 * Returns the description.
	 * 
	 * @return the description
	 */
	public String getDescription() {
		if (description == null) {
			IConfigurationElement[] children = element.getChildren(NODE_DESCRIPTION);
			// The first description child wins and any others are ignored; with none, a default
			// message is used.
			if (children.length > 0) {
				description = children[0].getValue();
			} else {
				description = Messages.ValidatorContribution_NO_DESCRIPTION;
			}
		}
		return description;
	}

	/**
	 * Returns the id.
	 * 
	 * @return the id
	 */
	public String getId() {
		if (id == null) {
			// This raw id is what the preference filter matches against.
			id = element.getAttribute(ATTR_ID);
		}
		return id;
	}

	/**
	 * Returns the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		if (name == null) {
			name = element.getAttribute(ATTR_NAME);
		}
		return name;
	}

	/**
	 * Returns the targetProductId.
	 * 
	 * @return the targetProductId
	 */
	public String getTargetProductId() {
		if (targetProductId == null) {
			targetProductId = element.getAttribute(ATTR_PRODUCT_ID);
			if (targetProductId == null || targetProductId.trim().length() == 0) {
				// A missing or blank attribute becomes the marker constant itself; the identity
				// check in hasToValidate depends on this exact reference.
				targetProductId = NO_TARGET_PRODUCT;
			}
		}
		return targetProductId;
	}

	/**
	 * 根据偏好设置和目标产品, 来决定对应的编辑器, 是否需要检测的.
	 * 
	 * @param aEditDomain
	 * @return has to validate
	 */
	public boolean hasToValidate(ExerdEditDomain aEditDomain) {
		// check the filters 
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		// The preference is read and parsed on every call, so filter changes take effect on the
		// next validation run.
		String filtered = store.getString("com.quavoto.exerd.validate.IValidationPrefConstants.KEY_FILTERED_VALIDATORS");
		FilteredValidationParser parser = new FilteredValidationParser(filtered);
		if (parser.getFilteredValidatorIds().contains(this.getId())) {
			return false;
		}

		// check if target is specified
		String targetProductId = this.getTargetProductId();
		// Reference comparison is enough because getTargetProductId stores the constant itself.
		if (targetProductId == ValidatorContribution.NO_TARGET_PRODUCT) {
			return true;
		}

		// compare the target product id with the active product model.
		String productId = aEditDomain.getDocument().getProductId();
		IDBProduct product = DBProductHelper.getDBProduct(productId);
		// An unknown product for the document means validators that target a product are skipped.
		if (product == null) {
			return false;
		}
		return StringUtil.areSame(targetProductId, product.getId());
	}

	@Override
	public String toString() {
		// This is null when the name attribute is absent.
		return getName();
	}

	@Override
	public List<IValidationResult> validate(ExerdEditDomain aEditDomain, IProgressMonitor aMonitor) {
		// The filter and product check are repeated here, so calling this directly still honours
		// them; otherwise EMPTY_VALIDATE_RESULT is returned.
		if (this.hasToValidate(aEditDomain)) {
			return this.getContributedValidator().validate(aEditDomain, aMonitor);
		}
		return EMPTY_VALIDATE_RESULT;
	}
}
