/*
 * Creates DDL model objects. init prefers a factory already registered for the DDL namespace and
 * falls back to a new instance. create maps an EClass to its one concrete class by classifier id.
 */
package com.quavoto.exerd.model.ddl.impl;

import com.quavoto.exerd.model.ddl.DDLFactory;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.ddl.DDLPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class DDLFactoryImpl extends EFactoryImpl implements DDLFactory {
	public static DDLFactory init() {
		try {
			// The cast assumes that whatever is registered under the URI is a DDLFactory.
			DDLFactory theDDLFactory = (DDLFactory)EPackage.Registry.INSTANCE.getEFactory(DDLPackage.eNS_URI);
			if (theDDLFactory != null) {
				return theDDLFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged, not rethrown, so init still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new DDLFactoryImpl();
	}

	public DDLFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Only DDL_NODE can be created; any other classifier id throws IllegalArgumentException
		// naming the class.
		switch (eClass.getClassifierID()) {
			case DDLPackage.DDL_NODE: return createDDLNode();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public DDLNode createDDLNode() {
		DDLNodeImpl ddlNode = new DDLNodeImpl();
		return ddlNode;
	}

	public DDLPackage getDDLPackage() {
		return (DDLPackage)getEPackage();
	}

} //DDLFactoryImpl
