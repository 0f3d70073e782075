/*
 * Shows the PostgreSQL DDL generated for one View in a read-only SQL viewer, above a set of option
 * tabs that edit a ForwardConfiguration. create first builds a ForwardContext whose configuration
 * is restored from preferences and whose only model is the input view; createContents then builds
 * the generator, the option tabs and the viewer. configure attaches one shared content adapter to
 * the view, the context and the configuration, so any change schedules a UIJob that regenerates
 * the text. Option buttons write to the configuration through SetRequestCommand on a tab-local
 * CommandStack, and dispose detaches the adapter and saves the configuration back to preferences.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.View;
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
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * The tab owns its font, its FormToolkit and its CommandStack, and releases the font and toolkit
 * in dispose.
 */
public class ViewDDLPropertyTab extends PropertyTab {

	/**
	 * Used both as the title of the tab built by createTriggerTab and as the argument formatted
	 * into that tab's two check-button labels; unlike the constants next to it, it is a literal
	 * rather than a Messages entry.
	 */
	private static final String 트리거 = "트리거";
	private static final String 공통 = Messages.ViewDDLPropertyTab_0;
	private static final String 뷰 = Messages.ViewDDLPropertyTab_1;
	private static final String 개발_도구_개발_모드 = Messages.ViewDDLPropertyTab_2;
	private static final String COMMENT = Messages.TableDDLPropertyTab_5;
	/**
	 * Null until createDDLViewer runs; UpdateJob and setFont both dereference it.
	 */
	private SQLTextEditor sqlEditor;
	private DDLGenerator generator;
	/**
	 * The font currently set on the viewer's text widget; setFont disposes the previous one, and
	 * dispose releases the last one.
	 */
	private Font font;

	@Override
	protected void configure() {
		// The input is cast without a check, so this tab expects a View as its input.
		View view = (View) getInput();
		// Text is generated once here, before the listeners exist; after that, only model
		// notifications or the refresh button regenerate it.
		update();
		// The same refresher instance is added to all three objects, so dispose can find and
		// remove it by identity.
		view.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// context must exist before super.create, because createContents, createTabs and
		// createDDLViewer all read it.
		configureRequest();
		super.create(parent);
	}

	private void configureRequest() {
		// A fresh context is built on every call, so the configuration is reread from preferences
		// each time the tab is created.
		context = createContext();
		context.getModels().clear();

		View view = (View) getInput();
		context.setDocument(view.getDocument());
		// The view becomes the only model handed to the generator.
		context.getModels().add(view);
	}

	private void update() {
		// Scheduling the shared UIJob moves regeneration onto the UI thread instead of running it
		// inside the notifying call.
		updateJob.schedule();
	}

