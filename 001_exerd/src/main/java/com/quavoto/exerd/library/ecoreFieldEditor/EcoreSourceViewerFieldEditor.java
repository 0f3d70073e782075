/*
 * Shows an EMF object's attribute as editable text in a JFace SourceViewer with a line-number
 * ruler, using the configuration it was given. The constructor builds the widget through create,
 * then hooks events and leaves the control disabled. Text dropped onto the viewer is inserted at
 * the caret. Ctrl-style undo and redo keys run the shared command stack directly. Values move
 * between model and widget through getControlValue and setControlValue, where nullText stands for
 * a null value in both directions.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;

/**
 * EObject의 Attribute값을 나타내는 SourceViewer를 구성하는 클래스
 * 
 */
public class EcoreSourceViewerFieldEditor extends AbstractEcoreFieldEditor {
	private ISourceViewer sourceViewer;
	/**
	 * Used by create to configure the viewer, so it must be set before create runs.
	 */
	private SourceViewerConfiguration configuration;
	/**
	 * Text treated as a null value: it is shown for null and read back as null.
	 */
	private String nullText = ""; //$NON-NLS-1$

	/**
	 * Does not call a superclass constructor with the parent; it assigns the inherited fields
	 * itself.
	 */
	public EcoreSourceViewerFieldEditor(Composite parent, int style, SourceViewerConfiguration configuration,
		CommandStack commandStack) {
		this.commandStack = commandStack;
		// Must come before create, which passes this configuration to sourceViewer.configure.
		this.configuration = configuration;
		this.control = create(parent, style);
		this.isReadOnlyStyle = (style & SWT.READ_ONLY) != 0;
		hookControl();
		// The control starts disabled.
		control.setEnabled(false);
	}

