package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

/**
 * Index의 Column 순서 검사에 대한 결과를 정의한다.
 */
public enum IndexColumnDiagnosis {
	/** Diagnosis가 모두 일치함 */
	FERFACT_MATCH,
	/** Diagnosis의 Column순서만 변경함 */
	ORDER_MISMATCH,
	/** Diagnosis 값이 변경됨 */
	DIFFERENCE
}
