/*
 * Shows, for one table, a live preview of the PostgreSQL DDL generated for it, plus tabs of check
 * boxes and radio buttons that choose which statements the generator emits. create() builds a
 * ForwardContext before delegating to the superclass. That context's configuration is restored
 * from preferences and its model list holds only the input table. createContents then binds a
 * DDLGenerator to that context, builds the option tabs and adds a read-only SQL viewer. Each
 * option control writes into the shared configuration through a SetRequestCommand on this tab's
 * own CommandStack, and one content adapter on the table, context and configuration turns every
 * change into a UIJob that regenerates the text. dispose detaches that adapter, saves the
 * configuration back to preferences and frees the viewer font and form toolkit.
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
import com.quavoto.exerd.model.exerd.Table;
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

/**
 * 테이블 EcoreObject에서 DDL 생성을 요청하는 속성 탭 구현.
 * 
 */
@SuppressWarnings({ "restriction", "deprecation" })
public class TableDDLPropertyTab extends PropertyTab {

	// Trigger tab title, kept as a literal rather than a message key; it is also fed into the
	// trigger check box labels through MessageFormat.
	@SuppressWarnings("nls")
	private static final String TRIGGER = "트리거";

	// Titles of the other tabs, taken from the message bundle; DEVELOP_MOD titles the tab that
	// exists only in development mode.
	private static final String COMMON = Messages.TableDDLPropertyTab_0;
	private static final String TABLE = Messages.TableDDLPropertyTab_1;
	private static final String CONSTRAINT = Messages.TableDDLPropertyTab_2;
	private static final String INDEX = Messages.TableDDLPropertyTab_3;
	private static final String PHYSICAL_PROPERTY = Messages.TableDDLPropertyTab_4;
	private static final String COMMENT = Messages.TableDDLPropertyTab_5;
	private static final String DEVELOP_MOD = Messages.TableDDLPropertyTab_6;
	// Read-only viewer for the generated DDL. It is created by createDDLViewer, so UpdateJob and
	// setFont must not run before createContents.
	private SQLTextEditor sqlEditor;

	// Created once in createDDLGenerator and bound to the context; every refresh calls
	// generateWithSeparator on it.
	private DDLGenerator generator;

	// Font currently applied to the viewer. This tab owns it: setFont disposes it when it is
	// replaced, and dispose frees the last one.
	private Font font;

