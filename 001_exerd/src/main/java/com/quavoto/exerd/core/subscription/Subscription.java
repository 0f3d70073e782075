/*
 * Holds a user's name, email and serial and reports changes to them through PropertyChangeSupport.
 * Each setter ignores an unchanged value, clears the cached validity and fires an event.
 * isValidSerial regenerates the expected key with SerialGen and caches the comparison until the
 * next change. The object is stored and loaded with Java serialization wrapped in AES, keyed by a
 * value from UIDProvider. The trial and reminder checks read their dates from TrialPeriodManager,
 * not from fields of this object.
 */
package com.quavoto.exerd.core.subscription;

import com.quavoto.exerd.library.java.StringUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

public class Subscription implements Serializable {
	public static final String PROP_NAME = "name";
	public static final String PROP_EMAIL = "email";
	public static final String PROP_SERIAL = "serial";

	/**
	 * Decrypts with the same UIDProvider-derived AES key that write uses and reads one serialized
	 * object. Any failure in decryption or deserialization is rethrown as a RuntimeException
	 * without its cause.
	 */
	public static Subscription from(InputStream is) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(UIDProvider
					.getSystemUIDAsKey(128), "AES");
			Cipher ciper = Cipher.getInstance("AES");
			ciper.init(Cipher.DECRYPT_MODE, keySpec);
			CipherInputStream cis = new CipherInputStream(is, ciper);
			ObjectInputStream ois = new ObjectInputStream(cis);
			Subscription s = (Subscription) ois.readObject();
			ois.close();
			return s;
		} catch (Exception e) {
			throw new RuntimeException("정품써 ㅇㅇ");
		}
	}
	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

	private static final long serialVersionUID = 5010673284841870399L;
	private String name;
	private String email;
	private String serial;

	// 유효한 시리얼인가 검사한 결과 (null이면 아직 검사하지 않음)
	private Boolean isValid = null;

	public Subscription() {
	}

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}

	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}

	/**
	 * Unset values read as empty strings. computePurchaseCount relies on this when it passes
	 * getName and getEmail to SerialGen.
	 */
	public String getEmail() {
		if (email == null)
			return "";
		return email;
	}

	public String getName() {
		if (name == null)
			return "";
		return name;
	}

	public String getSerial() {
		if (serial == null)
			return "";
		return serial;
	}

	private void invalidate() {
		isValid = null;
	}

	public boolean isValidSerial() {
		if (isValid == null) {
			// A missing serial, or one that is not 16 characters long, is cached as invalid
			// without calling SerialGen.
			if (serial == null || serial.length() != 16)
				return isValid = false;
			try {
				SerialGen gen = new SerialGen();

				// The count is derived from the serial itself. The -1 failure value is passed to
				// generateKey unchanged.
				int purchaseCount = computePurchaseCount(gen);
				// The serial is valid only when the key generated for this name, email and count
				// equals the stored serial. The result is cached in isValid.
				isValid = StringUtil.areSame(gen.generateKey(name, email,
						purchaseCount), serial);
			} catch (Exception e) {
				// An exception is printed and cached as invalid, so the check is not retried until
				// a setter invalidates it.
				e.printStackTrace();
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * 시리얼의 14, 15번째 문자와 첫 구매 시리얼의 같은 위치 문자의 차이를
	 * NOTATION_SYSTEM 진법의 두 자리로 보아 구매 횟수를 계산한다.
	 * 
	 * @param gen
	 * @return 구매 횟수, 계산에 실패하면 -1
	 */
	private int computePurchaseCount(SerialGen gen) {
		// Exceptions, for example from charAt on a null serial or one shorter than 16 characters,
		// end in the -1 result below.
		try {
			String firstPurchasedSerial = gen.generateKey(getName(),
					getEmail());
			// Each index is the character's position in the alphabet string. If the serial's
			// character is at index 3 and the first-purchase serial's is at index 5, the
			// difference of -2 wraps to NOTATION_SYSTEM - 2.
			int bit1 = "123456789ABCDEFGHIJKMNOPQRSTUVWXYZ".indexOf(serial
					.charAt(14))
					- "123456789ABCDEFGHIJKMNOPQRSTUVWXYZ".indexOf(firstPurchasedSerial
							.charAt(14));
			if (bit1 < 0) {
				bit1 += SerialGen.NOTATION_SYSTEM;
			}
			int bit2 = "123456789ABCDEFGHIJKMNOPQRSTUVWXYZ".indexOf(serial
					.charAt(15))
					- "123456789ABCDEFGHIJKMNOPQRSTUVWXYZ".indexOf(firstPurchasedSerial
							.charAt(15));
			if (bit2 < 0) {
				bit2 += SerialGen.NOTATION_SYSTEM;
			}
			// Example with bit1 = 0 and bit2 = 2: the count is 0 * NOTATION_SYSTEM + 2 = 2, which
			// is returned as 3.
			int purchaseCount = bit1 * SerialGen.NOTATION_SYSTEM + bit2;
			// 카운트는 1부터 시작한다.
			return purchaseCount + 1;
		} catch (Exception e) {
			// 계산에 실패하면 -1을 반환한다.
			return -1;
		}
	}

	public boolean isTrialPeriod() {
		// Counts as trial while less than 2592000000 ms, which is 30 days of 86400000 ms, has
		// passed since the installation date. A future installation date gives a negative delta,
		// which also counts as trial.
		Calendar installationDate = TrialPeriodManager.INSTANCE
				.getInstallationDate();
		Calendar now = Calendar.getInstance();
		long delta = now.getTimeInMillis() - installationDate.getTimeInMillis();
		if (delta < 2592000000L) {
			return true;
		}
		return false;
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}

	public void setEmail(String email) {
		String oldEmail = this.email;
		if (StringUtil.areSame(oldEmail, email))
			return;
		this.email = email;
		invalidate();
		// Validity is cleared before the event fires, so a listener that calls isValidSerial
		// recomputes it for the new value.
		pcs.firePropertyChange(PROP_EMAIL, oldEmail, email);
	}

	public void setName(String name) {
		String oldName = this.name;
		if (StringUtil.areSame(oldName, name))
			return;
		this.name = name;
		invalidate();
		pcs.firePropertyChange(PROP_NAME, oldName, name);
	}

	public void setSerial(String serial) {
		String oldSerial = this.serial;
		if (StringUtil.areSame(oldSerial, serial))
			return;
		this.serial = serial;
		invalidate();
		pcs.firePropertyChange(PROP_SERIAL, oldSerial, serial);
	}

	@Override
	public String toString() {
		// Computes the purchase count on each call by creating a new SerialGen. The count shows as
		// -1 while the serial is unset.
		return "Subscription [name="
				+ name
				+ ", email="
				+ email
				+ ", serial="
				+ serial
				+ ", pC="
				+ computePurchaseCount(new SerialGen()) + "]";
	}

	/**
	 * Mirrors from with the same key derivation and cipher. Closing the stream flushes the
	 * cipher's final block. Failures are printed and are not reported to the caller.
	 */
	public void write(OutputStream os) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(UIDProvider
					.getSystemUIDAsKey(128), "AES");
			Cipher ciper = Cipher.getInstance("AES");
			ciper.init(Cipher.ENCRYPT_MODE, keySpec);
			CipherOutputStream cos = new CipherOutputStream(os, ciper);
			ObjectOutputStream oos = new ObjectOutputStream(cos);
			oos.writeObject(this);
			oos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public int getExpiredPeriod() {
		Calendar installationDate = TrialPeriodManager.INSTANCE
				.getInstallationDate();
		Calendar now = Calendar.getInstance();
		// Example: 45 days after installation, delta is 15 days' worth of milliseconds and the
		// result is 15. Integer division drops any partial day.
		long delta = now.getTimeInMillis()
				- installationDate.getTimeInMillis()
				- 2592000000L;
		// 만료되지 않았다.
		if (delta <= 0) {
			return 0;
		} else {
			return (int) (delta / 86400000L);
		}
	}

	/**
	 * @return true when the purchase reminder was already shown today, false when it was never
	 *         shown or shown on another day
	 */
	public boolean compareLastRunDateAndToday() {
		// Compares the year and the day of the year, so a run at 23:59 and another at 00:01 the
		// next morning count as different days.
		Calendar lastRun = TrialPeriodManager.INSTANCE.getLastRunDate();
		if (lastRun == null) {
			return false;
		}
		Calendar today = Calendar.getInstance();
		return lastRun.get(Calendar.YEAR) == today.get(Calendar.YEAR)
				&& lastRun.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
	}

	public boolean isPersonalFreeLicense() {
		// True only when the count comes out as exactly 1156. A failed count of -1 gives false.
		if (computePurchaseCount(new SerialGen()) == 1156) {
			return true;
		}
		return false;
	}
}
