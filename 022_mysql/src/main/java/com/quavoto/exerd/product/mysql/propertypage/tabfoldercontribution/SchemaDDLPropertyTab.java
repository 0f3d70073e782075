/*
 * Shows the MySQL DDL generated for one schema in a read-only SQL viewer, with tabs of generation
 * options above it. create builds a ForwardContext from the saved preferences and fills it with
 * the schema and its document before the widgets are built, because the option buttons, the
 * generator and the viewer all read that context. The option buttons change the context's
 * ForwardConfiguration through SetRequestCommand on this tab's own CommandStack. One refresher
 * adapter, attached to the schema, the context and the configuration, schedules UpdateJob, which
 * regenerates the whole text on the UI thread. dispose detaches the adapter, writes the
 * configuration back to the preferences and releases the font and the toolkit.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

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
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;
import com.quavoto.exerd.product.mysql.propertypage.preference.PropertyPagePreferenceManager;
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

public class SchemaDDLPropertyTab extends PropertyTab {

	/**
	 * Tab titles, read once from Messages.
	 */
	private static final String 공통 = Messages.공통;
	private static final String 스키마 = Messages.스키마;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

	/**
	 * Created in createDDLViewer; UpdateJob dereferences it, so a regeneration must not run before
	 * the contents exist.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * Shares the same ForwardContext as the option buttons, so any configuration change is seen on
	 * the next generation.
	 */
	private DDLGenerator generator;

	/**
	 * The font currently on the text widget, owned by this tab: setFont disposes the one it
	 * replaces, and dispose releases the last one.
	 */
	private Font font;

	/**
	 * The first update is scheduled before the adapters are attached. The same adapter instance
	 * goes on all three objects, so a change to the schema, the context or its configuration each
	 * leads to the same regeneration, and dispose can remove it from each.
	 */
	protected void configure() {
		Schema schema = (Schema) getInput();

		update();

		// 모델이나 설정이 변경되면 SQL 텍스트를 갱신하는 adapter를 등록.
		schema.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// The context must exist before super.create builds the widgets, because createContents
		// and configureRequest both read it.
		context = createContext();
		
		configureRequest();

		super.create(parent);

	}

	/**
	 * Clearing the model list first keeps the schema from being added twice if this runs again.
	 * The document is stored because createDDLViewer reads the product id from it.
	 */
	private void configureRequest() {
		context.getModels().clear();
		Schema schema = (Schema) getInput();
		Document document = schema.findContainer(Document.class);
		context.setDocument(document);
		
		context.getModels().add(schema);
	}

	private void update() {
		// One shared job instance is scheduled, so repeated notifications reuse it instead of
		// creating a new job each time.
		updateJob.schedule();
	}

	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Runs on the UI thread because it writes to the SQL viewer's document and may change the text
	 * widget's font.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Schema schema = (Schema) SchemaDDLPropertyTab.this.getInput();
			boolean available = (schema == null) ? false : true;

			// When the tab has been closed while a run was pending, the widget is already disposed
			// and the job ends without touching it.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			if (available) {
				// The viewer may not have a document yet on the first run, so an empty one is
				// attached before the text is set.
				if(sqlEditor.getSourceViewer().getDocument()==null){
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}
				// The whole text is replaced by a fresh generation on each run; nothing is patched
				// incrementally.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				// With no schema the viewer is cleared instead of keeping stale DDL.
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}
			
			// 개발 모드일 경우에만 text의 font를 변경한다.
			if (Platform.inDevelopmentMode()) {
				// The font combos exist only in development mode, so only then is their choice
				// applied.
				updateFont();
			}

			return Status.OK_STATUS;
		}
	}

	/**
	 * The new font is set on the widget before the old one is disposed, so the widget never holds
	 * a disposed font. Passing the same instance again does nothing, which keeps a font from
	 * disposing itself.
	 */
	public void setFont(Font newFont) {
		if (font == newFont)
			return;
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;

		if (oldFont != null && !oldFont.isDisposed()) {
			// Dispose old font.
			oldFont.dispose();
		}
	}

	/**
	 * Returns without change when the combos were never built (outside development mode) or are
	 * already disposed.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed())
			return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;

		int fontSize = 10;
		try {
			// The size text is trimmed and parsed; for example " 12 " gives 12, while text that is
			// not a number, such as "abc", falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}

		// A new Font is made on each call, and setFont takes it over and disposes the previous
		// one.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		this.setFont(font);
	}

	private TracableEContentAdapter refresher;

	/**
	 * Built once by createTabs together with the toolkit; the section holds the tab folder as its
	 * client.
	 */
	private Section tabFolderContainer;

	private CTabFolder tabFolder;

	private FormToolkit toolkit;

	/**
	 * Holds the document, the schema and the configuration that the generator and the option
	 * buttons work on.
	 */
	private ForwardContext context;

	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor createSchemaButton;
	private EcoreButtonFieldEditor dropSchemaButton;
	private EcoreButtonFieldEditor useSchemaPhysicalPropertiesButton;

	/**
	 * 개발-도구-개발 모드 탭의 폰트 콤보
	 */
	private Combo fontCombo;

	/**
	 * 개발-도구-개발 모드 탭의 폰트 사이즈 콤보
	 */
	private Combo fontSizeCombo;

	/**
	 * A stack private to this tab, created lazily, so option changes here are kept apart from any
	 * other command stack.
	 */
	private CommandStack commandStack;

	/**
	 * Created once and reused, since dispose finds and removes this exact instance from each
	 * object. Every notification schedules a regeneration, whatever feature changed.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification notification) {
					SchemaDDLPropertyTab.this.update();
				}
			};
		}
		return refresher;
	}

	/**
	 * The generator is created first, then the option tabs, and the viewer last, so the viewer is
	 * placed below the tabs in the parent.
	 */
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);

	}

	/**
	 * The null check keeps a single generator bound to the context even if contents are built
	 * again.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	/**
	 * The configuration starts from the values saved by the last dispose, so options carry over
	 * between openings of the dialog.
	 */
	private ForwardContext createContext() {
		ForwardContext result = MySQLForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreSchemaFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		result.setConfiguration(configuration);
		return result;
	}

	/**
	 * The toolkit, section and folder are created only once, guarded by the folder being null. The
	 * common and schema tabs are added on every call, and the developer tab only in development
	 * mode.
	 */
	private void createTabs(Composite parent) {
		/**
		 * Create Form Toolkit
		 */
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, ExpandableComposite.TWISTIE
					| ExpandableComposite.EXPANDED | ExpandableComposite.TITLE_BAR);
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

		createSchemaTab(tabFolder);

		/**
		 * 개발 모드일 경우에만 개발자용 탭을 추가한다.
		 */
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		// Opens on the first tab, the common options.
		tabFolder.setSelection(0);
	}

	/**
	 * The selected tab gets a vertical gradient from white through post-it yellow to orange,
	 * changing at 5% and 100% of its height.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange },
				new int[] { 5, 100 }, true);
		return tabFolder;
	}

	/**
	 * Two radio buttons edit the same DelimitedIdentifier feature, and each maps it to its own
	 * boolean: checked when the value equals its constant.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(2, false);
		commonTabContents.setLayout(layout);

		// 구분 기호

		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.구분_기호 + ": "); //$NON-NLS-1$

		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.BACKQUOTE)
					return true;
				else
					return false;
			}

			// Only the radio being checked produces a command; the one being unchecked returns
			// null, so a switch writes the enum value once.
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue)
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.BACKQUOTE);
				else
					return null;
			}
		});

		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(),
				MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE)
					return true;
				else
					return false;
			}

			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue)
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				else
					return null;
			}
		});

		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);

		tabItem.setControl(commonTabContents);
	}

	/**
	 * Three check boxes, each bound to one boolean feature of the configuration through
	 * DDLRequestEditingSupport.
	 */
	private void createSchemaTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(스키마);

		Composite schemaTabContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		schemaTabContents.setLayout(layout);

		createSchemaButton = new EcoreButtonFieldEditor(schemaTabContents, SWT.CHECK, getCommandStack());
		createSchemaButton.setEditingSupport(new DDLRequestEditingSupport());
		createSchemaButton.setInput(context.getConfiguration(),
				MySQLForwardPackage.eINSTANCE.getForwardConfiguration_CreateSchema());
		createSchemaButton.setText(Messages.스키마_생성);

		dropSchemaButton = new EcoreButtonFieldEditor(schemaTabContents, SWT.CHECK, getCommandStack());
		dropSchemaButton.setEditingSupport(new DDLRequestEditingSupport());
		dropSchemaButton.setInput(context.getConfiguration(),
				MySQLForwardPackage.eINSTANCE.getForwardConfiguration_DropSchema());
		dropSchemaButton.setText(Messages.스키마_삭제);

		useSchemaPhysicalPropertiesButton = new EcoreButtonFieldEditor(schemaTabContents, SWT.CHECK, getCommandStack());
		useSchemaPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useSchemaPhysicalPropertiesButton.setInput(context.getConfiguration(),
				MySQLForwardPackage.eINSTANCE.getForwardConfiguration_UseSchemaPhysicalProperties());
		useSchemaPhysicalPropertiesButton.setText(Messages.스키마_물리_속성);

		tabItem.setControl(schemaTabContents);
	}

	/**
	 * The product is looked up from the document's product id, so that product's DDLScanner drives
	 * the viewer's highlighting. The starting font, Courier New at size 10, matches the developer
	 * combos' initial values.
	 */
	private void createDDLViewer(Composite parent) {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL,
				new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		this.setFont(font);
	}

	/**
	 * The developer tab holds the font name and size combos and a refresh button; any of them
	 * changes the viewer without touching the configuration.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);

		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴 + ": ");

		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list holds two heading entries as well as font names; see getFontItems.
		fontCombo.setItems(this.getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		// Choosing an item and pressing Enter in the combo both apply the font.
		fontCombo.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				SchemaDDLPropertyTab.this.updateFont();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.크기 + ": ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Only these sizes are listed, but any typed text is accepted and parsed by updateFont.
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
				SchemaDDLPropertyTab.this.updateFont();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		// 새로고침 버튼
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.새로_고침);
		// Schedules a regeneration by hand, with no model change needed.
		refreshButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				SchemaDDLPropertyTab.this.update();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		tabItem.setControl(devToolContents);
	}

	public void selectionChanged(SelectionChangedEvent event) {
	}

	/**
	 * Each adapter removal is guarded, so dispose also works when configure was never run. The
	 * configuration is saved only when a context exists.
	 */
	@Override
	public void dispose() {
		if (getInput() instanceof Schema) {
			Schema schema = (Schema) getInput();
			if (schema != null) {
				if (schema.eAdapters().contains(getRefresher())) {
					schema.eAdapters().remove(getRefresher());
				}
			}
		}

		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}

			if (context.getConfiguration() != null) {
				if (context.getConfiguration().eAdapters().contains(getRefresher())) {
					context.getConfiguration().eAdapters().remove(getRefresher());
				}
			}
			// Saving here is what lets createContext restore these options the next time the tab
			// is opened.
			this.saveRequest();
		}

		/**
		 * 폰트를 해제한다.
		 */
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}

		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveSchemaFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Passes the button's value to the feature unchanged and reads the feature directly, which
	 * suits the boolean check-box options.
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
	 * Sets one feature of one object to a fixed value; execute and redo both perform that same
	 * set.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			this.setLabel(Messages.DDL_생성_설정_변경);
		}

		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/**
	 * Overridden so every button on this tab runs its commands on the private stack from the
	 * commandStack field.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null)
			commandStack = new CommandStack();
		return commandStack;
	}

	private List<String> scalableFontList;

	private List<String> nonScalableFontList;

	/**
	 * Builds the font combo's entries: a heading label, the scalable names, a second heading
	 * label, then the non-scalable names. The headings are ordinary items and can be chosen like a
	 * font.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(this.getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(this.getNonScalableFontList());

		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * The platform lists one entry per face, so a family name can repeat; names are added only
	 * once, in first-seen order. The list is built on the first call and then cached.
	 */
	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			for (FontData fontData : Display.getDefault().getFontList(null, true)) {
				if (!scalableFontList.contains(fontData.getName()))
					scalableFontList.add(fontData.getName());
			}
		}
		return scalableFontList;
	}

	/**
	 * Same as getScalableFontList but for non-scalable fonts, also deduplicated by name and cached
	 * after the first call.
	 */
	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			for (FontData fontData : Display.getDefault().getFontList(null, false)) {
				if (!nonScalableFontList.contains(fontData.getName()))
					nonScalableFontList.add(fontData.getName());
			}
		}
		return nonScalableFontList;
	}
}
