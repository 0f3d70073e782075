/*
 * Shows the Oracle DDL generated for the tablespace selected in the outline, plus the options that
 * shape that DDL, inside a property tab. A single ForwardRequest is restored from preferences when
 * the contents are created, and it is saved back on dispose. Option widgets write into it through
 * SetRequestCommand on a tab-local command stack. One refresher adapter is attached both to the
 * request and to the currently bound tablespace, so any change to either regenerates the script
 * through update. selectionChanged rebinds the request to the selected tablespace, and it relies
 * on createContents and configure having already run.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.service.forward.DDLViewerConfiguration;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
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
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class TablespaceDdlPropertyTab extends PropertyTab {
	private static final String 테이블스페이스 = Messages.TablespaceDdlPropertyTab_테이블스페이스;
	private static final String 추가_옵션_개발_모드 = Messages.TablespaceDdlPropertyTab_추가_옵션__개발_모드_;
	private static final String 개발_도구_개발_모드 = Messages.TablespaceDdlPropertyTab_개발_도구__개발_모드_;

	private static final String TRIGGER = Messages.TablespaceDdlPropertyTab_TRIGGER;

	/**
	 * Read-only viewer that shows the generated script. Its Document is replaced with an empty one
	 * whenever it is found null, so later set calls always have a target.
	 */
	private ISourceViewer ddlViewer;
	/**
	 * Created once and bound to the request object. The request is mutated in place rather than
	 * replaced, so the generator always sees the current options and tablespace.
	 */
	private DDLGenerator generator;
	private DDLFormatter formatter;
	/**
	 * Collapsible section holding the tab folder. It is built only on the first createTabs call,
	 * together with tabFolder.
	 */
	private Section tabFolderContainer;
	private CTabFolder tabFolder;

	private CTabItem tablespaceTabItem;
	private CTabItem descriptionTabItem;
	private CTabItem devToolTabItem;

	private boolean isDebug = false; // 디버깅용도

	private ForwardRequest request;

	/**
	 * Exists only in development mode. The tab folder listener null-checks it for that reason.
	 */
	private ExpandableComposite descriptionExpandableComposite;

	private FormToolkit toolkit;

	/**
	 * Tablespace that currently carries the refresher, kept so it can be detached on the next
	 * selection and on dispose.
	 */
	private Tablespace refreshedTablespace;

	/**
	 * Hooks the refresher to the request so that every option toggle applied by SetRequestCommand
	 * regenerates the DDL. request must already be set by createContents.
	 */
	@Override
	protected void configure() {
		request.eAdapters().add(getRefresher());
	}

	@Override
	protected void createContents(Composite parent) {
		// Options are read back from the preference store here and saved again in dispose, so they
		// persist between sessions.
		request = restoreRequest();
		createDDLGenerator(request);

		// Tabs are created before the viewer, so the options section sits above the DDL text in
		// the parent.
		createTabs(parent);
		createDdlViewer(parent);
	}

	private void createDDLGenerator(ForwardRequest request) {
		// Each helper is created only if absent, so a repeated call keeps the first generator and
		// its binding to the first request.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(request);
		}
		if (formatter == null) {
			formatter = new DDLFormatter();
		}
	}

	private ForwardRequest restoreRequest() {
		return PropertyPagePreferenceManager
				.restoreDatabaseFeatureConfiguration();
	}

	/**
	 * The section and folder are built once, guarded by tabFolder being null. The tab items
	 * themselves are appended on every call. Tab index 0 is the tablespace tab, because it is
	 * created first.
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			if (toolkit == null)
				toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent,
					ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE
							| Section.EXPANDED);
			tabFolderContainer
					.setText(Messages.TablespaceDdlPropertyTab_생성_옵션_설정__P_);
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

		createTablespaceTab(tabFolder);
		createTriggerTab(tabFolder);
		// The description and developer-tool tabs are only built when the platform runs in
		// development mode. Every field they set stays null otherwise.
		if (Platform.inDevelopmentMode()) {
			createDescriptionTab(tabFolder);
			createDevToolTab(tabFolder);
		}
		tabFolder.setSelection(0);
	}

	/**
	 * Two check boxes bound to the request's create-trigger and drop-trigger features. Each toggle
	 * goes through DDLRequestEditingSupport into a SetRequestCommand, and the resulting eSet
	 * notifies the refresher.
	 */
	private void createTriggerTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(TRIGGER);

		Composite triggerTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		triggerTabContents.setLayout(layout);

		createTriggerButton = new EcoreButtonFieldEditor(triggerTabContents,
				SWT.CHECK, getCommandStack());
		createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		createTriggerButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_CreateTrigger());
		// MessageFormat substitutes the TRIGGER text into the message pattern, so both labels
		// share the same object name.
		createTriggerButton
				.setText(MessageFormat.format(
						Messages.TablespaceDdlPropertyTab_1, TRIGGER));

		dropTriggerButton = new EcoreButtonFieldEditor(triggerTabContents,
				SWT.CHECK, getCommandStack());
		dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTriggerButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_DropTrigger());
		dropTriggerButton
				.setText(MessageFormat.format(
						Messages.TablespaceDdlPropertyTab_2, TRIGGER));
		tabItem.setControl(triggerTabContents);
	}

	/**
	 * Builds the bordered folder with a vertical selected-tab gradient. The three colors are
	 * spaced by the two percentages: white at 0%, yellowPostIt at 5%, orange at 100%. The percents
	 * array must be one shorter than the colors array.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
		final CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);

		tabFolder.setBackground(parent.getBackground());

		tabFolder.setSelectionBackground(new Color[] { Colors.white,
				Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5,
				100 }, true);
		tabFolder.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// the description tab only exists in development mode
				if (descriptionExpandableComposite != null) {
					// Identifies the description tab by its label text. Selecting it restores the
					// expansion state the user last chose, and any other tab collapses the
					// composite. For example, expand it, switch to the trigger tab (collapsed),
					// then switch back (expanded again because isDescriptionExpanded is true).
					if (추가_옵션_개발_모드.equals(tabFolder.getItem(
							tabFolder.getSelectionIndex()).getText())) {
						descriptionExpandableComposite
								.setExpanded(isDescriptionExpanded);
					} else {
						descriptionExpandableComposite.setExpanded(false);
					}
				}
				// Re-lays out the grandparent so the section's height follows the newly shown tab
				// content.
				parent.getParent().layout(true);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		return tabFolder;
	}

	/**
	 * Three check boxes bound to the create-tablespace, drop-tablespace and quote-names features
	 * of the request, laid out in a three-column grid.
	 */
	private void createTablespaceTab(CTabFolder tabFolder) {
		tablespaceTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tablespaceTabItem.setText(테이블스페이스);

		Composite tablespaceTabContents = new Composite(tabFolder, SWT.NONE);
		tablespaceTabContents.setLayout(new GridLayout(3, false));

		createTablespaceButton = new EcoreButtonFieldEditor(
				tablespaceTabContents, SWT.CHECK, getCommandStack());
		createTablespaceButton.setEditingSupport(new DDLRequestEditingSupport());
		createTablespaceButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_CreateTablespace());
		createTablespaceButton
				.setText(Messages.TablespaceDdlPropertyTab_테이블스페이스_생성);

		dropTablespaceButton = new EcoreButtonFieldEditor(tablespaceTabContents,
				SWT.CHECK, getCommandStack());
		dropTablespaceButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTablespaceButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_DropTablespace());
		dropTablespaceButton
				.setText(Messages.TablespaceDdlPropertyTab_테이블스페이스_삭제);

		useQuoteForNameButton = new EcoreButtonFieldEditor(
				tablespaceTabContents, SWT.CHECK, getCommandStack());
		useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
		useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_UseQuoteForName());
		useQuoteForNameButton
				.setText(Messages.TablespaceDdlPropertyTab_이름을_따옴표___로_감싸기);

		tablespaceTabItem.setControl(tablespaceTabContents);
	}

	/**
	 * Six radio buttons all bound to the same UseDescription feature. Each one's editing support
	 * turns a true value into its own DescriptionOption and any other value into null, so the
	 * feature holds whichever choice was made last. The group sits in an expandable composite
	 * whose state is tracked in isDescriptionExpanded.
	 */
	private void createDescriptionTab(CTabFolder tabFolder) {
		descriptionTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		descriptionTabItem.setText(추가_옵션_개발_모드);

		Composite container = new Composite(tabFolder, SWT.NONE);
		container.setLayout(new GridLayout());

		// The toolkit may already exist from createTabs. Reusing it keeps a single instance for
		// dispose to release.
		if (toolkit == null)
			toolkit = new FormToolkit(container.getDisplay());
		descriptionExpandableComposite = toolkit.createExpandableComposite(
				container, ExpandableComposite.TREE_NODE
						| ExpandableComposite.CLIENT_INDENT);
		descriptionExpandableComposite
				.setText(Messages.TablespaceDdlPropertyTab_스크립트_주석);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		descriptionExpandableComposite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionExpandableComposite.setLayoutData(layoutData);

		descriptionExpandableComposite.setActiveToggleColor(Colors.darkOrange);

		Composite descriptionTabContents = new Composite(
				descriptionExpandableComposite, SWT.NONE);
		descriptionTabContents.setLayout(new GridLayout(2, false));

		descriptionExpandableComposite.setClient(descriptionTabContents);

		// Re-lays out two levels up so the tab folder grows or shrinks with the composite, and
		// records the new state for the tab folder listener to restore.
		descriptionExpandableComposite.addExpansionListener(new ExpansionAdapter() {
					public void expansionStateChanged(ExpansionEvent e) {
						tabFolder.getParent().getParent()
								.layout(true);
						isDescriptionExpanded = descriptionExpandableComposite
								.isExpanded();
					};
				});

		// description
		createDescriptionButton = new EcoreButtonFieldEditor(
				descriptionTabContents, SWT.RADIO, getCommandStack());
		createDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
			@Override
			public Command getSetValueCommand(EObject owner,
					EStructuralFeature feature, Object value) {
				// The cast unboxes the value, so it must be a non-null Boolean. A false value
				// writes null to the feature rather than leaving the previous option in place.
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) { // 등록시에만
					option = DescriptionOption.DESCRIPTION;
				}
				return new SetRequestCommand(owner, feature, option);
			}
		});
		createDescriptionButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_UseDescription());
		createDescriptionButton.setText(Messages.TablespaceDdlPropertyTab_주석_생성);

		// logicalName for description
		logicalNameForDescriptionButton = new EcoreButtonFieldEditor(
				descriptionTabContents, SWT.RADIO, getCommandStack());
		logicalNameForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
			@Override
			public Command getSetValueCommand(EObject owner,
					EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) { // 등록시에만
					option = DescriptionOption.LOGICAL_NAME;
				}
				return new SetRequestCommand(owner, feature, option);
			}
		});
		logicalNameForDescriptionButton.setInput(request,
				OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		logicalNameForDescriptionButton
				.setText(Messages.TablespaceDdlPropertyTab_논리_이름을_주석으로_생성);

		// both
		bothForDescriptionButton = new EcoreButtonFieldEditor(
				descriptionTabContents, SWT.RADIO, getCommandStack());
		bothForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
			@Override
			public Command getSetValueCommand(EObject owner,
					EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) { // 등록시에만
					option = DescriptionOption.BOTH;
				}
				return new SetRequestCommand(owner, feature, option);
			}
		});
		bothForDescriptionButton.setInput(request,
				OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		bothForDescriptionButton.setText(Messages.TablespaceDdlPropertyTab_논리_이름과_주석_모두_생성);

		// no description
		noDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents,
				SWT.RADIO, getCommandStack());
		noDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
			@Override
			public Command getSetValueCommand(EObject owner,
					EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) { // 등록시에만
					option = DescriptionOption.NONE;
				}
				return new SetRequestCommand(owner, feature, option);
			}
		});
		noDescriptionButton.setInput(request, OracleForwardPackage.eINSTANCE
				.getForwardRequest_UseDescription());
		noDescriptionButton.setText(Messages.TablespaceDdlPropertyTab_주석_생성하지_않음);

		// alternative description first
		alternativeDescriptionFirstButton = new EcoreButtonFieldEditor(
				descriptionTabContents, SWT.RADIO, getCommandStack());
		alternativeDescriptionFirstButton
				.setEditingSupport(new DDLRequestEditingSupport() {
					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						DescriptionOption option = null;
						if (booleanValue) { // 등록시에만
							option = DescriptionOption.ALTERNATIVE_DESCRIPTION_FIRST;
						}
						return new SetRequestCommand(owner, feature, option);
					}
				});
		alternativeDescriptionFirstButton.setInput(request,
				OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		alternativeDescriptionFirstButton
				.setText(Messages.TablespaceDdlPropertyTab_주석생성__주석이_없을_경우_논리_이름_사용_);
		// The last two radios carry longer labels, so each spans both grid columns on its own row.
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		alternativeDescriptionFirstButton.setLayoutData(layoutData);

		// alternative logical or physical name first for description
		alternativeLogicalNameFirstForDescriptionButton = new EcoreButtonFieldEditor(
				descriptionTabContents, SWT.RADIO, getCommandStack());
		alternativeLogicalNameFirstForDescriptionButton
				.setEditingSupport(new DDLRequestEditingSupport() {
					@Override
					public Command getSetValueCommand(EObject owner,
							EStructuralFeature feature, Object value) {
						Boolean booleanValue = (Boolean) value;
						DescriptionOption option = null;
						if (booleanValue) { // 등록시에만
							option = DescriptionOption.ALTERNATIVE_LOGICAL_NAME_FIRST;
						}
						return new SetRequestCommand(owner, feature, option);
					}
				});
		alternativeLogicalNameFirstForDescriptionButton.setInput(request,
				OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		alternativeLogicalNameFirstForDescriptionButton
				.setText(Messages.TablespaceDdlPropertyTab_논리_이름을_주석으로_생성__물리_이름과_같을_경우_주석_사용_);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		alternativeLogicalNameFirstForDescriptionButton
				.setLayoutData(layoutData);

		descriptionTabItem.setControl(container);

		// Gives the group an initial visible choice on the widget itself.
		logicalNameForDescriptionButton.setSelection(true);
	}

	/**
	 * Button editors kept as fields to hold the widgets created in the tab builders. The
	 * description buttons stay null outside development mode.
	 */
	private EcoreButtonFieldEditor createTablespaceButton;
	private EcoreButtonFieldEditor dropTablespaceButton;
	private EcoreButtonFieldEditor useQuoteForNameButton;

	private EcoreButtonFieldEditor createDescriptionButton;
	private EcoreButtonFieldEditor logicalNameForDescriptionButton;
	private EcoreButtonFieldEditor alternativeDescriptionFirstButton;
	private EcoreButtonFieldEditor alternativeLogicalNameFirstForDescriptionButton;
	private EcoreButtonFieldEditor bothForDescriptionButton;
	private EcoreButtonFieldEditor noDescriptionButton;

	private Combo fontCombo;
	private Combo fontSizeCombo;
	private Font font;

	/**
	 * Last expansion state chosen for the description composite, restored when its tab is
	 * reselected.
	 */
	private boolean isDescriptionExpanded = false;

	/**
	 * Developer tab with a six-column row: font and size combos that restyle the viewer, a debug
	 * check box and a refresh button. The last two regenerate the DDL for the current selection.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		devToolTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		devToolTabItem.setText(개발_도구_개발_모드);

		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		// create font tools
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("Font: "); //$NON-NLS-1$
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// Items come from getFontItems. They include two header lines, which the combo accepts
		// like any font name.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New"); //$NON-NLS-1$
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
		fontSizeLabel.setText("Size: ");//$NON-NLS-1$
		// spacing 용
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Typed text is also allowed, since the combo is editable. updateFont parses whatever text
		// is present.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" }); //$NON-NLS-1$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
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

		// debug용 버튼 생성
		Button debugButton = new Button(devToolContents, SWT.CHECK);
		debugButton.setText(Messages.TablespaceDdlPropertyTab_디버그);
		debugButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				isDebug = debugButton.getSelection();
				// The refresher and the refresh button use the same selection-to-tablespace steps.
				// A non-Tablespace or empty selection passes null, which clears the viewer.
				IStructuredSelection selection = (IStructuredSelection) getViewer()
						.getSelection();
				Tablespace tablespace = null;
				if (selection.getFirstElement() instanceof Tablespace) {
					tablespace = (Tablespace) selection.getFirstElement();
				}
				update(tablespace);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		// 화면 refresh 버튼 생성
		Button refreshButton = new Button(devToolContents, SWT.PUSH);
		refreshButton.setText(Messages.TablespaceDdlPropertyTab_새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) getViewer()
						.getSelection();
				Tablespace tablespace = null;
				if (selection.getFirstElement() instanceof Tablespace) {
					tablespace = (Tablespace) selection.getFirstElement();
				}
				update(tablespace);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		devToolTabItem.setControl(devToolContents);
	}

	/**
	 * Builds a new Font from the two combos each time and hands it to setFont, which disposes the
	 * previous one. It returns early if either combo was never created or is disposed, so it is
	 * harmless outside development mode.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed())
			return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed())
			return;

		int fontSize = 10;
		try {
			// Size text is trimmed before parsing. " 12 " gives 12, while "abc" or an empty string
			// fails and falls back to 10.
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(),
				fontSize, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * The viewer has no vertical ruler (null) and is read-only. Its default font of Courier New 10
	 * matches the developer combos' initial text.
	 */
	private void createDdlViewer(Composite parent) {
		ddlViewer = new SourceViewer(parent, null, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.READ_ONLY);
		ddlViewer.configure(new DDLViewerConfiguration());
		ddlViewer.setDocument(new Document());
		ddlViewer.getTextWidget().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		// 폰트 기본값 설정
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		setFont(font);
	}

	/**
	 * Takes ownership of the font passed in. The new font is installed on the text widget before
	 * the old one is disposed, so the widget never holds a disposed font. Passing the current font
	 * again is a no-op, which keeps it from disposing itself.
	 */
	public void setFont(Font newFont) {
		if (font == newFont)
			return;

		Font oldFont = font;
		ddlViewer.getTextWidget().setFont(newFont);
		font = newFont;

		if (oldFont != null && !oldFont.isDisposed())
			oldFont.dispose();
	}

	/**
	 * Rebinds the tab to the selection. The refresher is removed from the tablespace it was last
	 * attached to. For a single selection, the request is rebuilt to hold just that tablespace plus
	 * its containing Document, the DDL is regenerated, and the refresher is attached to the new
	 * tablespace.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();

		// Starts from the remembered tablespace rather than the old selection, since only that
		// object is known to carry the adapter.
		Tablespace tablespace = refreshedTablespace;
		// 잘못된 REFRESHER 제거
		if (tablespace != null && tablespace.eAdapters().contains(getRefresher())) {
			tablespace.eAdapters().remove(getRefresher());
		}

		// 새로 bind된 객체에 대해서 listening 시작
		tablespace = (Tablespace) selection.getFirstElement();
		// Only a single selection is bound. An empty or multiple selection leaves the refresher
		// detached and blanks the viewer.
		boolean available = (selection.size() == 1);

		if (available) { // outliner에서 하나만 선택된경우
			// Both lists are cleared so that the generator sees exactly one tablespace and no
			// tables from an earlier binding.
			request.getTable().clear();
			request.getTablespace().clear();

			ForwardModel documentModel = OracleForwardFactory.eINSTANCE
					.createForwardModel();
			ForwardModel tablespaceModel = OracleForwardFactory.eINSTANCE
					.createForwardModel();
			// The containing exerd Document is wrapped as well and set as the request's document,
			// alongside the tablespace model.
			com.quavoto.exerd.model.exerd.Document document = tablespace
					.findContainer(com.quavoto.exerd.model.exerd.Document.class);
			documentModel.setModel(document);
			tablespaceModel.setModel(tablespace);

			request.setDocument(documentModel);
			request.getTablespace().add(tablespaceModel);

			// The DDL is generated before the refresher is attached, so this first update comes
			// only from the selection change.
			update(tablespace);
			tablespace.eAdapters().add(getRefresher());
			refreshedTablespace = tablespace;
		} else {
			if (ddlViewer.getDocument() == null) {
				ddlViewer.setDocument(new Document());
			}
			ddlViewer.getDocument().set("");
		}
	}

	/**
	 * The tablespace argument is only used to decide between generating and clearing. The
	 * generator reads what it outputs from the request, which selectionChanged has already filled.
	 * Statements are joined with ";" as the separator. In development mode the font from the
	 * combos is reapplied on every update.
	 */
	private void update(Tablespace tablespace) {
		boolean available = (tablespace != null);
		if (ddlViewer.getDocument() == null) {
			ddlViewer.setDocument(new Document());
		}
		if (available) {
			String sqls = generator.generateDDLWithSeparator(";"); //$NON-NLS-1$
			if (ddlViewer.getDocument() == null) {
				ddlViewer.setDocument(new Document());
			}
			ddlViewer.getDocument().set(sqls);
		} else {
			ddlViewer.getDocument().set("");
		}
		if (Platform.inDevelopmentMode()) {
			updateFont();
		}
	}

	private TracableEContentAdapter refresher;

	private CommandStack commandStack;

	/**
	 * One adapter, created on first use and shared by the request and the bound tablespace.
	 * Sharing it lets dispose and selectionChanged find and remove it by identity. On any
	 * notification it re-reads the viewer's current selection rather than using the notifier, so
	 * it always regenerates for what is selected now.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(Messages.TablespaceDdlPropertyTab_속성_대화상자__테이블_스페이스___DDL_탭_갱신자) {
				@Override
				public void notifyChanged(Notification notification) {
					IStructuredSelection selection = (IStructuredSelection) getViewer()
							.getSelection();
					Tablespace tablespace = null;
					if (selection.getFirstElement() instanceof Tablespace) {
						tablespace = (Tablespace) selection.getFirstElement();
					}
					update(tablespace);
				}
			};
		}
		return refresher;
	}

	/**
	 * Detaches the refresher from the request and from the bound tablespace, then persists the
	 * request. The font and toolkit created by this tab are also released here.
	 */
	@Override
	public void dispose() {
		if (request != null) {
			if (request.eAdapters().contains(getRefresher())) {
				request.eAdapters().remove(getRefresher());
			}
			saveRequest();
		}
		if (refreshedTablespace != null) {
			refreshedTablespace.eAdapters().remove(getRefresher());
		}
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
		}
	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveDatabaseFeatureConfiguration(request);
	}
	
	/**
	 * Editing support that reads a feature straight from the EObject and applies a new value
	 * through a SetRequestCommand on this tab's command stack, rather than setting it directly.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {
			return owner.eGet(feature);
		}
	}
	
	/**
	 * Command that writes one value into one feature of the request. execute delegates to redo, so
	 * both perform the same eSet, and that eSet's notification is what drives the refresher.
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
			setLabel(Messages.TablespaceDdlPropertyTab_DDL_생성_설정_변경);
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

	/**
	 * Stack owned by this tab, created on first use and passed to every button editor. Option
	 * changes are therefore collected here.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Lists scalable face names under one header and non-scalable names under another. A name
	 * present in both lists appears twice.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add("-- Scalable Fonts --"); //$NON-NLS-1$
		fontItems.addAll(getScalableFontList());
		fontItems.add("-- Non-Scalable Fonts --"); //$NON-NLS-1$
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	private List<String> scalableFontList;

	/**
	 * Cached after the first call. getFontList can report several entries with the same face name,
	 * so only the first occurrence of each name is kept, in the order returned.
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

	private List<String> nonScalableFontList;

	/**
	 * Same as the scalable list but for fonts reported as non-scalable, also cached and
	 * de-duplicated by name.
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

	/**
	 * Trigger option editors assigned in createTriggerTab.
	 */
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;
}
