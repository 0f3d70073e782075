/*
 * Shows the CUBRID DDL generated for a database model in a read-only SQL viewer, with generation
 * options above it. create builds a ForwardContext from stored preferences and points it at the
 * model's Document before delegating to the base class. createContents then builds the
 * DDLGenerator, the option tabs and the viewer in that order. configure attaches one shared
 * adapter to the model, the context and its configuration, so any change schedules a UIJob that
 * regenerates the text. The delimiter radios edit the configuration through commands on a private
 * stack, and dispose detaches the adapter, saves the configuration and releases the font.
 */
package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid10;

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
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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

public class DatabaseDDLPropertyTab extends PropertyTab {
	private static final String 공통 = Messages.공통;
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;
	private SQLTextEditor sqlEditor;
	private DDLGenerator generator;
	/**
	 * Font currently on the viewer's text widget. This tab owns it and disposes it when setFont
	 * replaces it or when dispose runs.
	 */
	private Font font;

	@Override
	protected void configure() {
		DatabaseModel model = (DatabaseModel) getInput();
		// Runs once before any notification arrives, so the viewer shows DDL as soon as the tab is
		// configured.
		update();
		// The same lazily built adapter instance goes on all three notifiers, so dispose can find
		// and remove it by identity.
		model.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	protected void create(Composite parent) {
		// The context must exist before super.create, because createContents hands it to the
		// generator and reads its configuration and document.
		context = createContext();
		configureRequest();
		super.create(parent);
	}

	private void configureRequest() {
		// Empties the context's model list and then records only the Document that contains the
		// input model.
		context.getModels().clear();

		DatabaseModel databaseModel = (DatabaseModel) getInput();
		Document document = databaseModel.findContainer(Document.class);

		context.setDocument(document);
	}

	private void update() {
		// Every change only reschedules the one shared UpdateJob, which runs on the UI thread the
		// text widget needs.
		updateJob.schedule();
	}

	/**
	 * One job instance for the tab's whole life.
	 */
	private UpdateJob updateJob = new UpdateJob();

	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			DatabaseModel databaseModel = (DatabaseModel) getInput();
			boolean available = databaseModel != null;

			// Once the tab's text widget is disposed, the job returns without touching it, because
			// SWT throws on disposed widgets.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}

			if (available) {
				// On the first run the viewer may have no document yet, so an empty JFace document
				// is attached to give set a target.
				if(sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				}
				// Each run replaces the whole viewer text with freshly generated DDL.
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set("");
			}

			// In development mode, the font chosen on the dev tool tab is reapplied after each
			// refresh.
			if(Platform.inDevelopmentMode()) {
				updateFont();
			}

			return Status.OK_STATUS;
		}
	}

	public void setFont(Font newFont) {
		// With the same instance there is nothing to do, and disposing it below would leave the
		// widget holding a disposed font.
		if (font == newFont) {
			return;
		}

		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		// The old font is disposed only after the widget has switched to the new one.
		if ((oldFont != null) && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	private void updateFont() {
		// The combos exist only when createDevToolTab ran, so outside development mode this
		// returns at once.
		if((fontCombo == null) || fontCombo.isDisposed()) {
			return;
		}

		if((fontSizeCombo == null) || fontSizeCombo.isDisposed()) {
			return;
		}

		int fontSize = 10;

		try {
			// Text such as "12 " is trimmed and parsed as 12, while "" or "abc" throws and falls
			// back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;

			e.printStackTrace();
		}

		// A new Font is made on each call and handed to setFont, which disposes the previous one.
		// The name is whatever the combo holds, including typed text or a heading item from
		// getFontItems.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);

		setFont(font);
	}

	private TracableEContentAdapter refresher;

	private TracableEContentAdapter getRefresher() {
		// Created once, so every add in configure and every remove in dispose uses the same
		// instance.
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				// Every notification schedules a refresh, whatever feature changed.
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}

		return refresher;
	}

	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private ForwardContext context;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private Combo fontCombo;

	private Combo fontSizeCombo;

	protected void createContents(Composite parent) {
		// The generator is created first, and the tabs are added to parent before the viewer.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// Only the first call builds a generator; later calls keep the existing one bound to its
		// original context.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();

		// The configuration is read through the same preference manager that saveRequest writes
		// to, so option choices carry over between openings.
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreDatabaseFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);
		context.setConfiguration(configuration);
		return context;
	}

	private void createTabs(Composite parent) {
		// The section and folder are built only once, but the tabs below are added on every call.
		if (tabFolder == null) {
			final FormToolkit toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, ExpandableComposite.TITLE_BAR
					| ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED);
			// Disposing the section also disposes the toolkit that created it.
			tabFolderContainer.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					toolkit.dispose();
				}
			});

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
			// setClient makes the folder the section's collapsible body.
			tabFolderContainer.setClient(tabFolder);
		}

		createCommonTab(tabFolder);

		if(Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		// Selects the common tab, which is always created first at index 0.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Vertical gradient: white at 0 percent, yellowPostIt at 5 percent, then blending to
		// orange at 100 percent. There are three colors for two percentages.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange },
				new int[] { 5, 100 }, true);
		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);



		// 구분 기호 설정
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		{
			// The label and two radios fill the first three of four columns on one row.
			layout = new GridLayout(4, false);
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			delimitedIdentifierContainer.setLayout(layout);

			{
				Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
				delimitedIdentifierLabel.setText(Messages.구분_기호 + ": ");

				// Edits the configuration's delimitedIdentifier through commands on this tab's
				// private command stack.
				useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
				useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner, EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration)owner;

						// Checked exactly when the configuration's delimiter is DOUBLE_QUOTATION.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
							return true;
						} else {
							return false;
						}
					}

					@Override
					public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;

						// Only the selected state produces a command. The deselect event that SWT
						// radios also fire returns null instead.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
						} else {
							return null;
						}
					}
				});
				// Binds the radio to the context's configuration and its delimitedIdentifier
				// feature.
				useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
				useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);
			}
			{
				useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
				useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner, EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration)owner;

						// Checked exactly when the delimiter is NONE. Both radios share one
						// parent, so SWT keeps them mutually exclusive.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
							return true;
						} else {
							return false;
						}
					}

					@Override
					public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;

						if (booleanValue) {
							// Selecting this radio sets NONE through a SetRequestCommand;
							// deselecting returns null.
							return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
						} else {
							return null;
						}
					}
				});
				useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
				useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
			}
		}

		tabItem.setControl(commonTabContents);
	}

	private void createDDLViewer(Composite parent) {
		// Needs the document set by configureRequest, because its product id selects the product
		// passed to DDLScanner.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner(product)));
		GridData layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);

		sqlEditor.getControl().setLayoutData(layoutData);

		// Starting font, matching the dev tool combo's default text and size. setFont takes
		// ownership of it.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns hold the font label and combo, the size label and combo, and the refresh
		// button.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴 + ": ");

		fontCombo = new Combo(devToolContents, SWT.BORDER);
		fontCombo.setItems(getFontItems());

		// Matches the viewer's starting font, so the first refresh in development mode does not
		// change it.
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
		fontSizeLabel.setText(Messages.크기 + ": ");

		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// The combo is not read-only, so sizes outside this list can be typed and are parsed by
		// updateFont.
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

		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Schedules the same UpdateJob that model changes use, which also reapplies the
				// font.
				update();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		tabItem.setControl(devToolContents);
	}

	public void selectionChanged(SelectionChangedEvent event) {
		// nothing to do
	}

	public void dispose() {
		// Removes the adapter from each of the three notifiers configure added it to, so no
		// refresh is scheduled after disposal.
		if (getInput() instanceof DatabaseModel) {
			DatabaseModel model = (DatabaseModel) getInput();

			if (model != null) {
				if (model.eAdapters().contains(getRefresher())) {
					model.eAdapters().remove(getRefresher());
				}
			}
		}

		if (context != null) {
			if (context.eAdapters().contains(getRefresher())){
				context.eAdapters().remove(getRefresher());
			}

			if ((context.getConfiguration() != null) && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}

			// Saves on every dispose, so createContext restores the current delimiter choice the
			// next time the tab opens.
			saveRequest();
		}

		// Releases the font last set through setFont.
		if ((font != null) && !font.isDisposed()) {
			font.dispose();
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveDatabaseFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Passes feature values through unchanged, unlike the radio supports, which map booleans to
	 * enum literals.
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
	 * Command that sets one feature of one EObject; execute delegates to redo.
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
			// Writes the value directly with eSet, so observers on the configuration fire and
			// schedule a refresh.
			owner.eSet(feature, value);
		}
	}

	private CommandStack commandStack;

	@Override
	protected CommandStack getCommandStack() {
		// Lazily created private stack, so delimiter edits go here rather than to any stack the
		// base class provides.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}

		return commandStack;
	}

	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		// Heading entries from Messages divide scalable from non-scalable names. They are ordinary
		// items, so picking one sends its text to updateFont as a font name.
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());

		return fontItems.toArray(new String[fontItems.size()]);
	}

	private List<String> scalableFontList;

	protected List<String> getScalableFontList() {
		if(scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// A null face name lists every font, and names repeat across styles and sizes.
			// contains keeps only the first of each in the original order, and the list is cached
			// after the first call.
			for(FontData fontData : Display.getDefault().getFontList(null, true)) {
				if(!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}

		return scalableFontList;
	}

	private List<String> nonScalableFontList;

	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();

			// Same dedupe and caching as the scalable list, but it asks the display for
			// non-scalable fonts.
			for(FontData fontData : Display.getDefault().getFontList(null, false)) {
				if(!nonScalableFontList.contains(fontData.getName())) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}

		return nonScalableFontList;
	}
}
