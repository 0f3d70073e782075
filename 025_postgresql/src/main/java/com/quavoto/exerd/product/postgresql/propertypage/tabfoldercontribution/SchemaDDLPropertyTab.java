/*
 * Shows a read-only preview of the PostgreSQL DDL generated for a single schema, above tabs of
 * option buttons that edit a ForwardConfiguration. create builds a ForwardContext from the
 * configuration saved in preferences and puts the schema and its document into it before calling
 * the superclass. createContents then builds the generator, the option tabs and the SQL viewer,
 * all sharing that context. configure attaches one shared adapter to the schema, the context and
 * the configuration, so any change reschedules a UI job that rewrites the viewer text. dispose
 * detaches that adapter, saves the configuration back to preferences and frees the font and
 * toolkit.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.CommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution.internal.NoCommentEditingSupport;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * Each option button writes straight into the context's configuration through its own command
 * stack, and the generator reads that same context, so a toggle is reflected in the next
 * regeneration.
 */
public class SchemaDDLPropertyTab extends PropertyTab {
	/**
	 * Titles of the option tabs; DEVELOP_MOD is used only when the platform runs in development
	 * mode.
	 */
	private static final String COMMON = Messages.SchemaDDLPropertyTab_0;
	private static final String SCHEMA = Messages.SchemaDDLPropertyTab_1;
	private static final String DEVELOP_MOD = Messages.SchemaDDLPropertyTab_2;
	private static final String COMMENT = Messages.SchemaDDLPropertyTab_3;

	
	
	private SQLTextEditor sqlEditor;
	private DDLGenerator generator;
	/**
	 * Font currently set on the viewer's text widget; this tab creates it and disposes it when it
	 * is replaced or the tab is disposed.
	 */
	private Font font;
	
	@Override
	protected void configure() {
		// The input must be a Schema; any other type fails here with a ClassCastException.
		Schema schema = (Schema)getInput();
		
		// Scheduling the job fills the viewer later on the UI thread, not inside this call.
		update();
		
		// The same cached adapter instance goes onto all three notifiers, so dispose can find and
		// remove exactly that instance.
		schema.eAdapters().add(getRefresher()); 
		context.eAdapters().add(getRefresher()); 
		context.getConfiguration().eAdapters().add(getRefresher());
	}


	@Override
	protected void create(Composite parent) {
		// A fresh context is built on each create, carrying the options last saved by saveRequest.
		context = createContext();
		// createDDLViewer reads context.getDocument(), so the document has to be set before the
		// controls are built.
		configureRequest();
		super.create(parent);
		
	}
	
	
	private void configureRequest(){
		// Clearing first keeps this schema as the only model in the context, even if this runs
		// more than once.
		context.getModels().clear();
		
		Schema schema = (Schema)getInput();
		// The enclosing Document supplies the product id that createDDLViewer uses to pick a
		// scanner.
		Document document = schema.findContainer(Document.class);
		context.setDocument(document);
		
		context.getModels().add(schema);
	}

	private void update(){
		// Each call reschedules the same job instance, so a burst of notifications reuses one job.
		updateJob.schedule();
	}
	
	private UpdateJob updateJob = new UpdateJob();
	private TracableEContentAdapter refresher;
	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;

	private ForwardContext context;
	
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createSchemaButton;
	private EcoreButtonFieldEditor dropSchemaButton;
	
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Filled lazily by getCommandStack; createCommentTab reads this field directly and gets a
	 * non-null stack only because createCommonTab, which runs earlier, has already called
	 * getCommandStack.
	 */
	private CommandStack commandStack;
	/**
	 * Font-name caches, built on first use and kept for the tab's lifetime.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	
	/**
	 * Regenerates the whole DDL text from the context and replaces the viewer's document content
	 * with it.
	 */
	private class UpdateJob extends UIJob{

		public UpdateJob() {
			super(Messages.SchemaDDLPropertyTab_4);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Schema schema = (Schema)getInput();
			boolean available = (schema != null);
			
			// The tab may be closed before the job runs; once the text widget is disposed the job
			// returns without touching it.
			if(sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()){
				return Status.OK_STATUS;
			}
			
			if(available){
				// The source viewer may not have a document yet; an empty JFace document is
				// attached so that set has a target.
				if(sqlEditor.getSourceViewer().getDocument() == null){
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}
				// The generator works from the context, whose models hold this schema and whose
				// configuration holds the current options.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			}else{
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			
			// In development mode, the font chosen in the developer combos is reapplied after each
			// regeneration.
			if(Platform.inDevelopmentMode()){
				updateFont();
			}
			
			return Status.OK_STATUS;
		}
		
	}
	
	
	
