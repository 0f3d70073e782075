package com.quavoto.exerd.model.ddl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The factory of the DDL model.
 */
public interface DDLFactory extends EFactory {
	DDLFactory eINSTANCE = com.quavoto.exerd.model.ddl.impl.DDLFactoryImpl.init();

	DDLNode createDDLNode();

	DDLPackage getDDLPackage();

} //DDLFactory
