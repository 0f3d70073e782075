/*
 * Supplies the preference tree: the roots are a localized group label followed by each database
 * product that has at least one contribution, and a root's children are the contributions that
 * target it. Validators that are not ValidatorContribution never appear. The input element is
 * ignored, and getParent always returns null.
 */
package com.quavoto.exerd.validate.preference;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidator;
import com.quavoto.exerd.validate.internal.ValidatorContribution;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.PlatformUI;

public class ValidationTreeContentProvider implements ITreeContentProvider{

	@Override
	public void dispose() {
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		ArrayList<IValidator> result = new ArrayList<IValidator>();
		// A product's children are the contributions whose target id matches the product id under
		// StringUtil.areSame.
		if(parentElement instanceof IDBProduct) {
			IDBProduct db = (IDBProduct)parentElement;
			List<IValidator> validators = IValidationService.INSTANCE.getValidators();
			for (IValidator each : validators) {
				if(each instanceof ValidatorContribution 
						&& StringUtil.areSame(db.getId(), ((ValidatorContribution)each).getTargetProductId())) {
					result.add(each);
				}
			}
		}else if(parentElement instanceof String) {
			// The string root is the group label; its children are contributions whose target id
			// passes the no-target test below.
			List<IValidator> validators = IValidationService.INSTANCE.getValidators();
			for (IValidator each : validators) {
				if(each instanceof ValidatorContribution) {
					ValidatorContribution vc = (ValidatorContribution)each;
					if(vc.getTargetProductId() == "com.quavoto.exerd.validate.internal.ValidatorContribution.NO_TARGET_PRODUCT")
						result.add(each);
				}
			}
		}
		return result.toArray();
	}

	@Override
	public Object[] getElements(Object inputElement) {
		ArrayList<Object> result = new ArrayList<Object>();
		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);
		
		// The label is always the first root, even when it has no children.
		result.add(Messages.ValidationTreeContentProvider_0);
		for(IDBProduct eachProduct : service.getDBProducts()) {
			// shouldShow calls getChildren, so each product costs a full pass over the validator
			// list.
			if(shouldShow(eachProduct)) {
				result.add(eachProduct);
			}
		}
		return result.toArray();
	}

	private boolean shouldShow(IDBProduct eachProduct) {
		if(getChildren(eachProduct).length > 0) {
			return true;
		}
		return false;
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Every element that is not a validator, the label and products included, reports
		// children.
		if(element instanceof IValidator)
			return false;
		return true;
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

}
