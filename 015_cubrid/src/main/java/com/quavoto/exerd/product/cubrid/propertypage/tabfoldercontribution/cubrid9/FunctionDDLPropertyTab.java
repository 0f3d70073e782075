/*
 * Shows, in a read-only SQL viewer, the DDL generated for one Function model object, with tabs of
 * option controls that edit the generation settings. create builds a ForwardContext whose only
 * model is the function and whose configuration is restored from preferences; createContents then
 * wires a DDLGenerator to that context, builds the option tabs and adds the viewer below them.
 * configure attaches one shared adapter to the function, the context and its configuration, so any
 * change schedules UpdateJob, which rewrites the viewer text on the UI thread. Option buttons
 * change the configuration through SetRequestCommand on the tab's own CommandStack. dispose
 * detaches the adapter, saves the configuration back to preferences and frees the font and
 * toolkit.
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
import com.quavoto.exerd.model.exerd.Function;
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

/**
 * Cubrid 9.X 에서 사용하는 Function DDL 프로퍼티 탭입니다.
 * 
 */
public class FunctionDDLPropertyTab extends PropertyTab {

	/**
	 * Used both as the title of the function tab and as the argument filled into the create and
	 * drop check box labels.
	 */
	private static final String FUNCTION_NAME = Messages.FunctionDDLPropertyTab_펑션;
	private static final String 공통 = Messages.공통;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

	/**
	 * Created in createDDLViewer; UpdateJob replaces its whole document text on each refresh.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * Created once and bound to the context, so its output follows whatever the context's
	 * configuration and models hold at generation time.
	 */
	private DDLGenerator generator;
	/**
	 * Built by configureRequest; holds the function's document, the function as its single model,
	 * and the configuration that dispose saves back to preferences.
	 */
	private ForwardContext context;
	/**
	 * Current viewer font, owned by this tab: setFont disposes it when it is replaced, and dispose
	 * frees the last one.
	 */
	private Font font;

	/**
	 * Schedules a first render, then attaches the same refresher to the function, the context and
	 * the configuration. Later edits to any of the three trigger regeneration. The context must
	 * already exist, which create ensures.
	 */
	protected void configure() {
		Debug.log("Cubrid 9.X FunctionDDLPropertyTab호출");
		Function function = (Function) getInput();
		update();

		function.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {

		// The context is built before the superclass creation step so that it is present for code
		// that reads it, such as createContents.
		configureRequest();
		super.create(parent);
	}

	/**
	 * A fresh context is made on every call; clearing its models makes the function the only
	 * model, so the generated DDL covers just this function. The input is cast to Function, so any
	 * other input type fails with a ClassCastException here.
	 */
	private void configureRequest() {
		context = createContext();
		context.getModels().clear();

		Function function = (Function) getInput();
		// createDDLViewer later reads the product id from this document, so it must be set before
		// the viewer is built.
		context.setDocument(function.getDocument());
		context.getModels().add(function);
	}

	/**
	 * Rendering is not done here but handed to the UI job, so notifications from model changes
	 * never touch widgets directly.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * One job instance is reused for every refresh request.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Created lazily by getRefresher; the same instance is added to three notifiers so dispose can
	 * find and remove it by identity.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Collapsible titled section that hosts the tab folder as its client.
	 */
	private Section tabFolderContainer;

	private CTabFolder tabFolder;

	/**
	 * Created with the section in createTabs and disposed in dispose.
	 */
	private FormToolkit toolkit;

	/**
	 * 현재 설정에 따라 DDL 뷰어의 내용을 다시 생성하는 UI 작업입니다.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		/**
		 * Skips all work when the viewer's text widget is already disposed. With a function as
		 * input it makes sure a document exists, then replaces its full text with the generator's
		 * separated output. Without one it clears the text. In development mode it also reapplies
		 * the font chosen in the dev tool combos.
		 */
		public IStatus runInUIThread(IProgressMonitor monitor) {
			final Function function = (Function) getInput();
			boolean enable = (function != null);
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				// 이미 폐기된 DDL 뷰어는 갱신하지 않음
				return Status.OK_STATUS;
			}
			if (enable) {
				// The source viewer may have no document yet; one is created so that set below has
				// a target.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");//$NON-NLS-1$
			}

			// The font combos exist only in development mode; updateFont returns early when they
			// are absent.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}
	};

	/**
	 * @param newFont
	 *            The font to set.
	 */
	public void setFont(Font newFont) {
		// The identity check keeps the font in use from being disposed when the same instance is
		// passed again. Otherwise the new font goes on the widget first and only then is the old
		// one disposed, so the widget never holds a disposed font. Example: the viewer starts with
		// Courier New 10; a later updateFont builds a new Font, which replaces it and triggers
		// disposal of the Courier New one.
		if (font == newFont)
			return;

		Font oldFont = this.font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	/**
	 * Builds a font from the two dev tool combos, whose text may be typed since they are not
	 * read-only. A size that does not parse, such as "abc" or an empty string, falls back to 10; "
	 * 12 " trims and gives 12. Each call creates a new Font and hands ownership to setFont, which
	 * disposes the previous one.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}

		int value = 10;
		try {
			value = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			value = 10;
			e.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), value, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Created once on first use. It reacts to every notification the same way, whatever feature
	 * changed, by scheduling the update job.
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

	/**
	 * Cubrid 9.X 를 위한 DDL 생성 옵션 설정 컨트롤을 생성합니다.
	 * 
	 * @param parent
	 */
	protected void createContents(Composite parent) {

		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);

	}

