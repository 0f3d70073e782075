package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.ui.editor2.RoleModel;
import com.quavoto.exerd.term.ui.editor2.TermCursor;
import com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2;
import com.quavoto.exerd.term.ui.editor2.TermListContentProvider;
import com.quavoto.exerd.term.ui.editor2.TermListViewer;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 새 용어를 추가하는 핸들러
 */
public class NewTermHandler extends AbstractHandler {

	/**
	 * Inserts a new term above the cursor term, or at the end if there is none. It then adds the
	 * term to the dictionary through the command stack so it can be undone, and starts editing its
	 * name.
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		if (!(activeEditor instanceof TermDictionaryEditor2)) {
			return null;
		}
		TermDictionaryEditor2 editor = (TermDictionaryEditor2) activeEditor;
		
		TermListViewer termListViewer = editor.getTermListViewer();
		TermListContentProvider contentProvider = (TermListContentProvider) termListViewer.getTableViewer().getContentProvider();
		
		TermCursor cursor = termListViewer.getCursor();
		if (cursor.getTerm() == RoleModel.NEW_TERM) {
			// 아직 입력되지 않은 용어가 있는 경우에는 해당 용어가 사라지게 하지말고, 다시 입력처리를 해준다.
			termListViewer.getNameColumn().doEdit(cursor);
			return null;
		}
		Term cursorTerm = cursor.getTerm();
		List<Term> list = contentProvider.getTermList();
		Term newTerm = TermModelFactory.eINSTANCE.createTerm();

		// 선택된 태그가 있으면 새 용어에 그 태그를 지정한다.
		IStructuredSelection tagSelection = (IStructuredSelection) editor.getTagViewer().getSelection();
		Tag currentTag = (Tag)tagSelection.getFirstElement();
		// ALL_TAG means no tag filter, so it is never assigned to a term.
		if (currentTag != RoleModel.ALL_TAG) {
			newTerm.getTag().add(currentTag);
		}
		
		// 만약 커서가 이미 존재하는 용어를 가리키고 있다면 그 용어 **바로 위에** 새로 용어를 추가한다.
		if (cursorTerm != null) {
			// indexOf is evaluated before insertion, so the new term takes the cursor term's slot
			// and pushes that term down by one.
			list.add(list.indexOf(cursorTerm), newTerm);
		} else {
			// 마지막 위치에 용어를 추가하게 된다: the last term row, above the NEW_TERM row that stays last.
			list.add(list.size() - 1, newTerm);
		}
		
		// 사전에 용어를 추가하는 작업은 Undoable 하도록 CommandStack을 통해 진행한다.
		termListViewer.getAdapter().setDeliver(false);
		// Delivery stays off from here until the name editor has started. The view list was
		// already updated by hand above.
		ExtendedCommandStack stack = editor.getDocument().getCommandStack();
		stack.execute(new Command(Messages.NewTermHandler_새_용어_추가) {
			@Override
			public void execute() {
				// undo removes the term only from the dictionary. The viewer list changed above is
				// not touched by the command.
				editor.getDocument().getTermDictionary().getTerm().add(newTerm);
			}
			
			@Override
			public void undo() {
				editor.getDocument().getTermDictionary().getTerm().remove(newTerm);
			}
		});
		
		// The item count follows the hand-edited list, which now includes the new term.
		termListViewer.getTableViewer().setItemCount(list.size());
		termListViewer.getTableViewer().refresh(true);
		// A cursor on no row (as in an empty dictionary) is put on the new term's row, so the
		// name editor below edits the new term.
		if (cursorTerm == null) {
			cursor.setRowColumn(list.indexOf(newTerm), cursor.getColumn(), false);
		}
		
		// 용어명 수정 에디터 시작.
		termListViewer.getNameColumn().doEdit(cursor, true);
		
		// 그런 다음 다시 일반적인 Delivery 설정을 해둔다.
		termListViewer.getAdapter().setDeliver(true);

		return null;
	}

}
