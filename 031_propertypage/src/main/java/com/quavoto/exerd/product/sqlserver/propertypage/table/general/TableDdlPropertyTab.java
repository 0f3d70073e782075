/*
 * Shows the SQL Server DDL generated for one table and lets the user choose which statements and
 * options go into it. createContents builds a ForwardContext whose configuration is restored from
 * preferences, a DDLGenerator bound to that context, tabs of option buttons that write into the
 * configuration through commands on a tab-local CommandStack, and a read-only SQL viewer.
 * configure then puts the input table into the context and attaches one shared refresher adapter
 * to the table, the context and the configuration, so any change schedules UpdateJob, which
 * regenerates the DDL text on the UI thread. dispose detaches that adapter, saves the
 * configuration back to preferences and releases the font and the form toolkit.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.general;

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
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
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
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.preference.PropertyPagePreferenceManager;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * Property tab for a Table input: the fields below hold the generator state, the widgets and the
 * single ForwardContext that every option button edits.
 */
public class TableDdlPropertyTab extends PropertyTab {
	/** 디버깅을 위한 임시 변수 */
	private boolean isDebug = false;
	/** DDL생성기 */
	private DDLGenerator generator;
	/** DDL 포매터*/
	private DDLFormatter formatter;
	/** SQL 소스 편집기 */
	private SQLTextEditor sqlEditor;
	/** 폰트 */
	private Font font;

	/**
	 * Relies on createContents having already built context, generator and sqlEditor, because it
	 * dereferences all three directly or through update.
	 */
	@Override
	protected void configure() {
		// Filling the context first matters: the update scheduled below generates from the
		// context, so the table and document must already be registered.
		configureRequest();

		Table table = (Table) getInput();
		
		// Produces the first DDL text before any change notification arrives.
		update();
		// The same refresher instance is attached to all three objects, so a change to the table,
		// to the context or to any option in the configuration triggers regeneration, and dispose
		// can remove exactly this instance from each.
		table.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(
				getRefresher());
	}

	/**
	 * Makes the context describe exactly one table: earlier models are cleared, the containing
	 * Document is recorded and the current table becomes the only model.
	 */
	private void configureRequest() {
		// Clearing first keeps repeated configure calls from accumulating tables, which would add
		// DDL for every table seen so far.
		context.getModels().clear();

		Table table = (Table) getInput();

		// Looks up the Document that encloses the table; the generator receives it through the
		// context.
		Document document = table.findContainer(Document.class);
		context.setDocument(document);

		context.getModels().add(table);
	}

	/**
	 * All refresh requests go through the one UpdateJob instance, so regeneration happens in a
	 * UIJob instead of inside a model notification callback.
	 */
	private void update() {
		updateJob.schedule();
	}
	
	/**
	 * Created together with the tab and reused for every update call.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * 내부 schedule JOB을 통해 UI를 새로고침한다.
	 */
	private class UpdateJob extends UIJob {
		/**
		 * The job name comes from the messages bundle and labels the job only; it has no effect on
		 * the DDL.
		 */
		public UpdateJob() {
			super(Messages.Table_RefreshDDL);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// A null input clears the viewer instead of generating.
			Table table = (Table) getInput();
			boolean available = table != null;

			// SQL 편집기의 위젯이 이미 폐기된 경우에는 아무것도 하지 않는다.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}

			if (available) {
				// The separator is the platform line separator followed by GO, so each generated
				// statement ends with a GO line; on Windows the separator is CR LF then GO.
				String generateDDLWithSeparator = generator.generateDDLWithSeparator(""
						+ System.getProperty("line.separator") + "GO");

				// The viewer may have no document yet on the first run; an empty JFace document is
				// attached so the set call below has a target.
				if(sqlEditor.getSourceViewer().getDocument() == null)
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				sqlEditor.getSourceViewer().getDocument().set(generateDDLWithSeparator);
			} else {
				// This branch assumes the viewer already holds a document, which the available
				// branch creates on its first run.
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			
			// In development mode each refresh also reapplies the font chosen in the developer
			// tab's combos.
			if(Platform.inDevelopmentMode()){
				updateFont();
			}

			return Status.OK_STATUS;
		}
		
	}
	
