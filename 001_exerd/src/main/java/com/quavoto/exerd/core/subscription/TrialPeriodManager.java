/*
 * Tracks a 30-day trial measured from a stored installation timestamp and reports how much of it
 * remains. The timestamp is cached in installationDate and loaded lazily on the first
 * getInstallationDate call. On Windows it is read from an AES-encrypted registry binary value,
 * falling back to an encrypted file in the configuration area; elsewhere only that file is read.
 * If neither yields a date, the current time is taken and saved. Both stores hold the date as text
 * in TIME_FORMAT, encrypted with a key from UIDProvider.getSystemUIDAsKey(128), and a separate
 * unencrypted file keeps a last-run day.
 */
package com.quavoto.exerd.core.subscription;

import ca.beq.util.win32.registry.RegistryKey;
import ca.beq.util.win32.registry.RegistryValue;
import ca.beq.util.win32.registry.ValueType;

import com.quavoto.exerd.library.java.ByteArray;
import com.quavoto.exerd.library.log.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.Platform;

public class TrialPeriodManager {
	/**
	 * Milliseconds per day, 1000*60*60*24 = 86,400,000; the l suffix keeps the product in long
	 * arithmetic.
	 */
	public final static long TIMES_IN_DAY = 1000l * 60 * 60 * 24;
	/**
	 * 30 days is 2,592,000,000 ms, beyond int range, so this depends on the long factor above.
	 */
	public final static long TRIAL_TIME = TIMES_IN_DAY * 30;
	/**
	 * kk is the 1–24 hour field; the same pattern formats and parses, so a saved value reads back
	 * to the second.
	 */
	private static final String TIME_FORMAT = "yyyy-MM-dd kk:mm:ss";
	private static final String WIN32_REG_KEY = "Software\\TomatoSystem\\eXERD";
	private static final String WIN32_REG_INSTALLATION_VALUE_NAME = "installationDate";

	public static final TrialPeriodManager INSTANCE = new TrialPeriodManager();
	/**
	 * Null until loaded or set; the save methods write whatever this holds, so it must be set
	 * before they run.
	 */
	private Calendar installationDate;

	/**
	 * Back-dates the installation by exactly TRIAL_TIME, so getLeftTrialTime is already zero or
	 * below right after; Assert.isLegal throws outside development mode.
	 */
	public void forceExpire() {
		Assert.isLegal(Platform.inDevelopmentMode());

		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(System.currentTimeMillis() - TRIAL_TIME);
		Debug.log(MessageFormat.format("설치 일자를 {0}으로 지정", c.getTime().toString()));
		this.installationDate = c;
		save();
	}

	public Calendar getInstallationDate() {
		// Loads from storage only while nothing is cached, so storage is read at most until a date
		// is found or created.
		if (this.installationDate == null) {
			this.installationDate = load();
		}

		// 설치 일자가 없다면 현재 날짜를 설치 일자로 인식
		if (this.installationDate == null) {
			this.installationDate = Calendar.getInstance();
			// Persisting the new date keeps the trial start fixed across later launches.
			save();
		}

		return this.installationDate;
	}

	/**
	 * 만료기간 까지 남은 일수를 반환.
	 * 
	 * @return
	 */
	public int getLeftTrialDay() {
		// Rounds partial days up: 129,600,000 ms (1.5 days) gives 2, 1 ms gives 1, and -43,200,000
		// ms gives 0.
		return (int) Math.ceil(getLeftTrialTime() / (double) TIMES_IN_DAY);
	}

	/**
	 * 만료 기간 까지 남은 밀리 세컨드를 반환.
	 * 
	 * @return
	 */
	public long getLeftTrialTime() {
		// Elapsed time since installation is taken from 30 days; installed 10 days ago leaves
		// 1,728,000,000 ms, and the value goes negative once the trial is over.
		return TRIAL_TIME - (System.currentTimeMillis() - getInstallationDate().getTimeInMillis());
	}

	public boolean isLeftTrialTime() {
		// Strictly positive only, so exactly zero remaining counts as expired.
		if (getLeftTrialTime() > 0) {
			return true;
		}
		return false;
	}

	private Calendar load() {
		if (Platform.getOS().equals(Platform.OS_WIN32)) {
			return loadInWin32();
		} else {
			return loadInCrossPlatform();
		}
	}

	private Calendar loadInCrossPlatform() {
		// Same folder and file name as saveInCrossPlatform, so the two pair up.
		File folder = new File(Platform.getConfigurationLocation().getURL().getFile());
		File idFile = new File(folder, "exerd.idt");
		if (idFile.exists()) {
			try {
				FileInputStream fis = new FileInputStream(idFile);

				SecretKeySpec keySpec = new SecretKeySpec(UIDProvider.getSystemUIDAsKey(128), "AES");
				Cipher cipher = Cipher.getInstance("AES");
				cipher.init(Cipher.DECRYPT_MODE, keySpec);

				CipherInputStream cis = new CipherInputStream(fis, cipher);
				// Bytes pass through the decrypting stream and are read as UTF-8 text; a wrong key
				// or malformed content ends in the catch below or in toCalendar returning null.
				String timeExp = new String(ByteArray.from(cis, 64), "utf-8");
				Debug.log("설치 구성으로 부터 설치 일자 얻음: " + timeExp);
				return toCalendar(timeExp);
			} catch (Exception e) {
				// ignore;
			}
		}
		return null;
	}

