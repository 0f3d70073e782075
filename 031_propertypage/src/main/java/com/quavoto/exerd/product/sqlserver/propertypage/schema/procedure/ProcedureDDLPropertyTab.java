/*
 * Shows the SQL Server DDL generated for one Procedure in a read-only SQL viewer inside a property
 * tab, under a tab folder of option controls that edit a ForwardConfiguration. create builds a
 * ForwardContext that holds the procedure and a configuration restored from preferences.
 * createContents then binds a DDLGenerator to that context and builds the option tabs and the
 * viewer. configure renders once and attaches one shared adapter to the procedure, the context and
 * its configuration, so a change to any of them reschedules UpdateJob, which regenerates the text
 * on the UI thread. Option edits run as commands on a private CommandStack, and dispose detaches
 * the adapter, saves the configuration to preferences and releases the font and toolkit.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.procedure;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Procedure;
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
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.command.SetRequestCommand;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution.editingsupport.DDLRequestEditingSupport;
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

public class ProcedureDDLPropertyTab extends PropertyTab {

	/**
	 * Read-only viewer for the generated DDL; createDDLViewer creates it and only UpdateJob writes
	 * its text.
	 */
	private SQLTextEditor sqlEditor;
	
	private boolean isDebug=false;
	
	/**
	 * Built once in createDDLGenerator and bound to context, so each UpdateJob run reads the
	 * current procedure and options through it.
	 */
	private DDLGenerator generator;
	private DDLFormatter formatter;

	/**
	 * Font currently installed on the viewer's text widget; this tab owns it, so setFont disposes
	 * the one it replaces and dispose releases the last one.
	 */
	private Font font;
	
	@Override
	protected void configure() {
		Procedure procedure = (Procedure)getInput();
		update();
		procedure.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}
	
	@Override
	protected void create(Composite parent) {
		// The context has to exist before the inherited creation step, because createContents
		// hands it to the generator and binds every option button to its configuration.
		configureRequest();
		
		super.create(parent);
	}
	
	private void configureRequest(){
		// Each call replaces the context with a fresh one whose configuration comes from
		// preferences; clearing the models leaves the procedure as the only model in it.
		context = createContext();
		context.getModels().clear();
		
		Procedure procedure = (Procedure)getInput();
		context.setDocument(procedure.getDocument());
		context.getModels().add(procedure);
	}

	private void update() {
		// Rendering is deferred to the UI job, so the regeneration happens later on the UI thread
		// instead of inside the change notification.
		updateJob.schedule();
	}
	
	/**
	 * DDL생성, 표시등은 job에서 처리
	 */
	private UpdateJob updateJob = new UpdateJob();
	
	/**
	 * Regenerates the DDL and writes it into the viewer's document; running in the UI thread lets
	 * it touch SWT widgets directly.
	 */
	private class UpdateJob extends UIJob{
		public UpdateJob(){
			super(Messages.Prodedure_RefreshDDL);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			Procedure procedure = (Procedure)getInput();
			boolean available = procedure != null;
			// If the tab was closed after the job was scheduled, the text widget is already
			// disposed and the job ends without touching it.
			if(sqlEditor!=null &&  
					sqlEditor.getSourceViewer().getTextWidget()!=null && 
					sqlEditor.getSourceViewer().getTextWidget().isDisposed()){
				return Status.OK_STATUS;
			}	
			
			if(available){	
				// Statements are joined by the platform line separator followed by GO; on Windows
				// the separator is "\r\nGO", so each batch keyword starts its own line.
				String ddlText = generator.generateDDLWithSeparator(System.getProperty("line.separator") +"GO");
				
				// The viewer can start without a document, so one is created before the first set.
				if(sqlEditor.getSourceViewer().getDocument() == null){
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				sqlEditor.getSourceViewer().getDocument().set(ddlText);
			}else{
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			// The font combos exist only in development mode, so only then is the font rebuilt
			// from them on each refresh.
			if(Platform.inDevelopmentMode()){
				updateFont();
			}
			return Status.OK_STATUS;
		}
	};
	
	/**
	 * A new font to set, may be null to set to the default font
	 */
	public void setFont(Font newFont) {
		// Setting the same Font object again does nothing; otherwise the font in use would be
		// disposed below.
		if(font == newFont){
			return;
		}

		Font oldFont = font;

		// The new font is installed before the old one is disposed, so the widget never holds a
		// disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		
		if(oldFont!=null && !oldFont.isDisposed()){
			oldFont.dispose();
		}
	}

	private void updateFont(){
		// Both combos exist only when the developer tab was built; outside development mode this
		// returns without changing the font.
		if(fontCombo==null || fontCombo.isDisposed()){
			return;
		}
		
		if(fontSizeCombo==null || fontSizeCombo.isDisposed()){
			return;
		}
		
		// Size falls back to 10 points when the combo text is not an integer: " 14 " trims to 14,
		// while "" or "abc" throws and leaves 10.
		int fontSize = 10;
		try{
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		}catch(Exception e){
			fontSize = 10;
			e.printStackTrace();
		}
		// A new Font is made on each call; setFont takes ownership and disposes the one it
		// replaces.
		Font font = new Font(Display.getDefault(),
				fontCombo.getText().trim(), fontSize, SWT.NORMAL);

		setFont(font);
	}
	
	private TracableEContentAdapter refresher;
	/**
	 * Created lazily and kept, so configure and dispose add and remove the very same adapter
	 * instance. Any notification from a watched object just schedules a re-render.
	 */
	private TracableEContentAdapter getRefresher(){
		if(refresher==null){
			refresher = new TracableEContentAdapter("\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \uc77c\ubc18 - DDL \ud0ed \uac31\uc2e0\uc790"){
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		return refresher;
	}
	
	/**
	 * Collapsible section with a title bar that holds the option tab folder.
	 */
	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private FormToolkit toolkit;
	
	/**
	 * Order matters: the generator must exist before anything renders, and the tabs are added to
	 * parent before the viewer.
	 */
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	} 
	
	private void createDDLGenerator(ForwardContext context) {
		// Guards make this idempotent: a generator that is already built keeps its original
		// context even if createContents runs again.
		if(generator==null){
			generator = new DDLGenerator();	
			generator.setRequest(context);
		}
		
		if(formatter == null){
			formatter = new DDLFormatter();
		}
	}
	
	/**
	 * Shared by the generator and every option editor; it holds the procedure as its only model
	 * and the configuration the buttons edit.
	 */
	private ForwardContext context;
	
	private ForwardContext createContext(){
		// The configuration comes from the saved view preferences, so options chosen earlier are
		// restored; dispose writes them back.
		ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
		configuration.setName(Messages.Procedure_DDLViewer);
		context.setConfiguration(configuration);
		return context;
	}
	
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	
	private CTabItem commentTabItem;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;
	
	private void createTabs(Composite parent){		
		// The section and folder are built once, while the tabs below are added on every call.
		if(tabFolder == null){
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, 
					(Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED));
			
			tabFolderContainer.setText(Messages.Procedure_Normal_DDL_Common_CreateOptionSetting);
			
		    final GridLayout layout = new GridLayout();
		    // Zero margins and spacing let the tab folder fill the section edge to edge.
		    layout.marginWidth = 0;
		    layout.marginHeight = 0;
		    layout.horizontalSpacing = 0;
		    layout.verticalSpacing = 0;
		    tabFolderContainer.setLayout(layout);
		    final GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		    tabFolderContainer.setLayoutData(layoutData);
			
			tabFolder = createTabFolder(tabFolderContainer);
			tabFolderContainer.setClient(tabFolder);
		}			
		
		createCommonTab(tabFolder);
		createProcedureTab(tabFolder);
		createCommentTab(tabFolder);
		
		// The developer tab, with font controls and a refresh button, is added only when the
		// platform runs in development mode.
		if (Platform.inDevelopmentMode()){
			createDevToolTab(tabFolder);
		}
		
		//첫번째 탭 선택		
		tabFolder.setSelection(0);

	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		
		final GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// The selected tab gets a vertical gradient: white to the post-it yellow over the first 5
		// percent of its height, then yellow to orange down to 100 percent.
		tabFolder.setSelectionBackground(
							new Color[] { Colors.white, Colors.yellowPostIt,
									ColorConstants.orange }, new int[] { 5, 100 } , true);
		
		return tabFolder;
	}
	
	/**
	 * Private stack for this tab's option edits; getCommandStack creates it on first use.
	 */
	private CommandStack commandStack;
	
	private void createCommonTab(CTabFolder tabFolder){		
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Procedure_Normal_DDL_Common);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);
		
		// Check box bound to the configuration's UseOwnerPrefix attribute; its edits go through
		// this tab's command stack.
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(), 
							SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		
		useOwnerPrefixButton.setText(Messages.Procedure_Normal_DDL_Common_UseOwnerPrefix);
		
		//None,Square Bracket
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// Four columns, so the label and both radio buttons sit on one row.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.Procedure_Normal_DDL_Common_DelimitedIdentifier);
		
		// Square Bracket ([])
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Both radio buttons edit the single DelimitedIdentifier attribute; each editing support
		// maps the enum to a boolean for its own button.
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport(){
			public Object getValue(EObject owner,
						EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				// Checked only when the configuration holds SQUARE_BRACKET; any other value, NONE
				// included, shows it unchecked.
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET){
					return true;
				}
				return false;
			}

			public Command getSetValueCommand(EObject owner,
									EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Only checking the button builds a command that writes SQUARE_BRACKET; SWT also
				// reports the radio that becomes unchecked, and for that false value no command is
				// built.
				if(booleanValue){
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.SQUARE_BRACKET);
				}
				return null;
			}
		});
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), 
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.Procedure_Normal_DDL_Common_UseOwnerPrefix_Use);
		
		// None
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport(){
			public Object getValue(EObject owner,
						EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				// Mirror of the square-bracket support: checked only when the value is NONE.
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE){
					return true;
				}
				return false;
			}

			public Command getSetValueCommand(EObject owner,
									EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Same rule as above: checking None writes NONE, and its unchecking yields no
				// command.
				if(booleanValue){
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				return null;
			}
		});
		
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), 
						SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.Procedure_Normal_DDL_Common_UseOwnerPrefix_None);
		
		tabItem.setControl(commonTabContents);
	}

	private void createProcedureTab(CTabFolder tabFolder) {
		// Procedure Tab
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Procedure_Normal_DDL_Procedure);

		Composite procedureTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns give room for the create and drop check boxes on one row.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		procedureTabContents.setLayout(layout);
		
		createProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		
		createProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		// Create and drop are separate boolean options, so both, either or neither can be on.
		createProcedureButton.setInput(context.getConfiguration(), 
							SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		createProcedureButton.setText(Messages.Procedure_Normal_DDL_Procedure_CreateProcedure);
		
		dropProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		
		dropProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		dropProcedureButton.setInput(context.getConfiguration(), 
							SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		dropProcedureButton.setText(Messages.Procedure_Normal_DDL_Procedure_DropProcedure);
		
		tabItem.setControl(procedureTabContents);
	}

	private void createCommentTab(CTabFolder tabFolder){
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(Messages.Procedure_Normal_DDL_Comment);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));
		
		// The commandStack field is read directly here; createCommonTab runs first, and its
		// getCommandStack calls have already created the stack.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.Procedure_Normal_DDL_Comment_CreateComment);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// All four comment radios bind to the same UserDefineProperties feature; which one shows
		// as checked and what each writes is decided by its own editing support.
		createCommentButton.setInput(
				context.getConfiguration(), 
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		//logical_name으로 comment 생성
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.Procedure_Normal_DDL_Comment_CreateCommentForLogicalName);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), 
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.Procedure_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(
				context.getConfiguration(), 
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.Procedure_Normal_DDL_Comment_CommentPropertyTab_NoComment);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), 
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		commentTabItem.setControl(commentTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// READ_ONLY because the text is generated output, so the viewer accepts no typing.
		int styles = SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY;
		sqlEditor = new SQLTextEditor(parent, 
				styles,
				new DDLConfigure(new DDLScanner())); 
	    sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_VERTICAL));
	    
		// Default font is Courier New at 10 points; setFont stores it in the font field, so it is
		// disposed later.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Null unless the developer tab was built; updateFont checks for that.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;
	
	private void createDevToolTab(CTabFolder tabFolder){
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		//Font
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_Font);
		
		// Created without READ_ONLY, so a font name can be typed as well as picked.
		fontCombo = new Combo(devToolContents, 
				SWT.BORDER);
		fontCombo.setItems(getFontItems());
		fontCombo.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_FontType);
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
		
		//Font Size
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_FontSize);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(devToolContents, 
				SWT.BORDER);
		// Fixed size choices; since the combo is editable, updateFont also receives typed sizes
		// and falls back to 10 for text that is not a number.
		fontSizeCombo.setItems(new String[]{"6","7","8","9","10","11","12","13","14","18","24","36"});//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		fontSizeCombo.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_FontSizeValue);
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
		
		//Refresh
		Button refreshButton = new Button(devToolContents, SWT.PUSH|SWT.FLAT);
		refreshButton.setText(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_Refresh);
		// Refresh only schedules UpdateJob, which in development mode also reapplies the chosen
		// font.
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
	
	public void selectionChanged(SelectionChangedEvent event) {
		
	}
	
	@Override
	public void dispose() {
		// The refresher is detached from each object configure attached it to, so a closed tab
		// stops reacting to model changes.
		if(getInput() instanceof Procedure){
			Procedure procedure = (Procedure)getInput();
			if(procedure!=null){
				if(procedure.eAdapters().contains(getRefresher())){
					procedure.eAdapters().remove(getRefresher());
				}
			}
		}
		if(context!=null){
			if(context.eAdapters().contains(getRefresher())){
				context.eAdapters().remove(getRefresher());
			}
			if(context.getConfiguration()!=null && 
					context.getConfiguration().eAdapters().contains(getRefresher())){
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			// Options chosen in this tab go back to preferences, where createContext restores them
			// next time.
			saveRequest();
		}
		
		// The last font installed by setFont is owned by this tab and released here.
		if(font!=null && !font.isDisposed()){
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			// Nulling the field stops a second dispose from disposing the toolkit again.
			toolkit = null;
		}
	}
	
	private void saveRequest(){
		PropertyPagePreferenceManager.saveViewFeatureConfiguration(
				context.getConfiguration());
	}
	
	@Override
	protected CommandStack getCommandStack() {
		// Lazily created, so the first caller makes the stack and all later callers share it.
		if(commandStack == null){
			commandStack = new CommandStack();
		}
		return commandStack;
	}
	
	/**
	 * Cached font names, filled on first request from the default display.
	 */
	private List<String> scalableFontList;//expandable font list
	private List<String> nonScalableFontList;//non-expandable font list
	private String[] getFontItems(){
		// Resulting order is a header entry, the scalable names, a second header, then the
		// non-scalable names; for 3 scalable and 2 non-scalable faces the combo gets 7 items.
		List<String> fontItems = new ArrayList<String>();
		//제목 표시기능
		fontItems.add(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_ExpandableFont);
		fontItems.addAll(getScalableFontList());
		
		//제목 표시기능
		fontItems.add(Messages.Procedure_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont);
		fontItems.addAll(getNonScalableFontList());
		
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	protected List<String> getScalableFontList() {
		if(scalableFontList==null){
			scalableFontList = new ArrayList<String>();
			// getFontList(null, true) returns the scalable fonts of every face, and one name can
			// appear several times, so names are de-duplicated in first-seen order.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {					
				if(!scalableFontList.contains(fontData.getName())){					
					scalableFontList.add(fontData.getName());
				}
			}
		}		
		return scalableFontList;
	}
	
	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList==null){
			nonScalableFontList = new ArrayList<String>();
			// Same de-duplication for the non-scalable fonts, requested with false.
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for (FontData fontData : fontDatas) {					
				if(!nonScalableFontList.contains(fontData.getName())){					
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		return nonScalableFontList;
	}
}
