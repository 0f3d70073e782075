/*
 * Writes every Domain in a domain definition to an Excel workbook as a background job, then
 * reports the result on the UI thread. The constructor copies the definition and stamps the copy
 * with a product id and version, so the caller's model is left unchanged. run collects the domains
 * by walking the copy's contents, picks the old binary format for ".xls" or the XML format for
 * ".xlsx", and fills a header row plus one row per domain. It then adds a metadata sheet holding
 * the version and product id and writes the workbook to the file. A failure shows an error dialog
 * and returns CANCEL_STATUS; success offers to open the written file.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;

import java.awt.Desktop;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ExportDomainAsExcelJob extends Job
{
	private final DomainDefinition definition;
	private final String filename;

	public ExportDomainAsExcelJob(DomainDefinition definition, String productId, String version, String filename)
	{
		super(Messages.ExportDomainAsExcelJob_0);
		// Working on a copy keeps setProductId and setVersion from touching the definition passed
		// in.
		this.definition = (DomainDefinition) ExerdUtil2.copy(definition);
		this.definition.setProductId(productId);
		this.definition.setVersion(version);
		this.filename = filename;
	}

	protected IStatus run(IProgressMonitor monitor)
	{
		List<Domain> domainList = new ArrayList<Domain>();
		// eAllContents visits the whole containment tree, so nested domains are found as well; the
		// order found here is the row order in the sheet.
		Iterator<EObject> iterator = definition.eAllContents();
		while (iterator.hasNext())
		{
			EObject next = iterator.next();
			if(next instanceof Domain)
			{
				domainList.add((Domain)next);
			}
		}

		// Total work equals the domain count, matched by one worked(1) per row below.
		monitor.beginTask(Messages.ExportDomainAsExcelJob_1, domainList.size());

		try
		{
			Workbook workbook = null;
			// The extension test ignores case, so "Domains.XLSX" selects the XSSF branch.
			if (filename.toLowerCase().endsWith(".xls"))
			{
				workbook = new HSSFWorkbook();
			} else if (filename.toLowerCase().endsWith(".xlsx"))
			{
				workbook = new XSSFWorkbook();
			}

			Sheet sheet = createDomainSheetTemplet(workbook);

			// Row 0 holds the headers, so domain rows start at 1.
			int rowIndex = 1;
			for (Iterator<Domain> iter = domainList.iterator(); iter.hasNext();)
			{
				// A failure on one domain only prints its trace; rowIndex still advances, so if
				// the second domain fails, the third still lands on row 3.
				try
				{
					addDomainRow(sheet, iter.next(), rowIndex);
				} catch (Exception ex)
				{
					ex.printStackTrace();
				}
				monitor.worked(1);
				rowIndex++;
			}

			// Created after the domain sheet, so it becomes the workbook's second sheet.
			createMetadataSheetTemplet(workbook);

			FileOutputStream fos = new FileOutputStream(filename);
			// The finally block closes the stream even when write throws; that exception then
			// reaches the outer catch.
			try
			{
				workbook.write(fos);
			} finally
			{
				fos.close();
			}
			monitor.done();
		} catch (final Exception e)
		{
			// Dialogs must run on the display thread; syncExec blocks this job until the dialog is
			// dismissed.
			Display.getDefault().syncExec(new Runnable()
			{
				public void run()
				{
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ExportDomainAsExcelJob_2, e.getLocalizedMessage());
				}
			});
			e.printStackTrace();
			return Status.CANCEL_STATUS;
		}

		Display.getDefault().syncExec(new Runnable()
		{
			public void run()
			{
				/* Success message */
				MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), 
						Messages.ExportDomainAsExcelJob_3, 
						null, 
						Messages.ExportDomainAsExcelJob_4 + filename, 
						MessageDialog.INFORMATION, 
						new String[] { Messages.ExportDomainAsExcelJob_5, Messages.ExportDomainAsExcelJob_6 }, 
						0);
				// open returns the index of the pressed button: 0 for the first label, 1 for the
				// second.
				int returnCode = dialog.open();
				// the second button opens the exported file
				if (returnCode == 1)
				{
					try
					{
						Desktop.getDesktop().open(new File(filename));
					} catch (final IOException e1)
					{
						// Uses the localized message, else the plain message, else a fixed
						// fallback text.
						String exceptionMessage = (e1.getLocalizedMessage() == null) ? e1.getMessage() == null ? 
								Messages.ExportDomainAsExcelJob_7 : e1.getMessage() : e1.getLocalizedMessage();
						MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.ExportDomainAsExcelJob_8, exceptionMessage);
					}
				}
			}
		});

		return Status.OK_STATUS;
	}

	/**
	 * Header columns 0 to 4 are parent domain, domain, data type, default value and comment, the
	 * same positions addDomainRow fills.
	 */
	private Sheet createDomainSheetTemplet(Workbook workBook)
	{
		Sheet sheet = workBook.createSheet(Messages.ExportDomainAsExcelJob_9);
		Row row = sheet.createRow(0);
		Cell parentDomainCell = row.createCell(0);
		parentDomainCell.setCellValue(Messages.ExportDomainAsExcelJob_10);
		Cell domainCell = row.createCell(1);
		domainCell.setCellValue(Messages.ExportDomainAsExcelJob_11);
		Cell dataTypeCell = row.createCell(2);
		dataTypeCell.setCellValue(Messages.ExportDomainAsExcelJob_12);
		Cell defaultValueCell = row.createCell(3);
		defaultValueCell.setCellValue(Messages.ExportDomainAsExcelJob_13);
		Cell commentCell = row.createCell(4);
		commentCell.setCellValue(Messages.ExportDomainAsExcelJob_14);
		return sheet;
	}

	private Sheet createMetadataSheetTemplet(Workbook workBook)
	{
		Sheet sheet = workBook.createSheet(Messages.ExportDomainAsExcelJob_15);

		Row descRow = sheet.createRow(0);
		Cell drDescCell = descRow.createCell(0);
		drDescCell.setCellValue(Messages.ExportDomainAsExcelJob_16);

		// Row 1 is never created, leaving a blank line between the description and the key/value
		// rows.
		Row versionRow = sheet.createRow(2);
		Cell vrKeyCell = versionRow.createCell(0);
		vrKeyCell.setCellValue("version");
		Cell vrValueCell = versionRow.createCell(1);
		vrValueCell.setCellValue(definition.getVersion());

		Row productRow = sheet.createRow(3);
		Cell prKeyCell = productRow.createCell(0);
		prKeyCell.setCellValue("product_id");
		Cell prValueCell = productRow.createCell(1);
		prValueCell.setCellValue(definition.getProductId());

		return sheet;
	}

	private void addDomainRow(Sheet sheet, Domain domain, int rowIndex)
	{
		Row row = sheet.createRow(rowIndex);
		// Only a domain nested in another domain gets column 0; for any other container that cell
		// is not created.
		if(domain.eContainer() instanceof Domain)
		{
			Domain parentDomain = (Domain) domain.eContainer();
			Cell parentDomainCell = row.createCell(0);
			parentDomainCell.setCellValue(parentDomain.getName());
		}
		Cell domainCell = row.createCell(1);
		domainCell.setCellValue(domain.getName());
		Cell dataTypeCell = row.createCell(2);
		dataTypeCell.setCellValue(domain.getSuggestedDataType());
		Cell defaultValueCell = row.createCell(3);
		defaultValueCell.setCellValue(domain.getSuggestedDefaultValue());
		Cell commentCell = row.createCell(4);
		commentCell.setCellValue(domain.getComment());
	}
}
