/*
 * Describes one database product: its id and name, the data types it offers overall or for a given
 * Column, and providers for the physical model tree and physical properties. It also exposes
 * string maps in both logical and physical directions, the reverse engineer and connection
 * template, name constraints and the EMF package of its physical model. The two deprecated getters
 * name their replacements, reached through the physical property provider and the name
 * constraints.
 */
package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.ui.IFeatureLabelProvider;

import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.viewers.ITreeContentProvider;

public interface IDBProduct {
	
	public String getId();
	public String getName();

	public DataType[] getDataTypes();
	public DataType[] getDataTypes(Column column);
	
	public ITreeContentProvider getPhysicalModelContentProvider();
	
	/**
	 * @deprecated use {@ code getPhysicalPropertyProvider().getFeatureLabelProvider()}.
	 */
	@Deprecated
	public IFeatureLabelProvider getFeatureLabelProvider();
	
	public IPhysicalPropertyProvider getPhysicalPropertyProvider();
	
	public EMap<String, String> getLogicalToPhysicalMap();
	public EMap<String, String> getPhysicalToLogicalMap();
	
	public IReverseEngineer2 getReverseEngineer();
	
	public IConnectionTemplate getConnectionTemplate();
	
	/**
	 * @deprecated use {@ code getNameConstrains().getAllReservedWords()}.
	 */
	@Deprecated
	public List<String> getReservedWords();
	
	/**
	 * 获取物理模型名称约束.
	 * @return The name constraints of the physical model.
	 */
	public INameConstraints getNameConstrains();
	
	public EPackage getEPackage();
}
