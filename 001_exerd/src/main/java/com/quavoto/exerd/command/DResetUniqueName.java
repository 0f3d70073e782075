/*
 * Regenerates a name owner's logical name, physical name or both, using generators from
 * NameGeneratorFactory, and sets each through DSetNameCommand with the caller's isDerived flag.
 * The interactionMode field picks which names change. Null means both, LOGICAL means only the
 * logical name, and PHYSICAL means only the physical name.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.NameGenerator;
import com.quavoto.exerd.model.namepolicy.NameGeneratorFactory;

import org.eclipse.emf.ecore.EStructuralFeature;

public class DResetUniqueName extends DynamicCommand {

	private NameOwner nameOwner;
	private boolean isDerived;
	/**
	 * Null selects both names, and it stays null only when the two-argument constructor is used.
	 */
	private InteractionMode interactionMode = null;
	
	public DResetUniqueName(NameOwner nameOwner, boolean isDerived) {
		Assert.isNotNull(nameOwner);
		this.nameOwner = nameOwner;
		this.isDerived = isDerived;
	}
	
	public DResetUniqueName(InteractionMode interactionMode, NameOwner nameOwner, boolean isDerived) {
		this.interactionMode = interactionMode;
		this.nameOwner = nameOwner;
		this.isDerived = isDerived;
	}

	
	/**
	 * @param feature
	 * @param nameOwner
	 */
	public DResetUniqueName(EStructuralFeature feature, NameOwner nameOwner, boolean isDerived) {
		// 둘중에 하나만 해야 함
		if (feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
			interactionMode = InteractionMode.LOGICAL;
		} else if (feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
			interactionMode = InteractionMode.PHYSICAL;
		} else {
			// Any other feature is rejected, so this constructor never leaves interactionMode
			// null.
			throw new IllegalArgumentException("피쳐는 반드시 논리 또는 물리명이어야 합니다."); //$NON-NLS
		}
		this.nameOwner = nameOwner;
		this.isDerived = isDerived;
	}

	
	
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		NameGeneratorFactory factory = new NameGeneratorFactory(getDocument());
			
		// For example, with LOGICAL only this branch runs and the compound holds one command,
		// while with null both branches run and it holds two, logical first.
		if (shouldLogicalNameChange()) {
			NameGenerator lg = factory.createLogicalNameGenerator(getSession(), nameOwner);
			result.add(new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, lg.generateName(), isDerived));
		}
		if (shouldPhysicalNameChange()) {
			NameGenerator pg = factory.createPhysicalNameGenerator(getSession(), nameOwner);
  		result.add(new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, pg.generateName(), isDerived));
		}
		return result;
	}

	/**
	 * Returns true for null or LOGICAL and false for PHYSICAL.
	 */
	private boolean shouldLogicalNameChange() {
		if (interactionMode != null) {
			if (interactionMode != InteractionMode.LOGICAL) {
				return false;
			}
		}
		return true;
	}
	/**
	 * Returns true for null or PHYSICAL and false for LOGICAL.
	 */
	private boolean shouldPhysicalNameChange() {
		if (interactionMode == InteractionMode.PHYSICAL || interactionMode == null) {
			return true;
		} 
		return false;
		
	}
}
