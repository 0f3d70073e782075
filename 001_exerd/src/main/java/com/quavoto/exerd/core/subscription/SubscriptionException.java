package com.quavoto.exerd.core.subscription;

/**
 * Raised when a job is refused because there is no valid registration: kind 0 when the trial
 * period is over, any other kind when the registration is missing or invalid.
 */
public class SubscriptionException extends Exception {

	private static final long serialVersionUID = 1L;

	public static final int TRIAL_EXPIRED = 0;

	private final int kind;

	public SubscriptionException(int kind) {
		super(kind == TRIAL_EXPIRED ? Messages.SubscriptionException_0 : Messages.SubscriptionException_1);
		this.kind = kind;
	}

	public int getKind() {
		return kind;
	}
}
