/*
 * Edits a numeric model attribute held in kilobytes through a text field paired with a read-only
 * KB/MB/GB/TB combo. When the model is read (restoreValue, notifyChanged), the largest unit that
 * divides the stored value exactly is chosen, and the text shows the value in that unit. When the
 * text or the combo changes, handleEvent multiplies the typed number by the selected unit and
 * executes a set-value command on the command stack if the result differs from the stored value.
 * The inherited watch-modify flag is switched off around every programmatic update so the
 * resulting Modify events are not written back to the model.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class EcoreKiloBasedLongTextUnitFieldEditor extends EcoreTextFieldEditor {

	// model values are stored in kilobytes
	private static final int KILOBYTE = 1;
	/**
	 * Each unit constant counts kilobytes, so one GB is 1048576 model units; TERABYTE, 1073741824,
	 * still fits in an int.
	 */
	private static final int MEGABYTE = 1024;
	private static final int GIGABYTE = 1024 * 1024;
	private static final int TERABYTE = 1024 * 1024 * 1024;
	// Unit names shown in the combo.
	public static final String KILOBYTES = "KB";
	public static final String MEGABYTES = "MB";
	public static final String GIGABYTES = "GB";
	public static final String TERABYTES = "TB";
	/**
	 * Order matters: the combo is filled from this array, and convertToByte maps the combo's
	 * selection index back into it.
	 */
	public static final String[] SIZE_UNITS = { KILOBYTES, MEGABYTES, GIGABYTES, TERABYTES };
	/**
	 * Built lazily by getSizeUnits.
	 */
	private List<String> sizeUnitList;
	private Combo sizeUnitCombo;
	private Composite container;

	public EcoreKiloBasedLongTextUnitFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
		setEditingSupport(new LongTextEcoreEditingSupport());
	}

	/**
	 * Needs sizeUnitCombo to exist already, since create builds it. The combo listener forwards
	 * unit changes to handleEvent, so switching the unit rescales the number already typed: 3 with
	 * GB selected is stored as 3145728.
	 */
	protected void hookControl() {
		getControl().addFocusListener(new FocusListener() {

			public void focusLost(FocusEvent e) {
				try {
					// Turns the placeholder shown for a missing value back into a real null while
					// watching is off, so no model write follows.
					if (getText().equals(getNullText())) {
						setWatchModify(false);
						setControlValue(null);
						setWatchModify(true);
					}
				} catch (NumberFormatException ne) {
					setWatchModify(false);
					setControlValue(null);
					setWatchModify(true);
				}
			}

			// Text that is not a number, such as the null placeholder, is cleared when focus
			// arrives so the user types into an empty field.
			public void focusGained(FocusEvent e) {
				try {
					Long.parseLong(getText());
				} catch (NumberFormatException ne) {
					setWatchModify(false);
					setControlValue("");
					setWatchModify(true);
				}
			}
		});
		sizeUnitCombo.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				Object value = getEditingSupport().getValue(getOwner(), getFeature());
				value = String.valueOf(value);
				EcoreKiloBasedLongTextUnitFieldEditor.this.handleEvent(event);
			}
		});
		super.hookControl();
	}

	// 모델 초기 값을 읽어서 UI를 설정함
	protected void restoreValue() {
		Object value = getEditingSupport().getValue(getOwner(), getFeature());
		// An unset attribute becomes the string "null", whose parse fails, so it takes the catch
		// path: the first unit is selected and the field is emptied.
		value = String.valueOf(value);
		try {
			long longValue = Long.parseLong((String) value);
			setWatchModify(false);
			// For a model value of 2048 this selects MB, and the text is then set to 2.
			sizeUnitCombo.select(getSizeUnits().indexOf(getAvailableUnit(longValue))); // 콤보 선택이 변경될 때마다 handleEvent가
																						// 호출되기 때문에 context를
																						// 변경하지 않는 모드를 설정
			setWatchModify(true);
			setControlValue(String.valueOf(convertToSizeUnit(longValue)));
		} catch (Exception e) {
			setWatchModify(false);
			sizeUnitCombo.select(0);
			setControlValue(null);
			setWatchModify(true);
		}
	}

	// 모델 값에 따라 가용한 부분을 계산
	private String getAvailableUnit(long value) {
		String sizeUnit = KILOBYTES;
		// Units are tested from largest to smallest, so the first exact divisor wins. 2048 gives
		// MB; 1536 leaves a remainder against 1024 and stays KB. Zero or negative values pass no
		// test and fail the Assert.
		if (value >= TERABYTE && Math.IEEEremainder(value, TERABYTE) == 0)
			sizeUnit = TERABYTES;
		else if (value >= GIGABYTE && Math.IEEEremainder(value, GIGABYTE) == 0)
			sizeUnit = GIGABYTES;
		else if (value >= MEGABYTE && Math.IEEEremainder(value, MEGABYTE) == 0)
			sizeUnit = MEGABYTES;
		else if (value >= KILOBYTE && Math.IEEEremainder(value, KILOBYTE) == 0)
			sizeUnit = KILOBYTES;
		else
			Assert.isTrue(false, "뭔가 문제가 있음.");
		return sizeUnit;
	}

	// 콤보 값이 변경되거나 텍스트가 변경되는 경우에 호출되어 모델을 변경함
	@Override
	public void handleEvent(Event event) {
		// If the widget is gone but the editor is not, the editor is disposed first; after that
		// nothing more is done.
		if (this.getControl().isDisposed() && !this.isDisposed()) {
			this.dispose();
		}
		if (this.isDisposed()) {
			return;
		}
		if (this.isWatchModify()) {
			Object value = getControlValue();
			// Watching stays off for the whole update, so a notifyChanged call raised while the
			// command runs skips its refresh.
			setWatchModify(false);
			Command command = null;
			try {
				Long oldValue = null;
				String oldStringValue = (String) getEditingSupport().getValue(getOwner(), getFeature());
				if (oldStringValue != null) {
					oldValue = Long.parseLong(oldStringValue);
				}
				if (value instanceof String) {
					value = ((String) value).trim();
				}
				// An emptied field clears the model only when the model currently holds a value.
				if (value == null || value.toString().isEmpty()) {
					if (oldValue != null) {
						command = getSetModelValueCommand(null);
					}
				} else {
					Long longValue = Long.parseLong((String) value);
					// Example: 5 typed with MB selected becomes 5120 kilobytes.
					longValue = convertToByte(longValue); // UI 값을 모델 값으로 계산함.
					// 기존과 변화가 있을 때만 모델을 변경함. 새 값이 동일한 경우에는 모델을 변경하지 않음
					if (!longValue.equals(oldValue)) {
						if (isValueChanged(longValue)) {
							command = getSetModelValueCommand(String.valueOf(longValue));
						}
					}
				}
			} catch (Exception e) {
			}

			// Unparsable text or a failed conversion is swallowed by the empty catch above,
			// leaving command null and the model unchanged.
			if (command != null) {
				getCommandStack().execute(command);
			}

			// On focus out the field is redrawn from the model, which also normalises the unit:
			// 1024 typed with KB selected redisplays as 1 MB.
			if (event.type == SWT.FocusOut) {
				restoreValue();
				if (getEditingSupport().getErrorMessage() != null) {
					MessageDialog.openError(getControl().getShell(), "Error", editingSupport.getErrorMessage());
				}
			}
		}
		setWatchModify(true);
	}

	// 유저가 선택한 단위에 따라 모델 크기를 계산
	private long convertToByte(long value) {
		// The combo items come from SIZE_UNITS, so its selection index maps straight to a unit
		// name.
		String sizeUnit = SIZE_UNITS[sizeUnitCombo.getSelectionIndex()];
		long resultValue = value;
		if (KILOBYTES.equals(sizeUnit)) {
			// 이미 변환되었음.
		} else if (MEGABYTES.equals(sizeUnit))
			resultValue = value * MEGABYTE;
		else if (GIGABYTES.equals(sizeUnit))
			resultValue = value * GIGABYTE;
		else if (TERABYTES.equals(sizeUnit))
			resultValue = value * TERABYTE;
		else
			Assert.isTrue(false, "뭔가 문제가 있음.");
		return resultValue;
	}

	// 모델 크기에 따른 단위 계산
	private long convertToSizeUnit(long value) {
		long resultValue = value;
		// Uses the same largest-exact-divisor order as getAvailableUnit, so the number and the
		// unit it picks always agree: 3145728 becomes 3 with GB.
		if (value >= TERABYTE && Math.IEEEremainder(value, TERABYTE) == 0)
			resultValue = value / TERABYTE;
		else if (value >= GIGABYTE && Math.IEEEremainder(value, GIGABYTE) == 0)
			resultValue = value / GIGABYTE;
		else if (value >= MEGABYTE && Math.IEEEremainder(value, MEGABYTE) == 0)
			resultValue = value / MEGABYTE;
		else if (value >= KILOBYTE && Math.IEEEremainder(value, KILOBYTE) == 0)
			resultValue = value / KILOBYTE;
		else
			Assert.isTrue(false, "뭔가 문제가 있음.");
		return resultValue;
	}

	private List<String> getSizeUnits() {
		// Kept as a list so that indexOf can map a unit name to its combo position.
		if (sizeUnitList == null) {
			sizeUnitList = new ArrayList<String>();
			for (String sizeUnit : SIZE_UNITS) {
				sizeUnitList.add(sizeUnit);
			}
		}
		return sizeUnitList;
	}

	@Override
	public void notifyChanged(Notification notification) {
		if (this.getControl().isDisposed() && !this.isDisposed()) {
			this.dispose();
		}
		if (this.isDisposed()) {
			return;
		}
		// Model changes are shown only while watching is on, so echoes of this editor's own
		// commands are skipped.
		if (this.isWatchModify()) {
			Object value = getEditingSupport().getValue(getOwner(), getFeature());
			try {
				setWatchModify(false);
				if (value != null) {
					try {
						// The number and the unit both come from the same raw value. Anything
						// unparsable or below one unit blanks the field.
						long longValue = convertToSizeUnit(Long.parseLong((String) value));
						setControlValue(String.valueOf(longValue));
						sizeUnitCombo
								.select(getSizeUnits().indexOf(getAvailableUnit(Long.parseLong((String) value))));
					} catch (Exception e) {
						setControlValue(null);
					}
				} else {
					setControlValue(null);
				}
			} catch (Exception e) {
				setControlValue(null);
			}
		}
		setWatchModify(true);
	}

	public Combo getSizeUnitCombo() {
		return sizeUnitCombo;
	}

	public Composite getContainer() {
		return container;
	}

	protected Control create(Composite parent, int style) {
		// Union Widget
		container = new Composite(parent, SWT.NONE);
		// Two columns with no margins or spacing keep the text and the combo together as one
		// field.
		GridLayout layout = new GridLayout(2, Boolean.FALSE);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// Text Widget
		Control control = super.create(container, style);
		// The text fills the remaining width, starting from a 52 pixel hint.
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.widthHint = 52;
		control.setLayoutData(layoutData);

		// Size Unit Combo Widget
		sizeUnitCombo = new Combo(container, SWT.READ_ONLY | SWT.BORDER);
		sizeUnitCombo.setItems(SIZE_UNITS);
		// The combo is indented by the parent's grid spacing only when the parent uses a
		// GridLayout.
		if (parent.getLayout() instanceof GridLayout) {
			layoutData = new GridData();
			GridLayout parentLayout = (GridLayout) parent.getLayout();
			layoutData.horizontalIndent = parentLayout.horizontalSpacing;
			sizeUnitCombo.setLayoutData(layoutData);
		}
		// The text control is returned; the container is reachable only through getContainer.
		return control;
	}

}
