/*
 * A dialog for choosing two model files and a CompareStrategy, or only the strategy when
 * strategyOnly is set. Callers set the files, the strategy and the offset before opening. create()
 * copies them into the widgets, attaches the listeners and validates. Each edit of a path field
 * and each toggle of a radio or check button schedules commitJob. That job reads the widgets back
 * into leftFile, rightFile and the strategy, finding them through SWTQuery data-role selectors,
 * and then reruns validate(). validate() enables OK only when both paths name existing, distinct
 * files, and it puts an error decoration beside each failing label.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.DiffPlugin;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.library.ui.eclipse.WorkspaceExtensions;

import java.io.File;

import kr.or.eclipse.swt.query.SWTQuery;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Also acts as the help context provider, so the help system resolves this dialog to the context
 * whose id comes from getHelpContextId().
 */
public class CompareRequestEditor extends TrayDialog implements IContextProvider {

	/**
	 * Opens the dialog with no parent shell in strategy-only mode. Outside a running platform,
	 * bounds persistence and workbench help are skipped and the error image comes from SWT, which
	 * lets this run standalone.
	 */
	public static void main(String[] args) {
		new CompareRequestEditor(null, true).open();
	}

	/**
	 * When true, the file group is hidden and validate() returns at once, so only the strategy is
	 * edited.
	 */
	private boolean strategyOnly = false;

	/**
	 * The SWTQuery wrapper over the dialog area, assigned at the end of createDialogArea. hook,
	 * commitJob, filterMode and updateNameGroupEnablement all select widgets through it, so none
	 * of them may run before the area exists.
	 */
	private SWTQuery $container;

	/**
	 * commitJob edits this object in place. A strategy passed to setStrategy must arrive before
	 * create() for update() to show it, and from then on that caller's object is the one changed.
	 */
	private CompareStrategy strategy = DiffFactory.eINSTANCE
	        .createCompareStrategy();

	/**
	 * Prefilled by setLeftFile and setRightFile before create(). After a commit these hold the
	 * trimmed field text as paths, and validate() checks these fields, not the widgets.
	 */
	private IPath leftFile;
	private IPath rightFile;

	private Text rightFileField;

	private Text leftFileField;

	private Button useUUIDButton;

	private Button useNameButton;

	private Button useLogicalNamebutton;

	private Button usePhysicalNameButton;

	private ControlDecoration rightFileDecoration;

	private ControlDecoration leftFileDecoration;

	/**
	 * The start folder for the browse dialog; when null, the workspace path is used instead.
	 */
	private IPath offset;

	private WorkspaceExtensions workspaceExtensions = new WorkspaceExtensions();

