/*
 * Creates a trigger with a placeholder definition, adds it to the caller-chosen feature list of a
 * physical properties object, then gives it a unique name, all under the caller's label.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;

import org.eclipse.emf.ecore.EStructuralFeature;

public class DCreateTriggerCommand extends DynamicCommand {

	private PhysicalProperties physicalProperties;
	/**
	 * Read only inside resolveCommand, so setIndex must be called before the command is resolved
	 * to affect where the trigger is inserted.
	 */
	private int index = -1;
	private Trigger trigger;
	private String label;
	private EStructuralFeature feature;
	
	public DCreateTriggerCommand(PhysicalProperties physicalProperties, String label, EStructuralFeature feature) {
		this.physicalProperties = physicalProperties;
		this.label = label;
		this.feature = feature;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(label);
		
		trigger = ExerdFactory.eINSTANCE.createTrigger();
		trigger.setDefinition("CREATE TRIGGER ${triggerName}"); //$NON-NLS-1$
		
		command.add(new AddIntoListCommand(physicalProperties, feature, index, trigger));
		// Naming runs after the add so the trigger is already in the model when its name is reset.
		command.add(new DResetUniqueName(trigger, true));
		
		return command; 
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
