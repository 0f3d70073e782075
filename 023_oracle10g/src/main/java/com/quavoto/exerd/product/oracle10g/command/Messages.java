/*
 * Holds the localized labels for the commands in this package; NLS fills each public static field
 * at class load from the bundle entry whose key equals the field name.
 */
package com.quavoto.exerd.product.oracle10g.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle that NLS loads; its keys must match the field names
	 * below.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.command.messages"; //$NON-NLS-1$
	public static String DCreateBitmapIndexCommand_인덱스_생성;
	public static String DCreateNonUniqueIndexCommand_인덱스_생성;
	public static String DCreateTablespaceCommand_테이블스페이스_생성;
	public static String DCreateUniqueIndexCommand_유니크_제약_사항_생성;
	public static String DRemoveTablespaceCommand__0__테이블_스페이스를_참조하는_테이블이나_인덱스가_존재합니다;
	public static String DRemoveTablespaceCommand_테이블_스페이스_삭제;
	public static String DSetTablespaceNameCommand_테이블_스페이스_이름_설정;
	public static String MoveAboveIndexColumnExpressionCommand_선택된_인덱스_컬럼_표현식의_순서를_위로_이동;
	public static String MoveBelowIndexColumnExpressionCommand_선택된_인덱스_컬럼_표현식의_순서를_아래로_이동;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
