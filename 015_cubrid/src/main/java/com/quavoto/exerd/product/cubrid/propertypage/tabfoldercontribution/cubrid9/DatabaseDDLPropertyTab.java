/*
 * Shows a read-only DDL preview for a CUBRID database model inside a property tab, with a
 * collapsible section of generation options above it. A ForwardContext is built from saved
 * preferences and linked to the model's Document, and a DDLGenerator renders DDL text from that
 * context into an SQLTextEditor. One shared content adapter is attached to the model, the context
 * and its configuration, and any change schedules a UI job that regenerates the text. Radio
 * buttons change the configuration's delimited-identifier setting through a private CommandStack,
 * which also triggers regeneration. On dispose the adapter is detached, the configuration is saved
 * back to preferences, and the font and toolkit are released.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid9;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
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
 * DDL 뷰어를 가진 탭입니다.
 * 
 */
public class DatabaseDDLPropertyTab extends PropertyTab {

	private static final String 공통 = Messages.공통;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;

	private SQLTextEditor sqlEditor;

	/**
	 * Created once, in createDDLGenerator, and bound to the context; UpdateJob calls it on every
	 * refresh.
	 */
	private DDLGenerator generator;

	/**
	 * Font currently applied to the DDL text widget; this tab owns it and disposes it when it is
	 * replaced or when the tab is disposed.
	 */
	private Font font;

	/**
	 * Runs one initial generation, then attaches the same refresher to the model, the context and
	 * the configuration, so that an edit to any of them regenerates the DDL.
	 */
	protected void configure() {
		DatabaseModel model = (DatabaseModel) getInput();

		update();
		model.eAdapters().add(getRefresher());

		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// The context is built and given its document before super.create, because createContents
		// and configure read context, its configuration and its document, so it has to exist
		// whenever they run.
		context = createContext();
		configureRequest();
		super.create(parent);

	}

	/**
	 * 입력 모델이 속한 문서를 찾아 컨텍스트에 설정합니다.
	 */
	private void configureRequest() {
		// Clears any models held from an earlier request, so only the document set below drives
		// generation.
		context.getModels().clear();
		DatabaseModel databaseModel = (DatabaseModel) getInput();
		Document document = databaseModel
				.findContainer(Document.class);
		context.setDocument(document);
	}

	private void update() {
		// Generation runs inside a UIJob so that it touches the widgets on the UI thread,
		// whichever thread sent the model notification.
		updateJob.schedule();
	}

	/**
	 * A single job instance is reused for every refresh request.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * One adapter instance is shared by all three notifiers, so dispose can find it and remove it
	 * from each with contains and remove.
	 */
	private TracableEContentAdapter refresher;

	private Section tabFolderContainer;

	private CTabFolder tabFolder;
	private FormToolkit toolkit;

	private ForwardContext context;

	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;

	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;

	private Combo fontCombo;

	private Combo fontSizeCombo;

	private CommandStack commandStack;

	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// With no input the viewer is emptied instead of filled with generated text.
			DatabaseModel databaseModel = (DatabaseModel) getInput();
			boolean available = databaseModel != null;

