/*
 * Builds a property tab that previews the DDL generated for a database model, or for a single
 * selected tablespace, in a read-only SQL viewer. Option tabs above the viewer edit a
 * ForwardConfiguration through a command stack private to this tab. One shared EMF adapter, the
 * refresher, is attached to the model, the forward context, its configuration and the selected
 * tablespace, and each change schedules a UI job that regenerates the text. The configuration is
 * restored from preferences when the context is built and written back on dispose. The context
 * must exist before the contents are built, because the tabs bind to its configuration and the
 * viewer reads its document.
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
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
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

public class TablespaceDDLPropertyTab extends PropertyTab {
	/**
	 * Tab titles come from the message bundle; DEVELOP_MOD labels the tab that is only built in
	 * development mode.
	 */
	private static final String COMMON = Messages.TablespaceDDLPropertyTab_0;
	private static final String TABLESPACE = Messages.TablespaceDDLPropertyTab_1;
	private static final String COMMENT = Messages.TablespaceDDLPropertyTab_2;
	private static final String DEVELOP_MOD = Messages.TablespaceDDLPropertyTab_3;

	/**
	 * Read-only viewer for the generated DDL; it stays null until createDDLViewer runs.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * Created once and bound to the forward context, so it renders whatever models the context
	 * holds when the update job runs.
	 */
	private DDLGenerator generator;
	/**
	 * Font currently applied to the viewer; this tab owns it and disposes it when it is replaced
	 * or when the tab is disposed.
	 */
	private Font font;

	@Override
	protected void configure() {
		// The cast assumes the input is a DatabaseModel here; selectionChanged handles Tablespace
		// inputs separately.
		DatabaseModel databaseModel = (DatabaseModel) getInput();
		
		// A first render is scheduled before the adapters are attached, so the preview is filled
		// even if nothing changes afterwards.
		update();
		// The same refresher instance is added to all three objects so dispose can find and remove
		// it by identity through getRefresher.
		databaseModel.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// Must run before super.create so the context and its restored configuration exist before
		// any field editor binds to it.
		configureRequest();
		
		super.create(parent);
	}

	private void configureRequest() {
		// Each call builds a fresh context whose configuration is restored from preferences,
		// replacing any earlier one.
		context = createContext();
		
		context.getModels().clear();
		DatabaseModel databaseModel = (DatabaseModel) getInput();
		// The containing document is stored on the context because createDDLViewer later reads its
		// product id from it.
		Document document = databaseModel.findContainer(Document.class);
		context.setDocument(document);

		// After the clear, the context holds exactly the input model, so the generator renders
		// that model alone.
		context.getModels().add(databaseModel);
	}

	private void update() {
		// The job runs on the UI thread, so callers on any thread can request a refresh through
		// this method.
		updateJob.schedule();
	}

	/**
	 * A single job instance is reused for every refresh request.
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Created lazily by getRefresher; always reach it through that method so add and remove use
	 * the same object.
	 */
	private TracableEContentAdapter refresher;

	private Section tabFolderContainer;
	private FormToolkit toolkit;
	private CTabFolder tabFolder;
	
	private ForwardContext context;
	/**
	 * The two radios share the DelimitedIdentifier feature; the back-quotation field is wired to
	 * DOUBLE_QUOTES and the none field to NONE.
	 */
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
		
	private EcoreButtonFieldEditor dropTablespaceButton;

	private EcoreButtonFieldEditor createTablespaceButton;

	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	/**
	 * Both combos exist only when the development tab was built; otherwise they stay null and
	 * updateFont returns early.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * Separate stack for this tab's configuration edits, created on demand by getCommandStack.
	 */
	private CommandStack commandStack;

	/**
	 * Caches of font names, filled once from the default display.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	/**
	 * Refreshes the preview text; both the refresher and the refresh button schedule it.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
			super(Messages.TablespaceDDLPropertyTab_4);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			DatabaseModel databaseModel = (DatabaseModel) getInput();
			
			boolean available = databaseModel != null;
			
			// The job may run after the viewer's widget is gone, so a disposed text widget ends
			// the run without touching it.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null) {
				if (sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
					return Status.OK_STATUS;
				}
			}
			
			// Only a null input counts as unavailable; any other input regenerates the full text
			// from the shared context.
			if (available) {
				// The viewer may have no document yet, so one is created before its text is
				// replaced.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(
							new org.eclipse.jface.text.Document());
				}
				sqlEditor.getSourceViewer().getDocument()
						.set(generator.generateWithSeparator());
			} else {
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}
			
			// In development mode every refresh also reapplies the font chosen in the combos.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			
			return Status.OK_STATUS;
		}

	}
	/**
	 * Passing the font already applied is a no-op, which keeps the method from disposing the font
	 * in use. The new font is set on the widget first so the widget never refers to a disposed
	 * font.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}
		
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		
		// Once the new font is applied, then dispose the old one.
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}
	private void updateFont() {
		// Both combos must exist and be live; outside development mode they are null and nothing
		// happens.
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		}
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}
		
		// An unparsable size falls back to 10: "abc" or an empty field gives 10, while " 12 " is
		// trimmed and gives 12.
		int fontSize = 10;
		
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e ) {
			fontSize = 10;
			e.printStackTrace();
		}
		
		// A new Font is created on each call, so it never equals the current one and setFont
		// disposes the previous font.
		Font font = new Font(Display.getDefault(),  fontCombo.getText().trim(), fontSize, SWT.NONE);
		setFont(font);
	}

	/**
	 * The adapter is built once; every notification it receives, of any kind, schedules a full
	 * refresh.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}

		return refresher;
	}

	@Override
	protected void createContents(Composite parent) {
		// The tab section is created before the viewer so that, in creation order, it sits above
		// the viewer in the parent.
		createDDLGenerator(context);
		createTabs(parent);
		createDDLViewer(parent);
	}

	private void createDDLGenerator(ForwardContext context) {
		// Later calls keep the first generator and its original context binding.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	private ForwardContext createContext() {
		// The configuration is read back from preferences, so options saved by dispose reappear
		// the next time the tab opens.
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();

		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreTablespaceFeatureConfiguration();
		configuration.setName(Messages.TablespaceDDLPropertyTab_5);

		context.setConfiguration(configuration);
		return context;
	}
	
	private void createTabs(Composite parent) {
		// The section and tab folder are built only once; the tab items below are added on every
		// call.
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());

			// The twistie lets the user collapse the option tabs; EXPANDED opens them at first.
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer.setText(Messages.TablespaceDDLPropertyTab_6);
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
		createTablespaceTab(tabFolder);
		createCommentTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		
		// Selects the first tab, the common options.
		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		final CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Vertical gradient for the selected tab: white at the top, yellow post-it reached at 5
		// percent of the height, orange at 100 percent.
		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5,
				100 }, true);
		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(COMMON);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);
		
		Composite delimitedIdentifierContainer = new Composite(
				commonTabContents, SWT.NONE);
		// Four columns hold the label and the two radio buttons on one row.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);

		Label delimitedIdentifierLabel = new Label(
				delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.TablespaceDDLPropertyTab_7);
		
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Maps the enum feature to a radio state: checked only when the value is DOUBLE_QUOTES.
		// Selecting it yields a command that sets DOUBLE_QUOTES; deselecting returns null, so only
		// the newly chosen radio writes the feature.
		useBackQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
							return true;
						}
						
						return false;
					}
					
					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						if (booleanValue) {
							return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
						}
						
						return null;
					}
				});
		useBackQuotationDelimitedIdentifierButton.setInput(context
				.getConfiguration(), PostgresqlForwardPackage.eINSTANCE
				.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.TablespaceDDLPropertyTab_8);
		
		// Same mapping as above for NONE: checked when the value is NONE, and only selection
		// produces a command.
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		useNoneDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {
					@Override
					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
							return true;
						}
						
						return false;
					}
					
					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						if (booleanValue) {
							return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
						}
						
						return null;
					}
				});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.TablespaceDDLPropertyTab_9);

		tabItem.setControl(commonTabContents);
	}
	
	private void createTablespaceTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(TABLESPACE);

		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		// Two columns place the create and drop check boxes side by side, 20 pixels apart.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);

		createTablespaceButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		// Plain boolean features, so the generic editing support passes the raw feature value
		// through.
		createTablespaceButton
				.setEditingSupport(new DDLRequestEditingSupport());
		createTablespaceButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE
						.getForwardConfiguration_CreateTablespace());
		createTablespaceButton.setText(Messages.TablespaceDDLPropertyTab_10);

		dropTablespaceButton = new EcoreButtonFieldEditor(tableTabContents,
				SWT.CHECK, getCommandStack());
		dropTablespaceButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTablespaceButton
				.setInput(context.getConfiguration(),
						PostgresqlForwardPackage.eINSTANCE
								.getForwardConfiguration_DropTablespace());
		dropTablespaceButton.setText(Messages.TablespaceDDLPropertyTab_11);
		
		tabItem.setControl(tableTabContents);
	}

	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(COMMENT);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// Uses the field directly; it is non-null here only because the common and tablespace tabs
		// already called getCommandStack, so this tab must stay after them.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText(Messages.TablespaceDDLPropertyTab_12);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// All four radios bind to the same UserDefineProperties list; each editing support reads
		// and writes it in its own way.
		createCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText(Messages.TablespaceDDLPropertyTab_13);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText(Messages.TablespaceDDLPropertyTab_14);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton= new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText(Messages.TablespaceDDLPropertyTab_15);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(),
				PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());

		
		tabItem.setControl(commentTabContents);
	}
	
	/**
	 * Shown as selected when the list contains COMMENT. Selection removes LOGICAL_NAME and
	 * ALTERNATIVE_COMMENT and then adds COMMENT in one compound command, so the three comment
	 * kinds stay exclusive and change in a single stack step.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				return commands;
			}
			
			return null;
		}
	}

	/**
	 * Selected when the list contains LOGICAL_NAME; selection clears COMMENT and
	 * ALTERNATIVE_COMMENT before adding LOGICAL_NAME, and deselection yields no command.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			
			return null;
		}
	}

	/**
	 * Selected when the list contains ALTERNATIVE_COMMENT; selection clears COMMENT and
	 * LOGICAL_NAME before adding ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			
			return null;
		}
	}
	
	/**
	 * Selected only when none of the three comment kinds is in the list: a list holding only
	 * LOGICAL_NAME gives false, an empty list gives true. Selection removes all three and adds
	 * nothing.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			if (containsComment) {
				return false;
			}
			
			return true;
		}

		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			
			return null;
		}
	}


	private void createDDLViewer(Composite parent) {
		// Needs the document set in configureRequest; its product id picks the product whose
		// scanner colors the DDL.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		sqlEditor = new SQLTextEditor(parent, SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		// Courier New at size 10 matches the development tab's default combo values; setFont takes
		// ownership of this font.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NONE); //$NON-NLS-1$
		setFont(font);
	}
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(DEVELOP_MOD);
		
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns keep the font label, font combo, size label, size combo and refresh button
		// on a single row.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("글꼴"); //$NON-NLS-1$
		
		fontCombo = new Combo (devToolContents, SWT.BORDER);
		// The list mixes two heading entries with font names; see getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");  //$NON-NLS-1$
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
		fontSizeLabel.setText("크기"); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo (devToolContents, SWT.BORDER);
		// Sizes offered in the combo; the field also accepts typed text, which updateFont parses.
		fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"});  //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$//$NON-NLS-4$//$NON-NLS-5$//$NON-NLS-6$//$NON-NLS-7$//$NON-NLS-8$//$NON-NLS-9$//$NON-NLS-10$//$NON-NLS-11$//$NON-NLS-12$
		fontSizeCombo.setText("10");  //$NON-NLS-1$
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
		
		// Forces a regeneration without any model change.
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText(Messages.TablespaceDDLPropertyTab_18);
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
	 * The first selected element is cast before the size check, so every element reaching this
	 * listener must be a Tablespace. An empty selection gives null and falls into the else branch.
	 * The refresher is detached from the current input when that input is a Tablespace, and from
	 * every tablespace held in the context's models.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		Tablespace tablespace = null;

		if (getInput() instanceof Tablespace) {
			tablespace = (Tablespace) getInput();
		}

		if (tablespace != null) {
			if (tablespace.eAdapters().contains(getRefresher())) {
				tablespace.eAdapters().remove(getRefresher());
			}
		}
		detachRefresherFromTablespaces();

		tablespace =  (Tablespace) selection.getFirstElement();
		boolean available = selection.size() == 1 ;

		if (available) {
			// The models are replaced so the generator renders only the selected tablespace, and
			// the refresher is attached so later edits to it refresh the preview.
			context.getModels().clear();
			context.getModels().add(tablespace);
			update();
			tablespace.eAdapters().add(getRefresher());
		} else {
			// With no single selection the viewer is emptied, creating a document first if it has
			// none.
			if (sqlEditor.getSourceViewer().getDocument() == null) {
				sqlEditor.getSourceViewer().setDocument(
						new org.eclipse.jface.text.Document());
			}
			sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
		}
	}

	/**
	 * Detaches the refresher from each Tablespace in the context's models; other models, such as
	 * the database model, are left to dispose.
	 */
	private void detachRefresherFromTablespaces() {
		for (Object model : context.getModels()) {
			if (model instanceof Tablespace) {
				((Tablespace) model).eAdapters().remove(getRefresher());
			}
		}
	}

	@Override
	public void dispose() {		
		// Removes the refresher from each object it may have been added to; contains checks keep
		// removal a no-op where it was never attached.
		if (getInput() instanceof DatabaseModel) {
			DatabaseModel databaseModel = (DatabaseModel) getInput();
			
			if (databaseModel != null && databaseModel.eAdapters().contains(getRefresher())) {
				databaseModel.eAdapters().remove(getRefresher());
			}
		}
		
		if (context != null) {
			detachRefresherFromTablespaces();
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}

			if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			
			// Writes the configuration back to preferences so createContext restores these options
			// next time.
			saveRequest();
		}
		
		// Releases the font this tab still owns; fonts replaced earlier were already disposed by
		// setFont.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		// The toolkit is nulled after disposal so a second dispose does not dispose it again.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveTablespaceFeatureConfiguration(context.getConfiguration());
	}

	
	/**
	 * Passes the raw feature value to the check box and wraps any new value in a
	 * SetRequestCommand.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
	}
	/**
	 * Writes one value into one feature of an EObject; execute delegates to redo, so both perform
	 * the same eSet.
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
			
			// The label comes from the message bundle.
			setLabel(Messages.TablespaceDDLPropertyTab_19);
		}
	
		@Override
		public void execute() {
			redo();
		}
	
		@Override
		public void redo() {
			owner.eSet(feature, value);
		}
	}
	
	@Override
	protected CommandStack getCommandStack() {
		// Created on first use; each tab has its own stack, separate from any other stack.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		
		return commandStack;
	}
	
	/**
	 * Builds the combo items as a heading, the scalable names, a second heading, then the
	 * non-scalable names; scalable [A, B] and non-scalable [C] give five items with A and B under
	 * the first heading.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		
		fontItems.add("확장형 글꼴"); //$NON-NLS-1$
		fontItems.addAll(getScalableFontList());
		fontItems.add("비확장형 글꼴");	 //$NON-NLS-1$
		fontItems.addAll(getNonScalableFontList());
		
		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * Asks the default display for every scalable font of all faces; a face can appear in several
	 * FontData entries, so names are deduplicated. The list is filled once and then cached.
	 */
	protected List<String> getScalableFontList() {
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
	 * Same as the scalable list but for non-scalable fonts, also deduplicated by name and cached
	 * after the first call.
	 */
	protected List<String> getNonScalableFontList() {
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
