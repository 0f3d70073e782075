/*
 * UI contract for a control that lets the user pick which models of a document get DDL. As
 * TableSelectionPage uses it, the document and wizard container are set before create builds the
 * widget under a parent, and getModels then reads the selection.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Collection;

import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public interface ISelectDdlGeneratableModelControl {
	Control create(Composite parent);

	void setWizardContainer(IWizardContainer container);

	Control getControl();

	void setDocument(Document document);

	void dispose();

	Collection<? extends ExerdModel> getModels();

	void setCheckedElements(Object... elementArray);

	void setConfig(IForwardConfig config);

	void checkAll();

	void decheckAll();
}
