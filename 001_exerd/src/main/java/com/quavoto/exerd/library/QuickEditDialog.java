/*
 * Shows a borderless, tool-style modal popup for quickly editing an object's logical name,
 * physical name and, when the object has one, its comment. A caller sets an optional guide point,
 * calls setInput (which creates the widgets if needed and fills them), then opens the dialog. The
 * shell stays hidden until it is placed near the guide point or cursor, then fades and slides into
 * view. Every edit to either name field revalidates and enables or disables OK. On OK the edits
 * become one compound command kept in commitCommand for the caller to read through
 * getCommitCommand, because the dialog itself never executes it.
 */
package com.quavoto.exerd.library;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Monitor;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class QuickEditDialog extends Dialog {

	/**
	 * Screen point the popup is anchored to; when null, the cursor location is used instead.
	 */
	private Point guidePoint;
	private Text logicalNameField;
	private Text physicalNameField;
	private Text commentField;
	private EditableNameOwner input;
	/**
	 * Built only in okPressed, so it stays null when the dialog is cancelled.
	 */
	private Command commitCommand;
	private Label validationMessageLabel;
	
	public QuickEditDialog(Shell parentShell) {
		super(parentShell);
		// No trim means no title bar or border, so the shell is drawn only by the contents and
		// their background colours.
		setShellStyle(SWT.APPLICATION_MODAL | SWT.NO_TRIM | SWT.TOOL);
	}

	/**
	 * @see org.eclipse.jface.window.Window#close()
	 */
	@Override
	public boolean close() {
		return super.close();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		// Keeps the shell hidden from the start; the animation's onStart is what makes it visible.
		newShell.setVisible(false);
		super.configureShell(newShell);
	}
	
	
	@Override
	protected void constrainShellSize() {
		final Shell shell = getShell();
		// Fully transparent before the size is settled, so layout and moving never show a visible
		// frame.
		shell.setAlpha(0);
		super.constrainShellSize();
		
		// place the shell at the guide point (or the cursor), flipped to stay on the monitor
		Point offset = getGuidePoint();
		if(offset == null)
			offset = Display.getDefault().getCursorLocation();
		Monitor[] monitors = Display.getDefault().getMonitors();
		Monitor activeMonitor = null;
		// The monitor whose client area holds the anchor point wins; with none, the primary
		// monitor is used.
		for(Monitor each : monitors)
			if(each.getClientArea().contains(offset)) {
				activeMonitor = each;
				break;
			}
		if(activeMonitor == null)
			activeMonitor = Display.getDefault().getPrimaryMonitor();
		
		
		// Flips the shell to the left of the anchor when its right edge would leave the monitor,
		// e.g. anchor x 1800 with a 300 wide shell on a 1920 wide area tests 2100, so x becomes
		// 1500.
		if(!activeMonitor.getClientArea().contains(offset.x + shell.getBounds().width, offset.y))
			offset.x -= shell.getBounds().width;
		// The same flip vertically: the bottom edge (height minus one) is tested, and when it
		// falls outside the shell is moved up by its full height.
		if(!activeMonitor.getClientArea().contains(offset.x, offset.y + shell.getBounds().height -1))
			offset.y -= shell.getBounds().height;
		shell.setLocation(offset);
		// Read back after setLocation so the animation slides toward the position the shell really
		// took.
		final Point location = shell.getLocation();
		
		
		AnimateJob animateJob = new AnimateJob() {
			protected void onStart() {
				shell.setVisible(true);
				shell.setAlpha(0);
			}
			
			// For progress p the alpha is p times 255 and the shell sits sin((1-p)^3 * pi/2) * 60
			// pixels below its final spot: 60 at p = 0, about 11 at p = 0.5 (0.5^3 = 0.125), 0 at
			// p = 1, so it rises quickly and settles slowly.
			protected void doAnimate(double progress) {
				shell.setAlpha((int)(progress * 255d));
				progress = 1d - progress;
				progress = Math.pow(progress, 3d);
				int delta =(int)(Math.sin(progress * Math.PI / 2d) * 60d);
				shell.setLocation(location.x, location.y + delta);
			}

			/**
			 * @see com.quavoto.exerd.library.AnimateJob#onEnd()
			 */
			@Override
			protected void onEnd() {
				// Forces full opacity at the end in case the last animation step stopped short of
				// 255, skipping a shell already closed.
				if(shell != null && !shell.isDisposed())
					shell.setAlpha(255);
			}
			
		};
		animateJob.setLength(200);
		animateJob.schedule(0);
	}

	@Override
	public void create() {
		super.create();
		// When the parent shell is in native IME mode, the dialog switches to phonetic and
		// alphabetic input for typing names.
		if(getParentShell().getImeInputMode() == SWT.NATIVE)
			getShell().setImeInputMode(SWT.PHONETIC | SWT.ALPHA);
	}
	
	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createButtonBar(Composite parent) {
		// An outer composite carries the orange colour and background image; INHERIT_FORCE makes
		// every child, including the standard bar and its buttons, draw over that background.
		final Composite buttonBar = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		buttonBar.setLayout(layout);
		buttonBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		buttonBar.setBackground(ColorConstants.orange);
		buttonBar.setBackgroundMode(SWT.INHERIT_FORCE);
		
		// The standard JFace bar is built inside the outer one, and its layout margins are then
		// widened to 5 pixels.
		Composite realBar = (Composite)super.createButtonBar(buttonBar);
		GridLayout innerlayout = (GridLayout)realBar.getLayout();
		innerlayout.marginHeight = 5;
		innerlayout.marginWidth = 5;
		
		// Aligns the buttons to the right end of the full-width outer bar.
		realBar.setLayoutData(new GridData(SWT.END, SWT.FILL, true, true, 1, 1));
		InputStream imageStream = QuickEditDialog.class.getResourceAsStream("quick-dialog-bottom.png");
		final Image image;
		try {
			image = new Image(getShell().getDisplay(), imageStream);
		} finally {
			if(imageStream != null) {
				try {
					imageStream.close();
				} catch (IOException e) {
					// nothing more to do once the image is loaded
				}
			}
		}
		// The image is owned here and freed when the outer bar is disposed; the stream is closed
		// in the finally block whether or not image creation succeeds.
		buttonBar.setBackgroundImage(image);
		buttonBar.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				image.dispose();
			}
		});
		return buttonBar;
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, Messages.QuickEditDialog_1, true);
		createButton(parent, IDialogConstants.CANCEL_ID, Messages.QuickEditDialog_2, false);
	}
	

	/**
	 * Replaces the standard contents so the dialog area and button bar sit in a composite with a 1
	 * pixel margin, letting the tan background show as a thin border around the borderless shell.
	 */
	@Override
	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		// Created here and therefore disposed together with the composite that uses it.
		final Color background = new Color(Display.getDefault(), new RGB(183, 170, 124));
		composite.setBackground(background);
		composite.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				background.dispose();
			}
			
		});
		GridLayout layout = new GridLayout();
		layout.marginHeight = 1;
		layout.marginWidth = 1;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		applyDialogFont(composite);
		initializeDialogUnits(composite);
		// Sets the Dialog fields that the standard createContents would have set, so getButton and
		// related methods keep working.
		this.dialogArea = createDialogArea(composite);
		this.buttonBar = createButtonBar(composite);
		return composite;
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setBackground(ColorConstants.white);
		composite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		// Two columns: a label on the left and its field on the right; the separator and message
		// label span both.
		GridLayout layout = new GridLayout(2, false);
		layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
		layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
		layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
		layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
		layout.marginBottom = 0;
		
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		applyDialogFont(composite);
		
		// Widgets must exist before init, and both run before the button bar is created, so the OK
		// button does not exist yet at this point.
		fillContent(composite);
		init();
		return composite;
	}
	
	/**
	 * Validate the user's input data
	 * @return null if validation ok, otherwise a string message is returned.
	 */
	public String doValidate() {
		// Trimmed, so a name made only of spaces counts as empty; the logical name is checked
		// first, so its message wins when both are blank.
		if(logicalNameField.getText().trim().length() == 0)
			return Messages.QuickEditDialog_3;
		if(physicalNameField.getText().trim().length() == 0)
			return Messages.QuickEditDialog_4;
		return null;
	}
	
	private void fillContent(Composite composite) {
		Label label = new Label(composite, SWT.NONE);
		label.setText(Messages.QuickEditDialog_5);
		logicalNameField = new Text(composite, SWT.BORDER);
		GridData textFieldLD = new GridData(SWT.FILL, SWT.FILL, true, false);
		textFieldLD.minimumWidth = 200;
		logicalNameField.setLayoutData(textFieldLD);
		logicalNameField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateValidation();
			}
		});
		
		label = new Label(composite, SWT.NONE);
		label.setText(Messages.QuickEditDialog_6);
		
		physicalNameField = new Text(composite, SWT.BORDER);
		// This field has its own GridData with the same settings as the logical name field.
		GridData physicalFieldLD = new GridData(SWT.FILL, SWT.FILL, true, false);
		physicalFieldLD.minimumWidth = 200;
		physicalNameField.setLayoutData(physicalFieldLD);
		physicalNameField.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updateValidation();
			}
		});
		
		Label seperator = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		seperator.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2,1));
		
		Label commentLabel = new Label(composite, SWT.NONE);
		commentLabel.setText(Messages.QuickEditDialog_7);
		commentLabel.setLayoutData(new GridData(SWT.END, SWT.TOP, false, false));
		commentField = new Text(composite, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		data.widthHint = 300;
		data.heightHint = 55;
		commentField.setLayoutData(data);
		
		validationMessageLabel = new Label(composite, SWT.RIGHT);
		validationMessageLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		logicalNameField.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				// Selecting later through asyncExec lets the focus change finish first, so the
				// whole text stays selected when the field gets focus.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						logicalNameField.selectAll();
					}
				});
			}
		});
		physicalNameField.addFocusListener(new FocusAdapter() {
			public void focusGained(FocusEvent e) {
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						physicalNameField.selectAll();
					}
				});
			}
		});
		
		
		// Ctrl+Enter in the comment field commits the dialog
		commentField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				// The state mask must equal CTRL exactly, so Ctrl+Shift+Enter does not commit;
				// validation is checked here because the disabled OK button does not guard this
				// path.
				if(e.stateMask == SWT.CTRL && e.keyCode == SWT.CR && doValidate() == null)
					okPressed();
			}
		});
	}

	/**
	 * @return the commitCommand
	 */
	public Command getCommitCommand() {
		return commitCommand;
	}

	public Point getGuidePoint() {
		return guidePoint;
	}

	/**
	 * @see org.eclipse.jface.window.Window#getInitialLocation(org.eclipse.swt.graphics.Point)
	 */
	@Override
	protected Point getInitialLocation(Point initialSize) {
		return super.getInitialLocation(initialSize);
	}

	private void init() {
		getShell().setText(Messages.QuickEditDialog_8);
	}
	
	/**
	 * @see org.eclipse.jface.window.Window#initializeBounds()
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
	}

	/**
	 * @see org.eclipse.jface.dialogs.Dialog#okPressed()
	 */
	@Override
	protected void okPressed() {
		// Names are stored trimmed, and a blank name becomes null.
		String newLogicalName = logicalNameField.getText().trim();
		if(newLogicalName.length() == 0)
			newLogicalName = null;
		String newPhysicalName = physicalNameField.getText().trim();
		if(newPhysicalName.length() == 0)
			newPhysicalName = null;
		
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.QuickEditDialog_9);
		// Both name commands are always added, even when a name has not changed.
		command.add(new DSetNameCommand(input, ExerdPackage.eINSTANCE.getNameOwner_LogicalName(), newLogicalName, false));
		command.add(new DSetNameCommand(input, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName(), newPhysicalName, false));

		if(input instanceof CommentOwner) {
			// Whitespace-only comments become null, while any other comment is kept untrimmed,
			// with its surrounding spaces and line breaks.
			String newComment = commentField.getText().trim().length() == 0 ? null : commentField.getText();
			// A comment command is added only when the new value differs from the current one, so
			// an unchanged comment adds no step to the command.
			if(!StringUtil.areSame(newComment, ((CommentOwner)input).getComment())) {
				SetCommand setCommand = new SetCommand(input, ExerdPackage.eINSTANCE.getCommentOwner_Comment(), newComment);
				setCommand.setLabel(Messages.QuickEditDialog_10);
				command.add(setCommand);
			}
		}

		commitCommand = command; 
		super.okPressed();
	}

	/**
	 * @see org.eclipse.jface.window.Window#open()
	 */
	@Override
	public int open() {
		return super.open();
	}

	public void setGuidePoint(Point guidePoint) {
		this.guidePoint = guidePoint;
	}

	/**
	 * Same as passing no preferred focus, so the focus is chosen from the document's interaction
	 * mode only.
	 */
	public void setInput(EditableNameOwner nameOwner) {
		setInput(nameOwner, null);
	}
	/**
	 * Fills the fields from the given owner, creating the dialog if needed.
	 * @param nameOwner the object being edited
	 * @param preferFocus the feature whose field should get the focus, or null
	 */
	public void setInput(EditableNameOwner nameOwner, EStructuralFeature preferFocus) {
		this.input = nameOwner;
		// Widgets are created on the first call; this must come before setText, because the modify
		// listeners call updateValidation, which needs the OK button and message label.
		if(getContents() == null)
			this.create();
		String logicalName = nameOwner.getLogicalName();
		String physicalName = nameOwner.getPhysicalName();
		logicalNameField.setText(logicalName != null ? logicalName : ""); //$NON-NLS-1$
		physicalNameField.setText(physicalName != null ? physicalName : ""); //$NON-NLS-1$
		// The initial focus follows the document's interaction mode, LOGICAL giving the logical
		// field and any other mode the physical field; with no document, neither field gets focus
		// here.
		if(nameOwner.getDocument() != null) {
			InteractionMode interactionMode = nameOwner.getDocument().getConfiguration().getInteractionMode();
			if(interactionMode == InteractionMode.LOGICAL)
				logicalNameField.setFocus();
			else
				physicalNameField.setFocus();
		} 
		
		if(nameOwner instanceof CommentOwner) {
			CommentOwner commentOwner = (CommentOwner)nameOwner;
			String comment = commentOwner.getComment();
			if(comment == null)
				comment = ""; //$NON-NLS-1$
			commentField.setText(comment);
		}
		else {
			// Objects without a comment get a disabled, unfilled comment field.
			commentField.setEnabled(false);
		}
		
		// A preferred feature overrides the mode-based focus; the comment field is chosen only
		// when the input really owns a comment, and its text is then fully selected.
		if(preferFocus != null) {
			if(preferFocus == ExerdPackage.eINSTANCE.getNameOwner_LogicalName())
				logicalNameField.setFocus();
			else if(preferFocus == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName())
				physicalNameField.setFocus();
			else if(preferFocus == ExerdPackage.eINSTANCE.getCommentOwner_Comment() && input instanceof CommentOwner) {
				commentField.setFocus();
				commentField.selectAll();
			}
		}
	}
	
	public void updateValidation() {
		String validationMessage = doValidate();
		boolean isValid = validationMessage == null;
		// OK is enabled only when both names are non-blank.
		getButton(IDialogConstants.OK_ID).setEnabled(isValid);
		// When valid the label is hidden but keeps its last message text.
		validationMessageLabel.setVisible(!isValid);
		if(!isValid)
			validationMessageLabel.setText(validationMessage);
	}
}
