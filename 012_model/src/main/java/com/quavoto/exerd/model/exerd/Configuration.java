/*
 * Document-level settings holding an interaction mode, a domain definition, a list of
 * view-settings presets and a term file path.
 */
package com.quavoto.exerd.model.exerd;

import org.eclipse.emf.common.util.EList;

public interface Configuration extends ExerdModel {
	InteractionMode getInteractionMode();
	void setInteractionMode(InteractionMode value);
	DomainDefinition getDomainDefinition();
	void setDomainDefinition(DomainDefinition value);
	EList<ViewSettings> getViewSettingsPreset();
	String getTermFilePath();
	void setTermFilePath(String value);
}
