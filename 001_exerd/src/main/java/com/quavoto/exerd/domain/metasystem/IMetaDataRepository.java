/*
 * Contract with two operations, update and commit, each taking a document and a progress monitor
 * for reporting work.
 */
package com.quavoto.exerd.domain.metasystem;

import com.quavoto.exerd.model.exerd.Document;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IMetaDataRepository {

	public void update(Document document, IProgressMonitor monitor);

	public void commit(Document document, IProgressMonitor monitor);

}
