/*
 * Shows the DDL script made by the editor input's generator in a line-numbered, configured text
 * viewer next to a tree viewer. It lets the user change the viewer font, regenerate the text and
 * export it to a file. Eclipse calls init, and the setInput it reaches calls refresh to generate
 * the text before any widgets exist. createPartControl then builds the toolbar, the viewer and the
 * tree, and pushes the stored text into the viewer. Both font combos feed setSQLFont, which owns
 * the one Font the viewer uses, and dispose releases that font.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.ddl.DDLFactory;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class SQLEditor extends EditorPart {
	public static final String ID = "com.quavoto.exerd.forward.sqlEditor"; //$NON-NLS-1$
	/**
	 * Toggled by the debug button and passed to refresh; starts as false.
	 */
	private boolean showTag = false;
	
	private ISourceViewer sqlViewer;
	/**
	 * Last generated script, filled by refresh; createPartControl treats a non-null value as a
	 * sign that setInput ran before the widgets existed.
	 */
	private String ddlText;
	private Combo fontCombo;
	private Combo fontSizeCombo;
	private TreeViewer nodeViewer;
	/**
	 * Font currently set on the SQL text widget; this editor owns it, so it is disposed when
	 * setSQLFont replaces it and in dispose.
	 */
	private Font sqlFont;
	
	/**
	 * Ignores the monitor and always asks for a target file, so every save behaves like save-as; a
	 * cancelled dialog returns a null name and nothing is written. The saved text is regenerated
	 * by getSQLScript, not read from the viewer. Success and failure are each reported in a dialog
	 * run through syncExec on the UI thread.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		FileDialog dialog = new FileDialog(getSite().getShell(), SWT.SAVE);
		dialog.setText(Messages.파일로_저장);
		dialog.setFilterNames(new String[] {Messages.SQL_스크립트, Messages.모든_파일});
		dialog.setFilterExtensions(new String[] {"*.sql", "*.*"}); //$NON-NLS-1$ //$NON-NLS-2$
		final String filename = dialog.open();
		if (filename == null) return;
		
		// The resource set and XML resource are used here only to supply the UTF-8 encoding read
		// back when the script is turned into bytes; the resource itself is never saved.
		ResourceSet resourceSet = new ResourceSetImpl();
		resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("xml", new XMIResourceFactoryImpl()); //$NON-NLS-1$
		resourceSet.getPackageRegistry().put("http://exerd.quavoto.com/model", ExerdPackage.eINSTANCE); //$NON-NLS-1$
		
		XMLResource resource = (XMLResource)resourceSet.createResource(URI.createFileURI(filename));
		resource.setEncoding("UTF-8"); //$NON-NLS-1$
		OutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(filename);
			// Writes the whole script in one call; FileOutputStream opens without append, so an
			// existing file is overwritten.
			outputStream.write(getSQLScript().getBytes(resource.getEncoding()));
			outputStream.close();
		} catch (final Exception e) {
			// Closes the stream only if it was opened before the failure; a close error is dropped
			// so the first exception is the one shown and logged.
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (Exception closeException) {
					// ignored; the original error is reported below
				}
			}
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.SQL_스크립트, e.getLocalizedMessage());
				}
			});
			Debug.bug(Messages.파일을_저장_할_수_없습니다 + ": " + e.getLocalizedMessage()); //$NON-NLS-1$
			// Returns so the success dialog below is not shown after a failure.
			return;
		}
		
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				MessageDialog.openInformation(Display.getDefault().getActiveShell(), 
						Messages.SQL_스크립트, 
						Messages.SQL_스크립트를_내보냈습니다 + "\n" + filename); //$NON-NLS-1$
			}
		});		
	}
	
	/**
	 * input으로 부터 SQL 스크립트를 얻는다.
	 * 
	 * @return SQL 스크립트
	 */
	private String getSQLScript() {
		// Casts without a check; init and setInput reject any other input type, so the cast holds
		// once the editor is initialised.
		SQLEditorInput input = (SQLEditorInput)getEditorInput();
		
		DDLNode sqlNode = DDLFactory.eINSTANCE.createDDLNode();
		sqlNode.setName(Messages.SQL_스크립트);
		
		//XXX SQL Editor DML , PLSQL 구분 필요
		String output =  input.getDdlGenerator().generateDDLWithSeparator(";"); //$NON-NLS-1$
		
		return output;
	}

	/**
	 * Save-as and save share one path, since doSave always prompts for a file name.
	 */
	@Override
	public void doSaveAs() {
		doSave(new NullProgressMonitor());
	}

	/**
	 * Rejects any input that is not an SQLEditorInput with PartInitException, then stores site and
	 * input; setInput triggers the first script generation.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		if (!(input instanceof SQLEditorInput))
			throw new PartInitException(Messages.잘못된_입력_input은_반드시_SQLEditorInput이어야합니다);
		
		setSite(site);
		setInput(input);
	}
	
	@Override
	protected void setInput(IEditorInput input) {
		// Checks again because setInput can be called on its own, not only from init; a wrong type
		// fails here with an unchecked exception.
		if (!(input instanceof SQLEditorInput)) throw new RuntimeException(Messages.잘못된_입력_input은_반드시_SQLEditorInput이어야합니다);
		super.setInput(input);
		// Regenerates the text for the new input; before createPartControl the viewer is null, so
		// refresh only fills ddlText.
		refresh(showTag);
	}

	@Override
	public boolean isDirty() {
		return false;
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}
	
	/**
	 * Builds the toolbar row first because createSQLViewer reads the font and size combos to make
	 * the initial font; in the other order those combos would still be null.
	 */
	@Override
	public void createPartControl(Composite parent) {
		setPartName(Messages.SQL_에디터);
		setTitleToolTip(Messages.SQL_에디터);
		Composite container = new Composite(parent, SWT.BORDER);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		
		createDevTools(container);
		
		// The viewer and the tree share a horizontal sash; setWeights must come after both
		// children exist, since it takes one weight per child, here 7 to 3, about 70% and 30% of
		// the width.
		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
        sashForm.setLayout(new GridLayout(2, true));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
        sashForm.setLayoutData(layoutData);
		
		createSQLViewer(sashForm);
		createNodeViewer(sashForm);
		
        sashForm.setWeights(new int[] {7, 3});
		
        // ddlText is already set when setInput ran before the widgets existed; refreshing now
        // regenerates it and shows it in the new viewer.
        if (ddlText != null) {
        	refresh(showTag);
        }
        nodeViewer.setInput(getSQLScript());
	}
	
	/**
	 * Lays out one toolbar row of seven cells: a spacer, the font label and combo, the size label
	 * and combo, and the debug and refresh buttons.
	 */
	private void createDevTools(Composite parent) {
		Composite container = new Composite(parent, SWT.BORDER);
		
		GridLayout layout = new GridLayout(7, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		container.setLayoutData(layoutData);
		
		// The spacer takes all spare width with zero size hints, pushing the other six controls to
		// the right edge.
		Composite dummy = new Composite(container, SWT.NONE);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.widthHint = 0;
		layoutData.heightHint = 0;
		dummy.setLayoutData(layoutData);
		
		Label fontLabel = new Label(container, SWT.NONE);
		fontLabel.setText(Messages.글꼴 + ": "); //$NON-NLS-1$
		
		// Editable combo, so a typed font name is used as written; it lists the entries from
		// getFontItems and starts on Courier New.
		fontCombo = new Combo(container, SWT.BORDER);
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New"); //$NON-NLS-1$
		fontCombo.setVisibleItemCount(40);
		
		layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		fontCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Rebuilds the font from both combos; a size that does not parse, such as "abc" or
				// an empty field, falls back to 10. Style 0 is normal, and setSQLFont takes
				// ownership of the new Font.
				int fontSize = 10;
				try {
					fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
				} catch (Exception exception) {
					fontSize=10;
					exception.printStackTrace();
				}
				
				Font font = new Font(getSite().getShell().getDisplay(), 
						fontCombo.getText().trim(), fontSize, 0);
				setSQLFont(font);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Pressing Enter in the combo's text field applies the same font change as picking
				// an item.
				widgetSelected(e);
			}
		});
		
		Label fontSizeLabel = new Label(container, SWT.NONE);
		fontSizeLabel.setText(Messages.크기 + ": "); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(container, SWT.BORDER);
		// Offers fixed point sizes but stays editable, so any integer typed in is accepted by the
		// listener below.
		fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
		fontSizeCombo.setVisibleItemCount(20);
		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same rebuild as the font combo listener, so changing either combo applies both
				// current values together.
				int fontSize = 10;
				try {
					fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
				} catch (Exception exception) {
					fontSize=10;
					exception.printStackTrace();
				}

				Font font = new Font(getSite().getShell().getDisplay(), 
						fontCombo.getText().trim(), fontSize, 0);
				setSQLFont(font);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button debugButton = new Button(container, SWT.PUSH);
		debugButton.setText(Messages.디버그);
		debugButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Flips the debug flag and regenerates the text with it.
				showTag = !showTag;
				
				refresh(showTag);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button refreshButton = new Button(container, SWT.PUSH);
		refreshButton.setText(Messages.갱신);
		refreshButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Regenerates the script from the input's generator and replaces whatever the
				// viewer currently holds.
				refresh(showTag);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}
	
	/**
	 * line number ruler가 붙은 SQL 뷰어를 만든다.
	 * 
	 * @param parent 뷰어를 담을 composite
	 */
	public StyledText createSQLViewer(Composite parent) {
		// Needs createDevTools to have run, since the font combos are read below; it also assigns
		// sqlViewer, which refresh, setFocus and setSQLFont use.
		Composite container = new Composite(parent, SWT.BORDER);
		
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		
		// CompositeRuler treats this value as the gap in pixels between its columns.
		final int VERTICAL_RULER_WIDTH = 12;		
		CompositeRuler ruler = new CompositeRuler(VERTICAL_RULER_WIDTH);
		ruler.addDecorator(0, getLineNumberColumn());
		sqlViewer = new SourceViewer(container, ruler, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Configures the viewer with the DDL configuration and scanner, then gives it an empty
		// document that refresh later fills through the text widget.
		sqlViewer.configure(new DDLConfigure(new DDLScanner()));
		sqlViewer.setDocument(new Document());
		// Gives the viewer's own composite, the text widget's parent that also holds the ruler,
		// the fill-both layout so it takes the whole container.
		sqlViewer.getTextWidget().getParent().setLayoutData(layoutData);
		
		// Builds the initial font from the combo values set in createDevTools; a size that does
		// not parse falls back to 10.
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception exception) {
			fontSize=10;
			exception.printStackTrace();
		}
		
		Font font = new Font(getSite().getShell().getDisplay(), 
				fontCombo.getText().trim(), fontSize, 0);
		setSQLFont(font);
		
		return sqlViewer.getTextWidget();
	}

	/**
	 * DDL Preview 그리드에서 좌측에 line number를 표시해준다.
	 */
	private IVerticalRulerColumn getLineNumberColumn() {
		// Widens the column by 10 pixels beyond its computed width, leaving space between the
		// numbers and the text.
		LineNumberRulerColumn lineNumberColumn = new LineNumberRulerColumn() {
			@Override
			public int getWidth() {
				return super.getWidth() + 10;
			}
		};
		lineNumberColumn.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY));
		
		return lineNumberColumn;
	}
	
	/**
	 * The label and content providers below only handle DDLNode elements; any other input gives no
	 * rows.
	 */
	private void createNodeViewer(Composite parent) {
		nodeViewer = new TreeViewer(parent, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL|SWT.FULL_SELECTION);
		
		nodeViewer.setLabelProvider(new LabelProvider() {
			@Override
			public String getText(Object element) {
				if (element instanceof DDLNode) {
					DDLNode node = (DDLNode)element;
					// SYNTAX nodes are labelled by their first child's name, so a first child
					// named TABLE gives "TABLE SYNTAX"; such a node needs at least one child.
					if("SYNTAX".equals(node.getName())) { //$NON-NLS-1$
						return node.getNode().get(0).getName() + " " + "SYNTAX"; //$NON-NLS-1$ //$NON-NLS-2$
					}
					// Otherwise name and value are joined with a space: name TABLE and value EMP
					// give "TABLE EMP", a name alone keeps a trailing space ("TABLE "), a value
					// alone is used as is, and neither falls through to the default label.
					String text = null;
					if (node.getName() != null) {
						text = node.getName();
					}
					if (text != null) {
						text += " "; //$NON-NLS-1$
					}
					if (node.getValue() != null) {
						if (text == null) text = node.getValue();
						else {
							text += node.getValue();
						}
					}
					if (text != null) return text;
				}
				return super.getText(element);
			}
		});
		
		nodeViewer.setContentProvider(new ITreeContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput,
					Object newInput) {
				
			}
			
			@Override
			public void dispose() {
				
			}
			
			@Override
			public Object[] getElements(Object inputElement) {
				// Top-level rows are the input's children, so the input node itself is not shown.
				return getChildren(inputElement);
			}
			
			@Override
			public boolean hasChildren(Object element) {
				// Computes the children to answer, so an expand arrow appears only for a node with
				// at least one child.
				if (getChildren(element).length > 0) return true;
				return false;
			}
			
			@Override
			public Object getParent(Object element) {
				// Uses the EMF containment parent; any other element has no parent.
				if (element instanceof EObject) {
					return ((EObject)element).eContainer();
				}
				
				return null;
			}
			
			@Override
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof DDLNode) {
					return ((DDLNode)parentElement).getNode().toArray();
				}
				
				// Non-DDLNode elements, a null or a String input included, get an empty array
				// rather than null.
				return new DDLNode[0];
			}
		});
	}
	
	@Override
	public void setFocus() {
		// Needs createPartControl to have run, since sqlViewer is created there.
		sqlViewer.getTextWidget().setFocus();
	}
	
	/**
	 * Sets the new font before disposing the old one, so the widget never holds a disposed font;
	 * the editor then owns the new font until the next change or dispose.
	 */
	private void setSQLFont(Font font) {
		sqlViewer.getTextWidget().setFont(font);
		if (sqlFont != null && !sqlFont.isDisposed()) sqlFont.dispose();
		sqlFont = font;
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Releases the editor's font after the part is disposed; nulling the field makes later
		// checks skip it.
		if (sqlFont != null && !sqlFont.isDisposed()) sqlFont.dispose();
		sqlFont = null;
	}
	
	/**
	 * Regenerates the script with ";" as separator and stores it in ddlText; the text widget is
	 * updated only when the viewer exists and is not disposed, so this can run from setInput
	 * before the widgets are created.
	 */
	public void refresh(boolean showTag) {
		SQLEditorInput sqlInput = (SQLEditorInput)getEditorInput();
		//기본적으로는 ;으로 구분한다.
		ddlText = sqlInput.getDdlGenerator().generateDDLWithSeparator(";"); //$NON-NLS-1$
		if (sqlViewer != null && !sqlViewer.getTextWidget().isDisposed()) {
			sqlViewer.getTextWidget().setText(ddlText);
		}
	}
	
	/**
	 * Builds the combo list as a header entry, the scalable names, a second header entry, then the
	 * non-scalable names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());
		
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/**
	 * Filled on first use and kept for the life of this editor; holds each face name once.
	 */
	private List<String> scalableFontList;
	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// Display can report several FontData entries with the same name, so contains drops
			// repeats while keeping first-seen order.
			for (FontData fontData : Display.getDefault().getFontList(null,true)) {
				if (!scalableFontList.contains(fontData.getName())) {					
					scalableFontList.add(fontData.getName());
				}
			}
		}
		
	    return scalableFontList;
	}
	
	private List<String> nonScalableFontList;
	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			// Same as the scalable list, with false asking for fonts that are not scalable.
			for (FontData fontData : Display.getDefault().getFontList(null,false)) {
				if (!nonScalableFontList.contains(fontData.getName())) {					
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		
	    return nonScalableFontList;
	}
}
