/*
 * Lists the key/value pairs of an ExerdModel's user-defined property map in a two-column table,
 * and lets the user add, rename, revalue and remove them. configure attaches a refresher adapter
 * to the model, so any non-touch notification refreshes the table; dispose detaches that same
 * adapter. Cell edits, the add and remove buttons, the context menu and the Insert/Delete keys all
 * work through commands run on the tab's command stack. The map is changed only by those commands,
 * and the table redraws from the resulting notification. createContents must build the viewer
 * before the actions and menu, because the actions read the viewer.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.DialogTextCellEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.IncrementalNameGenerator;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TableViewerEditor;
import org.eclipse.jface.viewers.TableViewerFocusCellManager;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;

/**
 * 编辑模型中用户自定义的属性（键值对）
 */
public class UserDefinedPropertiesTab extends PropertyTab{
	
	/**
	 * Created in createContents; the actions, key listener and refresher all dereference it, so
	 * none of them may run before createContents.
	 */
	private TableViewer viewer;
	private PropertyContentProvider propertyContentProvider;
	/**
	 * Kept as a field so the selection listeners can enable or disable it; they check null and
	 * disposal because the listeners are added before the button exists.
	 */
	private Button removePropertyButton;
	
	/**添加和删除属性的Action，由按钮、右键菜单和快捷键共用
	 */
	private IAction addPropertyAction;
	/**
	 * Enabled state follows the table selection through the second selection listener; the button
	 * and the context menu share this one instance.
	 */
	private IAction removePropertyAction;
	
	/**
	 * 模型变化时刷新TableViewer的Refresher
	 * 注册在关联Model的eAdapters中
	 */
	private TracableEContentAdapter refresher;
	
	/**
	 * 实现父类abstract方法
	 */
	protected void configure() {
		//当前的Model
		ExerdModel input = (ExerdModel) getInput();
		// A null input attaches nothing; getRefresher returns one shared instance, so dispose can
		// later remove exactly what was added here.
		if(input!=null){
			//注册Refresher，Model变化时刷新表格
			input.eAdapters().add(getRefresher());
		}
	}
	
