/*
 * Adapts a DiagramEditor to the objects other views ask for: its diagram model, document,
 * configuration, command stack and edit domain; new thumbnail, outline and domain view pages; its
 * input file; and the document's database product. getAdapter tests the requested type against
 * each case in turn, and a later matching case replaces an earlier result. It returns null for
 * unmatched types and for an editor whose edit domain is gone.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.outline.ExerdOutlinePage;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.thumbnail.ThumbnailViewPage;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gef.EditDomain;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.ui.views.contentoutline.IContentOutlinePage;

public class DiagramEditorAdapterFactory implements IAdapterFactory {

	public static void main(String[] args) {

	}

	/**
	 * 
	 * @see org.eclipse.core.runtime.IAdapterFactory#getAdapter(java.lang.Object,
	 *      java.lang.Class)
	 */
	@Override
	public Object getAdapter(Object adaptableObject, @SuppressWarnings("rawtypes") Class adapterType) {
		Object result = null;
		Assert.isLegal(adaptableObject instanceof DiagramEditor);

		DiagramEditor diagramEditor = (DiagramEditor) adaptableObject;
		// dispose clears the editor's edit domain and viewer: a closed editor adapts to nothing.
		if (diagramEditor.getEditDomain() == null) {
			return null;
		}

		// The viewer may have no contents, in which case a Diagram request yields null.
		DiagramEditPart editPart = (DiagramEditPart) diagramEditor.getGraphicalViewer().getContents();

		Diagram diagram = editPart != null ? editPart.getCastModel() : null;

		if (adapterType == Diagram.class) {
			result = diagram;
		}
		if (adapterType == Document.class) {
			Document document = diagramEditor.getCastEditDomain().getDocument();
			result = document;
		}
		// isAssignableFrom matches the named type and its subtypes, so a request for a subclass of
		// CommandStack still returns this editor's stack.
		if (CommandStack.class.isAssignableFrom(adapterType)) {
			result = diagramEditor.getEditDomain().getCommandStack();
		}
		if (EditDomain.class.isAssignableFrom(adapterType)) {
			result = diagramEditor.getEditDomain();
		}
		if (Document.class.isAssignableFrom(adapterType)) {
			result = diagramEditor.getCastEditDomain().getDocument();
		}
		if (Configuration.class.isAssignableFrom(adapterType)) {
			result = diagramEditor.getCastEditDomain().getDocument()
					.getConfiguration();
		}

		// Each page request builds a new page instance bound to this editor.
		if (ThumbnailViewPage.class.isAssignableFrom(adapterType)) {
			result = new ThumbnailViewPage(diagramEditor);
		}
		if (IContentOutlinePage.class.isAssignableFrom(adapterType)) {
			result = new ExerdOutlinePage(diagramEditor.getCastEditDomain());
		}
		if (DomainViewPage.class.isAssignableFrom(adapterType)) {
			result = new DomainViewPage(diagramEditor);
		}
		
		// IFile, IResource and IDBProduct return at once and take priority over any result set above.
		if (IFile.class.isAssignableFrom(adapterType) || adapterType == IResource.class) {
			// An IResource request is answered as an IFile request on the editor input.
			return diagramEditor.getEditorInput().getAdapter(
					adapterType == IResource.class ? IFile.class : adapterType);
		}
		
		if(IDBProduct.class.isAssignableFrom(adapterType)){
			Document document = diagramEditor.getCastEditDomain().getDocument();
			// The product is looked up by the document's product id.
			return DBProductHelper.getDBProduct(document.getProductId());
		}

		return result;
	}

	@Override
	public Class[] getAdapterList() {
		return new Class[] {
				Document.class,
				Diagram.class,
				CommandStack.class,
				ThumbnailViewPage.class,
				IContentOutlinePage.class,
				DomainViewPage.class,
				IResource.class };
	}

}
