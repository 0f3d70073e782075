package com.quavoto.exerd.product.oracle10g.refactoring;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

/**
 * 컬럼이 추가되거나 삭제, physical name의 변경시 제약조건에 어떻게 반영시킬것인지 결정하는 Policy 모델
 * 
 * 
 */
@Deprecated
public class ConstraintsRefactoringPolicy extends BaseRefactorPolicy {

	@Override
	public ExerdCommand onColumnMoved(Table table, Column column, int previousIndex, int newIndex) {
		
		// Column moves are handed to the base policy unchanged.
		return super.onColumnMoved(table, column, previousIndex, newIndex);
	}
	
	/**
	 * 컬럼이 삭제되었을 경우 처리를 위한 메소드.
	 * 
	 * @param table
	 *            컬럼이 삭제된 테이블
	 * @param column
	 *            삭제된 컬럼
	 * 
	 * @return 명령.
	 */
	public ExerdCommand onColumnRemoved(Table table, Column column) {		
		// Returns null for every removal, so constraints get no follow-up command here.
		return null;		
	}

	/**
	 * 컬럼의 physical name을 변경할때 처리 하기 위한 메소드 ex) PK, FK, CHECK, Trigger 등.
	 * 
	 * @param column
	 *            변경할 컬럼 객체
	 * @param newName
	 *            변경할 이름
	 * @return 명령.
	 */
	public ExerdCommand onColumnPhysicalNameChanged(Column column, String oldName, String newName) {	
		// Returns null for every rename, so constraints referring to the old name are not updated
		// here.
		return null;
	}
}