	/**
	 * Runs on the UI thread because it reads widget state. commit() schedules it 50 ms later
	 * instead of reading the widgets inside the event that fired.
	 */
	private UIJob commitJob = new UIJob("commint") {

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			leftFile = new Path(
			        $container.select("text[data-role=left-file-field]")
			                .getText().trim());
			rightFile = new Path($container
			        .select("text[data-role=right-file-field]").getText()
			        .trim());

			// Only the UUID radio and the logical-name radio are read. Each shares a parent with
			// its partner radio (use-name, physical-name), which makes each pair exclusive, so the
			// partner's state follows.
			strategy.setUseUUID($container.select("*[data-role=use-uuid])")
			        .as(Button.class).getSelection());

			strategy.setUseLogicalName(
			        $container.select("*[data-role=logical-name])")
			                .as(Button.class).getSelection());

			// The check box means ignore, so its value is inverted: when it is checked,
			// compareVisualChange is stored as false.
			strategy.setCompareVisualChange(
			        !$container.select("*[data-role=ignore-visual])")
			                .as(Button.class).getSelection());

			validate();
			return Status.OK_STATUS;
		}
	};

	private Button ignoreVisualChangeButton;

	/**
	 * The shell is resizable and gets minimize and maximize trims along with the title and close.
	 */
	public CompareRequestEditor(Shell parentShell, boolean strategyOnly) {
		super(parentShell);
		this.strategyOnly = strategyOnly;
		setShellStyle(SWT.RESIZE | SWT.CLOSE | SWT.TITLE | SWT.MIN | SWT.MAX);
	}

	/**
	 * Stores the dialog size and position in the plugin's dialog settings, under a section named
	 * after this class that is created on first use. Returning null when the platform isn't
	 * running turns persistence off.
	 */
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		if (!Platform.isRunning())
			return null;
		IDialogSettings section = DiffPlugin.getInstance()
		        .getDialogSettings()
		        .getSection(getClass().getCanonicalName());

		if (section == null) {
			section = DiffPlugin.getInstance().getDialogSettings()
			        .addNewSection(getClass().getCanonicalName());
		}

		return section;
	}

	/**
	 * Every Modify and Selection listener in hook() calls this; the actual reading of the widgets
	 * is deferred to commitJob.
	 */
	protected void commit() {
		commitJob.schedule(50L);
	}

	@Override
	public void create() {
		// super.create() builds the dialog area and the buttons, so the widgets and getButton(0)
		// exist for the steps below. update() runs before hook(), so its setText calls reach no
		// Modify listener and schedule no commit.
		super.create();
		update();
		hook();
		validate();
		getShell().setText(Messages.CompareRequestEditor_eXERD_파일_비교);

		// Workbench help is registered only when the platform runs, so the standalone main still
		// works.
		if (Platform.isRunning()) {
			IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench()
			        .getHelpSystem();
			helpSystem.setHelp(getShell(), getHelpContextId());
		}
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The base area's margins are zeroed; the inner composite supplies its own 11-pixel
		// margins and 15-pixel spacing between the groups.
		Composite container = (Composite) super.createDialogArea(parent);
		final GridLayout gridLayout = (GridLayout) container.getLayout();
		gridLayout.marginHeight = 0;
		gridLayout.marginWidth = 0;

		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(
		        new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		composite.setLayout(new GridLayout(1, false));
		{
			GridLayout layout = (GridLayout) composite.getLayout();
			layout.verticalSpacing = 15;

			layout.marginWidth = 11;
			layout.marginHeight = 11;
		}

		{
			Group fileGroup = new Group(composite, SWT.NONE);
			fileGroup.setText(Messages.CompareRequestEditor_비교_파일);
			fileGroup.setLayoutData(
			        new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			// Four columns per row: label, path field, browse button, and a toolbar that spans
			// both rows, so a single swap button serves both files.
			fileGroup.setLayout(new GridLayout(4, false));
			fileGroup.setData("role", "file-group");
			{
				Label label = new Label(fileGroup, SWT.NONE);

				GridData gridLa = new GridData(SWT.RIGHT, SWT.CENTER, false,
				        false, 1, 1);
				gridLa.horizontalIndent = 16;

				label.setLayoutData(gridLa);
				label.setText(Messages.CompareRequestEditor_기준_파일_왼쪽_ + ":");

				// The decoration sits at the label's top-left corner; validate() sets its text and
				// shows or hides it.
				leftFileDecoration = new ControlDecoration(label,
				        SWT.TOP | SWT.LEFT);
				leftFileDecoration.setDescriptionText("Some description");
				leftFileDecoration.setImage(getErrorImage());
				leftFileDecoration
				        .setDescriptionText(Messages.CompareRequestEditor_파일이_존재하지_않습니다);
			}
			{
				leftFileField = new Text(fileGroup, SWT.BORDER);
				leftFileField.setLayoutData(
				        new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				// commitJob and hook() find this field by its data role.
				leftFileField.setData("role", "left-file-field");
			}
			{
				// hook() finds the browse buttons by their text and writes the chosen path into
				// the control just before the button, which is the path field.
				Button button = new Button(fileGroup, SWT.NONE);
				button.setText("...");
			}
			{
				ToolBar toolBar = new ToolBar(fileGroup, SWT.FLAT | SWT.RIGHT);
				toolBar.setLayoutData(
				        new GridData(SWT.FILL, SWT.CENTER, false, true, 1, 2));
				ToolItem swapToolItem = new ToolItem(toolBar, SWT.PUSH);
				swapToolItem.setImage(SharedImages.getImage("icons/swap.gif"));
				swapToolItem.setToolTipText(Messages.CompareRequestEditor_바꾸기);
				// Swapping rewrites both fields, and each rewrite fires Modify. commit() then
				// runs, so the stored paths and the validation follow the new order.
				swapToolItem.addListener(SWT.Selection, new Listener() {

					@Override
					public void handleEvent(Event event) {
						String left = leftFileField.getText();
						leftFileField.setText(rightFileField.getText());
						rightFileField.setText(left);

					}

				});
			}
			{
				Label label = new Label(fileGroup, SWT.NONE);
				GridData layoutData = new GridData(SWT.RIGHT, SWT.CENTER, false,
				        false, 1, 1);
				layoutData.horizontalIndent = 16;
				label.setLayoutData(layoutData);
				label.setText(Messages.CompareRequestEditor_대상_파일__오른쪽_ + ":");

				rightFileDecoration = new ControlDecoration(label,
				        SWT.TOP | SWT.LEFT);
				rightFileDecoration.setDescriptionText("Some description");
				rightFileDecoration.setImage(getErrorImage());
				rightFileDecoration
				        .setDescriptionText(Messages.CompareRequestEditor_파일이_존재하지_않습니다);
			}
			{
				rightFileField = new Text(fileGroup, SWT.BORDER);
				rightFileField.setLayoutData(
				        new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				rightFileField.setData("role", "right-file-field");
			}
			{
				Button button = new Button(fileGroup, SWT.NONE);
				button.setText("...");
			}
		}

		{
			Group identityGroup = new Group(composite, SWT.NONE);
			identityGroup.setText(Messages.CompareRequestEditor_정체성_식별_방법);
			identityGroup.setLayoutData(
			        new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
			// Two columns: the UUID radio beside the help link, then rows that span both columns.
			identityGroup.setLayout(new GridLayout(2, false));
			{
				useUUIDButton = new Button(identityGroup, SWT.RADIO);
				useUUIDButton.setData("role", "use-uuid");
				useUUIDButton
				        .setText(Messages.CompareRequestEditor_UUID를_이용하여_정체성을_식별합니다);
			}
			{
				Link helpLink = new Link(identityGroup, SWT.NONE);
				helpLink.setLayoutData(
				        new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
				helpLink.setText("<a href=\"help\">"
				        + Messages.CompareRequestEditor_자세히_알아보기
				        + "</a>");
				helpLink.addListener(SWT.Selection, new Listener() {

					@Override
					public void handleEvent(Event event) {
						helpLinkPressed();
					}

				});
			}
			{
				// It shares identityGroup with the UUID radio, so only one of the two can be
				// selected; selecting it enables the name-selector group.
				useNameButton = new Button(identityGroup, SWT.RADIO);
				useNameButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER,
				        false, false, 2, 1));
				useNameButton
				        .setText(Messages.CompareRequestEditor_이름을_이용하여_정체성을_식별합니다);
				useNameButton.setData("role", "use-name");
			}
			{
				// Its children are enabled only while the use-name radio is selected;
				// updateNameGroupEnablement keeps this in step.
				Group nameSelectorGroup = new Group(identityGroup, SWT.NONE);
				nameSelectorGroup.setData("role", "name-selector");
				nameSelectorGroup.setLayoutData(
				        new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
				nameSelectorGroup
				        .setText(Messages.CompareRequestEditor_사용_이름);
				nameSelectorGroup.setLayout(new GridLayout(2, false));
				{
					useLogicalNamebutton = new Button(nameSelectorGroup,
					        SWT.RADIO);
					useLogicalNamebutton
					        .setText(Messages.CompareRequestEditor_논리명으로_정체성을_식별합니다);
					useLogicalNamebutton.setData("role", "logical-name");
				}
				{
					usePhysicalNameButton = new Button(nameSelectorGroup,
					        SWT.RADIO);
					usePhysicalNameButton
					        .setText(Messages.CompareRequestEditor_물리명으로_정체성을_식별합니다);
					usePhysicalNameButton.setData("role", "physical-name");
				}
			}
		}

		{
			Group otherGroup = new Group(composite, SWT.NONE);
			otherGroup.setLayout(new GridLayout(1, false));
			otherGroup.setLayoutData(
			        new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
			otherGroup.setText(Messages.CompareRequestEditor_기타);

			{
				// Checked means visual changes are ignored, which is the inverse of the strategy
				// flag.
				ignoreVisualChangeButton = new Button(otherGroup,
				        SWT.NONE | SWT.CHECK);
				ignoreVisualChangeButton
				        .setText(Messages.CompareRequestEditor_사소한_시각적_변경을_무시합니다);
				ignoreVisualChangeButton.setData("role", "ignore-visual");
			}
		}

		{
			// The separator grabs the remaining height and sits at the bottom, just above the
			// button bar.
			Label last = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
			last.setLayoutData(
			        new GridData(SWT.FILL, SWT.BOTTOM, true, true, 1, 1));

		}

		// Assigned only after every widget exists, so the selectors see the full tree; filterMode
		// depends on it.
		$container = SWTQuery.$(container);
		filterMode();

		return container;
	}

	private void filterMode() {
		if (strategyOnly) {
			// Hiding the group alone would still reserve its space in the GridLayout; setting
			// exclude removes it from the layout as well.
			GridData gridData = (GridData) $container
			        .select("group[data-role=file-group]").setVisible(false)
			        .getLayoutData();
			gridData.exclude = true;
		}
	}

	public SWTQuery get$container() {
		return $container;
	}

	@Override
	public IContext getContext(Object target) {
		return getHelpContext();
	}

	/**
	 * Returning 0 tells the help system that the context does not change with the selection.
	 */
	@Override
	public int getContextChangeMask() {
		return 0;
	}

	/**
	 * Falls back to the SWT system error icon when there is no workbench, as when launched through
	 * main.
	 */
	private Image getErrorImage() {
		if (Platform.isRunning()) {
			return PlatformUI.getWorkbench().getSharedImages()
			        .getImage(ISharedImages.IMG_OBJS_ERROR_TSK);

		} else {
			return Display.getDefault().getSystemImage(SWT.ICON_ERROR);
		}
	}

	private IContext getHelpContext() {
		IContext ctx = HelpSystem.getContext(getHelpContextId());
		return ctx;
	}

	private String getHelpContextId() {
		return "com.quavoto.exerd.diff." + "compareModel";
	}

	public IPath getLeftFile() {
		return leftFile;
	}

	public IPath getRightFile() {
		return rightFile;
	}

	public String getSearchExpression(Object target) {
		return Messages.CompareRequestEditor_모델_비교;
	}

	public CompareStrategy getStrategy() {
		return strategy;
	}

	private void helpLinkPressed() {
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.displayContext(getHelpContext(), 0, 0);
	}

	/**
	 * Attaches every listener. It runs after update() has filled the widgets and needs $container
	 * to be set.
	 */
	private void hook() {
		// A path field takes the info background while it has focus and goes back to the list
		// background when focus leaves.
		$container.select("text").addListener(SWT.FocusIn, new Listener() {

			@Override
			public void handleEvent(Event event) {
				SWTQuery.$(event).setBackground(SWT.COLOR_INFO_BACKGROUND);
			}

		});

		$container.select("text").addListener(SWT.FocusOut, new Listener() {

			@Override
			public void handleEvent(Event event) {
				SWTQuery.$(event).setBackground(SWT.COLOR_LIST_BACKGROUND);
			}

		});

		// SWT also sends Selection to the radio being deselected. This one listener therefore runs
		// when the UUID radio takes the selection, and the group is disabled again.
		$container.select("button:radio[data-role=use-name]")
		        .addListener(SWT.Selection, new Listener() {

			        @Override
			        public void handleEvent(Event event) {
				        updateNameGroupEnablement();
			        }

		        });

		// One listener serves both browse buttons; the target field is found relative to the
		// button that was pressed.
		$container.select("button[text='...']").addListener(SWT.Selection,
		        new Listener() {

			        @Override
			        public void handleEvent(Event event) {
				        IPath f = workspaceExtensions
				                .showOpenFileDialogInWorkspace(
				                        new Procedures.Procedure1<FileDialog>() {

					                        @Override
					                        public void apply(
					                                FileDialog dialog) {
						                        dialog.setFilterExtensions(
						                                new String[] {
						                                        "*.exerd;*.erd;*.erdx" });
						                        dialog.setFilterNames(
						                                new String[] {
						                                        Messages.CompareRequestEditor_eXERD_파일 });

						                        // The dialog starts in the offset folder when one
						                        // was set, otherwise in the workspace root.
						                        if (offset == null)
							                        dialog.setFilterPath(
							                                workspaceExtensions
							                                        .workspacePath()
							                                        .toOSString());
						                        else
							                        dialog.setFilterPath(
							                                offset.toOSString());
					                        }
				                        });

				        // When no path comes back, the field stays as it is. Otherwise setText
				        // fires Modify, which commits the new path.
				        if (f != null)
					        SWTQuery.$(event).prev()
					                .setText(f.toPortableString());
			        }

		        });

		$container.select("text[data-role=left-file-field]")
		        .addListener(SWT.Modify, new Listener() {

			        @Override
			        public void handleEvent(Event event) {
				        commit();
			        }

		        });

		$container.select("text[data-role=right-file-field]")
		        .addListener(SWT.Modify, new Listener() {

			        @Override
			        public void handleEvent(Event event) {
				        commit();
			        }

		        });

		// All radios and the check box commit on selection, so the strategy tracks every toggle.
		$container.select("button:radio").and($container
		        .select("button:check")).addListener(SWT.Selection,
		                new Listener() {

			                @Override
			                public void handleEvent(Event event) {
				                commit();
			                }

		                });
	}

	/**
	 * Only shows in the field if called before create(); afterwards commitJob overwrites this
	 * value from the field.
	 */
	public void setLeftFile(IPath leftFile) {
		this.leftFile = leftFile;
	}

	/**
	 * Read when a browse button is pressed, so it can change while the dialog is open.
	 */
	public void setOffsetPath(IPath offset) {
		this.offset = offset;
	}

	public void setRightFile(IPath rightFile) {
		this.rightFile = rightFile;
	}

	public void setStrategy(CompareStrategy strategy) {
		this.strategy = strategy;
	}

	/**
	 * Pushes the fields into the widgets. Each radio pair gets opposite values so exactly one per
	 * group is selected; for example, useUUID true selects the UUID radio and clears use-name.
	 */
	private void update() {
		SWTQuery.$(leftFileField)
		        .setText(leftFile != null ? leftFile.toPortableString() : "");
		SWTQuery.$(rightFileField)
		        .setText(rightFile != null ? rightFile.toPortableString() : "");

		useUUIDButton.setSelection(strategy.isUseUUID());
		useNameButton.setSelection(!strategy.isUseUUID());

		useLogicalNamebutton.setSelection(strategy.isUseLogicalName());
		usePhysicalNameButton.setSelection(!strategy.isUseLogicalName());

		ignoreVisualChangeButton.setSelection(!strategy.isCompareVisualChange());

		// The group's enablement follows the use-name radio that was just set.
		updateNameGroupEnablement();
	}

	private void updateNameGroupEnablement() {
		// Reads the live radio rather than the strategy, so it gives the same answer from update()
		// and from the selection listener.
		Button useNameButton = (Button) $container
		        .select("button:radio[data-role=use-name]").as();
		$container.select("group[data-role=name-selector] *").reverse()
		        .setEnabled(useNameButton.getSelection());
	}

	private void validate() {
		// In strategy-only mode no files are involved, so the OK button keeps the state the dialog
		// gave it.
		if (strategyOnly)
			return;
		boolean isValid = true;
		File leftJavaFile = leftFile != null ? leftFile.toFile() : null;
		// Each check runs only if the previous one passed: the left path must exist as a regular
		// file, then the right one, then the two paths must differ.
		isValid &= leftJavaFile != null && leftJavaFile.exists()
		        && leftJavaFile.isFile();

		File rightJavaFile = rightFile != null ? rightFile.toFile() : null;
		if (isValid)
			isValid &= rightJavaFile != null && rightJavaFile.exists()
			        && rightJavaFile.isFile();

		if (isValid)
			isValid &= !leftFile.equals(rightFile);

		// Button id 0 is the OK button in JFace dialogs.
		getButton(0).setEnabled(isValid);

		// Each side is decorated on its own, whatever isValid is, so both problems show at once.
		// For example, a missing left file and a folder on the right show two different messages.
		if (leftJavaFile == null) {
			leftFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_파일이_지정되지_않았습니다);
			leftFileDecoration.show();
		} else if (!leftJavaFile.exists()) {
			leftFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_지정된_파일이_존재하지_않습니다);
			leftFileDecoration.show();
		} else if (!leftJavaFile.isFile()) {
			leftFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_지정된_경로가_파일이_아닙니다);
			leftFileDecoration.show();
		} else {
			leftFileDecoration.hide();
		}

		if (rightJavaFile == null) {
			rightFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_파일이_지정되지_않았습니다);
			rightFileDecoration.show();
		} else if (!rightJavaFile.exists()) {
			rightFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_지정된_파일이_존재하지_않습니다);
			rightFileDecoration.show();
		} else if (!rightJavaFile.isFile()) {
			rightFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_지정된_경로가_파일이_아닙니다);
			rightFileDecoration.show();
		} else {
			rightFileDecoration.hide();
		}

		// Two equal paths that both exist pass the per-side checks above, which hide both
		// decorations. This block shows them again with the same-file message.
		if (leftFile != null && rightFile != null && leftFile.equals(rightFile)) {
			leftFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_동일한_파일을_비교할_수_없습니다);
			rightFileDecoration
			        .setDescriptionText(Messages.CompareRequestEditor_동일한_파일을_비교할_수_없습니다);
			leftFileDecoration.show();
			rightFileDecoration.show();
		}

	}

}
