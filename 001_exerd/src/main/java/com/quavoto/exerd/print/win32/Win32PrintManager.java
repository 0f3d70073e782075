/*
 * Applies an application's print settings to an SWT PrinterData by editing the Windows DEVMODE
 * bytes that PrinterData keeps in a private field. fixPrinterSetting reaches that byte array
 * through reflection and wraps it in Win32OS_DevModeHelper. It writes paper size and orientation
 * into the record, then also sets PrinterData's own orientation field. Any failure is printed and
 * swallowed, and changes made before it stay in place.
 */
package com.quavoto.exerd.print.win32;

import com.quavoto.exerd.model.exerd.PaperKind;
import com.quavoto.exerd.model.exerd.PaperOrientation;
import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.print.OSPrinterManager;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;

public class Win32PrintManager implements OSPrinterManager
{
	/**
	 * Paper kinds missing from this map leave the record's paper size as it was.
	 */
	private static Map<PaperKind, Short> DM_PAPER_MAP = new HashedMap<>();
	static {
		DM_PAPER_MAP.put(PaperKind.A2, Win32OS_PrinterConstants.DMPAPER_A2);
		DM_PAPER_MAP.put(PaperKind.A3, Win32OS_PrinterConstants.DMPAPER_A3);
		DM_PAPER_MAP.put(PaperKind.A4, Win32OS_PrinterConstants.DMPAPER_A4);
		DM_PAPER_MAP.put(PaperKind.B4, Win32OS_PrinterConstants.DMPAPER_B4);
		DM_PAPER_MAP.put(PaperKind.B5, Win32OS_PrinterConstants.DMPAPER_B5);
	}
	
	/**
	 * Writes the given bytes to a file the user picks. A cancelled dialog returns null, and then
	 * nothing is written.
	 */
	private void dump(byte[] data)
	{
		FileDialog d = new FileDialog(Display.getDefault().getActiveShell());
		String filepath = d.open();
		if (filepath != null) {
			try {
				FileOutputStream fos = new FileOutputStream(new File(filepath));
				fos.write(data);
				fos.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	
	private void fixPrinterData(PrintSettings ps, PrinterData printerData)
	{
		try {
			byte[] nativeData = getNativePrinterData(printerData);
			if (nativeData == null)
				return;
			
			// The helper edits the same array object the PrinterData field holds, so the changes
			// take effect without being written back.
			Win32OS_DevModeHelper helper = new Win32OS_DevModeHelper(nativeData);
			
			// The value is unboxed when passed to setPagerSize, so the null check must come first.
			Short dm_paper_val = DM_PAPER_MAP.get(ps.getPaperKind());
			if (dm_paper_val != null) {
				helper.setPagerSize(dm_paper_val);
			}
			
			Field orientationField = getOrientationField();
					
			// Any orientation other than LANDSCAPE is written into the record as portrait.
			if (ps.getPaperOrientation() == PaperOrientation.LANDSCAPE) {
				helper.setOrientation(Win32OS_PrinterConstants.DMORIENT_LANDSCAPE);
			} else {
				helper.setOrientation(Win32OS_PrinterConstants.DMORIENT_PORTRAIT);
			}
				
			// Also updating PrinterData's own orientation field keeps it in step with the record.
			if (orientationField != null) {
				// Here the test is on PORTRAIT, so any other orientation becomes landscape.
				int val = ps.getPaperOrientation() == PaperOrientation.PORTRAIT ? Win32OS_PrinterConstants.DMORIENT_PORTRAIT : Win32OS_PrinterConstants.DMORIENT_LANDSCAPE;
				orientationField.set(printerData, val);
				
			} 
				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void fixPrinterSetting(PrinterData printerData, PrintSettings printSettings) {
		fixPrinterData(printSettings, printerData);
	}

	private byte[] getNativePrinterData(PrinterData data)
	{
		try {
			// Reads the private field by name. If it is absent, the exception is printed and null
			// is returned, and fixPrinterData then makes no changes.
			Field field = PrinterData.class.getDeclaredField("otherData");
			if (!field.isAccessible())
				field.setAccessible(true);
			Object object = field.get(data);
			return (byte[]) object;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
	
	private Field getOrientationField()
	{
		try {
			// A missing field yields null, and then only the DEVMODE record is updated.
			Field field = PrinterData.class.getDeclaredField("orientation");
			if (!field.isAccessible())
				field.setAccessible(true);
			return field;
		} catch (NoSuchFieldException e) {
			return null;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
