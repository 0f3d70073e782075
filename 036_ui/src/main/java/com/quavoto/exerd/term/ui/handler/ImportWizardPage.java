/*
 * Lets the user pick an Excel workbook, choose one of its sheets and preview its rows under the
 * seven term columns before import. Choosing a file runs loadExcelFile through the wizard
 * container, off the UI thread and not cancelable. It builds an HSSF or XSSF workbook from the
 * file extension, then on the UI thread feeds the workbook to the sheet combo and selects the
 * first sheet. Selecting a sheet makes it the table's input, and the table's content provider
 * rebuilds Row objects from getCurrentSheet, skipping row 0 when the checkbox is ticked. The page
 * is complete only once a workbook has loaded. init and saveSettings read the checkbox, so they
 * need createControl to have run first.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.library.poi.POIExtension;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * 엑셀 파일 불러오기 설정창
 */
public class ImportWizardPage extends WizardPage {

	private Text fileField; // 파일명 입력 필드
	
	/**
	 * Null until a file loads, and set back to null at the start of every load; validate reads it
	 * to decide page completion, and the sheet combo's content provider lists its sheets.
	 */
	private Workbook workbook;
	private ComboViewer sheetSelector;
	private TableViewer sheetViewer;
	private Button ignoreFirstRowButton;
	
	/**
	 * Only sets the title and message; no widgets exist until createControl, so calling init or
	 * saveSettings before then would hit a null checkbox.
	 */
	protected ImportWizardPage(String pageName) {
		super(pageName);
		setTitle(Messages.ImportWizardPage_엑셀_파일_가져오기_설정);
		setMessage("Excel에 작성된 용어사전을 가져옵니다.");
	}

	@Override
	public void createControl(Composite parent) {
		Composite pane = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		pane.setLayout(layout);
		
		fillContent(pane);		
		setControl(pane);
		
		// No workbook exists yet at this point, so the page starts incomplete and stays so until a
		// file loads.
		validate();
	}
	
