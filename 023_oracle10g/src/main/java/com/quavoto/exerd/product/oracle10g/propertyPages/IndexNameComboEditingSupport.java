package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Index name을 combo 에디터로 보여주는 EditSupport 클래스
 * 
 */
@Deprecated
public class IndexNameComboEditingSupport extends AbstractEcoreComboEditingSupport {

	/**
	 * Only checked for null; no index names are ever read from it.
	 */
	private TableProperties tableProperties;

	/**
	 * {@link IndexNameComboEditingSupport}의 기본 생성자
	 * 
	 * @param isEmptyToNull
	 *            IndexName에 empty를 null로 지정할때 사용
	 */
	public IndexNameComboEditingSupport(boolean isEmptyToNull) {
		// The flag is only passed on to the base editing support.
		super(isEmptyToNull);
	}

	public TableProperties getTableProperties() {
		return tableProperties;
	}

	public void setTableProperties(TableProperties tableProperties) {
		this.tableProperties = tableProperties;
	}

	/**
	 * 멤버가 아닌 값을 set할 수 있는지 여부. 항상 false.
	 * 
	 * @see com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport#canSetEvenNonMember()
	 */
	protected boolean canSetEvenNonMember() {
		return false;
	}

	/**
	 * {@inheritDoc} 항상 빈 목록을 돌려준다.
	 * 
	 * @see com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport#getItems()
	 */
	protected List<?> getItems() {
		// A new empty list is returned on every call, whether or not tableProperties is set, so
		// the combo never offers entries.
		List<String> indexNames = new ArrayList<String>();
		if (tableProperties == null)
			return indexNames;

		return indexNames;
	}
}
