/*
 * Imports terms from a spreadsheet sheet into a term dictionary through a one-page wizard.
 * performFinish reads the sheet and the skip-first-row option from the page and runs doImport in a
 * forked, non-cancellable progress context. doImport builds the new terms and tags into one
 * compound command, then runs it on the document's command stack, so the whole import is a single
 * undoable step. Page settings live in a named dialog-settings section.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.poi.POIExtension;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelFactory;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.apache.poi.ss.usermodel.Sheet;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWizard;

public class ImportWizard extends Wizard implements IWorkbenchWizard
{
	public static final String DIALOG_SETTINGS_KEY = "com.quavoto.exerd.term.ui.handler.ImportWizard"; //$NON-NLS-1$
	
	private IWorkbench workbench;
	private IStructuredSelection selection;
	
	private ImportWizardPage page;
	private final TermDocument document;

	public ImportWizard(TermDocument document)
	{
		this.document = document;
		
		setWindowTitle(Messages.ImportWizard_엑셀로부터_용어사전_가져오기); 
		setNeedsProgressMonitor(true);
		// The section is looked up by DIALOG_SETTINGS_KEY and created and registered on first use,
		// so later openings of the wizard reuse it.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(DIALOG_SETTINGS_KEY);
		if (section == null)
		{
			section = new DialogSettings(DIALOG_SETTINGS_KEY);
			ExerdCore.getDefault().getDialogSettings().addSection(section);
		}
		setDialogSettings(section);
		
		setHelpAvailable(false);
	}
	
	@Override
	public void addPages()
	{
		page = new ImportWizardPage(Messages.ImportWizard_용어사전_가져오기); 
		addPage(page);
	}

	@Override
	public void createPageControls(Composite pageContainer)
	{
		super.createPageControls(pageContainer);	
		// page.init gets the settings only after super has created the page controls.
		page.init(getDialogSettings()); 
	}
	
	protected void doImport(Sheet sheet, boolean ignoreFirstRow, IProgressMonitor monitor)
	{
		
		monitor.beginTask(Messages.ImportWizard_가져오는_중, 100);
		
		TermDictionary dic = document.getTermDictionary();
		final CommandStack stack = document.getCommandStack();
		
		CompoundCommand command = new CompoundCommand();
		command.setLabel(Messages.ImportWizard_용어사전_가져오기); 
		
		int r = 0;
		
		// Row 0 is skipped when it holds column titles, such as the header row that
		// ExportAsExcelJob writes.
		if (ignoreFirstRow) r = 1;
		
		// Tags created during this import, keyed by name, so later rows reuse the same new Tag
		// rather than creating another.
		Map<String, Tag> appendedTags = new HashMap<String, Tag>();
		
		int rowCount = POIExtension.getRowCount(sheet);
		monitor.beginTask(Messages.ImportWizard_가져오는_중, rowCount);
		
		for (; r < rowCount; r ++)
		{
			Term term = TermModelFactory.eINSTANCE.createTerm();
			term.setName(POIExtension.getCellValue(sheet, r, 0));
			term.setDescription(POIExtension.getCellValue(sheet, r, 1));
			// Columns 0 to 6 are name, description, synonyms, physical name, physical description,
			// physical synonyms and tags. List cells are split on commas, trimmed, and empty items
			// are dropped, so "a, ,b" gives [a, b].
			StringTokenizer lst = new StringTokenizer(POIExtension.getCellValue(sheet, r, 2), ","); //$NON-NLS-1$
			while (lst.hasMoreElements())
			{
				String next = lst.nextToken().trim();
				
				if (next.length() > 0) term.getSynonyms().add(next); 
			}
			
			term.setPhysicalName(POIExtension.getCellValue(sheet, r, 3));
			term.setPhysicalDescription(POIExtension.getCellValue(sheet, r, 4));
			StringTokenizer pst = new StringTokenizer(POIExtension.getCellValue(sheet, r, 5), ","); //$NON-NLS-1$
			while (pst.hasMoreElements())
			{
				String next = pst.nextToken().trim();
				
				if (next.length() > 0) term.getPhysicalSynonyms().add(next); 
			}
			
			StringTokenizer tt = new StringTokenizer(POIExtension.getCellValue(sheet, r, 6), ","); //$NON-NLS-1$
			while (tt.hasMoreTokens())
			{
				String tagName = tt.nextToken().trim();
				
				if (tagName.length() == 0) continue;
				
				Tag tag = appendedTags.get(tagName);
				if (tag == null)
				{
					// 있는건지 찾아본다.
					for (Tag eachTag : dic.getTag())
					{
						// Existing dictionary tags are matched by name through StringUtil.areSame.
						if (StringUtil.areSame(tagName,  eachTag.getName()))
						{
							tag = eachTag;
							break;
						}
					}
				}
				
				if (tag == null)
				{
					tag = TermModelFactory.eINSTANCE.createTag();
					tag.setName(tagName);
					// The AddNewTagCommand is queued before the AddNewTermCommand of the first row
					// that uses the tag, so the tag is in the dictionary before any term that
					// refers to it. For example, rows tagged "A, B" and "B", where neither tag
					// exists, queue add A, add B, add term 1, add term 2.
					command.add(new AddNewTagCommand(dic, tag));
					appendedTags.put(tagName, tag); 
				}
				
				term.getTag().add(tag);
			}
			
			command.add(new AddNewTermCommand(dic, term));
			
			monitor.worked(1);
		}
		
		if (command.isEmpty() == false)
		{
			// doImport runs on a forked thread, so the command is posted to the UI thread with
			// asyncExec and may run after this method returns.
			Display.getDefault().asyncExec(new Runnable() {

				public void run()
				{
					stack.execute(command);
				}});
		}
		
		monitor.done();
	}

	public IStructuredSelection getSelection()
	{
		return selection;
	}

	public IWorkbench getWorkbench()
	{
		return workbench;
	}

	public void init(IWorkbench workbench, IStructuredSelection selection)
	{
		this.workbench = workbench;
		this.selection = selection;
	}
	
	
	@Override
	public boolean performCancel()
	{
		page.saveSettings(getDialogSettings());
		return super.performCancel();
	}
	
	public boolean performFinish()
	{
		final Sheet sheet = page.getCurrentSheet();
		if (sheet == null) return false;
		
		final boolean ignoreFirstLine = page.getIgnoreFirstRowButton().getSelection();
		
		try
		{
			// true forks the work off the UI thread, and false makes it non-cancellable.
			getContainer().run(true, false, new IRunnableWithProgress() {

				public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException
				{
					doImport(sheet, ignoreFirstLine, monitor);
					
				}});
		}
		catch (InvocationTargetException e)
		{
			e.printStackTrace();
			MessageDialog.openError(getShell(), getWindowTitle(), String.valueOf(e.getTargetException()));
			// Returning false keeps the wizard open after the error.
			return false;
		}
		catch (InterruptedException e)
		{
			e.printStackTrace();
		}
		
		page.saveSettings(getDialogSettings());
		return true;
	}
}
