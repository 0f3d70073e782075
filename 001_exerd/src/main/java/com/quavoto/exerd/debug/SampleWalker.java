/*
 * Walks an Exerd model and prints the dotted path of every column, for example
 * SCHEMA.TABLE.COLUMN. beforeVisit pushes the name of each schema, table or column, and afterVisit
 * pops for the same three types. The stack therefore mirrors the current nesting only as long as
 * each beforeVisit is matched by an afterVisit for the same model.
 */
package com.quavoto.exerd.debug;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker2;

import java.util.Stack;

public class SampleWalker implements ExerdModelWalker2 {
	/**
	 * The bottom of the stack holds the outermost name.
	 */
	private Stack<String> locationStack = new Stack<String>();
	
	public boolean visit(ExerdModel model) {
		if(model instanceof Column){
			System.out.println(getCurrentLocation());
		}
		return true;
	}

	public boolean beforeVisit(ExerdModel model) {
		if(model instanceof Schema){
			locationStack.push(((Schema) model).getName());
		}
		else if(model instanceof Table){
			locationStack.push(((Table) model).getName());
		}
		else if(model instanceof Column){
			locationStack.push(((Column) model).getName());
		}
		return true;
	}

	public void afterVisit(ExerdModel model) {
		if(model instanceof Schema
				|| model instanceof Table
				|| model instanceof Column){
			locationStack.pop();
		}
	}
	
	private String getCurrentLocation(){
		// toArray lists elements from bottom to top, so a stack holding HR, EMP and ID yields
		// HR.EMP.ID.
		String[] arr = locationStack.toArray(new String[locationStack.size()]);
		StringBuffer buffer = new StringBuffer();
		for(int i=0;i<arr.length;i++){
			buffer.append(arr[i]);
			if(i < arr.length - 1){
				buffer.append(".");
			}
		}
		
		return buffer.toString();
	}

}
