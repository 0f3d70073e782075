/*
 * Defines a wizard page that keeps a domain import option and declares fields for a workbook, a
 * sheet selector, a sheet viewer, option buttons and text fields for column positions. The page
 * has a fixed identifier and a localized title.
 */
package com.quavoto.exerd.domain.old;

import com.quavoto.exerd.domain.DomainImportOption;

import org.apache.poi.ss.usermodel.Workbook;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("nls")
public class LoadExcelAsDomainWizardPage extends WizardPage {

	private Workbook workbook;
	private ComboViewer sheetSelector;
	private TableViewer sheetViewer;
	private Button ignoreFirstRowButton;
	private Button customButton;

	private Text parentDomainColText;
	private Text domainColText;
	private Text dataTypeColText;
	private Text defaultValueColText;
	private Text commentColText;

	private Composite viewerContainer;
	private DomainImportOption option;

	protected LoadExcelAsDomainWizardPage(DomainImportOption domainImportOption) {
		// The first argument is the page name used to identify it within a wizard; the null means
		// the page has no title image.
		super("com.quavoto.exerd.core.loadExcelAsDomainWizardPage",
				Messages.LoadExcelAsDomainWizardPage_1, null);
		option = domainImportOption;
	}

	public void createControl(Composite parent) {

	}
}
