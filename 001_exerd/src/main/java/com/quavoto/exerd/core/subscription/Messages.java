/*
 * Holds the localized UI strings of the subscription package as public static fields, which
 * Eclipse NLS fills from the messages properties bundle when the class is first loaded. Each field
 * name is the key looked up in the bundle. Several values are patterns passed to MessageFormat
 * elsewhere, such as PURCHASE_LINK and ConfirmSubscriptionDialog_3, which take a {0} argument.
 * LOCALE is sent as a request parameter by RequestFreeLicenseJob rather than shown to the user.
 */
package com.quavoto.exerd.core.subscription;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS{

	/**
	 * Base name of the properties files; NLS picks the locale-specific variant of this bundle from
	 * it.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.core.subscription.messages"; //$NON-NLS-1$
	/**
	 * NLS gives a field that has no matching key a placeholder message naming the missing key, so
	 * these fields are not left null.
	 */
	public static String EMAIL_INFO;
	public static String NAME;
	public static String EMAIL;
	public static String FACEBOOK;
	public static String FREE_LICENSE;
	public static String PRIVACY_INFO;
	public static String TWEET;
	public static String LOCALE;
	/**
	 * Keys may contain non-ASCII letters, but they must match the properties keys exactly, because
	 * NLS binds by field name.
	 */
	public static String SubscriptionPreferencePage_등록_정보를_변경하려면__자물쇠를_여세요;
	public static String SubscriptionPreferencePage_등록_정보를_더이상_변경하지_않으려면__자물쇠를_잠그세요;
	public static String SubscriptionEditor_이름을_입력하세요;
	public static String SubscriptionEditor_이메일_주소를_입력하세요;
	public static String SubscriptionEditor_등록정보가_잘못_되었거나_누락되었습니다;
	public static String SubscriptionEditor_올바르게_등록_되었습니다;
	public static String PURCHASE_LINK;
	public static String SubscriptionEditor_등록정보;
	public static String SubscriptionEditor_이름;
	public static String SubscriptionEditor_이메일;
	public static String SubscriptionEditor_시리얼;
	public static String SubscriptionEditor_개인_사용자_무료_라이선스는_2019년_1월_1일부로_지원이_중단되었습니다;
	public static String SubscriptionEditor_유효_여부_검사중;
	public static String NAME_MUST_BE_ENTERD;
	public static String INVALID_EMAIL;
	public static String INVALID_PHONE;
	public static String WATING_SERVER;
	public static String FREE_LICENSE_INPUT;
	public static String SENDING;
	public static String ConfirmSubscriptionDialog_1;
	public static String ConfirmSubscriptionDialog_2;
	public static String ConfirmSubscriptionDialog_3;
	public static String ConfirmSubscriptionDialog_9;
	public static String ConfirmSubscriptionDialog_10;
	public static String ConfirmSubscriptionDialog_11;
	public static String ConfirmSubscriptionDialog_12;
	public static String FREE_LINK;
	public static String SubscriptionException_0;
	public static String SubscriptionException_1;
	public static String PurchaseInfo_0;
	public static String PurchaseInfo_7;
	public static String PurchaseInfo_8;
	public static String PurchaseInfo_9;
	public static String PurchaseInfo_10;
	public static String PHONE;
	public static String RequestFreeLicenseJob_0;
	public static String RequestFreeLicenseJob_12;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * A private constructor, because the class is used only through its static fields.
	 */
	private Messages() {
	}
}
