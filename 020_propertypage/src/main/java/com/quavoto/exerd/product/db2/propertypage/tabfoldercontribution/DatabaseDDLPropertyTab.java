/*
 * Shows a read-only preview of the DDL generated for the input database model, above which a
 * collapsible tab folder holds check boxes and radio buttons that edit the generation options.
 * create first builds a ForwardContext from saved preferences, the model and its containing
 * Document; createContents then makes the DDLGenerator, the option tabs and the SQL viewer. Each
 * option button edits the context's ForwardConfiguration through commands on a command stack owned
 * by this tab. One shared content adapter on the model, the context and the configuration
 * schedules UpdateJob, which regenerates the text on the UI thread. dispose detaches that adapter,
 * saves the configuration back to preferences and frees the font and toolkit.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.db2.forward.DDLScanner;
import com.quavoto.exerd.product.db2.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.db2.propertypage.preference.PropertyPagePreferenceManager;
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
 * Property tab whose input is a DatabaseModel; getInput is cast to that type in configure,
 * configureRequest and UpdateJob, so another input type would fail at those casts.
 */
public class DatabaseDDLPropertyTab extends PropertyTab {
	/**
	 * Tab captions, read once from Messages when the class loads.
	 */
	private static final String 공통 = Messages.공통;
	private static final String 데이터베이스 = Messages.데이터베이스;
	private static final String 사용자_정의_형식 = Messages.사용자_정의_데이터_형식;
	private static final String 코맨트 = Messages.코맨트;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;
	
	/**
	 * Read-only viewer for the generated DDL; created in createDDLViewer and filled only by
	 * UpdateJob.
	 */
	private SQLTextEditor sqlEditor;
	private DDLGenerator generator;
	/**
	 * Font currently applied to the viewer text; this tab owns it and disposes it when setFont
	 * replaces it or in dispose.
	 */
	private Font font;

	/**
	 * Schedules the first regeneration, then attaches the single refresher to the model, the
	 * context and its configuration, so any change to them schedules another; dispose removes it
	 * from the same three objects.
	 */
	protected void configure() {
		DatabaseModel databaseModel = (DatabaseModel) getInput();
		
		// First update.		
		update();

		// Registers content adapter for refreshing.
		databaseModel.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	/**
	 * The context is built before super.create because createContents and configure both
	 * dereference it.
	 */
	protected void create(Composite parent) {
		configureRequest();
		
		super.create(parent);
	}

	/**
	 * Creates a fresh ForwardContext and fills its model list with the input database model and
	 * the domain definition of the Document that contains it; this is the context the generator
	 * and the option editors are bound to.
	 */
	private void configureRequest() {
		context = createContext();
		DatabaseModel databaseModel = (DatabaseModel) getInput();
		Document document = (databaseModel).findContainer(Document.class);
		// Clearing first keeps the list to exactly these two entries, in this order.
		context.getModels().clear();
		context.setDocument(document);
		context.getModels().add(databaseModel);
		context.getModels().add(document.getConfiguration().getDomainDefinition());
	}

	/**
	 * Only schedules UpdateJob, so it can be called from model notifications or button handlers;
	 * the text itself changes later on the UI thread.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * One job instance reused for every refresh request instead of a new job per notification.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * UIJob that rebuilds the whole DDL text on the display thread, where the viewer widgets may
	 * be touched.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {super(Messages.DDL_갱신);}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			DatabaseModel database = (DatabaseModel) getInput();
			boolean available = database != null;
			// If the viewer's text widget is already disposed, for example when the tab closed
			// while a refresh was still scheduled, the job ends without touching it.
			if(sqlEditor != null &&
					sqlEditor.getSourceViewer().getTextWidget() != null &&
					sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
					
				return Status.OK_STATUS;				
			}
			
			if (available) {
				// A viewer may start without a document; one is created on first use before the
				// text is set.
				if(sqlEditor.getSourceViewer().getDocument() == null)
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				// generateWithSeparator builds the full script from the context, and set replaces
				// any earlier text.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			}
			else
				sqlEditor.getSourceViewer().getDocument().set("");
			
			
			// In development mode each refresh also reapplies the font chosen on the dev tool tab.
			if(Platform.inDevelopmentMode())
				updateFont();
				
			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Applies newFont to the viewer and takes ownership of it, disposing the font it replaces. The
	 * new font is set on the widget before the old one is disposed, so the widget never holds a
	 * disposed font. Passing the font already in use returns early, which keeps it from being
	 * disposed.
	 */
	public void setFont(Font newFont) {
		if(font == newFont)
			return;
		
		Font oldFont = font;
		
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		
		font = newFont;

		if(oldFont != null && !oldFont.isDisposed())
			oldFont.dispose();		
	}
	
	/**
	 * Builds a new font from the dev tool combos and hands it to setFont, which disposes the
	 * previous one. Returns when either combo is missing or disposed; the combos exist only in
	 * development mode. A size that does not parse, such as "abc" or an empty field, falls back to
	 * 10 points, while " 12 " is trimmed and gives 12.
	 */
	private void updateFont() {
		if(fontCombo == null || fontCombo.isDisposed())
			return;
		if(fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;
		
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		// A new Font is allocated on every call; setFont releases it once a later one replaces it.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Single adapter instance, so dispose can find and remove exactly the object that configure
	 * added.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Created once on first use. Every notification from the observed objects, whatever feature
	 * changed, schedules a regeneration.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null)
			refresher = new TracableEContentAdapter("속성 대화상자: 데이터베이스 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		
		return refresher;
	}

	/**
	 * The generator is created first because it is bound to context; then the option section, then
	 * the viewer below it, in that layout order.
	 */
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		
		createTabs(parent);
		createDDLViewer(parent);
	}

	/**
	 * Creates the generator only once and binds it to the context passed in; a later call keeps
	 * the existing generator bound to the context it first received.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	/**
	 * Starts from the configuration saved in preferences, so option choices carry over between
	 * openings; dispose writes it back through saveRequest.
	 */
	private ForwardContext createContext() {
		ForwardContext context = DB2ForwardFactory.eINSTANCE.createForwardContext();
		
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreDatabaseFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		context.setConfiguration(configuration);

		return context;
	}

	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private FormToolkit toolkit;
	/**
	 * Generation context shared by the generator, the option editors and the refresher;
	 * configureRequest replaces it on each create call.
	 */
	private ForwardContext context;

	/**
	 * Builds the collapsible section and its tab folder, then adds the common, database, user
	 * defined type and comment tabs, plus the dev tool tab in development mode only;
	 * setSelection(0) opens the first.
	 */
	private void createTabs(Composite parent) {
		// The guard creates the section only once, but the tabs below are added on every call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, ExpandableComposite.TWISTIE | 
					ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR);
			tabFolderContainer.setText(Messages.생성_옵션_설정);
			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData);

