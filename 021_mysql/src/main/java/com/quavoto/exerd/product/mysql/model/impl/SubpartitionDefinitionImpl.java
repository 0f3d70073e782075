/*
 * Marks a partition definition as a subpartition. It adds no fields and differs from its parent
 * only in the EClass it reports.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import org.eclipse.emf.ecore.EClass;

public class SubpartitionDefinitionImpl extends PartitionDefinitionImpl implements SubpartitionDefinition {
	protected SubpartitionDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.SUBPARTITION_DEFINITION;
	}

} // SubpartitionDefinitionImpl
