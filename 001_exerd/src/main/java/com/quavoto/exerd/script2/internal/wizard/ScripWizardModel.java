/*
 * Holds the state that the script wizard's pages share: the chosen script, the user's argument
 * overrides and the generated script text. Each change is announced through PropertyChangeSupport.
 * Every setter compares the old and new values first and returns without firing when they match,
 * so listeners hear only real changes. Argument changes fire under a property name made of "arg:"
 * and the argument name, which lets a listener tell them apart from the two fixed property names.
 */
package com.quavoto.exerd.script2.internal.wizard;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.script2.internal.ExerdScript;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;

/**
 * 스크립트 마법사에서 페이지 간 공유되는 정보를 저장합니다.
 * 
 */
public class ScripWizardModel {
	
	public static final String PROP_SCRIPT = "script";
	public static final String PROP_GENERATED_SCRIPT = "generated_script";
	/**
	 * Fires events with this model as their source; listeners registered here hear about script,
	 * generated-script and argument changes.
	 */
	private PropertyChangeSupport pcs;

	public ScripWizardModel() {
		this.pcs = new PropertyChangeSupport(this);
	}
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}
	public ExerdScript getScript() {
		return script;
	}
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}
	/**
	 * 사용자가 선택한 스크립트를 설정합니다.
	 * @param script
	 */
	public void setScript(ExerdScript script) {
		// Uses an identity comparison, so setting the same ExerdScript instance again fires
		// nothing.
		if (ScripWizardModel.this.script == script) {
			return; // no changes
		}
		ExerdScript oldScript = ScripWizardModel.this.script;
		ScripWizardModel.this.script = script;
		pcs.firePropertyChange(PROP_SCRIPT, oldScript, script);
	}
	private ExerdScript script;
	
	/**
	 * 사용자가 환경설정 중에 지정한 변수 값을 임시 저장합니다.
	 * 
	 * 즉 사용자가 기본값을 바꾸기 위해 설정한 값을 저장합니다.
	 */
	private Map<String, String> arguments = new HashMap<String, String>();
	/**
	 * 사용자가 환경설정한 변수 값 및 스크립트에 이미 설정된 값을 이용해 생성된 스크립트 내용입니다.
	 */
	private String generatedScript;
	
	/**
	 * Setting name "x" to "10" twice fires a single "arg:x" event, because the second call matches
	 * the stored value.
	 */
	public void setArgument(String name, String value) {
		String oldValue = arguments.get(name);
		if (StringUtil.areSame(value, oldValue)) {
			return;
		}
		
		arguments.put(name, value);
		pcs.firePropertyChange("arg:" + name, oldValue, value);
	}
	public String getArgument(String name) {
		return arguments.get(name);
	}
	/**
	 * Clears without firing any event; afterwards getArgument returns null for every name until a
	 * value is set again.
	 */
	public void clearArguments() {
		arguments.clear();
	}
	public String getGeneratedScript() {
		return generatedScript;
	}
	public void setGeneratedScript(String generatedScript) {
		if (StringUtil.areSame(generatedScript, this.generatedScript)) {
			return ; // no changes
		}
		String old = this.generatedScript;
		this.generatedScript = generatedScript;
		pcs.firePropertyChange(PROP_GENERATED_SCRIPT, old, generatedScript);
	}
}
