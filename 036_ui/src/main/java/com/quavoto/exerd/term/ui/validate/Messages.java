/*
 * Holds the localized strings of this package, which Eclipse NLS fills from the messages bundle
 * when the class loads.
 */
package com.quavoto.exerd.term.ui.validate;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
    /**
     * Base name of the properties bundle; each public static field below is matched to the key
     * with the same name.
     */
    private static final String BUNDLE_NAME = "com.quavoto.exerd.term.ui.validate.messages";

    /**
     * Each field gets its text only if the bundle has a key with that name; for a missing key NLS
     * assigns a placeholder message instead.
     */
    public static String TermFix_검토_도중_자동_생성되었습니다;
    public static String TermFix_자동생성;
    public static String TermFix_이_옵션을_사용하면_편집중이던_용어_사전_파일이_저장됩니다;
    public static String TermFix_이_옵션을_사용하면_용어사전_파일이_저장됩니다;
    public static String TermFix_용어_사전에_선택한_합성어를_등록합니다;
    public static String TermFix_용어_정책_위반_수정;
    public static String TermFix_일괄_수정_되었습니다;
    public static String TermFix_0의_물리명을_1으로_수정합니다;
    public static String TermFix_0의_논리명을_1으로_수정합니다;
    public static String TermFix_0의_논리명을_1으로_수정하였습니다;
    public static String TermFix_0의_물리명을_1으로_수정하였습니다;
    public static String TermValidationResultReceiver_의_논리명에_문제가_있습니다;
    public static String TermValidationResultReceiver_의_물리명에_문제가_있습니다;
    public static String ValidateTermJob_0의_논리_명은_1이어야_합니다;
    public static String ValidateTermJob_0의_논리_명이_1인_것은_용어_정책_위반입니다;
    public static String ValidateTermJob_0의_물리_명은_1이어야_합니다;
    public static String ValidateTermJob_0의_물리_명이_1인_것은_용어_정책_위반입니다;
    public static String ValidateTermJob_용어사전_대조중;
    public static String ValidateTermThread_0의_논리_명은_1이어야_합니다;
    public static String ValidateTermThread_0의_논리_명이_1인_것은_용어_정책_위반입니다;
    public static String ValidateTermThread_0의_물리_명은_1이어야_합니다;
    public static String ValidateTermThread_0의_물리_명이_1인_것은_용어_정책_위반입니다;
    public static String ValidateTermThread_용어사전_대조_스레드_시작_크기;
    public static String ValidateUnregisteredLogicalTermJob_논리_명_0은_용어사전에_등록되어있지_않습니다;
    public static String ValidateUnregisteredPhysicalTermJob_물리_명_0은_용어사전에_등록되어있지_않습니다;

    static {
        // Runs once when the class loads, before any field is read, so callers can use the fields
        // directly.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }

    /**
     * Private so the class is used only through its static fields.
     */
    private Messages() {
    }
}
