/*
 * Supplies the two remedies for an over-long physical name, in order: a reset by naming policy,
 * then an automatic shortening.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class TooLongNameAssistProvider implements ITypedValidationResultAssistProvider {

	@Override
	public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain, IValidationResult validationResult, IProgressMonitor monitor) {
		// Fresh assist instances are built on every call, and the result passed in is not
		// inspected.
		ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();
		ResetLongName resetLongName = new ResetLongName();
		result.add(resetLongName);
		ShortenLongName shortenLongName = new ShortenLongName();
		result.add(shortenLongName);
		return result;
	}

}
