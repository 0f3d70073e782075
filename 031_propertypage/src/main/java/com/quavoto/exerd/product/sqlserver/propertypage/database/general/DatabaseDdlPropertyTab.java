/*
 * Shows a live, read-only preview of the SQL Server DDL script for a database model and lets the
 * user choose which statements the script includes. `createContents` builds a `ForwardContext`
 * whose configuration is restored from preferences, binds a `DDLGenerator` to it, then builds
 * option tabs whose buttons edit that configuration through commands on a private command stack.
 * `configure` then fills the context with the database model and its partition functions,
 * partition schemes, XML schema collections, triggers and domain definition. It attaches one
 * shared adapter to the model, the context and the configuration. Any change they report schedules
 * a UI job that regenerates the script into the viewer. `dispose` detaches that adapter, saves the
 * configuration back to preferences and frees the font and toolkit this tab created.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.general;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLFormatter;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.preference.PropertyPagePreferenceManager;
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
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * Property tab for a database model: option tabs on top, a read-only SQL viewer below, both driven
 * by the same `ForwardContext`.
 */
public class DatabaseDdlPropertyTab extends PropertyTab {

	/**
	 * SQL viewer.
	 * 
	 */
	private SQLTextEditor sqlEditor;

	/**
	 * Whether debugging or not.
	 * 
	 */
	private boolean isDebug = false;
	
