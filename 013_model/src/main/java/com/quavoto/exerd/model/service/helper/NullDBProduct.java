/*
 * Stands in for a database product when none applies. It reports a fixed id and the name "Unknown
 * Database", and every other getter returns null: data types, content, label and property
 * providers, both name maps, the reverse engineer, the connection template, reserved words, name
 * constraints and the EPackage. Code that may receive it has to test each result for null, as
 * DerivedGroupLabelProvider does with the feature label provider.
 */
package com.quavoto.exerd.model.service.helper;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.service.IConnectionTemplate;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class NullDBProduct implements IDBProduct {

	@Override
	public String getId() {
		return "com.quavoto.db.unknown"; //$NON-NLS-1$
	}

	@Override
	public String getName() {
		return "Unknown Database"; //$NON-NLS-1$
	}

	@Override
	public DataType[] getDataTypes() {
		// Null rather than an empty array, so callers must check before reading a length.
		return null;
	}

	@Override
	public DataType[] getDataTypes(Column column) {
		return null;
	}

	@Override
	public ITreeContentProvider getPhysicalModelContentProvider() {
		return null;
	}

	@Override
	public IFeatureLabelProvider getFeatureLabelProvider() {
		return null;
	}

	@Override
	public IPhysicalPropertyProvider getPhysicalPropertyProvider() {
		return null;
	}

	@Override
	public EMap<String, String> getLogicalToPhysicalMap() {
		return null;
	}

	@Override
	public EMap<String, String> getPhysicalToLogicalMap() {
		return null;
	}

	@Override
	public IReverseEngineer2 getReverseEngineer() {
		return null;
	}

	@Override
	public IConnectionTemplate getConnectionTemplate() {
		return null;
	}

	@Override
	public List<String> getReservedWords() {
		return null;
	}

	@Override
	public INameConstraints getNameConstrains() {
		return null;
	}

	@Override
	public EPackage getEPackage() {
		return null;
	}

}
