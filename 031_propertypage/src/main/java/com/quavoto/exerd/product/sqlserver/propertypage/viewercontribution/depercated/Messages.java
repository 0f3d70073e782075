/*
 * Holds the localized strings for these columns. NLS fills each public static field from the named
 * message bundle when the class is first loaded, matching fields to keys by name.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.depercated.messages"; //$NON-NLS-1$

	public static String XML_인덱스_이름_변경;
	public static String _이름을_지정해야합니다__;
	public static String _파일명을_지정해야합니다__;
	public static String 같은_논리_이름을_가진_XML_인덱스가_존재합니다_;
	public static String 같은_논리_이름을_가진_파일_그룹이_존재합니다_;
	public static String 같은_물리_이름을_가진_XML_인덱스가_존재합니다_;
	public static String 같은_물리_이름을_가진_파일_그룹이_존재합니다;
	public static String 파일_그룹_이름_변경;
	
	static
	{
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages()
	{
	}
}
