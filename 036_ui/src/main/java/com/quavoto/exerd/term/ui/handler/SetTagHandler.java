/*
 * Handles the tag command for the active term dictionary editor. It collects the Term objects in
 * the term list selection, opens a TagDialog over them, and runs the command the dialog returns on
 * the document's command stack, so the change can be undone. When the active editor is of another
 * kind it does nothing.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 현재 선택한 용어에 태그를 지정하거나 삭제하는 핸들러
 */
public class SetTagHandler extends AbstractHandler implements IHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editor = HandlerUtil.getActiveEditor(event);

		if (!(editor instanceof TermDictionaryEditor2)) {
			return null;
		}
		TermDictionaryEditor2 dicEditor = (TermDictionaryEditor2) editor;
		TermDocument document = dicEditor.getDocument();
		
		IStructuredSelection selection = (IStructuredSelection) dicEditor.getTermListViewer().getSelection();
		List<Term> target = new ArrayList<Term>();
		// Elements that are not Terms are skipped, so the list can be empty and the dialog still
		// opens.
		for (Object each : selection.toArray()) {
			if (each instanceof Term) {
				target.add((Term) each);
			}
		}
		
		TagDialog tagDialog = new TagDialog(HandlerUtil.getActiveShell(event));
		tagDialog.setDocument(document);
		tagDialog.setTargetTerms(target);
		Command applyCommand = tagDialog.open();
		// A null result leaves the document unchanged and pushes nothing onto the stack.
		if (applyCommand != null) {
			document.getCommandStack().execute(applyCommand);
		}
		
		return null;
	}

}
