/*
 * Shows the Oracle DDL generated for one stored procedure inside a property page, with check boxes
 * that tune how it is generated. createContents restores a ForwardRequest of options from
 * preferences, hands it to a DDLGenerator, and builds the option tabs and a read-only SQL viewer.
 * configure then wraps the procedure and its containing Document into that request, regenerates
 * once and attaches one shared adapter to both the procedure and the request. Any notification on
 * either, including check box edits run through the tab's own command stack, schedules a UI job
 * that rewrites the viewer text. dispose detaches the adapter, saves the options back to
 * preferences and frees the font and form toolkit.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.routines;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.service.forward.DDLScanner;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

public class ProcedureDDLPropertyTab extends PropertyTab {

	// 탭 이름 또는 아이템 이름 변수
	private static final String 공통 = Messages.FunctionDDLPropertyTab_COMMON;
	private static final String PROCEDURE = Messages.ProcedureDDLPropertyTab_PROCEDURE;
	private static final String 개발_도구_개발_모드 = Messages.FunctionDDLPropertyTab_11;
	/**
	 * Read-only viewer that receives the generated text; UpdateJob and setFont both dereference
	 * it, so it must exist before either runs.
	 */
	private SQLTextEditor sqlEditor;

	private boolean isDebug = false;

	// DDL 관련 변수들
	private DDLGenerator generator;
	private DDLFormatter formatter;

	// DDL상자에서 사용되는 Font
	private Font font;

	/**
	 * Needs request to be non-null, and it is only assigned in createContents, so the request must
	 * already have been restored when this runs.
	 */
	@Override
	protected void configure() {

		configureRequest();

		Procedure procedure = (Procedure) getInput();
		
		// Procedure 선택 시 DDL 재생성
		update();

		// Procedure와 request의 변경이 DDL에 바로 반영되도록 양쪽에 adapter를 단다.
		procedure.eAdapters().add(getRefresher());
		// The same lazily created adapter goes on both objects, so dispose can find it with
		// contains and remove it by identity.
		request.eAdapters().add(getRefresher());
	}

	/**
	 * Fills the request that the generator was given in createDDLGenerator, so the generator's
	 * next run sees this procedure and its document.
	 */
	private void configureRequest() {

		request.getViews().clear();

		ForwardModel document = OracleForwardFactory.eINSTANCE.createForwardModel();
		ForwardModel procedureForwardModel = OracleForwardFactory.eINSTANCE.createForwardModel();

		// ERD안의 Procedure로부터 그의 document를 찾는다.
		Procedure procedure = (Procedure) getInput();
		// Walks up the containment from the procedure to the enclosing ERD Document, which the
		// forward model needs as the document context.
		Document documentObject = procedure.findContainer(Document.class);

		// document와 Procedure를 각각 ForwardModel로 감싸 request에 넣는다.
		document.setModel(documentObject);
		procedureForwardModel.setModel(procedure);

		request.setDocument(document);
		request.getProcedures().add(procedureForwardModel);

	}

	/**
	 * All refresh paths (configure, the adapter and the dev refresh button) go through this one
	 * method.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * One job instance is reused, so a burst of model notifications schedules this same job
	 * instead of creating a new job per change.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * A UIJob runs on the SWT UI thread, which is required because it writes into the viewer's
	 * document and may change the widget font.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.FunctionDDLPropertyTab_3);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {

			Procedure procedure = (Procedure) getInput();
			boolean available = procedure != null; // Procedure가 선택되어져 있는 경우

			// 편집창이 이미 dispose된 경우 갱신하지 않는다.
			if (sqlEditor != null)
				if (sqlEditor.getSourceViewer().getTextWidget() != null) {
					// Touching a disposed SWT widget throws, and the adapter may still fire after
					// the page closes, so the job quietly ends here.
					if (sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
						return Status.OK_STATUS;
					}
				}

			// Procedure가 존재하여 DDL 생성이 가능한 경우

			if (available) {

				// Produces the DDL for the request with each statement ended by ";".
				String sqls = generator.generateDDLWithSeparator(";");

				// sqlEditor의 document 설정
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					// A source viewer may have no document yet on the first run, so one is created
					// before set is called on it.
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}

				sqlEditor.getSourceViewer().getDocument().set(sqls.toString());

			} else {

				// 선택된 Procedure가 없는 경우
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}

			// 개발모드에선 sourceViewer의 폰트를 설정한다.
			if (Platform.inDevelopmentMode()) {

				// In development mode each regeneration also reapplies the font chosen in the dev
				// tool combos, creating a new Font each time.
				updateFont();
			}

			return Status.OK_STATUS;
		}
	}

	// sqlEditor의 폰트를 설정하고 이전 폰트는 dispose한다.
	public void setFont(Font newFont) {

		// Reapplying the installed font must return here, otherwise the steps below would dispose
		// the very font the widget is using.
		if (this.font == newFont) {
			return;
		}

		Font oldFont = font;
		// The new font is installed before the old one is disposed, so the widget never holds a
		// disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		this.font = newFont;

		// disposing 처리
		if (oldFont != null)
			if (!oldFont.isDisposed()) {
			// This tab owns every font passed in here, so the replaced one is freed; for example
			// the Courier New 10 from createDDLViewer is disposed when the dev combo switches to
			// size 14.
			oldFont.dispose();
		}

	}

	/**
	 * Builds a font from the dev tool combos; when the dev tab was never created both combos are
	 * null and nothing changes.
	 */
	private void updateFont() {

		// combo의 null처리
		if (fontCombo == null || fontCombo.isDisposed())
			return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;

		// 폰트 사이즈 정수화
		int fontSize = 10;

		try {
			// Sizes are trimmed and parsed, so " 12 " gives 12, while a non-number such as "abc"
			// falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}

		// Style 0 is SWT.NORMAL; the face name is whatever text the combo holds, typed or chosen.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, 0);

		// ddl편집창의 폰트를 설정한다.
		setFont(font);

	}

	/**
	 * Created once on first use and kept, so attach and detach always deal with the same adapter
	 * object.
	 */
	private TracableEContentAdapter refresher;

	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			// Reacts to every notification it receives without filtering by feature, so any change
			// to the procedure or the options regenerates the DDL.
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {   // $NON-NLS-1$
				@Override
				public void notifyChanged(Notification notification) {

					// 어떤 변경이든 DDL을 다시 생성한다.
					ProcedureDDLPropertyTab.this.update();
				}
			};
		}
		return refresher;
	}

	private FormToolkit toolkit;
	private Section tabFolderContainer;
	private CTabFolder tabFolder;

	/**
	 * Generation options restored from preferences; the check boxes edit it, configure adds the
	 * procedure to it, and dispose saves it back.
	 */
	private ForwardRequest request;

	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useQuoteForNameButton;

	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;

	// 개발자 도구의 폰트 선택용 변수들
	private Combo fontCombo;
	private Combo fontSizeCombo;

	// -------------------------------------------------------

	@Override
	protected void createContents(Composite parent) {
	
		// The request must exist before the generator and the check box editors are built, because
		// both are bound to this instance.
		request = restoreRequest();

		createDDLGenerator(request);

		createTabs(parent);
		createDDLViewer(parent);
	}

	private ForwardRequest restoreRequest() {
		return PropertyPagePreferenceManager.restoreProcedureFeatureConfiguration();
	}

	private void createDDLGenerator(ForwardRequest request) {

		// Generator and formatter are only built when absent, so a repeated call keeps the
		// existing generator bound to its first request.
		if (generator == null) {
			generator = new DDLGenerator();

			// config 지정
			generator.setRequest(request);
		}

		// ddl formatter는 없을 때만 생성한다.
		if (formatter == null) {
			formatter = new DDLFormatter();
		}
	}

	private void createTabs(Composite parent) {
		if (tabFolder == null) {

			toolkit = new FormToolkit(parent.getDisplay());

			// A collapsible titled section that starts expanded and holds the option tabs as its
			// client.
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer.setText(Messages.FunctionDDLPropertyTab_4);
			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData);

			tabFolder = createTabFolder(tabFolderContainer);

			tabFolderContainer.setClient(tabFolder);
		}
		createCommonTab(tabFolder);
		createpProcedureTab(tabFolder);

		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// Index 0 is the common tab, the first one created above.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		final CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);

		tabFolder.setBackground(parent.getBackground());
		// Three colors with two percentages: white at the top blends to yellow by 5% of the height
		// and to orange by 100%, drawn vertically.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);

		return tabFolder;
	}

	// 공통설정 페이지
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		// Each check box is bound to one boolean feature of the request; toggling it runs a
		// SetRequestCommand on this tab's stack, whose eSet notifies the refresher and regenerates
		// the DDL.
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.FunctionDDLPropertyTab_5);

		useQuoteForNameButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
		useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
		useQuoteForNameButton.setText(Messages.FunctionDDLPropertyTab_6);

		tabItem.setControl(commonTabContents);
	}

	// Procedure 설정 페이지
	private void createpProcedureTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(PROCEDURE);

		Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns, so the create and drop check boxes sit side by side on one row.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);

		createProcedureButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		createProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		createProcedureButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CreateProcedure());
		createProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, PROCEDURE));

		dropProcedureButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		dropProcedureButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_DropProcedure());
		dropProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, PROCEDURE));


		tabItem.setControl(viewTabContents);
	}

	private void createDDLViewer(Composite parent) {

		// Read-only, so the text only changes when UpdateJob regenerates it; syntax setup comes
		// from DDLConfigure wrapping a DDLScanner.
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL, new DDLConfigure(new DDLScanner()));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// 편집창 기본 폰트 설정
		Font font = new Font(parent.getDisplay(), "Courier New", 10, 0);
		// Going through setFont records the font in the font field, so it is disposed later when
		// replaced or when the tab is disposed.
		setFont(font);
	}

	// -------------------------------- 개발자 도구 ---------------------------------
	private CommandStack commandStack;

	/**
	 * Only built in development mode, so fontCombo and fontSizeCombo stay null otherwise and
	 * updateFont returns early.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns put the font label, font combo, size label, size combo and refresh button on
		// a single row.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		// 폰트 선택 컨트롤
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.FunctionDDLPropertyTab_9);

		// Not read-only, so a face name can also be typed; Enter fires widgetDefaultSelected,
		// which applies it the same way as a selection.
		this.fontCombo = new Combo(devToolContents, SWT.BORDER);
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);

		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);

		fontCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				updateFont();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				// Here this is the listener itself, so Enter reuses the selection handling above.
				this.widgetSelected(e);
			}
		});

		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.FunctionDDLPropertyTab_10);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		this.fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Sizes outside this list, such as 16, can be typed into the combo and are still parsed by
		// updateFont.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
		fontSizeCombo.setText("10");
		fontSizeCombo.setVisibleItemCount(20);

		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);

		fontSizeCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				updateFont();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				this.widgetSelected(e);
			}
		});

		// Forces a regeneration without any model change.
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.FunctionDDLPropertyTab_11);

		refreshButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				update();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				this.widgetSelected(e);
			}
		});

		tabItem.setControl(devToolContents);
	}

	/**
	 * Left empty; the DDL follows the model through the refresher adapter and the refresh button
	 * rather than through selection events.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {

	}

	@Override
	public void dispose() {

		// Procedure인 경우에만 refresher를 달았으므로 detach도 그 경우에만 해 준다.
		if (getInput() instanceof Procedure) {
			Procedure procedure = (Procedure) getInput();
			// The refresher was only attached to a Procedure input in configure, so detaching is
			// limited to that case.
			if (procedure != null)
				if (procedure.eAdapters().contains(getRefresher())) {
				procedure.eAdapters().remove(getRefresher());
			}
		}

		if (request != null) {
			if (request.eAdapters().contains(getRefresher())) {
				// Detaching before the request is saved stops later changes to it from scheduling
				// updates for this closed tab.
				request.eAdapters().remove(getRefresher());

			}
			// Persists the current check box options so restoreRequest returns them the next time
			// the tab is opened.
			saveRequest();
		}

		// 사용 중인 폰트를 dispose한다.
		if (font != null)
			if (!font.isDisposed()) {
			// Frees the font last installed through setFont; earlier ones were already disposed
			// when they were replaced.
			font.dispose();
		}

		if (toolkit != null) {
			// Nulling the field keeps a repeated dispose from disposing the toolkit twice.
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveProcedureFeatureConfiguration(request);
	}

	// ------------------------------------------------------------------------
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * Wraps every check box edit in a command so it goes through this tab's command stack.
		 */
		public Command getSetValueCommand(EObject source, EStructuralFeature feature, Object newValue) {

			return new SetRequestCommand(source, feature, newValue);
		}

		/**
		 * object에 대한 feature 값의 현재 값을 반환한다.
		 */
		public Object getValue(EObject object, EStructuralFeature structuralFeature) {
			object.eGet(structuralFeature);
			return object.eGet(structuralFeature);
		}

	}

	/**
	 * request의 feature 값을 설정하는 Command
	 */
	class SetRequestCommand extends ExerdCommand {

		/**
		 * The object, feature and new value are fixed at construction, so redo always writes the
		 * same value.
		 */
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;

			setLabel(Messages.FunctionDDLPropertyTab_12);
		}

		/**
		 * Executing and redoing share one path: a plain eSet on the owner, whose notification
		 * reaches the refresher.
		 */
		public void execute() {
			redo();
		}

		public void redo() {

			owner.eSet(feature, value);
		}

	}

	// 이 탭 전용 CommandStack을 사용한다.
	@Override
	protected CommandStack getCommandStack() {
		// A private stack created once per tab, so the option edits made here go to this stack
		// rather than to any stack the base class would return.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	// -----------------------------------------

	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * The combo lists a heading entry, then the scalable face names, then a second heading entry,
	 * then the non-scalable face names.
	 */
	private String[] getFontItems() {

		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.FunctionDDLPropertyTab_12);

		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.FunctionDDLPropertyTab_14);
		fontItems.addAll(getNonScalableFontList());

		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * Computed once and cached, since asking the display for its fonts on every call would repeat
	 * the same scan.
	 */
	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();

			// A null face name asks for fonts of every face, and true restricts the result to
			// scalable fonts.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);

			for (FontData fontData : fontDatas) {
				// A face can be reported several times, once per style or size, so names are kept
				// only on first sight to avoid duplicate combo entries.
				if (!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}
		return scalableFontList;
	}

	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();

			FontData[] fontDatas = Display.getDefault().getFontList(null, false);

			for (FontData fontData : fontDatas) {
				if (!nonScalableFontList.contains(fontData.getName())) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		return nonScalableFontList;

	}
}
