/*
 * Eclipse search dialog page for searching diagram models. createControl builds an
 * ExerdSearchRequestEditor and feeds it the request last saved as search.xml in the core plug-in's
 * state location, or a new one. performAction runs an ExerdSearchQuery in the background against
 * the active diagram editor and then saves the edited request to the same file, so the next dialog
 * opens with the same settings.
 */
package com.quavoto.exerd.search2.ui;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.search2.ExerdSearchQuery;
import com.quavoto.exerd.search2.model.search.ExerdSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.search.ui.ISearchPage;
import org.eclipse.search.ui.ISearchPageContainer;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class ExerdSearchPage extends DialogPage implements ISearchPage {
	private static final String SEARCH_XML = "search.xml"; //$NON-NLS-1$
	private ExerdSearchRequestEditor editor;

	public void createControl(Composite parent) {
		editor = new ExerdSearchRequestEditor(parent, SWT.NONE);
		editor.setInput(resolveInput());
		setControl(editor.getContorl());
	}
	
	/**
	 * Loads the saved request, falling back to a fresh one when the file is missing or loading
	 * fails for any reason, including a first root object that is not an ExerdSearchRequest. It
	 * then creates each absent sub-request so every sub-request getter returns an object.
	 */
	private ExerdSearchRequest resolveInput() {
		IPath state = ExerdCore.getDefault().getStateLocation();
		IPath searchFilePath = state.append(SEARCH_XML);

		ExerdSearchRequest result = null;
		XMIResource resource = new XMIResourceImpl(URI.createFileURI(searchFilePath.toOSString()));
		File file = new File(resource.getURI().toFileString());
		if (file.exists()) {
			try (FileInputStream fis = new FileInputStream(file)) {
				resource.load(fis, new HashMap<>());
				result = (ExerdSearchRequest) resource.getContents().get(0);
			} catch (Exception e) {
				e.printStackTrace();
				result = null;
			}
		}

		if (result == null) {
			result = SearchFactory.eINSTANCE.createExerdSearchRequest();
		}
		
		if (result.getCommonRequest() == null) {
			result.setCommonRequest(SearchFactory.eINSTANCE.createCommonSearchRequest());
		}

		if (result.getTableRequest() == null) {
			result.setTableRequest(SearchFactory.eINSTANCE.createTableSearchRequest());
		}
		if (result.getViewRequest() == null) {
			result.setViewRequest(SearchFactory.eINSTANCE.createViewSearchRequest());
		}
		if (result.getColumnRequest() == null) {
			result.setColumnRequest(SearchFactory.eINSTANCE.createColumnSearchRequest());
		}
		if (result.getConstraintRequest() == null) {
			result.setConstraintRequest(SearchFactory.eINSTANCE.createConstraintSearchRequest());
		}
		if (result.getIndexRequest() == null) {
			result.setIndexRequest(SearchFactory.eINSTANCE.createIndexSearchRequest());
		}
		
		if (result.getProcedureRequest() == null) {
			result.setProcedureRequest(SearchFactory.eINSTANCE.createProcedureSearchRequest());
		}
		
		if (result.getFunctionRequest() == null) {
			result.setFunctionRequest(SearchFactory.eINSTANCE.createFunctionSearchRequest());
		}
		
		if (result.getTriggerRequest() == null) {
			result.setTriggerRequest(SearchFactory.eINSTANCE.createTriggerSearchRequest());
		}
		
		if (result.getScopeRequest() == null) {
			result.setScopeRequest(SearchFactory.eINSTANCE.createScopeSearchRequest());
		}
		
		// Scope selections are never restored; they always start from the defaults.
		ScopeSearchRequest scopeRequest = result.getScopeRequest();
		scopeRequest.getNotUsedRule().setUse(true);
		scopeRequest.getSchemaRule().setUse(false);
		scopeRequest.getSchemaRule().getSchemas().clear();
		scopeRequest.getDiagramRule().setUse(false);
		scopeRequest.getDiagramRule().getDiagrams().clear();
		scopeRequest.getBusinessAreaRule().setUse(false);
		scopeRequest.getBusinessAreaRule().getBusinessAreas().clear();
		return result;
		
	}

	/**
	 * Returns false, leaving the dialog open and saving nothing, when the active editor is not a
	 * DiagramEditor; the query needs that editor's edit domain.
	 */
	public boolean performAction() {
		ExerdSearchRequest input = editor.getInput();
		
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		// This local shadows the editor field; saveInput still reads the field.
		IEditorPart editor = page.getActiveEditor();
		if (editor instanceof DiagramEditor) {
			NewSearchUI.runQueryInBackground(new ExerdSearchQuery(((DiagramEditor) editor).getCastEditDomain(), input));	
			saveInput();
			return true;
		}
		
		return false;
	}
	
	/**
	 * Writes a copy of the edited request to search.xml, overwriting the previous file. Copying
	 * keeps the editor's live request out of this resource's contents. Failures are only printed,
	 * so a search still proceeds when saving fails.
	 */
	private void saveInput() {
		IPath state = ExerdCore.getDefault().getStateLocation();
		IPath searchFilePath = state.append(SEARCH_XML);

		XMIResource resource = new XMIResourceImpl(URI.createFileURI(searchFilePath.toOSString()));
		ExerdSearchRequest cloned = (ExerdSearchRequest) EcoreUtil.copy(editor.getInput());
		resource.getContents().add(cloned);
		File file = new File(resource.getURI().toFileString());
		try (FileOutputStream fos = new FileOutputStream(file)) {
			resource.save(fos, new HashMap<>());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The container is not stored; nothing in this page uses it.
	 */
	public void setContainer(ISearchPageContainer container) {
	}
}
