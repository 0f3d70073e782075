/*
 * Shows the tags of one term dictionary as a single list, with the shared Tag.ALL entry placed
 * first, and lets the user rename tags in place through the list viewer's direct-edit callbacks.
 * setInput attaches a lazily created content adapter to the dictionary. The adapter's
 * notifications either rebuild the whole list, when the dictionary itself changed, or update just
 * one element. dispose, which runs when the list control is disposed, detaches the adapter again.
 * Renames run as commands on the owning editor's document command stack, so they can be undone,
 * and the selection methods simply forward to the list viewer.
 */
package com.quavoto.exerd.term.ui.editor;

import com.quavoto.exerd.gefviewers.listviewer.GEFListViewer;
import com.quavoto.exerd.gefviewers.treeviewer.DirectEditSupport;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModel;

import java.util.ArrayList;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * {@link TermDictionary#getTag()}의 목록을 보여주는 뷰어.
 * 
 * 사용자가 term editor에서 표시할 태그를 선택할 수 있도록 한다.
 */
@Deprecated
public class TagNavigator implements ISelectionProvider, DirectEditSupport<TermModel> {

	/**
	 * Owning editor; it supplies the edit domain in the constructor and the document command stack
	 * in edit.
	 */
	private final TermDicEditor baseEditor;
	private GEFListViewer<TermModel> listViewer;
	private ModelListener modelListener;
	/**
	 * Null until setInput runs; getElements reads this field directly rather than its argument, so
	 * the viewer must not fetch elements before a non-null dictionary is set.
	 */
	private TermDictionary input;
	
	public TagNavigator(TermDicEditor baseEditor, Composite parent, int style) {

		this.baseEditor = baseEditor;
		this.listViewer = new GEFListViewer<TermModel>();
		
		listViewer.setEditDomain(baseEditor.getEditDomain());
		listViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		listViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void dispose() {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				ArrayList<Object> contents = new ArrayList<>();
				// Tag.ALL always comes first, followed by the dictionary's tags in their order:
				// tags [A, B] give the list [ALL, A, B].
				contents.add(Tag.ALL);
				contents.addAll(input.getTag());
				return contents.toArray();
			}

			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {

			}
		});
		
		listViewer.createControl(parent);
		// Ties removal of the model adapter to the widget's lifetime, so the dictionary stops
		// notifying a viewer that no longer exists.
		listViewer.getControl().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				dispose();
			}
		});
		
		// Makes canEdit, getValue and edit below the callbacks the list uses for in-place editing.
		listViewer.setDirectEditSupport(this);
	}
	
	public void aboutToOpenCellEditor() {
		
	}
	
	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		listViewer.addSelectionChangedListener(listener);
	}
	
	/**
	 * [{@link DirectEditSupport}]
	 * 
	 * 태그만 이름을 편집할 수 있다.
	 */
	@Override
	public boolean canEdit(TermModel object) {
		return object instanceof Tag;
	}
	
	protected void dispose() {
		if(input != null) {
			input.eAdapters().remove(getModelListener());
		}
	}
	
	/**
	 * [{@link DirectEditSupport}]
	 * 
	 * 태그의 이름을 바꾸어주는 Command를 실행하는 메소드.
	 */
	@Override
	public void edit(final TermModel object, final String newValue) {
		// The cast relies on canEdit having admitted only Tag instances.
		final Tag tag = (Tag) object;
		CommandStack commandStack =
				baseEditor.getDocument().getCommandStack();
		Command command = new Command() {
			// Captured when the command is built, before execute runs, so undo restores the name
			// the tag had when the edit began.
			String oldname = tag.getName();

			@Override
			public void execute() {
				tag.setName(newValue);
			}
			@Override
			public void undo() {
				tag.setName(oldname);
			}
		}; 
		// Running on the document's stack makes the rename count toward the editor's dirty state
		// and reachable by its undo and redo actions.
		commandStack.execute(command);
	}
	
	@Override
	public void editingFinished() {
		
	}
	
	public TermDictionary getInput() {
		return input;
	}
	
	public ModelListener getModelListener() {
		// One lazily built instance, so the adapter removed later is the same object that was
		// added; a fresh instance would not be found by remove.
		if(modelListener == null) {
			modelListener = new ModelListener();
		}
		return modelListener;
	}

	@Override
	public ISelection getSelection() {
		return listViewer.getSelection();
	}
	
	/**
	 * [{@link DirectEditSupport}]
	 * 
	 * 현재의 태그 이름을 반환하는 메소드. 이름이 없으면 빈 문자열을 반환한다.
	 */
	@Override
	public String getValue(TermModel element) {
		Tag tag = (Tag) element;
		String value = tag.getName();
		// A tag without a name is edited as empty text.
		return value != null ? value : "";
	}
	
	public GEFListViewer<TermModel> getViewer() {
		return listViewer;
	}
	
	public void handleNotification(Notification msg) {
		// A change on the dictionary itself can add or remove tags, so the list is rebuilt. A
		// change on a contained object only refreshes that element.
		if(msg.getNotifier() == input) {
			listViewer.refresh();
		} else {
			// raw 타입으로 변환해 임의의 notifier로 update()를 호출한다.
			((GEFListViewer) listViewer).update(msg.getNotifier());
		}
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		listViewer.removeSelectionChangedListener(listener);
	}
	
	public void setInput(TermDictionary input) {
		// Passing the same dictionary again does nothing, which keeps the adapter from being added
		// twice.
		if(this.input == input) {
			return;
		}
		if(this.input != null) {
			this.input.eAdapters().remove(getModelListener());
		}
		this.input = input;
		listViewer.setInput(input);
		if(input != null) {
			input.eAdapters().add(getModelListener());
		}
	}

	@Override
	public void setSelection(ISelection selection) {
		listViewer.setSelection(selection);
	}
	
	/**
	 * An EContentAdapter also follows contained objects, so changes such as a tag's name reach
	 * handleNotification.
	 */
	private class ModelListener extends EContentAdapter {
		@Override
		public void notifyChanged(Notification msg) {
			// The superclass call keeps the adapter attached to content as it is added or removed.
			super.notifyChanged(msg);
			// Touch notifications report no actual change in value, so they do not cause a
			// refresh.
			if(msg.isTouch()) {
				return;
			}
			handleNotification(msg);
		}
	}
}
