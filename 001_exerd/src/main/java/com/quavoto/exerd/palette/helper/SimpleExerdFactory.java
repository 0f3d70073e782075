/*
 * Palette creation factory for GEF tools: each getNewObject call asks ExerdFactory.eINSTANCE for a
 * fresh instance of the EClass given at construction, which getObjectType reports.
 */
package com.quavoto.exerd.palette.helper;

import com.quavoto.exerd.model.exerd.ExerdFactory;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gef.requests.CreationFactory;

public class SimpleExerdFactory implements CreationFactory {

	private EClass typeToCreate;

	public SimpleExerdFactory(EClass typeToCreate) {
		this.typeToCreate = typeToCreate;
	}

	@Override
	public Object getNewObject() {
		return ExerdFactory.eINSTANCE.create(typeToCreate);
	}

	@Override
	public Object getObjectType() {
		return typeToCreate;
	}

}
