/*
 * Builds a property tab for an Oracle 10g index with four stacked sections: logging and
 * monitoring, key compression, parallel processing, and creation options. Each checkbox or integer
 * field is bound to one feature of the selected column group's IndexProperties and edits it
 * through the command stack. selectionChanged rebinds every editor to the newly selected index. A
 * single lazily created adapter, attached to the bound IndexProperties, keeps the parallel and
 * compression sub-fields in step with model changes, including undo and redo. dispose detaches
 * that adapter.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

public class IndexGeneralPropertyTab extends PropertyTab {
	
	private EcoreButtonFieldEditor loggingFieldEditor;
	private EcoreButtonFieldEditor monitoringFieldEditor;
	
	// 병렬 처리 관련 editors
	private EcoreButtonFieldEditor parallelFieldEditor;
	private EcoreIntegerTextFieldEditor degreeFieldEditor;
	private EcoreIntegerTextFieldEditor instancesFieldEditor;
	
	// 압축 키 관련 editors	
	private EcoreButtonFieldEditor keyCompressionFieldEditor;
	private EcoreIntegerTextFieldEditor compressColumnsFieldEditor;
	
	// 생성 옵션 관련 editors
	private EcoreButtonFieldEditor computerStaticsFieldEditor;
	private EcoreButtonFieldEditor sortFieldEditor;
	private EcoreButtonFieldEditor onlineFieldEditor;
	/**
	 * Kept as a field so its enabled state can follow the compression checkbox, both in the
	 * selection listener and in selectionChanged.
	 */
	private Label columnsLabel;
	
	/**
	 * The index properties the editors are currently bound to; the UI synchronizer is attached to
	 * this object while it is bound.
	 */
	private IndexProperties indexProperties;

	/**
	 * Created on first use by getUISynchronizer. The same instance must be returned every time, so
	 * that contains and remove on eAdapters find the one that was added.
	 */
	private AdapterStub uiSynchronizer;


	@Override
	protected void createContents(Composite parent) {
		Composite parentComposite = new Composite(parent, SWT.NONE);
		// A single column, so the sections stack vertically in the order they are created below.
		parentComposite.setLayout(new GridLayout(1, true));
		parentComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// basic 섹션
		createBasicSection(parentComposite);
		
		// 키 압축 섹션
		createKeyCompressionSection(parentComposite);
		
		// 병렬처리 섹션
		createParallelSection(parentComposite);
		
		// 생성 옵션 섹션
		createCreationOptionsSection(parentComposite);
	}

	private void createBasicSection(Composite parent) {
		Composite basicComposite = new Composite(parent, SWT.NONE);
		basicComposite.setLayout(new GridLayout(2, true));
		basicComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		loggingFieldEditor = new EcoreButtonFieldEditor(basicComposite, SWT.CHECK, getCommandStack());
		loggingFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		loggingFieldEditor.setText("Logging");
		
		monitoringFieldEditor = new EcoreButtonFieldEditor(basicComposite, SWT.CHECK, getCommandStack());
		monitoringFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		monitoringFieldEditor.setText("Monitoring");
	}

	private void createParallelSection(Composite parent) {
		
		Group parallelGroup = new Group(parent, SWT.NONE);
		parallelGroup.setLayout(new GridLayout(2, false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		parallelGroup.setLayoutData(data);
		
		
		// The checkbox edits a containment-style feature, not a boolean. A checked box means a
		// ParallelAttributes object is present.
		parallelFieldEditor = new EcoreButtonFieldEditor(parallelGroup, SWT.CHECK, getCommandStack());
		parallelFieldEditor.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {

				// The checkbox editor is expected to pass only Boolean values; any other type
				// fails the assertion.
				Assert.isTrue(value instanceof Boolean);
				
				Boolean state = (Boolean) value;
				if( state ){
					// Checking creates a fresh, empty ParallelAttributes, so the degree and
					// instances values start from their defaults rather than from earlier
					// settings.
					ParallelAttributes parallelAttributes = Oracle10gFactory.eINSTANCE.createParallelAttributes();
					return new SetCommand((ExerdModel) owner, feature, parallelAttributes);
				} else {
					return new UnSetCommand((ExerdModel) owner, feature);
				}
			}

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				// Parallel 속성값이 있으면 true 를 반환하고 아니면 false 를 반환
				if ( owner.eGet(feature) != null ){
					return true;
				} else {
					return false;
				}
			}
		});
		
		
		parallelFieldEditor.setText("Parallel");
		data = new GridData();
		data.horizontalSpan = 2;
		parallelFieldEditor.getControl().setLayoutData(data);
		
		// Enables degree and instances as soon as the user clicks, before any model notification
		// arrives. The synchronizer later rebinds them to the new ParallelAttributes.
		parallelFieldEditor.getControl().addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				degreeFieldEditor.setEnabled(parallelFieldEditor.getSelection());
				instancesFieldEditor.setEnabled(parallelFieldEditor.getSelection());
			}
		});
		
		Label degreeLabel = new Label(parallelGroup, SWT.NONE);
		degreeLabel.setText("Degree: ");
		data = new GridData();
		data.horizontalIndent = 20;
		degreeLabel.setLayoutData(data);
		
		degreeFieldEditor = new EcoreIntegerTextFieldEditor(parallelGroup, SWT.BORDER, getCommandStack());
		degreeFieldEditor.setNullText("(Default)");
		data = new GridData(GridData.FILL_HORIZONTAL);
		degreeFieldEditor.getControl().setLayoutData(data);
		// Starts disabled until selectionChanged finds existing parallel attributes on the bound
		// index.
		degreeFieldEditor.setEnabled(false);
		
		Label instancesLabel = new Label(parallelGroup, SWT.NONE);
		instancesLabel.setText("Instances: ");
		data = new GridData();
		data.horizontalIndent = 20;
		instancesLabel.setLayoutData(data);
		
		instancesFieldEditor = new EcoreIntegerTextFieldEditor(parallelGroup, SWT.BORDER, getCommandStack());
		instancesFieldEditor.setNullText("(Default)");
		data = new GridData(GridData.FILL_HORIZONTAL);
		instancesFieldEditor.getControl().setLayoutData(data);
		instancesFieldEditor.setEnabled(false);
		
	}

	private void createKeyCompressionSection(Composite parent ) {
		
		Group group = new Group(parent, SWT.NONE);
		// Three columns place the checkbox, the column-count field and its "Columns" label on one
		// row.
		group.setLayout(new GridLayout(3, false));
		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		group.setLayoutData(data);

		keyCompressionFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		keyCompressionFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport(){

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// Ignores the feature passed in and always sets the Compression feature, storing
				// the Boolean value directly.
				return new SetCommand((ExerdModel) owner, 
						Oracle10gPackage.eINSTANCE.getIndexProperties_Compression(), (Boolean)value);
			}
			
		});

		keyCompressionFieldEditor.setText("Key Compression: ");
		keyCompressionFieldEditor.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				compressColumnsFieldEditor.setEnabled(keyCompressionFieldEditor.getSelection());
				columnsLabel.setEnabled(keyCompressionFieldEditor.getSelection());
				
				// Unchecking blanks the column-count field, so a stale number is not shown for a
				// disabled option.
				if( !keyCompressionFieldEditor.getSelection()){
					
					// 선택하지 않으면 빈 값으로 바꿔줌
					compressColumnsFieldEditor.setText("");
				}
			}
			
		});
		
		
		compressColumnsFieldEditor = new EcoreIntegerTextFieldEditor(group, SWT.BORDER, getCommandStack());
		compressColumnsFieldEditor.setNullText("(Undefined)");
		data = new GridData();
		data.widthHint = 100;
		compressColumnsFieldEditor.setLayoutData(data);

		columnsLabel = new Label(group, SWT.NONE);
		columnsLabel.setText("Columns");
		// Disabled until the bound index reports that compression is on.
		columnsLabel.setEnabled(false);

	}

	private void createCreationOptionsSection(Composite parent) {
		
		Group group = new Group(parent, SWT.NONE);
		// Three equal columns keep the three creation options on one row.
		group.setLayout(new GridLayout(3, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText("Creation Options");
		
		computerStaticsFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		computerStaticsFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		computerStaticsFieldEditor.setText("Compute Statistics");
		
		sortFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		sortFieldEditor.setText("Sorted");
		sortFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport(){

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				
				IndexProperties indexProp = (IndexProperties) owner;
				Boolean state = (Boolean) value;
				
				// INDEX TYPE 이 BITMAP 인 경우 NOSORT 기능 사용 할 수 없음.
				if( indexProp.getUniqueness() == UniqueStatusEnum.BITMAP && !state ){
					MessageDialog.openInformation(parent.getShell(), Messages.IndexGeneralPropertyTab_인덱스_설정, 
						Messages.IndexGeneralPropertyTab_BITMAP_인덱스는_NOSORT_옵션을_사용_할_수_없습니다);
					// Puts the checkbox back to checked so the widget matches the unchanged model.
					// Returning null means no change command is produced.
					sortFieldEditor.setSelection(true);
					return null;
				}
				
				return super.getSetValueCommand(owner, feature, value);
			}
			
		});
		
		onlineFieldEditor = new EcoreButtonFieldEditor(group, SWT.CHECK, getCommandStack());
		onlineFieldEditor.setEditingSupport(new DefaultEcoreEditingSupport());
		onlineFieldEditor.setText("Online");
		
		
	}

	@Override
	protected void configure() {
		
	}

	public void selectionChanged(SelectionChangedEvent event) {
		
		// The first selected element is taken to be a ColumnGroup whose physical properties are
		// IndexProperties.
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		ParallelAttributes parallelAttributes = null;
		
		// Detaches the synchronizer from the previously bound index first, so changes to that
		// index no longer drive this tab's editors once another index is shown.
		if( indexProperties != null && indexProperties.eAdapters().contains(getUISynchronizer())){
			indexProperties.eAdapters().remove(getUISynchronizer());
		}
		
		ColumnGroup columnGroup = (ColumnGroup) selections.getFirstElement();
		if( !selections.isEmpty() ){
			indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
		}
		
		if( indexProperties != null ){
			parallelAttributes = indexProperties.getParallel();
			// Attaching here, after the new index is chosen, means only the currently displayed
			// index sends notifications to the shared adapter.
			indexProperties.eAdapters().add(getUISynchronizer());
		}
		
		loggingFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Logging());
		monitoringFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Monitoring());
		parallelFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Parallel());
		// The degree and instances editors are bound to the nested ParallelAttributes, not to the
		// index. When no parallel attributes exist they get null and are disabled just below.
		degreeFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Degree());
		instancesFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Instances());
		degreeFieldEditor.setEnabled(parallelAttributes != null);
		instancesFieldEditor.setEnabled(parallelAttributes != null);
		keyCompressionFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Compression());
		
		// Without bound properties, compression counts as off. Example: an index with compression
		// false gets its column-count field blanked and disabled, and the label greyed out.
		boolean isCompression = indexProperties != null ? indexProperties.isCompression() : false;
		compressColumnsFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_CompressColumns());
		// Blanking is done after setInput, so it overrides whatever value the binding has just
		// displayed.
		if( !isCompression )
			compressColumnsFieldEditor.setText("");
		compressColumnsFieldEditor.setEnabled(isCompression);
		columnsLabel.setEnabled(isCompression);
		
		computerStaticsFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_ComputeStatistics());
		sortFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Sorted());
		onlineFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Online());
	}

	@Override
	public void dispose() {
	
		// Same detach as in selectionChanged, so the model object does not keep a listener that
		// refers to the disposed editors.
		if( indexProperties != null && indexProperties.eAdapters().contains(getUISynchronizer())){
			indexProperties.eAdapters().remove(getUISynchronizer());
		}
		super.dispose();
	}
	
	private AdapterStub getUISynchronizer(){
		
		if( uiSynchronizer == null ){
			
			// The constructor argument is a message text taken from the Messages bundle.
			uiSynchronizer = new AdapterStub(Messages.IndexGeneralPropertyTab_속성_대화상자__인덱스___추가속성_탭_갱신자){
				
				public void notifyChanged(Notification notification) {
					
					// Touch notifications report no real value change, so they are skipped.
					// Notifications from anything other than IndexProperties are also ignored.
					if(notification.isTouch()) return;
					if( !(notification.getNotifier() instanceof IndexProperties) ) return;
					
					IndexProperties indexProperties = (IndexProperties)notification.getNotifier();
					ParallelAttributes parallelAttributes = null;

					// For the Parallel feature, the new value is either the freshly set
					// ParallelAttributes or null after an unset. Example: unchecking Parallel
					// produces a null new value, so degree and instances become disabled and are
					// bound to null.
					boolean useParallel = notification.getFeature() == Oracle10gPackage.eINSTANCE.getIndexProperties_Parallel();
					if( useParallel ){
						parallelAttributes = (ParallelAttributes) notification.getNewValue();
						degreeFieldEditor.setEnabled(parallelAttributes != null);
						instancesFieldEditor.setEnabled(parallelAttributes != null);
						degreeFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Degree());
						instancesFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Instances());
					}
					
					// For a Compression change, this repeats the key-compression and column-count
					// setup from selectionChanged, so undo and redo also update the dependent
					// field and its label.
					if( notification.getFeature() == Oracle10gPackage.eINSTANCE.getIndexProperties_Compression() ) {
						
						keyCompressionFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_Compression() );
						
						boolean isCompression = indexProperties != null ? indexProperties.isCompression() : false;
						compressColumnsFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_CompressColumns() );
						if( !isCompression )
							compressColumnsFieldEditor.setText("");
						compressColumnsFieldEditor.setEnabled(isCompression);
						columnsLabel.setEnabled(isCompression);
						
						keyCompressionFieldEditor.setInput((EObject) notification.getNotifier(), 
								Oracle10gPackage.eINSTANCE.getIndexProperties_Compression());
					}
				}

				// Returns no target and ignores setTarget, so the single adapter instance keeps no
				// back-reference to any model object. The bound index is tracked in the
				// indexProperties field instead.
				public Notifier getTarget() {
					return null;
				}

				public void setTarget(Notifier newTarget) {
					// 생략함
				}

				// Reports false for every type, so adapter lookups by type never return this
				// synchronizer.
				public boolean isAdapterForType(Object type) {
					return false;
				}
			};
		}
		
		return uiSynchronizer;
	}
}
