/*
 * Holds every localized UI string of these property pages as a public static String field. In the
 * static initializer, NLS.initializeMessages reads the messages bundle in this package and assigns
 * each field the value whose key equals the field name. Code then reads the strings as plain
 * fields, for example Messages.IndexViewerContents_인덱스_삭제. Adding a string takes both a field here
 * and a key of the same name in the properties file.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * The dotted bundle path resolves to messages.properties in this package, with locale-suffixed
     * files of the same base name taking precedence per key. Moving the package requires changing
     * this string. The $NON-NLS-1$ marker keeps Eclipse's externalization tooling from treating
     * the literal as a UI string.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.product.oracle10g.propertyPages.messages"; //$NON-NLS-1$

    /**
     * Fields stay non-final because NLS assigns them by reflection when the class initializes. A
     * field whose key is absent from the bundle receives a "missing message" text naming the key,
     * not null.
     */
    public static String AddIndexDialog_BITMAP_인덱스를_생성합니다;
    public static String AddIndexDialog_NON_UNIQUE_인덱스를_생성합니다;
    public static String AddIndexDialog_UNIQUE_인덱스를_생성합니다;
    public static String AddIndexDialog__0___1___외래_키_제약사항는_이미_외래_키_인덱스를_사용하고_있습니다;
    public static String AddIndexDialog__0___1___외래_키_제약사항에_대한_인덱스를_생성합니다;
    public static String AddIndexDialog_선택_된_외래_키_제약사항이_없습니다;
    public static String AddIndexDialog_인덱스_추가;
    public static String AddIndexDialog_추가_할_인덱스의_형식을_선택하세요;
    /**
     * Key names include the Korean text and underscores exactly as written. Any rename must change
     * the field and the properties key together, or the field falls back to the missing-message
     * text.
     */
    public static String BigFileViewerColumnContents_Extent_Management의_속성이_Dictionary_Managed인_테이블_스페이스는_BigFile_속성을_가질_수_없습니다;
    public static String BigFileViewerColumnContents_데이터_파일이_1개_이상_존재합니다__BigFile_속성은_오직_하나의_데이터_파일만_가질_수_있습니다;
    public static String BigFileViewerColumnContents_설정;
    public static String BigFileViewerColumnContents_테이블_스페이스_이름_설정;
    public static String BigFileViewerColumnContents_해제;
    public static String DeferrableViewerColumnContents_설정;
    public static String DeferrableViewerColumnContents_해제;
    /**
     * Keys start with the name of the class they serve. Similar wording under different prefixes
     * therefore lives in separate entries, and editing one value leaves the others unchanged.
     */
    public static String ExtentManagementContents_BigFile_속성을_가진_테이블_스페이스는_Extent_Management의_속성이_Dictionary_Managed_속성을_가질_수_없습니다;
    public static String ExtentManagementContents_속성_대화상자__테이블스페이스___물리속성_탭___Extent_Management_갱신자;
    public static String ExtentManagementContents_테이블_스페이스_이름_설정;
    public static String FileDataDetailContents_속성_대화상자__테이블스페이스___데이터_파일_탭___Auto_Extend_갱신자;
    public static String ForeignKeyPhysicalPropertyTabForViewer_속성_대화상자__관계__외래_키___물리속성_탭_갱신자;
    public static String IndexColumnExpressionColumnViewerContents__표현식을_입력하세요_;
    public static String IndexColumnExpressionOrderColumnViewerContents_내림_차순;
    public static String IndexColumnExpressionOrderColumnViewerContents_오름_차순;
    public static String IndexColumnExpressionTabForViewer_속성_대화상자__인덱스___컬럼_탭_갱신자;
    public static String IndexColumnExpressionTabForViewer_인덱스_컬럼_표현식;
    public static String IndexColumnExpressionTabForViewer_인덱스에서_컬럼_제거;
    public static String IndexColumnExpressionTabForViewer_정렬_방식;
    /**
     * A key ending only in a number gives no hint of its text; read the value in the bundle before
     * reusing it.
     */
    public static String IndexConstraintPropertyTab_5;
    public static String IndexConstraintPropertyTab_논리_이름;
    public static String IndexConstraintPropertyTab_물리_이름;
    public static String IndexConstraintPropertyTab_속성_대화상자__인덱스___제약사항_탭_갱신자;
    /**
     * This key differs from the one above only by its trailing 2. They are separate entries with
     * separate values.
     */
    public static String IndexConstraintPropertyTab_속성_대화상자__인덱스___제약사항_탭_갱신자2;
    public static String IndexConstraintPropertyTab_제약_사항;
    public static String IndexConstraintPropertyTab_제약_사항__논리_이름_변경;
    public static String IndexConstraintPropertyTab_제약_사항__물리_이름_변경;
    public static String IndexConstraintPropertyTab_주석;
    public static String IndexGeneralPropertyTab_BITMAP_인덱스는_NOSORT_옵션을_사용_할_수_없습니다;
    public static String IndexGeneralPropertyTab_속성_대화상자__인덱스___추가속성_탭_갱신자;
    public static String IndexGeneralPropertyTab_인덱스_설정;
    /**
     * IndexViewerContents shows this as the warning body when a primary key group is selected for
     * removal.
     */
    public static String IndexViewerContents_기본_키에_사용_되는_인덱스는_삭제_할_수_없습니다;
    /**
     * Printed only by IndexViewerContents.main when a name does not split into exactly two parts.
     */
    public static String IndexViewerContents_두개_이상으로_갈라짐__즉_잘못_됨;
    /**
     * Used twice in removeElement: as the compound command's label and as the warning dialog's
     * title.
     */
    public static String IndexViewerContents_인덱스_삭제;
    /**
     * Label of the compound command built by addElement.
     */
    public static String IndexViewerContents_인덱스_추가;
    public static String PermanentContents_SYSAUX_테이블_스페이스는_OFFLINE_속성을_사용_할_수_없습니다;
    public static String PermanentContents_SYSTEM_테이블_스페이스는_Auto_Segment_space_Management_속성을_사용_할_수_없습니다;
    public static String PermanentContents_테이블_스페이스_설정;
    public static String RemoveTablespaceDialog__0_을_참조하는_테이블이나_인덱스가_존재함;
    public static String RemoveTablespaceDialog_비고;
    public static String RemoveTablespaceDialog_아래_목록_중_선택_된_테이블_스페이스들을_삭제합니다;
    public static String RemoveTablespaceDialog_전체_선택;
    public static String RemoveTablespaceDialog_전체_해제;
    public static String RemoveTablespaceDialog_테이블_스페이스;
    public static String RemoveTablespaceDialog_테이블_스페이스_삭제;
    public static String RemoveTablespaceDialog_테이블_스페이스를_삭제하시겠습니까_;
    public static String SelectConstraintDialog_Check_제약_사항;
    public static String SelectConstraintDialog_Not_Null_제약_사항;
    public static String SelectConstraintDialog_Unique_제약_사항;
    public static String SelectConstraintDialog_제약_사항;
    public static String SelectConstraintDialog_제약_사항_선택;
    public static String SelectConstraintDialog_제약_사항_추가;
    /**
     * The numbered suffixes here skip values. Nothing depends on them being contiguous, since each
     * field is bound by its own name.
     */
    public static String SequenceDDLPropertyTab_0;
    public static String SequenceDDLPropertyTab_3;
    public static String SequenceDDLPropertyTab_4;
    public static String SequenceDDLPropertyTab_5;
    public static String SequenceDDLPropertyTab_6;
    public static String SequenceDDLPropertyTab_7;
    public static String StatusOnCreationViewerColumnContents_설정;
    public static String StatusOnCreationViewerColumnContents_해제;
    public static String TableAdditionalPropertyTab_기능_조사_필요;
    public static String TableAdditionalPropertyTab_속성_대화상자__일반___추가속성_탭_갱신자;
    /**
     * Numbered keys sit beside descriptive ones under the same prefix. Both kinds are bound the
     * same way.
     */
    public static String TableDdlPropertyTab_1;
    public static String TableDdlPropertyTab_2;
    public static String TableDdlPropertyTab_Check_Constraint_생성;
    public static String TableDdlPropertyTab_DDL_생성_설정_변경;
    public static String TableDdlPropertyTab_FK_Constraint_생성;
    public static String TableDdlPropertyTab_FK_인덱스_삭제;
    public static String TableDdlPropertyTab_FK_인덱스_생성;
    public static String TableDdlPropertyTab_Non_Unique_인덱스_삭제;
    public static String TableDdlPropertyTab_Non_Unique_인덱스_생성;
    public static String TableDdlPropertyTab_PK_Constraint_생성;
    public static String TableDdlPropertyTab_PK_인덱스_삭제;
    public static String TableDdlPropertyTab_PK_인덱스_생성;
    public static String TableDdlPropertyTab_TRIGGER;
    public static String TableDdlPropertyTab_Unique_Constraint_생성;
    public static String TableDdlPropertyTab_Unique_인덱스_삭제;
    public static String TableDdlPropertyTab_Unique_인덱스_생성;
    public static String TableDdlPropertyTab_개발_도구__개발_모드_;
    public static String TableDdlPropertyTab_공통;
    public static String TableDdlPropertyTab_논리_이름과_주석_모두_생성;
    public static String TableDdlPropertyTab_논리_이름을_주석으로_생성;
    public static String TableDdlPropertyTab_논리_이름을_주석으로_생성__물리_이름과_같을_경우_주석_사용_;
    public static String TableDdlPropertyTab_논리_이름을_코맨트로_생성;
    public static String TableDdlPropertyTab_디버그;
    public static String TableDdlPropertyTab_물리_속성;
    public static String TableDdlPropertyTab_물리적_특성들__Storage_및_추가속성_;
    public static String TableDdlPropertyTab_새로_고침;
    public static String TableDdlPropertyTab_생성_옵션_설정__P_;
    public static String TableDdlPropertyTab_속성_대화상자__일반___DDL_탭_갱신자;
    public static String TableDdlPropertyTab_스크립트_주석;
    public static String TableDdlPropertyTab_이름_앞에_스키마_표시;
    public static String TableDdlPropertyTab_이름을_따옴표___로_감싸기;
    public static String TableDdlPropertyTab_인덱스;
    public static String TableDdlPropertyTab_제약_사항_상태_옵션;
    public static String TableDdlPropertyTab_제약사항;
    public static String TableDdlPropertyTab_주석_생성;
    public static String TableDdlPropertyTab_주석_생성하지_않음;
    public static String TableDdlPropertyTab_주석생성__주석이_없을_경우_논리_이름_사용_;
    public static String TableDdlPropertyTab_추가_옵션__개발_모드_;
    public static String TableDdlPropertyTab_코맨트;
    public static String TableDdlPropertyTab_코맨트_생성;
    public static String TableDdlPropertyTab_코맨트_생성__코맨트가_없을_경우_논리_이름_사용_;
    public static String TableDdlPropertyTab_코맨트_생성하지_않음;
    public static String TableDdlPropertyTab_테이블;
    public static String TableDdlPropertyTab_테이블_삭제;
    public static String TableDdlPropertyTab_테이블_생성;
    /**
     * Keys for the data file tab come with their own set and unset texts, separate from the
     * similarly named ones of other classes.
     */
    public static String TablespaceDataFileTabForViewer_BigFile_속성은_오직_하나의_데이터_파일만_가질_수_있습니다;
    public static String TablespaceDataFileTabForViewer__데이터_베이스_파일을_지정해_주세요_;
    public static String TablespaceDataFileTabForViewer_데이터_파일_삭제;
    public static String TablespaceDataFileTabForViewer_설정;
    public static String TablespaceDataFileTabForViewer_속성_대화상자__테이블_스페이스___데이터_파일_탭_갱신자;
    public static String TablespaceDataFileTabForViewer_테이블_스페이스_이름_설정;
    public static String TablespaceDataFileTabForViewer_해제;
    /**
     * This tablespace DDL set mirrors the table DDL keys above but keeps its own values.
     */
    public static String TablespaceDdlPropertyTab_1;
    public static String TablespaceDdlPropertyTab_2;
    public static String TablespaceDdlPropertyTab_DDL_생성_설정_변경;
    public static String TablespaceDdlPropertyTab_TRIGGER;
    public static String TablespaceDdlPropertyTab_개발_도구__개발_모드_;
    public static String TablespaceDdlPropertyTab_논리_이름과_주석_모두_생성;
    public static String TablespaceDdlPropertyTab_논리_이름을_주석으로_생성;
    public static String TablespaceDdlPropertyTab_논리_이름을_주석으로_생성__물리_이름과_같을_경우_주석_사용_;
    public static String TablespaceDdlPropertyTab_디버그;
    public static String TablespaceDdlPropertyTab_새로_고침;
    public static String TablespaceDdlPropertyTab_생성_옵션_설정__P_;
    public static String TablespaceDdlPropertyTab_속성_대화상자__테이블_스페이스___DDL_탭_갱신자;
    public static String TablespaceDdlPropertyTab_스크립트_주석;
    public static String TablespaceDdlPropertyTab_이름을_따옴표___로_감싸기;
    public static String TablespaceDdlPropertyTab_주석_생성;
    public static String TablespaceDdlPropertyTab_주석_생성하지_않음;
    public static String TablespaceDdlPropertyTab_주석생성__주석이_없을_경우_논리_이름_사용_;
    public static String TablespaceDdlPropertyTab_추가_옵션__개발_모드_;
    public static String TablespaceDdlPropertyTab_테이블스페이스;
    public static String TablespaceDdlPropertyTab_테이블스페이스_삭제;
    public static String TablespaceDdlPropertyTab_테이블스페이스_생성;
    /**
     * Field names can be long. Only exact equality between field name and bundle key matters.
     */
    public static String TablespaceLogicalNameViewerColumnContents_OFFLINE_속성을_가진_테이블_스페이스는_SYSAUX_테이블_스페이스가_될_수_없습니다;
    public static String TablespaceLogicalNameViewerColumnContents_같은_논리_이름을_가진_테이블스페이스가_존재합니다;
    public static String TablespaceLogicalNameViewerColumnContents_테이블_스페이스_이름_설정;
    public static String TablespaceLogicalNameViewerColumnContents_테이블스페이스_이름_변경;
    public static String TablespacePhysicalNameViewerColumnContents_OFFLINE_속성을_가진_테이블_스페이스는_SYSAUX_테이블_스페이스가_될_수_없습니다;
    public static String TablespacePhysicalNameViewerColumnContents_같은_물리_이름을_가진_테이블스페이스가_존재합니다;
    public static String TablespacePhysicalNameViewerColumnContents_테이블_스페이스_이름_설정;
    public static String TablespacePhysicalNameViewerColumnContents_테이블스페이스_이름_변경;
    public static String TablespaceSelectionDialog_테이블_스페이스;
    public static String TablespaceSelectionDialog_테이블_스페이스를_선택_해_주세요;
    public static String TablespaceViewerContents_테이블_스페이스_삭제;
    /**
     * Last group of keys; the static initializer below assigns all fields in one pass before any
     * code can read them.
     */
    public static String UniquenessViewerColumnContents_Uniqueness는_지정_된_값_이외에는_설정_될_수_없습니다__작업_취소됨;
    public static String ValidationViewerColumnContents_설정;
    public static String ValidationViewerColumnContents_해제;
    
    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * The private constructor prevents instances; the class exists only to carry the static fields
     * that NLS fills.
     */
    private Messages() {}
}
