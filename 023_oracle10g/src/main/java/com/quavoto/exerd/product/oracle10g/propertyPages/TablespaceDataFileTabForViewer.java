/*
 * Shows the data files of a selected Oracle tablespace in an editable tree, with name, size and
 * reuse columns, add and remove buttons, and a detail panel below the tree. When the tab's
 * selectionChanged receives a tablespace, it moves the refresher adapter from the old tablespace
 * to the new one, makes it the viewer input and then selects the first data file through
 * configure. Every edit runs on the tab's command stack as a command built by the ViewerContents
 * controller or by a column. After an add or remove, the viewer is refreshed and a sensible
 * selection is restored. The adapter keeps the tree in step with model changes until dispose
 * detaches it.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.CommonActivationStrategy;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ui.jface.FocusCellOwnerDrawHighlighterWithFullSelection;
import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.TreeViewerFocusCellManager;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class TablespaceDataFileTabForViewer extends PropertyTab {
	private TreeViewer viewer;
	private FileDataDetailContents detailContents;
	private ViewerContents viewerContents;
	/**
	 * The tablespace currently used as viewer input; the refresher is attached to it and must be
	 * detached before this field is replaced.
	 */
	private Tablespace tablespace;
	/**
	 * Created once by getRefresher, so the very same instance can be checked for, added and
	 * removed across tablespaces.
	 */
	private TracableEContentAdapter refresher;
	
	protected void createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.marginWidth= 0;
		layout.marginHeight= 0;
		layout.horizontalSpacing= 0;
		layout.verticalSpacing= 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// createViewer assigns the viewer field, so it must run before the listener below is
		// registered.
		createViewer(container);
		
		// 상세정보가 있는 경우 이곳에서 생성
		createDetail(container);
		
		// 리스너 추가
		viewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection) event.getSelection();
				// Only the first selected element reaches the detail panel; an empty selection
				// passes null.
				detailContents.setInput(selections.getFirstElement());
			}
		});
	}

	private void createViewer(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth= 0;
		layout.marginHeight= 0;
		layout.horizontalSpacing= 0;
		layout.verticalSpacing= 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer= new TreeViewer(container, 805636866);
		
		viewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		viewer.getTree().setLinesVisible(true);
		viewer.getTree().setHeaderVisible(true);
				
		// The full-selection highlighter, focus cell manager and activation strategy together
		// decide which cell has focus and when its editor opens; the tabbing flags let Tab move
		// along a row, wrap within it and move between rows, and KEYBOARD_ACTIVATION allows
		// starting an edit from the keyboard.
		FocusCellOwnerDrawHighlighterWithFullSelection focusCellHighlighter= new FocusCellOwnerDrawHighlighterWithFullSelection(
			viewer);
		TreeViewerFocusCellManager focusCellManager= null;
		if (viewer instanceof TreeViewer)
			focusCellManager= new TreeViewerFocusCellManager(viewer, focusCellHighlighter);

		ColumnViewerEditorActivationStrategy editorActivationStrategy= new CommonActivationStrategy(viewer);
		TreeViewerEditor.create(viewer, focusCellManager, editorActivationStrategy, ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_CYCLE_IN_ROW | ColumnViewerEditor.TABBING_VERTICAL
				| ColumnViewerEditor.KEYBOARD_ACTIVATION);
		
		// 뷰어 콘텐츠 지정
		viewerContents = getViewerContents();
		// Fails fast if no controller was built, since the buttons and columns all depend on it.
		Assert.isNotNull(viewerContents);
		viewer.setContentProvider(viewerContents);
		
		// 테이블 + / - 버튼 생성
		Composite buttonContainer = new Composite(container, SWT.NONE);
		layout = new GridLayout(1, true);
		layout.marginWidth= 0;
		layout.marginHeight= 0;
		layout.horizontalSpacing= 0;
		layout.verticalSpacing= 0;
		buttonContainer.setLayout(layout);
		buttonContainer.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_BEGINNING));
		Button addButton = new Button(buttonContainer, SWT.PUSH);
		addButton.setImage(ExerdImages3.getImage("icon/common/add.gif"));
		addButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		addButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = ((IStructuredSelection) viewer.getSelection());
				// addElement returns null when there is no input or a big-file tablespace already
				// holds a file, so nothing is added in those cases.
				Command command = viewerContents.addElement(viewer, selection);
				getCommandStack().execute(command);
				viewer.refresh();
				// The last data file in the list is selected; when the list is empty the selection
				// is cleared.
				Object[] children = viewerContents.getChildren(viewer.getInput());
				if (children == null || children.length == 0) {
					viewer.setSelection(new StructuredSelection());
				} else {
					viewer.setSelection(new StructuredSelection(children[children.length - 1]));
				}
			}
			
		});
		Button removeButton = new Button(buttonContainer, SWT.PUSH);
		removeButton.setImage(ExerdImages3.getImage("icon/common/remove.gif"));
		removeButton.setLayoutData(new GridData(GridData.FILL_BOTH));
		removeButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = ((IStructuredSelection) viewer.getSelection());
				
				// 삭제할 항목의 위치를 파악한다.
				List<Object> beforeChildren = Arrays.asList(viewerContents.getChildren(viewer.getInput()));
				int index = beforeChildren.size();
				for(Object element : selection.toArray()) {
					int elementIndex = beforeChildren.indexOf(element);
					if(elementIndex != -1 && elementIndex < index) {
						index = elementIndex;
					}
				}
				
				Command command = viewerContents.removeElement(viewer, selection);
				getCommandStack().execute(command);
				viewer.refresh();
				Object[] afterChildren = viewerContents.getChildren(viewer.getInput());
				if (afterChildren == null || afterChildren.length == 0) {
					viewer.setSelection(new StructuredSelection());
				} else if(index >= afterChildren.length) {
					viewer.setSelection(new StructuredSelection(afterChildren[afterChildren.length - 1]));
				} else {
					viewer.setSelection(new StructuredSelection(afterChildren[index]));
				}
			}
			
		});
		
		createNameColumn(viewer);
		createSizeColumn(viewer);
		createReuseColumn(viewer);
	}

	// ==============================================
	// 뷰어 콘텐츠 컨트롤러 생성
	// ==============================================
	private ViewerContents getViewerContents() {
		// Built lazily and kept in the field, so createViewer and the buttons share a single
		// controller.
		if(viewerContents == null) {
			viewerContents = new ViewerContents() {
	
				@Override
				public Object[] getChildren(Object parentElement) {
					// Only a Tablespace input has children; any other input shows an empty tree.
					if(parentElement instanceof Tablespace) {
						Tablespace tablespace = (Tablespace) parentElement;
						return tablespace.getDataFiles().toArray();
					}
					return new Object[0];
				}
	
				@Override
				public Command addElement(Viewer viewer, IStructuredSelection selection) {
					Tablespace tablespace = (Tablespace) viewer.getInput();					
					if(tablespace == null) {
						return null;
					}
					
					// A big-file tablespace may hold a single data file. The dialog explains this,
					// and null is returned so that no command is built.
					if(tablespace.isBigFile() && 1 <= tablespace.getDataFiles().size()) {
						MessageDialog.openInformation(TablespaceDataFileTabForViewer.this.getViewer().getControl().getShell(), Messages.TablespaceDataFileTabForViewer_테이블_스페이스_이름_설정, Messages.TablespaceDataFileTabForViewer_BigFile_속성은_오직_하나의_데이터_파일만_가질_수_있습니다);
						return null;
					}
					
					DataFile dataFile = Oracle10gFactory.eINSTANCE.createDataFile();
					// A new file starts at 1024000 bytes, matching the size column's unit.
					dataFile.setSize(1024000L);
					return new AddIntoListCommand(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_DataFiles(), dataFile);
				}
	
				@Override
				public Command removeElement(Viewer viewer, IStructuredSelection selection) {
					Tablespace tablespace = (Tablespace) viewer.getInput();
					// Holds one RemoveFromListCommand per selected element under one label; an
					// empty selection yields an empty compound. Each selected element is cast to
					// DataFile.
					CCompoundCommand commands = new CCompoundCommand();
					commands.setLabel(Messages.TablespaceDataFileTabForViewer_데이터_파일_삭제);
					for(Object element : selection.toArray()) {						
						DataFile dataFile = (DataFile) element;
						commands.add(new RemoveFromListCommand(tablespace, Oracle10gPackage.eINSTANCE.getTablespace_DataFiles(), dataFile));
					}
					return commands;
				}
				
			};
		}
		return viewerContents;
	}
	
	// ==============================================
	// 상세정보를 표시하는 UI 생성
	// ==============================================
	private void createDetail(Composite parent) {
		// The detail panel gets the tab's command stack, so its edits go on the same stack as the
		// tree's.
		detailContents = new FileDataDetailContents(parent, getCommandStack());
	}

	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		Object model = selections.getFirstElement();
		// An empty selection gives null, which clears the viewer input and leaves no adapter
		// attached.
		Tablespace newTablespace = (Tablespace) model;
		
		// Detaching from the previous tablespace first stops its changes from refreshing this
		// viewer after the input has moved on.
		if(this.tablespace != null && this.tablespace.eAdapters().contains(getRefresher())) {
			this.tablespace.eAdapters().remove(getRefresher());
		}
		
		this.tablespace = newTablespace;
		viewer.setInput(this.tablespace);
		
		if(this.tablespace != null) {
			this.tablespace.eAdapters().add(this.getRefresher());
		}
		// Selects the first data file, which through the viewer's listener also fills the detail
		// panel.
		configure(); // select 시킬 테이블이 있는 경우 선택시키지 위해
	}
	
	private TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			refresher = new TracableEContentAdapter(Messages.TablespaceDataFileTabForViewer_속성_대화상자__테이블_스페이스___데이터_파일_탭_갱신자) {

				@Override
				public void notifyChanged(Notification notification) {
					// super runs first so the content adapter keeps its own bookkeeping; then any
					// model notification triggers a full viewer refresh.
					super.notifyChanged(notification);
					viewer.refresh();
				}
				
			};
		}
		return refresher;
	}
				
	@Override
	public void dispose() {
		// Removes the adapter so the model holds no reference to this disposed tab.
		if(this.tablespace != null && this.tablespace.eAdapters().contains(this.getRefresher())) {
			this.tablespace.eAdapters().remove(this.getRefresher());
		}
		super.dispose();
	}

	//================================================================
	// Columns creation 
	//================================================================
	private PropertyViewerColumn createNameColumn(TreeViewer viewer) {
		PropertyViewerColumn nameColumn = new PropertyViewerColumn() {
			// Placeholder text shown for a file with no name; getValue maps it back to "" so the
			// editor does not open with the placeholder as its text.
			private final String UNDEFINED = Messages.TablespaceDataFileTabForViewer__데이터_베이스_파일을_지정해_주세요_;
			private Image icon;

			public int getWidth() {
				return 300;
			}
			
			@Override
			public Image getImage(Object element) {
				// The icon is loaded from the plugin bundle only once. On failure the shared error
				// image is returned without caching, so the next call tries again.
				if(icon == null) {
					try {
						URL resource = Oracle10gPlugin.getDefault().getBundle().getResource("icons/datafile.png");
						try (InputStream stream = resource.openStream()) {
							icon = new Image(null, stream);
						}
					} catch (Exception e) {
						e.printStackTrace();
						return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
					}
				}
				return icon;
			}
			
			@Override
			public String getText(Object element) {
				DataFile dataFile = (DataFile) element;
				if(dataFile.getFileName() == null) {
					return UNDEFINED;
				}
				return dataFile.getFileName();
			}
			
			@Override
			protected Object getValue(Object element) {
				Object value = super.getValue(element);
				if(UNDEFINED.equals(value)) {
					return ""; //$NON-NLS-1$
				}
				return value;
			}

			protected Command getSetValueCommand(Object element, Object value) {
				Assert.isTrue(element instanceof DataFile);
				DataFile dataFile = (DataFile) element;
				// Blank or whitespace-only input stores null, which getText then shows as the
				// placeholder.
				if(value == null || value.toString().trim().isEmpty()) {
					return new SetCommand(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_FileName(), null);
				}
				return new SetCommand(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_FileName(), value);
			}
			
			@Override
			public void dispose() {
				// This column owns the loaded icon, so it releases it here.
				if(icon != null && !icon.isDisposed()) {
					icon.dispose();
					icon = null;
				}
				super.dispose();
			}

		};
		nameColumn.setHeaderText("Data file name"); //$NON-NLS-1$
		nameColumn.setCommandStack(getCommandStack());
		nameColumn.install(viewer);
		return nameColumn;
	}

	private PropertyViewerColumn createSizeColumn(TreeViewer viewer) {
		PropertyViewerColumn sizeColumn = new PropertyViewerColumn() {

			@Override
			public String getText(Object element) {
				DataFile dataFile = (DataFile) element;
				// A null size shows "(Undefined)" rather than the string "null".
				if(dataFile.getSize() == null) {
					return "(Undefined)";
				}
				return String.valueOf(dataFile.getSize());
			}
			
			protected Command getSetValueCommand(Object element, Object value) {
				Assert.isTrue(element instanceof DataFile);
				DataFile dataFile = (DataFile) element;
				try {
					// Input "2048" becomes 2048L. Non-numeric input such as "10MB" throws, the
					// exception is swallowed, and null is returned, so the size is left unchanged.
					long longValue = Long.parseLong(value.toString());
					return new SetCommand(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_Size(), longValue);
				} catch (Exception e) {
					// 명시적으로 오류를 통보하지 않습니다.
				}
				return null;
			}
			
			public int getWidth() {
				return 100;
			}
		};
		sizeColumn.setHeaderText("Size (byte)");										 //$NON-NLS-1$
		sizeColumn.setCommandStack(getCommandStack());
		sizeColumn.install(viewer);
		return sizeColumn;
	}

	private PropertyViewerColumn createReuseColumn(TreeViewer viewer) {
		PropertyViewerColumn reuseColumn = new PropertyViewerColumn() {
			private CheckboxCellEditor cellEditor;
			
			protected CellEditor getCellEditor(Object element) {
				// One checkbox editor is created lazily on the tree control and reused for every
				// row.
				if(cellEditor == null) {
					cellEditor = new CheckboxCellEditor((Composite) getViewer().getControl());
				}
				return cellEditor;
			}
			
			public int getWidth() {
				return 60;
			}

			@Override
			public Image getImage(Object element) {
				DataFile dataFile = (DataFile) element;
				if(dataFile.isReuse()) {
					return ExerdImages3.getImage("icon/common/selected.gif");
				}
				return ExerdImages3.getImage("icon/common/unselected.gif");
			}
			
			@Override
			public String getText(Object element) {
				DataFile dataFile = (DataFile) element;
				if(dataFile.isReuse()) {
					return Messages.TablespaceDataFileTabForViewer_설정;
				}
				return Messages.TablespaceDataFileTabForViewer_해제;
			}
			
			@Override
			protected Object getValue(Object element) {
				DataFile dataFile = (DataFile) element;
				// Returns a Boolean, which the checkbox editor toggles and getSetValueCommand
				// asserts.
				return dataFile.isReuse();
			}
			
			protected Command getSetValueCommand(Object element, Object value) {
				Assert.isTrue(element instanceof DataFile);
				Assert.isTrue(value instanceof Boolean);
				DataFile dataFile = (DataFile) element;
				Boolean isReuse = (Boolean) value;
				return new SetCommand(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_Reuse(), isReuse);
			}			
		};
		reuseColumn.setHeaderText("Reuse");				 //$NON-NLS-1$
		reuseColumn.setCommandStack(getCommandStack());
		reuseColumn.install(viewer);
		return reuseColumn;
	}
	
	/**
	 * Returns without doing anything when the viewer is not built, when there is no input or
	 * content provider, or when there are no elements; otherwise it selects the first element.
	 */
	protected void configure() {
		if(viewer == null) {
			return;
		}
		Object input = viewer.getInput();
		ITreeContentProvider contentProvider = (ITreeContentProvider) viewer.getContentProvider();
		if(input == null || contentProvider == null) {
			return;
		}

		// 첫번째 항목을 선택하도록 하자
		Object[] contents = contentProvider.getElements(input);
		if(contents == null) {
			return;
		}
		if(contents.length == 0) {
			return;
		}
		viewer.setSelection(new StructuredSelection(contents[0]));
	}
}