	/**
	 * A single job instance is reused for every update request.
	 */
	private UpdateJob updateJob = new UpdateJob();
	private TracableEContentAdapter refresher;
	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private ForwardContext context;
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotesIdentifierButton;
	private EcoreButtonFieldEditor createViewButton;
	private EcoreButtonFieldEditor dropViewButton;
	private Combo fontCombo;
	private Combo fontSizeCombo;
	private CommandStack commandStack;
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * UIJob runs runInUIThread on the display thread, so it may touch the viewer's widgets
	 * directly.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.ViewDDLPropertyTab_3);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {

			View view = (View) getInput();
			boolean available = view != null;
			// If the text widget is already disposed (the tab was closed before the job ran), the
			// job stops early and reports success.
			if (sqlEditor != null) {
				if (sqlEditor.getSourceViewer().getTextWidget() != null) {
					if (sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
						return Status.OK_STATUS;
					}
				}
			}
			if (available) {
				// The viewer may not have a document yet on the first run, so an empty one is
				// attached before its text is set.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				// The generator reads the shared context, so its output reflects the current view
				// and the current configuration options.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");
			}
			// The font combos exist only in development mode, so only then is the font reapplied
			// from their current text.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			return Status.OK_STATUS;
		}

	}

	public void setFont(Font newFont) {
		// Passing the font that is already set does nothing, so it is never disposed while still
		// in use.
		if (font == newFont) {
			return;
		}
		Font oldFont = font;
		// The new font is applied before the old one is disposed, so the widget never holds a
		// disposed font; the tab takes ownership of newFont.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	private void updateFont() {
		// Both combos are created only by createDevToolTab, so outside development mode this
		// method returns without doing anything.
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}
		int fontSize = 10;
		try {
			// A size that will not parse, such as "" or "abc", falls back to 10 points; "12 "
			// parses as 12 after trim.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		// A new Font is built on every call, so setFont's identity check never skips it, and each
		// call replaces and disposes the previous font.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize,
				SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Created lazily and cached, so configure and dispose work with the same adapter object.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					// Every notification triggers a full regeneration, whichever feature changed.
					ViewDDLPropertyTab.this.update();
				}
			};
		}
		return refresher;
	}

	@Override
	protected void createContents(Composite parent) {
		// The generator is created first and is bound to the context that configureRequest built.
		createDDLGenerator(context);
		// The tabs are created before the viewer, so the option section comes before the SQL text
		// in the parent's child order.
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// The generator is created only once and stays bound to the context it was given first;
		// later calls leave it unchanged.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
		// 저장된 뷰 DDL 설정 값 읽어오기
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreViewFeatureConfiguration();
		// The restored configuration is renamed on every load, whatever name it was saved under.
		configuration.setName(Messages.ViewDDLPropertyTab_4);
		context.setConfiguration(configuration);
		return context;
	}

	private void createTabs(Composite parent) {
		// The section and the folder are built only once, while the tab items below are added on
		// every call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			// The section has a title bar and a collapse twistie, and it starts expanded.
			tabFolderContainer = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
			tabFolderContainer.setText(Messages.ViewDDLPropertyTab_5);
			GridLayout layout = new GridLayout();
			// Zero margins and spacing let the tab folder fill the section's client area edge to
			// edge.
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
		createViewTab(tabFolder);
		createTriggerTab(tabFolder);
		createCommentTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		// Index 0 is the common tab, because createCommonTab adds its item first.
		tabFolder.setSelection(0);
	}

	/**
	 * The four radio buttons are all bound to the same UserDefineProperties feature; each editing
	 * support maps that shared value to its own selected state, and together they make up a single
	 * choice.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(COMMENT);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// COMMENT 생성 버튼
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.TableDDLPropertyTab_33);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// 논리명 COMMENT 버튼
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.TableDDLPropertyTab_34);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// 대체 COMMENT 버튼
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.TableDDLPropertyTab_35);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		// COMMENT 미생성 버튼
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.TableDDLPropertyTab_36);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		tabItem.setControl(commentTabContents);
	}

	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(트리거);

		Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns with two buttons leave the third cell of the row empty.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);

		// CREATE 생성 버튼
		createTriggerButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		// The CreateTrigger and DropTrigger features are edited directly: the button's value is
		// written to the feature unchanged.
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		createTriggerButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
		createTriggerButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_10, 트리거));

		// DROP 생성 버튼
		dropTriggerButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTriggerButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
		dropTriggerButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_11, 트리거));

		tabItem.setControl(viewTabContents);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());

		// The selected tab is painted as a vertical gradient of white, then the post-it yellow at
		// 5 percent, then orange at 100 percent.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		// Two columns: the owner-prefix check box on the left, and the identifier container on the
		// right.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		// 소유자명 접두어 버튼
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.ViewDDLPropertyTab_6);

		// 식별자 묶기 선택 버튼
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// Four columns hold the label and the two radio buttons, with one cell left over.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.ViewDDLPropertyTab_7);
		// 큰 따옴표 사용 버튼
		useBackQuotesIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// This radio shows as selected only while the configuration's DelimitedIdentifier is
		// DOUBLE_QUOTES.
		useBackQuotesIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				// Switching from one radio to the other fires false on the old one and true on the
				// new one; only the true event produces a command, so each switch writes the enum
				// exactly once.
				if (booleanValue) {
					// 큰 따옴표 사용의 경우에는 명령이 생성
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
				} else {
					// 선택 해제 시에는 명령을 생성하지 않음
					return null;
				}
			}

		});
		
		// Both radio buttons are bound to the same DelimitedIdentifier feature, and each
		// translates between the enum and its own boolean state.
		useBackQuotesIdentifierButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotesIdentifierButton.setText(Messages.ViewDDLPropertyTab_8);
		// None 사용 버튼
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Mirrors the double-quotes button with DelimitedIdentifier.NONE: selecting it sets NONE,
		// and deselecting it requests no change.
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration) owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				} else {
					return false;
				}
			}

			@Override
			public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				} else {
					// 선택 해제 시에는 명령을 생성하지 않음
					return null;
				}
			}

		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.ViewDDLPropertyTab_9);

		tabItem.setControl(commonTabContents);

	}

	private void createViewTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(뷰);

		Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
		// Same three-column layout as the trigger tab, with two check buttons.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);

		// CREATE VIEW 생성 버튼
		createViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		// The CreateView and DropView features are edited directly, like the trigger buttons.
		createViewButton.setEditingSupport(new DDLRequestEditingSupport());
		createViewButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
		// The shared create and drop label patterns are filled with the view tab's title, just as
		// the trigger tab fills them with its own constant.
		createViewButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_10, 뷰));

		// DROP VIEW 생성 버튼
		dropViewButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropViewButton.setEditingSupport(new DDLRequestEditingSupport());
		dropViewButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
		dropViewButton.setText(MessageFormat.format(Messages.ViewDDLPropertyTab_11, 뷰));

		tabItem.setControl(viewTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// The product is looked up from the document's product id, and the DDL scanner that
		// highlights the SQL uses it.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// The viewer is read-only; the text only changes through UpdateJob.
		sqlEditor = new SQLTextEditor(parent, SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, new DDLConfigure(new DDLScanner(product)));

		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Courier New at 10 points matches the defaults the development combos show, so the first
		// updateFont call does not change the look.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		// sqlEditor has to be assigned before this call, because setFont writes to its text
		// widget.
		setFont(font);
	}

	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, GridData.FILL_HORIZONTAL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns hold the font label and combo, the size label and combo, and the refresh
		// button, leaving one cell spare.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		// 폰트 선택
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴");

		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The item list also contains the two literal heading entries from getFontItems, and those
		// can be selected like font names.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		// Choosing an item or pressing Enter rebuilds the font from both combos.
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

		// 폰트 크기 선택
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText("크기");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// The combo is editable, so sizes outside this list can be typed; updateFont falls back to
		// 10 for text that will not parse.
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

		// 새로고침 버튼
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.ViewDDLPropertyTab_14);
		refreshButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// This schedules a regeneration even when the model has not changed.
				update();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		tabItem.setControl(devToolContents);
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

	}

	@Override
	public void dispose() {
		// The instanceof check also rules out a null input, so the cast below is never made on
		// null.
		if (getInput() instanceof View) {
			View view = (View) getInput();
			if (view != null) {
				if (view.eAdapters().contains(getRefresher())) {
					view.eAdapters().remove(getRefresher());
				}
			}
		}
		// The context exists only after create has run; a tab disposed before that skips the
		// adapter removal and the preference save.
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
			// is created.
			saveRequest();
		}
		// This disposes the last font passed to setFont; the earlier fonts were disposed as they
		// were replaced.
		if (font != null) {
			if (!font.isDisposed()) {
				font.dispose();
			}
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}

	}

	private void saveRequest() {
		// This pairs with restoreViewFeatureConfiguration in createContext.
		PropertyPagePreferenceManager.saveViewFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Used for the boolean check buttons: the value is read from the feature and written back
	 * unchanged.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// The button's value is passed through as is, so a check box stores its Boolean
			// directly in the feature.
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}

	}

	/**
	 * Sets one feature on one object; since configure adds the refresher to the configuration,
	 * each eSet here also schedules a regeneration of the DDL.
	 */
	class SetRequestCommand extends ExerdCommand {

		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;

			setLabel(Messages.ViewDDLPropertyTab_15);
		}

		@Override
		public void execute() {
			// Execute and redo both perform the same eSet of the stored value.
			redo();
		}

		@Override
		public void redo() {
			owner.eSet(feature, value);
		}

	}

	/**
	 * The commands from this tab go to this lazily created, tab-local stack.
	 */
	@Override
	protected CommandStack getCommandStack() {
		// createCommonTab is the first caller, and it sets the field that createCommentTab later
		// reads directly.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	private String[] getFontItems() {
		// The result is two literal heading entries, each followed by its group: first the
		// scalable font names, then the non-scalable ones.
		List<String> fontItems = new ArrayList<String>();
		fontItems.add("확장형 글꼴");
		fontItems.addAll(getScalableFontList());
		fontItems.add("비확장형 글꼴");
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * 확장형 글꼴 목록을 구한다.
	 */
	protected List<String> getScalableFontList() {
		// Computed once and cached. getFontList can return several FontData entries with the same
		// name (for example one per style), so names are kept once each, in the order they were
		// first seen.
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {
				if (!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}
		return scalableFontList;
	}

	/**
	 * 비확장형 글꼴 목록을 구한다.
	 */
	protected List<String> getNonScalableFontList() {
		// Same as the scalable list but with scalable set to false; a name present in both lists
		// appears twice in the combo, once under each heading.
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
}
