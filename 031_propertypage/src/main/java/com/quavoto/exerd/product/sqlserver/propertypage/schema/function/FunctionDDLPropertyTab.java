/*
 * Shows a read-only SQL Server DDL preview of one Function and lets the user toggle the generation
 * options that shape it. A ForwardContext is built from the options last saved to preferences and
 * holds the Function as its only model; the DDLGenerator reads that context, and UpdateJob writes
 * the generated text into the SQL editor. Option widgets edit the context's configuration through
 * SetRequestCommand. One shared content adapter is attached to the Function, the context and the
 * configuration, and it reschedules UpdateJob on every change. On dispose the adapter is detached
 * and the configuration is saved back to preferences.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.function;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLFormatter;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.CommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.schema.editingsupport.NoCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.propertypage.table.editingsupport.LogicalNameCommentEditingSupport;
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

public class FunctionDDLPropertyTab extends PropertyTab {
	/**
	 * Set by createDDLViewer; UpdateJob and setFont dereference it without a null check of their
	 * own, except for UpdateJob's disposal test.
	 */
	private SQLTextEditor sqlEditor;
	private boolean isDebug = false;
	/**
	 * Made once by createDDLGenerator and bound to context at that moment.
	 */
	private DDLGenerator generator;
	private DDLFormatter formatter;

	private Font font;

	@Override
	protected void configure() {
		// The cast assumes the input is a Function. update() is scheduled before the adapters are
		// attached, so the preview is filled once even if nothing later changes.
		Function function = (Function) getInput();
		update();

		// All three objects share the single adapter from getRefresher(), so dispose() can find
		// and remove that same instance from each. A change to any of them, such as an option
		// button setting UseOwnerPrefix, ends in a rescheduled UpdateJob.
		function.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(
				getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		// configureRequest runs first so that context is already set when the contents are built:
		// createContents hands it to the generator, and every option button binds to
		// context.getConfiguration().
		configureRequest();
		super.create(parent);
	}

	/**
	 * Builds a fresh context on each call, sets the Function's document on it and leaves the input
	 * Function as the only entry in its model list.
	 */
	private void configureRequest() {
		context = createContext();
		context.getModels().clear();
		Function function = (Function) getInput();

		context.setDocument(function.getDocument());
		context.getModels().add(function);
	}

	/**
	 * The regeneration runs as a UIJob, so a change notification from any thread defers the widget
	 * work to the UI thread.
	 */
	private void update() {
		updateJob.schedule();
	}

	/**
	 * A single job instance is kept for the tab's life and rescheduled on every update().
	 */
	private UpdateJob updateJob = new UpdateJob();

	/**
	 * Each run regenerates the whole DDL text and replaces the editor document's content.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.Function_RefreshDDL);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			Function function = (Function) getInput();
			boolean available = (function != null);

			// When the text widget is already disposed, the job ends with OK and touches nothing.
			if (sqlEditor != null
					&& sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget()
							.isDisposed()) {
				return Status.OK_STATUS;
			}
			if (available) {
				// Statements are joined by a line break followed by GO, the SQL Server batch
				// separator, so the preview reads as separate batches.
				String generateDDL = generator
						.generateDDLWithSeparator(System
								.getProperty("line.separator") + "GO");
				// A viewer with no document yet gets an empty one, so the set() below has a
				// target.
				if(sqlEditor.getSourceViewer().getDocument() == null){
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				sqlEditor.getSourceViewer().getDocument()
				.set(generateDDL);
			} else {
				// A null input clears the preview to an empty string.
				sqlEditor.getSourceViewer().getDocument().set("");
			}

			// In development mode, where the font combos exist, the chosen font is reapplied after
			// each regeneration.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}

			return Status.OK_STATUS;
		}

	}

	/**
	 * Swaps the editor font and takes ownership of it. The new font is applied to the widget
	 * before the old one is disposed, so the widget never holds a disposed font. Passing the
	 * current font again returns early, which keeps it from being disposed while still in use. The
	 * last font is released in dispose().
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}

		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;

		if ((oldFont != null) && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	/**
	 * Reads the developer tab's combos, which exist only in development mode, and builds a new
	 * font from the typed name and size. setFont then disposes the previous font. A size that
	 * doesn't parse, such as "abc", falls back to 10.
	 */
	private void updateFont() {
		if (fontCombo != null && !fontCombo.isDisposed()) {
			if (fontSizeCombo != null && !fontSizeCombo.isDisposed()) {

				int fontSize = 10;
				try {
					fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
				} catch (Exception e) {
					fontSize = 10;
					e.printStackTrace();
				}

				Font font = new Font(Display.getDefault(), fontCombo.getText()
						.trim(), fontSize, SWT.NONE);
				setFont(font);
			}
		}
	}

	/**
	 * Created lazily, once per tab, so attach and detach deal with the same adapter object.
	 */
	private TracableEContentAdapter refresher;

	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			// Every notification, whatever feature changed, just calls update(), so the preview is
			// rebuilt in full.
			refresher = new TracableEContentAdapter(
					"속성 대화상자: 일반 - DDL 탭 갱신자") {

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
	 * Rebuilt by configureRequest; its configuration is what the option buttons edit and what
	 * dispose() saves.
	 */
	private ForwardContext context;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	private CTabItem commentTabItem;

	/**
	 * All four comment radios edit the same UserDefineProperties feature; their editing supports
	 * decide which state each one stands for.
	 */
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;

	private EcoreButtonFieldEditor createFunctionButton;
	private EcoreButtonFieldEditor dropFunctionButton;


	/**
	 * The generator is bound to context before any widgets exist. The viewer is created after the
	 * tabs, so it follows the options section among parent's children.
	 */
	protected void createContents(Composite parent) {
		createDDLGenerator(context);

		createTabs(parent);
		createDDLViewer(parent);
	}

	/**
	 * The generator and formatter are made once. On a later call the existing generator keeps the
	 * context it was first given.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(context);
		}

		if (formatter == null) {
			formatter = new DDLFormatter();
		}
	}

	/**
	 * Starts from the function options stored by saveRequest() on the last dispose, so the user's
	 * choices carry over between openings of this tab.
	 */
	private ForwardContext createContext() {
		ForwardContext context = SQLServerForwardFactory.eINSTANCE
				.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager
				.restoreFunctionFeatureConfiguration();
		configuration.setName(Messages.Function_DDLViewer);
		context.setConfiguration(configuration);
		return context;
	}

	/**
	 * The section and folder are built once and cached in fields, while the tab items are added on
	 * each call. Index 0 selects the common tab because it is created first. The developer tab is
	 * added only when running in development mode.
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent,
					Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer
					.setText(Messages.Function_Normal_DDL_CreateOptionSetting);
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
		createCommentTab(tabFolder);

		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}

		tabFolder.setSelection(0);
	}

	protected CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// The selected tab background is a vertical gradient: white to yellowPostIt over the first
		// 5% of the height, then on to orange at 100%.
		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5,
				100 }, true);
		return tabFolder;
	}

	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Function_Normal_DDL_Common);

		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);

		// This checkbox is bound directly to UseOwnerPrefix; a toggle goes through
		// SetRequestCommand on this tab's command stack.
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents,
				SWT.CHECK, getCommandStack());
		useOwnerPrefixButton
				.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton
				.setText(Messages.Function_Normal_DDL_UseOwnerPrefix);

		// A nested four-column grid keeps the label and both radio buttons on one row inside the
		// common tab's two-column layout.
		Composite delimitedIdentifierContainer = new Composite(
				commonTabContents, SWT.NONE);
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText(Messages.Function_Normal_DDL_DelimitedIdentifier);

		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Both radios edit the one DelimitedIdentifier enum feature and map it to a boolean; this
		// one shows as selected only for SQUARE_BRACKET. Only a true value yields a command, which
		// writes SQUARE_BRACKET. False returns null, so no write comes from the button being
		// cleared, and a switch writes the enum once, from the newly selected button.
		useBackQuotationDelimitedIdentifierButton
				.setEditingSupport(new AbstractEcoreEditingSupport() {

					@Override
					public Object getValue(EObject owner,
							EStructuralFeature feature) {
						ForwardConfiguration configuration = (ForwardConfiguration) owner;
						if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.SQUARE_BRACKET) {
							return true;
						}
						return false;
					}

					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						if (booleanValue) {
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.SQUARE_BRACKET);
						}
						return null;
					}

				});
		useBackQuotationDelimitedIdentifierButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton
				.setText(Messages.Function_Normal_DDL_UseOwnerPrefix_Use);

		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(
				delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Mirrors the bracket radio for NONE. A value other than these two leaves both radios
		// unselected.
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
							return new SetRequestCommand(owner, feature,
									DelimitedIdentifier.NONE);
						}
						return null;
					}

				});

		useNoneDelimitedIdentifierButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton
				.setText(Messages.Function_Normal_DDL_UseOwnerPrefix_None);

		tabItem.setControl(commonTabContents);
	}

	private void createFunctionTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Function_Normal_DDL_Function);

		Composite functionTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		functionTabContents.setLayout(layout);

		// Create and drop are independent checkboxes, so both, either or neither can be on.
		createFunctionButton = new EcoreButtonFieldEditor(functionTabContents,
				SWT.CHECK, getCommandStack());
		createFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		createFunctionButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_CreateFunction());
		createFunctionButton
				.setText(Messages.Function_Normal_DDL_View_CreateView);

		dropFunctionButton = new EcoreButtonFieldEditor(functionTabContents,
				SWT.CHECK, getCommandStack());
		dropFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		dropFunctionButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_DropFunction());
		dropFunctionButton.setText(Messages.Function_Normal_DDL_View_DropView);

		tabItem.setControl(functionTabContents);
	}

	/**
	 * The read-only viewer fills both directions. Its initial Courier New 10 font is owned by the
	 * tab through setFont.
	 */
	private void createDDLViewer(Composite parent) {
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner()));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	private void createCommentTab(CTabFolder tabFolder) {
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(Messages.Function_Normal_DDL_Comment);

		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));

		// Uses the commandStack field directly. It is already set because createCommonTab, which
		// runs earlier in createTabs, called getCommandStack(); building this tab first would pass
		// a null stack.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton
				.setText(Messages.Function_Normal_DDL_Comment_CreateComment);
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createCommentButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		createLogicalNameButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton
				.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton
				.setText(Messages.Function_Normal_DDL_Comment_CreateCommentForLogicalName);
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		createAlternativeCommentButton = new EcoreButtonFieldEditor(
				commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton
				.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton
				.setText(Messages.Function_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName);
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents,
				SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton
				.setText(Messages.Function_Normal_DDL_Comment_CommentPropertyTab_NoComment);
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton
				.setInput(
						context.getConfiguration(),
						SQLServerForwardPackage.eINSTANCE
								.getForwardConfiguration_UserDefineProperties());

		commentTabItem.setControl(commentTabContents);
	}

	/**
	 * These development-mode tools are combos that restyle the preview and a button that
	 * regenerates it on demand.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab_Font);
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The items mix header entries from Messages with real font names.
		fontCombo.setItems(getFontItems());
		fontCombo
				.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab_FontType);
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
				// Pressing Enter in the editable combo runs the same handler as picking an item.
				widgetSelected(e);
			}

		});

		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab_FontSize);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// The combo has no READ_ONLY style, so a typed size also reaches updateFont, where text
		// that isn't a number falls back to 10.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11",
				"12", "13", "14", "18", "24", "36" });
		fontSizeCombo
				.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab_FontSizeValue);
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
		refreshButton
				.setText(Messages.Function_Normal_DDL_InternalDeveloperModeTab_Refresh);
		refreshButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Regenerates on demand without any model change.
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
		// instanceof is false for null, so a missing input skips this block.
		if (getInput() instanceof Function) {
			Function function = (Function) getInput();
			if (function != null && function.eAdapters().contains(getRefresher())) {
				function.eAdapters().remove(getRefresher());
			}
		}
		
		// The same adapter instance is removed from the context and its configuration before the
		// options are saved.
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if(context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())){
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			// Persisting here is what lets createContext restore the same options next time.
			saveRequest();
		}

		// Releases the font last handed to setFont; earlier fonts were disposed as they were
		// replaced.
		if ((font != null) && !font.isDisposed()) {
			font.dispose();
		}
		// The toolkit is set to null so a second dispose does not dispose it again.
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveFunctionFeatureConfiguration(context
				.getConfiguration());
	}

	/**
	 * Editing support for plain checkbox features. It shows the feature's current value and writes
	 * the new value unchanged through SetRequestCommand.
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
	 * Writes one value into the configuration. The eSet fires an EMF notification, which the
	 * refresher turns into a DDL refresh.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			super();
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.Function_Normal_DDL_ChangeCreateSetting);
		}

		@Override
		public void execute() {
			// execute and redo perform the same single write.
			redo();
		}

		@Override
		public void redo() {
			owner.eSet(feature, value);
		}
	}

	private Combo fontCombo;
	private Combo fontSizeCombo;
	private CommandStack commandStack;
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	/**
	 * Built on the first call and kept, so the option buttons share one stack created by this tab.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * The result runs header, scalable names, header, non-scalable names. For example, two
	 * scalable fonts and one other give five entries.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems
				.add(Messages.Function_Normal_DDL_InternalDeveloperModeTab_ExpandableFont);
		fontItems.addAll(getScalableFontList());
		fontItems
				.add(Messages.Function_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * getFontList can return several FontData with the same name, so names are deduplicated in
	 * first-seen order. The list is built once and cached.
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
	 * Same as the scalable list but with scalable set to false, and also cached after the first
	 * call.
	 */
	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			FontData[] fontDatas = Display.getDefault()
					.getFontList(null, false);
			for (FontData fontData : fontDatas) {
				if (!nonScalableFontList.contains(fontData.getName())) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		return nonScalableFontList;
	}

}
