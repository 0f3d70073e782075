/*
 * Reports every Tablespace anywhere in the edited document whose physical name is null, empty or
 * only whitespace, as a result of the error validation type. validate walks all descendants of the
 * document and, for each offending tablespace, calls createEmptyNameResult to build a result with
 * a formatted description, a keyword and the tablespace as its location. Results come back in
 * traversal order, and the progress monitor is not consulted.
 */
package com.quavoto.exerd.product.oracle10g.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class EmptyNameForErrorValidator implements IValidator {

	public EmptyNameForErrorValidator() {
	}

	public List<IValidationResult> validate(
			ExerdEditDomain domain,
			IProgressMonitor monitor) {
		List<IValidationResult> resultList = new ArrayList<IValidationResult>();

		Document document = domain.getDocument();
		// Looked up once per validate call; every result created in the loop is an instance of
		// this same type.
		IValidationType type = IValidationService.INSTANCE
				.getValidationType("using_oracle10g_empty_name_for_error"); //$NON-NLS-1$
		for (TreeIterator<EObject> i = document.eAllContents(); i.hasNext();) {
			EObject child = i.next();
			IValidationResult result = null;

			String physicalName = null;
			if (child instanceof Tablespace) {
				Tablespace tablespace = (Tablespace) child;
				physicalName = tablespace.getPhysicalName();
				// The null test runs first, so trim is never called on null; a name such as "   "
				// trims to empty and is reported.
				if (physicalName == null || physicalName.trim().isEmpty()) {
					result = createEmptyNameResult(type, tablespace,
							Messages.EmptyNameForErrorValidator_테이블_스페이스);
				}
			}

			if (result != null) {
				resultList.add(result);
			}
		}
		return resultList;
	}

	@SuppressWarnings("nls")
	private IValidationResult createEmptyNameResult(IValidationType type,
			NameOwner nameOwner, String nameOwnerDescription) {
		IValidationResult result = type.createInstance();
		// Arguments fill message slots 0 to 2: logical name, physical name (null or blank here),
		// then the label for the kind of object.
		result.setDescription(KoreanMessageFormat.format(
				Messages.EmptyNameForErrorValidator__0___1____2_의_물리_이름이_지정되지_않았습니다,
				new Object[] { nameOwner.getLogicalName(),
						nameOwner.getPhysicalName(), nameOwnerDescription }));
		result.addKeyword(Messages.EmptyNameForErrorValidator_물리_이름);
		result.setLocation(nameOwner);
		return result;
	}
}
