/*
 * Shows the CUBRID 10 DDL generated for one Table in a read-only SQL viewer, above a collapsible
 * set of option tabs whose buttons edit a ForwardConfiguration. create builds a ForwardContext
 * first (configuration restored from preferences, the table's Document, and the table as its
 * model), and createContents then binds a DDLGenerator and every option button to that same
 * context. configure attaches one refresher adapter to the table, the context and the
 * configuration, so any change schedules UpdateJob, which regenerates the whole text on the UI
 * thread. Option edits run as commands on a command stack private to this tab. dispose detaches
 * the refresher, writes the configuration back to preferences, and releases the font and form
 * toolkit.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid10;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.AddForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.command.RemoveForwardUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;
import com.quavoto.exerd.product.cubrid.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages;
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

public class TableDDLPropertyTab extends PropertyTab {
	/**
	 * Tab titles are read from Messages once, when the class loads; each one becomes the text of
	 * one CTabItem built in createTabs.
	 */
	private static final String 공통 = Messages.공통;
	private static final String 테이블 = Messages.테이블;
	private static final String 제약_사항 = Messages.제약_사항;
	private static final String 인덱스 = Messages.인덱스;
	private static final String 물리_속성 = Messages.물리_속성;
	private static final String 코맨트 = Messages.코맨트;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

	private static final String TRIGGER = Messages.TableDDLPropertyTab_0;

	/**
	 * Null until createDDLViewer runs. UpdateJob replaces the whole content of its document on
	 * each refresh.
	 */
	private SQLTextEditor sqlEditor;


	/**
	 * Built once and bound to the shared context. The option buttons edit that same context's
	 * configuration, so the next generate call picks up their changes without rebinding.
	 */
	private DDLGenerator generator;

	/**
	 * The font now on the viewer's text widget. This tab owns it: setFont disposes the one it
	 * replaces, and dispose releases the last one.
	 */
	private Font font;

	@Override
	protected void configure() {

		Debug.log("Cubrid 10.X TableDDLPropertyTab호출");

		// The input must be a Table here; the cast throws for any other input.
		Table table = (Table) getInput();

		// Fills the viewer once, before any model change arrives.
		update();

		// The same refresher instance goes on all three notifiers, so dispose can find and remove
		// it by identity with contains and remove.
		table.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {

		// The context must exist before the superclass creates the controls, because
		// createContents, the generator and every tab builder read the context field.
		configureRequest();

		super.create(parent);
	}
	private void configureRequest() {
		// Every call builds a new context, so options come fresh from the preference store each
		// time the tab is created.
		context = createContext();

		// Leaves the table as the only model, so the generator emits DDL for this table alone.
		context.getModels().clear();

		Table table = (Table) getInput();
		// The Document supplies the product id that createDDLViewer uses to choose the syntax
		// scanner.
		Document document = table.findContainer(Document.class);
		context.setDocument(document);

		context.getModels().add(table);
	}

	private void update() {
		// Regeneration goes through the single UpdateJob rather than running inline, so it always
		// happens later on the UI thread, even when the notification came from elsewhere.
		updateJob.schedule();
	}

	/**
	 * One job instance is reused for every refresh request.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Extends UIJob because runInUIThread touches SWT widgets, which may only be used on the
	 * display thread.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
            super(Messages.DDL_갱신);
        }

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Table table = (Table) getInput();

			boolean available = table != null;

			// A refresh can still arrive after the viewer's widget is disposed. In that case it
			// ends quietly instead of writing to a dead widget.
			if (sqlEditor != null
					&& sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}

			if (available) {
				// The viewer can have no document on its first run, so an empty jface Document is
				// attached to give set a target.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}

				// Replaces the full text with fresh output each time; no partial or incremental
				// update is made.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				// With no table, the viewer is cleared instead of showing stale DDL.
				sqlEditor.getSourceViewer().getDocument().set("");
			}

			// In development mode, each refresh also re-applies the font chosen in the dev tool
			// combos.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}
	}

	public void setFont(Font newFont) {
		// Passing the font already in use returns early. Without this check, the font would be
		// applied and then disposed while the widget still uses it.
		if (font == newFont) {
			return;
		}

		Font oldFont = font;
		// The new font is set on the widget before the old one is disposed, so the widget never
		// holds a disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;

		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	private void updateFont() {
		// Both combos exist only when createDevToolTab ran, which happens only in development
		// mode; otherwise nothing happens.
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}

		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}

		// Text " 12 " trims and parses to 12. Empty or non-numeric text such as "abc" throws, is
		// logged, and falls back to 10.
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}

		// Each call allocates a new Font; setFont takes ownership and disposes the previous one.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(),
				fontSize, SWT.NORMAL);

		setFont(font);
	}

	private TracableEContentAdapter refresher;

	/**
	 * Created lazily and kept, so configure and dispose both refer to the same adapter object.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					// Any notification, whatever feature changed, schedules a full regeneration.
					TableDDLPropertyTab.this.update();
				}
			};
		}

		return refresher;
	}

	/**
	 * The Section and the CTabFolder it holds are created once, in createTabs, and reused if
	 * createTabs runs again.
	 */
	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	/**
	 * Owns the Section's resources; dispose releases it and sets the field back to null.
	 */
	private FormToolkit toolkit;
	/**
	 * Shared state of the tab. The generator reads it, the buttons edit its configuration, and
	 * dispose saves that configuration to preferences.
	 */
	private ForwardContext context;


	/**
	 * Each button is bound to one feature of the context's configuration. The radio buttons share
	 * a feature and differ only in their editing support.
	 */
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor useUserDefinedTypeButton;
	private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor addForeignKeyConstraintButton;
	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;

	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	@Override
	protected void createContents(Composite parent) {
		// The generator must be bound to the context before the viewer exists, because UpdateJob
		// may run as soon as configure schedules it.
		createDDLGenerator(context);

		// The tabs are created before the viewer, so they come first among the parent's children.
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// Creates the generator only once; if this runs again, the generator keeps the context it
		// was bound to first.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
		// Starts from the options saved by saveRequest, so choices carry over from one opening of
		// the tab to the next.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreTableFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		context.setConfiguration(configuration);
		return context;
	}

	private void createTabs(Composite parent) {
		// The Section and folder are created once, but the tab items below are added on every
		// call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			// TWISTIE with EXPANDED lets the user collapse the option area and starts it open.
			tabFolderContainer = toolkit.createSection(parent,
					Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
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
			tabFolderContainer.setClient(tabFolder);
		}

		createCommonTab(tabFolder);
		createTableTab(tabFolder);
		createConstraintTab(tabFolder);
		createIndexTab(tabFolder);
		createPhysicalPropertyTab(tabFolder);

		createTriggerTab(tabFolder);
		createCommentTab(tabFolder);
		// The dev tool tab and its font combos exist only in development mode, which is what
		// updateFont's null checks rely on.
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// Shows the first tab, 공통, on opening.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());

		// A vertical gradient for the selected tab: white to yellowPostIt over the first 5
		// percent, then to orange at 100 percent. The percent array must have one entry fewer than
		// the color array.
		tabFolder.setSelectionBackground(
			new Color[] {
				Colors.white, Colors.yellowPostIt, ColorConstants.orange },
			new int[] { 5, 100 }, true );

		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		// The 공통 tab holds a label and two radio buttons in one row of a four-column grid. Both
		// buttons edit the same DelimitedIdentifier feature.
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);

		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.구분_기호);

		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				// Selected only when the configuration holds DOUBLE_QUOTATION; any other value,
				// including NONE, shows it unselected.
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				}

				return false;
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// Selecting gives true and writes DOUBLE_QUOTATION. Deselecting gives false and
				// returns no command, so only the newly chosen radio changes the feature.
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				return null;
			}
		});
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),  CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);



		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				// Selected only when the configuration holds NONE.
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				}

				return false;
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				// As with the other radio, only selection writes a value; false yields no command.
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}

				return null;
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),  CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);




		tabItem.setControl(commonTabContents);
	}

	private void createTableTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(테이블);

		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		// A single-column grid, so the create and drop checks stack vertically.
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);

		createTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		// DDLRequestEditingSupport writes the checkbox state directly into the bound boolean
		// feature.
		createTableButton.setEditingSupport(new DDLRequestEditingSupport());
		createTableButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		createTableButton.setText(Messages.테이블_생성);

		dropTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTableButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
		dropTableButton.setText(Messages.테이블_삭제);

		tabItem.setControl(tableTabContents);
	}

	private void createConstraintTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(제약_사항);

		Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
		// Two columns, so creation order sets the grid: the add-primary and add-foreign checks
		// form the first row, and the two drop checks form the second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		constraintTabContents.setLayout(layout);

		addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		addPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addPrimaryKeyConstraintButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		addPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_생성);


		addForeignKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		addForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addForeignKeyConstraintButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		addForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_생성);

		dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		dropPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropPrimaryKeyConstraintButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
		dropPrimaryKeyConstraintButton.setText(Messages.기본_키_제약사항_삭제);

		dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		dropForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropForeignKeyConstraintButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());
		dropForeignKeyConstraintButton.setText(Messages.외래_키_제약사항_삭제);

		tabItem.setControl(constraintTabContents);
	}

	private void createIndexTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(인덱스);

		Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
		// Two columns, so the two create checks share the first row and the two drop checks the
		// second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		indexTabContents.setLayout(layout);

		createUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createUniqueIndexButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		createUniqueIndexButton.setText(Messages.유니크_인덱스_생성);

		createNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createNonUniqueIndexButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		createNonUniqueIndexButton.setText(Messages.일반_인덱스_생성);

		dropUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueIndexButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
		dropUniqueIndexButton.setText(Messages.유니크_인덱스_삭제);

		dropNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropNonUniqueIndexButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
		dropNonUniqueIndexButton.setText(Messages.일반_인덱스_삭제);

		tabItem.setControl(indexTabContents);
	}

	private void createPhysicalPropertyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(물리_속성);

		Composite physicalPropertyTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns with a single check, which leaves it alone on the first row.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		physicalPropertyTabContents.setLayout(layout);

		useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useTablePhysicalPropertiesButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
		useTablePhysicalPropertiesButton.setText(Messages.테이블_물리_속성);

		tabItem.setControl(physicalPropertyTabContents);
	}

	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(TRIGGER);

		Composite tirggerTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns, so the create and drop trigger checks sit side by side.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		tirggerTabContents.setLayout(layout);

		createTriggerButton = new EcoreButtonFieldEditor(tirggerTabContents, SWT.CHECK, getCommandStack());
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		createTriggerButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		createTriggerButton.setText(Messages.TableDDLPropertyTab_1);

		dropTriggerButton = new EcoreButtonFieldEditor(tirggerTabContents, SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTriggerButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
		dropTriggerButton.setText(Messages.TableDDLPropertyTab_2);

		tabItem.setControl(tirggerTabContents);
	}

	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(코맨트);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		// Four radio buttons all bind the UserDefineProperties feature. Each has its own editing
		// support, which treats the comment entries in that list as a one-of-four choice.
		commentTabContents.setLayout(new GridLayout(2, false));

		// Uses the commandStack field directly. It is non-null here only because the earlier tabs
		// already called getCommandStack, so this tab must stay after them.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.코맨트_생성);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.논리_이름을_코맨트로_생성);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.코맨트_생성하지_않음);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());



		tabItem.setControl(commentTabContents);
	}

	private void createDDLViewer(Composite parent) {

        // The scanner is built for the document's database product, so keyword highlighting
        // follows that product.
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// READ_ONLY: the viewer only displays generated DDL; edits happen through the option tabs.
		sqlEditor = new SQLTextEditor(parent, SWT.READ_ONLY | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				new DDLConfigure(new DDLScanner(product)));

		GridData layoutData = new GridData(GridData.FILL_BOTH);
		sqlEditor.getControl().setLayoutData(layoutData);

		// Courier New size 10 matches the defaults shown in the dev tool combos, so the first
		// updateFont call picks the same face and size.
		Font font = new Font(parent.getDisplay(),"Courier New", 10, SWT.NORMAL);
		setFont(font);

	}

	/**
	 * Created only by createDevToolTab in development mode; null otherwise.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;

	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴);

		// Without READ_ONLY the combo is editable, so a font name can be typed as well as picked.
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list also holds the two header entries from getFontItems, which are ordinary
		// selectable items.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);

		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);

		// Both a list pick and the default selection (Enter in the field) rebuild the font through
		// updateFont.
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
		fontSizeLabel.setText(Messages.크기);

		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Editable like the font combo; text that does not parse falls back to size 10 in
		// updateFont.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11",
				"12", "13", "14", "18", "24", "36" });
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

		// Triggers a regeneration by hand, through the same job the model notifications use.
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
	 * Selection events are ignored; refreshing comes only from model notifications and the refresh
	 * button.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
	}

	@Override
	public void dispose() {


		// 이벤트 리스너 삭제
		if (getInput() instanceof Table) {
	        Table table = (Table) getInput();
	        if (table != null && table.eAdapters().contains(getRefresher())) {
	            table.eAdapters().remove(getRefresher());
	        }
		}

		// A null context means the contents were never built, so there is nothing to detach or
		// save.
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}

			if (context.getConfiguration() != null &&
					context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}

			// Persists the options after the refresher is removed, so createContext restores them
			// the next time this tab is created.
			saveRequest();
		}

		// Releases the last font handed to setFont; earlier ones were disposed when they were
		// replaced.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		// Writes the whole configuration to the preference store that
		// restoreTableFeatureConfiguration reads in createContext.
		PropertyPagePreferenceManager.saveTableFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Used by every checkbox: the button's value goes unchanged into the bound feature, and the
	 * feature's current value comes back as the button state.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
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
	 * Sets one feature of a configuration object. The eSet raises a notification that the
	 * refresher turns into a DDL refresh.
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

		@Override
		public void execute() {
			// Execute and redo share one path, so running the command again performs the same
			// eSet.
			redo();
		}

		@Override
		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/**
	 * Overriding getCommandStack keeps option edits on a stack that belongs to this tab alone.
	 */
	private CommandStack commandStack;

	@Override
	protected CommandStack getCommandStack() {
		// Created lazily on first use; the tab builders that call getCommandStack are what set
		// this field.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	private String[] getFontItems() {
		// Order: a header item, the scalable names, a second header item, then the non-scalable
		// names.
		List<String> fontItems = new ArrayList<String>();

		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());

		return fontItems.toArray(new String[fontItems.size()]);
	}

	private List<String> scalableFontList;

	protected List<String> getScalableFontList() {
		// Computed once and cached for the life of the tab.
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// getFontList returns one FontData per style or size of a face, so names repeat; for
			// example, regular and bold Arial entries both carry the name Arial.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);

			for (FontData fontData : fontDatas) {
				// Keeps the first occurrence of each name, in the order the display returns them.
				if (!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}

		return scalableFontList;
	}


	private List<String> nonScalableFontList;

	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			// Same as the scalable list, but with scalable set to false, giving the bitmap fonts.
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
	 * The 코맨트 생성 radio is selected when the list contains COMMENT.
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
			// One compound command removes LOGICAL_NAME and ALTERNATIVE_COMMENT and adds COMMENT,
			// so the three comment modes stay mutually exclusive. Deselection returns no command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				return commands;
			}

			return null;
		}
	}

	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// Selected when the list contains LOGICAL_NAME.
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			// Removes COMMENT and ALTERNATIVE_COMMENT, then adds LOGICAL_NAME, as one command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			}

			return null;
		}
	}

	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {


		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// Selected when the list contains ALTERNATIVE_COMMENT.
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			// Removes COMMENT and LOGICAL_NAME, then adds ALTERNATIVE_COMMENT, as one command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}

			return null;
		}
	}

	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			// Selected only when none of the three comment entries is present. For example, a list
			// holding only LOGICAL_NAME gives false, and an empty list gives true.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);

			if (containsComment) {
				return false;
			}

			return true;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			// Removes all three comment entries and adds nothing; other entries in the list are
			// left as they are.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveForwardUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}

			return null;
		}
	}

}