	/**
	 * FileField를 초기화한다.
	 * @param parent
	 */
	private void createFileField(Composite parent) {
		Composite fileComp = createSubPane(parent, 3);
		new Label(fileComp, SWT.NONE)
			.setText(Messages.ImportWizardPage_파일);
		// Read-only, so the path can only come from the file dialog; it shows the last chosen path
		// even when loading that file failed.
		fileField = new Text(fileComp, SWT.READ_ONLY | SWT.BORDER);
		fileField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Button selectionButton = new Button(fileComp, SWT.NONE);
		selectionButton.setText(Messages.ImportWizardPage_파일_선택);
		selectionButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				showFileDialog(); // 파일 선택창 열기
			}
		});
	}

	/**
	 * 시트 선택콤보 박스를 초기화한다.
	 * @param parent
	 */
	private void createSheetSelector(Composite parent) {
		Composite sheetComp = createSubPane(parent, 2);
		new Label(sheetComp, SWT.NONE)
			.setText(Messages.ImportWizardPage_사용할_시트);
		
		sheetSelector = new ComboViewer(sheetComp);
		sheetSelector.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				Sheet sheet = (Sheet) element;
				return sheet.getSheetName();
			}
		});
		sheetSelector.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			@Override
			public void dispose() {
			}
			@Override
			public Object[] getElements(Object inputElement) {
				// Before any file loads, or after a failed load, the combo gets an empty list
				// instead of touching a null workbook.
				if (workbook != null) {
					return POIExtension.getSheets(workbook);
				} else {
					return new Object[0];
				}
			}
		});
		sheetSelector.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		sheetSelector.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The table's content provider ignores this input and reads getCurrentSheet
				// itself, so setting the input here mainly triggers the table to rebuild for the
				// new sheet.
				sheetViewer.setInput(getCurrentSheet());
			}
		});
		
		
		
	}
	
	/**
	 * 엑셀의 셀 데이터를 표시하기 위한 테이블 뷰어
	 * @param parent
	 */
	private void createSheetViewer(Composite parent) {
		// VIRTUAL lets the table create items only for rows that are shown; hash lookup speeds
		// mapping each Row element back to its table item.
		sheetViewer = new TableViewer(parent, SWT.VIRTUAL | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL);
		sheetViewer.setUseHashlookup(true);
		sheetViewer.getTable().setHeaderVisible(true);
		sheetViewer.getTable().setLinesVisible(true);

		String[] header = new String[]{Messages.ImportWizardPage_논리명, Messages.ImportWizardPage_설명, Messages.ImportWizardPage_논리_동의어, Messages.ImportWizardPage_물리명, Messages.ImportWizardPage_물리명_설명, Messages.ImportWizardPage_물리_동의어, Messages.ImportWizardPage_태그목록};
		// One 80-pixel column per header, in header order; the label provider must fill cells in
		// this same column order.
		final int COLUMNS = header.length;
		for (int i = 0; i < COLUMNS; i++) {
			TableViewerColumn column = new TableViewerColumn(sheetViewer, SWT.NONE);
			column.getColumn().setWidth(80);
			column.getColumn().setText(header[i]);
		}

		
		sheetViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}
			
			@Override
			public void dispose() {
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				// For every index from 0 to rowCount-1 a Row is made that keeps the sheet's own
				// row index. For example, rowCount 5 with the box ticked yields rows 1 to 4, four
				// entries, so labels still read the right sheet rows.
				Sheet sheet = getCurrentSheet();
				ArrayList<Row> rows = new ArrayList<Row>();
				int rowCount = POIExtension.getRowCount(sheet);
				for (int i = 0; i < rowCount; i++) {
					// The checkbox is read on every call, so each refresh applies its current
					// state.
					if (i == 0 && ignoreFirstRowButton.getSelection()) {
						continue;
					}
					rows.add(new Row(sheet, i));
				}
				return rows.toArray();
			}
		});
		
		sheetViewer.setLabelProvider(new ExcelSheetLabelProvider());
		sheetViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
	}
	
	/**
	 * 하위 분류 Pane을 하나 생성해서 반환한다.
	 * @param parent
	 * @param numControl 해당 Pane에 사용할 컨트롤 개수
	 * @return
	 */
	private Composite createSubPane(Composite parent, int numControl) {
		Composite result = new Composite(parent, SWT.NONE);
		// numControl columns of unequal width, with zero margins so the sub-pane lines up with the
		// other controls on the page.
		GridLayout layout = new GridLayout(numControl, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		result.setLayout(layout);
		result.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return result;
	}
	
	/**
	 * 본 페이지를 구성하기 위한 각각의 컨트롤을 추가한다. 
	 * @param parent
	 */
	private void fillContent(Composite parent) {
		
		// 파일명 입력 필드 추가
		createFileField(parent);
		
		// 사용할 시트를 선택하기 위한 콤보 박스
		createSheetSelector(parent);

		// 첫번째 줄 무시함 체크박스 추가
		ignoreFirstRowButton = new Button(parent, SWT.CHECK);
		ignoreFirstRowButton.setText(Messages.ImportWizardPage_첫_번째_줄을_무시합니다);
		ignoreFirstRowButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Refresh reruns getElements, so the first row disappears or comes back as soon as
				// the box is toggled.
				sheetViewer.refresh();
			}
		});
		
		// 엑셀 시트의 실제 내용이 표시 될 셀 뷰어 추가 
		createSheetViewer(parent);
		
	}

	/**
	 * 현재 콤보상자에 선택된 엑셀 시트를 돌려준다. 만약 선택된 시트가 없을 때는 null이 반환된다.
	 * @return
	 */
	public Sheet getCurrentSheet() {
		// With nothing selected, getFirstElement gives null, so callers must handle a null sheet.
		IStructuredSelection selection = (IStructuredSelection) sheetSelector.getSelection();
		Sheet result = (Sheet) selection.getFirstElement();
		return result;
	}
	
	
	
	public Button getIgnoreFirstRowButton() {
		return ignoreFirstRowButton;
	}

	public Workbook getWorkbook() {
		return workbook;
	}

	/**
	 * 이전 대화상자 설정을 가져온다.
	 * @param dialogSettings
	 */
	public void init(IDialogSettings dialogSettings) {
		// getBoolean yields false when the key has never been stored, so on first use the checkbox
		// starts unticked.
		ignoreFirstRowButton.setSelection(dialogSettings.getBoolean("ignoreFirstRow")); //$NON-NLS-1$
	}

	/**
	 * 선택된 엑셀 파일에 대한 로딩작업을 수행한다.
	 * @param choosedFile
	 * @param monitor
	 */
	protected void loadExcelFile(String choosedFile, IProgressMonitor monitor) {
		// Cleared first so that a failed load leaves no workbook, rather than the previous file's,
		// and validate then marks the page incomplete.
		workbook = null;
		monitor.beginTask(Messages.ImportWizardPage_엑셀파일_로드_중, IProgressMonitor.UNKNOWN);
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(choosedFile);
			// The check is case-insensitive, so "Terms.XLSX" goes to XSSF. ".xls" does not match a
			// ".xlsx" name because the last character differs. Any other extension opens the
			// stream but leaves workbook null.
			if (choosedFile.toLowerCase().endsWith(".xls")) { //$NON-NLS-1$
				workbook = new HSSFWorkbook(fis);
			} else if (choosedFile.toLowerCase().endsWith(".xlsx")) { //$NON-NLS-1$
				workbook = new XSSFWorkbook(fis);
			}
		} catch (Exception e) {
			// 엑셀의 형식이 잘못되었을 때(POI가 모듈을 읽지 못할때..)
			e.printStackTrace();
		} finally {
			// Closed in finally so the file handle is released whether parsing succeeded or threw.
			if (fis != null) {
				try { fis.close(); } catch (IOException e) { e.printStackTrace(); }
			}
		}
		monitor.done();
		
		// This method runs on the container's worker thread, so the widget updates are posted to
		// the UI thread.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				sheetSelector.setInput(workbook);
				if (workbook != null && workbook.getNumberOfSheets() > 0) {
					// Setting the selection fires the combo's selection listener, which sets the
					// table input, so the first sheet's preview appears without a click.
					sheetSelector.setSelection(new StructuredSelection(workbook.getSheetAt(0)), true);
				} else {
					// Reached for an unsupported extension, a file POI could not parse, or a
					// workbook with zero sheets.
					MessageDialog.openError(getShell(), "Excel 파일 가져오기 실패", "올바른 엑셀파일 형식이 아닙니다."); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		});
		
	}

	/**
	 * 이전 대화상자 설정을 저장한다.
	 * @param dialogSettings
	 */
	public void saveSettings(IDialogSettings dialogSettings) {
		// Stored under the same key that init reads back.
		dialogSettings.put("ignoreFirstRow", ignoreFirstRowButton.getSelection()); //$NON-NLS-1$
	}

	/**
	 * 파일 선택창을 열고, 사용자가 선택하지 않는 경우 패스한다.
	 */
	protected void showFileDialog() {
		FileDialog dialog = new FileDialog(getShell(), SWT.OPEN);  
		// Filter patterns pair by index with the names below; the first pattern joins both
		// extensions with ';' so it shows either kind.
		dialog.setFilterExtensions(new String [] {"*.xlsx;*.xls", "*.xlsx", "*.xls"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		dialog.setFilterNames(new String [] {Messages.ImportWizardPage_모든_파일, Messages.ImportWizardPage_엑셀_파일_xlsx_, Messages.ImportWizardPage_엑셀97_2003파일_xls_});
		final String choosedFile = dialog.open();
		// The dialog returns null on cancel; nothing loads then, but validate still runs below.
		if (choosedFile != null) {
			fileField.setText(choosedFile);
			
			try {
				// fork=true runs the load outside the UI thread; cancelable=false means the user
				// cannot abort it.
				getWizard().getContainer().run(true, false, new IRunnableWithProgress() {
					@Override
					public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
						loadExcelFile(choosedFile, monitor);
					}
				});
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			
		}
		validate();
	}

	/**
	 * 입력한 값들의 유효성을 검증한다.
	 */
	private void validate() {
		// Completion depends only on a loaded workbook; which sheet is selected, or whether it has
		// rows, is not checked.
		if (workbook == null) {
			setPageComplete(false);
		} else {
			setPageComplete(true);
		}
		
	}

}
