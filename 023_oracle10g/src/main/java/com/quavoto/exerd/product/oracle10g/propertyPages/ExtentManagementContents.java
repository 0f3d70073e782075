/*
 * Builds a tablespace's Extent Management group. Two radio buttons choose dictionary or local
 * management, two nested radios choose automatic or uniform extent sizes, and a field holds the
 * uniform extent size. inputChanged binds the top radios to the tablespace's extent-management
 * object and attaches an adapter to it. It then runs notifyToLocalManaged, which binds the
 * allocation radios only when management is LOCAL, and then notifyToAutoAllocateManaged, which
 * binds the size field only when it is also UNIFORM; otherwise they are bound to null. Model
 * notifications and radio clicks rerun this chain, so the nested controls follow the current
 * values. create must build the editors before any input is set.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.propertyPages.PropertyControl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;

public class ExtentManagementContents extends PropertyControl {
	/*---------------
	 *  Attributes
	 *-------------*/
	private final CommandStack commandStack;

	/**
	 * The tablespace last set as input; the local radio listener and the adapter use it to rerun
	 * the binding chain.
	 */
	private Tablespace input;

	/* control */
	private EcoreButtonFieldEditor localFieldEditor;
	private EcoreButtonFieldEditor dictionaryFieldEditor;
	private EcoreButtonFieldEditor autoAllocateFieldEditor;
	private EcoreButtonFieldEditor uniformFieldEditor;
	private EcoreLongTextUnitFieldEditor extentSizeFieldEditor;

	private AdapterStub uiSynchronizer;
	/**
	 * The object the adapter is attached to, kept so the adapter can be removed from that same
	 * object when the input changes or the control is disposed.
	 */
	private TablespaceExtentManagement extentManagement;

	/*---------------
	 *  Constructor
	 *-------------*/
	public ExtentManagementContents(Composite parent, CommandStack commandStack) {
		this(commandStack);
		create(parent);
	}

	/**
	 * Unlike the two-argument constructor, this one builds no controls; create(parent) must be
	 * called before any input is set.
	 */
	public ExtentManagementContents(CommandStack commandStack) {
		this.commandStack = commandStack;
	}
	/*---------------------------
	 *  Accessing - output ports
	 *-------------------------*/
	protected CommandStack getCommandStack() {
		return this.commandStack;
	}
	/*---------------------
	 *  Override Method
	 *-------------------*/
	protected Control createContents(Composite parent) {
		Group extentManagementGroup = new Group(parent, SWT.NONE);
		extentManagementGroup.setLayout(new GridLayout());
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		extentManagementGroup.setLayoutData(layoutData);
		extentManagementGroup.setText("Extent Management");

		/* Dictionary Managed control */
		dictionaryFieldEditor = new EcoreButtonFieldEditor(extentManagementGroup, SWT.RADIO, this.getCommandStack());
		dictionaryFieldEditor.setText("Dictionary Managed");
		// Each top radio reads the same ExtentManagement feature and reports itself selected only
		// when the value equals its own enum literal.
		dictionaryFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				if (owner.eGet(feature) == TablespaceExtentManagementEnum.DICTIONARY) {
					return true;
				} else {
					return false;
				}
			}
			
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				TablespaceExtentManagement tem = (TablespaceExtentManagement) owner;
				// A deselect event yields no command, so the radio cleared when Local is chosen
				// does not write anything.
				if (!booleanValue) {
					return null;
				}
				
				if (booleanValue) {
					// The enclosing tablespace is found by walking up the containers. A BigFile or
					// auto segment space tablespace refuses DICTIONARY: an error message is set
					// and null is returned, so the model keeps its value.
					Tablespace tablespace = tem.findContainer(Tablespace.class);
					if (tablespace.isBigFile()) {
						setErrorMessage(Messages.ExtentManagementContents_테이블_스페이스_이름_설정, Messages.ExtentManagementContents_BigFile_속성을_가진_테이블_스페이스는_Extent_Management의_속성이_Dictionary_Managed_속성을_가질_수_없습니다);
						return null;
					}
					// Auto Segment Space Management 사용 시 Dictionary Managed로 수정 불가.
					if (tablespace.isAutoSegmentSpace()) {
						setErrorMessage(Messages.ExtentManagementContents_테이블_스페이스_이름_설정, "Auto Segment space Management 속성을 가진 테이블 스페이스는  Dictionary Managed 속성을 가질 수 없습니다.");
						return null;
					}
				}
				
			    return new SetCommand(tem, feature, TablespaceExtentManagementEnum.DICTIONARY);
			}
		});
		dictionaryFieldEditor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Passing null unbinds the nested allocation and size editors right after the
				// click, without reading the model.
				ExtentManagementContents.this.notifyToLocalManaged(null);
			}
		});


		/* Local Managed */
		localFieldEditor = new EcoreButtonFieldEditor(extentManagementGroup, SWT.RADIO, this.getCommandStack());
		localFieldEditor.setText("Local Managed");
		localFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				if (owner.eGet(feature) == TablespaceExtentManagementEnum.LOCAL) {
					return true;
				} else {
					return false;
				}
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				TablespaceExtentManagement tem = (TablespaceExtentManagement) owner;
				
			    Boolean booleanValue = (Boolean) value;
			    // Selecting writes LOCAL; a deselect event here writes DICTIONARY instead of
			    // returning null as the dictionary radio does.
			    if (booleanValue) {
					return new SetCommand((ExerdModel) owner, feature, TablespaceExtentManagementEnum.LOCAL);
			    }
			    
			    // Local Managed를 Check하지 않으면.
			    ExtentManagementContents.this.dictionaryFieldEditor.setSelection(false);
			    return new SetCommand(tem, feature, TablespaceExtentManagementEnum.DICTIONARY);
			}
		});
		localFieldEditor.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Only the select event rebinds. The nested editors are rebound from the current
				// input, which enables them when the model already holds LOCAL.
				if (localFieldEditor.getSelection()) {
					ExtentManagementContents.this.notifyToLocalManaged(ExtentManagementContents.this.input);
				}
			}
		});

		/* 컨테이너 */
		Composite localContainer = new Composite(extentManagementGroup, SWT.BORDER);
		localContainer.setLayout(new GridLayout());
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 15;
		localContainer.setLayoutData(layoutData);

		autoAllocateFieldEditor = new EcoreButtonFieldEditor(localContainer, SWT.RADIO, this.getCommandStack());
		autoAllocateFieldEditor.setText("Auto Allocate Extent Sizes");
		autoAllocateFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				if (owner.eGet(feature) == TablespaceAllocationTypeEnum.SYSTEM) {
					return true;
				} else {
					return false;
				}
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				TablespaceAllocationTypeEnum commandValue = null;
				// As with the top radios, only the newly selected allocation radio produces a
				// command; the deselected one returns null.
				if (booleanValue) {
					commandValue = TablespaceAllocationTypeEnum.SYSTEM;
					return new SetCommand((ExerdModel) owner, feature, commandValue);
				}
				return null;
			}
		});

		uniformFieldEditor = new EcoreButtonFieldEditor(localContainer, SWT.RADIO, this.getCommandStack());
		uniformFieldEditor.setText("Uniform Extent Sizes");
		uniformFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				if (owner.eGet(feature) == TablespaceAllocationTypeEnum.UNIFORM) {
					return true;
				} else {
					return false;
				}
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				TablespaceAllocationTypeEnum commandValue = null;
				if (booleanValue) {
					commandValue = TablespaceAllocationTypeEnum.UNIFORM;
					return new SetCommand((ExerdModel) owner, feature, commandValue);
				}
				return null;
			}
		});

		/* Uniform Extent sizes */
		Composite uniformContainer = new Composite(localContainer, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		uniformContainer.setLayout(layout);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalIndent = 15;
		uniformContainer.setLayoutData(layoutData);
		extentSizeFieldEditor = new EcoreLongTextUnitFieldEditor(uniformContainer, SWT.BORDER, this.getCommandStack());
		// The field shows "(Undefined)" when the extent size is null.
		extentSizeFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		extentSizeFieldEditor.getContainer().setLayoutData(layoutData);
		extentSizeFieldEditor.setEnabled(false);

		return parent;
	}

	protected void inputChanged(Object oldInput, Object newInput) {
		// The adapter is detached from the previous extent-management object first, so that object
		// no longer drives these controls.
		if (extentManagement != null && extentManagement.eAdapters().contains(getUiSynchronizer())) {
			extentManagement.eAdapters().remove(getUiSynchronizer());
		}
		
		/* set new input */
		input = (Tablespace) newInput;
		// newInput must be a non-null Tablespace; a null input throws NullPointerException on this
		// call.
		extentManagement = input.getExtentmanagementInfo();
		// When the tablespace has no extent-management info, no adapter is attached and every
		// editor ends up bound to a null owner.
		if (extentManagement != null) {
			extentManagement.eAdapters().add(getUiSynchronizer());
		}
		
		/* Dictionary Managed 인 경우, Management 탭 control 변화 */
		localFieldEditor.setInput(extentManagement, Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_ExtentManagement());
		dictionaryFieldEditor.setInput(extentManagement, Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_ExtentManagement());

		// The input is passed rather than null, so the nested editors follow the model's current
		// values.
		notifyToLocalManaged(input);
	}

	/**
	 * The owner stays null unless management is LOCAL. For example, DICTIONARY or a null
	 * tablespace binds both allocation radios to null.
	 */
	private void notifyToLocalManaged(Tablespace tablespace) {
		ExerdModel owner = null;
		TablespaceExtentManagement extentManagement = null;
		if (tablespace != null) {
			extentManagement = tablespace.getExtentmanagementInfo();
		}
		
		/* Local Managed라면, pinning 처리. */
		if (extentManagement != null && (extentManagement.getExtentManagement() == TablespaceExtentManagementEnum.LOCAL)) {
			owner = extentManagement;
		}
		
		autoAllocateFieldEditor.setInput(owner, Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_AllocationType());
		uniformFieldEditor.setInput(owner, Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_AllocationType());

		// The size field is rebound on every pass, so a change of management also rebinds it.
		notifyToAutoAllocateManaged(tablespace);
	}

	private void notifyToAutoAllocateManaged(Tablespace tablespace) {
		ExerdModel owner = null;
		TablespaceExtentManagement extentManagement = null;
		if (tablespace != null) {
			extentManagement = tablespace.getExtentmanagementInfo();
		}
		// The size field is bound only for LOCAL with UNIFORM; for example, LOCAL with SYSTEM or
		// DICTIONARY with UNIFORM binds it to null.
		if (extentManagement != null && (extentManagement.getExtentManagement() == TablespaceExtentManagementEnum.LOCAL)
		        && (extentManagement.getAllocationType() == TablespaceAllocationTypeEnum.UNIFORM)) {
			owner = extentManagement;
		}
		extentSizeFieldEditor.setInput(owner, Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_UniformExtentSizes());
	}

	/**
	 * @return extentManagement 값 변경 시 control을 갱신하는 adapter
	 */
	public AdapterStub getUiSynchronizer() {
		// The adapter is created once and reused, so the contains and remove calls always refer to
		// the same instance.
		if (uiSynchronizer == null) {
			uiSynchronizer = new AdapterStub(Messages.ExtentManagementContents_속성_대화상자__테이블스페이스___물리속성_탭___Extent_Management_갱신자) {
				public void notifyChanged(Notification notification) {
					// Touch notifications carry no change of value, so nothing is rebound.
					if (notification.isTouch()) {
						return;
					}

					Object notifier = notification.getNotifier();
					if (! (notifier instanceof TablespaceExtentManagement)) {
						return;
					}
					
					// A change of management reruns the whole chain, while a change of allocation
					// type reruns only the size step. Both read the input field, not the notifier.
					if (notification.getFeature() == Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_ExtentManagement()) {
						notifyToLocalManaged(input);
					} else if (notification.getFeature() == Oracle10gPackage.eINSTANCE.getTablespaceExtentManagement_AllocationType()) {
						notifyToAutoAllocateManaged(input);
					}
				}

			};
		}

		return uiSynchronizer;
	}


	/* (non-Javadoc)
	 * @see com.quavoto.exerd.propertyPages.PropertyControl#dispose()
	 */
	@Override
	public void dispose() {
		// The adapter is removed before disposal so the model object holds no reference to this
		// disposed control.
		if (extentManagement != null && extentManagement.eAdapters().contains(getUiSynchronizer())) {
			extentManagement.eAdapters().remove(getUiSynchronizer());
		}

		super.dispose();
	}
}