	/**
	 * Switches the widget to the new font first and only then disposes the old one, so the widget
	 * never holds a disposed font. Passing the font already in use returns early, which keeps it
	 * from being disposed while shown.
	 */
	public void setFont(Font newFont) {
		if(font == newFont) return;
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if(oldFont != null && !oldFont.isDisposed()){
			oldFont.dispose();	
		}
	}

	private void updateFont(){
		// Both combos exist only when the developer tab was built, so outside development mode
		// this returns without doing anything.
		if(fontCombo == null || fontCombo.isDisposed()) return;
		if(fontSizeCombo == null || fontSizeCombo.isDisposed()) return;
		
		int fontSize = 10;
		try {
			// The size combo is editable, so typed text such as "abc" or an empty field fails to
			// parse and falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		
		// A new Font is created on every call, and setFont disposes the one it replaces.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}
	
	private TracableEContentAdapter getRefresher(){
		// Created once and cached, so add and remove always see the same object; any notification
		// it receives triggers update.
		if(refresher == null){
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {

				@Override
				public void notifyChanged(Notification msg) {
					update();
				}
			};
		}
		
		return refresher;
	}
	

	@Override
	protected void createContents(Composite parent) {
		// The generator must exist before the viewer's first refresh, and the tabs are created in
		// the parent before the viewer so they sit above it.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// Only the first call creates and binds the generator; later calls keep the existing
		// generator with its original context.
		if(generator == null){
			generator = new DDLGenerator();
			generator.setContext(context);
		}
		
	}
	
	private ForwardContext createContext(){
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
		// Options come from saved preferences, which dispose writes back through saveRequest, so
		// choices carry over to the next time the tab opens.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreSchemaFeatureConfiguration();
		configuration.setName(Messages.SchemaDDLPropertyTab_5);
		context.setConfiguration(configuration);
		return context;
	}
	
	private void createTabs(Composite parent) {
		// The section and folder are built only once, but the tab items below are added on every
		// call.
		if(tabFolder == null){
			toolkit = new FormToolkit(parent.getDisplay());
			
			// A collapsible title bar that starts expanded, wrapping the tab folder so the options
			// can be folded away from the preview.
			tabFolderContainer = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR | ExpandableComposite.EXPANDED | ExpandableComposite.TWISTIE);
			tabFolderContainer.setText(Messages.SchemaDDLPropertyTab_6);
			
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
		
		createSchemaTab(tabFolder);
		
		createCommentTab(tabFolder);
		
		// Tabs are added in order common, schema, comment and then the optional developer tab, so
		// index 0 selects the common tab.
		if(Platform.inDevelopmentMode()) createDevToolTab(tabFolder);
		
		tabFolder.setSelection(0);
		
	}
	
	
	
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(COMMENT);

		
		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));
		
		
		// All four radios bind to the same UserDefineProperties feature; each editing support
		// decides how that feature is read and written for its choice.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.SchemaDDLPropertyTab_7);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.SchemaDDLPropertyTab_8);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.SchemaDDLPropertyTab_9);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.SchemaDDLPropertyTab_10);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		
		tabItem.setControl(commentTabContents);
		
	}