	/**
	 * 实现父类abstract方法
	 */
	protected void createContents(Composite parent) {
		//创建一个容器，放置两个元素TableViewer、按钮容器（包含两个按钮）
		GridLayout containerLayout = null;
		GridData containerLayoutData = null;
		Composite container = new Composite(parent, SWT.NONE);
		// Two unequal grid columns place the table and the button column side by side; these two
		// variables are reused later for the button container.
		containerLayout= new GridLayout(2, false);
		containerLayoutData= new GridData(GridData.FILL_BOTH);
		
		container.setLayout(containerLayout);
		container.setLayoutData(containerLayoutData);
		//第一个元素：显示和编辑属性值的表格
		{
			//表格属性设置
			viewer = new TableViewer(container, 805636866);
			// Hash lookup makes the viewer map elements to table items through a hash table
			// instead of a linear search.
			viewer.setUseHashlookup(true);
			{
			  GridData layoutData = new GridData(GridData.FILL_BOTH);
			  viewer.getControl().setLayoutData(layoutData);
			}
			//表头和表线可见
			viewer.getTable().setHeaderVisible(true);
			viewer.getTable().setLinesVisible(true);
			

			//Model->TableViewer的内容提供者
			propertyContentProvider = new PropertyContentProvider();
			// The provider rebuilds wrapper objects from the map on each refresh, so rows always
			// reflect the current map contents.
			viewer.setContentProvider(propertyContentProvider);
			
			{
				//表格第一列：表头和列宽
				TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.NONE);
				viewerColumn.getColumn().setText(Messages.UserDefinedPropertiesTab_KEY);
				viewerColumn.getColumn().setWidth(150);
				//表格第一列容器：标签提供者+编辑支持
				viewerColumn.setLabelProvider(new KeyColumnLabelProvider());
				// Both columns edit through commands on the command stack rather than by writing
				// to the map directly.
				viewerColumn.setEditingSupport(new KeyEditingSupport(viewer));
			}
			{
				//表格第二列：表头和列宽
				TableViewerColumn viewerColumn = new TableViewerColumn(viewer, SWT.NONE);
				viewerColumn.getColumn().setText(Messages.UserDefinedPropertiesTab_VALUE);
				viewerColumn.getColumn().setWidth(400);
				//表格第二列容器：标签提供者+编辑支持
				viewerColumn.setLabelProvider(new ValueColumnLabelProvider());
				viewerColumn.setEditingSupport(new ValueEditingSupport(viewer));
			}
			
			//焦点单元格高亮
			FocusCellOwnerDrawHighlighterWithFullSelection highlighter = new FocusCellOwnerDrawHighlighterWithFullSelection(viewer);
			// The focus cell manager tracks which single cell has keyboard focus, so an editor
			// opens on that cell and the highlighter paints it.
			TableViewerFocusCellManager focusCellManager = new TableViewerFocusCellManager(viewer, highlighter);
			
			//激活策略
			ColumnViewerEditorActivationStrategy editorActivationStrategy 
			= new CommonActivationStrategy(viewer);
			// This ties the focus manager and CommonActivationStrategy together, so the activation
			// strategy decides which user events open a cell editor.
			TableViewerEditor.create(viewer, focusCellManager, editorActivationStrategy, 32);
			
			//表格选择监听器，选择变化时，改变删除“按钮”是否能够点击
			viewer.addSelectionChangedListener(new ISelectionChangedListener() {
				//选择改变时
				public void selectionChanged(SelectionChangedEvent event) {
					// The null check matters on first use, because this listener is registered
					// before the remove button is created further down.
					if(removePropertyButton!=null&&!removePropertyButton.isDisposed()){
						//得到Enabled
						boolean enabled = !event.getSelection().isEmpty();
						//修改Enabled
						removePropertyButton.setEnabled(enabled);
						
						//得到Enabled
						enabled = !event.getSelection().isEmpty();
						//修改Enabled
						removePropertyButton.setEnabled(enabled);
					}

				}
			});
			//表格的Model
			viewer.setInput(getInput());
		}
		//第二个元素：操作表格的按钮容器，放置添加、删除等主要的操作
		{
			
			Composite buttonContainer = new Composite(container, SWT.NONE);
			// A single column with zero margins and spacing stacks the buttons flush against the
			// table.
			containerLayout = new GridLayout(1, true);
			containerLayout.horizontalSpacing = 0;
			containerLayout.marginWidth = 0;
			containerLayout.marginHeight = 0;
			// Top alignment keeps the buttons at the top instead of stretching them to the table's
			// height.
			containerLayoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
			
			buttonContainer.setLayout(containerLayout);
			buttonContainer.setLayoutData(containerLayoutData);
			//表格选择监听器，选择变化时，改变删除按钮和删除Action是否可用
			viewer.addSelectionChangedListener(new ISelectionChangedListener() {
				//选择改变时
				public void selectionChanged(SelectionChangedEvent event) {
					// Unlike the listener above, this one also updates removePropertyAction, so
					// the context-menu item follows the selection too.
					if(removePropertyButton!=null&&!removePropertyButton.isDisposed()){
						//得到Enabled
						boolean enabled = !viewer.getSelection().isEmpty();
						//修改Enabled
						removePropertyButton.setEnabled(enabled);
					}
					//得到Enabled
					boolean enabled = !viewer.getSelection().isEmpty();
					//修改Enabled
					removePropertyAction.setEnabled(enabled);
					
				}
			});
			//添加按钮：设置图片+事件处理策略
			{
				Button addPropertyButton = new Button(buttonContainer, SWT.PUSH);

				addPropertyButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
				// The action is created here, so addPropertyAction stays null until createContents
				// reaches this block; createViewerMenu depends on that order.
				addPropertyAction = new AddPropertyAction();
				
				addPropertyButton.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						// The button respects the action's enabled state before running it.
						if(addPropertyAction.isEnabled()){
							addPropertyAction.run();
						}
					}
					public void widgetDefaultSelected(SelectionEvent e) {
						// A default selection, such as pressing Enter on the focused button, is
						// handled the same as a click.
						widgetSelected(e);
					}
				});
			}
			//删除按钮：设置图片+事件处理策略
			{
				removePropertyButton = new Button(buttonContainer, SWT.PUSH);
				removePropertyButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
				
				// The RemovePropertyAction constructor reads the viewer selection, which works
				// only because the viewer was built in the block above.
				removePropertyAction = new RemovePropertyAction();
				removePropertyButton.addSelectionListener(new SelectionListener() {
					public void widgetSelected(SelectionEvent e) {
						if(removePropertyAction.isEnabled()){
							removePropertyAction.run();
						}
					}
					public void widgetDefaultSelected(SelectionEvent e) {
						widgetSelected(e);
					}
				});
				
				//初始时根据当前选择设置删除按钮是否可用
				removePropertyButton.setEnabled(!viewer.getSelection().isEmpty());
			}

			
		}
		// Called last, because the menu adds both actions and they exist only after the button
		// blocks have run.
		createViewerMenu();
	}
	
	/**
	 * 创建表格的弹出式菜单
	 */
	private void createViewerMenu(){
		//菜单管理器
		MenuManager menuManager = new MenuManager();
		// The context menu is attached to the table control itself, so right-clicking any row
		// shows it.
		Menu menu = menuManager.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		
		// Menu items take their label, image and enabled state from the shared actions.
		menuManager.add(addPropertyAction);
		menuManager.add(removePropertyAction);
		{
			//表格快捷键监听
			viewer.getControl().addKeyListener(new KeyAdapter(){
				public void keyPressed(KeyEvent e) {
					// Unlike the buttons, these keys call run without consulting isEnabled.
					if(e.keyCode==SWT.INSERT){
						addPropertyAction.run();
					}else if(e.keyCode==SWT.DEL){
						removePropertyAction.run();
					}
				}
			});
		}
	}
	
	/**
	 * Model->TableViewer的内容提供者
	 */
	class PropertyContentProvider implements IStructuredContentProvider {

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, 
				Object newInput) {
		}
		
		/**
		 * Called on every refresh; each call wraps the map's current entries in new
		 * UserDefinedProperty objects, in the map's iteration order.
		 */
		public Object[] getElements(Object inputElement) {
			//如果输入不是想要的类型的实例，则返回空
			if(!(inputElement instanceof ExerdModel)){
				// A null input or any non-ExerdModel input gives an empty table rather than an
				// error.
				return new Object[0];
			}
			//转换成想要的类型
			List<UserDefinedProperty> entryList = new ArrayList<UserDefinedProperty>();
			ExerdModel model = (ExerdModel)inputElement;
			EMap<String,String> map = model.getUserDefiendProperty();
			//把映射中的每一项包装成UserDefinedProperty
			for(Iterator iterator = map.iterator();iterator.hasNext();){
				// Each wrapper keeps both the owning map and its entry, which later lets the
				// commands rename or remove that exact entry.
				Map.Entry<String,String> entry = (Map.Entry<String,String>)iterator.next();
				UserDefinedProperty userDefinedPropertyEntry =
					new UserDefinedProperty(map,(BasicEMap.Entry)entry);
				entryList.add(userDefinedPropertyEntry);
			}
			return entryList.toArray();
		}
		
	}
	
	/**
	 * 表格第一列的标签提供者
	 */
	class KeyColumnLabelProvider extends ColumnLabelProvider{

		/**
		 * 重写父类方法
		 */
		@Override
		public Color getForeground(Object element) {
			// Any other element type fails the assertion with AssertionFailedException.
			Assert.isTrue(element instanceof UserDefinedProperty);
			
			UserDefinedProperty entry = (UserDefinedProperty)element;
			//如果Key为空，则Key为红色
			if(entry.getKey()==null){
				// A null key is drawn in red as a warning; it shows the same placeholder text used
				// for null values.
				return Display.getDefault().getSystemColor(SWT.COLOR_RED);
			}
			//如果Key不为空，还是采用父类的方法
			return super.getForeground(element);
		}	

		/**
		 * 实现父类方法
		 */
		@Override
		public String getText(Object element) {
			//只能处理UserDefinedProperty类型的元素
			Assert.isTrue(element instanceof UserDefinedProperty);
			//得到元素
			UserDefinedProperty entry = (UserDefinedProperty)element;
			if(entry.getKey()==null){
				return Messages.UserDefinedPropertiesTab_2;
			}
			//设置标签为属性的键
			return entry.getKey().toString();
		}

	}
	
	/**
	 * 表格第一列的编辑支持
	 */
	class KeyEditingSupport extends EditingSupport{

		/**
		 * 构造函数
		 * @param viewer
		 */
		public KeyEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		private TextCellEditor textCellEditor;
		protected CellEditor getCellEditor(Object element) {
			// Created once and reused across rows, with the table control as its parent.
			if(textCellEditor==null){
				textCellEditor = new TextCellEditor((Composite)this.getViewer().getControl(),
						SWT.BORDER);
			}
			return textCellEditor;
		}

		protected boolean canEdit(Object element) {
			return (element instanceof UserDefinedProperty);
		}

		protected Object getValue(Object element) {
			UserDefinedProperty entry = (UserDefinedProperty)element;
			// A null key is given to the editor as an empty string, so the text field starts
			// blank.
			return entry.getKey()==null?"":entry.getKey();
		}
		
		/**
		 * 设置命令
		 * 新值与旧值相等或为空时不做处理，键重复时给出提示
		 * {@inheritDoc}
		 */
		protected void setValue(Object element, Object value) {
			// Compares against getValue, so a null key counts as "". For example, leaving a
			// null-key row blank returns here and changes nothing.
			Object value1 = getValue(element);
			if(value1==value){
				return;
			}else if(value1!=null&&value1.equals(value)){
				return;
			}else if(value!=null&&value.equals(value1)){
				return;
			}
			
			UserDefinedProperty entry = (UserDefinedProperty)element;
			String key = (String)value;
			// Blank or whitespace-only input is ignored, so this editor can never clear a key.
			// Non-blank keys are stored untrimmed, so " a" and "a" are different keys.
			if(key==null||key.trim().isEmpty()){
				return;
			}

			//key值不能重复
			{
				//key
				if(entry.getMap().containsKey(key)){
					//提示
					MessageDialog.openConfirm(
							getViewer().getControl().getShell(), 
							Messages.UserDefinedPropertiesTab_3, 
							MessageFormat.format(Messages.UserDefinedPropertiesTab_4,key));
					// Whatever button the user presses in the dialog, the rename is dropped; only
					// exact duplicate keys are caught.
					return;
				}
				
			}
			//构造命令
			Command command = null;
			if(key==null||key.trim().isEmpty()){
				command = new SetPropertyKeyCommand(entry,null);
			}else{
				command = new SetPropertyKeyCommand(entry,key);
			}
			
			//执行操作
			getCommandStack().execute(command);
		}
		
	}
	
	/**
	 * 表格第二列的标签提供者
	 */
	class ValueColumnLabelProvider extends ColumnLabelProvider{
		
		/**
		 * value也有可能为null
		 * 这个时候就要重写getForeground(Object element)
		 * @param element
		 * @return
		 */
		@Override
		public Color getForeground(Object element) {
			// The value is nullable; AddPropertyAction puts every new entry with a null value.
			Assert.isTrue(element instanceof UserDefinedProperty);
			
			UserDefinedProperty entry = (UserDefinedProperty)element;
			//如果Value为空，颜色为灰色
			if(entry.getValue()==null){
				// A null value is drawn in grey with the placeholder text.
				return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
			}
			//如果Value不为空，采用父类的方法
			return super.getForeground(element);
		}	

		/**
		 * Multi-line values fit on one row because every StringUtil.LINE_SEPERATOR is deleted; the
		 * stored value keeps its line breaks.
		 */
		@Override
		public String getText(Object element) {
			//只能处理UserDefinedProperty类型的元素
			Assert.isTrue(element instanceof UserDefinedProperty);
			//得到元素
			UserDefinedProperty entry = (UserDefinedProperty)element;
			if(entry.getValue()==null){
				return Messages.UserDefinedPropertiesTab_2;
			}
			
			//设置值，去掉换行
			return entry.getValue().toString()
				.replace(StringUtil.LINE_SEPERATOR, ""); //$NON-NLS-1$
		}

	}
	
	/**
	 * 表格第二列的编辑支持
	 */
	class ValueEditingSupport extends EditingSupport{
		
		/**
		 * A dialog-capable text editor, created on first use and shared by every row of this
		 * column.
		 */
		private DialogTextCellEditor cellEditor;
		/**
		 * 构造函数
		 * @param viewer
		 */
		public ValueEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}
		protected CellEditor getCellEditor(Object element) {
			if(cellEditor==null){
				cellEditor = new DialogTextCellEditor((Composite)this.getViewer().getControl(),SWT.BORDER);
			}
			return cellEditor;
		}
		protected boolean canEdit(Object element) {
			return (element instanceof UserDefinedProperty);
		}
		
		/**
		 * 以属性的键作为对话框的标题
		 * {@inheritDoc}
		 */
		@Override
		protected void initializeCellEditorValue(CellEditor cellEditor,
				ViewerCell cell) {
			// The dialog title is set after the superclass loads the value, and comes from the
			// row's key; for a new entry that key is generated.
			super.initializeCellEditorValue(cellEditor, cell);
			UserDefinedProperty entry = (UserDefinedProperty)cell.getElement();
			this.cellEditor.setDialogTitle(entry.getKey());
		}
		
		protected Object getValue(Object element) {
			UserDefinedProperty entry = (UserDefinedProperty)element;
			// A null value is handed to the editor as "", matching the empty-string comparison in
			// setValue.
			return entry.getValue()==null?"":entry.getValue(); //$NON-NLS-1$
		}
		
		/**
		 * 设置命令
		 * 新值与旧值相等时不做处理，空值设置为null
		 * {@inheritDoc}
		 */
		protected void setValue(Object element, Object value) {
			// The editor shows a null value as "", so submitting an empty field on a null-valued
			// row returns here.
			Object value1 = getValue(element);
			if(value1==value){
				return;
			}else if(value1!=null&&value1.equals(value)){
				return;
			}else if(value!=null&&value.equals(value1)){
				return;
			}
			
			UserDefinedProperty entry = (UserDefinedProperty)element;
			String key = (String)value;
			//得到命令
			Command command = null;
			// Blank or whitespace-only input is stored as null, which turns the cell grey with the
			// placeholder; any other text is stored as typed, including surrounding spaces.
			if(key==null||key.trim().isEmpty()){
				command = new SetPropertyValueCommand(entry,null);
			}else{
				command = new SetPropertyValueCommand(entry,key);
			}
			
			//执行操作
			getCommandStack().execute(command);
		}
		
	}
	
	/**
	 * 添加键值对属性
	 */
	class AddPropertyAction extends Action{
		
		/**
		 * 构造函数
		 */
		public AddPropertyAction(){
			this.setText(Messages.UserDefinedPropertiesTab_6);
			this.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/add.gif")); //$NON-NLS-1$
			this.setAccelerator(SWT.INSERT);

		}
		
		/**
		 * 执行动作
		 * {@inheritDoc}
		 */
		@Override
		public void run(){
			// Assumes createContents has already set viewer.
			Assert.isNotNull(viewer);
			
			ExerdModel model = (ExerdModel)viewer.getInput();
			if(model==null){
				// Without a model nothing is added. Otherwise IncrementalNameGenerator builds a
				// key not already in the map's key set, starting from the message prefix and the
				// number 1. That key is then put with a null value through a PutPropertyCommand.
				return;
			}
			//获得现有的键集合，之后用于产生新的键
			Collection<String> strings = model.getUserDefiendProperty().keySet();
			//生成一个新键
			String newName = IncrementalNameGenerator.generateNewName(strings,Messages.UserDefinedPropertiesTab_7, 1);
			//初始化PutPropertyCommand
			PutPropertyCommand putPropertyCommand = new PutPropertyCommand(model.getUserDefiendProperty(),newName,null);
			//执行操作
			getCommandStack().execute(putPropertyCommand);
		}
	}
	
	/**
	 * 移除Model内的用户自定义属性
	 */
	class RemovePropertyAction extends Action{
		
		/**
		 * 构造函数
		 */
		public RemovePropertyAction(){
			this.setText(Messages.UserDefinedPropertiesTab_8);
			this.setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/remove.gif")); //$NON-NLS-1$
			this.setAccelerator(SWT.DEL);
			
			//有选择项时才可用
			boolean enable = !viewer.getSelection().isEmpty();
			// The viewer already exists at this point, and its selection is usually empty, so the
			// action normally starts disabled.
			setEnabled(enable);
		}
		
		/**
		 * 执行动作
		 * {@inheritDoc}
		 */
		@Override
		public void run(){
			Assert.isNotNull(viewer);

			ExerdModel model = (ExerdModel)viewer.getInput();
			if(model==null){
				// Without a model nothing happens, even when rows are selected.
				return;
			}
			// All removals are collected in one compound command, so removing several rows is a
			// single execution on the stack.
			CCompoundCommand command = 
				new CCompoundCommand(Messages.UserDefinedPropertiesTab_9);
			IStructuredSelection selection = 
				(IStructuredSelection)viewer.getSelection();
			
			//遍历每一个选择项，逐一加入到CompoundCommand中
			for(Object o : selection.toArray()){
				// Non-property selection items are skipped; each selected property gets its own
				// RemoveUserDefinedPropertyCommand.
				if(o instanceof UserDefinedProperty){
					UserDefinedProperty property = (UserDefinedProperty)o;
					RemoveUserDefinedPropertyCommand removeUserDefinedPropertyCommand = 
						new RemoveUserDefinedPropertyCommand(property);
					command.add(removeUserDefinedPropertyCommand);
				}
			}
			
			//执行命令
			getCommandStack().execute(command);
		}
	}
	
	/**
	 * 返回TableViewer的Refresher
	 * @return
	 */
	private TracableEContentAdapter getRefresher(){
		// Created once and cached, so configure and dispose always act on the same adapter
		// instance.
		if(refresher == null){
			refresher = new TracableEContentAdapter(Messages.UserDefinedPropertiesTab_10){
				/**
				 * Model发出通知时刷新表格
				 * @param notification
				 */
				@Override
				public void notifyChanged(Notification notification) {
					// The superclass still receives every notification, including touches, before
					// the filter below.
					super.notifyChanged(notification);
					//忽略不改变值的通知
					if(notification.isTouch()){
						return;
					}
					// Any real change refreshes the whole table, which calls getElements again and
					// rebuilds every row wrapper.
					viewer.refresh();
				}
			};
		}
		return refresher;
	}
	
	/**
	 * 销毁时从Model中移除Refresher
	 */
	public void dispose(){
		//当前的Model
		ExerdModel input = (ExerdModel) getInput();
		// The adapter is removed only if it is attached; calling dispose with a null input skips
		// removal and goes straight to the superclass.
		if(input!=null&&input.eAdapters().contains(getRefresher())){
			//从Model中移除Refresher
			input.eAdapters().remove(getRefresher());
		}
		super.dispose();
	}

	public void selectionChanged(SelectionChangedEvent arg0) {
	}
}
