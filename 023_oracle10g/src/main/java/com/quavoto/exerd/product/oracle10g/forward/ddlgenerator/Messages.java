/*
 * Holds localized message strings for these DDL generators. NLS.initializeMessages runs when the
 * class loads and fills each public static String field from the bundle entry whose key matches
 * the field name. The private constructor keeps the class from being instantiated.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * The bundle base name must match the messages properties resource in this package, or the
	 * fields will not receive their texts.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.messages"; //$NON-NLS-1$
	public static String DDLCommonGenerator_24;
	
	public static String DDLCommonGenerator__지정_되지_않음_;
	
	public static String DDLCommonGenerator_PCTFREE_속성_값의_범위가_올바르지_않아_속성이_추가되지_않았습니다__0___99_사이의_값을_지정해야합니다__;
	
	public static String DDLCommonGenerator_PCTUSED_속성_값의_범위가_올바르지_않아_속성이_추가되지_않았습니다__0___99_사이의_값을_지정해야합니다__;
	
	public static String 포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다;
	
	public static String DDLCommentGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다;
	
	public static String DDLIndexGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다;
	
	public static String DDLIndexGenerator__0_에_대한_처리_코드가_작성되지_않아_인덱스를_생성_할_수_없습니다;
	
	public static String DDLIndexGenerator_지원하지_않는_컬럼_그룹입니다;
	
	public static String DDLTableGenerator_포워드_엔지니어링_요청서의_테이블_목록에_테이블이_아닌_요소가_존재합니다;
	
	public static String DDLTablespaceGenerator_포워드_엔지니어링_요청서의_테이블스페이스_목록에_테이블스페이스가_아닌_요소가_존재합니다;
	
	public static String DDLConstraintGenerator_지원하지_않는_식별_컬럼_그룹입니다;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