	/**
	 * SQL편집기의 폰트를 지정한다.
	 * @param newFont	새로 지정할 폰트
	 */
	public void setFont(Font newFont) {
		// Identity check: only passing the very same Font instance again is a no-op; a freshly
		// created font with the same face and size still replaces the old one.
		if (font == newFont) {
			// 폰트가 변함이 없는 경우에는 아무것도 하지 않는다.
			return;
		}
		// The old font is kept so it can be disposed only after the widget has switched to the new
		// one, so the widget never renders with a disposed font.
		Font oldFont = font;

		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		// Skips disposal when there was no previous font (the first call from createDdlViewer) or
		// it was already disposed.
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}
	
	/**
	 * Builds a font from the developer tab's name and size combos and hands it to setFont, which
	 * takes ownership and disposes the previous font.
	 */
	private void updateFont(){
		// Both combos exist only when the developer tab was created in development mode; without
		// them nothing is changed.
		if(fontCombo == null || fontCombo.isDisposed())
			return;
		if(fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;
		
		// Falls back to 10 points when the size text is not an integer: "12 " trims and parses to
		// 12, while "abc" throws NumberFormatException and leaves 10.
		int fontSize = 10;
		try{
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		}catch(Exception e){
			fontSize = 10;
			e.printStackTrace();
		}
		
		// A new Font is allocated on every call; setFont disposes the one it replaces, so repeated
		// selections do not accumulate fonts.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NONE);
		setFont(font);
	}
	
	/**
	 * Shared change listener, created lazily by getRefresher and attached in configure.
	 */
	private TracableEContentAdapter refresher;
	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private FormToolkit toolkit;
	private CTabItem commonTabItem;
	private CTabItem tableTabItem;
	private CTabItem constraintTabItem;
	private CTabItem indexTabItem;
	private CTabItem commentTabItem;
	private CTabItem etcTabItem;
	private CTabItem devToolTabItem;
	private ForwardContext context;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useDoubleQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useSquareBracketDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;
	private EcoreButtonFieldEditor useUserDefinedTypeButton;
	private EcoreButtonFieldEditor addPKConstraintButton;
	private EcoreButtonFieldEditor addFKConstraintButton;
	private EcoreButtonFieldEditor addUniqueConstraintButton;
	private EcoreButtonFieldEditor addCheckConstraintButton;
	private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createPKIndexButton;
	private EcoreButtonFieldEditor createFKIndexButton;
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropPKIndexButton;
	private EcoreButtonFieldEditor dropFKIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor showDescriptionButton;
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Stack for the option buttons' commands; created by getCommandStack, which the earlier tabs
	 * call before the comment and etc tabs read this field directly.
	 */
	private CommandStack commandStack;
	
	/**
	 * Caches of distinct font names, filled on first use by getScalableFontList and
	 * getNonScalableFontList.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	
	/**
	 * Lazily creates the one adapter used for all listeners so dispose can find and remove the
	 * same instance; the adapter is built with a fixed descriptive string.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(
					"\uc18d\uc131 \ub300\ud654\uc0c1\uc790: \uc77c\ubc18 - DDL \ud0ed \uac31\uc2e0\uc790") {

				@Override
				public void notifyChanged(Notification notification) {
					// Lets the base adapter process the notification before the refresh is
					// requested.
					super.notifyChanged(notification);
					// Every notification schedules a regeneration; a burst of changes schedules
					// the same job object repeatedly.
					update();
				}

			};
		}

		return refresher;
	}

	// 화면 UI 구성.
	@Override
	protected void createContents(Composite parent) {
		// The context must exist before the generator and the tabs, because the generator is bound
		// to it and every button editor binds to context.getConfiguration().
		context = createContext();
		createDDLGenerator(context);
		
		// Tabs are created before the viewer, so the options section comes before the DDL viewer
		// in the parent.
		createTabs(parent);
		
		createDdlViewer(parent);
	}

	/**
	 * Both objects are created only when missing, so a later call keeps the existing generator and
	 * its request.
	 */
	private void createDDLGenerator(ForwardContext request) {
		if(generator == null){
			generator = new DDLGenerator();
			generator.setRequest(request);
		}
		if(formatter == null)
			formatter = new DDLFormatter();
	}

	/**
	 * The configuration is restored from preferences, so options chosen in an earlier session
	 * carry over; dispose writes them back through saveRequest.
	 */
	private ForwardContext createContext(){
		ForwardContext request = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreTableFeatureConfiguration();
		// Names the restored configuration with the viewer label before it is attached to the new
		// context.
		configuration.setName(Messages.Table_DDLViewer);

		request.setConfiguration(configuration);
		return request;
	}
	
	/**
	 * The section and folder are built only once, but the tab items below are added on every call;
	 * tab order follows the call order and index 0 is the common tab.
	 */
	private void createTabs(Composite parent) {
		if(tabFolder == null){
			toolkit = new FormToolkit(parent.getDisplay());
			// TWISTIE with EXPANDED makes the options section collapsible and initially open.
			tabFolderContainer = toolkit.createSection(parent,
					ExpandableComposite.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
			tabFolderContainer.setText(Messages.Table_Normal_DDLTab_CreateOptionSetting);
			{
				// Zero margins and spacing let the folder sit flush inside the section.
				GridLayout layout = new GridLayout();
				layout.marginWidth = 0;
				layout.marginHeight = 0;
				layout.horizontalSpacing = 0;
				layout.verticalSpacing = 0;
				tabFolderContainer.setLayout(layout);
				GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
				tabFolderContainer.setLayoutData(layoutData);
			}
			
			tabFolder = createTabFolder(tabFolderContainer);
			// Registers the folder as the section's client, which is the control the twistie shows
			// and hides.
			tabFolderContainer.setClient(tabFolder);
		}
		
		createCommonTab(tabFolder);
		createTableTab(tabFolder);
		createConstraintTab(tabFolder);
		createIndexTab(tabFolder);
		createTriggerTab(tabFolder);
		createCommentTab(tabFolder);
		createEtcTab(tabFolder);
		// The developer tab exists only in development mode; updateFont and the runInUIThread font
		// step depend on its combos.
		if(Platform.inDevelopmentMode())
			createDevToolTab(tabFolder);
		tabFolder.setSelection(0);
	}

	/**
	 * Creates the bordered folder that fills the section horizontally and uses the parent's
	 * background.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		
		// 선택된 항목의 백그라운드 칼라를 수정한다.
		tabFolder.setSelectionBackground(
				new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		return tabFolder;
	}
	
	/**
	 * Builds the common tab: the owner prefix checkbox and a row of three radio buttons that
	 * together edit the one delimited-identifier enum.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		commonTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commonTabItem.setText(Messages.Table_Normal_DDLTab_Common);
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);
		
		useOwnerPrefixButton = new EcoreButtonFieldEditor(
				commonTabContents, SWT.CHECK, getCommandStack());
		// DDLRequestEditingSupport writes the checkbox's boolean straight into the bound
		// configuration feature.
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton
				.setText(Messages.Table_Normal_DDLTab_Common_UseOwnerPrefix);
		
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// Four columns fit the label and the three radio buttons on one row.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.Table_Normal_DDLTab_Common_DelimitedIdentifier + ": ");
		
		// Each of the three radio buttons binds to the same DelimitedIdentifier feature; its
		// editing support turns the enum into true only when the enum equals that button's
		// constant.
		useSquareBracketDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useSquareBracketDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {

					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						// Shows the button selected only for SQUARE_BRACKET; any other enum value
						// shows it unselected.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET)
							return true;
						return false;
					}

					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						// Only selection produces a command, setting SQUARE_BRACKET; deselection,
						// which happens when another radio is chosen, returns null, so the newly
						// selected button alone supplies the value.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.SQUARE_BRACKET);
						}
						return null;
					}
				});
		useSquareBracketDelimitedIdentifierButton.setInput(context
				.getConfiguration(), SQLServerForwardPackage.eINSTANCE
				.getForwardConfiguration_DelimitedIdentifier());
		useSquareBracketDelimitedIdentifierButton
				.setText(Messages.Table_Normal_DDLTab_Common_SquareBrackets);

		useDoubleQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useDoubleQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {

					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						// Same mapping as the square bracket button, for DOUBLE_QUOTATION.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION)
							return true;
						return false;
					}

					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						// Selecting sets DOUBLE_QUOTATION; deselection returns null and adds no
						// command.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.DOUBLE_QUOTATION);
						}
						return null;
					}
				});
		useDoubleQuotationDelimitedIdentifierButton.setInput(context
				.getConfiguration(), SQLServerForwardPackage.eINSTANCE
				.getForwardConfiguration_DelimitedIdentifier());
		useDoubleQuotationDelimitedIdentifierButton
				.setText(Messages.Table_Normal_DDLTab_Common_DoubleQuotation);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {

					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						// Same mapping, for NONE.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE)
							return true;
						return false;
					}

					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						// Selecting sets NONE; deselection returns null and adds no command.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.NONE);
						}
						return null;
					}
				});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton
				.setText(Messages.Table_Normal_DDLTab_Common_None);

		commonTabItem.setControl(commonTabContents);
	}
	
	/**
	 * Builds the table tab's checkboxes, each bound to one boolean feature of the configuration.
	 */
	private void createTableTab(CTabFolder tabFolder) {
		tableTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tableTabItem.setText(Messages.Table_Normal_DDLTab_Table);
		
		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		// With two columns the four checkboxes fill row by row: create table and physical
		// properties on the first row, drop table and user-defined type on the second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);
		
		createTableButton = new EcoreButtonFieldEditor(
				tableTabContents, SWT.CHECK, getCommandStack());
		createTableButton.setEditingSupport(new DDLRequestEditingSupport());
		createTableButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		createTableButton
				.setText(Messages.Table_Normal_DDLTab_Table_CrateTable);
		
		useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(
				tableTabContents, SWT.CHECK, getCommandStack());
		useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useTablePhysicalPropertiesButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
		useTablePhysicalPropertiesButton
				.setText(Messages.Table_Normal_DDLTab_Table_TableOptionFileGroup);
		
		dropTableButton = new EcoreButtonFieldEditor(
				tableTabContents, SWT.CHECK, getCommandStack());
		dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTableButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
		dropTableButton
				.setText(Messages.Table_Normal_DDLTab_Table_DropTable);
		
		useUserDefinedTypeButton = new EcoreButtonFieldEditor(
				tableTabContents, SWT.CHECK, getCommandStack());
		useUserDefinedTypeButton.setEditingSupport(new DDLRequestEditingSupport());
		useUserDefinedTypeButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseUserDefinedType());
		useUserDefinedTypeButton
				.setText(Messages.Table_Normal_DDLTab_Table_UseUserDefinedDataType);
		
		tableTabItem.setControl(tableTabContents);
	}
	
	/**
	 * Builds the constraint tab; every checkbox writes its boolean through
	 * DDLRequestEditingSupport.
	 */
	private void createConstraintTab(CTabFolder tabFolder) {
		constraintTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		constraintTabItem.setText(Messages.Table_Normal_DDLTab_Constraint);
		
		Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns place the primary key, foreign key and physical properties checkboxes on
		// the first row and the unique and check constraint checkboxes on the second.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		constraintTabContents.setLayout(layout);
		
		addPKConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addPKConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addPKConstraintButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		addPKConstraintButton
				.setText(Messages.Table_Normal_DDLTab_Constraint_CreatePrimaryKeyConstraint);
		
		addFKConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addFKConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addFKConstraintButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		addFKConstraintButton
				.setText(Messages.Table_Normal_DDLTab_Constraint_CreateForeignKeyConstraint);
		
		useConstraintPhysicalPropertiesButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		useConstraintPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useConstraintPhysicalPropertiesButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());
		useConstraintPhysicalPropertiesButton
				.setText(Messages.Table_Normal_DDLTab_Constraint_IndexOptionFileGroup);
		
		addUniqueConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addUniqueConstraintButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
		addUniqueConstraintButton
				.setText(Messages.Table_Normal_DDLTab_Constraint_CreateUniqueConstraint);
	
		addCheckConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addCheckConstraintButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
		addCheckConstraintButton
				.setText(Messages.Table_Normal_DDLTab_Constraint_CreateCheckConstraint);
		
		constraintTabItem.setControl(constraintTabContents);
	}
	