	@Override
	protected void configure() {
		// The context is filled before the first refresh, because the generator reads its models
		// from the context.
		configureRequest();
		DatabaseModel databaseModel = (DatabaseModel)getInput();
		
		// Scheduled rather than run at once, so the text is produced later on the UI thread by the
		// `UpdateJob`.
		update();

		// The same refresher instance goes on all three objects, so `dispose` can find it by
		// identity and remove it from each one.
		databaseModel.eAdapters().add(getRefresher());
		// The context itself is watched too, so changes to its model list or document also
		// regenerate the script.
		context.eAdapters().add(getRefresher());
		// Option buttons write into this configuration, so their changes come back here as
		// notifications and refresh the preview.
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	private void configureRequest() {
		// Clearing first means a repeated call does not pile up duplicate models.
		context.getModels().clear();
		
		DatabaseModel databaseModel = (DatabaseModel)getInput();
		
		// The owning `Document` supplies the domain definition added as the last model.
		Document document = databaseModel.findContainer(Document.class);
		// This cast assumes the physical properties are SQL Server `DatabaseProperties`; any other
		// type fails with a `ClassCastException`.
		DatabaseProperties databaseProperties = (DatabaseProperties)databaseModel.getPhysicalProperties();

		context.setDocument(document);
		
		// The models are added in this order: the database, its partition functions, partition
		// schemes, XML schema collections, triggers, and finally the document's domain definition.
		context.getModels().add(databaseModel);
		context.getModels().addAll(databaseProperties.getPartitionFunctions());
		context.getModels().addAll(databaseProperties.getPartitionSchemas());
		context.getModels().addAll(databaseProperties.getXmlSchemaCollection());
		context.getModels().addAll(databaseProperties.getTriggers());
		context.getModels().add(document.getConfiguration().getDomainDefinition());
	}

	
	/**
	 * Update SQL viewer.
	 * 
	 */
	private void update() {
		// A single job instance is reused, so every notification and button press reschedules the
		// same job.
		updateJob.schedule();
	}

	/**
	 * Run DDL create in UI thread trigger.
	 * 
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Regenerates the whole DDL text on the UI thread, where the SWT viewer may be touched.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
			// The job name is the localized label the workbench shows while the job runs.
			super(Messages.DB_RefreshDDL);
		}
		
		/**
		 * Returns OK in every branch, including when the viewer's text widget is already disposed
		 * and nothing is written.
		 */
		public IStatus runInUIThread(IProgressMonitor monitor) {

			DatabaseModel database = (DatabaseModel)getInput();
			// With no input, the viewer is emptied instead of filled.
			boolean available = (database != null);
			
			// Skip if the viewer is already disposed.
			if(sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && 
					sqlEditor.getSourceViewer().getTextWidget().isDisposed())
				return Status.OK_STATUS;

			// Update view.
			if( available) {
				// DDL Create;
				String statement = generator.generateDDLWithSeparator("" + System.getProperty("line.separator") + "GO");

				// The source viewer might not have a document yet, so one is created before the
				// first `set`.
				if(sqlEditor.getSourceViewer().getDocument() == null)
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				// Replaces the full text each time rather than patching it, so the viewer always
				// matches the latest configuration.
				sqlEditor.getSourceViewer().getDocument().set(statement);
			} else {
				// No database, so the previous script is cleared.
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			// The font combos exist only in development mode, so only then is their choice
			// re-applied after each refresh.
			if(Platform.inDevelopmentMode()) {
				updateFont();
			}
			
			// Always OK, so a refresh never reports failure to the job framework.
			return Status.OK_STATUS;
		}
	}

	
	/**
	 * Tab folder container.
	 * 
	 */
	private Section tabFolderContainer;

	/**
	 * Tab folder.
	 * 
	 */
	private CTabFolder tabFolder;
	/**
	 * Form toolkit that creates the collapsible section; it is created once with the tab folder
	 * and disposed in `dispose`.
	 */
	private FormToolkit toolkit;

	/**
	 * Common option tab.
	 * 
	 */
	private CTabItem commonTabItem;

	/**
	 * Database tab.
	 * 
	 */
	private CTabItem databaseTabItem;

	/**
	 * User Defined Data Tyep tab.
	 * 
	 */
	private CTabItem userDefinedTypeTabItem;

	/**
	 * Comment Tab.
	 * 
	 */
	private CTabItem commentTabItem;


	/**
	 * Etc Tab.
	 * 
	 */
	private CTabItem etcTabItem;

	/**
	 * Dev tool tab.
	 * 
	 */
	private CTabItem devToolTabItem;

	/**
	 * DDL Context.
	 * 
	 */
	private ForwardContext context;

	/**
	 * Use none delimited identifier or not.
	 * 
	 */
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;

	/**
	 * Use double quotation delimited identifier or not.
	 * 
	 */
	private EcoreButtonFieldEditor useDoubleQuotationDelimitedIdentifierButton;

	/**
	 * Use square bracket delimited identifier or not.
	 * 
	 */
	private EcoreButtonFieldEditor useSquareBracketDelimitedIdentifierButton;

	/**
	 * Create database button.
	 * 
	 */
	private EcoreButtonFieldEditor createDatabaseButton;

	/**
	 * Drop database button.
	 * 
	 */
	private EcoreButtonFieldEditor dropDatabaseButton;

	/**
	 * Create partition function button.
	 * 
	 */
	private EcoreButtonFieldEditor createPartitionFunctionButton;

	/**
	 * Drop partition function button.
	 * 
	 */
	private EcoreButtonFieldEditor dropPartitionFunctionButton;

	/**
	 * Create partition scheme button.
	 * 
	 */
	private EcoreButtonFieldEditor createPartitionSchemeButton;

	/**
	 * Drop partition scheme button.
	 * 
	 */
	private EcoreButtonFieldEditor dropPartitionSchemeButton;

	/**
	 * Create xml schema collection button.
	 * 
	 */
	private EcoreButtonFieldEditor createXmlSchemaCollectionButton;

	/**
	 * Drop xml schema collection button.
	 * 
	 */
	private EcoreButtonFieldEditor dropXmlSchemaCollectionButton;

	/**
	 * Create user defined type button.
	 * 
	 */
	private EcoreButtonFieldEditor createUserDefinedTypeButton;

	/**
	 * Drop user defined type button.
	 * 
	 */
	private EcoreButtonFieldEditor dropUserDefinedTypeButton;

	/**
	 * Create comment button.
	 * 
	 */
	private EcoreButtonFieldEditor createCommentButton;

	/**
	 * Create logical name button.
	 * 
	 */
	private EcoreButtonFieldEditor createLogicalNameButton;

	/**
	 * Create alternative comment button.
	 * 
	 */
	private EcoreButtonFieldEditor createAlternativeCommentButton;

	/**
	 * Create no comment button.
	 * 
	 */
	private EcoreButtonFieldEditor createNoCommentButton;

	
	/**
	 * Show description button.
	 * 
	 */
	private EcoreButtonFieldEditor showDescriptionButton;

	/**
	 * Create trigger button.
	 * 
	 */
	private EcoreButtonFieldEditor createTriggerButton;

	/**
	 * Drop trigger button.
	 * 
	 */
	private EcoreButtonFieldEditor dropTriggerButton;

	
	/**
	 * Font combo.
	 * 
	 */
	private Combo fontCombo;

	/**
	 * Font size combo.
	 * 
	 */
	private Combo fontSizeCombo;
	
	/**
	 * Readonly command stack.
	 * 
	 */
	private CommandStack commandStack;
	
	/**
	 * DDL Viewer font.
	 * 
	 */
	private Font font;

	/**
	 * Set new font for DDL viewer.
	 * 
	 * @param newFont New font.
	 */
	public void setFont(Font newFont) {
		// Passing the current font again is a no-op, so a font still in use is never disposed.
		if(font == newFont) return;
		
		// The old font is kept so it can be released after the widget has switched away from it.
		Font oldFont = font;
		// The widget is switched to the new font before the old one is disposed, so it never draws
		// with a disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		// From here on this tab owns `newFont` and disposes it on the next change or in `dispose`.
		font = newFont;
		
		//Remove old Font;
		if(oldFont != null && !oldFont.isDisposed()) oldFont.dispose();
	}
	/**
	 * Change DDL viewer font.
	 * 
	 */
	private void updateFont() {
		// Nothing happens if the development tab was never built (not in development mode) or its
		// widgets are already disposed.
		if(fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		// Both combos must be usable, because the face name comes from one and the size from the
		// other.
		if(fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}
		
		// Default point size, also used when the size text does not parse.
		int fontSize = 10;
		try {
			// The text is trimmed before parsing; for example `" 12 "` gives 12, while `"abc"`
			// throws and falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		
		// Each call builds a new `Font`; `setFont` then disposes the previous one, so fonts do not
		// accumulate.
		Font font = new Font(Display.getDefault(),fontCombo.getText().trim(),fontSize,SWT.NORMAL);
		// This tab owns the font from here on.
		setFont(font);
	}

	
	/**
	 * Configuration change listener.
	 * 
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Get model and configuration EContentAdapter.
	 * 
	 * @return EcoreChangeRefresher
	 */
	private TracableEContentAdapter getRefresher() {
		// Created lazily and only once, so every `add` and `remove` in this class uses the same
		// adapter instance.
		if (refresher == null) {
			// The constructor argument is a fixed label string for this adapter.
			refresher = new TracableEContentAdapter("\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \uc77c\ubc18 - DDL \ud0ed \uac31\uc2e0\uc790") {
				// Ignores which feature changed: every notification from the watched objects
				// triggers a full regeneration.
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		// Later calls return the cached instance.
		return refresher;
	}

	
	/**
	 * DDL generator.
	 * 
	 */
	private DDLGenerator generator;
	
	/**
	 * DDL formatter.
	 * 
	 */
	private DDLFormatter formatter;
	
	
	/**
	 * Order matters: the context must exist before the generator and the option buttons, which
	 * bind to its configuration, and the tabs are created before the viewer so they sit above it
	 * in `parent`.
	 */
	@Override
	protected void createContents(Composite parent) {

		// [1] Create DDL request.
		context = createContext();

		// [2] DDL generator create.
		createDDLGenerator(context);

		// [3] Tab create.
		createTabs(parent);

		// [4] SQL Viewer.
		createDdlViewer(parent);
	}

	/**
	 * The generator is created and bound to the request only once; a later call with another
	 * request leaves the first binding in place.
	 */
	private void createDDLGenerator(ForwardContext request) {
		if(generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(request);
		}
		if(formatter == null) {
			// Created once on the same first call.
			formatter = new DDLFormatter();

		}
	}

	private ForwardContext createContext() {
		// New empty context; its models are added later by `configureRequest`.
		ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		
		// DDL Configuration.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreDatabaseConfiguration();
		// Renames the restored configuration to the DDL viewer's label.
		configuration.setName(Messages.DB_DDLViewer);
		// All option buttons and the refresher attach to this configuration.
		context.setConfiguration(configuration);
		// Returned for `createContents` to store in the `context` field.
		return context;
	}

	
	/**
	 * CreateTabs.
	 * 
	 * @param parent Parent Composite.
	 */
	private void createTabs(Composite parent) {

		// The section and folder are built only on the first call; the tab items below are created
		// on every call.
		if(tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());

			// CTabFolder.
			tabFolderContainer = toolkit.createSection(parent,
					Section.TWISTIE | Section.EXPANDED | Section.TITLE_BAR);
			tabFolderContainer.setText(Messages.DB_Normal_DDL_CreateOptionSetting);

			// Zero margins and spacing let the tab folder fill the section edge to edge.
			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			// Stretches across the parent's width only; the viewer below takes the remaining
			// height.
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData);

			// Tab folder.
			tabFolder = createTabFolder(tabFolderContainer);
			// Makes the folder the section's client, so collapsing the section hides the tabs.
			tabFolderContainer.setClient(tabFolder);
		}

		// [1] Common option.
		createCommonTab(tabFolder);

		// [2] Database create option.
		createDatabaseTab(tabFolder);

		// [3] Trigger option.
		createTriggerTab(tabFolder);
		
		// [4] Create Domain;
		createUserDefinedTypeTab(tabFolder);

		// [5] Comment option.
		createCommentTab(tabFolder);

		// [6] Etc option.
		createEtcTab(tabFolder);

		// [7] Dev tool.
		if(Platform.inDevelopmentMode()) {
			// The font and refresh tools exist only when the platform runs in development mode.
			createDevToolTab(tabFolder);
		}

		// Opens on the first tab created, the common options.
		tabFolder.setSelection(0);
	}
	
	
	
	/**
	 * Protected, so a subclass can change the folder's look.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		// Bordered folder that fills the section's width.
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		
		// Selection color;
		tabFolder.setBackground(parent.getBackground());
		// Vertical gradient on the selected tab: white to the post-it yellow by 5% of its height,
		// then to orange at 100%.
		tabFolder.setSelectionBackground(new Color[] {Colors.white, Colors.yellowPostIt, ColorConstants.orange},
			new int[]{5,100}, true);
		
		// Caller installs it as the section client.
		return tabFolder;
	}
	
	
	/**
	 * Common option tab.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createCommonTab(CTabFolder tabFolder) {

		// [1] Create Tab.
		commonTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the common-options tab.
		commonTabItem.setText(Messages.DB_Normal_DDL_CommonPropertyTab);

		// [2] Composite.
		Composite commonTabContents = new Composite(tabFolder,SWT.NONE);
		// Four columns: the label and the three radio buttons on one row.
		GridLayout layout = new GridLayout(4,false);
		commonTabContents.setLayout(layout);
		
		// [3] Delmited identifier.
		Label delimitedIdentifierLabel = new Label(commonTabContents,SWT.NONE);
		// Caption in front of the three identifier-style radios.
		delimitedIdentifierLabel.setText(Messages.DB_Normal_DDL_CommonPropertyTab_DelimitedIdnetifier + ": ");

		// Use square brackets & [dbo].[USER];
		useSquareBracketDelimitedIdentifierButton = new EcoreButtonFieldEditor(commonTabContents, SWT.RADIO, getCommandStack());
		// Maps this radio's boolean to the `SQUARE_BRACKET` value of the shared enum feature.
		useSquareBracketDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET) {
					return true;
				}
				return false;
			}
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// When the user picks another style, this radio receives false and returns null,
				// so no change is requested. Only the newly selected radio writes its value.
				Boolean booleanValue = (Boolean)value;
				if(booleanValue) {
					// For example, going from `DOUBLE_QUOTATION` to square brackets runs this
					// command and sets the feature to `SQUARE_BRACKET`.
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.SQUARE_BRACKET);
				}
				return null;
			}
		});
		// Binding to the shared configuration means a change here reaches the refresher and
		// redraws the preview.
		useSquareBracketDelimitedIdentifierButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		// The button text carries the radio's label.
		useSquareBracketDelimitedIdentifierButton.setText(Messages.DB_Normal_DDL_CommonPropertyTab_SquareBrackets);

		// Use duble quotation & "dbo"."USER";
		useDoubleQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(commonTabContents, SWT.RADIO, getCommandStack());
		// Same pattern as above, mapped to `DOUBLE_QUOTATION`.
		useDoubleQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				// Selected only for `DOUBLE_QUOTATION`.
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				}
				return false;
			}
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Only selecting this radio writes; deselecting returns null.
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				return null;
			}
		});
		// Bound to the same feature as its sibling radios.
		useDoubleQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useDoubleQuotationDelimitedIdentifierButton.setText(Messages.DB_Normal_DDL_CommonPropertyTab_DoubleQuotation);

		// Do not use delimited identifier & dbo.USER;
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(commonTabContents, SWT.RADIO,  getCommandStack());
		// Same pattern, mapped to `NONE`, meaning identifiers are written without delimiters.
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				// Selected only when no delimiter style is set.
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				}
				return false;
			}
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Writes `NONE` only on selection.
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				return null;
			}
		});
		// Third radio on the shared feature.
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.DB_Normal_DDL_CommonPropertyTab_NoneDelimitedIdentifier);
		
		
		// Shows the composite as the body of this tab.
		commonTabItem.setControl(commonTabContents);
	}

	
	/**
	 * Database create option.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createDatabaseTab(CTabFolder tabFolder) {

		// [1] Create tab.
		databaseTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		databaseTabItem.setText(Messages.DB_Normal_DDL_DatabasePropertyTab);
		
		// [2] Composite.
		Composite databaseTabContents = new Composite(tabFolder,SWT.NONE);
		// Four columns: the four create options fill the first row and the four drop options the
		// second.
		GridLayout layout = new GridLayout(4,false);
		layout.horizontalSpacing = 10;
		databaseTabContents.setLayout(layout);
		
		// [3] Create.
		// [3-1] Create database.
		createDatabaseButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createDatabaseButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to the configuration's create-database flag.
		createDatabaseButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateDatabase());
		createDatabaseButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_CreateDatabase);
		
		// [3-2] Create partition function.
		createPartitionFunctionButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createPartitionFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		// Each button gets its own `DDLRequestEditingSupport` instance.
		createPartitionFunctionButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionFunction());
		createPartitionFunctionButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_CreatePartitionFunction);
		
		// [3-3] Create partition scheme button.
		createPartitionSchemeButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createPartitionSchemeButton.setEditingSupport(new DDLRequestEditingSupport());
		// Controls the partition scheme create statements.
		createPartitionSchemeButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionScheme());
		createPartitionSchemeButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_CreatePartitionSchema);
		
		// [3-4] Create XML schema collection.
		createXmlSchemaCollectionButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createXmlSchemaCollectionButton.setEditingSupport(new DDLRequestEditingSupport());
		// Controls the XML schema collection create statements.
		createXmlSchemaCollectionButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateXmlSchemaCollection());
		createXmlSchemaCollectionButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_CreateXMLSchemaCollection);
		
		// [4] Drop.
		// [4-1] Drop database.
		dropDatabaseButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropDatabaseButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to the configuration's drop-database flag.
		dropDatabaseButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropDatabase());
		dropDatabaseButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_DropDatabase);
		
		// [4-2] Drop partition function.
		dropPartitionFunctionButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropPartitionFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		// Controls the partition function drop statements.
		dropPartitionFunctionButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionFunction());
		dropPartitionFunctionButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_DropPartitionFunction);
		
		// [4-3] Drop partition scheme button.
		dropPartitionSchemeButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropPartitionSchemeButton.setEditingSupport(new DDLRequestEditingSupport());
		// Controls the partition scheme drop statements.
		dropPartitionSchemeButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionScheme());
		dropPartitionSchemeButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_DropPartitionSchema);
		
		// [4-4] Drop XML schema collection.
		dropXmlSchemaCollectionButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropXmlSchemaCollectionButton.setEditingSupport(new DDLRequestEditingSupport());
		// Controls the XML schema collection drop statements.
		dropXmlSchemaCollectionButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropXmlSchemaCollection());
		dropXmlSchemaCollectionButton.setText(Messages.DB_Normal_DDL_DatabasePropertyTab_DropXMLSchemaCollection);

		// Shows the composite as the body of this tab.
		databaseTabItem.setControl(databaseTabContents);
	}

	/**
	 * Passes a button's value straight through to its feature, for options that are plain boolean
	 * flags.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// Every change becomes a `SetRequestCommand`, so it runs on this tab's command stack.
			return new SetRequestCommand(owner, feature, value);
		}
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			// Returns the feature's current value.
			return owner.eGet(feature);
		}
	}

	/**
	 * Writes one value to one feature of the configuration. The write fires a notification that
	 * the refresher turns into a DDL refresh.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;
		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			// Every command from this tab carries the same change-settings label.
			setLabel(Messages.DB_DDL_ChangeCreateSetting);
		}
		public void execute() {
			// Execution and redo perform the same write.
			redo();
		}
		public void redo() {
			// The value is stored as given, so it must match the feature's type: a `Boolean` for
			// the flags, or a `DelimitedIdentifier` for the radios.
			owner.eSet(feature, value);
		}
	}
	
	/**
	 * CommandStack for readonly editor.
	 * 
	 * @return CommandStack
	 */
	protected CommandStack getCommandStack() {
		// Created on first use and then shared by every button. Option changes run here, apart
		// from any other stack.
		if(commandStack == null) {
			commandStack = new CommandStack();
		}
		// Cached instance on later calls.
		return commandStack;
	}

	
	
	/**
	 * Trigger create option tab.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createTriggerTab(CTabFolder tabFolder) {
		// [1] Create tab.
		databaseTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the trigger tab.
		databaseTabItem.setText(Messages.DB_Normal_DDL_TriggerPropertyTab);

		// [2] Composite.
		Composite databaseTabContents = new Composite(tabFolder,SWT.NONE);
		// Same four-column layout as the database tab.
		GridLayout layout = new GridLayout(4,false);
		layout.horizontalSpacing = 10;
		databaseTabContents.setLayout(layout);

		// [3] Create.
		// [3-1] Create trigger.
		createTriggerButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to the create-trigger flag.
		createTriggerButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		createTriggerButton.setText(Messages.DB_Normal_DDL_TriggerPropertyTab_CreateTrigger);		
		
		// [4] Drop.
		// [4-1] Drop trigger.
		dropTriggerButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to the drop-trigger flag.
		dropTriggerButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
		dropTriggerButton.setText(Messages.DB_Normal_DDL_TriggerPropertyTab_DropTrigger);
		
		// Shows the composite as the body of the trigger tab.
		databaseTabItem.setControl(databaseTabContents);
	}

	
	/**
	 * User data type create option.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createUserDefinedTypeTab(CTabFolder tabFolder) {

		// Builds the user-defined data type options tab.
		userDefinedTypeTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the user-defined data type tab.
		userDefinedTypeTabItem.setText(Messages.DB_Normal_DDL_UserDefinedDataTypePropertyTab);

		Composite userDefinedTypeTabContents = new Composite(tabFolder,SWT.NONE);
		// One column, so the create and drop check boxes stack vertically.
		GridLayout layout = new GridLayout(1,false);
		layout.horizontalSpacing = 10;
		userDefinedTypeTabContents.setLayout(layout);

		// [3] Create.
		// [3-1] Create user defined data type.
		createUserDefinedTypeButton = new EcoreButtonFieldEditor(userDefinedTypeTabContents, SWT.CHECK, getCommandStack());
		createUserDefinedTypeButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to that flag.
		createUserDefinedTypeButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDefinedType());
		createUserDefinedTypeButton.setText(Messages.DB_Normal_DDL_UserDefinedDataTypePropertyTab_CreateUserDefinedDataType);
		
		
		// [4] Drop.
		// [4-1] Drop user defined data type.
		dropUserDefinedTypeButton = new EcoreButtonFieldEditor(userDefinedTypeTabContents, SWT.CHECK, getCommandStack());
		dropUserDefinedTypeButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds this check box to that flag.
		dropUserDefinedTypeButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDefinedType());
		dropUserDefinedTypeButton.setText(Messages.DB_Normal_DDL_UserDefinedDataTypePropertyTab_DropUserDefinedDataType);


		// Shows the composite as the body of this tab.
		userDefinedTypeTabItem.setControl(userDefinedTypeTabContents);
	}

	
	/**
	 * Comment create option tab.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createCommentTab(CTabFolder tabFolder) {

		// [1] Create comment.
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the comment tab.
		commentTabItem.setText(Messages.DB_Normal_DDL_CommentPropertyTab);

		// [2] Composite.
		Composite commentTabContents = new Composite(tabFolder,SWT.NONE);
		// Two columns, so the four radios form two rows.
		commentTabContents.setLayout(new GridLayout(2,false));
		
		// [3-1] Create comment button.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		// The four comment radios below edit the same `UserDefineProperties` list. Each support
		// keeps at most one of `COMMENT`, `LOGICAL_NAME` or `ALTERNATIVE_COMMENT` in it.
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.DB_Normal_DDL_CommentPropertyTab_CreateComment);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Bound to the list feature, although each editing support reads and changes the list's
		// contents itself.
		createCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// [3-2] Create logical name comment button.
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		// Radio for logical-name comments.
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.DB_Normal_DDL_CommentPropertyTab_CreateCommentForLogicalName);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Bound to the same list feature as its siblings.
		createLogicalNameButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// [3-3] Create alternative comment button.
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		// Radio for the alternative-comment option.
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.DB_Normal_DDL_CommentPropertyTab_IfThereIsNoComment_CreateUsingLogicalName);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Bound to the same list feature.
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// [3-4] Create no comment button.
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.DB_Normal_DDL_CommentPropertyTab_NoComment);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Bound to the same list feature.
		createNoCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// Shows the composite as the body of the comment tab.
		commentTabItem.setControl(commentTabContents);
	}

	// Comment.
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Selected when the list contains `COMMENT`.
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// The assertion makes the cast below fail loudly if bound to any other owner.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object rawValue) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			// Radios deliver a `Boolean`; any other type breaks the assertion.
			Assert.isTrue(rawValue instanceof Boolean);
			Boolean value = (Boolean)rawValue;
			// Only selection changes the list; the radio losing its selection returns null.
			if(value) {
				// For example, the list `[LOGICAL_NAME]` becomes `[COMMENT]`: both rival values
				// are removed, then `COMMENT` is added, as one compound command.
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				return commands;
			}
			return null;
		}
	}

	// Logical name.
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Selected when the list contains `LOGICAL_NAME`.
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// The cast below needs a `ForwardConfiguration` owner.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object rawValue) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			// The radio's value must be a `Boolean`.
			Assert.isTrue(rawValue instanceof Boolean);
			Boolean value = (Boolean)rawValue;
			// Deselection produces no command.
			if(value) {
				// Removes `COMMENT` and `ALTERNATIVE_COMMENT`, then adds `LOGICAL_NAME`, leaving
				// only this choice in the list.
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			return null;
		}
	}
	
	// Alterative.
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Selected when the list contains `ALTERNATIVE_COMMENT`.
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// The cast below needs a `ForwardConfiguration` owner.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object rawValue) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			// The radio's value must be a `Boolean`.
			Assert.isTrue(rawValue instanceof Boolean);
			Boolean value = (Boolean)rawValue;
			// Deselection produces no command.
			if(value) {
				// Removes `COMMENT` and `LOGICAL_NAME`, then adds `ALTERNATIVE_COMMENT`.
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
	// None.
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Selected only when the list contains none of the three comment values.
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration)owner;
			// ORs the three checks together; for example `[COMMENT]` makes this true, so the radio
			// shows unselected.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			// Any comment value present means "no comment" is off.
			if(containsComment) return false;
			return true;
		}
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object rawValue) {
			// The cast below needs a `ForwardConfiguration` owner.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(rawValue instanceof Boolean);
			// The radio's value must be a `Boolean`.
			Boolean value = (Boolean)rawValue;
			// Selecting "no comment" removes all three values and adds nothing.
			if(value) {
				// All three removals run together as one compound command.
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}


	/**
	 * Etc option tab.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createEtcTab(CTabFolder tabFolder) {

		// [1] Create tab;
		etcTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the miscellaneous-options tab.
		etcTabItem.setText(Messages.DB_Normal_DDL_EtcTab);

		// [2] Composite;
		Composite commentTabContents = new Composite(tabFolder,SWT.NONE);
		// Two-column layout.
		commentTabContents.setLayout(new GridLayout(2,false));
		
		// Like the comment tab, this relies on `commandStack` having been created by the earlier
		// tabs.
		showDescriptionButton = new EcoreButtonFieldEditor(commentTabContents, SWT.CHECK, commandStack);
		// Default editing support reads and writes the bound feature directly.
		showDescriptionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		showDescriptionButton.setText(Messages.DB_Normal_DDL_EtcTab_ShowComment);
		showDescriptionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Bound to the feature named `ShowLogicanNameToDescription`.
		showDescriptionButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_ShowLogicanNameToDescription());
		
		// Shows the composite as the body of this tab.
		etcTabItem.setControl(commentTabContents);
	}

	
	/**
	 * Dev tool tab.
	 * 
	 * @param tabFolder Tab folder.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {

		// [1] Create tab.
		devToolTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		// Label of the development-mode tab.
		devToolTabItem.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab);

		// [2] Composite.
		Composite devToolContents = new Composite(tabFolder,SWT.NONE);
		// Six columns hold the six widgets on one row: font label, font combo, size label, size
		// combo, debug check box and refresh button.
		GridLayout layout = new GridLayout(6,false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		// [2-1] Font type label.
		Label fontLabel = new Label(devToolContents,SWT.NONE);
		// Caption in front of the font combo.
		fontLabel.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_Font + ": ");

		// [2-1-1] Font type combo.
		fontCombo = new Combo(devToolContents,SWT.BORDER);
		// List made of a heading entry, the scalable faces, a second heading, then the
		// non-scalable faces.
		fontCombo.setItems(getFontItems());
		// Sets the initial text shown in the combo.
		fontCombo.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_FontType);
		// Shows up to 40 entries before the list scrolls.
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		// Keeps the combo between 80 pixels and its 120-pixel preferred width.
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		fontCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Re-applies face and size from both combos on each selection.
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Pressing Enter in the combo behaves like a selection.
				widgetSelected(e);
			}
		});
		
		// [2-2] Font size label.
		Label fontSizeLabel = new Label(devToolContents,SWT.NONE);
		// Caption in front of the size combo.
		fontSizeLabel.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_FontSize + ": ");
		layoutData = new GridData();
		// Indent separates the size group from the font combo.
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(devToolContents,SWT.BORDER);
		// Suggested sizes; any typed text is parsed by `updateFont`, with a fallback to 10.
		fontSizeCombo.setItems(new String[] {"6","7","8","9","10","11","12","13","14","18","24","36"});
		// Initial size text; `updateFont` parses it when a font is applied.
		fontSizeCombo.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_FontSizeValue);
		// Shows up to 20 entries before the list scrolls.
		fontSizeCombo.setVisibleItemCount(20);
		
		layoutData = new GridData();
		// Narrow box, 40 pixels preferred, for a short number.
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);
		
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Re-applies the font on each size selection.
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Enter in the size combo acts like a selection.
				widgetSelected(e);
			}
		});
		
		// Debug.
		Button debugButton = new Button(devToolContents, SWT.CHECK);
		// Debug check box.
		debugButton.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_Debug);
		debugButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Stores the check state and regenerates the preview.
				isDebug = debugButton.getSelection();
				update();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection behaves like a normal selection.
				widgetSelected(e);
			}
		});
		
		// [2-3] Refresh button.
		Button refreshButton = new Button(devToolContents,SWT.PUSH|SWT.FLAT);
		// Refresh button for regenerating on demand.
		refreshButton.setText(Messages.DB_Normal_DDL_InternalDeveloperModeTab_Refresh);
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Schedules the same `UpdateJob` used by model notifications.
				update();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection behaves like a normal selection.
				widgetSelected(e);
			}
		});

		// Shows the composite as the body of the development tab.
		devToolTabItem.setControl(devToolContents);
	}


	/**
	 * DDL viewer.
	 * 
	 * @param parent
	 */
	private void createDdlViewer(Composite parent) {
		
		// Read-only viewer with a syntax configuration built on `DDLScanner`; its text is written
		// only by `UpdateJob`.
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL 
				| SWT.READ_ONLY, new DDLConfigure(new DDLScanner()));
		// Takes all the remaining space below the option section.
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Create defualt font.
		Font font = new Font(parent.getDisplay(),"Courier New",10,SWT.NORMAL);
		// Records the font in the field so a later change or `dispose` can free it.
		setFont(font);
	}

	
	/**
	 * Selection changes are ignored.
	 * 
	 */	
	public void selectionChanged(SelectionChangedEvent event) {
	}


	/**
	 * Dispose adapter.
	 * 
	 */
	@Override
	public void dispose() {
		// Model.
		if (getInput() instanceof DatabaseModel) {

			// The `instanceof` check above already excludes null; the refresher is removed so the
			// model stops scheduling refreshes for a closed tab.
			DatabaseModel database = (DatabaseModel)getInput();
			// Removal happens only when the model actually holds the shared adapter.
			if (database != null && database.eAdapters().contains(getRefresher()))
				database.eAdapters().remove(getRefresher());
		}
		// DDL Request;
		if (context != null) {
			// Same removal on the context.
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			// The configuration may be null or already detached, so both are checked first.
			if (context.getConfiguration() != null &&
					context.getConfiguration().eAdapters().contains(getRefresher())) {
				// Stops option changes from triggering refreshes after disposal.
				context.getConfiguration().eAdapters().remove(getRefresher());
			}

			// Saves the options so the next `createContext` restores them.
			saveConfiguration();
			
		}
		// Font;
		if (font != null && !font.isDisposed()) font.dispose();
		// The toolkit is disposed and set to null, so a second call does nothing more here.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	/**
	 * Writes the current configuration to preferences; called only from `dispose`, where `context`
	 * is known to be non-null.
	 */
	private void saveConfiguration() {
		// Save preferences.
		PropertyPagePreferenceManager.saveDatabaseConfiguration(context.getConfiguration());
	}

	
	/**
	 * Font list.
	 * 
	 */
	private List<String> scalableFontList = null;

	/**
	 * Non scalable font list.
	 * 
	 */
	private List<String> nonScalableFontList = null;

	
	
	/**
	 * Builds the font combo items: scalable names under one heading, then non-scalable names under
	 * another.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		// The headings are ordinary items in the same list as the face names.
		fontItems.add(Messages.DB_Normal_DDL_InternalDeveloperModeTab_ExpandableFont);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.DB_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont);
		fontItems.addAll(getNonScalableFontList());
		// Converted to the array `Combo.setItems` expects.
		return fontItems.toArray(new String[fontItems.size()]);
	}
	/**
	 * Computed once and then cached for the tab's lifetime.
	 */
	protected List<String> getScalableFontList() {
		if(scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// A null face name asks SWT for every face; `true` selects scalable ones.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for(FontData fontData : fontDatas) {
				// SWT returns one `FontData` per style or size variant, so names are deduplicated
				// and keep their first-seen order.
				if(scalableFontList.contains(fontData.getName()) == false) {
					scalableFontList.add(fontData.getName());					
				}
			}
		}
		// Cached list on later calls.
		return scalableFontList;
	}

	/**
	 * Cached like the scalable list.
	 */
	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			// `false` asks for non-scalable faces only.
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for(FontData fontData : fontDatas) {
				// Deduplicated by name, as in the scalable list.
				if(nonScalableFontList.contains(fontData.getName()) == false) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		// Cached list on later calls.
		return nonScalableFontList;
	}

}
