/*
 * Shows the Oracle DDL generated for one View inside a property tab. A collapsible section of tabs
 * holds checkboxes and radio buttons that edit a ForwardRequest restored from preferences, and a
 * read-only SQL viewer below it shows the text that DDLGenerator builds from that request.
 * createContents must run before configure: it restores the request, binds the generator to it and
 * builds the widgets. configure then points the request at the view and its containing Document
 * and attaches one shared adapter to both, so each notification schedules a UI job that
 * regenerates the text. dispose detaches that adapter, saves the request back to preferences and
 * releases the font and toolkit.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.view;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.CommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.NoCommentEditingSupport;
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

public class ViewDDLPropertyTab extends PropertyTab {
	/**
	 * Tab titles read from the message bundle; TRIGGER is also inserted into the trigger tab's
	 * checkbox labels.
	 */
	private static final String 공통 = Messages.ViewDDLPropertyTab_0;
	private static final String 뷰 = Messages.ViewDDLPropertyTab_1;
	private static final String 개발_도구_개발_모드 = Messages.ViewDDLPropertyTab_2;
	private static final String TRIGGER = Messages.ViewDDLPropertyTab_TRIGGER;
	
	private SQLTextEditor sqlEditor;
	private boolean isDebug = false;

	/**
	 * Created once in createDDLGenerator and bound to request there; UpdateJob reads the DDL text
	 * from it.
	 */
	private DDLGenerator generator;

	private DDLFormatter formatter;

	/**
	 * Font currently set on the viewer's text widget; this tab owns it and disposes it when
	 * setFont replaces it or in dispose.
	 */
	private Font font;

	/**
	 * Needs createContents to have run first, since it uses request and generator's input, and the
	 * input must be a View. configureRequest runs before update so the scheduled generation
	 * already sees this view; the adapters are added afterwards, so later edits to the view or to
	 * the request regenerate the text.
	 */
	protected void configure() {
		configureRequest();
		View view = (View) getInput();
		update();
		view.eAdapters().add(getRefresher());
		request.eAdapters().add(getRefresher());
	}



	/**
	 * The views list is cleared first so repeated calls leave exactly one view entry. The document
	 * is found by walking up from the view, and both are wrapped in fresh ForwardModel objects
	 * before being stored on the request.
	 */
	private void configureRequest() {
		request.getViews().clear();
		ForwardModel documentModel = OracleForwardFactory.eINSTANCE.createForwardModel();
		ForwardModel viewModel = OracleForwardFactory.eINSTANCE.createForwardModel();
		View view = (View) getInput();
		Document document = view.findContainer(Document.class);
		documentModel.setModel(document);
		viewModel.setModel(view);
		request.setDocument(documentModel);
		request.getViews().add(viewModel);
	}

	/**
	 * Only schedules the shared job; the DDL is built later on the UI thread, not during this
	 * call.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * Runs on the UI thread because it writes straight into the viewer's document.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
			super(Messages.ViewDDLPropertyTab_3);
		}
		
		public IStatus runInUIThread(final IProgressMonitor monitor) {
			final View view = (View) getInput();
			boolean available = view != null;
			// Once the text widget is disposed, for example after the tab has closed, a late
			// notification ends here without touching it.
			if ( sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			if (available) {
				// Statements in the generated text are separated by ";".
				String sqls = generator.generateDDLWithSeparator(";");
				// On the first run the viewer has no document yet, so an empty one is created for
				// set to write into.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}
				sqlEditor.getSourceViewer().getDocument().set(sqls.toString());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");	 //$NON-NLS-1$
			}
			
			// In development mode the font from the dev-tool combos is reapplied on each refresh.
			if ( Platform.inDevelopmentMode()) {
				// update font
				updateFont();
			}
			
			return Status.OK_STATUS;
		}


	};
	
	/**
	 * The identity check keeps the font in use from disposing itself. The new font goes onto the
	 * widget before the old one is disposed, so the widget never holds a disposed font, and
	 * ownership of newFont passes to this tab.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	/**
	 * Returns at once when the dev-tool combos were never built (not development mode) or are
	 * disposed. A size that fails to parse falls back to 10: "abc" or "" gives 10, while " 12 "
	 * trims to 12. Each call builds a new Font, and setFont disposes the previous one.
	 */
	private void updateFont() {
		if ( fontCombo == null || fontCombo.isDisposed()) return;
		if ( fontSizeCombo == null || fontSizeCombo.isDisposed()) return;

		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim() , fontSize, SWT.NONE);
		setFont(font);
	}
	
	/**
	 * One job instance serves every update call.
	 */
	private UpdateJob updateJob = new UpdateJob();
	/**
	 * Created lazily by getRefresher and shared by the view and the request, so dispose can remove
	 * the same instance from both.
	 */
	private TracableEContentAdapter refresher;

	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private ForwardRequest request;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private CTabItem commentTabItem;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor useQuoteForNameButton;
	private EcoreButtonFieldEditor createViewButton;
	private EcoreButtonFieldEditor dropViewButton;
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Local stack created by getCommandStack; the field editors run their SetRequestCommands on
	 * it.
	 */
	private CommandStack commandStack;
	/**
	 * Font-name caches filled on first use by the two getters below.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;

	/**
	 * Always returns the same adapter, which dispose relies on to find and remove it. Its
	 * notifyChanged schedules a regeneration for any notification it receives.
	 */
	private TracableEContentAdapter getRefresher(){
		if ( refresher == null){
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
				public void notifyChanged(Notification notification) {
					update();	
				}
			};
		}
		return refresher;
	}
	/**
	 * The request and generator must exist before the tabs, because each field editor's setInput
	 * binds to request. The viewer is created after the tabs so it sits below them in the parent.
	 */
	protected void createContents(Composite parent) {
		request = restoreRequest();
		createDDLGenerator(request);
		
		createTabs(parent);
		createDDLViewer(parent);
	}
	/**
	 * Restores the settings that saveRequest stored when an earlier tab was disposed.
	 */
	private ForwardRequest restoreRequest() {
		return PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
	}

	/**
	 * setRequest runs only when the generator is first created, so the generator stays bound to
	 * the first request it was given.
	 */
	private void createDDLGenerator(ForwardRequest request) {
		if ( generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(request);
		}
		if ( formatter == null){		
			formatter = new DDLFormatter();
		}
	}



	/**
	 * The section, toolkit and folder are built only once, but the tab items are added on every
	 * call. The dev-tool tab exists only in development mode, and setSelection(0) opens the common
	 * tab first.
	 */
	private void createTabs(Composite parent) {
		if ( tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer.setText(Messages.ViewDDLPropertyTab_7);


			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			GridData layoutData = new GridData( GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData); 
			
			tabFolder = createTabFolder(tabFolderContainer);
			tabFolderContainer.setClient(tabFolder);
		}
		
		createCommonTab( tabFolder);
		createViewTab(tabFolder);
		createTriggerTab(tabFolder);
		// Must stay after createCommonTab: createCommentTab passes the commandStack field
		// directly, not getCommandStack(), and that field is only set once an earlier tab has
		// called the getter.
		createCommentTab(tabFolder);
		if ( Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData); 
		tabFolder.setBackground(parent.getBackground());
		
		// Three colors with two percentages give a vertical gradient for the selected tab: white
		// at the top, yellow reached at 5%, orange at 100%.
		tabFolder.setSelectionBackground(new Color[]{
				Colors.white,
				Colors.yellowPostIt,
				ColorConstants.orange,
		},new int[] {
				5,
				100,
		},true);
		return tabFolder;
	}

	/**
	 * Both checkboxes bind a boolean feature of request through DDLRequestEditingSupport. A click
	 * runs a SetRequestCommand on the local stack, which changes request, fires the refresher and
	 * regenerates the DDL.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);
		Composite commonTabContents = new Composite(tabFolder,SWT.NONE);
		GridLayout layout = new GridLayout(1,false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.ViewDDLPropertyTab_8);


		useQuoteForNameButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
		useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
		useQuoteForNameButton.setText(Messages.ViewDDLPropertyTab_9);
		
		tabItem.setControl(commonTabContents);
		
	}

	/**
	 * All four radio buttons bind the same CommentOptions feature; each one's editing support
	 * decides which option value it stands for. The two-column grid puts them two to a row.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(Messages.ViewDDLPropertyTab_10);
		Composite commentTabContents = new Composite(tabFolder,SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2,false));
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.ViewDDLPropertyTab_11);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
		

		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.ViewDDLPropertyTab_12);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
		
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.ViewDDLPropertyTab_13);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.ViewDDLPropertyTab_14);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());

		
		commentTabItem.setControl(commentTabContents);
		
	}

	/**
	 * The create-view and drop-view checkboxes bind their own request features and refresh the DDL
	 * the same way as the common tab.
	 */
	private void createViewTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(뷰);
		Composite viewTabContents = new Composite(tabFolder,SWT.NONE);
		GridLayout layout = new GridLayout(3,false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);
		createViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		createViewButton.setEditingSupport(new DDLRequestEditingSupport());
		createViewButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CreateView());
		createViewButton.setText(Messages.ViewDDLPropertyTab_15);

		dropViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropViewButton.setEditingSupport(new DDLRequestEditingSupport());
		dropViewButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_DropView());
		dropViewButton.setText(Messages.ViewDDLPropertyTab_16);
		
		tabItem.setControl(viewTabContents);
	}

	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(TRIGGER);
		Composite triggerTabContents = new Composite(tabFolder,SWT.NONE);
		GridLayout layout = new GridLayout(3,false);
		layout.horizontalSpacing = 20;
		triggerTabContents.setLayout(layout);
		createTriggerButton = new EcoreButtonFieldEditor(triggerTabContents, SWT.CHECK, getCommandStack());
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		createTriggerButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CreateTrigger());
		// The trigger word is formatted into the message pattern, so both labels share the TRIGGER
		// text.
		createTriggerButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_4, TRIGGER));

		dropTriggerButton = new EcoreButtonFieldEditor(triggerTabContents, SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTriggerButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_DropTrigger());
		dropTriggerButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_5, TRIGGER));
		
		tabItem.setControl(triggerTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// Read-only viewer whose highlighting is configured with DDLScanner; it fills the
		// remaining space below the tabs.
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER|SWT.READ_ONLY|SWT.H_SCROLL|SWT.V_SCROLL, new DDLConfigure(new DDLScanner()));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Same defaults as the dev-tool combos ("Courier New", 10), so the first updateFont in
		// development mode yields the same face and size.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NONE);//$NON-NLS-1$
		setFont(font);
	}
	
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);
		Composite devToolContents = new Composite(tabFolder,SWT.NONE);
		// Six columns hold the five controls on a single row.
		GridLayout layout = new GridLayout(6,false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.ViewDDLPropertyTab_17);

		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// Items mix two heading entries with font names; see getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");//$NON-NLS-1$
		fontCombo.setVisibleItemCount(40);
		
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);

		fontCombo.addSelectionListener(new SelectionListener(){

			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.ViewDDLPropertyTab_18);
		
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// The combo is not read-only, so any text can be typed; updateFont parses it and falls
		// back to 10.
		fontSizeCombo.setItems(new String[]{"6","7","8","9","10","11","12","13","14","18","24","36"});//$NON-NLS-3$//$NON-NLS-2$//$NON-NLS-1$
		fontSizeCombo.setText("10");//$NON-NLS-1$
		fontSizeCombo.setVisibleItemCount(20);
		
		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);

		fontSizeCombo.addSelectionListener(new SelectionListener(){

			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		
		// Reschedules the job without any model change, to force a regeneration by hand.
		Button refreshButton = new Button(devToolContents ,SWT.FLAT|SWT.PUSH);
		refreshButton.setText(Messages.ViewDDLPropertyTab_19);
		refreshButton.addSelectionListener(new SelectionListener(){
			public void widgetSelected(SelectionEvent e) {
				update();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		tabItem.setControl(devToolContents);
		
	}


	/**
	 * Selection changes are ignored; the text follows model notifications instead.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}


	/**
	 * The instanceof test also rules out a null input. The request is saved to preferences so the
	 * next createContents restores these settings. The toolkit field is nulled so a second dispose
	 * skips it.
	 */
	public void dispose() {
		if ( getInput() instanceof View){
			View view = (View) getInput();
			if ( view != null && view.eAdapters().contains(getRefresher())) {
				view.eAdapters().remove(getRefresher());
			}
		}
		if (request != null ){
			if (request.eAdapters().contains(getRefresher()))
				request.eAdapters().remove(getRefresher());
					
			saveRequest();
		}
		if (font != null && ! font.isDisposed())
			font.dispose();
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveViewFeatureConfiguration(request);
	}
	
	/**
	 * Routes field-editor edits on request through SetRequestCommand and reads values straight
	 * from the EObject.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport{

		public Command getSetValueCommand(final EObject owner, final EStructuralFeature feature, final Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		public Object getValue(EObject owner,EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}

	}

	/**
	 * Sets one feature of one object to a value captured when the command is built.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(final EObject owner, final EStructuralFeature feature,final Object value) {
			this.owner= owner;
			this.feature= feature;
			this.value= value;
			setLabel(Messages.ViewDDLPropertyTab_20);
		}

		/**
		 * execute delegates to redo, so the first run and a redo take the same path.
		 */
		public void execute() {
			redo();
		}
		public void redo() {
			owner.eSet(feature,value);
		}
		
	}
	
	
	/**
	 * Created on first call and reused, so every field editor that uses the getter shares one
	 * stack.
	 */
	protected CommandStack getCommandStack() {
		if ( commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Builds the combo items as heading, scalable names, heading, non-scalable names. With
	 * scalable A, B and non-scalable C the result is [heading21, A, B, heading22, C].
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.ViewDDLPropertyTab_21);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.ViewDDLPropertyTab_22);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
		
	}

	/**
	 * getFontList returns one FontData per face, so a family with several styles appears more than
	 * once; the contains check keeps each name once, in first-seen order. The list is cached after
	 * the first call.
	 */
	protected List<String> getScalableFontList() {
		if ( scalableFontList == null){
			scalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {
				if ( ! scalableFontList.contains(fontData.getName()))
					scalableFontList.add(fontData.getName());
			}
		}
		return scalableFontList;
	}
	
	/**
	 * Same as the scalable list but for non-scalable fonts, also de-duplicated by name and cached.
	 */
	protected List<String> getNonScalableFontList() {
		if ( nonScalableFontList == null){
			nonScalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for (FontData fontData : fontDatas) {
				if ( ! nonScalableFontList.contains(fontData.getName()))
					nonScalableFontList.add(fontData.getName());
			}
		}
		return nonScalableFontList;
	}

}
