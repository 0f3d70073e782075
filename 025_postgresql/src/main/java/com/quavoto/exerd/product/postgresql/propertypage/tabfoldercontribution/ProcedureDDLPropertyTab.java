/*
 * Shows a read-only PostgreSQL DDL preview for one Procedure and lets the user change the options
 * that shape it. Before the base class builds the widgets, create builds a ForwardContext that
 * holds the procedure and a ForwardConfiguration restored from preferences, and one DDLGenerator
 * reads that context. The option tabs write to the configuration through SetRequestCommand on a
 * local CommandStack. A single shared adapter, attached to the procedure, the context and the
 * configuration, reschedules a UI job that regenerates the preview text on each change. dispose
 * detaches that adapter and saves the configuration back to preferences.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Procedure;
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

/**
 * Property tab for a Procedure input; getInput is cast to Procedure in configure, configureRequest
 * and the update job.
 */
public class ProcedureDDLPropertyTab extends PropertyTab {
	/**
	 * Tab titles come from Messages; PROCEDURE_NAME also fills the placeholder in the create and
	 * drop button labels.
	 */
	private static final String PROCEDURE_NAME = Messages.ProcedureDDLPropertyTab_0;
	private static final String 공통 = Messages.ProcedureDDLPropertyTab_1;
	private static final String 개발_도구_개발_모드 = Messages.ProcedureDDLPropertyTab_2;
	private static final String COMMENT = Messages.TableDDLPropertyTab_5;

	/**
	 * Read-only viewer for the generated DDL; it stays null until createDDLViewer runs, which is
	 * the last step of createContents.
	 */
	private SQLTextEditor sqlEditor;

	/**
	 * Built once and bound to context, so it always renders whatever the shared configuration
	 * holds at the time of the call.
	 */
	private DDLGenerator generator;
	/**
	 * Font now shown in the viewer; this tab owns it and disposes it when it is replaced and in
	 * dispose.
	 */
	private Font font;

	@Override
	protected void configure() {
		// Renders once right away, then listens so that later changes to the procedure, the
		// context or its configuration each trigger a re-render; dispose removes the same adapter
		// from the same three objects.
		Procedure procedure = (Procedure) getInput();

		update(); 		
		
		procedure.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}
	
	@Override
	protected void create(Composite parent) {
		// The context must exist before the base class builds the contents, because createContents
		// and every option editor read context.
		configureRequest();
		super.create(parent);
	}

	private void configureRequest() {
		// A fresh context is made on each call, so options edited in an earlier tab instance reach
		// this one only through the saved preferences.
		context = createContext();
		context.getModels().clear();
		
		Procedure procedure = (Procedure) getInput();
		// The document is set so createDDLViewer can look up the product id, and the procedure is
		// the single model the generator renders.
		context.setDocument(procedure.getDocument());
		context.getModels().add(procedure);
	}

	private void update() {
		// Regeneration is deferred to a UI job, so a burst of model notifications does not run the
		// generator synchronously inside each notification.
		updateJob.schedule();
	}

