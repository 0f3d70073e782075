/*
 * Sets up a model copier that, on construction, registers two features with the FilteredCopier's
 * addFilter: the UUID of every UUIDOwner and the temporary contents of ExerdModel.
 */
package com.quavoto.exerd.model.exerd.util;

import com.quavoto.exerd.library.ecore.FilteredCopier;
import com.quavoto.exerd.model.exerd.ExerdPackage;

public class ExerdModelCopier extends FilteredCopier {

	private static final long serialVersionUID = -576318802197331362L;

	public ExerdModelCopier() {
		addFilter(ExerdPackage.eINSTANCE.getUUIDOwner_UUID());
		addFilter(ExerdPackage.eINSTANCE.getExerdModel_TemporaryContents());
	}

}
