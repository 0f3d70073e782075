/*
 * Shows a read-only PostgreSQL DDL preview for a schema or a selected sequence, with tabs of
 * options that control how that DDL is generated. create() builds a ForwardContext whose
 * configuration is restored from preferences, and createContents() wires that context into a
 * DDLGenerator, the option tabs and the SQL viewer. A single refresher adapter is attached to the
 * schema, the context, its configuration and the currently shown sequence, so any model or option
 * change schedules UpdateJob, which regenerates the text in the UI thread. Option buttons edit the
 * configuration through commands on a tab-local CommandStack, and dispose() detaches the refresher
 * and saves the configuration back to preferences.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePreferenceManager;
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
import org.eclipse.jface.viewers.IStructuredSelection;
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

public class SequenceDDLPropertyTab extends PropertyTab {
	/**
	 * Tab titles for the common, sequence, comment and development-mode tabs, in the order
	 * createTabs adds them.
	 */
	private static final String COMMON = Messages.SequenceDDLPropertyTab_0; 
	private static final String SEQUENCE = Messages.SequenceDDLPropertyTab_1; 
	private static final String COMMENT = Messages.SequenceDDLPropertyTab_2; 
	private static final String DEVELOP_MOD = Messages.SequenceDDLPropertyTab_3;

	/**
	 * Read-only viewer created by createDDLViewer; UpdateJob and selectionChanged write generated
	 * text into its document.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * Created once per tab and bound to the context, so it always generates from whatever models
	 * and configuration the context holds at run time.
	 */
	private DDLGenerator generator;
	/**
	 * Font currently applied to the SQL viewer; the tab owns it and disposes it when replaced or
	 * on dispose.
	 */
	private Font font;

	/**
	 * Fills the viewer once, then attaches the same refresher to the schema, the context and its
	 * configuration so a change to any of them regenerates the DDL; dispose() removes it from the
	 * same three owners.
	 */
	protected void configure() {
		Schema schema = (Schema) getInput();
		update();
		schema.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}
	
	@Override
	protected void create(Composite parent) {
		// The context has to exist before super.create runs, because createContents and the option
		// tabs read context and its configuration.
		configureRequest();
		super.create(parent);
	}
	
	/**
	 * Replaces the context with a fresh one from createContext and seeds its models with the
	 * schema input and the Document that contains it; createDDLViewer later reads the product id
	 * from that Document.
	 */
	private void configureRequest() {
		context = createContext();
		context.getModels().clear();

		Schema schema = (Schema) getInput();
		Document document = schema.findContainer(Document.class);
		context.setDocument(document);
		context.getModels().add(schema);
	}

	/**
	 * Only schedules the job, so many notifications in a row lead to regeneration in the UI thread
	 * rather than inside the notifying call.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * One job instance is reused for every update.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Regenerates the whole DDL text in the UI thread from the generator's current context.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
			super(Messages.SequenceDDLPropertyTab_4); 
		}

		public IStatus runInUIThread(IProgressMonitor monitor) {
			Schema schema = (Schema) getInput();
			boolean available = schema != null;

			// Once the viewer's text widget has been disposed the job ends quietly, since a
			// refresh can still be scheduled after the tab's widgets are gone.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			
			if (available) { //->Available DDLViewer 
				// The viewer may have no document yet; one is created so set() has a target.
				if (sqlEditor.getSourceViewer().getDocument() == null)
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {//->Not Available DDLViewer 
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}
			
			// Only the development-mode tab creates the font combos, so font updates are tied to
			// that mode.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}

			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Swaps the viewer font, then disposes the previous font only after the widget already uses
	 * the new one; passing the current font again does nothing, which avoids disposing a font
	 * still in use.
	 */
	public void setFont(Font newFont) {
		if (font == newFont)
			return;
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed())
			oldFont.dispose();
	}
	
	/**
	 * Builds a font from the development tab's combos and hands it to setFont, which takes
	 * ownership and disposes the old one. A size text that does not parse, such as "abc" or an
	 * empty entry, falls back to 10; a valid entry such as " 12 " is trimmed and gives 12.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed())
			return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * Lazily created single adapter; the same instance must be used for every add and remove,
	 * since eAdapters().remove matches this object.
	 */
	private TracableEContentAdapter refresher;

	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(
					"속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
				// Any notification, whatever its feature, just schedules a full regeneration.
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		return refresher;
	}

	/**
	 * Collapsible section holding the option tab folder.
	 */
	private Section tabFolderContainer;
	/**
	 * Owned by this tab and disposed in dispose().
	 */
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	private ForwardContext context;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useUserDefinedTypeButton;
	/**
	 * Check buttons for the configuration's drop-sequence and create-sequence flags.
	 */
	private EcoreButtonFieldEditor dropSequenceButton;
	private EcoreButtonFieldEditor createSequenceButton;
	
	/**
	 * Four radio buttons on the comment tab, all bound to the configuration's UserDefineProperties
	 * feature; their editing supports keep at most one comment kind in that list.
	 */
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Tab-local stack created by getCommandStack; option edits run on it.
	 */
	private CommandStack commandStack;
	/**
	 * Font-name caches filled on first use by the two getters below.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * Order matters: the generator needs the context, the tabs bind buttons to the context's
	 * configuration, and the viewer is laid out below the tab section in the same parent.
	 */
	protected void createContents(Composite parent) {
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	/**
	 * Returns early when a generator already exists, so repeated calls keep the first one and its
	 * context binding.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if (generator != null) {
			return;
		}
		generator = new DDLGenerator();
		generator.setContext(context);
	}

	/**
	 * Starts from the sequence configuration saved by saveRequest in an earlier dispose(), so
	 * option choices carry over between openings of the tab.
	 */
	private ForwardContext createContext() {
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreSequenceFeatureConfiguration();
		configuration.setName(Messages.SequenceDDLPropertyTab_5); 
		context.setConfiguration(configuration);
		return context;
	}

	/**
	 * The section, toolkit and folder are built only on the first call, while the tabs themselves
	 * are added each time this runs. Tab 0, the common tab, is selected at the end.
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());

			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer.setText(Messages.SequenceDDLPropertyTab_6); 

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
		createSequenceTab(tabFolder);
		createCommentTab(tabFolder);
		
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		tabFolder.setSelection(0);
	}

	/**
	 * Selected tabs get a vertical gradient: white at the top blending into the post-it yellow by
	 * 5% of the height, then into orange at 100%.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		return tabFolder;
	}

	/**
	 * Two radio buttons share the configuration's DelimitedIdentifier feature, each showing as
	 * selected only when that feature equals its own value.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(COMMON);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);
		
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.SequenceDDLPropertyTab_7); 

		// Editing goes through getCommandStack(), which also creates the stack that the comment
		// tab later reads straight from the field.
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useBackQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					public Object getValue(EObject owner, EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						// Selected only when the configuration holds DOUBLE_QUOTES.
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
							return true;
						}
						return false;
					}

					public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						// Only the selecting event sets a value; the deselect event of the other
						// radio returns no command, so one click causes a single set rather than
						// two competing ones.
						if (booleanValue) {
							return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
						}
						return null;
					}
				});
		useBackQuotationDelimitedIdentifierButton.setInput(context
				.getConfiguration(), PostgresqlForwardPackage.eINSTANCE
				.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.SequenceDDLPropertyTab_8); 
		
		// Counterpart bound to DelimitedIdentifier.NONE, with the same select-only rule.
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO,
				getCommandStack());
		useNoneDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					public Object getValue(EObject owner, EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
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
		useNoneDelimitedIdentifierButton.setInput(context
				.getConfiguration(), PostgresqlForwardPackage.eINSTANCE
				.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.SequenceDDLPropertyTab_9); 

		tabItem.setControl(commonTabContents);
	}

	/**
	 * Each check button writes its boolean straight into its own configuration flag through
	 * DDLRequestEditingSupport.
	 */
	private void createSequenceTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(SEQUENCE);

		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);

		createSequenceButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		createSequenceButton.setEditingSupport(new DDLRequestEditingSupport());
		createSequenceButton.setInput(context
						.getConfiguration(), PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_CreateSequence());
		createSequenceButton.setText(Messages.SequenceDDLPropertyTab_10); 

		dropSequenceButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		dropSequenceButton.setEditingSupport(new DDLRequestEditingSupport());
		dropSequenceButton.setInput(context
						.getConfiguration(), PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DropSequence());
		dropSequenceButton.setText(Messages.SequenceDDLPropertyTab_11); 
		
		tabItem.setControl(tableTabContents);
	}

	/**
	 * Uses the commandStack field directly; it is already set because createCommonTab and
	 * createSequenceTab called getCommandStack() first, so this tab must stay after them.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(COMMENT);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.SequenceDDLPropertyTab_12); 
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
				
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.SequenceDDLPropertyTab_13); 
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.SequenceDDLPropertyTab_14); 
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.SequenceDDLPropertyTab_15); 
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		tabItem.setControl(commentTabContents);
	}

	/**
	 * The scanner is built for the document's DB product, which configureRequest set from the
	 * schema's container. The viewer fills the parent in both directions beneath the tab section.
	 */
	private void createDDLViewer(Composite parent) {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument()
				.getProductId());
		this.sqlEditor = new SQLTextEditor(parent, SWT.READ_ONLY | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER,
				new DDLConfigure(new DDLScanner(product)));

		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH | GridData.FILL_VERTICAL));

		// Initial font goes through setFont so that it becomes the tracked font and is disposed
		// later.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		setFont(font);
	}
	
	/**
	 * Six-column row: font label and combo, size label and combo, and a refresh button. The font
	 * combo is at least 80 pixels wide with a hint of 120, the size combo at least 20 with a hint
	 * of 40.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(DEVELOP_MOD);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴");  //$NON-NLS-1$
		
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list mixes two header entries with the scalable and non-scalable font names from
		// getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New"); //$NON-NLS-1$
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 4 * 20;
		layoutData.widthHint = 6 * 20;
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
		fontSizeLabel.setText("크기");  //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
		fontSizeCombo.setVisibleItemCount(20);
		layoutData = new GridData();
		layoutData.minimumWidth = 2 * 10;
		layoutData.widthHint = 4 * 10;
		fontSizeCombo.setLayoutData(layoutData);
		
		// Size changes rebuild the font from both combos through updateFont.
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.SequenceDDLPropertyTab_18); 
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Refresh schedules the same regeneration the refresher triggers.
				update();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		tabItem.setControl(devToolContents);
	}

	/**
	 * Switches the preview to a single selected sequence. On a single selection the context's
	 * models are replaced by that sequence, the DDL is regenerated and the refresher watches the
	 * sequence; on an empty or multiple selection the viewer is just cleared.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();

		// The refresher is removed from every sequence held in the context's models, and from the
		// previous input when that input is a Sequence. Other inputs keep their adapter until
		// dispose.
		Sequence sequence = null;
		if (getInput() instanceof Sequence)
			sequence = (Sequence) getInput();
		if (sequence != null && sequence.eAdapters().contains(getRefresher()))
			sequence.eAdapters().remove(getRefresher());
		detachRefresherFromSequences();

		// The cast happens before the size check; for an empty selection getFirstElement() yields
		// null and the else branch is taken.
		sequence = (Sequence) selection.getFirstElement();

		boolean available = selection.size() == 1;
		if (available) { //->Available DDLViewer
			// Clearing first makes the generator see only the new sequence, not the schema or an
			// earlier sequence.
			this.context.getModels().clear();
			this.context.getModels().add(sequence);
			update();
			sequence.eAdapters().add(getRefresher());
		} else {//->Not Available DDLViewer
			if (sqlEditor.getSourceViewer().getDocument() == null) {
				sqlEditor.getSourceViewer().setDocument(
						new org.eclipse.jface.text.Document());
			}
			sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
		}
	}

	/**
	 * Removes the shared refresher from each Sequence in the context's models; other model types,
	 * such as the schema seeded by configureRequest, are left alone.
	 */
	private void detachRefresherFromSequences() {
		for (Object model : context.getModels()) {
			if (model instanceof Sequence) {
				((Sequence) model).eAdapters().remove(getRefresher());
			}
		}
	}

	@Override
	public void dispose() {
		if (getInput() instanceof Schema) {
			Schema schema = (Schema) getInput();
			if (schema != null
					&& schema.eAdapters().contains(getRefresher()))
				schema.eAdapters().remove(getRefresher());
		}
		
		if (context != null) {
			detachRefresherFromSequences();
			if (context.eAdapters().contains(getRefresher()))
				context.eAdapters().remove(getRefresher());
			if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher()))
				context.getConfiguration().eAdapters().remove(getRefresher());
			// Saving happens only when a context exists, and it stores the configuration that
			// createContext restores next time.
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
	 * Writes the current options to preferences under the sequence configuration.
	 */
	private void saveRequest() {
		PropertyPagePreferenceManager
				.saveSequenceFeatureConfiguration(context.getConfiguration());
	}

	/**
	 * Pass-through editing support: the button shows the feature's value and a change sets the new
	 * value directly.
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
	 * Sets one feature of the configuration when executed on the tab-local stack; execute and redo
	 * both perform the set.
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
			setLabel(Messages.SequenceDDLPropertyTab_19); 
		}

		public void execute() {
			redo();
		}

		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/**
	 * Creates the stack on first call and returns the same one afterwards, so every option button
	 * shares it.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}
	
	/**
	 * Builds the combo items: a header entry, the scalable names, a second header entry, then the
	 * non-scalable names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add("확장형 글꼴"); //$NON-NLS-1$
		fontItems.addAll(getScalableFontList());
		fontItems.add("비확장형 글꼴"); //$NON-NLS-1$
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/**
	 * Display.getFontList returns one FontData per face variant, so names are deduplicated; for
	 * example a regular and a bold variant both named "Arial" give a single "Arial" entry. The
	 * list is cached after the first call.
	 */
	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, true);
			for (FontData fontData : fontDatas) {
				if (!scalableFontList.contains(fontData.getName()))
					scalableFontList.add(fontData.getName());
			}
		}
		return scalableFontList;
	}
	
	/**
	 * Same as the scalable list but with getFontList(null, false), also cached and deduplicated by
	 * name.
	 */
	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault().getFontList(null, false);
			for (FontData fontData : fontDatas) {
				if (!nonScalableFontList.contains(fontData.getName()))
					nonScalableFontList.add(fontData.getName());
			}
		}
		return nonScalableFontList;
	}
	
	/**
	 * Comment radio: selected when the properties list contains COMMENT. Selecting it removes
	 * LOGICAL_NAME and ALTERNATIVE_COMMENT and adds COMMENT in one compound command, so the radios
	 * stay mutually exclusive; deselecting returns no command.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				return commands;
			}
			return null;
		}
	}

	/**
	 * Logical-name radio: same pattern, removing COMMENT and ALTERNATIVE_COMMENT and adding
	 * LOGICAL_NAME.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			return null;
		}
	}

	/**
	 * Alternative-comment radio: same pattern, removing COMMENT and LOGICAL_NAME and adding
	 * ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(
					UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * No-comment radio: shows as selected only when none of the three comment kinds is present.
	 * For example {} gives true, while {COMMENT} gives false and lets the comment radio show
	 * instead.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			boolean containsComment = configuration.getUserDefineProperties().contains(
					UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(
					UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(
					UserDefineProperties.ALTERNATIVE_COMMENT);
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
			// Selecting it removes all three kinds and adds nothing, which leaves the list with no
			// comment kind.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand(
						(ForwardConfiguration) owner,
						UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
}
