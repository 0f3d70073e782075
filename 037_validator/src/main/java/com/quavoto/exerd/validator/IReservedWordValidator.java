package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationType;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 예약어를 사용하고 있는지 판별하는 벨리데이터 입니다. 
 * 
 *
 */
public interface IReservedWordValidator {
	/**
	 * 검사를 수행하고 검사 결과를 리턴합니다. 
	 * 
	 * if you have set 'filter', then you can do checking only wanted object. 
	 * 
	 * @param validationType	검사에 사용할 검출기 개체 
	 * @param reserved			예약어 셋 
	 * @param editDomain		검사하는 대상 편집 도메인 개체 
	 * @param filter			검사를 수행하는 범위. 예를 들어, 특정 스키마 내부만 검사하고자 할 때 그 스키마를 filter로 설정 
	 * @param monitor			검사를 수행하며 경과를 통보할 모니터 객체 
	 */
	public List<IValidationResult> validate(IValidationType validationType, List<String> reserved,
			ExerdEditDomain editDomain, ExerdModel filter, IProgressMonitor monitor);
}
