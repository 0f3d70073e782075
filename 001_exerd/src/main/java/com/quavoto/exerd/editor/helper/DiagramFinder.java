/*
 * Command visitor that collects the Diagram each visited model command belongs to, without
 * duplicates and in the order found.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.command.CommandVisition;
import com.quavoto.exerd.command.ExerdModelCommand;
import com.quavoto.exerd.model.exerd.Diagram;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 * 敲打一个Command,如果找到了Diagram,即放在diagrams,保证不重复。
 * 
 */
public class DiagramFinder extends CommandVisition {
	ArrayList<Diagram> diagrams = new ArrayList<Diagram>();

	public ArrayList<Diagram> getDiagrams() {
		return diagrams;
	}

	/**
	 * 找到Command的Owner,向根上找，直到找到Diagram
	 * 
	 */
	@Override
	protected void visitAbstractCommand(ExerdModelCommand command) {
		EObject finger = command.getOwner();

		// Climbs eContainer links from the owner. A null owner, or one with no Diagram ancestor,
		// adds nothing.
		while (!(finger instanceof Diagram) && finger != null) {
			finger = finger.eContainer();
		}

		if (finger instanceof Diagram && !diagrams.contains(finger)) {
			diagrams.add((Diagram) finger);
		}
	}

}
