package com.quavoto.exerd.preference;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>ColumnPref.java</dd>
 * <dt><b>Triggered By</b></dt><dd>관련 없음</dd>
 * <dt><b>Called By</b></dt><dd>End User</dd>
 * <dt><b>Description</b></dt><dd>Column과 관련된 각종 사용자 설정에 대한 접근을 전역으로 제공하기 위한 클래스</dd>
 * </dl>  
 *
 */
public class ColumnPref {
	
}
