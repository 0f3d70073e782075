/*
 * Shows a TermDictionary's tags in a one-column virtual table, with two extra rows for "all tags"
 * and "new tag". A TagCursor marks the current row. Clicking it with the first button, or a
 * default selection, opens an inline Text editor over it. Committing that editor creates a tag
 * through AddNewTagCommand or renames one with an undoable command, both run on the command stack
 * set by setCommandStack. Model changes arrive through a NotificationAdapter hooked to the input
 * dictionary. Changes to the dictionary's tag list schedule a deferred table update, while changes
 * on a single Tag update that row on the UI thread.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.gef.ExtendedCommandStack;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;
import com.quavoto.exerd.term.ui.handler.AddNewTagCommand;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.services.IServiceLocator;
import org.eclipse.ui.swt.IFocusService;

public class TagViewer implements ISelectionProvider,INotificationListener  {

	public static final String FOCUS_ID = "tag-viewer";
	private TagCursor cursor;
	private TermDictionary termDictionary;
	private final IServiceLocator serviceLocator;
	private NotificationAdapter adapter=new NotificationAdapter(Messages.TagViewer_태그_뷰어, this);
	private TableViewer tableViewer;
	private TableViewerColumn column;
	private DeferredViewerUpdate<TableViewer> update;
	private Table table;
	private ExtendedCommandStack commandStack;
	
	
	public TagViewer(IServiceLocator serviceLocator, Composite composite) {
		this.serviceLocator = serviceLocator;
		create(composite);
	}
	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		tableViewer.addSelectionChangedListener(listener);
	}
	/**
	 * Blank text is ignored. On the NEW_TAG row a new tag is created. On an ordinary row, a rename
	 * command runs only if the name actually differs.
	 */
	protected void commit(String newValue) {
		if(newValue.length()==0) {
			return;
		}
		final Tag tag=(Tag) cursor.getRow().getData();
		if(tag==RoleModel.NEW_TAG) {
			Tag newTag=TermModelFactory.eINSTANCE.createTag();
			newTag.setName(newValue);
			AddNewTagCommand addNewTagCommand = new AddNewTagCommand(termDictionary, newTag);
			commandStack.execute(addNewTagCommand);
		}
		else if(tag!=null && !StringUtil.areSame(tag.getName(), newValue)) {
			commandStack.execute(new Command(Messages.TagViewer_태그_이름_바꾸기) {
				// This initializer runs when the command is created, before execute, so undo
				// restores the name the tag had at commit time.
				String oldName=tag.getName();
				@Override
				public void execute() {
					tag.setName(newValue);
				}
				public void undo() {
					tag.setName(oldName);
				}
			});
		}
	}
	public void create(Composite composite) {
		tableViewer=new TableViewer(composite,SWT.FULL_SELECTION | SWT.VIRTUAL );
		table=tableViewer.getTable();
		
		tableViewer.setUseHashlookup(true);
		tableViewer.setContentProvider(new TagContentProvider());
		// Being virtual, the table needs its item count set explicitly. Firing a bare Selection
		// event afterwards makes the table's selection listeners run again once the rows have
		// changed.
		update=new DeferredViewerUpdate<TableViewer>(tableViewer) {
			@Override
			protected void  update(TableViewer viewer) {
				// two extra rows for the "all tags" and "new tag" entries
				viewer.setItemCount(termDictionary.getTag().size() + 2);
				viewer.refresh(true);
				cursor.redraw();
				table.notifyListeners(SWT.Selection, new Event());
			}
		};
		column = new TableViewerColumn(tableViewer,SWT.NONE);
		column.getColumn().setWidth(200);
		column.setLabelProvider(new TagLabelProvider());
		
		// Keeps the single column filling the visible width. For example, a 220-pixel table with a
		// 17-pixel vertical scrollbar gets a 203-pixel column.
		table.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				int delta=0;
				if(table.getVerticalBar().isVisible())
				{
					delta=table.getVerticalBar().getSize().x;
				}
				column.getColumn().setWidth(table.getSize().x-delta);
			}
		});
		
		cursor=new TagCursor(this,SWT.NONE);
		cursor.setBackground(ColorConstants.menuBackgroundSelected);
		cursor.setForeground(ColorConstants.menuForegroundSelected);
		
		cursor.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				if(e.button==1)
				{
					doEdit();
				}
			}
		});
		
		cursor.addListener(SWT.DefaultSelection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				doEdit();
			}
		});

		// Registers the cursor with the focus service under FOCUS_ID, so focus-based handlers can
		// tell when the tag viewer has focus.
		IFocusService service=serviceLocator.getService(IFocusService.class);
		service.addFocusTracker(cursor, FOCUS_ID);
	}
	/**
	 * The "all tags" row cannot be edited. For other rows a bordered Text covers the cursor,
	 * shifted right past the row icon. For example, a 200x20 cursor with a 16-pixel icon gives
	 * bounds (16, 0, 184, 20).
	 */
	protected void doEdit() {
		if(cursor.getRow().getData()==RoleModel.ALL_TAG) {
			return;
		}
		final Text text=new Text(cursor,SWT.BORDER);
		Point size=cursor.getSize();
		final Rectangle bounds=new Rectangle(0,0,size.x,size.y);
		if(cursor.getRow().getImage()!=null) {
			Image icon=cursor.getRow().getImage();
			ImageData imageData=icon.getImageData();
			bounds.x+=imageData.width;
			bounds.width-=imageData.width;
		}
		text.setBounds(bounds);
		// Focus loss commits as well, so clicking away keeps the edit rather than discarding it.
		text.addListener(SWT.FocusOut, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				commit(text.getText().trim());
				text.dispose();
			}
		});
		text.addListener(SWT.KeyDown, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				if(event.character=='\r') {
					commit(text.getText().trim());
					text.dispose();
				}
			}
		});
		// The new-tag row starts empty, while existing tags start with their current text selected
		// for overwriting.
		if(cursor.getRow().getData()!=RoleModel.NEW_TAG) {
			text.setText(cursor.getRow().getText());
		}
		text.selectAll();
		text.setFocus();
		
	}
	
	public Control getControl() {
		return tableViewer.getControl();
	}
	/**
	 * Returns the first selected element, or null when nothing is selected.
	 */
	public Tag getCurrentTag() {
		IStructuredSelection selection=(IStructuredSelection)tableViewer.getSelection();
		return (Tag)selection.getFirstElement();
	}

	@Override
	public ISelection getSelection() {
		return tableViewer.getSelection();
	}
	public TableViewer getTableViewer() {
		return tableViewer;
	}
	//INotificationListener
	@Override
	public void notifyChanged(Notification notification) {
		final Object notifier = notification.getNotifier();
		Object feature = notification.getFeature();
		if(notifier instanceof TermDictionary && feature==TermModelPackage.eINSTANCE.getTermDictionary_Tag()) {
			update.schedule();
		}else if (notifier instanceof Tag) {
			// syncExec blocks the notifying thread until the row and cursor have been repainted on
			// the UI thread.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					tableViewer.update(notifier,null);
					cursor.redraw();
				}
			});
			
		}
	}
	public void refresh() {
		tableViewer.refresh();
	}
	public void refresh(boolean updateLabels) {
		tableViewer.refresh(updateLabels);
	}
	public void refresh(Object element) {
		tableViewer.refresh(element);
	}
	public void refresh(Object element, boolean updateLabels) {
		tableViewer.refresh(element, updateLabels);
	}
	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		tableViewer.removeSelectionChangedListener(listener);
	}
	public void setCommandStack(ExtendedCommandStack commandStack) {
		this.commandStack = commandStack;
	}
	/**
	 * Setting the same dictionary again does nothing, which avoids hooking the adapter twice. The
	 * previous dictionary is unhooked before the new one is hooked.
	 */
	public void setInput(TermDictionary newTermDictionary) {
		if(termDictionary==newTermDictionary) {
			return;
		}
		if(termDictionary!=null) {
			
			adapter.unhook(termDictionary);
		}
		termDictionary= newTermDictionary;
		adapter.hook(newTermDictionary);
		tableViewer.setInput(newTermDictionary);
	}
	@Override
	public void setSelection(ISelection selection) {
		tableViewer.setSelection(selection);
	}
	public void setSelection(ISelection selection, boolean reveal) {
		tableViewer.setSelection(selection, reveal);
	}
	
}
