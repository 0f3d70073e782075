package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.theme.TableTheme;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>DiagramPreferenceInitializer.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Eclipse</dd>
 * <dt><b>Called By</b></dt><dd>Eclipse</dd>
 * <dt><b>Description</b></dt><dd>다이어그램 관련된 기본 설정을 초기화하기 위한 클래스</dd>
 * </dl>  
 *
 */
public class DiagramPreferenceInitializer extends AbstractPreferenceInitializer {
	/**
	 *
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = ExerdCore.getDefault().getPreferenceStore();
		/** Design */
		store.setDefault("RENDER_QUALITY", Quality.BEST.getValue());
		// The keys are plain strings shaped like constant names, so readers must repeat each one
		// exactly, spelling included. RENDER_QUALITY uses a short key instead.
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION", "IE");
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH", 2);
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP",60);
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING",true);
		
		/** Diagram */
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME",TableTheme.DEFAULT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN", "left-right");
		
		// These are only fallbacks. Values the user saved in the plugin store take priority. The literal
		// of DiagramTheme.GRID: initializers run on any thread (CheckAfterUpdateJob's worker during the
		// splash), and DiagramTheme loads its images, which belongs on the UI thread, when first used.
		store.setDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME", "grid");
	}
}
