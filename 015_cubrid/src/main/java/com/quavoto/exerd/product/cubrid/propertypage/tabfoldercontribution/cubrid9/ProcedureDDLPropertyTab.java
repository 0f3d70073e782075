/*
 * Shows a read-only preview of the CUBRID 9 DDL generated for a Procedure, with option tabs above
 * it that edit a ForwardConfiguration. create builds a ForwardContext from saved preferences and
 * puts the procedure in it before handing off to the superclass. createContents then builds a
 * DDLGenerator over that context, the option tabs and the SQL viewer. configure schedules the
 * first refresh and attaches one shared content adapter to the procedure, the context and the
 * configuration, so any change reschedules UpdateJob to regenerate the text on the UI thread.
 * dispose detaches that adapter, saves the configuration back to preferences, and frees the font
 * and the toolkit.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid9;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages;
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

public class ProcedureDDLPropertyTab extends PropertyTab {

	/**
	 * Message labels reused as tab titles, and PROCEDURE_NAME is also inserted into the create and
	 * drop checkbox texts.
	 */
	private static final String PROCEDURE_NAME = Messages.ProcedureDDLPropertyTab_프로시저;
	private static final String 공통 = Messages.공통;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;
	/**
	 * Read-only viewer built in createDDLViewer; UpdateJob replaces its document text on each
	 * refresh.
	 */
	private SQLTextEditor sqlEditor;

	/**
	 * Built once in createDDLGenerator and bound to context, so it always reads the current
	 * configuration and models.
	 */
	private DDLGenerator generator;
	/**
	 * Font currently on the viewer; this tab owns it, setFont disposes each replaced font and
	 * dispose frees the last one.
	 */
	private Font font;

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void configure() {
		Debug.log("Cubrid 9.X ProcedureDDLPropertyTab호출");
		
		Procedure procedure = (Procedure) getInput();
		
		// Only schedules the job, which runs later on the UI thread, so the adapters added below
		// are in place before the first regeneration.
		update();
		
		// The same adapter instance goes on all three notifiers so dispose can find and remove it
		// by identity; procedure edits, context changes and option changes all lead to update.
		procedure.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
		
	}

	@Override
	protected void create(Composite parent) {
		configureRequest();
		super.create(parent);
	}

	/**
	 * Builds a fresh context on each create; clearing the models first leaves exactly this
	 * procedure in it, and the document set here later supplies the product id to createDDLViewer.
	 */
	private void configureRequest() {
		context = createContext();
		context.getModels().clear();
		Procedure procedure = (Procedure) getInput();
		context.setDocument(procedure.getDocument());
		context.getModels().add(procedure);
	}

	/**
	 * Scheduling an Eclipse job that is already waiting does not queue a second run, so a burst of
	 * model notifications usually produces one regeneration.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * A single job instance is reused for every refresh.
	 */
	private UpdateJob updateJob = new UpdateJob();

	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Procedure procedure = (Procedure) getInput();

			boolean available = procedure != null;

			// Once the text widget is disposed, the job stops without touching it and still
			// returns OK, so a late notification after the tab closes reports no error.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			if(available) {
				// The viewer may have no document on the first run, so one is created before its
				// text is set.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				// The whole text is replaced each time, not patched.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set(""); 
			}
			// In development mode, each refresh also reapplies the font chosen in the dev tab.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}

	}

	/**
	 * Compares by identity, and applies the new font before disposing the old one, so the widget
	 * never holds a disposed font. Passing the current font again does nothing.
	 */
	public void setFont(Font newFont) {
		if (font == newFont)
			return;
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;

		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	/**
	 * Returns early when the dev tab was never built, because the combos exist only in development
	 * mode. Size text such as "12" gives 12; empty or non-numeric text such as "abc" falls back to
	 * 10. Each call makes a new Font, and setFont disposes the previous one.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed())
			return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception exception) {
			fontSize = 10;
			exception.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}

	private TracableEContentAdapter refresher;

	/**
	 * Lazily creates one adapter, so every caller gets the same instance. Each notification
	 * triggers a refresh whatever feature changed.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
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
	 * Holds the configuration that the option buttons edit and that the generator reads.
	 */
	private ForwardContext context;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;
	private Combo fontCombo;
	private Combo fontSizeCombo;

	@Override
	protected void createContents(Composite parent) {
		// Order matters: the generator needs context, and the viewer is added to parent after the
		// tab section so it sits below it.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	/**
	 * DDL_GEN 설정
	 */
	private void createDDLGenerator(ForwardContext context) {
		// Keeps the first generator if this runs again, so later calls cannot rebind it to another
		// context.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
		// The configuration is restored from preferences so options carry over between dialogs;
		// saveRequest writes it back on dispose.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreProcedureFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		context.setConfiguration(configuration);
		return context;
	}

	private void createTabs(Composite parent) {
		// The section and folder are built only once, but the tabs below are added on every call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.EXPANDED | Section.TWISTIE);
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
		createProcedureTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		// Opens on the first tab, the common one.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Gradient runs white to yellow to orange at 5 and 100 percent, drawn vertically.
		tabFolder.setSelectionBackground(
				new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		return tabFolder;
	}

	/**
	 * Builds two radio editors bound to the same DelimitedIdentifier feature. Each one reports
	 * true only when the feature holds its own enum value, so exactly one radio shows as selected.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.구분_기호);

		// This radio is checked when the configuration holds DOUBLE_QUOTATION, and checking it
		// writes DOUBLE_QUOTATION.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				}
				return false;
			}

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// A false value yields null, so only the radio being turned on issues a command.
				// Clicking the NONE radio, for example, writes NONE, and the other radio writes
				// nothing.
				Boolean booleanValue = (Boolean) value;
				if (booleanValue.booleanValue()) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				return null;
			}
		});
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			/**
			 * {@inheritDoc}
			 */
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				}
				return false;
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue.booleanValue()) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				return null;
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);

		tabItem.setControl(commonTabContents);
	}

	/**
	 * Passes checkbox booleans through unchanged, so the create and drop options map one-to-one
	 * onto their features.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}

	}

	/**
	 * Sets one feature on the configuration. The resulting notification reaches the refresher, so
	 * executing it also regenerates the DDL.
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
			// execute and redo share one path, so both apply the same eSet.
			redo();
		}

		@Override
		public void redo() {
			owner.eSet(feature, value);
		}

	}

	/**
	 * Checkboxes for the create and drop procedure features, with labels built by putting
	 * PROCEDURE_NAME into the message patterns.
	 */
	private void createProcedureTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(PROCEDURE_NAME);
		Composite procedureTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		procedureTabContents.setLayout(layout);
		
		
		createProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		createProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		createProcedureButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		createProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, PROCEDURE_NAME));
		dropProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		dropProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		dropProcedureButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		dropProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, PROCEDURE_NAME));

		tabItem.setControl(procedureTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// The product comes from the document set in configureRequest, and the scanner used by the
		// viewer's configuration is built for that product.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.READ_ONLY | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL,
				new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Starts with Courier New at size 10, the same defaults the dev tab combos show; setFont
		// takes ownership of this font.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Lazily created stack owned by this tab, so option edits stay off any other command stack.
	 */
	private CommandStack commandStack;
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * The dev tab lets a user choose the viewer font by name and size, and has a button that
	 * forces a regeneration.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴);
		fontCombo = new Combo(devToolContents, SWT.BORDER);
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
		fontSizeLabel.setText(Messages.크기);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Sizes offered in the list; any other number typed in is also accepted by updateFont.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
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
	 * Selection events are ignored; refreshes come only from the model adapter, the refresh button
	 * and configure.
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
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			// The configuration is checked for null before its adapters are read.
			if(context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			// The configuration is written back every time the tab is disposed, whether or not an
			// option changed.
			saveRequest();
		}
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		// The toolkit is cleared after disposal so a second dispose call skips it.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveProcedureFeatureConfiguration(context.getConfiguration());
	}

	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * The two heading strings are ordinary combo entries, so picking one passes its text to
	 * updateFont as a font name.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.확장형_글꼴);

		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// Asks SWT for scalable fonts of every face; the same name can appear for several
			// styles, so repeats are dropped, and the list is cached after the first call.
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
			// Same as the scalable list but for non-scalable fonts, also de-duplicated by name and
			// cached.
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