	protected CTabFolder createTabFolder(final Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		
		tabFolder.setBackground(parent.getBackground());
		// Vertical gradient for the selected tab: white blends to yellow over the top 5%, then to
		// orange by 100%, with one percent per colour after the first.
		tabFolder.setSelectionBackground(
				new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, 
				new int[] {5, 100}, true);
		
		return tabFolder;
	}


	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(COMMON);
		

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);
		
		
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// Four columns hold the label, the two radios and one spare cell on a single row.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.SchemaDDLPropertyTab_11 + ": "); //$NON-NLS-1$
		
		// Checked when the configuration's delimitedIdentifier is DOUBLE_QUOTES; selecting it sets
		// DOUBLE_QUOTES.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES)
					return true;
				else
					return false;
			}
			
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Deselection returns null, so only the radio that becomes selected builds a
				// SetRequestCommand.
				if(booleanValue)
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
				
				return null;
			}
		});
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), 
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.SchemaDDLPropertyTab_13);
		
		
		// Checked when delimitedIdentifier is NONE; selecting it sets NONE, and deselection again
		// builds no command.
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE)
					return true;
				else
					return false;
			}
			
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				if(booleanValue)
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				
				return null;
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), 
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.SchemaDDLPropertyTab_14);
		
		
		
		tabItem.setControl(commonTabContents);
	}

	

	private void createSchemaTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(SCHEMA);
		
		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);

		
		// Checkboxes bound to the boolean CreateSchema and DropSchema features;
		// DDLRequestEditingSupport passes their values through unchanged.
		createSchemaButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		createSchemaButton.setEditingSupport(new DDLRequestEditingSupport());
		createSchemaButton.setInput(context.getConfiguration(), 
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateSchema());
		createSchemaButton.setText(Messages.SchemaDDLPropertyTab_15);
		
		dropSchemaButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		dropSchemaButton.setEditingSupport(new DDLRequestEditingSupport());
		dropSchemaButton.setInput(context.getConfiguration(), 
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropSchema());
		dropSchemaButton.setText(Messages.SchemaDDLPropertyTab_16);
		
		tabItem.setControl(tableTabContents);
		
	}



	@SuppressWarnings("restriction")
	private void createDDLViewer(Composite parent) {
		// The document's product id selects the IDBProduct handed to the DDLScanner that
		// configures the viewer.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// READ_ONLY keeps the preview from being edited; its text changes only through UpdateJob.
		sqlEditor = new SQLTextEditor(parent, SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Courier New at size 10 matches the developer combos' initial values, so an untouched
		// combo pair yields the same face and size.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}
	
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(DEVELOP_MOD); 

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns fit the font label, font combo, size label, size combo and refresh button on
		// one row.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴: ");
		
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list mixes two header entries with font names; whatever text ends up in the combo is
		// used as the font name.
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
				widgetSelected(e);
			}
		});
		
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText("크기: ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData); 
		
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Preset sizes only; any other number typed into the combo is also accepted by
		// updateFont's parse.
		fontSizeCombo.setItems(new String[]{"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"});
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
				widgetSelected(e);
			}
		});
		
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.SchemaDDLPropertyTab_21); 
		// Forces a regeneration even when no model change has been reported.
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
	 * Viewer selection events are ignored; the preview follows model notifications instead.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		
	}

	@Override
	public void dispose() {
		// instanceof is false for null, so nothing is detached when there is no schema input.
		if(getInput() instanceof Schema){
			Schema schema = (Schema)getInput();
			if(schema != null && schema.eAdapters().contains(getRefresher()))
				schema.eAdapters().remove(getRefresher());
		}
		
		// context is null when create never ran, in which case there is nothing to detach or save.
		if(context != null){			
			if(context.eAdapters().contains(getRefresher()))
				context.eAdapters().remove(getRefresher());
			
			if(context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher()))
				context.getConfiguration().eAdapters().remove(getRefresher());
			
			// Persists the current options so the next createContext restores them.
			saveRequest();
		}
		
		if(font != null && !font.isDisposed()){
			font.dispose();
		}
		// Nulled after disposal so a second dispose call skips the toolkit.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveSchemaFeatureConfiguration(context.getConfiguration());
	}
	
	@Override
	protected CommandStack getCommandStack() {
		// Created on first use; option edits on this tab go onto this separate stack rather than
		// one supplied elsewhere.
		if(commandStack == null) commandStack = new CommandStack();
		return commandStack;
	}
	
	
	/**
	 * Reads the feature's current value and turns a new value into a SetRequestCommand that writes
	 * it unchanged.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport{

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
		
	}
	
	/**
	 * Sets one feature on one object; the new value is captured when the command is built, and the
	 * previous value is not stored.
	 */
	class SetRequestCommand extends ExerdCommand {
		
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;
		
		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			
			setLabel(Messages.SchemaDDLPropertyTab_22);
		}

		@Override
		public void execute() {
			// Delegating to redo gives the first run and any redo one code path.
			redo();
		}

		@Override
		public void redo() {
			owner.eSet(feature, value);
		}
	}
	
	/**
	 * Returns a scalable header, the scalable names, a non-scalable header, then the non-scalable
	 * names; with scalable {A, B} and non-scalable {C}, the result is [header, A, B, header, C].
	 */
	private String[] getFontItems(){
		List<String> fontItems = new ArrayList<String>();

		fontItems.add("확장형 글꼴"); 
		
		
		fontItems.addAll(getScalableFontList());
		
		fontItems.add("비확장형 글꼴"); 
		
		fontItems.addAll(getNonScalableFontList());
		
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	protected List<String> getScalableFontList(){
		if(scalableFontList == null){
			scalableFontList = new ArrayList<String>();
			// getFontList(null, true) returns every scalable face, often one FontData per style of
			// the same name, so the contains check keeps each name once in first-seen order.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for(FontData fontData : fontDatas){
				
				if(!scalableFontList.contains(fontData.getName())){
					scalableFontList.add(fontData.getName());
				}
				
			}
			
		}
		return scalableFontList;
	}
	
	
	
	protected List<String> getNonScalableFontList(){
		if(nonScalableFontList == null){
			nonScalableFontList = new ArrayList<String>();
			// Same as getScalableFontList but for non-scalable faces, deduplicated by name in
			// first-seen order and cached after the first call.
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for(FontData fontData : fontDatas){
				
				if(!nonScalableFontList.contains(fontData.getName())){
					nonScalableFontList.add(fontData.getName());
				}
				
			}
			
		}
		return nonScalableFontList;
	}
	
}
