/*
 * Shows the Oracle DDL for one selected sequence in a read-only source viewer, above which a tab
 * folder of check boxes and radio buttons edits the shared ForwardRequest that the DDLGenerator
 * reads. The request is restored from preferences when the contents are built and saved back on
 * dispose. Every option editor writes through SetRequestCommand on this tab's own command stack.
 * One lazily built refresher adapter sits on both the request and the currently shown sequence, so
 * any change to either regenerates the text. selectionChanged wires the chosen sequence and its
 * containing Document into the request before generating. Development mode adds a
 * description-options tab and a font/debug tool tab.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages.tabfoldercontribution;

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
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.propertyPages.Messages;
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

public class SequenceDDLPropertyTab extends PropertyTab {
	private static final String SEQUENCE = Messages.SequenceDDLPropertyTab_0;
	/**
	 * Tab title of the development-only description tab; the tab folder listener compares tab text
	 * against it to know when that tab is showing.
	 */
	private static final String 추가_옵션_개발_모드 = "추가 옵션 개발 모드";
	/**
	 * Tab title of the development-only font and debug tab.
	 */
	private static final String 개발_도구_개발_모드 = "개발 도구 개발 모드";
	private static final String COMMON = Messages.SequenceDDLPropertyTab_3;

	/**
	 * Read-only viewer whose document text is replaced wholesale on each regeneration.
	 */
	private ISourceViewer ddlViewer;
	private DDLGenerator generator;
	private DDLFormatter formatter;

	private Section tabFolderContainer;
	private CTabFolder tabFolder;
	private CTabItem sequenceTabItem;
	private CTabItem descriptionTabItem;
	private CTabItem devToolTabItem;

	/**
	 * Set only by the debug check box in the development tool tab.
	 */
	private boolean isDebug = false;

	/**
	 * Shared DDL options object: the field editors write into it, the generator reads from it, and
	 * it is persisted through PropertyPagePreferenceManager.
	 */
	private ForwardRequest request;

	@Override
	protected void configure() {
		// request is null until createContents has restored it, so this dereference needs
		// createContents to have run first; afterwards every option change regenerates the DDL.
		this.request.eAdapters().add(getRefresher());

	}

	@Override
	protected void createContents(Composite parent) {
		// The request must exist before the generator and the tabs are built, because both bind to
		// it directly.
		request = restoreRequest();
		createDDLGenerator(request);

		// Tabs are created before the viewer, so the option section sits above the DDL text in the
		// parent.
		createTabs(parent);
		createDdlViewer(parent);
	}

	/**
	 * The generator keeps a reference to the request rather than a snapshot, so later edits to the
	 * request show up in the next generated text without calling setRequest again.
	 */
	private void createDDLGenerator(ForwardRequest request) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setRequest(request);
		}

		if (formatter == null) {
			formatter = new DDLFormatter();
		}
	}

	private ForwardRequest restoreRequest() {
		return PropertyPagePreferenceManager.restoreDatabaseFeatureConfiguration();
	}

	/**
	 * The Section and folder are built only once, but the tab items are appended on every call.
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			FormToolkit toolkit = new FormToolkit(parent.getDisplay());
			// Kept so dispose can release every toolkit created by this tab.
			toolkits.add(toolkit);
			tabFolderContainer = toolkit.createSection(parent,
					Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
			tabFolderContainer.setText(Messages.SequenceDDLPropertyTab_4);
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
		// The description and development-tool tabs exist only when the platform runs in
		// development mode, so their fields stay null otherwise.
		if (Platform.inDevelopmentMode()) {
			createDescriptionTab(tabFolder);
			createDevToolTab(tabFolder);
		}

		// Index 0 is the common tab, the first one added.
		tabFolder.setSelection(0);
	}

	/**
	 * Last expansion state chosen by the user for the description section, restored when its tab
	 * is shown again.
	 */
	private boolean isDescriptionExpanded = false;

	private EcoreButtonFieldEditor createSequenceButton;

	private EcoreButtonFieldEditor dropSequenceButton;

	private EcoreButtonFieldEditor useQuoteForNameButton;

	private CTabItem commonTabItem;

	private EcoreButtonFieldEditor useOwnerPrefixButton;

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
	 * Single adapter instance shared by the request and the current sequence; see getRefresher.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * Sequence that currently carries the refresher, remembered so the adapter can be removed when
	 * the selection changes or the tab is disposed.
	 */
	private Sequence refreshedSequence;

	private List<FormToolkit> toolkits = new ArrayList<FormToolkit>();

	private CommandStack commandStack;

	/**
	 * Lazily filled caches of system font names for the development font combo.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;

	protected CTabFolder createTabFolder(Composite parent) {
		final CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());

		// Three colors with percents 5 and 100 give a vertical gradient: white to the post-it
		// yellow over the first 5 percent, then yellow to orange over the rest.
		tabFolder.setSelectionBackground(
				new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange }, new int[] { 5, 100 }, true);
		// On each tab switch the description section is expanded only while its own tab is
		// selected, using the remembered state, and collapsed otherwise; the grandparent is then
		// laid out again so the page height follows the new content.
		tabFolder.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// the description section only exists in development mode
				if (descriptionExpandableComposite != null) {
					if (추가_옵션_개발_모드.equals(tabFolder.getItem(tabFolder.getSelectionIndex()).getText())) {
						descriptionExpandableComposite.setExpanded(isDescriptionExpanded);
					} else {
						descriptionExpandableComposite.setExpanded(false);
					}
				}
				parent.getParent().layout(true);
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		return tabFolder;
	}

	/**
	 * Holds the options shared by all object types: owner prefix and quoted names.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		commonTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commonTabItem.setText(COMMON);
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		commonTabContents.setLayout(new GridLayout(1, false));

		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		useOwnerPrefixButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseOwnerPrefix());
		useOwnerPrefixButton.setText(Messages.TableDdlPropertyTab_이름_앞에_스키마_표시);
		FormToolkit toolkit = new FormToolkit(tabFolder.getDisplay());
		toolkits.add(toolkit);
		// Only the container and the owner prefix button are adapted to the toolkit look.
		toolkit.adapt(commonTabContents, true, true);
		toolkit.adapt(useOwnerPrefixButton.getControl(), true, true);
		
		// useQuoteForNameButton is assigned again in createSequenceTab, so after both tabs exist
		// the field holds the sequence-tab editor; both editors are bound to the same
		// UseQuoteForName feature.
		useQuoteForNameButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
		useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
		useQuoteForNameButton.setText(Messages.TableDdlPropertyTab_이름을_따옴표___로_감싸기);

		commonTabItem.setControl(commonTabContents);

	}

	/**
	 * Three columns place the three check boxes side by side in one row.
	 */
	private void createSequenceTab(CTabFolder tabFolder) {
		sequenceTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		sequenceTabItem.setText(SEQUENCE);
		Composite sequenceTabContents = new Composite(tabFolder, SWT.NONE);
		sequenceTabContents.setLayout(new GridLayout(3, false));

		createSequenceButton = new EcoreButtonFieldEditor(sequenceTabContents, SWT.CHECK, getCommandStack());
		createSequenceButton.setEditingSupport(new DDLRequestEditingSupport());
		createSequenceButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CreateSequence());
		// The message pattern receives the SEQUENCE label as its argument.
		createSequenceButton.setText(MessageFormat.format(Messages.SequenceDDLPropertyTab_5, SEQUENCE));

		dropSequenceButton = new EcoreButtonFieldEditor(sequenceTabContents, SWT.CHECK, getCommandStack());
		dropSequenceButton.setEditingSupport(new DDLRequestEditingSupport());
		dropSequenceButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_DropSequence());
		dropSequenceButton.setText(MessageFormat.format(Messages.SequenceDDLPropertyTab_6, SEQUENCE));

		useQuoteForNameButton = new EcoreButtonFieldEditor(sequenceTabContents, SWT.CHECK, getCommandStack());
		useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
		useQuoteForNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
		useQuoteForNameButton.setText(Messages.SequenceDDLPropertyTab_7);

		sequenceTabItem.setControl(sequenceTabContents);
	}

	private ExpandableComposite descriptionExpandableComposite;

	private void createDescriptionTab(CTabFolder tabFolder) {
		descriptionTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		descriptionTabItem.setText(추가_옵션_개발_모드);

		Composite container = new Composite(tabFolder, SWT.NONE);
		container.setLayout(new GridLayout());
		FormToolkit toolkit = new FormToolkit(container.getDisplay());
		toolkits.add(toolkit);
		// The options sit inside a collapsible tree node so the tab can stay short while
		// collapsed.
		descriptionExpandableComposite = toolkit.createExpandableComposite(container,
				ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT);
		descriptionExpandableComposite.setText("스크립트 주석");
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		descriptionExpandableComposite.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		descriptionExpandableComposite.setLayoutData(layoutData);
		descriptionExpandableComposite.setActiveToggleColor(Colors.darkOrange);

		Composite descriptionTabContents = new Composite(descriptionExpandableComposite, SWT.NONE);
		descriptionTabContents.setLayout(new GridLayout(2, false));
		descriptionExpandableComposite.setClient(descriptionTabContents);
		// A user toggle re-lays out the page around the new height and records the state for the
		// tab folder listener.
		descriptionExpandableComposite.addExpansionListener(new ExpansionAdapter() {
			
			@Override
			public void expansionStateChanged(ExpansionEvent e) {
				tabFolder.getParent().getParent().layout(true);
				SequenceDDLPropertyTab.this.isDescriptionExpanded = descriptionExpandableComposite.isExpanded();
			}
		});

		// All six radio buttons below are bound to the same UseDescription feature; each one's
		// editing support turns true into its own DescriptionOption and false into null. The value
		// must be a non-null Boolean, since it is cast and unboxed.
		createDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO, getCommandStack());
		createDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.DESCRIPTION;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		createDescriptionButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		createDescriptionButton.setText("주석 생성");

		logicalNameForDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO,
				getCommandStack());
		logicalNameForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.LOGICAL_NAME;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		logicalNameForDescriptionButton
				.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		logicalNameForDescriptionButton.setText("논리 이름을 주석으로 생성 (물리 이름과 같을 경우 주석 사용)");

		bothForDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO, getCommandStack());
		bothForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.BOTH;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		bothForDescriptionButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		bothForDescriptionButton.setText("논리 이름과 주석 모두 생성.");

		noDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO, getCommandStack());
		noDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.NONE;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		noDescriptionButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		noDescriptionButton.setText("주석 생성하지 않음.");

		alternativeDescriptionFirstButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO,
				getCommandStack());
		alternativeDescriptionFirstButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.ALTERNATIVE_DESCRIPTION_FIRST;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		alternativeDescriptionFirstButton
				.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		alternativeDescriptionFirstButton.setText("주석생성 (주석이 없을 경우 논리 이름 사용)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning both columns of the two-column grid puts this option on a row of its own; the
		// four buttons before it fill two rows of two.
		layoutData.horizontalSpan = 2;
		alternativeDescriptionFirstButton.setLayoutData(layoutData);

		alternativeLogicalNameFirstForDescriptionButton = new EcoreButtonFieldEditor(descriptionTabContents, SWT.RADIO,
				getCommandStack());
		alternativeLogicalNameFirstForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {

			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean) value;
				DescriptionOption option = null;
				if (booleanValue) {
					option = DescriptionOption.ALTERNATIVE_LOGICAL_NAME_FIRST;
				}
				return new SetRequestCommand(owner, feature, option);
			}

		});
		alternativeLogicalNameFirstForDescriptionButton
				.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
		alternativeLogicalNameFirstForDescriptionButton.setText("논리 이름을 주석으로 생성 (물리 이름과 같을 경우 주석 사용)");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		alternativeLogicalNameFirstForDescriptionButton.setLayoutData(layoutData);

		descriptionTabItem.setControl(container);

		// Logical-name-for-description is the radio shown selected when the tab is built.
		logicalNameForDescriptionButton.setSelection(true);
	}

	private void createDevToolTab(CTabFolder tabFolder) {
		devToolTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		devToolTabItem.setText(개발_도구_개발_모드);
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns hold exactly the six controls below, so they form a single row: font label,
		// font combo, size label, size combo, debug box and refresh button.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);

		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("Font: ");

		fontCombo = new Combo(devToolContents, SWT.BORDER);
		fontCombo.setItems(getFontItems());
		// Matches the font the viewer starts with in createDdlViewer.
		fontCombo.setText("Courier New");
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
		fontSizeLabel.setText("Size: ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);

		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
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

		final Button debugButton = new Button(devToolContents, SWT.CHECK);
		debugButton.setText("디버그");
		// Toggling debug records the flag and regenerates the DDL for the sequence currently
		// selected in the viewer, or clears the text when the first element is not a Sequence.
		debugButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				SequenceDDLPropertyTab.this.isDebug = debugButton.getSelection();
				IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
				Sequence sequence = null;
				if (selection.getFirstElement() instanceof Sequence) {
					sequence = (Sequence) selection.getFirstElement();
				}
				update(sequence);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Button refreshButton = new Button(devToolContents, SWT.PUSH);
		refreshButton.setText("새로 고침");
		// Regenerates on demand with the same selection lookup as the debug box.
		refreshButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
				Sequence sequence = null;
				if (selection.getFirstElement() instanceof Sequence) {
					sequence = (Sequence) selection.getFirstElement();
				}
				update(sequence);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		devToolTabItem.setControl(devToolContents);
	}

	/**
	 * Builds a new Font from the two combos and hands it to setFont, which takes ownership and
	 * disposes the previous one. Outside development mode both combos are null and the method
	 * returns at once.
	 */
	private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed()) {
			return;
		} else if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
			return;
		}

		// The size text is trimmed and parsed; for example " 12 " gives 12, while text such as
		// "abc" fails to parse and falls back to 10.
		int fontSize = 10;
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception exception) {
			fontSize = 10;
			exception.printStackTrace();
		}
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		setFont(font);

	}

	private void createDdlViewer(Composite parent) {
		// No vertical ruler is given, and READ_ONLY lets users select and copy the DDL but not
		// edit it.
		ddlViewer = new SourceViewer(parent, null, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY);

		ddlViewer.configure(new DDLViewerConfiguration());
		ddlViewer.setDocument(new Document());
		// FILL_BOTH with vertical grab lets the viewer take the space left under the option
		// section.
		ddlViewer.getTextWidget().setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_VERTICAL));

		// The initial font is created here and owned by this tab; setFont or dispose releases it.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		setFont(font);
	}

	/**
	 * The tab owns the font it holds: the widget is switched to the new font before the old one is
	 * disposed, so the text widget never points at a disposed font. Passing the font already held
	 * returns early, which keeps it from disposing the font in use.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) {
			return;
		}
		Font oldFont = font;
		ddlViewer.getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		// The first element is cast to Sequence, so the viewer must supply only sequences here;
		// with an empty selection the cast yields null and the else branch runs.
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();

		Sequence sequence = refreshedSequence;

		// Detach the refresher from the previous sequence before attaching it to the new selection.
		// Otherwise edits to an earlier sequence would keep regenerating this view.
		if (sequence != null && sequence.eAdapters().contains(getRefresher())) {
			sequence.eAdapters().remove(getRefresher());
		}

		sequence = (Sequence) selection.getFirstElement();
		// Only a single selection produces DDL; two or more selected sequences clear the viewer
		// instead.
		boolean available = selection.size() == 1;

		if (available) {
			// The request holds exactly one sequence model at a time, so the previous one is
			// removed before the new one is added.
			request.getSequence().clear();

			ForwardModel documentModel = OracleForwardFactory.eINSTANCE.createForwardModel();
			ForwardModel sqeucensModel = OracleForwardFactory.eINSTANCE.createForwardModel();

			// The generator is given both the selected sequence and the Document that contains it,
			// wrapped in two separate ForwardModel objects.
			com.quavoto.exerd.model.exerd.Document document = sequence
					.findContainer(com.quavoto.exerd.model.exerd.Document.class);

			documentModel.setModel(document);
			sqeucensModel.setModel(sequence);

			request.setDocument(documentModel);
			request.getSequence().add(sqeucensModel);

			// DDL is generated before the refresher is attached to the new sequence.
			update(sequence);

			sequence.eAdapters().add(getRefresher());
			refreshedSequence = sequence;
		} else {
			// The viewer document is recreated if missing so the clearing set call has a target.
			if (ddlViewer.getDocument() == null) {
				ddlViewer.setDocument(new Document());
			}
			ddlViewer.getDocument().set("");
		}

	}

	/**
	 * The argument only decides between generating and clearing; the generated text comes from
	 * whatever the request currently holds, not from this sequence directly.
	 */
	private void update(Sequence sequence) {
		boolean available = sequence != null;
		if (ddlViewer.getDocument() == null) {
			ddlViewer.setDocument(new Document());
		}

		if (available) {
			// Statements are joined with a semicolon separator.
			String sqls = generator.generateDDLWithSeparator(";");
			if (ddlViewer.getDocument() == null) {
				ddlViewer.setDocument(new Document());
			}
			ddlViewer.getDocument().set(sqls);
		} else {
			ddlViewer.getDocument().set("");
		}

		// In development mode the font is rebuilt from the combos after each regeneration.
		if (Platform.inDevelopmentMode()) {
			updateFont();
		}
	}

	/**
	 * Lazily creating one instance keeps add and remove calls on the same object, so contains and
	 * remove in selectionChanged and dispose find the adapter that was attached.
	 */
	private TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("속성 대화상자: 시퀀스 - DDL 탭 갱신자") {

				@Override
				public void notifyChanged(Notification notification) {
					// Any notification, whether from the request or from the sequence, regenerates
					// from the viewer's current selection; a first element that is not a Sequence
					// clears the text.
					IStructuredSelection selection = (IStructuredSelection) getViewer().getSelection();
					Sequence sequence = null;
					if (selection.getFirstElement() instanceof Sequence) {
						sequence = (Sequence) selection.getFirstElement();
					}
					update(sequence);
				}
			};
		}
		return refresher;
	}

	@Override
	public void dispose() {
		if (request != null) {
			if (request.eAdapters().contains(getRefresher())) {
				request.eAdapters().remove(getRefresher());
			}
			saveRequest();
		}
		if (refreshedSequence != null) {
			refreshedSequence.eAdapters().remove(getRefresher());
			refreshedSequence = null;
		}
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		for (FormToolkit toolkit : toolkits) {
			toolkit.dispose();
		}
		toolkits.clear();

	}

	private void saveRequest() {
		PropertyPagePreferenceManager.saveDatabaseFeatureConfiguration(request);
	}

	/**
	 * Reads feature values straight from the owner and routes every write through a
	 * SetRequestCommand, so field editor changes go through the command stack.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			return owner.eGet(feature);
		}

	}

	/**
	 * Sets one feature of the given owner to a fixed value; execute delegates to redo so both
	 * paths apply the same eSet.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel("DDL 생성 설정 변경");
		}

		@Override
		public void execute() {
			redo();
		}

		@Override
		public void redo() {
			this.owner.eSet(feature, this.value);
		}

	}

	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}

	/**
	 * Builds the font combo entries as a header line, the scalable names, a second header and then
	 * the non-scalable names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		fontItems.add("-- Scalable Fonts --");
		fontItems.addAll(getScalableFontList());
		fontItems.add("-- Non-Scalable Fonts --");
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}

	/**
	 * Filled once and cached; getFontList can return several FontData entries with the same name,
	 * so each name is added only the first time it appears.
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
	 * Same caching and name de-duplication as the scalable list, for fonts that are not scalable.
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
