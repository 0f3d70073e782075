/*
 * Lets the user edit a script in a modal, resizable window. The dialog area loads XSInfo's
 * original script into an editable source viewer with line numbers and the XScript configuration.
 * getScript reads the current text back from that same document.
 */
package com.quavoto.exerd.xscript.dialogs;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ui.jface.PaddingRullerColumn;
import com.quavoto.exerd.xscript.editor.XScriptConfiguration;
import com.quavoto.exerd.xscript.wizard.model.XSInfo;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ScriptEditDialog extends Dialog {

	private XSInfo xsInfo;
	private SourceViewer scriptViewer;
	/**
	 * Created in createDialogArea, so getScript fails before the dialog area is built. It is still
	 * reachable after the dialog closes, so getScript works once open() returns.
	 */
	private IDocument document;

	public ScriptEditDialog(Shell parentShell, XSInfo xsInfo) {
		super(parentShell);
		
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
		this.xsInfo = xsInfo;
	}

	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		
		IDialogSettings settings = ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if(settings == null) {
			settings = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			// First-use size of 600 by 400, stored in this class's own settings section.
			settings.put("DIALOG_WIDTH", 600);
			settings.put("DIALOG_HEIGHT", 400);
		}
		
		return settings;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent.getShell().setText(Messages.ScriptEditDialog_X스크립트_파일을_선택해주세요);
		
		Composite container = new Composite(parent, SWT.NONE);
		// FillLayout makes the single viewer take up the whole area.
		container.setLayout(new FillLayout());
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		final CompositeRuler ruler = new CompositeRuler();
        final LineNumberRulerColumn numCol = new LineNumberRulerColumn();
        numCol.setForeground(ColorConstants.gray);//행번호색
        ruler.addDecorator(0, numCol);
        ruler.addDecorator(1, new PaddingRullerColumn(3));
        
        scriptViewer = new SourceViewer(container, ruler, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
        scriptViewer.configure(new XScriptConfiguration());
        // Uses the JFace text font instead of the dialog font.
        scriptViewer.getTextWidget().setFont(JFaceResources.getTextFont());
        
        document = new Document();
        // Editing starts from getOriginalScript, not from any other script text in XSInfo.
        document.set(xsInfo.getOriginalScript());
        scriptViewer.setDocument(document);
		
		return container;
	}

	/**
	 * Returns the document's current text, edits included, whatever button closed the dialog; it
	 * does not check the return code.
	 */
	public String getScript() {
		return document.get();
	}
	
}