	/**
	 * One job instance is shared by every caller of update.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Runs on the UI thread because it writes to SWT widgets.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.ProcedureDDLPropertyTab_3);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Procedure procedure = (Procedure) getInput();

			final boolean available = procedure != null;

			// When the job runs after the tab's text widget has been disposed, it exits quietly
			// instead of touching a dead widget.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}

			if (available) {
				// The viewer may not have a document yet on the first run, so one is created
				// before set is called.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				// The whole text is replaced with the generator output each time; there is no
				// incremental update.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");
			}

			// In development mode the font picked in the dev-tool combos is reapplied after each
			// refresh.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}

			return Status.OK_STATUS;
		}

	}

	/**
	 * One shared instance, so the contains and remove calls in dispose match the adapter that
	 * configure added.
	 */
	private TracableEContentAdapter refresher;
	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private ForwardContext context;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuottesIdentifierButton;
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;
	/**
	 * Both combos exist only in development mode; they stay null otherwise, which updateFont
	 * checks before use.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Local to this tab and created lazily by getCommandStack, so option edits are not recorded on
	 * any editor-wide stack.
	 */
	private CommandStack commandStack;
	/**
	 * Font name lists are cached after the first query of the display.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * Takes ownership of newFont. Passing the font already shown does nothing, so the current font
	 * is never disposed while it is in use.
	 */
	public void setFont(Font newFont) {
		if (this.font == newFont) {
			return;
		}

		Font oldFont = this.font;

		// The new font is applied before the old one is disposed, so the widget never holds a
		// disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		this.font = newFont;

		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	/**
	 * Builds a font from the dev-tool combos and applies it; it returns early when the dev tab was
	 * never created or its combos are gone.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}
		int fontSize = 10;
		try {
			// The size combo accepts free text. An entry of " 12 " is trimmed and parsed to 12,
			// while "abc" fails to parse and falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception exception) {
			fontSize = 10;

			exception.printStackTrace();
		}
		// A new Font is made on each call; setFont disposes the previous one, so repeated picks do
		// not pile up font handles.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);

		setFont(font);
	}

	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			// Created lazily so configure and dispose both get this exact instance.
			refresher = new TracableEContentAdapter(
					"속성 대화상자: 일반 - DDL 탭 갱신자") {

				@Override
				public void notifyChanged(Notification notification) {
					// Every notification, whatever the feature, triggers a full regeneration.
					update();
				}

			};
		}

		return refresher;
	}

	@Override
	protected void createContents(Composite parent) {
		// Order matters: the generator must exist before any update runs, and the tab section is
		// added to the parent before the DDL viewer, so it sits above the viewer.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// Guarded so that a second createContents call keeps the generator already bound to a
		// context.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();

		// Starts from the saved procedure options, so choices persist between openings of the
		// dialog.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreProcedureFeatureConfiguration();
		configuration.setName(Messages.ProcedureDDLPropertyTab_4);
		context.setConfiguration(configuration);

		return context;
	}

	private void createTabs(Composite parent) {
		// The section and the tab folder are built only once, but the tab items below are added on
		// every call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
			tabFolderContainer.setText(Messages.ProcedureDDLPropertyTab_5);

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

		// The common tab must come before the comment tab: getCommandStack runs here and sets the
		// commandStack field, which createCommentTab reads directly.
		createCommonTab(tabFolder);
		createProcedureTab(tabFolder);
		createCommentTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// Index 0 is the common tab, since it is added first.
		tabFolder.setSelection(0);
	}

	private void createCommentTab(CTabFolder tabFolder) {
		// Four radio buttons that all bind the same UserDefineProperties feature; each button's
		// editing support decides when it counts as selected and what it writes.
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(COMMENT);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// Uses the commandStack field, which is non-null only because createCommonTab already
		// called getCommandStack.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());

		createCommentButton.setText(Messages.TableDDLPropertyTab_33);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());

		createLogicalNameButton.setText(Messages.TableDDLPropertyTab_34);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());

		createAlternativeCommentButton.setText(Messages.TableDDLPropertyTab_35);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());

		createNoCommentButton.setText(Messages.TableDDLPropertyTab_36);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		tabItem.setControl(commentTabContents);
	}

	protected CTabFolder createTabFolder(Composite parent) {

		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);

		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());

		// Vertical gradient for the selected tab: white at the top, reaching yellowPostIt at 5% of
		// the height and orange at 100%; the two percents match the three colors minus one.
		tabFolder.setSelectionBackground(
				new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange },
				new int[] { 5, 100 }, true);

		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		// Holds the owner-prefix checkbox and the delimited-identifier choice.
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.ProcedureDDLPropertyTab_6);

		// Nested four-column grid so the label and both radio buttons sit on one row inside one
		// cell of the outer two-column grid.
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.ProcedureDDLPropertyTab_7);

		useBackQuottesIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		// Shows as selected only when the configuration holds DOUBLE_QUOTES. Unchecking returns
		// null, so no command runs; the value changes only when a radio button is checked and
		// writes its own constant.
		useBackQuottesIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
					return true;
				}

				return false;
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;

				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
				}

				return null;
			}

		});
		useBackQuottesIdentifierButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuottesIdentifierButton.setText(Messages.ProcedureDDLPropertyTab_8);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		// Mirror of the editing support above, for DelimitedIdentifier.NONE. Checking this button
		// writes NONE, while the other button's uncheck yields no command.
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

				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}

				return null;
			}

		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.ProcedureDDLPropertyTab_9);

		tabItem.setControl(commonTabContents);
	}

	private void createProcedureTab(CTabFolder tabFolder) {
		// Two checkboxes that switch the create and the drop statement for the procedure in the
		// generated DDL options.
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(PROCEDURE_NAME);

		Composite procedureTabContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		procedureTabContents.setLayout(layout);

		createProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		createProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		createProcedureButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		createProcedureButton.setText(MessageFormat.format(Messages.ProcedureDDLPropertyTab_10, PROCEDURE_NAME));

		dropProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		dropProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		dropProcedureButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		dropProcedureButton.setText(MessageFormat.format(Messages.ProcedureDDLPropertyTab_11, PROCEDURE_NAME));

		tabItem.setControl(procedureTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// The product is resolved from the procedure's document so that the DDLScanner highlights
		// text by that product's rules.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());

		sqlEditor = new SQLTextEditor(parent,
				SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER,
				new DDLConfigure(new DDLScanner(product)));

		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// The starting font, Courier New at 10, matches the dev-tool combo defaults, so the first
		// updateFont in development mode shows no visible change.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		setFont(font);
	}

	private void createDevToolTab(CTabFolder tabFolder) {
		// Added only in development mode; it lets the preview font be changed and a refresh forced
		// by hand.
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴"); //$NON-NLS-1$
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list mixes two header entries with real font names; a header can be picked like any
		// other item.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New"); //$NON-NLS-1$
		fontCombo.setVisibleItemCount(40);

		GridData layoutData;
		layoutData = new GridData();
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
		fontSizeLabel.setText("크기"); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Preset sizes; the combo is not read-only, so any typed value reaches updateFont through
		// the default-selection event.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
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

		Button refreshButton = new Button(devToolContents, SWT.FLAT | SWT.PUSH);
		refreshButton.setText(Messages.ProcedureDDLPropertyTab_14);
		// Forces a regeneration without any model change.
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
	 * Selection changes are ignored; the tab follows its input only through the model adapter.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {

	}

	@Override
	public void dispose() {
		// The instanceof test also rejects a null input.
		if (getInput() instanceof Procedure) {
			Procedure procedure = (Procedure) getInput();
			if (procedure != null && procedure.eAdapters().contains(getRefresher())) {
				procedure.eAdapters().remove(getRefresher());
			}
		}
		
		// Skipped when create never ran, so no null context is touched.
		if(context != null) {
			if(context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			
			if(context.getConfiguration() != null) {
				if(context.getConfiguration().eAdapters().contains(getRefresher())) {
					context.getConfiguration().eAdapters().remove(getRefresher());
				}
			}
			
			// The configuration is saved on each dispose, so the last options shown become the
			// default for the next procedure tab.
			saveRequest();
		}

		// Frees the font that setFont last took ownership of.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveProcedureFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Binds a button straight to its feature: it reads the current value and writes the new one
	 * unchanged through SetRequestCommand.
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
	 * Command that sets one feature of the configuration; its label comes from Messages.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;

			setLabel(Messages.ProcedureDDLPropertyTab_15);
		}

		@Override
		public void execute() {
			// execute and redo share one path, so a redo applies exactly what the first run did.
			redo();
		}

		@Override
		public void redo() {

			// Through EMF notification the change reaches the refresher on the configuration,
			// which reschedules the preview.
			owner.eSet(feature, value);
		}

	}

	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();

		// Items come out as the header, then the scalable names, then the second header and the
		// non-scalable names, for example header, "Arial", "Courier New", header, "Fixed".
		fontItems.add("확장형 글꼴"); //$NON-NLS-1$
		fontItems.addAll(getScalableFontList());

		fontItems.add("비확장형 글꼴"); //$NON-NLS-1$
		fontItems.addAll(getNonScalableFontList());

		return fontItems.toArray(new String[fontItems.size()]);
	}

	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();

			// getFontList(null, true) returns scalable fonts of every face. A face can appear in
			// several FontData entries, for example one for each style, so names are deduplicated
			// in first-seen order.
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);

			for (FontData fontData : fontDatas) {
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

			// Same as getScalableFontList, but with false, so it asks the display for the
			// non-scalable fonts.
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
