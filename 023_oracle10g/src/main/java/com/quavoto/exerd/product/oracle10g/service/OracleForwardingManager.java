/*
 * Implements IDDLGenerator2 by handing all loading and saving of forward configuration sets, with
 * or without an explicit file name, to one ConfigurationManager kept for the manager's lifetime.
 * It also supplies the UI pages for editing the configuration and for choosing which models to
 * generate from.
 */
package com.quavoto.exerd.product.oracle10g.service;

import com.quavoto.exerd.product.oracle10g.forward.IConfigControl;
import com.quavoto.exerd.product.oracle10g.forward.IDDLGenerator2;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfigSet;
import com.quavoto.exerd.product.oracle10g.forward.ISelectDdlGeneratableModelControl;
import com.quavoto.exerd.product.oracle10g.service.forward.ConfigurationPage;
import com.quavoto.exerd.product.oracle10g.service.forward.SelectionDdlGeneratableModelPage;

import java.io.FileNotFoundException;
import java.io.IOException;

public class OracleForwardingManager implements IDDLGenerator2 {

	private final ConfigurationManager configurationManager = new ConfigurationManager();

	@Override
	public IForwardConfigSet loadForwardConfigSet() throws FileNotFoundException {

		return configurationManager.loadForwardConfigSet();
	}

	@Override
	public IForwardConfigSet loadForwardConfigSet(String filename) {

		return configurationManager.loadForwardConfigSet(filename);
	}

	@Override
	public void saveForwardConfigSet(IForwardConfigSet configSet) throws IOException {

		configurationManager.saveForwardConfigSet(configSet);
	}

	@Override
	public void saveForwardConfigSet(String filename, IForwardConfigSet configSet) throws IOException {

		configurationManager.saveForwardConfigSet(filename, configSet);
	}

	/**
	 * A new page is created on every call, and nothing is cached between calls.
	 */
	@Override
	public IConfigControl getConfigControl() {

		return new ConfigurationPage();
	}

	@Override
	public ISelectDdlGeneratableModelControl getSelectGeneratableModelControl() {

		return new SelectionDdlGeneratableModelPage();
	}

}