	private Calendar loadInWin32() {
		Calendar result = null;

		RegistryKey key = new RegistryKey(WIN32_REG_KEY);
		if (key.exists()) {
			if (key.hasValue(WIN32_REG_INSTALLATION_VALUE_NAME)) {
				try {
					RegistryValue value = key.getValue(WIN32_REG_INSTALLATION_VALUE_NAME);
					// The cast matches the REG_BINARY ciphertext written by saveInWin32.
					byte[] data = (byte[]) value.getData();

					SecretKeySpec keySpec = new SecretKeySpec(UIDProvider.getSystemUIDAsKey(128), "AES");
					Cipher cipher = Cipher.getInstance("AES");
					cipher.init(Cipher.DECRYPT_MODE, keySpec);

					String timeExp = new String(cipher.doFinal(data), "utf-8");
					Debug.log("윈도우 레지스트리로 부터 설치 일자 얻음: " + timeExp);
					result = toCalendar(timeExp);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		// With no usable registry value, the file date is adopted and copied into the registry;
		// the field is set first because saveInWin32 formats installationDate.
		if (result == null) {
			// 먼저 설치된 버전에서는 레지스트리 값이 없을 수 있음.
			result = loadInCrossPlatform();

			// 레지스트리에 반영
			if (result != null) {
				this.installationDate = result;
				saveInWin32();
			}
		}

		return result;
	}

	/**
	 * Restarts the trial at the current time in both stores; development mode only.
	 */
	public void reinstall() {
		Assert.isLegal(Platform.inDevelopmentMode());
		this.installationDate = Calendar.getInstance();
		Debug.log("설치 일자를 " + this.installationDate.getTime().toString() + "으로 지정");
		save();
	}

	private void save() {
		// Callers here set the field first; otherwise getInstallationDate loads or creates a date.
		if (this.installationDate == null) {
			this.installationDate = getInstallationDate();
		}
		// The file is always written and on Windows the registry too, so both stores hold the same
		// date.
		saveInCrossPlatform();

		if (Platform.getOS().equals(Platform.OS_WIN32)) {
			saveInWin32();
		}
	}

	private void saveInCrossPlatform() {
		File folder = new File(Platform.getConfigurationLocation().getURL().getFile());
		File idFile = new File(folder, "exerd.idt");
		try {
			DateFormat format = new SimpleDateFormat(TIME_FORMAT);
			String timeExp = format.format(installationDate.getTime());

			FileOutputStream fos = new FileOutputStream(idFile);

			SecretKeySpec keySpec = new SecretKeySpec(UIDProvider.getSystemUIDAsKey(128), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);

			CipherOutputStream cos = new CipherOutputStream(fos, cipher);
			cos.write(timeExp.getBytes("utf-8"));
			// Closing the cipher stream writes the final padded block; without it the file would
			// be cut short and fail to decrypt.
			cos.close();

			Debug.log(idFile.getCanonicalPath() + "에 설치 일자를 기록함");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void saveInWin32() {
		RegistryKey key = new RegistryKey(WIN32_REG_KEY);
		if (key.exists() == false) {
			// Creates the key on first save so setValue has somewhere to write.
			key.create();
		}

		try {
			DateFormat format = new SimpleDateFormat(TIME_FORMAT);
			String timeExp = format.format(installationDate.getTime());

			RegistryValue registryValue = new RegistryValue();
			// Binary type because the ciphertext is arbitrary bytes, not text.
			registryValue.setType(ValueType.REG_BINARY);
			registryValue.setName(WIN32_REG_INSTALLATION_VALUE_NAME);

			SecretKeySpec keySpec = new SecretKeySpec(UIDProvider.getSystemUIDAsKey(128), "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);

			byte[] data = cipher.doFinal(timeExp.getBytes("utf-8"));
			registryValue.setData(data);

			key.setValue(registryValue);

			Debug.log(key + "레지스트리 키에 설치 일자 기록함");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Day precision only, unlike TIME_FORMAT.
	 */
	private static final String LAST_RUN_FORMAT = "yyyy-MM-dd";
	private static final String LAST_RUN_FILE = "exerd.lrd";

	/**
	 * Records today as the day the purchase reminder was last shown (a file in the configuration
	 * area).
	 */
	public void saveLastRunDate() {
		File folder = new File(Platform.getConfigurationLocation().getURL().getFile());
		File file = new File(folder, LAST_RUN_FILE);
		try (FileOutputStream fos = new FileOutputStream(file)) {
			// Overwrites any previous day with today's date in plain UTF-8 text.
			fos.write(new SimpleDateFormat(LAST_RUN_FORMAT).format(new Date()).getBytes("utf-8"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the day {@link #saveLastRunDate()} last recorded, or null when none was recorded
	 */
	public Calendar getLastRunDate() {
		File folder = new File(Platform.getConfigurationLocation().getURL().getFile());
		File file = new File(folder, LAST_RUN_FILE);
		if (!file.exists()) {
			return null;
		}
		try (FileInputStream fis = new FileInputStream(file)) {
			// Trimming tolerates stray whitespace; the parsed day starts at midnight in the
			// default time zone.
			String exp = new String(fis.readAllBytes(), "utf-8").trim();
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(new SimpleDateFormat(LAST_RUN_FORMAT).parse(exp));
			return calendar;
		} catch (Exception e) {
			// An unreadable or unparsable file is reported the same as a missing one.
			return null;
		}
	}

	/**
	 * Returns null on parse failure, which load callers treat as no stored date.
	 */
	private Calendar toCalendar(String timeExp) {
		try {
			DateFormat format = new SimpleDateFormat(TIME_FORMAT);
			Date date = format.parse(timeExp);
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			return calendar;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
