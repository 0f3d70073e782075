/*
 * Declares get and set access to a description and two short forms of it.
 */
package com.quavoto.exerd.xscript.wizard.model;

public interface IDescriptable {

	public String getShortDescription();

	public String getShortDescriptionWithoutPeriod();

	public void setDescription(String description);

	public String getDescription();

}
