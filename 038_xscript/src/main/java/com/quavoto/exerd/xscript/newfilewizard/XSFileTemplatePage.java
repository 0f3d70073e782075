/*
 * Lets the user choose between an empty file and one of the templates loaded by TemplateProvider2.
 * It writes the chosen template's content into the request as the initial content. The table is
 * enabled only while the template radio button is selected. Switching buttons or changing the
 * table selection recomputes the content.
 */
package com.quavoto.exerd.xscript.newfilewizard;

import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.library.ui.jface.TypedLabelProvider;
import com.quavoto.exerd.xscript.newfilewizard.templates.IXSTemplate;
import com.quavoto.exerd.xscript.newfilewizard.templates.TemplateProvider2;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * (사용자가 보게될) 템플릿 선택 페이지
 * 
 */
public class XSFileTemplatePage extends AbstractXSFileWizardPage {

    private Button noTemplateButton;
    private Button templateButton;
    private TableViewer templateChooser;

    public XSFileTemplatePage() {
	super(Messages.XSFileTemplatePage_템플릿);
	setTitle(Messages.XSFileTemplatePage_템플릿_선택);
	setDescription(Messages.XSFileTemplatePage_선택한_양식의_스크립트_파일을_생성합니다);
    }

    @Override
    public void createControl(Composite parent) {
	Composite composite = new Composite(parent, SWT.NONE);
	setControl(composite);
	composite.setLayout(new GridLayout());

	noTemplateButton = new Button(composite, SWT.RADIO);
	noTemplateButton.setText(Messages.XSFileTemplatePage_템플릿을_이용하지_않고_빈_파일을_만듭니다);
	// The empty-file option starts selected, so the table starts disabled and this page sets no
	// content until the user acts.
	noTemplateButton.setSelection(true);

	templateButton = new Button(composite, SWT.RADIO);
	templateButton.setText(Messages.XSFileTemplatePage_템플릿을_이용하여_파일을_만듭니다);

	templateChooser = new TableViewer(composite);
	templateChooser.setContentProvider(new CollectionContentProvider());
	templateChooser.setLabelProvider(new TypedLabelProvider<IXSTemplate>() {

	    @Override
	    protected String getLabelText(IXSTemplate element) {
		return element.getName();
	    }
	});
	// Lists templates read from bundle files, showing each by its name.
	templateChooser.setInput(new TemplateProvider2().getTemplates());

	GridData tcData = new GridData(GridData.FILL_BOTH);
	tcData.horizontalIndent = 16;
	templateChooser.getControl().setLayoutData(tcData);

	updateEnablement();
	hook();
    }

    private void hook() {
	// SWT also sends Selection to a radio button when it is deselected, so this one listener
	// covers choosing the empty-file option as well.
	templateButton.addListener(SWT.Selection, new Listener() {

	    @Override
	    public void handleEvent(Event event) {
		updateEnablement();
		updateModel();
	    }
	});

	templateChooser.addSelectionChangedListener(new ISelectionChangedListener() {

	    @Override
	    public void selectionChanged(SelectionChangedEvent event) {
		updateModel();
	    }
	});
    }

    /**
     * Content stays null unless the template option is on and exactly one template is selected. A
     * selection left in the disabled table is ignored after switching back to an empty file.
     */
    private void updateModel() {
	NewXSFileRequest model = getRequest();

	String content = null;
	if (templateButton.getSelection()) {
	    IStructuredSelection selection = (IStructuredSelection) templateChooser.getSelection();
	    if (selection.size() == 1 && selection.getFirstElement() instanceof IXSTemplate) {
		IXSTemplate template = (IXSTemplate) selection.getFirstElement();
		content = template.getContent();
	    }
	}

	model.setInitialContent(content);
    }

    private void updateEnablement() {
	templateChooser.getControl().setEnabled(templateButton.getSelection());
    }

}
