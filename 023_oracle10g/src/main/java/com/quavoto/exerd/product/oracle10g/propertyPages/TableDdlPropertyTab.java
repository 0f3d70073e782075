/*
 * Builds and shows the DDL text for one Table in a property tab, with tabs of check boxes and
 * radio buttons that decide what the generator emits. createContents restores a ForwardRequest
 * from preferences, binds a DDLGenerator to it, and wires every editor to one feature of that
 * request. configure then puts the table and its containing Document into the request and hangs
 * one shared adapter on both the table and the request. Each editor change runs a
 * SetRequestCommand on this tab's own CommandStack. The command writes the request feature, the
 * adapter hears it, and a reused UIJob regenerates the text into a read-only source viewer.
 * dispose detaches the adapter, writes the request back to preferences and frees the fonts and
 * toolkits this tab created.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.forward.DDLFormatter;
import com.quavoto.exerd.product.oracle10g.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardPackage;
import com.quavoto.exerd.product.oracle10g.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.AlternativeLogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.BothCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.CommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.propertyPages.internal.NoCommentEditingSupport;
import com.quavoto.exerd.product.oracle10g.service.forward.DDLViewerConfiguration;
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
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewer;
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
import org.eclipse.ui.progress.UIJob;

/**
 * Fields are declared next to the methods that use them, so most of the state sits in the two
 * groups of fields further down.
 */
public class TableDdlPropertyTab extends PropertyTab {
	
	/**
	 * Tab labels. 추가_옵션_개발_모드 also identifies the developer options tab in the folder's selection
	 * listener, and TRIGGER is fed into the trigger check box messages as well.
	 */
	private static final String 공통 = Messages.TableDdlPropertyTab_공통;
	private static final String 테이블 = Messages.TableDdlPropertyTab_테이블;
	private static final String 제약사항 = Messages.TableDdlPropertyTab_제약사항;
	private static final String 인덱스 = Messages.TableDdlPropertyTab_인덱스;
	private static final String 코맨트 = Messages.TableDdlPropertyTab_코맨트;
	private static final String 추가_옵션_개발_모드 = Messages.TableDdlPropertyTab_추가_옵션__개발_모드_;
	private static final String 개발_도구_개발_모드 = Messages.TableDdlPropertyTab_개발_도구__개발_모드_;
	private static final String TRIGGER = Messages.TableDdlPropertyTab_TRIGGER;

	/**
	 * Created by createDdlViewer; the update job writes generated text into its document and stops
	 * touching it once the text widget is disposed.
	 */
	private ISourceViewer ddlViewer;
	/**
	 * Written by the debug check box on the developer tab, which then schedules a regeneration.
	 */
	private boolean isDebug = false;
	/**
	 * Created once, on the first createContents, and bound to the request present at that moment;
	 * later passes reuse it without rebinding.
	 */
	private DDLGenerator generator;
	private DDLFormatter formatter;
	/**
	 * The font currently on the viewer's text widget. The tab owns it: setFont disposes it when it
	 * is replaced and dispose frees the last one.
	 */
	private Font font;
	
	/**
	 * Needs createContents to have run first, because request, generator and ddlViewer are all
	 * used here or by the job this schedules.
	 */
	protected void configure() {
		configureRequest();
		
		// The input is cast straight to Table; any other input type fails here with a
		// ClassCastException.
		Table table = (Table)getInput();
		
		// Table과 ForwardRequest에 대한 Refresher 추가
		
		update();
		// The same adapter instance is added to both objects, so a change to the table or to any
		// generation option schedules a regeneration; dispose removes this exact instance from
		// both.
		table.eAdapters().add(getRefresher());
		request.eAdapters().add(getRefresher());
	}

	/**
	 * The restored request may still list tables or tablespaces from an earlier use, so both lists
	 * are emptied first. After this call the table list holds exactly one entry, the wrapper for
	 * the current input, and the tablespace list stays empty.
	 */
	private void configureRequest() {
		request.getTable().clear();
		request.getTablespace().clear();
		
		// Two separate ForwardModel wrappers are made: one points at the whole Document and one at
		// the single Table being shown.
		ForwardModel documentModel = OracleForwardFactory.eINSTANCE.createForwardModel();
		ForwardModel tableModel = OracleForwardFactory.eINSTANCE.createForwardModel();

		Table table = (Table)getInput();
		// The document is found by walking up the table's containers, so the generator can reach
		// model-wide data as well as the table.
		Document document = table.findContainer(Document.class);

		documentModel.setModel(document);
		tableModel.setModel(table);
		request.setDocument(documentModel);
		request.getTable().add(tableModel);
	}
	
