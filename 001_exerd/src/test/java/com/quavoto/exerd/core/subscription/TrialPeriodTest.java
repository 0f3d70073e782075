/*
 * Sets the installationDate field of the TrialPeriodManager singleton by reflection to now minus a
 * given span. It then checks the days left, the whole days past the end and the trial state
 * reported by Subscription and the manager. An @After hook clears the field so that no test sees
 * another test's date.
 */
package com.quavoto.exerd.core.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Calendar;

import org.junit.After;
import org.junit.Test;

/**
 * The 30-day trial's arithmetic: days left, whole days past the end, and whether the trial runs,
 * for an installation date set in the manager (as if read from its store).
 */
public class TrialPeriodTest {

	/**
	 * Length of one day in milliseconds, taken from the manager so the arithmetic matches it.
	 */
	private static final long DAY = TrialPeriodManager.TIMES_IN_DAY;

	private static void installedAgo(long millis) throws Exception {
		Calendar date = Calendar.getInstance();
		// The date is computed from the current clock, so the spans below are measured from the
		// moment the test runs.
		date.setTimeInMillis(System.currentTimeMillis() - millis);
		Field field = TrialPeriodManager.class.getDeclaredField("installationDate");
		// setAccessible lets the test write the field whatever its declared access.
		field.setAccessible(true);
		field.set(TrialPeriodManager.INSTANCE, date);
	}

	@After
	public void forget() throws Exception {
		Field field = TrialPeriodManager.class.getDeclaredField("installationDate");
		field.setAccessible(true);
		// Resetting to null keeps one test's date out of the next, since the manager is a shared
		// singleton.
		field.set(TrialPeriodManager.INSTANCE, null);
	}

	@Test
	public void tenDaysAfterInstallationTwentyDaysAreLeft() throws Exception {
		// Ten days elapsed out of thirty: twenty are left and none are expired.
		installedAgo(10 * DAY);
		Subscription subscription = new Subscription();

		assertTrue(subscription.isTrialPeriod());
		assertEquals(0, subscription.getExpiredPeriod());
		assertEquals(20, TrialPeriodManager.INSTANCE.getLeftTrialDay());
		assertTrue(TrialPeriodManager.INSTANCE.isLeftTrialTime());
	}

	@Test
	public void partOfADayLeftCountsAsADay() throws Exception {
		// 29.5 days elapsed leaves half a day, which is reported as one day.
		installedAgo(29 * DAY + DAY / 2);

		assertEquals(1, TrialPeriodManager.INSTANCE.getLeftTrialDay());
		assertTrue(new Subscription().isTrialPeriod());
	}

	@Test
	public void afterThirtyDaysTheTrialIsOverAndWholeDaysPastAreCounted() throws Exception {
		// 31.5 days elapsed is 1.5 days past the thirty, counted as one whole day.
		installedAgo(31 * DAY + DAY / 2);
		Subscription subscription = new Subscription();

		assertFalse(subscription.isTrialPeriod());
		assertFalse(TrialPeriodManager.INSTANCE.isLeftTrialTime());
		assertEquals(1, subscription.getExpiredPeriod());
	}
}