	// Fills the viewer once and then attaches the single refresher adapter, so later edits to the
	// table or to the generation options trigger a regeneration.
	protected void configure() {
		Table table = (Table) getInput();
		// Only schedules the job, so the text appears on a later UI event loop pass rather than
		// inside this call.
		update();
		// The same adapter instance goes on all three objects; dispose removes it by identity, so
		// it must always come from getRefresher().
		table.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	// The context has to exist before the superclass builds the UI, because the tab controls bind
	// to context.getConfiguration() and the viewer reads context.getDocument().
	@Override
	protected void create(Composite parent) {
		configureRequest();
		super.create(parent);
	}

	// Creates a new context on each call. It then makes the input table the only model and gives
	// the context the table's enclosing Document, which the viewer later needs for the product id.
	private void configureRequest() {
		context = createContext();
		// Clears the model list so that only this table is sent to the generator, even if the new
		// context already holds models.
		context.getModels().clear();

		Table table = (Table) getInput();
		// Walks up the containment tree to the owning Document. createDDLViewer dereferences the
		// document, so the table must sit inside one.
		Document document = table.findContainer(Document.class);
		context.setDocument(document);
		context.getModels().add(table);
	}

	// Every refresh request, whether from the adapter, the refresh button or configure, goes
	// through this one job instance.
	private void update() {
		updateJob.schedule();
	}

	// One reusable UIJob; scheduling it again while it is pending does not queue a second run, so
	// bursts of notifications collapse into few regenerations.
	private UpdateJob updateJob = new UpdateJob();

	// Created lazily by getRefresher and shared by every object the tab observes.
	private TracableEContentAdapter refresher;

	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	// Holds the configuration that every option control edits and that the generator reads. It is
	// replaced by each call to configureRequest.
	private ForwardContext context;
	private EcoreButtonFieldEditor dropTriggerButton;

	private EcoreButtonFieldEditor createTriggerButton;

	private EcoreButtonFieldEditor useOwnerPrefixButton;

	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;

	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;

	private EcoreButtonFieldEditor createTableButton;

	private EcoreButtonFieldEditor dropTableButton;

	@SuppressWarnings("unused")
	private EcoreButtonFieldEditor useUserDefinedTypeButton;

	private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;

	private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;

	private EcoreButtonFieldEditor addForeignKeyConstraintButton;

	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;

	private EcoreButtonFieldEditor addCheckConstraintButton;

	private EcoreButtonFieldEditor dropCheckConstraintButton;

	private EcoreButtonFieldEditor dropUniqueConstraintButton;

	private EcoreButtonFieldEditor addUniqueConstraintButton;

	private EcoreButtonFieldEditor addExclusionConstraintButton;

	private EcoreButtonFieldEditor dropExclusionConstraintButton;

	private EcoreButtonFieldEditor createUniqueIndexButton;

	private EcoreButtonFieldEditor createNonUniqueIndexButton;

	private EcoreButtonFieldEditor dropUniqueIndexButton;

	private EcoreButtonFieldEditor dropNonUniqueIndexButton;

	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;

	private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;

	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;

	private EcoreButtonFieldEditor createCommentButton;

	private EcoreButtonFieldEditor createLogicalNameButton;

	private EcoreButtonFieldEditor createAlternativeCommentButton;

	private EcoreButtonFieldEditor createNoCommentButton;

	// The two font combos and their font name lists exist only when the development mode tab is
	// built; otherwise they stay null and updateFont does nothing.
	private Combo fontCombo;

	private Combo fontSizeCombo;

	// A stack private to this tab, created on first use by getCommandStack, so option toggles are
	// executed here and not on any editor's stack.
	private CommandStack commandStack;

	private List<String> scalableFontList;

	private List<String> nonScalableFontList;

	// Rebuilds the viewer text on the UI thread from the current table and configuration.
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.TableDDLPropertyTab_7);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// A null input blanks the viewer instead of running the generator.
			Table table = (Table) TableDDLPropertyTab.this.getInput();
			boolean available = table != null;
			// If the viewer's text widget has already been disposed, for example when the job runs
			// after the tab has closed, the job ends quietly without touching it.
			if (sqlEditor != null
					&& sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget()
							.isDisposed()) {
				return Status.OK_STATUS;
			}
			if (available) {
				// Gives the source viewer an empty JFace document on the first run so the text can
				// be set.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(
							new org.eclipse.jface.text.Document());
				}
				sqlEditor.getSourceViewer().getDocument()
						.set(generator.generateWithSeparator());
			} else {
				// With no table there is nothing to generate, so the text is cleared.
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			// In development mode each refresh also reapplies the font chosen in the dev tool
			// combos.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}
	}

	/**
	 * 폰트를 설정한다.
	 * 
	 * @param newFont
	 *            설정할 폰트
	 */
	public void setFont(Font newFont) {
		// Same instance means nothing to do. Without this check the code below would dispose the
		// font it had just installed.
		if (font == newFont) {
			return;
		}
		Font oldFont = font;
		// The widget switches to the new font first and the field is updated next; only then is
		// the old font disposed, so the widget never holds a disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		/* first update the current font field */
		font = newFont;
		/*
		 * then dispose the old font and return to the prior method if that
		 * method is called inside setFont()
		 */
		if (oldFont != null && !oldFont.isDisposed()) {
			// Frees the font the widget used before. Callers pass a newly created font each time,
			// so this tab owns and disposes every font it installs.
			oldFont.dispose();
		}
	}

	// Builds a font from the two dev tool combos and installs it. It is reached from UpdateJob in
	// development mode and from the combos' listeners.
	private void updateFont() {
		// Outside development mode the combos are never created, so this returns at once; it also
		// protects against combos already disposed.
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}
		// Any text that is not an integer falls back to 10; for example "abc" or an empty field
		// gives a 10 point font.
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		// Creates a new Font on every call; setFont takes ownership and disposes whichever font it
		// replaces.
		Font font = new Font(Display.getDefault(),
				fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}

	// Lazily creates the single adapter. Returning the same instance keeps the contains and remove
	// checks in dispose working.
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			// Any notification from an observed object, whatever its feature, simply schedules a
			// full regeneration.
			refresher = new TracableEContentAdapter(
					"속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
						@Override
						public void notifyChanged(Notification notification) {
							update();
						}
					};
		}
		return refresher;
	}

	// Order matters: the generator is created first, then the option tabs, then the viewer. The
	// viewer is added to the parent after the tab section, so it sits below it.
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	// Creates the generator only once and binds it to the context passed in at that time.
	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	// Builds a new context whose configuration is restored from the table DDL preferences and
	// named from the message bundle. saveRequest writes it back on dispose, so the options carry
	// over between openings.
	private ForwardContext createContext() {
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE
				.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager
				.restoreTableFeatureConfiguration();
		configuration.setName(Messages.TableDDLPropertyTab_8);
		context.setConfiguration(configuration);
		return context;
	}

	// The section and tab folder are created only the first time, while the tab items are added on
	// every call. The tabs appear in this order: common, table, constraint, index, trigger,
	// physical property, comment, and in development mode a dev tool tab.
	private void createTabs(Composite parent) {
		// The FormToolkit created here also owns the section; dispose releases it.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit
					.createSection(parent, Section.TITLE_BAR
							| Section.EXPANDED | Section.TWISTIE);

			tabFolderContainer.setText(Messages.TableDDLPropertyTab_9);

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
		createTableTab(tabFolder);
		createConstraintTab(tabFolder);
		createIndexTab(tabFolder);
		createTriggerTab(tabFolder);
		createPhysicalPropertyTab(tabFolder);
		createCommentTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		// Opens on the first tab, the common tab.
		tabFolder.setSelection(0);
	}

	// Adds one column with two check boxes, create trigger and drop trigger, each bound to its own
	// boolean flag on the configuration.
	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(TRIGGER); // "트리거"

		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;

		tableTabContents.setLayout(layout);

		// Like most option controls, this uses DDLRequestEditingSupport, so a click runs a
		// SetRequestCommand that sets the flag and through the refresher regenerates the DDL.
		createTriggerButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		createTriggerButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_CreateTrigger());
		createTriggerButton
				.setText(MessageFormat.format("{0} 생성", TRIGGER)); //$NON-NLS-1$

		dropTriggerButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTriggerButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DropTrigger());
		dropTriggerButton.setText(MessageFormat.format("{0} 삭제", TRIGGER)); //$NON-NLS-1$

		tabItem.setControl(tableTabContents);
	}

	// Builds a bordered CTabFolder that spans the width and takes its parent's background, with a
	// gradient behind the selected tab.
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// With SWT's gradient rules there are two percentages for three colors. The selected tab
		// runs from white at 0 percent to yellow at 5 percent and orange at 100 percent, drawn
		// vertically because of the true flag.
		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange },
				new int[] { 5, 100 }, true);
		return tabFolder;
	}

	// Holds the owner prefix check box and a row of radio buttons that choose how identifiers are
	// delimited.
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(COMMON);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);

		commonTabContents.setLayout(layout);
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents,
				SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.TableDDLPropertyTab_10);

		// Four columns, of which three are used: the label and the two radio buttons share one
		// row.
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.TableDDLPropertyTab_11);
		
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		// Maps the enum-valued DelimitedIdentifier feature onto a boolean radio button. The button
		// reads as selected only when the value is DOUBLE_QUOTES, and selecting it writes
		// DOUBLE_QUOTES.
		useBackQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
							return true;
						} else {
							return false;
						}
					}

					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						// When a radio button is cleared because its partner was picked, value is
						// false and no command is produced. Only the newly selected button writes
						// the enum, so the feature is set once per switch.
						Boolean booleanValue = (Boolean) value;
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.DOUBLE_QUOTES);
						}
						return null;
					}
				});
		useBackQuotationDelimitedIdentifierButton.setInput(
				context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.TableDDLPropertyTab_12);
		
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		// Mirror of the editing support above for DelimitedIdentifier.NONE; between them, the two
		// radio buttons cover the two enum values used here.
		useNoneDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
							return true;
						} else {
							return false;
						}
					}

					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.NONE);
						}
						return null;
					}
				});
		useNoneDelimitedIdentifierButton.setInput(
				context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.TableDDLPropertyTab_13);
		tabItem.setControl(commonTabContents);
	}

	// A single column with create table and drop table check boxes bound to their configuration
	// flags.
	private void createTableTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(TABLE);

		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;

		tableTabContents.setLayout(layout);

		createTableButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		createTableButton.setEditingSupport(new DDLRequestEditingSupport());
		createTableButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_CreateTable());
		createTableButton.setText(Messages.TableDDLPropertyTab_14);

		dropTableButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTableButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DropTable());
		dropTableButton.setText(Messages.TableDDLPropertyTab_15);

		tabItem.setControl(tableTabContents);
	}

	// Ten constraint check boxes, each bound to its own boolean configuration flag through
	// DDLRequestEditingSupport.
	private void createConstraintTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(CONSTRAINT);

		Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
		// Five columns put the five add options on the first row, in the order primary key,
		// unique, foreign key, check, exclusion. The five drop options follow on the second row in
		// the same order, so creation order sets the grid.
		GridLayout layout = new GridLayout(5, false);
		layout.horizontalSpacing = 20;

		constraintTabContents.setLayout(layout);

		addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addPrimaryKeyConstraintButton
				.setEditingSupport(new DDLRequestEditingSupport());

		addPrimaryKeyConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_AddPrimaryKeyConstraint());
		addPrimaryKeyConstraintButton.setText(Messages.TableDDLPropertyTab_16);
		addUniqueConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addUniqueConstraintButton
				.setInput(context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_AddUniqueConstraint());
		addUniqueConstraintButton.setText(Messages.TableDDLPropertyTab_17);

		addForeignKeyConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addForeignKeyConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_AddForeignKeyConstraint());
		addForeignKeyConstraintButton.setText(Messages.TableDDLPropertyTab_18);

		addCheckConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addCheckConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_AddCheckConstraint());
		addCheckConstraintButton.setText(Messages.TableDDLPropertyTab_19);

		addExclusionConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		addExclusionConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addExclusionConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_AddExclusionConstraint());
		addExclusionConstraintButton.setText(Messages.TableDDLPropertyTab_20);

		// The drop buttons start here, so they wrap to the second grid row under their add
		// counterparts.
		dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		dropPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropPrimaryKeyConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropPrimaryKeyConstraint());
		dropPrimaryKeyConstraintButton
				.setText(Messages.TableDDLPropertyTab_21);
		dropUniqueConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		dropUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropUniqueConstraint());
		dropUniqueConstraintButton.setText(Messages.TableDDLPropertyTab_22);
		dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		dropForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropForeignKeyConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropForeignKeyConstraint());
		dropForeignKeyConstraintButton
				.setText(Messages.TableDDLPropertyTab_23);

		dropCheckConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		dropCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropCheckConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropCheckConstraint());
		dropCheckConstraintButton.setText(Messages.TableDDLPropertyTab_24);

		dropExclusionConstraintButton = new EcoreButtonFieldEditor(
				constraintTabContents, SWT.CHECK, getCommandStack());
		dropExclusionConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropExclusionConstraintButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropExclusionConstraint());
		dropExclusionConstraintButton
				.setText(Messages.TableDDLPropertyTab_25);
		tabItem.setControl(constraintTabContents);
	}

	// Index options in a two column grid: create unique and create non-unique on the first row,
	// drop unique and drop non-unique on the second.
	private void createIndexTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(INDEX);

		Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;

		indexTabContents.setLayout(layout);
		createUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createUniqueIndexButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_CreateUniqueIndex());
		createUniqueIndexButton.setText(Messages.TableDDLPropertyTab_26);
		createNonUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createNonUniqueIndexButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_CreateNonUniqueIndex());
		createNonUniqueIndexButton.setText(Messages.TableDDLPropertyTab_27);

		dropUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents,
				SWT.CHECK, getCommandStack());
		dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueIndexButton
				.setInput(context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropUniqueIndex());
		dropUniqueIndexButton.setText(Messages.TableDDLPropertyTab_28);
		dropNonUniqueIndexButton = new EcoreButtonFieldEditor(
				indexTabContents, SWT.CHECK, getCommandStack());
		dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropNonUniqueIndexButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropNonUniqueIndex());
		dropNonUniqueIndexButton
				.setText(Messages.TableDDLPropertyTab_29);

		tabItem.setControl(indexTabContents);
	}

	// Three check boxes in one row of three columns, turning physical properties on or off for
	// tables, constraints and indexes.
	private void createPhysicalPropertyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(PHYSICAL_PROPERTY);

		Composite physicalPropertyTabContents = new Composite(tabFolder,
				SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;

		physicalPropertyTabContents.setLayout(layout);
		useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(
				physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useTablePhysicalPropertiesButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_UseTablePhysicalProperties());

		useTablePhysicalPropertiesButton
				.setText(Messages.TableDDLPropertyTab_30);

		useConstraintPhysicalPropertiesButton = new EcoreButtonFieldEditor(
				physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useConstraintPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useConstraintPhysicalPropertiesButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_UseConstraintPhysicalProperties());
		useConstraintPhysicalPropertiesButton
				.setText(Messages.TableDDLPropertyTab_31);

		useIndexPhysicalPropertiesButton = new EcoreButtonFieldEditor(
				physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useIndexPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useIndexPhysicalPropertiesButton
				.setInput(
						context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_UseIndexPhysicalProperties());
		useIndexPhysicalPropertiesButton
				.setText(Messages.TableDDLPropertyTab_32);

		tabItem.setControl(physicalPropertyTabContents);
	}

	// Four radio buttons in a two by two grid, all bound to the same UserDefineProperties feature.
	// Each uses its own editing support class to read and write that feature for its choice.
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(COMMENT);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// Reads the commandStack field directly rather than calling getCommandStack(). It is
		// non-null here only because the tabs built earlier have already called getCommandStack(),
		// so this tab must stay after them.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, this.commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.TableDDLPropertyTab_33);
		createCommentButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton
				.setInput(context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, this.commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.TableDDLPropertyTab_34);
		createLogicalNameButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton
				.setInput(context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, this.commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.TableDDLPropertyTab_35);
		createAlternativeCommentButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(
				context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_UserDefineProperties());
		
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, this.commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.TableDDLPropertyTab_36);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		tabItem.setControl(commentTabContents);
	}

	// Creates the read-only SQL viewer that UpdateJob fills and installs its starting font.
	private void createDDLViewer(Composite parent) {

		// Needs the document set in configureRequest; the product found from its id drives the
		// DDLScanner used for syntax coloring.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument()
				.getProductId());
		// Read-only with both scroll bars; it is added after the tab section and fills the rest of
		// the parent.
		sqlEditor = new SQLTextEditor(parent, SWT.V_SCROLL | SWT.H_SCROLL
				| SWT.BORDER | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(
				product)));

		sqlEditor.getControl().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		// Courier New at 10 points matches the dev tool combos' starting values, so the first
		// updateFont in development mode builds the same font again.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		this.setFont(font);
	}

	// Development mode only. It adds a font name combo, a size combo and a refresh button to
	// preview the viewer in other fonts.
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(DEVELOP_MOD);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns hold five controls (two labels, two combos, one button), so all of them sit
		// on a single row.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴"); //$NON-NLS-1$
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list holds two header entries, each followed by font names, scalable first and then
		// non-scalable; getFontItems builds it.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;

		fontCombo.setLayoutData(layoutData);
		// Both picking an item and pressing Enter in the combo rebuild the font right away,
		// without waiting for a DDL refresh.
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
		fontSizeLabel.setText("크기"); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Preset point sizes. The combo is editable, so updateFont also has to handle typed text,
		// falling back to 10 when it does not parse.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11",
				"12", "13", "14", "18", "24", "36", });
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

		// Forces a regeneration through the same job the refresher uses.
		Button refreshButton = new Button(devToolContents, SWT.FLAT
				| SWT.PUSH);
		refreshButton.setText(Messages.TableDDLPropertyTab_39);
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

	// Selection changes have no effect; the tab reacts only to model notifications through the
	// refresher.
	public void selectionChanged(SelectionChangedEvent event) {
	}

	// Undoes configure and create: detaches the refresher from every object it was added to, saves
	// the options and frees the resources this tab owns.
	@Override
	public void dispose() {
		if (getInput() instanceof Table) {
			Table table = (Table) getInput();
			// The instanceof check already excludes null. The contains test makes removal harmless
			// when configure never ran.
			if (table != null && table.eAdapters().contains(getRefresher())) {
				table.eAdapters().remove(getRefresher());
			}
		}
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if (context.getConfiguration() != null
					&& context.getConfiguration().eAdapters()
							.contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			// Saving happens only when a context exists, so options changed in this tab are
			// restored the next time createContext runs.
			saveRequest();
		}

		// Disposes the last font installed by setFont; earlier fonts were already disposed when
		// they were replaced.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		// Disposing the toolkit releases the resources it allocated, and nulling it makes a
		// repeated dispose do nothing.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	// Writes the edited configuration back to the table DDL preferences, the counterpart of
	// restoreTableFeatureConfiguration in createContext.
	private void saveRequest() {
		PropertyPagePreferenceManager
				.saveTableFeatureConfiguration(context.getConfiguration());
	}

	// Editing support for boolean options: reads the feature straight from the configuration and
	// writes any value through a SetRequestCommand.
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// The first eGet's result is discarded; the value returned comes from the second call.
			owner.eGet(feature);
			return owner.eGet(feature);
		}

	}

	// Command that sets one feature of the configuration to a fixed value. The eSet notifies the
	// refresher, which regenerates the DDL.
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.TableDDLPropertyTab_40);
		}

		/**
		 * Running the command and redoing it both perform the same eSet.
		 */
		@Override
		public void execute() {
			redo();
		}

		/**
		 * Stores the value given at construction, whatever the feature held before.
		 */
		@Override
		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/* (non-Javadoc)
	 * @see com.quavoto.exerd.propertyPages.PropertyTab#getCommandStack()
	 */
	@Override
	protected CommandStack getCommandStack() {
		// Lazily creates the tab's private stack; every option control that calls this shares the
		// one instance.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	// Joins a header entry, the scalable font names, a second header and the non-scalable names
	// into the array shown in the dev tool font combo.
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add("확장형 글꼴");
		fontItems.addAll(getScalableFontList());
		fontItems.add("비확장형 글꼴");
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray( new String[fontItems.size()]);
	}

	/**
	 * @return the scalableFontList
	 */
	protected List<String> getScalableFontList() {
		// Built once and cached; later calls return the same list.
		if (this.scalableFontList == null) {
			this.scalableFontList = new ArrayList<String>();

			// getFontList can return several FontData entries with the same face name, so names
			// already present are skipped and each family appears once.
			for (FontData fontData : Display.getDefault().getFontList(null,
					true)) {
				if (!scalableFontList.contains(fontData.getName()))
					scalableFontList.add(fontData.getName());
			}
		}

		return scalableFontList;
	}

	/**
	 * @return the nonScalableFontList
	 */
	protected List<String> getNonScalableFontList() {
		if (this.nonScalableFontList == null) {
			this.nonScalableFontList = new ArrayList<String>();
			for (FontData fontData : Display.getDefault().getFontList(null,
					false)) {
				if (!nonScalableFontList.contains(fontData.getName()))
					nonScalableFontList.add(fontData.getName());
			}
		}

		return nonScalableFontList;
	}
}
