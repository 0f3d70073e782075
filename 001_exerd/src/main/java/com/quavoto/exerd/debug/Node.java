/*
 * Builds a small tree of named nodes with string attributes and renders it as XML-like markup.
 * Attributes live in a map keyed by name and children in an insertion-ordered list. toString
 * recurses through the children to nest their markup between the parent's opening and closing
 * tags.
 */
package com.quavoto.exerd.debug;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class Node {
	private Map<String, Attr> attrs;
	private List<Node> children;
	private String name;

	public Node(String name){
		this.attrs = new HashMap<String, Attr>();
		this.children = new Vector<Node>();
		this.name = name;
	}
	
	public void setAttr(String name, String value){
		// Setting a name that is already present replaces the earlier attribute.
		this.attrs.put(name, new Attr(name, value));
	}
	
	/**
	 * Attribute order follows the HashMap and is not fixed. A space always follows the tag name,
	 * so a node without attributes renders as <name >.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("<");
		buffer.append(this.name);
		Iterator<Attr> attrIter = this.attrs.values().iterator();
		buffer.append(" ");
		while(attrIter.hasNext()){
			Attr next = attrIter.next();
			buffer.append(next.toString());
			if(attrIter.hasNext()){
				buffer.append(" ");
			}
		}
		buffer.append(">");
		
		Iterator<Node> childIter = this.children.iterator();
		while(childIter.hasNext()){
			Node next = childIter.next();
			buffer.append(next.toString());
		}
		
		buffer.append("</");
		buffer.append(this.name);
		buffer.append(">");
		return buffer.toString();
	}
	
	public void addChild(Node child){
		children.add(child);
	}
	
	/**
	 * Builds a table node with one attribute and one child, then prints the nested markup.
	 */
	public static void main(String[] args) {
		Node test = new Node("table");
		test.setAttr("tablespace", "fuck.dat");
		
		Node sub = new Node("column1");
		sub.setAttr("test", "haahahah");
		test.addChild(sub);
		
		System.out.println(test.toString());
	}
}
