/*
 * Shows the CUBRID 10 DDL for one Procedure in a read-only SQL editor, above a collapsible section
 * of tabs whose controls edit the DDL generation options held in a ForwardConfiguration. create
 * first builds a ForwardContext holding the procedure and options restored from preferences, and
 * createContents then builds the generator, the option tabs and the editor on that context. Each
 * option control runs a SetRequestCommand on a command stack owned by this tab. One shared
 * refresher adapter, watching the procedure, the context and the configuration, reacts to any
 * change by scheduling UpdateJob, which regenerates the text on the UI thread. dispose detaches
 * that adapter, saves the options back to preferences and releases the font and toolkit.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid10;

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
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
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
	 * Used both as the procedure tab's label and as the argument formatted into the create and
	 * drop checkbox texts.
	 */
	private static final String PROCEDURE_NAME = Messages.ProcedureDDLPropertyTab_프로시저;

	private static final String 공통 = Messages.공통;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

	/**
	 * Created in createDDLViewer; UpdateJob and setFont dereference it, so the viewer must exist
	 * before either runs.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * Built once and bound to the context, so it regenerates from the current models and options
	 * each time it is asked.
	 */
	private DDLGenerator generator;
	/**
	 * Font currently applied to the editor; this tab owns it and disposes it when it is replaced
	 * or when the tab is disposed.
	 */
	private Font font;

	/**
	 * The first render is scheduled, and then the same refresher is attached to three notifiers,
	 * so a change to the procedure, the context or its options triggers a regeneration; the
	 * context must already exist, which create guarantees.
	 */
	protected void configure() {
		Debug.log("Cubrid 10.X ProcedureDDLPropertyTab호출"); //$NON-NLS-1$
		Procedure procedure = (Procedure) getInput();
		update();

		procedure.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// context must be set before the UI is built, because createContents and the tab builders
		// read it.
		configureRequest();
		super.create(parent);
	}

	private void configureRequest() {
		context = createContext();
		// Only this procedure is put in the model list, so the generated DDL covers exactly one
		// object; the document is recorded so createDDLViewer can look up its product.
		context.getModels().clear();

		Procedure procedure = (Procedure) getInput();
		context.setDocument(procedure.getDocument());
		context.getModels().add(procedure);
	}

	/**
	 * Regeneration is deferred to UpdateJob rather than done inline, so model notifications never
	 * write the editor text directly.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * One job instance is reused for every refresh request.
	 */
	private UpdateJob updateJob = new UpdateJob();
	/**
	 * Created lazily and reused, because dispose removes adapters by this same instance.
	 */
	private TracableEContentAdapter refresher;
	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private ForwardContext context;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	
	private EcoreButtonFieldEditor createProcedureButton;
	private EcoreButtonFieldEditor dropProcedureButton;

	private Combo fontCombo;
	private Combo fontSizeCombo;
	
	/**
	 * A stack private to this tab, created on first use by getCommandStack, which every option
	 * button receives.
	 */
	private CommandStack commandStack;
	
	/**
	 * Font family names, cached after the first query to the display.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;


	/**
	 * A UIJob, so runInUIThread executes on the display thread where the editor widgets may be
	 * touched.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			Procedure procedure = (Procedure) getInput();
			boolean available = (procedure != null);

			// If the tab was closed while the job was pending, the text widget is disposed and the
			// job ends without touching it.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}

			if (available) {
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				// The generator renders DDL for the context's models using the current options,
				// and the whole document text is replaced with it.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}

			// Only in development mode do the font combos exist, and each refresh reapplies their
			// font choice.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}

			return Status.OK_STATUS;
		}

	}

	/**
	 * The new font is applied before the old one is disposed, so the widget never holds a disposed
	 * font; for example, setFont(a) then setFont(b) applies b and disposes a, while passing the
	 * current font again does nothing and keeps it alive.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}
		
		Font oldFont = font ;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont ;
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose() ;
		}
	}
	
	/**
	 * Both combos must exist and be live; outside development mode they are never created, so this
	 * returns at once.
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
			// Non-numeric text falls back to size 10; for example, typing "abc" in the size box
			// yields a 10-point font.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception ex) {
			fontSize = 10;
			ex.printStackTrace();
		}
		// A new Font is made on every call, and setFont takes ownership of it and disposes the one
		// it replaces.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}

	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			// Any notification, whatever its feature, simply reschedules the update.
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$	
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		return refresher;
	}

	protected void createContents(Composite parent) {
		// The generator must exist before the viewer shows text, and creating the options section
		// before the editor places it above the editor in the parent's layout.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}
	
	private ForwardContext createContext() {
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
		// Options come from preferences, so choices made here carry over to later tabs once
		// saveRequest stores them on dispose.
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

		// Starts with the first tab, the common options, selected.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Selected tabs get a vertical gradient from white through the post-it yellow to orange,
		// with stops at 5 and 100 percent.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		return tabFolder;
	}
	
	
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

		// This radio appears checked only when the configuration holds DOUBLE_QUOTATION, and
		// checking it sets that value.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				}
				return false;
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				// Unchecking yields no command; the change comes from the other radio, which sets
				// its own value when it is checked.
				return null;
			}

		});
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				// Appears checked only for NONE; any other delimiter value would leave both radios
				// unchecked.
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				}
				return false;
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				return null;
			}

		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);

		tabItem.setControl(commonTabContents);
	}

	private void createProcedureTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(PROCEDURE_NAME);

		Composite procedureTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		procedureTabContents.setLayout(layout);

		// Check boxes bind the boolean create and drop options directly through
		// DDLRequestEditingSupport, which passes values through unchanged.
		createProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		createProcedureButton.setEditingSupport(new DDLRequestEditingSupport());
		createProcedureButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
		// The create and drop labels are built by formatting their message templates with
		// PROCEDURE_NAME.
		createProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, PROCEDURE_NAME));
		
		dropProcedureButton = new EcoreButtonFieldEditor(procedureTabContents, SWT.CHECK, getCommandStack());
		dropProcedureButton.setEditingSupport(new DDLRequestEditingSupport());	
		dropProcedureButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		dropProcedureButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, PROCEDURE_NAME));

		tabItem.setControl(procedureTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// The product is looked up from the document set in configureRequest, and the scanner uses
		// it to highlight the DDL.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Starts with the same face and size that the development combos show by default.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		this.setFont(font) ;
	}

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
		// Items are two heading entries, each followed by its group of font names from
		// getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		fontCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}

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
		// The combo is not read-only, so free text is accepted as well; updateFont parses whatever
		// is entered.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });
		fontSizeCombo.setText("10");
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

		Button refreshButton = new Button(devToolContents, SWT.FLAT | SWT.PUSH);
		refreshButton.setText(Messages.새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Only reschedules UpdateJob; it does not rebuild any widgets.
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
		// The instanceof check also rules out a null input before the cast.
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
			if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}

			// The current options are written back to preferences, where the next createContext
			// restores them.
			saveRequest();
		}
		
		// Releases the font this tab created for the editor.
		if (font != null && !font.isDisposed()) {
			font.dispose() ;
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
	 * Edits a feature directly: the button's value is read from the feature and written back
	 * unchanged through a SetRequestCommand.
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
	 * Sets one feature of one object to a fixed value; execute delegates to redo, so both perform
	 * the same eSet.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			// The label names the command on the command stack.
			setLabel(Messages.DDL_생성_설정_변경);
		}

		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}

	}

	@Override
	protected CommandStack getCommandStack() {
		// Created on first call, so the stack exists by the time the tab builders pass it to each
		// button.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Produces the scalable heading followed by the scalable names, then the non-scalable heading
	 * followed by the non-scalable names.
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
			// The display lists every scalable face, one entry per style, so names already
			// collected are skipped to keep each family once.
			for (FontData fontData : Display.getDefault().getFontList(null, true)) {
				if (scalableFontList.contains(fontData.getName())) {
					continue;
				}
				scalableFontList.add(fontData.getName());
			}
		}
		return scalableFontList;
	}

	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			// Same as above for non-scalable fonts, also cached after the first call.
			for (FontData fontData : Display.getDefault().getFontList(null, false)) {
				if (nonScalableFontList.contains(fontData.getName())) {
					continue;
				}
				nonScalableFontList.add(fontData.getName());
			}
		}
		return nonScalableFontList;
	}
}