			// Returns without doing anything once the text widget has been disposed, for example
			// when a notification arrives after the tab has closed.
			if ((sqlEditor != null)
					&& (sqlEditor.getSourceViewer().getTextWidget() != null)
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			if (available) {

				// The source viewer may not have a document yet on the first run, so an empty one
				// is created before the text is set.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(
							new org.eclipse.jface.text.Document());
				}
				sqlEditor.getSourceViewer().getDocument()
						.set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");
			}

			// Only in development mode do the font combos exist, so only then is the font read
			// back from them.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}

	}

	/**
	 * Uses the font instance as given; passing the current instance is a no-op, which keeps it
	 * from being disposed while still in use.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}

		Font oldFont = font;

		// The new font is put on the widget before the old one is disposed, so the widget never
		// holds a disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);

		font = newFont;

		if ((oldFont != null) && (!oldFont.isDisposed())) {
			oldFont.dispose();
		}

	}

	/**
	 * Builds a font from the two development-tool combos; nothing happens unless both combos exist
	 * and are not disposed.
	 */
	private void updateFont() {

		if ((fontCombo != null) && (!fontCombo.isDisposed())) {

			if ((fontSizeCombo != null) && (!fontSizeCombo.isDisposed())) {

				int fontSize = 10;

				try {
					// Text that is not an integer, such as "abc" or an empty field, falls back to
					// size 10.
					fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
				} catch (Exception e) {
					fontSize = 10;

					e.printStackTrace();
				}

				// Each call creates a new Font; setFont takes ownership and disposes the one it
				// replaces.
				Font font = new Font(Display.getDefault(), fontCombo.getText()
						.trim(), fontSize, SWT.NORMAL);
				setFont(font);

			}

		} else {
			return;
		}

	}

	/**
	 * Lazily creates the single shared adapter; any notification it receives just schedules a
	 * regeneration.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(
					"속성 대화상자: 일반 - DDL 탭 갱신자") {
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		return refresher;
	}

	protected void createContents(Composite parent) {

		// The generator has to exist before the viewer and option widgets, whose changes lead to
		// UpdateJob calling it.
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
		ForwardContext context = CubridForwardFactory.eINSTANCE
				.createForwardContext();

		ForwardConfiguration configuration = PropertyPagePreferenceManager
				.restoreDatabaseFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		context.setConfiguration(configuration);

		return context;
	}

	/**
	 * The section and tab folder are built only once, guarded by tabFolder being null; the tabs
	 * are added to the folder after it.
	 */
	private void createTabs(Composite parent) {

		// create section

		if (tabFolder == null) {

			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent,
					Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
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

		// The common tab is always created first, which is why index 0 selects it below; the
		// development tab follows only in development mode.
		createCommonTab(tabFolder);

		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// 디폴트는 공통 탭
		tabFolder.setSelection(0);

	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Selected tabs get a vertical gradient, white to yellow at 5 percent and then to orange
		// at 100 percent.
		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5,
				100 }, true);
		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);

		/* Delimited Identifier 설정 */
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// The row is a four-column grid holding the label and the two radio buttons.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel
				.setText(Messages.구분_기호 + ": ");
		// Although the field is named for back quotes, this radio is shown checked when the
		// setting is DOUBLE_QUOTATION, and selecting it stores DOUBLE_QUOTATION.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());

		useBackQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {

					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;

						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
							return true;
						}

						return false;
					}

					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {

						Boolean booleanValue = (Boolean) value;

						// A command is returned only when the radio becomes selected; deselection
						// returns null, so the radio that turns off when its partner is picked
						// does not write the setting again.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.DOUBLE_QUOTATION);
						}

						return null;
					}

				});

		// Both radios are bound to the same delimited-identifier feature of the context's
		// configuration, so each shows one enum value as a boolean.
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);
		
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());

		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {

					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;

						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
							return true;
						}

						return false;
					}

					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {

						Boolean booleanValue = (Boolean) value;

						// Selecting this radio stores NONE; as with the other radio, deselection
						// produces no command.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.NONE);
						}

						return null;
					}

				});

		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);

		tabItem.setControl(commonTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// The product is looked up from the document's product id so that the scanner highlights
		// DDL for that product; this needs the document that configureRequest set.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner(product)));

		sqlEditor.getControl()
				.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Courier New 10 matches the defaults that the development combos show, so the two agree
		// until the user changes them.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);

		setFont(font);

	}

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
		// The list mixes two header entries with the font names; see getFontItems.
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

			// Pressing Enter in the editable combo is treated the same as picking an item.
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
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11",
				"12", "13", "14", "18", "24", "36" });
		// Sizes are plain strings; updateFont parses whatever text the combo holds.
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

		Button refreshButton = new Button(devToolContents, SWT.PUSH
				| SWT.FLAT);
		refreshButton.setText(Messages.새로_고침);

		refreshButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				// Schedules the same regeneration that model notifications trigger.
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

	/**
	 * Undoes what configure and create set up: the refresher is removed from the model, the
	 * context and the configuration, where each is present.
	 */
	public void dispose() {
		DatabaseModel databaseModel;

		if (getInput() instanceof DatabaseModel) {
			databaseModel = (DatabaseModel) getInput();
			if ((databaseModel != null)
					&& (databaseModel.eAdapters().contains(getRefresher()))) {
				databaseModel.eAdapters().remove(getRefresher());
			}
		}

		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if (context.getConfiguration() != null) {
				if (context.getConfiguration().eAdapters()
						.contains(getRefresher())) {
					context.getConfiguration().eAdapters()
							.remove(getRefresher());
				}
			}

			// Saving here pairs with restoreDatabaseFeatureConfiguration in createContext, so the
			// chosen options carry over to the next time the tab is opened.
			saveRequest();
		}

		if ((font != null) && (!font.isDisposed())) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager
				.saveDatabaseFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * 생성 설정 값을 그대로 읽고 쓰는 편집 지원입니다.
	 * 
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		/**
		 * Wraps every write in a SetRequestCommand that stores the given value unchanged.
		 */
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {

			owner.eGet(feature);

			return owner.eGet(feature);
		}

	}

	/**
	 * Command that sets one feature of an EObject to a fixed value; execute simply delegates to
	 * redo.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature,
				Object value) {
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

	/**
	 * Lazily created stack that belongs to this tab; the option editors built in createCommonTab
	 * are given it.
	 */
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Returns a scalable-font header entry, the scalable names, a non-scalable header entry, then
	 * the non-scalable names.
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

			// The display returns one FontData per face and style, so the same family name can
			// appear several times; the contains check keeps each name once. The list is cached
			// after the first call.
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
			// Same deduplication as the scalable list, for fonts that are not scalable.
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
