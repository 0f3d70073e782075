/*
 * Runs the print command. It clears the selection, forces table parts to refresh and drains
 * pending UI events so figures are current, then shows the printer dialog and hands the chosen
 * printer data to a PrintingJob run through the edit domain. An OSPrinterManager adjusts the
 * printer data to the diagram's print settings, before the dialog on Mac OS X and after the user
 * confirms it on any other OS. Managers are looked up by Platform.getOS() in a map that holds only
 * the Win32 manager.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.ExerdHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.ILightweightJobHandler;
import com.quavoto.exerd.part.TableDiagramEditPartForceRefreshJob;
import com.quavoto.exerd.print.win32.Win32PrintManager;

import java.text.MessageFormat;
import java.util.Map;

import org.apache.commons.collections15.map.HashedMap;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * OS별 프린터 설정을 보정한 뒤 PrintingJob 으로 인쇄한다.
 *
 */
public class PrintHandler2 extends ExerdHandler {

	/**
	 * Keyed by Platform OS constants; the constructor registers the only entry.
	 */
	private Map<String, OSPrinterManager> printManagers = new HashedMap<String, OSPrinterManager>();

	public PrintHandler2() {
		printManagers.put(Platform.OS_WIN32, new Win32PrintManager());
	}

	@Override
	protected Object doExecute(ExecutionEvent e) throws ExecutionException {

		final ExerdEditDomain editDomain = getEditDomain();
		
		final Shell activeShell = HandlerUtil.getActiveShell(e);

		// An empty selection deselects every part before the diagram is refreshed for printing.
		editDomain.getPrimaryViewer().setSelection(new StructuredSelection());
		
		TableDiagramEditPartForceRefreshJob refreshJob = new TableDiagramEditPartForceRefreshJob(editDomain);
		editDomain.run(refreshJob, ILightweightJobHandler.DEFAULT_HANDLER);

		// 여기서 업데이트를 강제로 해줬습니다.
		Display display = Display.getDefault();
		while (display.readAndDispatch());

		PrinterData printerData = null;
		try {
			// If no default printer data can be obtained, printerData stays null and the dialog
			// opens without preset data.
			printerData = Printer.getDefaultPrinterData();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		// mac일 경우 다이얼로그 이전에 보정한다.
		if (Platform.getOS().equals(Platform.OS_MACOSX)) {
			OSPrinterManager printManager = getPrintManager();
			// getPrintManager falls back to NullPrintManager, so this check never fails.
			if (printManager != null) {
				printManager.fixPrinterSetting(printerData, editDomain.getCurrentDiagram().getPrintSettings());
			}
		}

		PrintDialog dialog = new PrintDialog(activeShell);
		dialog.setPrinterData(printerData);

		printerData = dialog.open();

		// Null means the dialog was cancelled, and nothing is printed.
		if (printerData == null) {
			return null;
		}
		// mac을 제외한 나머지 OS의 경우 다이얼로그의 결과에 따라서 보정을 수행한다.
		if (!Platform.getOS().equals(Platform.OS_MACOSX)) {
			OSPrinterManager printManager = getPrintManager();
			if (printManager != null) {
				printManager.fixPrinterSetting(printerData, editDomain.getCurrentDiagram().getPrintSettings());
			}
		}

		final PrinterData pData = printerData;
		// The job title is Messages.PrintHandler2_0 formatted with the diagram name.
		PrintingJob job = new PrintingJob(MessageFormat.format(Messages.PrintHandler2_0, editDomain.getCurrentDiagram().getName()), editDomain, pData);
		getEditDomain().run(job, ILightweightJobHandler.DEFAULT_HANDLER);
		return null;
	}

	/**
	 * Any OS without a registered manager gets a new NullPrintManager on each call.
	 */
	private OSPrinterManager getPrintManager() {
		OSPrinterManager result = printManagers.get(Platform.getOS());
		if (result == null) {
			result = new NullPrintManager();
		}
		return result;
	}
}