	/**
	 * Scheduling the same Job instance each time means that, under the Eclipse job rules, a burst
	 * of model notifications folds into a pending run rather than queueing one run per change.
	 */
	private void update() {
		updateTableJob.schedule();
	}
	
	/**
	 * Built together with the tab and reused for every update; it is an inner class because it
	 * reads the tab's input, viewer and generator.
	 */
	private UpdateTableJob updateTableJob = new UpdateTableJob();
	
    /**
     * A UIJob runs on the display thread, which is what lets it change the viewer's document and
     * fonts directly.
     */
    private class UpdateTableJob extends UIJob {
	    public UpdateTableJob() {
	    	super("Update Table DDL");
		}

	    @Override
	    public IStatus runInUIThread(IProgressMonitor monitor) {
	    	Table table = (Table)getInput();
	    	// A null input turns into an empty viewer rather than a generation attempt.
	    	boolean available = (table != null);
	    	
	    	if (ddlViewer != null && ddlViewer.getTextWidget() != null && ddlViewer.getTextWidget().isDisposed()) {
	    		// Dialog가 닫힌 이후에 UI Update가 일어날 수 있으므로 오류 방지를 위해 Text Widget 사용 중지
	    		return Status.OK_STATUS;
	    	}

	    	if (available) {
	    		// The generator reads the options and the single table from the request filled by
	    		// configureRequest, and puts ";" between the statements.
	    		String sqls = generator.generateDDLWithSeparator(";"); //$NON-NLS-1$
	    		// The viewer's document can be missing at this point, so an empty one is installed
	    		// before the text is set.
	    		if (ddlViewer.getDocument() == null) {
	    			ddlViewer.setDocument(new org.eclipse.jface.text.Document());
	    		}
	    		ddlViewer.getDocument().set(sqls);
	    	} else {
	    		ddlViewer.getDocument().set(""); //$NON-NLS-1$
	    	}
	    	
	    	// 개발모드에서만 폰트를 변경할 수 있도록 한다.
	    	if (Platform.inDevelopmentMode()) {
	    		// updateFont returns at once when the font combos do not exist or are gone, so
	    		// this is a no-op unless the developer tab was built.
	    		updateFont();
	    	}
	    	
	    	return Status.OK_STATUS;
		}
    }

    /**
     * Passing the font already in use returns at once, so the live font is never disposed. For a
     * different font, the widget is switched first and only then is the old one freed, so the
     * widget never holds a disposed font. The caller hands ownership of the new font to the tab.
     */
    public void setFont(Font font) {
    	if (this.font == font) {
    		return;
    	}
    	Font oldFont = this.font;
    	// Needs ddlViewer to exist, so fonts can only be set after createDdlViewer.
    	ddlViewer.getTextWidget().setFont(font);
    	this.font = font;
    	if (oldFont != null && !oldFont.isDisposed()) {
    		oldFont.dispose();
    	}
    }
    
