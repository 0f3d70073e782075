package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>ConsolePreferenceInitializer.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>Console Plug-in과 관련된 기본 설정값을 초기화 하기 위한 클래스</dd>
 * </dl>  
 *
 */
public class ConsolePreferenceInitializer extends AbstractPreferenceInitializer {
	/**
	 *
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		// Code that reads this setting must use this exact literal key. The default shows the
		// console when something is written.
		store.setDefault("com.quavoto.exerd.preference.IConsolePreferenceConstants.SHOW_CONSOLE_WHEN_WRITE",true);		
	}
}
