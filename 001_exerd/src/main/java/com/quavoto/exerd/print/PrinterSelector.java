/*
 * Offers a read-only drop-down of the printers installed on the system and remembers which one the
 * user picks. The content provider asks SWT for the printer list whenever the viewer needs its
 * elements, and the label provider shows each printer's name. A selection listener copies the
 * chosen PrinterData into a field, which getSelectedPrintData returns.
 */
package com.quavoto.exerd.print;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class PrinterSelector {
	private class PrintDataProvider implements IStructuredContentProvider{
		@Override
		public void dispose() {
			
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// The input argument is ignored; each call returns the current printer list from SWT.
			return Printer.getPrinterList();
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			
		}

	}
	private class PrintNamePrivider extends LabelProvider{
		@Override
		public String getText(Object element) {
			PrinterData printData=(PrinterData)element;
			// Elements come from Printer.getPrinterList, so each one is a PrinterData and the cast
			// holds.
			return printData.name;
		};
	}
	private ComboViewer comboViewer;
	private PrinterData selected;

	public static void main(String[] args) {
		Display d = new Display();
		Shell s=new Shell(d);
		s.setLayout(new FillLayout());
		new PrinterSelector(s);
		s.pack();
		s.open();
		while(!s.isDisposed()){
			if(!d.readAndDispatch())d.sleep();
		}
		
		d.dispose();
	}

	public PrinterSelector(Composite s) {
		create(s);
	}

	public void create(Composite parent) {
		// READ_ONLY means only names from the list can be chosen; none can be typed in.
		comboViewer = new ComboViewer(parent,SWT.READ_ONLY);
		comboViewer.setContentProvider(new PrintDataProvider());
		comboViewer.setLabelProvider(new PrintNamePrivider());
		comboViewer.setInput(PrinterData.class);
		comboViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChange();
			}
		});
	}
	
	
	public Control getControl(){
		return comboViewer.getControl();
	}

	/**
	 * @return the selected
	 */
	public PrinterData getSelectedPrintData() {
		// Null until a printer has been chosen.
		return selected;
	}

	protected void handleSelectionChange() {
		IStructuredSelection selection=(IStructuredSelection)comboViewer.getSelection();
		// Takes the first element of the selection, or null when the selection is empty, so
		// clearing the combo also clears the stored printer.
		selected=(PrinterData)selection.getFirstElement();
	}

	public void setSelectedPrintData(PrinterData printerData) {
		if(printerData==null)
			comboViewer.setSelection(StructuredSelection.EMPTY);
		else
			comboViewer.setSelection(new StructuredSelection(printerData));
	}
}