    /**
     * Rebuilds the viewer font from the two developer combos. Both combos must exist and be alive,
     * otherwise nothing changes.
     */
    private void updateFont() {
    	if (fontCombo == null || fontCombo.isDisposed()) {
    		return;
    	}
    	
    	if (fontSizeCombo == null || fontSizeCombo.isDisposed()) {
    		return;
    	}
    	
    	// Size falls back to 10 when the text is not a number: " 12 " trims and parses to 12,
    	// while "abc" throws, prints the trace and leaves 10.
    	int fontSize = 10;
    	try {
	    	fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
    	} catch (Exception ignore) {
    		fontSize = 10;
    		ignore.printStackTrace();
    	}
    	
    	// A new Font object is made on every call, even when name and size are unchanged. setFont
    	// then sees a different object and disposes the previous one, so the fonts do not pile up.
    	Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL); 
    	setFont(font);
    }
    
	private TracableEContentAdapter refresher;
	
	/**
	 * Built lazily and kept, so configure and dispose add and remove the same instance; a call
	 * from dispose before configure simply creates an unattached one.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter(Messages.TableDdlPropertyTab_속성_대화상자__일반___DDL_탭_갱신자) {
				public void notifyChanged(Notification notification) {
					// The superclass handling runs before the regeneration is scheduled.
					super.notifyChanged(notification);
					update();
				}
			};
		}
		return refresher;
	}
	
	/**
	 * Order matters: the request must exist before the generator and the editors bind to it. The
	 * tabs are created before the viewer, so the option section comes first among the parent's
	 * children and the DDL text follows it.
	 */
	@Override
	protected void createContents(Composite parent) {
		request = restoreRequest();
		
		createDDLGenerator(request);
		createTabs(parent);
		createDdlViewer(parent);
	}

	/**
	 * Both helpers are created only when absent, so a second call keeps the existing instances as
	 * they are.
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
	
	/**
	 * Returns the ForwardRequest kept in preferences; configureRequest replaces its table
	 * contents, and dispose saves it back with the user's option changes.
	 */
	private ForwardRequest restoreRequest() {
		return PropertyPagePreferenceManager.restoreTableFeatureConfiguration();
	}
	
    private Section tabFolderContainer;
    /**
     * The three toolkits are kept in fields only so that dispose can release them.
     */
    private FormToolkit sectionToolkit;
    private FormToolkit commonToolkit;
    private FormToolkit additionalToolkit;
    private CTabFolder tabFolder;
	private CTabItem commonTabItem;
	private CTabItem tableTabItem;
	private CTabItem constraintTabItem;
	private CTabItem indexTabItem;
	private CTabItem commentTabItem;
	private CTabItem additionalTabItem;
	private CTabItem devToolTabItem;
	private ForwardRequest request;
	private ExpandableComposite commentExpandableComposite;
	private ExpandableComposite descriptionExpandableComposite;
	
    /**
     * The section and the folder are created only while tabFolder is null, whereas the tab items
     * are added on every call. The order of calls fixes the tab order: common, table, constraint,
     * index, trigger, comment, then the two developer tabs. Selecting index 0 opens the common
     * tab.
     */
    private void createTabs(Composite parent) {
    	if (tabFolder == null) {
	        FormToolkit toolkit = sectionToolkit = new FormToolkit(parent.getDisplay());
	        // A titled, twistie-collapsible section that starts expanded and holds the whole tab
	        // folder.
	        tabFolderContainer = toolkit.createSection(parent, Section.TWISTIE | Section.TITLE_BAR | Section.EXPANDED);
	        tabFolderContainer.setText(Messages.TableDdlPropertyTab_생성_옵션_설정__P_);
	        
	        // Zero margins and spacing let the folder fill the section edge to edge.
	        GridLayout layout = new GridLayout();
	        layout.marginWidth = 0;
	        layout.marginHeight = 0;
	        layout.horizontalSpacing = 0;
	        layout.verticalSpacing = 0;
	        tabFolderContainer.setLayout(layout);
	        
	        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL); 
	        tabFolderContainer.setLayoutData(layoutData);

        	tabFolder = createTabFolder(tabFolderContainer);
        	// Making the folder the section's client is what lets the twistie hide and show it.
        	tabFolderContainer.setClient(tabFolder);
    	}
    	
    	createCommonTab(tabFolder);
    	createTableTab(tabFolder);
    	createConstraintTab(tabFolder);
    	createIndexTab(tabFolder);
    	
    	createTriggerTab(tabFolder);
    	createCommentTab(tabFolder);
    	
    	// 추가 옵션과 개발 도구 탭은 개발모드에서만 보인다.
    	if (Platform.inDevelopmentMode()) {
    		createAdditionalTab(tabFolder);
    		createDevToolTab(tabFolder);
    	}

    	tabFolder.setSelection(0);
	}

    /**
     * Two check boxes bound to the CreateTrigger and DropTrigger features. The three-column grid
     * puts both in one row, and each label is a message pattern formatted with the TRIGGER label
     * as its first argument.
     */
    private void createTriggerTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
        tabItem.setText(TRIGGER);
        Composite triggerTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        triggerTabContents.setLayout(layout);
        
        // Each editor follows the same pattern: it records its edits on this tab's command stack,
        // uses DDLRequestEditingSupport to turn a toggle into a SetRequestCommand, and is bound to
        // one boolean feature of the request.
        createTriggerButton = new EcoreButtonFieldEditor(triggerTabContents, SWT.CHECK, getCommandStack());
        createTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        createTriggerButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreateTrigger());
        createTriggerButton.setText(MessageFormat.format(Messages.TableDdlPropertyTab_1, TRIGGER));
        dropTriggerButton = new EcoreButtonFieldEditor(triggerTabContents, SWT.CHECK, getCommandStack());
        dropTriggerButton.setEditingSupport(new DDLRequestEditingSupport());
        dropTriggerButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropTrigger());
        dropTriggerButton.setText(MessageFormat.format(Messages.TableDdlPropertyTab_2, TRIGGER));
        tabItem.setControl(triggerTabContents);
    }

	/**
	 * These remember the user's last expand or collapse of the two developer sections, so they can
	 * be restored when that tab is shown again.
	 */
	private boolean isCommentExpanded = false;
	private boolean isDescriptionExpanded = false;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private EcoreButtonFieldEditor useQuoteForNameButton;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;
	private EcoreButtonFieldEditor addPKConstraintButton;
	private EcoreButtonFieldEditor addFKConstraintButton;
	private EcoreButtonFieldEditor addUniqueConstraintButton;
	private EcoreButtonFieldEditor addCheckConstraintButton;
	private EcoreButtonFieldEditor useConstraintStateButton;
	private EcoreButtonFieldEditor createPKIndexButton;
	private EcoreButtonFieldEditor createFKIndexButton;
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropPKIndexButton;
	private EcoreButtonFieldEditor dropFKIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;
	private EcoreButtonFieldEditor alternativeCommentFirstButton;
	private EcoreButtonFieldEditor alternativeLogicalNameFirstButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor logicalNameButton;
	private EcoreButtonFieldEditor bothButton;
	private EcoreButtonFieldEditor noCommentButton;
	private EcoreButtonFieldEditor createDescriptionButton;
	private EcoreButtonFieldEditor logicalNameForDescriptionButton;
	private EcoreButtonFieldEditor alternativeDescriptionFirstButton;
	private EcoreButtonFieldEditor alternativeLogicalNameFirstForDescriptionButton;
	private EcoreButtonFieldEditor bothForDescriptionButton;
	private EcoreButtonFieldEditor noDescriptionButton;
	/**
	 * Only created on the developer tab; updateFont checks for null before reading them.
	 */
	private Combo fontCombo;
	private Combo fontSizeCombo;
	/**
	 * A private stack created on demand, so every option edit in this tab is recorded here rather
	 * than on a stack supplied from elsewhere.
	 */
	private CommandStack commandStack;
	/**
	 * Caches of the font face names; each is filled on first request and then reused.
	 */
	private List<String> scalableFontList;
	private List<String> nonScalableFontList;
	private EcoreButtonFieldEditor createTriggerButton;
	private EcoreButtonFieldEditor dropTriggerButton;

    /**
     * Builds the folder with a vertical selection gradient running white to yellow at 5% and
     * orange at 100%. In development mode, switching tabs restores or collapses the expandable
     * sections of the developer options tab.
     */
    protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        tabFolder.setBackground(parent.getBackground());

		// Three colours need two percentages, one for each stop after the first, so 5 and 100
		// place the yellow and orange stops.
		tabFolder.setSelectionBackground(new Color[] { Colors.white, Colors.yellowPostIt, ColorConstants.orange}, new int[] {5, 100}, true);
        
        if (Platform.inDevelopmentMode()) {
	        tabFolder.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					// The selected tab is recognised by its text, so this depends on the
					// 추가_옵션_개발_모드 label not being reused by another tab.
					if (추가_옵션_개발_모드.equals(tabFolder.getItem(tabFolder.getSelectionIndex()).getText())) {
						// Calling setExpanded from code does not fire expansion listeners, so the
						// saved flags keep the user's own last choice rather than being
						// overwritten here.
						commentExpandableComposite.setExpanded(isCommentExpanded);
						descriptionExpandableComposite.setExpanded(isDescriptionExpanded);
					} else {
						// The folder sizes itself to fit every tab's control, so collapsing the
						// sections while another tab is shown stops them from adding height there.
						commentExpandableComposite.setExpanded(false);
						descriptionExpandableComposite.setExpanded(false);
					}
			        // parent is the section, and its parent is the composite given to createTabs,
			        // which must lay out again after the height change.
			        parent.getParent().layout(true);
				}
				public void widgetDefaultSelected(SelectionEvent e) {
					widgetSelected(e);
				}
			});
        }
        return tabFolder;
    }

	/**
	 * One column holding two check boxes, bound to the UseOwnerPrefix and UseQuoteForName
	 * features.
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		commonTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commonTabItem.setText(공통);
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        commonTabContents.setLayout(new GridLayout(1, false));
        
        useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
        useOwnerPrefixButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseOwnerPrefix());
        useOwnerPrefixButton.setText(Messages.TableDdlPropertyTab_이름_앞에_스키마_표시);
        
        // The toolkit adapts the tab composite and the first check box to the form styling; it is
        // stored so dispose can release it.
        FormToolkit toolkit = commonToolkit = new FormToolkit(tabFolder.getDisplay());
        toolkit.adapt(commonTabContents, true, true);
        toolkit.adapt(useOwnerPrefixButton.getControl(), true, true);

        useQuoteForNameButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
        useQuoteForNameButton.setEditingSupport(new DDLRequestEditingSupport());
        useQuoteForNameButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseQuoteForName());
        useQuoteForNameButton.setText(Messages.TableDdlPropertyTab_이름을_따옴표___로_감싸기);
        
		commonTabItem.setControl(commonTabContents);
	}

	/**
	 * In the two-column grid, create table and physical properties share the first row and drop
	 * table sits alone on the second.
	 */
	private void createTableTab(CTabFolder tabFolder) {
		tableTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tableTabItem.setText(테이블);
        Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        tableTabContents.setLayout(layout);
        
        createTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        createTableButton.setEditingSupport(new DDLRequestEditingSupport());
        createTableButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreateTable());
        createTableButton.setText(Messages.TableDdlPropertyTab_테이블_생성);

        useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
        useTablePhysicalPropertiesButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseTablePhysicalProperty());
        useTablePhysicalPropertiesButton.setText(Messages.TableDdlPropertyTab_물리적_특성들__Storage_및_추가속성_);

        dropTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
        dropTableButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropTable());
        dropTableButton.setText(Messages.TableDdlPropertyTab_테이블_삭제);

		tableTabItem.setControl(tableTabContents);
	}
	
	/**
	 * In the three-column grid, PK, FK and constraint state fill the first row, and Unique and
	 * Check fill the second.
	 */
	private void createConstraintTab(CTabFolder tabFolder) {
		constraintTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		constraintTabItem.setText(제약사항);
        Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(3, false);
        layout.horizontalSpacing = 20;
        constraintTabContents.setLayout(layout);
        
        addPKConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addPKConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addPKConstraintButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_AddPrimaryKeyConstraint());
        addPKConstraintButton.setText(Messages.TableDdlPropertyTab_PK_Constraint_생성);

        addFKConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addFKConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addFKConstraintButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_AddForeignKeyConstraint());
        addFKConstraintButton.setText(Messages.TableDdlPropertyTab_FK_Constraint_생성);

        useConstraintStateButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        useConstraintStateButton.setEditingSupport(new DDLRequestEditingSupport());
        useConstraintStateButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseConstraintState());
        useConstraintStateButton.setText(Messages.TableDdlPropertyTab_제약_사항_상태_옵션);

        addUniqueConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addUniqueConstraintButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_AddUniqueConstraint());
        addUniqueConstraintButton.setText(Messages.TableDdlPropertyTab_Unique_Constraint_생성);

        addCheckConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
        addCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
        addCheckConstraintButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_AddCheckConstraint());
        addCheckConstraintButton.setText(Messages.TableDdlPropertyTab_Check_Constraint_생성);
        
		constraintTabItem.setControl(constraintTabContents);
	}
	
	/**
	 * In the four-column grid, the four create options fill the first row, the four drop options
	 * the second, and physical properties starts a third.
	 */
	private void createIndexTab(CTabFolder tabFolder) {
		indexTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		indexTabItem.setText(인덱스);
        Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(4, false);
        layout.horizontalSpacing = 20;
        indexTabContents.setLayout(layout);
        
        createPKIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createPKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createPKIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreatePrimaryKeyIndex());
        createPKIndexButton.setText(Messages.TableDdlPropertyTab_PK_인덱스_생성);

        createFKIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createFKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createFKIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreateForeignKeyIndex());
        createFKIndexButton.setText(Messages.TableDdlPropertyTab_FK_인덱스_생성);

        createUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createUniqueIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreateUniqueIndex());
        createUniqueIndexButton.setText(Messages.TableDdlPropertyTab_Unique_인덱스_생성);

        createNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        createNonUniqueIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_CreateNonUniqueIndex());
        createNonUniqueIndexButton.setText(Messages.TableDdlPropertyTab_Non_Unique_인덱스_생성);

        dropPKIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropPKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropPKIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropPrimaryKeyIndex());
        dropPKIndexButton.setText(Messages.TableDdlPropertyTab_PK_인덱스_삭제);

        dropFKIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropFKIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropFKIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropForeignKeyIndex());
        dropFKIndexButton.setText(Messages.TableDdlPropertyTab_FK_인덱스_삭제);

        dropUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropUniqueIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropUniqueIndex());
        dropUniqueIndexButton.setText(Messages.TableDdlPropertyTab_Unique_인덱스_삭제);

        dropNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
        dropNonUniqueIndexButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_DropNonUniqueIndex());
        dropNonUniqueIndexButton.setText(Messages.TableDdlPropertyTab_Non_Unique_인덱스_삭제);

        useIndexPhysicalPropertiesButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
        useIndexPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
        useIndexPhysicalPropertiesButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseIndexPhysicalProperty());
        useIndexPhysicalPropertiesButton.setText(Messages.TableDdlPropertyTab_물리_속성);

		indexTabItem.setControl(indexTabContents);
	}
	
	/**
	 * All four radios are bound to the same CommentOptions feature and differ only in the editing
	 * support they are given; the two-column grid places them two per row.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		commentTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		commentTabItem.setText(코맨트);
        Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
        commentTabContents.setLayout(new GridLayout(2, false));
        
        alternativeCommentFirstButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, getCommandStack());
        alternativeCommentFirstButton.setEditingSupport(new AlternativeCommentEditingSupport());
        alternativeCommentFirstButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
        alternativeCommentFirstButton.setText(Messages.TableDdlPropertyTab_코맨트_생성__코맨트가_없을_경우_논리_이름_사용_);

		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, getCommandStack());
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
		createCommentButton.setText(Messages.TableDdlPropertyTab_코맨트_생성);
		
		logicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, getCommandStack());
		logicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		logicalNameButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
		logicalNameButton.setText(Messages.TableDdlPropertyTab_논리_이름을_코맨트로_생성);
				
		noCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, getCommandStack());
		noCommentButton.setEditingSupport(new NoCommentEditingSupport());
		noCommentButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
		noCommentButton.setText(Messages.TableDdlPropertyTab_코맨트_생성하지_않음);
				        
		commentTabItem.setControl(commentTabContents);
	}
	
	/**
	 * Only built in development mode. It holds two expandable sections: a comment section with two
	 * more radios on the CommentOptions feature, and a script-description section with six radios
	 * on the UseDescription feature.
	 */
	private void createAdditionalTab(CTabFolder tabFolder) {
		additionalTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		additionalTabItem.setText(추가_옵션_개발_모드);
        Composite additionalComposite = new Composite(tabFolder, SWT.NONE);
        additionalComposite.setLayout(new GridLayout());
        
        // Expandable Composite
		FormToolkit toolkit = additionalToolkit = new FormToolkit(additionalComposite.getDisplay());
		// The sections are tree-node togglers with an indented client, and their toolkit is stored
		// for dispose.
		commentExpandableComposite = toolkit.createExpandableComposite(additionalComposite, ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT);
        commentExpandableComposite.setText(Messages.TableDdlPropertyTab_코맨트);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        commentExpandableComposite.setLayout(layout);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        commentExpandableComposite.setLayoutData(layoutData);
        commentExpandableComposite.setActiveToggleColor(Colors.darkOrange);
        Composite commentContents = new Composite(commentExpandableComposite, SWT.NONE);
        commentContents.setLayout(new GridLayout(2, false));
        commentExpandableComposite.setClient(commentContents);
        // Expanding or collapsing changes the section height, so the composite holding the option
        // section is laid out again and the new state is recorded for the tab switch listener.
        commentExpandableComposite.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
    	        tabFolder.getParent().getParent().layout(true);
    	        isCommentExpanded = commentExpandableComposite.isExpanded();
        	}
        });
        
        alternativeLogicalNameFirstButton = new EcoreButtonFieldEditor(commentContents, SWT.RADIO, getCommandStack());
        alternativeLogicalNameFirstButton.setEditingSupport(new AlternativeLogicalNameCommentEditingSupport());
        alternativeLogicalNameFirstButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
        alternativeLogicalNameFirstButton.setText(Messages.TableDdlPropertyTab_논리_이름을_주석으로_생성__물리_이름과_같을_경우_주석_사용_);
        // A span of 2 gives this long-labelled radio the whole row of the two-column grid.
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 2;
        alternativeLogicalNameFirstButton.setLayoutData(layoutData); 

        bothButton = new EcoreButtonFieldEditor(commentContents, SWT.RADIO, getCommandStack());
        bothButton.setEditingSupport(new BothCommentEditingSupport());
        bothButton.setInput(request, OracleForwardPackage.eINSTANCE.getForwardRequest_CommentOptions());
        bothButton.setText(Messages.TableDdlPropertyTab_논리_이름과_주석_모두_생성);

        // 생성 테이블 및 컬럼 스크립트의 논리명을 스크립트용 주석으로 생성
        descriptionExpandableComposite = toolkit.createExpandableComposite(additionalComposite, ExpandableComposite.TREE_NODE | ExpandableComposite.CLIENT_INDENT);
		descriptionExpandableComposite.setText(Messages.TableDdlPropertyTab_스크립트_주석);
        layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        descriptionExpandableComposite.setLayout(layout);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        descriptionExpandableComposite.setLayoutData(layoutData);
        descriptionExpandableComposite.setActiveToggleColor(Colors.darkOrange);
        Composite descriptionContents = new Composite(descriptionExpandableComposite, SWT.NONE);
        descriptionContents.setLayout(new GridLayout(2, false));
        descriptionExpandableComposite.setClient(descriptionContents);
        descriptionExpandableComposite.addExpansionListener(new ExpansionAdapter() {
            public void expansionStateChanged(ExpansionEvent e) {
    	        tabFolder.getParent().getParent().layout(true);
    	        isDescriptionExpanded = descriptionExpandableComposite.isExpanded();
        	}
        });
        
        createDescriptionButton = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        // Each description radio overrides the command factory to turn its checked state into one
        // DescriptionOption.
        createDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		// The value is expected to be the radio's Boolean checked state. Checking this
        		// radio writes DESCRIPTION, and unchecking it writes null.
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		if (b) {
        			option = DescriptionOption.DESCRIPTION;
        		}
				// A false value builds a command that clears UseDescription to null rather than
				// leaving the old option in place.
				return new SetRequestCommand(owner, feature, option);
			}
		});
        createDescriptionButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        createDescriptionButton.setText(Messages.TableDdlPropertyTab_주석_생성);

        logicalNameForDescriptionButton = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        logicalNameForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		// Same mapping as above, with LOGICAL_NAME as the option when checked.
        		if (b) {
        			option = DescriptionOption.LOGICAL_NAME;
        		}
				return new SetRequestCommand(owner, feature, option);
			}
		});
        logicalNameForDescriptionButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        logicalNameForDescriptionButton.setText(Messages.TableDdlPropertyTab_논리_이름을_주석으로_생성);

        bothForDescriptionButton = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        bothForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		// Checking this radio writes BOTH; unchecking it writes null.
        		if (b) {
        			option = DescriptionOption.BOTH;
        		}
				return new SetRequestCommand(owner, feature, option);
			}
		});
        bothForDescriptionButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        bothForDescriptionButton.setText(Messages.TableDdlPropertyTab_논리_이름과_주석_모두_생성);
        
        noDescriptionButton = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        noDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		// Checking this radio writes NONE, an explicit option value, while unchecking it
        		// still writes null.
        		if (b) {
        			option = DescriptionOption.NONE;
        		}
				return new SetRequestCommand(owner, feature, option);
			}
		});
        noDescriptionButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        noDescriptionButton.setText(Messages.TableDdlPropertyTab_주석_생성하지_않음);
        
        alternativeDescriptionFirstButton  = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        alternativeDescriptionFirstButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		// Checking this radio writes ALTERNATIVE_DESCRIPTION_FIRST; it spans both columns
        		// like the other long-labelled radios.
        		if (b) {
        			option = DescriptionOption.ALTERNATIVE_DESCRIPTION_FIRST;
        		}
        		return new SetRequestCommand(owner, feature, option);
        	}
        });
        alternativeDescriptionFirstButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        alternativeDescriptionFirstButton.setText(Messages.TableDdlPropertyTab_주석생성__주석이_없을_경우_논리_이름_사용_);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 2;
        alternativeDescriptionFirstButton.setLayoutData(layoutData); 
        
        alternativeLogicalNameFirstForDescriptionButton = new EcoreButtonFieldEditor(descriptionContents, SWT.RADIO, getCommandStack());
        alternativeLogicalNameFirstForDescriptionButton.setEditingSupport(new DDLRequestEditingSupport() {
        	public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
        		boolean b = ((Boolean)value).booleanValue();
        		DescriptionOption option = null;
        		// Checking this radio writes ALTERNATIVE_LOGICAL_NAME_FIRST; it shares its label
        		// with the matching radio in the comment section.
        		if (b) {
        			option = DescriptionOption.ALTERNATIVE_LOGICAL_NAME_FIRST;
        		}
				return new SetRequestCommand(owner, feature, option);
			}
		});
        alternativeLogicalNameFirstForDescriptionButton.setInput(request,  OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription());
        alternativeLogicalNameFirstForDescriptionButton.setText(Messages.TableDdlPropertyTab_논리_이름을_주석으로_생성__물리_이름과_같을_경우_주석_사용_);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        layoutData.horizontalSpan = 2;
        alternativeLogicalNameFirstForDescriptionButton.setLayoutData(layoutData); 
        // The composite is attached to the tab item only after both sections are fully built.
        additionalTabItem.setControl(additionalComposite);
                
        // Runs after every radio in the group exists, and checks the logical-name radio only when
        // the request holds that option.
        logicalNameForDescriptionButton.setSelection(DescriptionOption.LOGICAL_NAME.equals(request.eGet(OracleForwardPackage.eINSTANCE.getForwardRequest_UseDescription())));
	}
	
	/**
	 * A read-only source viewer with no vertical ruler. It starts with an empty document so the
	 * update job always has somewhere to write, and FILL_BOTH lets it take the space below the
	 * options.
	 */
	private void createDdlViewer(Composite parent) {
		ddlViewer = new SourceViewer(parent, null, SWT.BORDER|SWT.READ_ONLY|SWT.V_SCROLL|SWT.H_SCROLL);
		ddlViewer.configure(new DDLViewerConfiguration());
		ddlViewer.setDocument(new org.eclipse.jface.text.Document());
		ddlViewer.getTextWidget().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Courier New at size 10 matches the defaults of the developer font combos, so the first
		// updateFont in development mode produces the same face. Ownership of the font passes to
		// setFont.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
    	setFont(font);
	}
	
	/**
	 * Six columns put the font label and combo, the size label and combo, the debug check box and
	 * the refresh button in a single row.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		devToolTabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		devToolTabItem.setText(개발_도구_개발_모드);
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("Font: "); //$NON-NLS-1$
		
		// Without READ_ONLY the combo accepts typed names. Pressing Enter raises the
		// default-selection event, which is routed to the same font update.
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list mixes two header entries with real face names from getFontItems.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New"); //$NON-NLS-1$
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
		fontSizeLabel.setText("Size: "); //$NON-NLS-1$
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// Any size can also be typed; text that does not parse falls back to 10 in updateFont.
		fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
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
		debugButton.setText(Messages.TableDdlPropertyTab_디버그);
		debugButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The flag is stored before scheduling, so the regeneration that follows already
				// sees the new value.
				isDebug = debugButton.getSelection();
				update();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Button refreshButton = new Button(devToolContents, SWT.PUSH|SWT.FLAT);
		refreshButton.setText(Messages.TableDdlPropertyTab_새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Forces a regeneration without any model change.
				update();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		devToolTabItem.setControl(devToolContents);
	}
	
	/**
	 * Selection events are ignored; the tab reacts only to model notifications and to its own
	 * widgets.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
	}
	
	/**
	 * Detaches the refresher from the table and the request, saves the request so the next
	 * restoreRequest returns the user's choices, and frees the resources this tab created.
	 */
	public void dispose() {
		// The instanceof test also covers a null input, so the inner null check never fails.
		if (getInput() instanceof Table) {
			Table table = (Table)getInput();
			if (table != null && table.eAdapters().contains(getRefresher())) {
				table.eAdapters().remove(getRefresher());
			}
		}
		
		// The request is null when createContents never ran; in that case there is nothing to
		// detach or save.
		if (request != null) {
			if (request.eAdapters().contains(getRefresher())) {
				request.eAdapters().remove(getRefresher());
			}
			saveRequest();
		}
		
		// setFont only frees fonts it replaces, so the font still in use is released here.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		
		// Disposing a FormToolkit releases the colours it allocated, so each toolkit built by this
		// tab is disposed once here.
		if (sectionToolkit != null) {
			sectionToolkit.dispose();
		}
		if (commonToolkit != null) {
			commonToolkit.dispose();
		}
		if (additionalToolkit != null) {
			additionalToolkit.dispose();
		}
	}
	
	/**
	 * Saves the whole request, with its option features and its current table entries, through the
	 * preference manager.
	 */
	private void saveRequest() {
		PropertyPagePreferenceManager.saveTableFeatureConfiguration(request);
	}

	/**
	 * Default editing support for the boolean request options: it reads the feature straight from
	 * the owner and writes the editor's value back unchanged through a SetRequestCommand.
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
	 * Command that assigns one value to one feature of an EObject. Executing and redoing do the
	 * same eSet, which notifies the refresher on the request and so schedules a regeneration.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;

		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.TableDdlPropertyTab_DDL_생성_설정_변경);
		}

		/**
		 * Execution is routed through redo, so the first run and any redo behave identically.
		 */
		public void execute() {
			redo();
		}
		
		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/**
	 * Created lazily on the first call, which comes from the first editor built, and then shared
	 * by every editor in the tab.
	 */
	@Override
	protected CommandStack getCommandStack() {
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		return commandStack;
	}
    
    /**
     * Example: scalable faces [A, B] and non-scalable [C] give the items "-- Scalable Fonts --",
     * A, B, "-- Non-Scalable Fonts --", C.
     */
    private String[] getFontItems() {
    	List<String> fontItems = new ArrayList<String>();
    	fontItems.add("-- Scalable Fonts --"); //$NON-NLS-1$
    	fontItems.addAll(getScalableFontList());
    	fontItems.add("-- Non-Scalable Fonts --"); //$NON-NLS-1$
    	fontItems.addAll(getNonScalableFontList());
    	return fontItems.toArray(new String[fontItems.size()]);
    }

    // Font 리스트를 작성하기 위한 메소드 2개
    protected List<String> getScalableFontList() {
    	// The display returns one FontData per variant of a face, so the contains check keeps one
    	// entry per name; three entries named the same add that name once. The result is cached
    	// after the first call.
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
    
    protected List<String> getNonScalableFontList() {
    	// Same as the scalable list, but asks the display for the fixed-size faces instead; the
    	// list is also filled once and then cached.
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