	/**
	 * Returns the StyledText inside the viewer, not the bordered container, so listeners attach to
	 * the text widget.
	 */
	protected Control create(Composite parent, int style) {
		int VERTICAL_RULER_WIDTH = 12;
		CompositeRuler ruler = new CompositeRuler(VERTICAL_RULER_WIDTH);
		ruler.addDecorator(0, getLineNumberColumn());

		Composite sourceViewerContainer = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 1;
		layout.marginHeight = 1;
		layout.horizontalSpacing = 1;
		layout.verticalSpacing = 1;
		sourceViewerContainer.setLayout(layout);

		GridData layoutData = new GridData(GridData.FILL_BOTH);
		sourceViewerContainer.setLayoutData(layoutData);
		sourceViewerContainer.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));

		// The viewer gets the caller's style bits, including SWT.READ_ONLY.
		sourceViewer = new SourceViewer(sourceViewerContainer, ruler, style);
		sourceViewer.configure(configuration);

		sourceViewer.setDocument(new Document());

		layoutData = new GridData(GridData.FILL_BOTH);
		sourceViewer.getTextWidget().getParent().setLayoutData(layoutData);

		DropTarget dropTarget = new DropTarget(sourceViewer.getTextWidget(), DND.DROP_COPY | DND.DROP_MOVE
			| DND.DROP_LINK);
		Transfer[] types = new Transfer[] { TextTransfer.getInstance() };
		dropTarget.setTransfer(types);
		dropTarget.addDropListener(new DropTargetAdapter() {
			// Drops at the caret offset, not at the pointer position. For example, with text
			// "abcd", caret 2 and dropped "XY", the text becomes "abXYcd" and "XY" (offsets 2 to
			// 4) is selected.
			public void drop(DropTargetEvent event) {
				if (event.data == null) {
					return;
				}
				if (TextTransfer.getInstance().isSupportedType(event.currentDataType)) {
					String leftText = sourceViewer.getTextWidget().getTextRange(0,
						sourceViewer.getTextWidget().getCaretOffset());
					String middleText = (String) event.data;
					String rightText = sourceViewer.getTextWidget().getTextRange(
						sourceViewer.getTextWidget().getCaretOffset(),
						sourceViewer.getTextWidget().getCharCount() - sourceViewer.getTextWidget().getCaretOffset());
					// Replaces the whole text through setText instead of inserting a range.
					setText(leftText + middleText + rightText);
					sourceViewer.getTextWidget().setFocus();
					sourceViewer.getTextWidget().setSelection(leftText.length(), leftText.length() + middleText.length());
				}
			}
		});
		
		sourceViewer.getTextWidget().addKeyListener(new KeyAdapter() {
			private final int UNDO_KEY = 122;
			private final int REDO_KEY = 121;
			@Override
			public void keyPressed(KeyEvent e) {
				// stateMask must equal MOD1 exactly, so the key with any extra modifier is ignored
				// here.
				if(e.stateMask == SWT.MOD1 && e.keyCode == UNDO_KEY) {
					int offset = sourceViewer.getTextWidget().getCaretOffset();
					// Focus moves to the shell during undo and comes back afterward, so the text
					// widget gets a focus-out before the command stack changes and a focus-in
					// after.
					sourceViewer.getTextWidget().getShell().setFocus();
					if(getCommandStack().canUndo()) {
						getCommandStack().undo();
					}
					sourceViewer.getTextWidget().setFocus();
					// Puts the caret back at the offset saved before the undo.
					sourceViewer.getTextWidget().setCaretOffset(offset);
				} else if(e.stateMask == SWT.MOD1 && e.keyCode == REDO_KEY) {
					int offset = sourceViewer.getTextWidget().getCaretOffset();
					sourceViewer.getTextWidget().getShell().setFocus();
					if(getCommandStack().canRedo()) {
						getCommandStack().redo();
					}
					sourceViewer.getTextWidget().setFocus();
					sourceViewer.getTextWidget().setCaretOffset(offset);
				}
			}
		});
		
		return sourceViewer.getTextWidget();
	}

	private IVerticalRulerColumn getLineNumberColumn() {
		LineNumberRulerColumn lineNumberColumn = new LineNumberRulerColumn() {
			public int getWidth() {
				// Adds 10 pixels of padding to the default line-number width.
				return super.getWidth() + 10;
			}
		};
		lineNumberColumn.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY));
		return lineNumberColumn;
	}

	/**
	 * SourceViewer의 Font를 지정한다.
	 * 
	 * @param font Font 정보
	 */
	public void setFont(Font font) {
		sourceViewer.getTextWidget().setFont(font);
	}

	/**
	 * null값을 나타내는 문자열을 반환한다.<br>
	 * 기본값은 빈문자열이다.
	 */
	public String getNullText() {
		return nullText;
	}

	/**
	 * null값을 나타내는 문자열을 설정한다.<br>
	 * 기본값은 빈문자열이다.
	 * 
	 * @param value 값
	 */
	public void setNullText(String value) {
		nullText = value;
	}

	/**
	 * 컨트롤의 문자열을 반환한다.
	 */
	public String getText() {
		return sourceViewer.getTextWidget().getText();
	}

	/**
	 * 컨트롤의 문자열을 변경한다.
	 */
	public void setText(String string) {
		sourceViewer.getTextWidget().setText(string);
	}

	@Override
	public StyledText getControl() {
		return sourceViewer.getTextWidget();
	}

	@Override
	public void handleEvent(Event event) {
		// If the text widget is gone, the editor disposes itself, and the event is then dropped.
		if(sourceViewer.getTextWidget().isDisposed() && !isDisposed()) {
			dispose();
		}
		if(isDisposed()) return;
		// On focus into an editable widget whose model value is null, the widget is cleared and
		// the superclass handling is skipped.
		if (event.type == SWT.FocusIn && (sourceViewer.getTextWidget().getStyle() & SWT.READ_ONLY) == 0) {
			if(getEditingSupport().getValue(getOwner(), getFeature()) == null) {
				clearControl();
				return;
			}
		}
		super.handleEvent(event);
	}

	protected Object getControlValue() {
		if(sourceViewer.getTextWidget().isDisposed()) return null;
		// Text that matches nullText, for example empty text with the default nullText, reads as
		// null.
		if(sourceViewer.getTextWidget().getText().equals(nullText)) return null;
		return sourceViewer.getTextWidget().getText();
	}

	@Override
	protected void setControlValue(Object value) {
		if (value == null) {
			value = nullText;
		}
		sourceViewer.getTextWidget().setText(value.toString());
	}
}
