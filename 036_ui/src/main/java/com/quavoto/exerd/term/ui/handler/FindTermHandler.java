/*
 * Handles the find-term command in the term dictionary editor. It opens FindTermDialog seeded with
 * the current tag, and when a term is picked, it selects that term in the editor's term list.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.ui.editor2.FindTermDialog;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.handlers.HandlerUtil;

public class FindTermHandler extends AbstractHandler
{
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		// The active editor must be a TermDictionaryEditor2, or this cast fails.
		TermDictionaryEditor2 editor = (TermDictionaryEditor2) HandlerUtil.getActiveEditor(event);
		TermDocument doc = (TermDocument) editor.getAdapter(TermDocument.class);
		
		FindTermDialog dialog = new FindTermDialog(HandlerUtil.getActiveShell(event), doc, editor.getTagViewer().getCurrentTag());
		if (dialog.open() == Dialog.OK && dialog.getResult() != null)
		{
			Term term = dialog.getResult();
			
			// 현재 선택된 태그에 없는 용어면 첫번째 태그 항목으로 전환
			IStructuredSelection selection = (IStructuredSelection) editor.getTagViewer().getSelection();
			Tag tag = (Tag) selection.getFirstElement();
			// No switch is made when Tag.ALL is selected or when the term already carries the
			// selected tag.
			if (tag != Tag.ALL && term.getTag().contains(tag) == false)
			{
				Table table = editor.getTagViewer().getTableViewer().getTable();
				table.setSelection(0);
				// SWT sends no Selection event for a programmatic setSelection, so one is fired by
				// hand for the tag table's listeners.
				table.notifyListeners(SWT.Selection, new Event());
			}
			
			// The true argument makes the viewer reveal the term by scrolling to it.
			editor.getTermListViewer().getTableViewer().setSelection(new StructuredSelection(term), true);
			
			Table table = editor.getTermListViewer().getTableViewer().getTable();
			table.notifyListeners(SWT.Selection, new Event());
		}
		return null;
	}
}
