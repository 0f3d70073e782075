package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.merge.model.FailReason;
import com.quavoto.exerd.diff.merge.model.MergingContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 밀치기 실패했을 때 사용하는 예외
 */
public class PushException extends Exception {

	/**
	 * Identifies the serialized form of this class.
	 */
	private static final long serialVersionUID = 865411781388896835L;
	
	/** 밀치기 실패 사유 */
	private List<FailReason> reasons;
	/** Context object */
	private final MergingContext mergingContext;

	public MergingContext getMergingContext() {
		return mergingContext;
	}

	/**
	 * 생성자
	 * 
	 * @param reasons
	 */
	public PushException(MergingContext mergingContext, Collection<FailReason> reasons) {
		super();
		this.mergingContext = mergingContext;
		// The reasons are copied, so later changes to the caller's collection are not seen here. A
		// null collection throws.
		this.reasons = new ArrayList<FailReason>(reasons);
	}
	
	/**
	 * 밀치기 실패 사유를 반환한다.
	 * 
	 * @return
	 */
	public List<FailReason> getReasons() {
		return reasons;
	}

	/**
	 * 밀치기 실패 사유를 설정한다.
	 * 
	 * @param reasons
	 */
	public void setReasons(List<FailReason> reasons) {
		// This stores the given list as is, without copying it.
		this.reasons = reasons;
	}
}