			tabFolder = createTabFolder(tabFolderContainer);
			// setClient lets the twistie collapse and expand the folder together with the section.
			tabFolderContainer.setClient(tabFolder);
		}

		createCommonTab(tabFolder);
		createDatabaseTab(tabFolder);
		createUserDefinedTypeTab(tabFolder);
		createCommentTab(tabFolder);
		
		if(Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// Runs after all tabs exist because it disables buttons created by the database, user
		// defined type and comment tabs.
		disableUnsupportedProperties();
		
		tabFolder.setSelection(0);
	}

	/**
	 * The folder fills the section width and takes the section's background; the selected tab gets
	 * a vertical gradient that reaches yellow at 5 percent of its height and orange at 100
	 * percent.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);

		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);

		return tabFolder;
	}
	
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useDoubleQuotationDelimitedIdentifierButton;
	
	/**
	 * Common tab: a check box bound to UseOwnerPrefix and two radio buttons that both edit the
	 * single DelimitedIdentifier feature. Each radio maps its boolean state to one enum value, so
	 * the pair acts as a choice between DOUBLE_QUOTATION and NONE.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);
		
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);

		// DDLRequestEditingSupport writes the check box's boolean straight into UseOwnerPrefix.
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.이름_앞에_소유자_표시);
		
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.구분_기호 + ": ");
		
		useDoubleQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// getValue reports selected only when the enum equals DOUBLE_QUOTATION; any other value
		// leaves this radio clear.
		useDoubleQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION)
					return true;
				else
					return false;
			}
			// A true value sets the enum to DOUBLE_QUOTATION; a false one, as when the other radio
			// takes the selection, yields null and adds no command. Example: picking the NONE
			// radio gives false here and true in the NONE editor, whose command alone changes the
			// feature.
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				else {
					return null;
				}
			}
		});
		useDoubleQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useDoubleQuotationDelimitedIdentifierButton.setText(Messages.따옴표);
		
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Mirror of the editor above for DelimitedIdentifier.NONE.
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE)
					return true;
				else
					return false;
			}
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				else {
					return null;
				}
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
		
		tabItem.setControl(commonTabContents);		
	}

	private EcoreButtonFieldEditor createDatabaseButton;
	private EcoreButtonFieldEditor dropDatabaseButton;

	/**
	 * Database tab: check boxes for CreateDatabase and DropDatabase; disableUnsupportedProperties
	 * later forces both to false and disables them.
	 */
	private void createDatabaseTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(데이터베이스);

		Composite databaseTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 10;
		databaseTabContents.setLayout(layout);

		createDatabaseButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		createDatabaseButton.setEditingSupport(new DDLRequestEditingSupport());
		createDatabaseButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateDatabase());
		createDatabaseButton.setText(Messages.데이터베이스_생성);

		dropDatabaseButton = new EcoreButtonFieldEditor(databaseTabContents, SWT.CHECK, getCommandStack());
		dropDatabaseButton.setEditingSupport(new DDLRequestEditingSupport());
		dropDatabaseButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropDatabase());
		dropDatabaseButton.setText(Messages.데이터베이스_삭제);

		tabItem.setControl(databaseTabContents);
	}

	private EcoreButtonFieldEditor createUserDefinedTypeButton;
	private EcoreButtonFieldEditor dropUserDefinedTypeButton;

	/**
	 * User defined type tab: check boxes for CreateUserDefinedType and DropUserDefinedType, also
	 * forced off and disabled by disableUnsupportedProperties.
	 */
	private void createUserDefinedTypeTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(사용자_정의_형식);

		Composite userDefinedTypeTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 10;
		userDefinedTypeTabContents.setLayout(layout);

		createUserDefinedTypeButton = new EcoreButtonFieldEditor(userDefinedTypeTabContents, SWT.CHECK, getCommandStack());
		createUserDefinedTypeButton.setEditingSupport(new DDLRequestEditingSupport());
		createUserDefinedTypeButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDefinedType());
		createUserDefinedTypeButton.setText(Messages.사용자_정의_데이터_형식_생성);

		dropUserDefinedTypeButton = new EcoreButtonFieldEditor(userDefinedTypeTabContents, SWT.CHECK, getCommandStack());
		dropUserDefinedTypeButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUserDefinedTypeButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDefinedType());
		dropUserDefinedTypeButton.setText(Messages.사용자_정의_데이터_형식_삭제);

		tabItem.setControl(userDefinedTypeTabContents);
	}

	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	/**
	 * Comment tab: four radios that all edit the configuration's UserDefineProperties list. Each
	 * editing support turns a selection into a compound of remove and add commands that keeps the
	 * chosen kind among COMMENT, LOGICAL_NAME and ALTERNATIVE_COMMENT and removes the others.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(코맨트);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// Reads the commandStack field directly rather than through getCommandStack; it is already
		// set here because createCommonTab, which runs earlier in createTabs, called
		// getCommandStack.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.코맨트_생성);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), DB2ForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		tabItem.setControl(commentTabContents);
	}

	/**
	 * The syntax scanner is built for the product registered under the document's product id, so
	 * highlighting follows that product. The viewer is read-only and fills the remaining space;
	 * its first font, Courier New at 10 points, matches the defaults shown by the dev tool combos.
	 */
	private void createDDLViewer(Composite parent) {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);		
		setFont(font);
	}
	
	/**
	 * Created only in development mode; updateFont treats null or disposed combos as nothing to
	 * do.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;
	
	/**
	 * Development mode tab with a font name combo, a size combo and a refresh button. Selecting or
	 * confirming a value in either combo calls updateFont; the button calls update to regenerate
	 * the text.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		// 글꼴.
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴 + ": ");
		
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The items include two header entries from getFontItems besides real font names.
		fontCombo.setItems(getFontItems());
		
		// Defaults match the font that createDDLViewer applies.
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
				// Pressing Enter in the combo is handled like a selection.
				widgetSelected(e);
			}
		});

		// 크기.
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.크기 + ": ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// The combo is not read-only, so any typed size is allowed too; updateFont parses whatever
		// text it holds.
		fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"});
		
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
		refreshButton.setText(Messages.새로_고침);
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
	 * Forces every database and user defined type flag off and empties UserDefineProperties on the
	 * configuration restored from preferences, then disables the matching buttons. These setters
	 * act directly on the model, not through the command stack. Because this cleared configuration
	 * is what saveRequest stores, the saved preferences lose these values too.
	 */
	private void disableUnsupportedProperties() {
		context.getConfiguration().setCreateDatabase(false);
		context.getConfiguration().setDropDatabase(false);
		context.getConfiguration().setCreateUserDefinedType(false);
		context.getConfiguration().setDropUserDefinedType(false);
		context.getConfiguration().getUserDefineProperties().clear();

		// 구현 전에는 비활성화 합니다.
		createDatabaseButton.setEnabled(false);
		dropDatabaseButton.setEnabled(false);
		createUserDefinedTypeButton.setEnabled(false);
		dropUserDefinedTypeButton.setEnabled(false);

		createCommentButton.setEnabled(false);
		createLogicalNameButton.setEnabled(false);
		createAlternativeCommentButton.setEnabled(false);
		createNoCommentButton.setEnabled(false);
	}

	/**
	 * Selection changes are ignored; refreshes come only from model notifications and the refresh
	 * button.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}

	/**
	 * Removes the refresher from each object it was added to, checking contains first so a tab
	 * that never ran configure disposes without error, then saves the options and releases the
	 * viewer font and the form toolkit.
	 */
	public void dispose() {
		if (getInput() instanceof DatabaseModel) {
			DatabaseModel database = (DatabaseModel) getInput();
			if (database != null && database.eAdapters().contains(getRefresher()))
				database.eAdapters().remove(getRefresher());
		}

		if (context != null) {
			if (context.eAdapters().contains(getRefresher()))
				context.eAdapters().remove(getRefresher());
			if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher()))
				context.getConfiguration().eAdapters().remove(getRefresher());
			
			// Saving happens only when a context was built, since the configuration lives inside
			// it.
			saveRequest();
		}

		if(font != null && !font.isDisposed())
			font.dispose();
		if (toolkit != null) {
			toolkit.dispose();
			// Cleared so that a second dispose call skips the toolkit.
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveDatabaseFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Editing support for plain features: the value shown is the feature's current value, and a
	 * change becomes a SetRequestCommand carrying the new value unchanged.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
	}

	/**
	 * Command that assigns one value to one feature of an EObject; execute and redo both perform
	 * that assignment.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.DDL_생성_설정_변경);
		}

		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}
	}

	private CommandStack commandStack;

	/**
	 * Created on first request and shared by every option editor of this tab, so their edits run
	 * on a stack this tab owns.
	 */
	protected CommandStack getCommandStack() {
		if (commandStack == null)
			commandStack = new CommandStack();

		return commandStack;
	}
	
	/**
	 * Combo items in four blocks: a header from Messages, the scalable face names, a second
	 * header, then the non-scalable face names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[0]);
	}
	
	private List<String> scalableFontList;
	

	/**
	 * Collects scalable font names from the default display once and caches them. getFontList can
	 * return several FontData with the same name, so names are de-duplicated with contains in
	 * first-seen order; two entries named "Arial" give one item.
	 */
	protected List<String> getScalableFontList() {
		if(scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
		
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for(FontData fontData: fontDatas) {
				if(scalableFontList.contains(fontData.getName()))
					continue;
				
				scalableFontList.add(fontData.getName());
			}
		}
		
		return scalableFontList;
	}

	private List<String> nonScalableFontList;
	
	/**
	 * Same as getScalableFontList for fonts that are not scalable, cached in its own list.
	 */
	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
		
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for(FontData fontData: fontDatas) {
				if(nonScalableFontList.contains(fontData.getName()))
					continue;
				
				nonScalableFontList.add(fontData.getName());
			}
		}
		
		return nonScalableFontList;
	}

	/**
	 * Radio support for COMMENT: shown selected when the list contains COMMENT. Selecting it
	 * removes LOGICAL_NAME and ALTERNATIVE_COMMENT before adding COMMENT, so COMMENT is the only
	 * comment kind left; deselection returns null and changes nothing.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));

				return commands;
			} else
				return null;
		}

	}

	/**
	 * Same pattern for LOGICAL_NAME: removes COMMENT and ALTERNATIVE_COMMENT, then adds
	 * LOGICAL_NAME.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));

				return commands;
			} else
				return null;
		}

	}

	/**
	 * Same pattern for ALTERNATIVE_COMMENT: removes COMMENT and LOGICAL_NAME, then adds
	 * ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));

				return commands;
			} else
				return null;
		}

	}

	/**
	 * Selected only when none of the three comment kinds is in the list. Selecting it removes all
	 * three, which makes its own getValue return true.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;

			// Example: a list holding only LOGICAL_NAME makes containsComment true, so getValue
			// returns false.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

			if (containsComment)
				return false;
			else
				return true;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));

				return commands;
			} else
				return null;
		}
	}
}
