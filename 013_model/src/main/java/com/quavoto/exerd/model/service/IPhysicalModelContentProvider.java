package com.quavoto.exerd.model.service;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.List;

/**
 * Provides the child content of physical model elements.
 *
 */
@Deprecated
public interface IPhysicalModelContentProvider {

	/**
	 * IDBProduct now exposes an ITreeContentProvider for physical model content.
	 */
	List<ExerdModel> getChildContent(ExerdModel element);
	
	boolean isContainer(ExerdModel element);
}
