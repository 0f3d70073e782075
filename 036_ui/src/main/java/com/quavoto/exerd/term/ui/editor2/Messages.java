/*
 * Message holder for the editor2 package. At class load, NLS fills each public static String field
 * from the properties bundle below. Each field name is used as the bundle key, so renaming a field
 * means renaming its key in every language file too.
 */
package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.osgi.util.NLS;

/**
 * 다국어 지원을 위한 Messages
 * 
 */
public class Messages extends NLS {
	/**
	 * Base name of the properties bundle; locale variants are found from it by the usual
	 * resource-bundle suffix rules.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.editor2.messages"; //$NON-NLS-1$
	/**
	 * These fields are written once by the static initializer and then only read. A field with no
	 * matching key gets an NLS placeholder message rather than null.
	 */
	public static String CutTermHandler_용어_삭제;
	public static String DeferredUpdate_실행;
	public static String DeferredViewerUpdate_뷰어_업데이트;
	public static String DescriptionColumn_설명;
	public static String DescriptionColumn_용어_설명_변경;
	public static String FindTermDialog_검색어;
	public static String FindTermDialog_논리_동의어;
	public static String FindTermDialog_논리_이름;
	public static String FindTermDialog_모두_선택;
	public static String FindTermDialog_물리_동의어;
	public static String FindTermDialog_물리_설명;
	public static String FindTermDialog_물리_이름;
	public static String FindTermDialog_범위;
	public static String FindTermDialog_설명;
	public static String FindTermDialog_용어_찾기;
	public static String FindTermDialog_일치하는_용어가_없습니다;
	public static String FindTermDialog_전체;
	public static String FindTermDialog_찾기_조건_적용_필드;
	public static String FindTermDialog_현재_선택된_태그;
	public static String NameColumn_논리명;
	public static String NameColumn_새_용어_추가;
	public static String NullDocument_빈_문서입니다;
	public static String PhysicalColumn_물리명;
	public static String PhysicalColumn_지정되지_않음;
	public static String PhysicalDescriptionColumn_물리_설명;
	public static String PhysicalDescriptionColumn_용어_물리_설명_변경;
	public static String RedoAction_작업_취소_없음;
	public static String RedoAction_재수행;
	public static String RemoveTagHandler_태그_삭제;
	public static String RemoveTermHandler_용어_삭제;
	public static String TagCellModifier_태그_이름_변경;
	public static String TagEditorContribution_태그_편집;
	public static String TagFieldBind_Term의_태그_피쳐만_바인딩_될_수_있습니다;
	public static String TagFieldBind_태그_수정;
	public static String TagLabelProvider_새_태그_만들기;
	public static String TagSelectionEditor_사용_가능한_태그가_없습니다;
	public static String TagSelectionEditor_선택된_용어가_없습니다;
	public static String TagViewer_태그_뷰어;
	public static String TagViewer_태그_이름_바꾸기;
	public static String TermDetailEditor_논리_동의어;
	public static String TermDetailEditor_논리명;
	public static String TermDetailEditor_물리_동의어;
	public static String TermDetailEditor_물리명;
	public static String TermDetailEditor_물리설명;
	public static String TermDetailEditor_설명;
	public static String TermDetailEditor_자세히_D_;
	public static String TermDetailEditor_지정되지_않음;
	public static String TermDetailEditor_콤마__로_구분하여_입력하세요;
	public static String TermDetailEditor_태그;
	public static String TermDictionaryEditor2_다른_에디터_또는_작업에_의해_입력파일이_변경되었습니다_다시_읽어_들이겠습니까;
	public static String TermDictionaryEditor2_리소스_변경;
	public static String TermDictionaryEditor2_용어사전;
	public static String TermDictionaryEditor2_파일_또는_프로젝트가_삭제되어_용어_편집기를_닫았습니다;
	public static String TermListViewer_리프래시_스케쥴;
	public static String TermListViewer_용어_리스트_갱신;
	public static String TermListViewer_용어사전_팝업_메뉴;
	public static String UndoAction_작업_취소_없음;
	public static String UndoAction_취소;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}
}
