package com.quavoto.exerd.xscript.wizard.model;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.xscript.XScriptCore;
import com.quavoto.exerd.xscript.execute.IScriptContainer;
import com.quavoto.exerd.xscript.wizard.util.XDocPartionExtractor;
import com.quavoto.exerd.xscript.wizard.util.XDocTrimmer;
import com.quavoto.exerd.xscript.wizard.util.XSDocParser;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.osgi.framework.Bundle;

public class RequestXScript implements IScriptContainer{
	/* model */
	public static final String PRO_SCRIPT = "scriptinfo"; //$NON-NLS-1$
	
	/**
	 * Shared by every fire call below, so events carry this object as their source.
	 */
	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);
	
	/**
	 * 인자
	 */
	private Map<String, String> paramArguments = new HashMap<String, String>();
	
	/**
	 * 스크립트 정보
	 */
	private XSInfo xsInfo = null;
	
	/**
	 * 스크립트
	 */
	private String script = null;
	
	/**
	 	* 스크립트파일을 필터링하는 객체
	 */
	FileFilter fileFilter = new FileFilter() {
		
		// Matches on the name suffix only and case-sensitively, so a file named X.JS is not
		// listed.
		@Override
		public boolean accept(File pathname) {
			if(pathname.getName().endsWith(".js")){ //$NON-NLS-1$
				return true;
			}
			return false;
		}
	};
	
	/**
	 * wizard에서 선택한 xscript의 정보를 관리하기 위해 리스너를 추가한다.
	 * 
	 * @param listener
	 */
	public void addPropertyChangeListener(PropertyChangeListener listener){
		pcs.addPropertyChangeListener(listener);
	}
	
	public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}
	
	
	public void clearArguments(){
		paramArguments.clear();
	}
	
	public String getArgument(String key) {
		return paramArguments.get(key);		
	}
	
	/**
	 * Returns the backing map itself; puts made through it fire no events, unlike setArgument.
	 */
	public Map<String, String> getArguments() {
		return paramArguments;		
	}
	
	/**
	 * 빌트인 스크립트 정보를 얻는다.
	 * @return
	 */
	private List<XSInfo> getBuiltinScript(){
		List<XSInfo> lists = new ArrayList<XSInfo>();
		Bundle bundle = XScriptCore.getDefault().getBundle();
		@SuppressWarnings("unchecked")
		Enumeration<URL> iter = XScriptCore.getDefault().getBundle().findEntries("/built-in-scripts", "*.js", false); //$NON-NLS-1$ //$NON-NLS-2$
		while(iter.hasMoreElements()){
			URL eachURL = iter.nextElement();
			String file = eachURL.getFile();
			//locate
			URL url = FileLocator.find(bundle, new Path("$nl$"+file), null); //$NON-NLS-1$
			String script;
			try {
				script = StringUtil.read(url.openStream(), "UTF-8"); //$NON-NLS-1$
				XDocPartionExtractor xDocPartionExtractor = new XDocPartionExtractor();
				String extractPartion = xDocPartionExtractor.extractPartion(script);
				String scource = new XDocTrimmer().trim(extractPartion);
				// A syntax error raises IllegalArgumentException, which the IOException handler
				// below does not catch, so it leaves the method.
				XSDoc xsDoc = new XSDocParser(scource).parseXSDoc();
				
				XSInfo info = new XSInfo();
				info.setOriginalScript(script);
				// Valid only after extractPartion above, which collects this doc-free script text
				// while it scans.
				info.setScript(xDocPartionExtractor.getNoneXSInfoScript());
				info.setDoc(xsDoc);
				info.setBuiltin(true);
				// Takes the third slash-separated segment of the located path:
				// "/built-in-scripts/a.js" splits into "", "built-in-scripts", "a.js" and yields
				// a.js.
				info.setFileName(url.getFile().split("/")[2]); //$NON-NLS-1$
				lists.add(info);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return lists;
	}
	
	/**
	 * 사용자가 추가한 스크립트를 얻는다.
	 * @return
	 */
	private List<XSInfo> getCustomScript(){
		List<XSInfo> lists = new ArrayList<XSInfo>();
		
		IPath stateLocation = XScriptCore.getDefault().getStateLocation();
		
		File dir = new File(stateLocation.toString());
		
		// Reads only files ending in .js that sit directly in the state location, chosen by
		// fileFilter.
		File[] listFiles = dir.listFiles(fileFilter);
		for (File file : listFiles) {
			String originalScript = null;
			URI uri = file.toURI();
			try {
				originalScript = StringUtil.read(uri.toURL().openStream(), "UTF-8"); //$NON-NLS-1$
				XDocPartionExtractor xDocPartionExtractor = new XDocPartionExtractor();
				String extractPartion = xDocPartionExtractor.extractPartion(originalScript);
				String scource = new XDocTrimmer().trim(extractPartion);
				XSDoc xsDoc = new XSDocParser(scource).parseXSDoc();
				
				XSInfo info = new XSInfo();
				info.setOriginalScript(originalScript);
				info.setScript(xDocPartionExtractor.getNoneXSInfoScript());
				info.setDoc(xsDoc);
				info.setBuiltin(false);
				info.setFileName(file.getName());
				lists.add(info);
			} catch (Exception e) {
				// Any failure, including a parse error, skips just this file and keeps the others.
				e.printStackTrace();
			}
		}
		
		return lists;
	}
	
	
	/**
	 * IScriptContainer 인터페이스 구현 메소드
	 * @return
	 */
	@Override
	public String getScript() {
		return script;
	}
	
	/**
	 * IScriptContainer 인터페이스 구현 메소드
	 * @return
	 */
	@Override
	public String getScriptName() {
		// Scripts held here carry no name, so callers always get null.
		return null;
	}
	
	/**
	 * wizard에서 선택한 XSInfo를 얻는다.
	 * @return
	 */
	public XSInfo getXSInfo(){
		return xsInfo;
	}
	
	/**
	 * script 정보를 얻는다.
	 * @return
	 */
	public List<XSInfo> getXSInfos() {
		List<XSInfo> lists = new ArrayList<XSInfo>();
		// Built-in scripts come first, then custom ones; each getter call reads and parses the
		// files again.
		if (getBuiltinScript() != null && getBuiltinScript().size() != 0)
			lists.addAll(getBuiltinScript());
		if (getCustomScript() != null && getCustomScript().size() != 0)
			lists.addAll(getCustomScript());
		
		return lists;
	}
	
	/**
	 * wizard에서 선택한 xscript의 정보를 관리하기 위해 리스너를 삭제한다.
	 * 
	 * @param listener
	 */
	public void removePropertyChangeListener(
			PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}
	
	public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}
	
	public void setArgument(String key, String value) {
		String oldValue = paramArguments.get(key);
		
		// Values that StringUtil.areSame judges unchanged are neither stored nor announced. For
		// example, setting "rows" to "5" while it is absent fires "arg:rows" from null to "5".
		if (StringUtil.areSame(value, oldValue)) {
			return;
		}
		
		paramArguments.put(key, value);
		
		pcs.firePropertyChange("arg:" + key, oldValue, value); //$NON-NLS-1$
	}
	
	/**
	 * IScriptContainer 인터페이스 구현 메소드
	 */
	@Override
	public void setScript(String script) {
		this.script = script;
	}
	
	
	/**
	 * wizard에서 선택한 xscript의 정보를 보관한다.
	 * 
	 * @param info
	 */
	public void setXSInfo(XSInfo info){
		// This is an identity check, so an equal but distinct XSInfo still replaces the selection;
		// PropertyChangeSupport then skips the event because the two are equal.
		if( xsInfo==info )
			return; 
		
		XSInfo oldInfo = xsInfo;
		xsInfo = info;
		
		pcs.firePropertyChange(PRO_SCRIPT, oldInfo, info);
	}
}
