/*
 * Carries a model Document plus the DDL generator and formatter that the SQL editor works with;
 * SQLEditor reads the generator to build its script, so it must be set before the editor
 * refreshes. The input always reports that it exists, gives no adapter, image or persistable form,
 * and takes its name from the document's database product.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * 목적: SQL Editor를 위한 EditorInput
 *
 */
public class SQLEditorInput implements IEditorInput {

	private Document document;
	/**
	 * Set apart from the constructor; SQLEditor calls generateDDLWithSeparator on it in refresh
	 * and getSQLScript.
	 */
	private IDDLGenerator ddlGenerator;
	private IDDLFormatter formatter;
	
	public SQLEditorInput(Document document) {
		setDocument(document);
	}
	
	public void setDocument(Document document) {
		this.document = document;
	}
	public Document getDocument() {
		return document;
	}
	
	public IDDLGenerator getDdlGenerator() {
		return ddlGenerator;
	}
	public void setDdlGenerator(IDDLGenerator ddlGenerator) {
		this.ddlGenerator = ddlGenerator;
	}

	public IDDLFormatter getFormatter() {
		return formatter;
	}
	public void setFormatter(IDDLFormatter formatter) {
		this.formatter = formatter;
	}

	@Override
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public boolean exists() {
		return true;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public String getName() {
		// Looks the product up by the document's product id, so the document must be set.
		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		return product.getName();
	}

	@Override
	public IPersistableElement getPersistable() {
		// Returning null means the workbench does not store this input, so the editor is not
		// reopened on restart.
		return null;
	}

	@Override
	public String getToolTipText() {
		return Messages.SQL_에디터;
	}
	

}
