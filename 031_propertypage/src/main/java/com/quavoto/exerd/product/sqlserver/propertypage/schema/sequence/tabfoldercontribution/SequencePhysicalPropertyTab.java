/*
 * Shows and edits the physical settings of a SQL Server sequence: data type, precision, start,
 * increment, min, max, cycle flag and cache value. createContents lays out a two-column grid of
 * labels and field editors, all sharing the tab's command stack. selectionChanged moves one lazily
 * built change adapter from the previous Sequence to the newly selected one, and through update
 * binds every editor to its matching feature. updateUI enables the precision field only for
 * DECIMAL and NUMERIC. It runs after binding and again whenever the adapter sees the data type set
 * or unset. dispose detaches the adapter so the model stops notifying the tab.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SequenceDataType;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class SequencePhysicalPropertyTab extends PropertyTab {

	/**
	 * Sequence currently bound to the editors and carrying the refresher adapter; null when the
	 * selection's first element is not a Sequence. updateUI and the adapter read this field
	 * instead of their parameters.
	 */
	private Sequence fSequence;
	private EcoreComboFieldEditor fSequenceDataTypeFieldEditor;
	private EcoreDecimalTextFieldEditor fPrecisionFieldTypeEditor;
	private EcoreDecimalTextFieldEditor fStartValueFieldEditor;
	private EcoreDecimalTextFieldEditor fIncrementValueFieldEditor;
	private EcoreDecimalTextFieldEditor fMinValueFieldEditor;
	private EcoreDecimalTextFieldEditor fMaxValueFieldEditor;
	private EcoreButtonFieldEditor fCycleFieldEditor;
	private EcoreDecimalTextFieldEditor fCacheValueEditor;
	/**
	 * Created on the first getRefresher call and reused afterwards, so the same instance can be
	 * found in eAdapters and removed from it.
	 */
	private TracableEContentAdapter fRefresher;

	@Override
	protected void createContents(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		// operator_doubleArrow applies the procedure to the container and returns it, so the
		// reassignment keeps the same composite.
		container = ObjectExtensions.operator_doubleArrow(container, new Procedures.Procedure1<Composite>() {

			public void apply(Composite it) {

				// Columns are not forced to equal width. Each block below adds one label and then
				// one editor, so each pair forms one row; adding a control without its pair would
				// shift every later row.
				GridLayout gridLayout = new GridLayout(2, false);
				it.setLayout(gridLayout);

				GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
				it.setLayoutData(gridData);
			}

		});

		// Data Type
		{
			Label fDataTypeLabel = new Label(container, SWT.BORDER);
			fDataTypeLabel.setText("데이터 타입 : ");

			// READ_ONLY limits the combo to the listed literals, with no free text.
			int style = SWT.BORDER | SWT.READ_ONLY;

			CommandStack commandStack = super.getCommandStack();
			fSequenceDataTypeFieldEditor = new EcoreComboFieldEditor(container, style, commandStack);
			ObjectExtensions.operator_doubleArrow(fSequenceDataTypeFieldEditor,
					new Procedures.Procedure1<EcoreComboFieldEditor>() {

						public void apply(EcoreComboFieldEditor it) {

							// 컨트롤 영역 레이아웃 설정
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);

							it.setLayoutData(gridData);

							// 필드 편집 유효성 검증기
							AbstractEcoreComboEditingSupport editingSupport = new AbstractEcoreComboEditingSupport(
									true) {

								// The editing support's items come from SequenceDataType.VALUES,
								// the same list, in the same order, whose literals fill the combo
								// below.
								@Override
								protected List<?> getItems() {
									return SequenceDataType.VALUES;
								}

							};

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// Combo Items Setting
							it.setItems(getSequenceDataType());
						}
					});
		}

		// Precision
		{
			Label prcisionLabel = new Label(container, SWT.BORDER);
			prcisionLabel.setText("Precision : ");

			CommandStack commandStack = super.getCommandStack();
			// The enabled state of this editor is set by updateUI from the data type, not here.
			fPrecisionFieldTypeEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fPrecisionFieldTypeEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Start Value
		{
			Label startValueLabel = new Label(container, SWT.BORDER);
			startValueLabel.setText("Start : ");

			CommandStack commandStack = super.getCommandStack();
			fStartValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fStartValueFieldEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Increment Value
		{
			Label incrementValueLabel = new Label(container, SWT.BORDER);
			incrementValueLabel.setText("Increment : ");

			CommandStack commandStack = super.getCommandStack();
			fIncrementValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fIncrementValueFieldEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Min Value
		{
			Label incrementValueLabel = new Label(container, SWT.BORDER);
			incrementValueLabel.setText("Min Value : ");

			CommandStack commandStack = super.getCommandStack();
			fMinValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fMinValueFieldEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Max Value
		{
			Label maxValueLabel = new Label(container, SWT.BORDER);
			maxValueLabel.setText("Max Value : ");

			CommandStack commandStack = super.getCommandStack();
			fMaxValueFieldEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fMaxValueFieldEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Cycle
		{
			Label cycleLabel = new Label(container, SWT.BORDER);
			cycleLabel.setText("Cycle : ");

			CommandStack commandStack = super.getCommandStack();
			// SWT.CHECK renders the cycle flag as a checkbox, which uses the default editing
			// support instead of the decimal one used by the numeric fields.
			fCycleFieldEditor = new EcoreButtonFieldEditor(container, SWT.CHECK, commandStack);
			ObjectExtensions.operator_doubleArrow(fCycleFieldEditor,
					new Procedures.Procedure1<EcoreButtonFieldEditor>() {

						public void apply(EcoreButtonFieldEditor it) {

							// 필드 편집 유효성 검증기
							DefaultEcoreEditingSupport editingSupport = new DefaultEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Button control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}

		// Cache Value
		{
			Label cacheValue = new Label(container, SWT.BORDER);
			cacheValue.setText("Cache Value : ");

			CommandStack commandStack = super.getCommandStack();
			fCacheValueEditor = new EcoreDecimalTextFieldEditor(container, SWT.BORDER, commandStack);
			ObjectExtensions.operator_doubleArrow(fCacheValueEditor,
					new Procedures.Procedure1<EcoreDecimalTextFieldEditor>() {

						public void apply(EcoreDecimalTextFieldEditor it) {

							// 필드 편집 유효성 검증기
							DecimalTextEcoreEditingSupport editingSupport = new DecimalTextEcoreEditingSupport();

							// EditingSupport 등록
							it.setEditingSupport(editingSupport);

							// 컨트롤 영역 레이아웃 설정
							Text control = it.getControl();
							GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
							control.setLayoutData(gridData);
						}
					});
		}
	}

	/**
	 * Collects each SequenceDataType literal into a String array in VALUES order. For example,
	 * with three values the result has length three and index i holds the literal of
	 * VALUES.get(i).
	 */
	private String[] getSequenceDataType() {
		List<String> sequenceDataTypeList = new ArrayList<String>();

		for (SequenceDataType sequenceDataType : SequenceDataType.VALUES) {
			sequenceDataTypeList.add(sequenceDataType.getLiteral());
		}

		return sequenceDataTypeList.toArray(new String[sequenceDataTypeList.size()]);

	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		// Detaches the refresher from the previous sequence first, so a sequence never keeps it
		// after losing selection. Reselecting the same sequence removes the adapter and adds it
		// again, leaving one copy.
		boolean hasSequence = ObjectExtensions.operator_tripleNotEquals(fSequence, null);
		if (hasSequence) {
			boolean containsAdapter = fSequence.eAdapters().contains(getRefresher());
			if (containsAdapter) {
				fSequence.eAdapters().remove(getRefresher());
			}

		}

		Sequence sequence = null;

		ISelection iSelection = event.getSelection();
		IStructuredSelection selection = (IStructuredSelection) iSelection;

		// 선택된 object 읽기
		{
			Object firstElement = selection.getFirstElement();
			// A non-Sequence element, or an empty selection where getFirstElement returns null,
			// leaves sequence null.
			boolean matchSequence = firstElement instanceof Sequence;
			if (matchSequence) {

				sequence = (Sequence) selection.getFirstElement();
				sequence.eAdapters().add(getRefresher());
			}
		}

		// Stored before update, so that update and updateUI, which read fSequence, see the new
		// sequence.
		fSequence = sequence;

		boolean nullSequence = ObjectExtensions.operator_equals(sequence, null);
		// With no sequence the editors are not rebound and keep their previous inputs.
		if (nullSequence) {
			return;
		}

		update(sequence);
	}

	/**
	 * Binds each editor to its Sequence feature on fSequence, which selectionChanged has just set
	 * equal to the parameter, then refreshes the precision state.
	 */
	private void update(Sequence sequence) {
		{// UI Update

			// Data Type
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_SequenceDataType();
				fSequenceDataTypeFieldEditor.setInput(fSequence, feature);

			}

			// Precision
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_Precision();
				fPrecisionFieldTypeEditor.setInput(fSequence, feature);
			}

			// Start Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_Start();
				fStartValueFieldEditor.setInput(fSequence, feature);
			}

			// Increment Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_Increment();
				fIncrementValueFieldEditor.setInput(fSequence, feature);
			}

			// Min Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_MinValue();
				fMinValueFieldEditor.setInput(fSequence, feature);
			}

			// Max Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_MaxValue();
				fMaxValueFieldEditor.setInput(fSequence, feature);
			}

			// Cycle Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_Cycle();
				fCycleFieldEditor.setInput(fSequence, feature);
			}

			// Cache Value
			{
				EStructuralFeature feature = SqlServerPackage.eINSTANCE.getSequence_CacheValue();
				fCacheValueEditor.setInput(fSequence, feature);
			}

			// Runs after binding so that precision enablement matches the data type just shown.
			updateUI(sequence);
		}
	}

	/**
	 * Reads the data type from fSequence and ignores the parameter. Only DECIMAL and NUMERIC
	 * enable precision; the five other listed cases disable it. A null type or any unlisted value
	 * leaves the enabled state as it was. For example, changing DECIMAL to INT disables precision.
	 */
	private void updateUI(Sequence sequence) {

		SequenceDataType dataType = fSequence.getSequenceDataType();

		// Without this check, a null data type would make the enum switch throw
		// NullPointerException.
		if (dataType != null) {
			switch (dataType) {
			case NONE:
				fPrecisionFieldTypeEditor.setEnabled(false);
				break;
			case BIGINT:
				fPrecisionFieldTypeEditor.setEnabled(false);
				break;
			case INT:
				fPrecisionFieldTypeEditor.setEnabled(false);
				break;
			case TINYINT:
				fPrecisionFieldTypeEditor.setEnabled(false);
				break;
			case SMALLINT:
				fPrecisionFieldTypeEditor.setEnabled(false);
				break;
			case DECIMAL:
				fPrecisionFieldTypeEditor.setEnabled(true);
				break;
			case NUMERIC:
				fPrecisionFieldTypeEditor.setEnabled(true);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Builds one adapter per tab on first use and returns that same instance to every caller. This
	 * is what lets selectionChanged and dispose find it with contains and remove it.
	 */
	protected TracableEContentAdapter getRefresher() {

		boolean nullRefresher = ObjectExtensions.operator_equals(fRefresher,
				null);
		if (nullRefresher) {
			fRefresher = new TracableEContentAdapter("시퀀스 속성 갱신") {

				@Override
				public void notifyChanged(Notification notification) {
					// super is called before any early return, so the base class sees every
					// notification.
					super.notifyChanged(notification);

					// Touch notifications report no value change and are skipped.
					boolean touch = notification.isTouch();
					if (touch) {
						return;
					}

					// Only notifications from a Sequence are handled, and ADD and REMOVE among
					// them do nothing.
					boolean bSequence = notification.getNotifier() instanceof Sequence;
					if (bSequence) {

						switch (notification.getEventType()) {
						case Notification.ADD:
						case Notification.REMOVE: {
						}
							break;
						case Notification.SET:
						case Notification.UNSET: {
							Object feature = notification.getFeature();
							EAttribute attribute = SqlServerPackage.eINSTANCE
									.getSequence_SequenceDataType();

							// The identity comparison works because the package singleton hands
							// out a single EAttribute instance per feature. Only a data type
							// change triggers a precision refresh.
							boolean expr = feature == attribute;
							if (expr) {
								Object notifier = notification.getNotifier();
								Sequence sequence = (Sequence) notifier;
								// fSequence is replaced by the result of findContainer before
								// updateUI reads it.
								fSequence = sequence
										.findContainer(Sequence.class);

								updateUI(fSequence);
							}
						}
						default:
							break;
						}
					}
				}
			};
		}

		return fRefresher;
	}

	@Override
	public void dispose() {

		// Detaches the refresher so the last sequence stops notifying this tab after disposal;
		// super.dispose runs afterwards.
		boolean hasSequence = ObjectExtensions.operator_tripleNotEquals(fSequence,
				null);
		if (hasSequence) {
			boolean containsAdapter = fSequence.eAdapters().contains(
					getRefresher());
			if (containsAdapter) {
				fSequence.eAdapters().remove(getRefresher());
			}

		}

		super.dispose();
	}

}
