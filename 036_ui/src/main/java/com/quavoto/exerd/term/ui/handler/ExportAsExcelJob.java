/*
 * Writes every term of a dictionary to an Excel file in a background Eclipse job. run picks the
 * workbook format from the file name, writes a header row, then writes one row per term through
 * writeTerm, saves the file and opens it. A term that throws while being written is logged and
 * skipped. An IOException is shown in an error dialog.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ExportAsExcelJob extends Job
{
	private File fileToExport;
	private TermDictionary dictionary;
	
	public ExportAsExcelJob(File fileToExport, TermDictionary dictionary)
	{
		super(Messages.ExportAsExcelJob_용어_사전_엑셀로_내보내기);
		this.fileToExport = fileToExport;
		this.dictionary = dictionary;
	}
	
	@Override
	protected IStatus run(IProgressMonitor monitor)
	{
		try
		{
			String filename = this.fileToExport.getName();
			if (this.fileToExport.exists()) this.fileToExport.delete(); 
			
			Workbook workbook = null;
			// The format follows the lower-cased extension: "Terms.XLS" gives a binary HSSF
			// workbook and "terms.xlsx" an XML-based XSSF one.
			if (filename.toLowerCase().endsWith(".xls")) //$NON-NLS-1$
			{
				workbook = new HSSFWorkbook(); 
			}
			else if (filename.toLowerCase().endsWith(".xlsx")) //$NON-NLS-1$
			{
				workbook = new XSSFWorkbook(); 
			}

			org.apache.poi.ss.usermodel.Sheet sheet = workbook.createSheet(Messages.ExportAsExcelJob_용어_사전);
			
			monitor.beginTask(Messages.ExportAsExcelJob_엑셀로_내보내는_중, this.dictionary.getTerm().size());
			
			// 첫번째 줄은 컬럼명 기록
			int rowIndex =  0; 
			try
			{
				// Row 0 holds the seven column titles, in the same column order that writeTerm
				// fills and ImportWizard.doImport reads.
				org.apache.poi.ss.usermodel.Row r = sheet.createRow(rowIndex);
				r.createCell(0).setCellValue(Messages.ExportAsExcelJob_논리명);
				r.createCell(1).setCellValue(Messages.ExportAsExcelJob_논리_설명);
				r.createCell(2).setCellValue(Messages.ExportAsExcelJob_논리_동의어);
				r.createCell(3).setCellValue(Messages.ExportAsExcelJob_물리명);
				r.createCell(4).setCellValue(Messages.ExportAsExcelJob_물리_설명);
				r.createCell(5).setCellValue(Messages.ExportAsExcelJob_물리_동의어);
				r.createCell(6).setCellValue(Messages.ExportAsExcelJob_태그);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			} 
			// This is incremented even if the header failed, so term rows start at row 1.
			rowIndex ++;
			
			for (Term each : this.dictionary.getTerm())
			{
				try
				{
					writeTerm(sheet, rowIndex, each);
					// The index advances only after a successful write, so a failed term's row is
					// reused: with three terms where the second throws, rows 1 and 2 hold the
					// first and third.
					rowIndex ++;
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
			
			// try-with-resources closes the stream, and the finally block closes the workbook even
			// when write throws.
			try (FileOutputStream fos = new FileOutputStream(this.fileToExport))
			{
				workbook.write(fos);
			}
			finally
			{
				workbook.close();
			}
			
			monitor.done();
			// Hands the saved file to the desktop's registered application for its type.
			Desktop.getDesktop().open(this.fileToExport);
		}
		catch (IOException e)
		{
			// The job runs off the UI thread, so the dialog is opened through syncExec on the
			// display thread; the job still returns OK afterwards.
			Display.getDefault().syncExec(new Runnable()
			{
				public void run()
				{
					MessageDialog.openError(Display.getDefault().getActiveShell(), "eXERD", e.getMessage()); //$NON-NLS-1$
				}
			});
		}
		
		return Status.OK_STATUS;
	}

	/**
	 * Joins each list into one cell with ", " between items, so synonyms [a, b, c] become "a, b,
	 * c"; tags contribute their names.
	 */
	private void writeTerm(Sheet sheet, int rowIndex, Term each)
	{
		// 동의어
		StringBuffer synonymContents = new StringBuffer(); 
		for (int i = 0; i < each.getSynonyms().size(); i ++)
		{
			if (i > 0) synonymContents.append(", "); //$NON-NLS-1$
			
			synonymContents.append(each.getSynonyms().get(i));
		}
		
		// 물리 동의어 
		StringBuffer physicalSynonymContents = new StringBuffer(); 
		for (int i = 0; i < each.getPhysicalSynonyms().size(); i ++)
		{
			if (i > 0) physicalSynonymContents.append(", "); //$NON-NLS-1$
			
			physicalSynonymContents.append(each.getPhysicalSynonyms().get(i));
		}
		
		// 태그
		StringBuffer tagValue = new StringBuffer(); 
		for (int i = 0; i < each.getTag().size(); i ++)
		{
			if (i > 0) tagValue.append(", "); //$NON-NLS-1$
			
			tagValue.append(each.getTag().get(i).getName());
		}
		
		org.apache.poi.ss.usermodel.Row r = sheet.createRow(rowIndex);
		
		r.createCell(0).setCellValue(each.getName());
		r.createCell(1).setCellValue(each.getDescription());
		r.createCell(2).setCellValue(synonymContents.toString());
		r.createCell(3).setCellValue(each.getPhysicalName());
		r.createCell(4).setCellValue(each.getPhysicalDescription());
		r.createCell(5).setCellValue(physicalSynonymContents.toString());
		r.createCell(6).setCellValue(tagValue.toString());
	}
}
