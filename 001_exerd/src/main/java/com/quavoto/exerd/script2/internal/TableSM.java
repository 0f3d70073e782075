/*
 * Script wrapper for a table that builds fresh wrapper lists for its columns, indexes and
 * constraints on each call, all bound to the current thread's script context. Indexes and key
 * constraints both come from the table's column groups, filtered differently.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.emf.common.util.EList;

public class TableSM extends NameAndCommentOwnerSM<Table> {

	public TableSM(Table model) {
		super(model);
	}

	public ScriptableModelList<ColumnSM> getColumns() {
		ScriptableModelList<ColumnSM> result = new ScriptableModelList<>(ensureContext());
		for (Column eachColumn : model.getColumns()) {
			// Columns are wrapped directly rather than through toSM, so no context conversion is
			// involved.
			result.add(new ColumnSM(eachColumn));
		}
		return result;
	}

	public ScriptableModelList<IndexSM> getIndexes() {
		ScriptableModelList<IndexSM> result = new ScriptableModelList<>(ensureContext());
		EList<ColumnGroup> columnGroups = model.getColumnGroups();
		for (ColumnGroup each : columnGroups) {

			// 외래키 컬럼 그룹이면 인덱스를 사용하는 경우에만 추가
			if (each instanceof ForeignKeyColumnGroup) {
				if (((ForeignKeyColumnGroup) each).isUseIndexing() == false) {
					continue;
				}
			}
			// Every other column group, including primary and alternate key groups, becomes an
			// index wrapper.
			result.add(new IndexSM(each));

		}
		return result;
	}

	public ScriptableModelList<ConstraintSM<? extends Constraint>> getConstraints() {
		ScriptableModelList<ConstraintSM<? extends Constraint>> result = new ScriptableModelList<>(ensureContext());

		/* 값 체크 제약 조건 */
		for (CheckConstraint cc : model.getCheckConstraints()) {
			result.add(new CheckConstraintSM(cc));
		}

		/* 기본, 외래, 대체키 제약 조건 */
		for (ColumnGroup eachGroup : model.getColumnGroups()) {
			if (eachGroup instanceof PrimaryKeyColumnGroup) {
				result.add(new ConstraintSM(((PrimaryKeyColumnGroup) eachGroup).getPrimaryKeyConstraint()));
			} else if (eachGroup instanceof ForeignKeyColumnGroup) {
				result.add(new ConstraintSM(((ForeignKeyColumnGroup) eachGroup).getForeignKeyConstraint()));
			} else if (eachGroup instanceof AlternateKeyColumnGroup) {
				UniqueConstraint uniqueConstraint = ((AlternateKeyColumnGroup) eachGroup).getUniqueConstraint();
				// Alternate key groups without a unique constraint contribute nothing, and other
				// group kinds are ignored.
				if (uniqueConstraint != null) {
					result.add(new ConstraintSM(uniqueConstraint));
				}
			}
		}
		return result;
	}
}