	/**
	 * Builds the index tab with create and drop options per index kind plus the physical
	 * properties switch.
	 */
	private void createIndexTab(CTabFolder tabFolder) {
		indexTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		indexTabItem.setText(Messages.Table_Normal_DDLTab_Index);
		
		Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
		// Four columns put the four create checkboxes on the first row, the four drop checkboxes
		// on the second and the physical properties checkbox alone on the third.
		GridLayout layout = new GridLayout(4, false);
		layout.horizontalSpacing = 10;
		indexTabContents.setLayout(layout);
		
		// 첫 줄
		createPKIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createPKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createPKIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryKeyIndex());
		createPKIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_CreatePrimaryKeyIndex);
		
		createFKIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createFKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createFKIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex());
		createFKIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_CreateForeignKeyIndex);
		
		createUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createUniqueIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		createUniqueIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_CreateUniqueIndex);

		createNonUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createNonUniqueIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		createNonUniqueIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_CreateNormalIndex);
		
		dropPKIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		dropPKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropPKIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyIndex());
		dropPKIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_DropPrimaryKeyIndex);
		
		dropFKIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		dropFKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropFKIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex());
		dropFKIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_DropForeignKeyIndex);
		
		dropUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
		dropUniqueIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_DropUniqueIndex);
		
		dropNonUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropNonUniqueIndexButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
		dropNonUniqueIndexButton
				.setText(Messages.Table_Normal_DDLTab_Index_DropNormalIndex);
		
		useIndexPhysicalPropertiesButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		useIndexPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useIndexPhysicalPropertiesButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties());
		useIndexPhysicalPropertiesButton
				.setText(Messages.Table_Normal_DDLTab_Index_IndexOptionFileGroup);
		
		indexTabItem.setControl(indexTabContents);
	}
	
	/**
	 * Builds the trigger tab; its tab item is kept only in a local variable, unlike the other
	 * tabs.
	 */
	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Table_Normal_DDLTab_Trigger);
		
		Composite triggerTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		triggerTabContents.setLayout(layout);
		
		{// 트리거
			createTriggerButton = new EcoreButtonFieldEditor(
					triggerTabContents, SWT.CHECK, getCommandStack());
			createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
			createTriggerButton.setInput(context.getConfiguration(),
					SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
			// The button text fills the Create_A message pattern with the trigger label; the drop
			// button below uses Drop_A the same way.
			createTriggerButton.setText(MessageFormat.format(Messages.Table_Normal_Create_A, Messages.Table_Normal_DDLTab_Trigger));

			dropTriggerButton = new EcoreButtonFieldEditor(
					triggerTabContents, SWT.CHECK, getCommandStack());
			dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
			dropTriggerButton.setInput(context.getConfiguration(),
					SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
			dropTriggerButton.setText(MessageFormat.format(Messages.Table_Normal_Drop_A, Messages.Table_Normal_DDLTab_Trigger));
		}

		tabItem.setControl(triggerTabContents);
	}
	
	/**
	 * Builds four radio buttons that all edit the multi-valued UserDefineProperties feature; each
	 * support reads one membership test and, when selected, rewrites the list so the button's own
	 * choice is the only comment-related value left.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(Messages.Table_Normal_DDLTab_Comment);
		
		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));
		
		createCommentButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton
				.setText(Messages.Table_Normal_DDLTab_Comment_CreateComment);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton
				.setText(Messages.Table_Normal_DDLTab_Comment_CreateCommentForLogicalName);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), SQLServerForwardPackage.eINSTANCE
				.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton
				.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton
				.setText(Messages.Table_Normal_DDLTab_Comment_IfThereIsNoComment_CreateUsingLogicalName);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton
				.setText(Messages.Table_Normal_DDLTab_Comment_NoComment);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		commentTabItem.setControl(commentTabContents);
	}
	
	/**
	 * Builds the tab with the single description option checkbox.
	 */
	private void createEtcTab(CTabFolder tabFolder) {
		etcTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		etcTabItem.setText(Messages.Table_Normal_DDLTab_Etc);
		
		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));
		
		showDescriptionButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.CHECK, commandStack);
		// Uses the library's DefaultEcoreEditingSupport instead of DDLRequestEditingSupport for
		// this feature.
		showDescriptionButton
				.setEditingSupport(new DefaultEcoreEditingSupport());
		showDescriptionButton
				.setText(Messages.Table_Normal_DDLTab_Etc_ShowComment);
		showDescriptionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		showDescriptionButton.setInput(context.getConfiguration(),
				SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_ShowLogicanNameToDescription());
		etcTabItem.setControl(commentTabContents);
	}
	
	/**
	 * Creates the read-only viewer whose highlighting comes from DDLConfigure with the SQL Server
	 * DDLScanner; it fills the remaining space below the options section.
	 */
	private void createDdlViewer(Composite parent) {
		sqlEditor = new SQLTextEditor(parent, SWT.V_SCROLL | SWT.H_SCROLL| SWT.BORDER | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner()));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Initial viewer font; setFont takes ownership, and it is later disposed by setFont or
		// dispose.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);//$NON-NLS-1$
		setFont(font);
	}
	
	/**
	 * Developer-only controls: font face and size combos that restyle the viewer, a debug toggle
	 * and a manual refresh button.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		devToolTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		devToolTabItem.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab);
		
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns hold the six controls of this tab in one row: font label, font combo, size
		// label, size combo, debug checkbox and refresh button.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_Font + ": ");
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// Items are the two header entries with the scalable and non-scalable font names after
		// each, built by getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_FontType);
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		// Picking a face, or pressing Enter, which arrives as default selection, rebuilds the
		// viewer font immediately.
		fontCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_FontSize + ": ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Preset sizes; the combo is editable, so typed text also reaches updateFont, which falls
		// back to 10 when it is not an integer.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
		fontSizeCombo.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_FontSizeValue);
		fontSizeCombo.setVisibleItemCount(20);
		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button debugButton = new Button(devToolContents, SWT.CHECK);
		debugButton.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_Debug);
		debugButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Stores the checkbox state in isDebug and requests a fresh DDL run.
				TableDdlPropertyTab.this.isDebug = debugButton.getSelection();
				update();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_Refresh);
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Schedules UpdateJob, which in development mode also reapplies the combo font.
				update();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		devToolTabItem.setControl(devToolContents);
	}
	
	/**
	 * Selection events are ignored; the tab works from getInput and model notifications only.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
	}

	/**
	 * Undoes configure's listener registrations, persists the options and releases the resources
	 * this tab created.
	 */
	@Override
	public void dispose() {
		// The instanceof test also covers a null input, so the inner null check never fails.
		if ((getInput() instanceof Table)) {
			Table table = (Table) getInput();
			if (table != null && table.eAdapters().contains(getRefresher())) {
				table.eAdapters().remove(getRefresher());
			}
		}

		// A null context means createContents never ran, so there are no listeners and no
		// configuration to save.
		if (context != null) {
			if (context.eAdapters().contains(getRefresher()))
				context.eAdapters().remove(getRefresher());
			if (context.getConfiguration() != null
					&& context.getConfiguration().eAdapters().contains(
							getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}

			// Persists the configuration so the next tab restores the same options through
			// createContext.
			saveRequest();
		}

		// Releases the font this tab owns; a font already disposed is skipped.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			// Nulling the field makes a second dispose call skip the toolkit.
			toolkit = null;
		}
	}
	
	/**
	 * Writes the context's configuration back to preferences; pairs with
	 * restoreTableFeatureConfiguration in createContext.
	 */
	private void saveRequest() {
		// 현재 생성 설정 정보를 환경설정에 저장한다.
		PropertyPagePreferenceManager.saveTableFeatureConfiguration(
				context.getConfiguration());
	}
	
	/**
	 * Editing support for plain feature bindings: reads the feature's current value and wraps any
	 * new value in a SetRequestCommand.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		/**
		 * The value is read with eGet and returned unchanged to the button editor.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
	}
	
	/**
	 * Command that sets one feature of an EObject; running it on the configuration fires a
	 * notification, which the refresher turns into a DDL update.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			super();
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.Table_ChangeCreateSetting);
		}

		/**
		 * execute and redo share one path, so running the command again reapplies the same value.
		 */
		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}
	}
	
	/**
	 * Lazily creates the stack the option buttons use; the first call, from the common tab,
	 * creates it.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if(commandStack == null)
			commandStack  = new CommandStack();
		return commandStack;
	}
	
	/**
	 * 편집할 수 있는 폰트 목록
	 * @return	확장 가능 폰트와 확장 불가능 폰트의 이름 배열
	 */
	private String[] getFontItems(){
		// Builds the combo item list: a scalable header, the scalable names, a non-scalable
		// header, then the non-scalable names; scalable [Arial, Tahoma] and non-scalable [Fixed]
		// yield five items.
		List<String> fontItems = new ArrayList<String>();
		
		fontItems.add(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_ExpandableFont);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.Table_Normal_DDLTab_InternalDeveloperModeTab_NonExpandableFont);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/**
	 * 현재 적용 할 수 있는 확장 가능(scalable) 폰트 목록을 반환한다.
	 * @return	중복이 제거된 scalable 폰트 이름 목록
	 */
	protected java.util.List<String> getScalableFontList() {
		// The list is built once and cached; later calls return the same list.
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();

			// getFontList with a null face and true returns every scalable FontData, often several
			// per face, one for each style.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {
				// The contains test keeps one entry per face name, so regular and bold entries for
				// one face produce a single name.
				if (!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}
		return scalableFontList;
	}

	/**
	 * 현재 적용 할 수 있는 확장 불가능(nonscalable) 폰트 목록을 반환한다.
	 * @return	중복이 제거된 nonscalable 폰트 이름 목록
	 */
	protected java.util.List<String> getNonScalableFontList() {
		// Same caching and de-duplication as the scalable list, over the non-scalable fonts.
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
	
	/**
	 * DDL 에서 COMMENT를 출력에 대한 편집 사용자 인터페이스
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * Selected when the list contains COMMENT, regardless of the other values.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;

			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.COMMENT);
		}

		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			// The assertions require a ForwardConfiguration owner and a Boolean value.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting removes LOGICAL_NAME and ALTERNATIVE_COMMENT and adds COMMENT as one
			// compound command, so the three choices stay exclusive; deselection returns null and
			// adds no command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands
						.add(new AddUserDefinePropertiesCommand(
								(ForwardConfiguration) owner,
								UserDefineProperties.COMMENT));

				return commands;
			}
			return null;
		}

	}

	/**
	 * DDL에 대한 논리명을 COMMENT에 등록시키도록 하는 편집사용자 인터페이스
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * Selected when the list contains LOGICAL_NAME.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;

			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.LOGICAL_NAME);
		}

		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting removes COMMENT and ALTERNATIVE_COMMENT, then adds LOGICAL_NAME, together
			// in one compound command.
			if (booleanValue) {
				CCompoundCommand compoundCommand = new CCompoundCommand();
				compoundCommand
						.add(new RemoveUserDefinePropertiesCommand(
								(ForwardConfiguration) owner,
								UserDefineProperties.COMMENT));
				compoundCommand.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				compoundCommand.add(new AddUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));

				return compoundCommand;
			}

			return null;
		}

	}
	
	/**
	 * COMMENT로 설명이 없을 경우 논리명을 대안으로 생성하는 설정을 하는 UI.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * Selected when the list contains ALTERNATIVE_COMMENT.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;

			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting removes COMMENT and LOGICAL_NAME, then adds ALTERNATIVE_COMMENT, in one
			// compound command.
			if (booleanValue) {
				CCompoundCommand compoundCommand = new CCompoundCommand();
				compoundCommand.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				compoundCommand.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				compoundCommand.add(new AddUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));

				return compoundCommand;
			}

			return null;
		}

	}

	/**
	 * DDL에 COMMENT를 생성하지 않도록 하는 편집 사용자 인터페이스.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * The "no comment" choice is derived rather than stored: it is selected only when none of
		 * the three comment values is in the list.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);

			ForwardConfiguration configuration = (ForwardConfiguration) owner;

			// The three membership tests are OR-ed: a list holding only ALTERNATIVE_COMMENT makes
			// containsComment true, so the button shows unselected; an empty list shows it
			// selected.
			boolean containsComment = configuration.getUserDefineProperties()
					.contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties()
					.contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties()
			.contains(UserDefineProperties.ALTERNATIVE_COMMENT);

			if (containsComment) {
				return false;
			}

			return true;
		}

		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);

			Boolean booleanValue = (Boolean) value;
			// Selecting removes all three comment values and adds nothing, leaving a list for
			// which getValue returns true; deselection returns null.
			if (booleanValue) {

				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));

				return commands;
			}
			return null;
		}

	}
}
