/*
 * Callback that receives the SQLite wizard model; the wizard page registers one to recompute
 * whether it is complete.
 */
package com.quavoto.exerd.export.model.listeners;

import com.quavoto.exerd.export.model.wizard.sqlite.model.SQLiteWizardModel;

public interface ModelChangeListener {

	public void handleEvent(SQLiteWizardModel model);

}
