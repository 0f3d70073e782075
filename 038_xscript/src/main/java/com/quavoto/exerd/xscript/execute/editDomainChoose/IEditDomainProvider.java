/*
 * Supplies an edit domain on demand together with the file it belongs to.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.core.resources.IFile;

public interface IEditDomainProvider {

	ExerdEditDomain get();

	IFile getFile();
}
