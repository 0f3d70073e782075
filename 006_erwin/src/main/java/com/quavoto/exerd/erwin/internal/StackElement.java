/*
 * Holds one stack entry's data: a name, an attribute map, a text buffer and the model object tied
 * to it. The map and buffer are created on first access.
 */
package com.quavoto.exerd.erwin.internal;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Procedures;

public class StackElement {

	private ExerdModel model ;
	private String qName;
	
	private StringBuffer contentsBuffer;
	
	private Map<String,String> attributes;
	
	public Map<String,String> getAttributes() {
		if(this.attributes==null) {
			this.attributes = new HashMap<String, String>();
		}
		return this.attributes;
	}
	
	public void setAttributes(Map<String,String> attributes) {
		this.attributes = attributes;
	}
	
	public StackElement() {}
	
	/**
	 * Lets a caller set fields on the new instance in the same expression that creates it.
	 */
	public StackElement (Procedures.Procedure1<StackElement> initializer) {
		initializer.apply(this);
	}
	
	public StringBuffer getContentsBuffer() {
		if(this.contentsBuffer==null) {
			this.contentsBuffer = new StringBuffer();
		}
		return this.contentsBuffer;
	}
	
	public ExerdModel getModel() {
		return model;
	}
	
	public String getQName() {
		return qName;
	}
	
	/**
	 * Returns the argument with its own type T, so callers can store and assign in one step.
	 */
	public <T extends ExerdModel> T setModel(T model) {
		this.model = model;
		return model;
	}
	
	public void setQName(String qName) {
		this.qName = qName;
	}
	
	/**
	 * Returns null until getContentsBuffer has created the buffer, unlike that getter.
	 */
	public String getContents() {
		if(contentsBuffer==null) {
			return null;
		}
		return contentsBuffer.toString();
	}
	
}
