/*
 * Shows a read-only SQL Server DDL preview for one View, with tabs of generation options above it.
 * create builds a ForwardContext holding the view and a configuration restored from preferences,
 * then lays out the option tabs and the SQL viewer. Each option button edits the shared
 * configuration through this tab's own command stack. A single refresher adapter on the view, the
 * context and the configuration reschedules one UIJob, which regenerates the DDL text on the UI
 * thread. dispose detaches the refresher, saves the configuration back to preferences and releases
 * the font and toolkit.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.view;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLFormatter;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.CommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.NoCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.table.editingsupport.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.propertyPages.PropertyTab;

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
import org.eclipse.jface.text.Document;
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
	 * Read-only viewer for the generated DDL; created last in createContents, so it is null until
	 * the tabs exist.
	 */
	private SQLTextEditor sqlEditor;
	private boolean isDebug = false;
	
	/**
	 * Created once in createDDLGenerator and bound to context; UpdateJob asks it for the full DDL
	 * text on every refresh.
	 */
	private DDLGenerator generator;
	private DDLFormatter formatter;

	/**
	 * Font currently on the viewer's text widget. This tab owns it: setFont disposes the previous
	 * one, and dispose releases the last.
	 */
	private Font font;
	
	/**
	 * Runs one refresh so the viewer is filled at once, then attaches the same refresher to the
	 * view, the context and the configuration, so a change to any of them regenerates the DDL.
	 */
	@Override
	protected void configure() {
		View view = (View) getInput();
		update();
		view.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	/**
	 * The context has to exist before any tab-building code runs, because createDDLGenerator and
	 * every field editor read it.
	 */
	@Override
	protected void create(Composite parent) {
		configureRequest();
		super.create(parent);
	}

	/**
	 * Builds a fresh context whose only model is the input view; clearing the list first keeps any
	 * earlier model out of the generated DDL.
	 */
	private void configureRequest() {
		context = createContext();
		context.getModels().clear();
		
		View view = (View) getInput();
		context.setDocument(view.getDocument());
		context.getModels().add(view);
	}

	/**
	 * Every change funnels through this one job, so refreshes always run on the UI thread whatever
	 * thread sent the notification.
	 */
	private void update() {
		updateJob.schedule();
		
	}
	
	/**
	 * One instance is reused for every refresh, so a burst of notifications leads to rescheduling
	 * of the same job rather than a new job per change.
	 */
	private UpdateJob updateJob = new UpdateJob();
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.View_RefreshDDL);
		}
	
		/**
		 * Regenerates the whole script and replaces the viewer's text; an absent input leaves an
		 * empty viewer.
		 */
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			View view = (View) getInput();
			boolean available = (view != null);
			// A job that was scheduled before the tab was closed can still run afterwards; it
			// stops here once the text widget is disposed, rather than touching dead widgets.
			if(sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			if(available) {
				// Each statement is followed by the platform line separator and GO, the SQL Server
				// batch separator, so GO sits on its own line; on Windows the separator passed is
				// "\r\nGO".
				String generateDDLWithSeparator = generator.generateDDLWithSeparator(System.getProperty("line.separator") + "GO");
				// The viewer may not have a document yet on the first run, so an empty one is
				// attached before text is set.
				if(sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				sqlEditor.getSourceViewer().getDocument().set(generateDDLWithSeparator);
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			// In development mode the font chosen in the developer tab is reapplied after each
			// refresh.
			if(Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Installs the new font on the text widget before disposing the old one, so the widget never
	 * holds a disposed font. Passing the font already in use returns early; without that check it
	 * would dispose the font it had just installed.
	 */
	public void setFont(Font newFont) {
		if (font == newFont)
			return;
		
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed())
			oldFont.dispose();
	}
	
	/**
	 * Builds a font from the developer tab's name and size combos. The size is free text, so
	 * anything that does not parse, such as "12pt" or an empty field, falls back to 10. Each call
	 * creates a new Font, and setFont disposes the one it replaces. Nothing happens if either
	 * combo is missing or disposed, which is the case outside development mode.
	 */
	private void updateFont() {
		if(fontCombo == null || fontCombo.isDisposed())
			return;
		if(fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch(Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		Font _font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(_font);
	}
	
	/**
	 * One lazily created adapter is shared by all three targets, so dispose can remove the same
	 * instance it added.
	 */
	private TracableEContentAdapter refresher;
	private TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			// The string is only a label handed to the adapter; any notification it receives
			// simply schedules a refresh.
			this.refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(final Notification notification) {
					update();
				}

			};
		}
		return refresher;
	}
	
	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private FormToolkit toolkit;
	
	/**
	 * One context shared by the generator, every option editor and saveRequest; editing its
	 * configuration is what changes the generated DDL.
	 */
	private ForwardContext context;
	
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	
	private CTabItem commentTabItem;

	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor createViewButton;
	
	private EcoreButtonFieldEditor dropViewButton;
	
	private Combo fontCombo;
	private Combo fontSizeCombo;
	
	/**
	 * Private stack that getCommandStack fills on first use; every option change runs through it.
	 */
	private CommandStack commandStack;
	
	
	/**
	 * The generator must exist before the viewer's first refresh, and the tabs are created before
	 * the viewer so the options section sits above the SQL text.
	 */
	@Override
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	/**
	 * Both objects are created only once, so repeated calls keep the generator bound to the first
	 * context it was given.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if(generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(context);
		}
		if(formatter == null) {
			formatter = new DDLFormatter();
		}
	}

	/**
	 * The configuration comes from saved preferences, so options chosen in an earlier session
	 * reappear; dispose writes them back.
	 */
	private ForwardContext createContext() {
		ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
		configuration.setName(Messages.View_DDLViewer);
		context.setConfiguration(configuration);
		return context;
	}

	/**
	 * The section and folder are built only once, but the tabs below are added on every call, so a
	 * second call would add duplicate tabs. Selecting index 0 opens the common tab, the first one
	 * added.
	 */
	private void createTabs(Composite parent) {
        if(tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			// TWISTIE lets the user collapse the options to give the SQL viewer more room;
			// EXPANDED starts it open.
			tabFolderContainer = toolkit.createSection(parent, Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
			tabFolderContainer.setText(Messages.View_Normal_DDL_Common_CreateOptionSetting);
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
        
        createViewTab(tabFolder);
        
        createTriggerTab(tabFolder);
        
        createCommentTab(tabFolder);
        
		if(Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
        
        tabFolder.setSelection(0);
	}

	/**
	 * The selection gradient runs through three colours with stops at 5 and 100 percent of the tab
	 * height; true makes the gradient vertical.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		tabFolder.setSelectionBackground(
				new Color[]{Colors.white,Colors.yellowPostIt,ColorConstants.orange},
				new int[] {5, 100}, true);
		return tabFolder;
	}

	/**
	 * Holds the owner-prefix checkbox and a radio pair for the delimited-identifier enum, all
	 * bound to the shared configuration.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(Messages.View_Normal_DDL_Common);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing=20;
        commonTabContents.setLayout(layout);
                
        // Bound directly to the boolean UseOwnerPrefix feature, so checking the box sets it to
        // true through a SetRequestCommand.
        useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
        useOwnerPrefixButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
        useOwnerPrefixButton.setText(Messages.View_Normal_DDL_Common_UseOwnerPrefix);

        Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
        layout = new GridLayout(4,false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        delimitedIdentifierContainer.setLayout(layout);
        
        Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
        delimitedIdentifierLabel.setText(Messages.View_Normal_DDL_Common_DelimitedIdentifier);
        
        useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
        // Maps the enum feature onto one radio button: it shows as selected only while the value
        // is SQUARE_BRACKET.
        useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET) {
					return true;
				}
				return false;
			}
			// Only a true value yields a command. When the user picks the other radio, this button
			// reports false and returns null, while the other button's true value sets the enum.
			// Example: switching from SQUARE_BRACKET to NONE sets NONE through the second button,
			// and this one adds no command.
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.SQUARE_BRACKET);
				}
				return null;
			}
       	});
        useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useBackQuotationDelimitedIdentifierButton.setText(Messages.View_Normal_DDL_Common_UseOwnerPrefix_Use);
        
        useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
        // Mirror of the editing support above for DelimitedIdentifier.NONE; the two radios
        // together cover the two enum values this tab offers.
        useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				}
				return false;
			}
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				return null;
			}
       	});
        useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useNoneDelimitedIdentifierButton.setText(Messages.View_Normal_DDL_Common_UseOwnerPrefix_None);

        tabItem.setControl(commonTabContents);
	}

	/**
	 * Create and drop are separate checkboxes, so both, either or neither can be on; each writes
	 * its own boolean feature directly.
	 */
	private void createViewTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(Messages.View_Normal_DDL_View);
        Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing=20;
        viewTabContents.setLayout(layout);
        
        createViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        createViewButton.setEditingSupport(new DDLRequestEditingSupport());
        createViewButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
        createViewButton.setText(Messages.View_Normal_DDL_View_CreateView);
        
        dropViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        dropViewButton.setEditingSupport(new DDLRequestEditingSupport());
        dropViewButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
        dropViewButton.setText(Messages.View_Normal_DDL_View_DropView);
        
        tabItem.setControl(viewTabContents);
	}
	
	/**
	 * Builds its tab on the tabFolder field rather than on the parent argument, so tabFolder must
	 * already be set, as createTabs ensures.
	 */
	private void createTriggerTab(Composite parent) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(Messages.View_Normal_DDL_Trigger);
        Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing=20;
        viewTabContents.setLayout(layout);
        
        createTriggerButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        createTriggerButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
        createTriggerButton.setText(Messages.View_Normal_DDL_Trigger_CreateTrigger);
        
        dropTriggerButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
        dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        dropTriggerButton.setInput(context.getConfiguration(),SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
        dropTriggerButton.setText(Messages.View_Normal_DDL_Trigger_DropTrigger);
        
        tabItem.setControl(viewTabContents);
	}
	
	

	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	
	/**
	 * Four radios are bound to the same UserDefineProperties feature; each editing support decides
	 * whether its button is selected and what it writes. The commandStack field is read directly
	 * here, which works because createCommonTab has already created it through getCommandStack.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(Messages.View_Normal_DDL_Comment);
        Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout gridLayout = new GridLayout(2, false);
        commentTabContents.setLayout(gridLayout);
        
        createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.View_Normal_DDL_Comment_CreateComment);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.View_Normal_DDL_Comment_CreateCommentForLogicalName);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.View_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.View_Normal_DDL_Comment_CommentPropertyTab_NoComment);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		commentTabItem.setControl(commentTabContents);	
	}
	
	/**
	 * The viewer is READ_ONLY, so users cannot type into it; its text changes only through
	 * UpdateJob. FILL_BOTH lets it take all the space left below the options section.
	 */
	private void createDDLViewer(Composite parent) {
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner()));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        
        // Going through setFont makes this font owned by the tab, so dispose releases it.
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
        setFont(font);
	}

	/**
	 * Developer-only tab, built only in development mode, for trying fonts on the viewer and
	 * forcing a refresh.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab_Font);

		// The item list includes two heading entries from getFontItems that separate scalable from
		// non-scalable fonts.
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		fontCombo.setItems(getFontItems());
		fontCombo.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab_FontType);
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		// Selecting an entry, or pressing Enter in the editable field through
		// widgetDefaultSelected, rebuilds the viewer font at once.
		fontCombo.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab_FontSize);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		// Editable combo, so sizes outside the list can be typed; updateFont handles text that
		// does not parse.
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
		fontSizeCombo.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab_FontSizeValue);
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
				widgetSelected(e);
			}
		});
		
		// Schedules the same job a model change would, so the DDL can be regenerated without
		// editing anything.
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.View_Normal_DDL_InternalDeveloperModeTab_Refresh);
		refreshButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				update();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		tabItem.setControl(devToolContents);
	}
	

	/**
	 * Left empty: the tab follows its input through the refresher adapter, not through selection
	 * events.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		
	}
	
	/**
	 * Detaches the refresher from all three targets so the job is no longer scheduled for a closed
	 * tab. It then saves the configuration, so createContext restores these options next time, and
	 * releases the font and toolkit this tab owns.
	 */
	@Override
	public void dispose() {

		// The instanceof check also fails for a null input, so a missing view is skipped.
		if(getInput() instanceof View) {
			View view = (View) getInput();
			if (view!= null && view.eAdapters().contains(getRefresher())) {
				view.eAdapters().remove(getRefresher());
			}
		}
		
		if(context != null) {
			if(context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			
			if(context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			saveRequest();
		}
		
		if(font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
			
	}

	
	private void saveRequest() {
		PropertyPagePreferenceManager.saveViewFeatureConfiguration(
				context.getConfiguration());
	}
	
	/**
	 * Plain binding for boolean options: shows the feature's current value and writes whatever
	 * value the button reports.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {return new SetRequestCommand(owner, feature, value);}
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
	}
	
	/**
	 * Applies one feature value to the configuration through the tab's command stack; execute runs
	 * the same code as redo, which sets the feature.
	 */
	class SetRequestCommand extends ExerdCommand {
		
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.View_Normal_DDL_ChangeCreateSetting);
		}

		@Override public void execute() {redo();}
		@Override public void redo() {owner.eSet(feature, value);}
	}
	
	/**
	 * Lazily creates a stack owned by this tab, so the option edits made here all run through one
	 * stack.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if(commandStack == null)
			commandStack = new CommandStack();
		return commandStack;
	}
	

	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	
	/**
	 * Builds the font combo items: a scalable heading, the scalable names, then a non-scalable
	 * heading and those names. The headings are ordinary items, so they can be selected like font
	 * names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.View_Normal_DDL_InternalDeveloperModeTab_ExpandableFont);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.View_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/**
	 * Cached after the first call. The platform may list several entries with the same name, such
	 * as different styles of one font, so each name is added only once; true asks for scalable
	 * fonts.
	 */
	protected List<String> getScalableFontList() {
		if(scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
	        FontData[] fontDatas = Display.getDefault().getFontList(null, true);
	        for(FontData fontData : fontDatas) {
        		if(!scalableFontList.contains(fontData.getName()))
        			scalableFontList.add(fontData.getName());
	        }
		}
		return scalableFontList;
	}

	/**
	 * Same as getScalableFontList but with false, which asks the display for non-scalable fonts;
	 * the result is also cached and deduplicated by name.
	 */
	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
	        FontData[] fontDatas = Display.getDefault().getFontList(null, false);
	        for(FontData fontData : fontDatas) {
        		if(!nonScalableFontList.contains(fontData.getName()))
	        		nonScalableFontList.add(fontData.getName());
	        }
		}
		return nonScalableFontList;
	}
	
	
}
