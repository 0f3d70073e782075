/*
 * Carries what FunctionCallExtractor finds: a call's name, the offset where that name begins, and
 * the texts of its arguments.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import java.util.ArrayList;

public class FunctionCall {

	private String functionName;
	
	/**
	 * Stays -1 unless set; the extractor sets it to the offset where the name starts.
	 */
	private int callPosition = -1;
	
	/**
	 * The extractor fills this list through the getter, in source order, with each argument
	 * trimmed.
	 */
	private ArrayList<String> arguments = new ArrayList<String>();
	
	public ArrayList<String> getArguments() {
		return this.arguments;
	}
	
	public int getCallPosition() {
		return this.callPosition;
	}
	
	public String getFunctionName() {
		return this.functionName;
	}
	
	public void setCallPosition(int callPosition) {
		this.callPosition = callPosition;
	}
	
	public void setFunctionName(String functionName) {
		this.functionName = functionName;
	}

	@Override
	public String toString() {
		return "FunctionCall [functionName=" + functionName //$NON-NLS-1$
				+ ", callPosition=" + callPosition + ", arguments=" + arguments + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	
	
}
