package com.quavoto.exerd.product.sqlserver.propertypage.table.column.viewercontribution;

import com.quavoto.exerd.command.DSetDefaultValue;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

/**
 * 기본값 컬럼정보 관련 컨트롤 정의
 */
public class DefaultValueViewerColumnContents extends PropertyViewerColumn {

	public DefaultValueViewerColumnContents() {
		super();
	}

	/**
	 * 셀 에디팅 가능 여부 판단
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#canEdit(Object)
	 */
	protected boolean canEdit(Object element) {
		// Anything other than a Column cannot be edited.
		if (!(element instanceof Column))
			return false;
		Column column = (Column) element;
		ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
		// 자동 생성 열이거나, 계산된 열인 경우는 편집이 불가능함
		if ((columnProperties.getIdentity() != null) || columnProperties.getComputedColumnDetail() != null) {
			return false;
		}
		return true;
	}

	/**
	 * 셀 글씨 색상 관련 처리
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getForeground(java.lang.Object)
	 */
	@Override
	public Color getForeground(Object element) {
		// Gray marks a column where the default cannot be used, or where no default value exists.
		// Red means both Domain and DefaultValue are explicitly set. Blue means Domain is set
		// while DefaultValue is not, even though getDefaultValue() returns a value.
		Assert.isTrue(element instanceof Column);
		Column column = (Column) element;
		ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
		// 자동 생성 열이 아닌 경우
		if (columnProperties.getIdentity() == null && column.getDefaultValue() != null) {
			// 계산된 열이 아닌 경우
			if (columnProperties.getComputedColumnDetail() == null) {
				final boolean isDomainSetted = column.eIsSet(ExerdPackage.eINSTANCE.getColumn_Domain());
				final boolean isLogicalTypeSetted = column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DefaultValue());
				if (isDomainSetted && isLogicalTypeSetted) {
					return Display.getDefault().getSystemColor(SWT.COLOR_RED);
				} else if (isDomainSetted && !isLogicalTypeSetted) {
					return Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
				} else {
					// null leaves the viewer's normal text color.
					return null;
				}
			} else {
				// 기본값을 사용할수 없음
				return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
			}
		} else {
			// 기본값을 사용할수 없음
			return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
		}
	}

	/**
	 * 열의 기본 사이즈 설정
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getWidth()
	 */
	public int getWidth() {
		return 100;
	}

	/**
	 * 셀 에디팅을 위한 커맨드 생성
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getSetValueCommand(java.lang.Object, java.lang.Object)
	 */
	protected Command getSetValueCommand(Object element, Object value) {
		Assert.isTrue(element instanceof Column);
		String stringValue = (String) value;
		Column column = (Column) element;
		// 현재 기본값과 동일한 값일 경우
		if (value.equals(column.getDefaultValue())
				|| (stringValue.trim().isEmpty() && column.getDefaultValue() == null))
			return null;

		final DynamicCommand command;
		// Empty or whitespace-only text clears the default, so "  " becomes null. Other text is
		// kept as typed, spaces included.
		if (stringValue != null && !stringValue.trim().isEmpty()) {
			command = new DSetDefaultValue(column, stringValue);
		} else {
			command = new DSetDefaultValue(column, null);
		}
		return command;
	}

	/**
	 * 셀 에디팅 완료 시 셀 텍스트 설정
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getText(java.lang.Object)
	 */
	@Override
	public String getText(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column) element;
		ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
		// 자동 생성 열도 계산된 열도 아닌 경우
		if (columnProperties.getIdentity() == null && columnProperties.getComputedColumnDetail() == null) {
			// Identity and computed columns show a fixed "cannot be used" text instead of any
			// stored default.
			return column.getDefaultValue() == null ? Messages.Table_Column_Viewercontribution_None
					: column.getDefaultValue();
		} else {
			return Messages.Table_Column_Viewercontribution_CanNotBeUsed;
		}
	}

	/**
	 * 셀 에디팅 시 에디터에 값 리턴
	 *
	 * @see com.quavoto.exerd.propertyPages.PropertyViewerColumn#getValue(java.lang.Object)
	 */
	@Override
	protected Object getValue(Object element) {
		Assert.isTrue(element instanceof Column);
		Column column = (Column) element;
		// A null default becomes "" so the cell editor always receives a String.
		return column.getDefaultValue() == null ? "" : column.getDefaultValue();
	}

}
