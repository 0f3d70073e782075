/*
 * Declares the preference key string that SubscriptionPrefInitiaialzier gives a default value of
 * true.
 */
package com.quavoto.exerd.core.subscription;

public class SubscriptionPrefConstants {

	public static final String LOCK_EDITING_VALID_SERIAL = "com.quavoto.exerd.core.subscription.SubscriptionPrefConstants.LOCK_EDITING";

}