	/**
	 * DDL 생성기이며, 생성 설정 컨트롤의 선택에 따라 변화되는 DDL 생성 설정에 따라 생성되는 DDL 을 달라지게 한다.
	 * 
	 * @param context
	 */
	private void createDDLGenerator(ForwardContext context) {
		// The generator is only created on the first call; later calls keep the context it was
		// first given.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
		// Options last saved by saveRequest are restored here, so the tab reopens with the
		// previous choices.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreFunctionFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);

		context.setConfiguration(configuration);

		return context;
	}

	/**
	 * The section and folder are built only once, but the tab items are added on every call. Index
	 * 0 selects the common tab because it is created first.
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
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
		createFunctionTab(tabFolder);

		// The dev tool tab, and with it the font combos, exists only when the platform runs in
		// development mode.
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		tabFolder.setSelection(0);
	}

	/**
	 * Creates the tab folder in the given <code>parent</code>.
	 * 
	 * @return the created tab folder
	 * @param parent
	 *            the parent composite
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Selected-tab gradient: white through yellow to orange, switching colors at 5 and 100
		// percent, drawn vertically.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange },
				new int[] { 5, 100 }, true);

		return tabFolder;
	}

	/**
	 * Common 탭을 생성합니다.
	 * 
	 * @param tabFolder
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		// Holds two radio buttons bound to the same DelimitedIdentifier feature of the
		// configuration. Each button's editing support maps a single enum value to a boolean.
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		// DelimitedIdentifier Options
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.구분_기호);

		// This radio reads as selected only when the configuration holds DOUBLE_QUOTATION. A true
		// value becomes a command that sets DOUBLE_QUOTATION; a false value yields null, so no
		// command comes from that radio.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer,
				SWT.RADIO, getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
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

		// Same pattern for NONE. Example: with DOUBLE_QUOTATION set, choosing this radio gives
		// true here, which creates a command setting NONE, while the other radio's false yields no
		// command.
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return Boolean.TRUE;
				}
				return Boolean.FALSE;
			}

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
	 * The two check boxes are bound directly to the CreateFunction and DropFunction features.
	 * DDLRequestEditingSupport passes the check state through unchanged as the new value.
	 */
	private void createFunctionTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(FUNCTION_NAME);

		Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);

		createFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		createFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		createFunctionButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
		// MessageFormat fills the message pattern with FUNCTION_NAME to build the label.
		createFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, FUNCTION_NAME));

		dropFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		dropFunctionButton.setInput(context.getConfiguration(),
				CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
		dropFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, FUNCTION_NAME));

		tabItem.setControl(viewTabContents);
	}

	/**
	 * DDL 뷰어를 생성합니다.
	 * 
	 * @param parent
	 */
	private void createDDLViewer(Composite parent) {

		// The product is looked up from the document's product id, which configureRequest set, and
		// gives the DDL scanner used for syntax coloring.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());

		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL,
				new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// The initial font matches the dev tool combo defaults, "Courier New" and "10".
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Development Only
	 * 
	 * @param tabFolder
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		// Only reached in development mode. The six-column grid lays out a font label and combo, a
		// size label and combo, and a refresh button on one row. Pressing Enter in a combo, which
		// fires default selection, is handled the same as choosing an item.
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
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" });//$NON-NLS-1$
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

		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Lets a developer force a regeneration without changing the model.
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
		if (getInput() instanceof Function) {
			Function function = (Function) getInput();
			if (function != null && function.eAdapters().contains(getRefresher())) {
				function.eAdapters().remove(getRefresher());
			}
		}
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if (context.getConfiguration() != null
					&& context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			// Saving happens only when a context exists, since saveRequest reads its
			// configuration.
			saveRequest();
		}
		if (font != null && !font.isDisposed())
			font.dispose();
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	/**
	 * Counterpart of restoreFunctionFeatureConfiguration in createContext.
	 */
	private void saveRequest() {
		PropertyPagePreferenceManager.saveFunctionFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * DDL 생성 설정 값을 SetRequestCommand 로 변경하는 편집 지원입니다.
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
	 * Sets one feature of an EObject when executed. eSet notifies that object's adapters, so
	 * changing the context's configuration reaches the refresher and schedules a redraw.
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

		/**
		 * Execution and redo share the same single eSet.
		 */
		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/**
	 * Assigned in createCommonTab and createFunctionTab; each edits the context's configuration.
	 */
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createFunctionButton;
	private EcoreButtonFieldEditor dropFunctionButton;

	/**
	 * Null unless development mode created the dev tool tab; updateFont checks both combos before
	 * use.
	 */
	private Combo fontCombo;

	private Combo fontSizeCombo;

	private CommandStack commandStack;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyTab#getCommandStack()
	 */
	@Override
	protected CommandStack getCommandStack() {
		// Returns a stack owned by this tab, created on first call, so option changes run on it
		// rather than on whatever the superclass would return.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Order of entries: the scalable header message, the scalable font names, the non-scalable
	 * header message, then the non-scalable font names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	private List<String> scalableFontList;

	/**
	 * @return Returns the fontList.
	 */
	protected List<String> getScalableFontList() {
		// Cached after the first call. getFontList with true returns scalable fonts of every face;
		// the list keeps each name once. Example: two entries named "Arial", one regular and one
		// bold, give a single "Arial".
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {
				if (scalableFontList.contains(fontData.getName()) == false) {
					scalableFontList.add(fontData.getName());
				}
			}
		}

		return scalableFontList;
	}

	private List<String> nonScalableFontList;

	/**
	 * @return Returns the fontList.
	 */
	protected List<String> getNonScalableFontList() {
		// Same as getScalableFontList but with false, giving the non-scalable fonts, again one
		// entry per name and cached after the first call.
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for (FontData fontData : fontDatas) {
				if (nonScalableFontList.contains(fontData.getName()) == false) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}

		return nonScalableFontList;
	}
}
