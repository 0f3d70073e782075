/*
 * Builds the auto-extend panel for a data file. An Auto Extend checkbox sits above a group holding
 * the Next size and Max size fields and an Unlimited checkbox, each bound to a DataFile feature.
 * inputChanged moves the refresher adapter from the old data file to the new one, binds the
 * editors and sets enablement. Next size and Unlimited follow Auto Extend, while Max size also
 * needs Unlimited to be off. The refresher applies the same rule whenever Auto Extend or Unlimited
 * is set.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.LongTextEcoreEditingSupport;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.propertyPages.PropertyControl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class FileDataDetailContents extends PropertyControl {
	/*---------------
	 *  Attributes
	 *-------------*/
	private final CommandStack commandStack;
    /* Control */
	private EcoreButtonFieldEditor autoExtendFieldEditor;
	private EcoreLongTextUnitFieldEditor nextSizeFieldEditor;
	private EcoreButtonFieldEditor unlimitedFieldEditor;
	private EcoreLongTextUnitFieldEditor maxSizeFieldEditor;

	/**
	 * The refresher is created on first use and then reused, so attach and detach always use the
	 * same adapter instance.
	 */
	private AdapterStub refresher;
	/**
	 * The current input, kept so dispose can detach the refresher from it.
	 */
	private DataFile dataFile;
	
	/*---------------
	 *  Constructor 
	 *-------------*/
	public FileDataDetailContents(CommandStack commandStack) {
		this.commandStack = commandStack;
	}
	/**
	 * 생성자
	 * 
	 * @param parent 부모 컴포짓
	 * @param commandStack Command 용 CommandStack
	 */
	public FileDataDetailContents(Composite parent, CommandStack commandStack) {
		// This constructor builds the controls at once; the single-argument one leaves
		// create(parent) to the caller.
		this.commandStack = commandStack;
		create(parent);
	}
	/*---------------------------
	 *  Accessing - output ports 
	 *-------------------------*/
	/**
	 * CommandStack 반환
	 * 
	 * @return Command 용 CommandStack
	 */
	protected CommandStack getCommandStack() {
		return this.commandStack;
	}
	/*---------------------
	 *  Override Method 
	 *-------------------*/
	protected Control createContents(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 20;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		// The checkbox is bound straight to the AutoExtend feature through the default editing
		// support.
		autoExtendFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, this.getCommandStack());
		autoExtendFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		autoExtendFieldEditor.setText("Auto Extend");

		/* grouping 처리 */
		Group autoExtendGroup = new Group(container, SWT.NONE);
		// Three columns per row: the first row holds a label, the Next size editor and a filler,
		// and the second row holds a label, the Max size editor and the Unlimited checkbox.
		layout = new GridLayout(3, false);
		autoExtendGroup.setLayout(layout);
		layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.horizontalIndent = 15;
		autoExtendGroup.setLayoutData(layoutData);

		/* Next Size Control */
		Label nextSizeLabel = new Label(autoExtendGroup, SWT.NONE);
		nextSizeLabel.setText("Next size: ");
		
		nextSizeFieldEditor = new EcoreLongTextUnitFieldEditor(autoExtendGroup, SWT.BORDER, this.getCommandStack());
		nextSizeFieldEditor.setEditingSupport(new LongTextEcoreEditingSupport());
		nextSizeFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		nextSizeFieldEditor.getContainer().setLayoutData(layoutData);
		// 추가부분 : 시각적 보정 효과를 위해 (현재 3칼럼 사용, with padding)
		Composite dumyComposite = new Composite(autoExtendGroup, SWT.NONE);
		// Zero width and height hints keep the filler invisible while it takes the third cell of
		// the first row, so the blue background never shows.
		dumyComposite.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_BLUE));
		layoutData = new GridData();
		layoutData.widthHint = 0; 
		layoutData.heightHint = 0; 
		dumyComposite.setLayoutData(layoutData);
		
		/* Max size Control */
		Label maxSizeLabel = new Label(autoExtendGroup, SWT.NONE);
		maxSizeLabel.setText("Max size: ");
		
		maxSizeFieldEditor = new EcoreLongTextUnitFieldEditor(autoExtendGroup, SWT.BORDER, this.getCommandStack());
		maxSizeFieldEditor.setEditingSupport(new LongTextEcoreEditingSupport());
		maxSizeFieldEditor.setNullText("(Undefined)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		maxSizeFieldEditor.getContainer().setLayoutData(layoutData);

		/* Unlimited Control */
		unlimitedFieldEditor = new EcoreButtonFieldEditor(autoExtendGroup, SWT.CHECK, this.getCommandStack());
		unlimitedFieldEditor.setText("Unlimited");
		unlimitedFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());

		return container;
	}

	protected void inputChanged(Object oldInput, Object newInput) {
		// Both inputs must be null or a DataFile; the cast fails for anything else.
		DataFile oldDataFile = (DataFile) oldInput;
		this.dataFile = (DataFile) newInput;

		// The refresher is detached from the old data file before switching, so edits to that file
		// no longer change these controls.
		if (oldDataFile != null && oldDataFile.eAdapters().contains(getRefresher())) {
			oldDataFile.eAdapters().remove(getRefresher());
		}
		
		// On a null input the old adapter is already gone, and the editors keep their previous
		// bindings and enablement.
		if (dataFile == null) {
			return;
		}
		
		dataFile.eAdapters().add(getRefresher());
		
		/* input의 속성들을 물린다. */
		autoExtendFieldEditor.setInput(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_AutoExtend());
		nextSizeFieldEditor.setInput(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_NextSize());
		maxSizeFieldEditor.setInput(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_MaxSize());
		unlimitedFieldEditor.setInput(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_Unlimited());

		/* Unlimited가 아니면 maxSize control에 input을 다시 물린다. */
		if (!unlimitedFieldEditor.getSelection()) {
			maxSizeFieldEditor.setInput(dataFile, Oracle10gPackage.eINSTANCE.getDataFile_MaxSize());
		}

		// For example, with Auto Extend on and Unlimited on, Next size and Unlimited are enabled
		// and Max size is disabled; with Auto Extend off, all three are disabled.
		nextSizeFieldEditor.setEnabled(dataFile.isAutoExtend());
		unlimitedFieldEditor.setEnabled(dataFile.isAutoExtend());
		maxSizeFieldEditor.setEnabled(dataFile.isAutoExtend() && !dataFile.isUnlimited());
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.propertyPages.PropertyControl#dispose()
	 */
	@Override
	public void dispose() {
		// The refresher is removed so the data file holds no reference to this disposed control.
		if (dataFile != null && dataFile.eAdapters().contains(getRefresher())) {
			dataFile.eAdapters().remove(getRefresher());
		}
	}
	
	/**
	 * @return DataFile 변경 시 control 상태를 갱신하는 adapter
	 */
	public AdapterStub getRefresher() {
		if (refresher == null) {
			refresher = new AdapterStub(Messages.FileDataDetailContents_속성_대화상자__테이블스페이스___데이터_파일_탭___Auto_Extend_갱신자) {
				public void notifyChanged(Notification notification) {
					if (notification.isTouch()) {
						return;
					}
					Object notifier = notification.getNotifier();
					if (! (notifier instanceof DataFile)) {
						return;
					}

					// Only SET events on DataFile change enablement. All three controls follow the
					// new Auto Extend value, and Max size also requires Unlimited to be off.
					if (notification.getEventType() == Notification.SET
							&& notification.getFeature() == Oracle10gPackage.eINSTANCE.getDataFile_AutoExtend()) {
						// set auto extend
						nextSizeFieldEditor.setEnabled(notification.getNewBooleanValue());
						// Max size uses the notifier's current Unlimited value, so turning Auto
						// Extend on still leaves Max size disabled while Unlimited is on.
						maxSizeFieldEditor.setEnabled(notification.getNewBooleanValue() && !((DataFile) notifier).isUnlimited());
						unlimitedFieldEditor.setEnabled(notification.getNewBooleanValue());
					}
					// Turning Unlimited on disables Max size, and turning it off enables it again.
					if (notification.getEventType() == Notification.SET
							&& notification.getFeature() == Oracle10gPackage.eINSTANCE.getDataFile_Unlimited()) {
						// unlimited
						maxSizeFieldEditor.setEnabled(!notification.getNewBooleanValue());
					}
				}
			};
		}
		return refresher;
	}
}
