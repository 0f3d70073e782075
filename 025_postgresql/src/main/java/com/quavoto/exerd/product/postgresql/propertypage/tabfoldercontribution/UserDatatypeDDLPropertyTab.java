/*
 * Shows a read-only DDL preview for the property input, regenerated by a DDLGenerator from a
 * ForwardContext whose models are the input Schema at start and the selected UserDatatype after a
 * selection change. Tabs above the preview edit the context's ForwardConfiguration through
 * commands on a local CommandStack: identifier quoting, create and drop of user datatypes, comment
 * style, and, in development mode, the preview font. One shared content adapter is attached to the
 * schema, the context, its configuration and the selected datatype, and any notification from them
 * schedules a UI job that replaces the preview text. The context must exist before any contents
 * are built, so create() prepares it before delegating. dispose() detaches the adapter, saves the
 * configuration to preferences and releases the font and form toolkit.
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
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;
import com.quavoto.exerd.product.postgresql.propertypage.preference.PropertyPagePreferenceManager;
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

public class UserDatatypeDDLPropertyTab extends PropertyTab {
    /**
     * Tab titles from the message bundle; COMMON, COMMENT and DEVELOP_MOD reuse the sequence tab's
     * entries.
     */
    private static final String COMMON = Messages.SequenceDDLPropertyTab_0;
    private static final String USERDATATYPE = Messages.UserDatatypeDDLPropertyTab_0;
    private static final String COMMENT = Messages.SequenceDDLPropertyTab_2;
    private static final String DEVELOP_MOD = Messages.SequenceDDLPropertyTab_3;
    /**
     * Read-only viewer built in createDDLViewer; UpdateJob and selectionChanged write the
     * generated DDL into its document, and setFont dereferences it, so it must exist before either
     * runs.
     */
    private SQLTextEditor sqlEditor;
    /**
     * Created once by createDDLGenerator and bound to the context, so it always generates from
     * whatever models and configuration the context holds at the moment it runs.
     */
    private DDLGenerator generator;
    
    /**
     * Font currently installed on the preview; this tab owns it, setFont disposes the one it
     * replaces and dispose() releases the last.
     */
    private Font font;

    /**
     * Schedules the first regeneration, then registers the same refresher instance on the schema,
     * the context and its configuration, so later edits to any of them regenerate the preview and
     * dispose() can find and remove that one adapter.
     */
    protected void configure() {
        Schema schema = (Schema)getInput();
        update();
        
        schema.eAdapters().add(getRefresher());
        context.eAdapters().add(getRefresher());
        context.getConfiguration().eAdapters().add(getRefresher());
    }

    /**
     * configureRequest runs before super.create because createContents reads the context in each
     * of its steps: the generator binds to it, the buttons take its configuration as input and the
     * viewer reads its document.
     */
    @Override
    protected void create(Composite parent) {
        configureRequest();
        
        super.create(parent);
    }
       
    /**
     * Each call replaces the context with a new one, so after it the models list holds only the
     * input schema; the schema's containing Document is stored so createDDLViewer can read its
     * product id.
     */
    private void configureRequest() {
        // ForwardContext 생성
        context = createContext();
        
        // 요청을 현재 입력에 따라서 설정
        context.getModels().clear();
        Schema schema = (Schema)getInput();
        Document document = schema.findContainer(Document.class);
        context.setDocument(document);
        context.getModels().add(schema);        
    }

    /**
     * Only schedules the job; the text is rebuilt later on the UI thread, so callers such as model
     * notifications need not run there themselves.
     */
    private void update() {
       updateJob.schedule();
    }
    
    /**
     * One job instance, created with the tab, carries every refresh request.
     */
    private UpdateJob updateJob = new UpdateJob();
    
    private class UpdateJob extends UIJob {
        public UpdateJob() {
            super(Messages.SequenceDDLPropertyTab_4);
        }

        /**
         * Rebuilds the preview from the current context; it returns OK in every path, including
         * when it does nothing.
         */
        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {
            Schema schema = (Schema)getInput();
        	boolean available = schema != null;
        	
        	// A job scheduled by a late notification can run after the tab's widgets are gone, so
        	// it stops here once the text widget is disposed.
        	if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
        	    return Status.OK_STATUS;
        	}
        	
        	if (available) {
        	    // The viewer may have no document before the first refresh, so an empty JFace
        	    // document is created to receive the text.
        	    if (sqlEditor.getSourceViewer().getDocument() == null) {
        	        sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
        	    }
                // The whole preview is replaced, not patched, with the generator's output for the
                // context's current models.
                sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
        	} else {
        	    sqlEditor.getSourceViewer().getDocument().set("");
        	}
        	
        	// Reapplies the font chosen in the development tab after each refresh; updateFont
        	// itself returns early when those combos are missing.
        	if (Platform.inDevelopmentMode()) {
        		updateFont();
        	}
        	return Status.OK_STATUS;
        }        
        
    }
    
    /**
     * Passing the font already installed returns at once, so the font in use is never disposed
     * here; any other font is installed on the text widget before the old one is disposed, so the
     * widget never holds a disposed font, and the tab takes ownership of the new one.
     */
    public void setFont(Font newFont) {
        if (this.font == newFont) return;
        
        Font oldFont = this.font;
        
        // Set the new font and dispose the old one
        sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
        this.font = newFont;
        
        if (oldFont != null && !oldFont.isDisposed()) {
            oldFont.dispose();
        }
    }
    
    /**
     * Builds a new font from the development tab's combos and hands it to setFont, which disposes
     * the previous one; it returns when either combo was never created, as outside development
     * mode, or is disposed.
     */
    private void updateFont() {
		if (fontCombo == null || fontCombo.isDisposed()) return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) return;
		// The combos are editable, so the size text is parsed: "12" gives 12, while "" or "abc"
		// throws, prints the trace and falls back to 10.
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
     * Single adapter shared by every observed object; reusing one instance is what lets dispose()
     * and selectionChanged remove it by identity.
     */
    private TracableEContentAdapter refresher;
    
    private TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            // Every notification, whatever feature changed, just schedules a regeneration.
            refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
            };
        }
        return refresher;
    }

    /**
     * Section wrapping the tab folder; built once in createTabs.
     */
    private Section tabFolderContainer;
    /**
     * Created with the section and disposed and cleared in dispose().
     */
    private FormToolkit toolkit;
	private CTabFolder tabFolder;
    /**
     * Forward request shared by the generator, the option buttons and the preview; replaced by
     * configureRequest and refilled by selectionChanged.
     */
    private ForwardContext context;

    /**
     * The generator is bound first, the option tabs are added to the parent next and the preview
     * last, so the tabs precede the preview among the parent's children.
     */
    @Override
    protected void createContents(Composite parent) {
        createDDLGenerator(context);
        createTabs(parent);
        createDDLViewer(parent);
    }
    
    /**
     * Guarded so the generator is built only once and keeps the context it was first given.
     */
    private void createDDLGenerator(ForwardContext context) {
        if (generator == null) {
            generator = new DDLGenerator();
            generator.setContext(context);
        }
    }

    /**
     * Starts from the configuration restored by the preference manager's sequence-feature restore
     * and renames it before attaching it to a new context.
     */
    private ForwardContext createContext() {
        ForwardContext context = PostgresqlForwardFactory.eINSTANCE.createForwardContext();
        ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreSequenceFeatureConfiguration();
        configuration.setName(Messages.SequenceDDLPropertyTab_5);
        context.setConfiguration(configuration);
        
        return context;
    }
    
    /**
     * The section and folder are created only when the folder is absent; the option tabs are then
     * added, the development tab only in development mode, and the first tab selected.
     */
    private void createTabs(Composite parent) {
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, Section.TWISTIE | Section.EXPANDED | Section.TITLE_BAR);
			tabFolderContainer.setText(Messages.SequenceDDLPropertyTab_6);
			// Zero margins and spacing so the tab folder fills the section client area edge to
			// edge.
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
		createUserDatatypeTab(tabFolder);
		createCommentTab(tabFolder);
		if (Platform.inDevelopmentMode()) {
			createDevToolTab(tabFolder);
		}
		
		tabFolder.setSelection(0);
	}
    
	/**
	 * Selected tabs get a vertical gradient: with colors white, post-it yellow, orange and
	 * percents 5 and 100, white blends into yellow over the top 5% of the height, then yellow into
	 * orange down to the bottom.
	 */
	protected CTabFolder createTabFolder(Composite parent) {
        CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        tabFolder.setLayoutData(layoutData);
        
        tabFolder.setBackground(parent.getBackground());
        tabFolder.setSelectionBackground(new Color[] {Colors.white, Colors.yellowPostIt, ColorConstants.orange}, new int[] {5, 100}, true);
        return tabFolder;
    }
		
	/**
	 * Option editors that show and edit the context's configuration; each reads through its
	 * editing support and writes through the command it returns.
	 */
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
    private EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;    
    private EcoreButtonFieldEditor useUserDefinedTypeButton;
    private EcoreButtonFieldEditor dropUserDatatypeButton;
    private EcoreButtonFieldEditor createUserDatatypeButton;
    
    private EcoreButtonFieldEditor createCommentButton;
    private EcoreButtonFieldEditor createLogicalNameButton;
    private EcoreButtonFieldEditor createAlternativeCommentButton;
    private EcoreButtonFieldEditor createNoCommentButton;
    
    /**
     * Created only by createDevToolTab, so they stay null outside development mode, which
     * updateFont checks.
     */
    private Combo fontCombo;
    private Combo fontSizeCombo;
    /**
     * Stack on which the option commands run; created on the first getCommandStack call.
     */
    private CommandStack commandStack;
    
    /**
     * Both radio buttons edit the same DelimitedIdentifier feature; each shows true only when the
     * feature holds its own value, and only the button being selected produces a command.
     */
    private void createCommonTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);        
        tabItem.setText(COMMON);
        
        Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        commonTabContents.setLayout(layout);
        
        // 구분자 사용
        Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
        layout = new GridLayout(4, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        delimitedIdentifierContainer.setLayout(layout);
        
        Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
        delimitedIdentifierLabel.setText(Messages.SequenceDDLPropertyTab_7);
        
        useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
        // Selecting this button yields a command that sets DOUBLE_QUOTES; for example, after it
        // runs, the other button's getValue sees DOUBLE_QUOTES and reports false.
        useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                ForwardConfiguration configuration = (ForwardConfiguration)owner;                
                if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTES) {
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = (Boolean)value;
                
                // A deselect event carries false and returns no command, so only the newly
                // selected radio writes the feature.
                if (booleanValue) {
                    return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTES);
                }
                
                return null;
            }
        });
        // Binds the editor to the context's configuration and its DelimitedIdentifier feature; the
        // editing support above interprets that feature for this button.
        useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useBackQuotationDelimitedIdentifierButton.setText(Messages.SequenceDDLPropertyTab_8);
        
        // Counterpart of the button above, matching and setting NONE.
        useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
        useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
            
            @Override
            public Object getValue(EObject owner, EStructuralFeature feature) {
                ForwardConfiguration configuration = (ForwardConfiguration)owner;                
                if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
                    return true;
                }
                return false;
            }
            
            @Override
            public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
                Boolean booleanValue = (Boolean)value;
                
                if (booleanValue) {
                    return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
                }
                return null;
            }
        });
        useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
        useNoneDelimitedIdentifierButton.setText(Messages.SequenceDDLPropertyTab_9);
                
        tabItem.setControl(commonTabContents);
    }
    
    /**
     * Two checkboxes bound to the create and drop user datatype features; DDLRequestEditingSupport
     * reads and writes each value unchanged, and the labels are messages with the tab title filled
     * in.
     */
    private void createUserDatatypeTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);        
        tabItem.setText(USERDATATYPE);
        
        Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.horizontalSpacing = 20;
        tableTabContents.setLayout(layout);
        
        createUserDatatypeButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        createUserDatatypeButton.setEditingSupport(new DDLRequestEditingSupport());
        createUserDatatypeButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDatatype());
        createUserDatatypeButton.setText(MessageFormat.format(Messages.UserDatatypeDDLPropertyTab_1, USERDATATYPE));
                
        dropUserDatatypeButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
        dropUserDatatypeButton.setEditingSupport(new DDLRequestEditingSupport());
        dropUserDatatypeButton.setInput(context.getConfiguration(), PostgresqlForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDatatype());
        dropUserDatatypeButton.setText(MessageFormat.format(Messages.UserDatatypeDDLPropertyTab_2, USERDATATYPE));
        
        tabItem.setControl(tableTabContents);
    }
    
    /**
     * Four radios all bound to the UserDefineProperties list; each editing support turns the list
     * into a boolean for its own option, and selecting one runs a compound command that removes
     * the other comment entries before adding its own.
     */
    private void createCommentTab(CTabFolder tabFolder) {
        CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);        
        tabItem.setText(COMMENT);
        
        Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
        commentTabContents.setLayout(new GridLayout(2, false));
        
        // Comment 분기        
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
     * The scanner used for highlighting is built for the product found from the context document's
     * product id, so configureRequest must have set that document; the initial Courier New 10 font
     * is installed through setFont, which makes the tab its owner.
     */
    private void createDDLViewer(Composite parent) {
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
        sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        
        Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
        setFont(font);
    }
    
    /**
     * Font name combo, size combo and refresh button for development mode, placed in a six-column
     * grid.
     */
    private void createDevToolTab(CTabFolder tabFolder) {
    	CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);        
    	tabItem.setText(DEVELOP_MOD);
        
        Composite devToolContents = new Composite(tabFolder, SWT.NONE);
        GridLayout layout = new GridLayout(6, false);
        layout.horizontalSpacing = 10;
        devToolContents.setLayout(layout);
        
        Label fontLabel = new Label(devToolContents, SWT.NONE);
        fontLabel.setText("글꼴");
        
        fontCombo = new Combo(devToolContents, SWT.BORDER);
        // The list includes the two group heading strings from getFontItems among the font names.
        fontCombo.setItems(getFontItems());
        fontCombo.setText("Courier New");
        fontCombo.setVisibleItemCount(40);
        GridData layoutData = new GridData();
        layoutData.minimumWidth = 80;
        layoutData.widthHint = 120;
        fontCombo.setLayoutData(layoutData);
        
        // Both choosing an item and pressing Enter in the combo rebuild the font from the current
        // combo texts.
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
        fontSizeLabel.setText("크기");
        layoutData = new GridData();
        layoutData.horizontalIndent = 10;
        fontSizeLabel.setLayoutData(layoutData);
        
        fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
        // Preset sizes; typed values are accepted too because updateFont parses the combo text.
        fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"});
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
        
        
        Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
        refreshButton.setText(Messages.SequenceDDLPropertyTab_18);
        
        // Schedules a regeneration on demand without any model change.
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
	 * Detaches the refresher from the current input if it is a UserDatatype, then retargets the
	 * preview at the new selection's first element; the cast runs before the size check, so an
	 * empty selection gives null and a non-UserDatatype element throws ClassCastException.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
        IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        
        UserDatatype userDatatype = null;
        if (getInput() instanceof UserDatatype) {
            userDatatype = (UserDatatype)getInput();
        }
        
        if (userDatatype != null) {
            if (userDatatype.eAdapters().contains(getRefresher())) {
                userDatatype.eAdapters().remove(getRefresher());
            }
        }
        
        userDatatype = (UserDatatype)selection.getFirstElement();
        
        // Only a single selection is previewed: one datatype replaces the context models,
        // schedules a regeneration and gains the refresher, while two or more, or none, just clear
        // the text.
        boolean available = selection.size() == 1;
        
        if (available) {
            context.getModels().clear();
            context.getModels().add(userDatatype);
            update();            
            
            userDatatype.eAdapters().add(getRefresher());
        } else {
            // Ensures a document exists before clearing, as in UpdateJob.
            if (sqlEditor.getSourceViewer().getDocument() == null) {
                sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());
            }
            sqlEditor.getSourceViewer().getDocument().set("");
        }
	}

	/**
	 * Removes the shared refresher from the schema input, the context and the configuration, then
	 * saves the configuration before releasing the font and the toolkit.
	 */
	@Override
	public void dispose() {
	    if (getInput() instanceof Schema) {
	        Schema schema = (Schema)getInput();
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
	        
	        // Saving happens inside the context check, so nothing is written when no context was
	        // ever built.
	        saveRequest();
	    }
	    
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		if (toolkit != null) {
			toolkit.dispose();
			toolkit = null;
		}
	}

	/**
	 * Persists the configuration through the preference manager's user-datatype save, so option
	 * choices survive after the tab closes.
	 */
	private void saveRequest() {
	    PropertyPagePreferenceManager.saveUserDatatypeFeatureConfiguration(context.getConfiguration());	    
    }
	
	/**
	 * Pass-through support for the checkbox features: getValue returns the feature value and a set
	 * becomes a SetRequestCommand with the value unchanged.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
        
        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            return new SetRequestCommand(owner, feature, value);
        }
        
        public Object getValue(EObject owner, EStructuralFeature feature) {
            owner.eGet(feature);
            return owner.eGet(feature);
        }
    }
    
   
    /**
     * Sets one feature of one object to a fixed value; execute delegates to redo so the first run
     * and every redo perform the same eSet.
     */
    class SetRequestCommand extends ExerdCommand {
        
        private final EObject owner;
        private final EStructuralFeature feature;
        private final Object value;
        public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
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
     * Lazily creates the stack so every caller of this method gets the same instance.
     */
    @Override
    protected CommandStack getCommandStack() {
        if (commandStack == null) {
            commandStack = new CommandStack();
        }
        return commandStack;
    }
    
    
    /**
     * Combines two headed groups, for example scalable A, B and non-scalable C give the scalable
     * heading, A, B, the non-scalable heading, C; the headings are plain items and can be chosen
     * like any font name.
     */
    private String[] getFontItems() {
    	List<String> fontItems = new ArrayList<String>();
    	fontItems.add("확장형 글꼴");
    	fontItems.addAll(getScalableFontList());
    	fontItems.add("비확장형 글꼴");
    	fontItems.addAll(getNonScalableFontList());
    	return fontItems.toArray(new String[fontItems.size()]);
    }
    /**
     * Caches filled on first use so the display's font list is queried only once per tab.
     */
    private List<String> scalableFontList;
    private List<String> nonScalableFontList;
    
    /**
     * getFontList returns one FontData per face variant, so names are kept only on first
     * appearance, in display order, and repeated names are skipped.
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
     * Same as getScalableFontList but for non-scalable faces.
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
    
    /**
     * Shows selected when the list contains COMMENT; selecting builds a compound that removes
     * LOGICAL_NAME and ALTERNATIVE_COMMENT and then adds COMMENT, while deselection returns no
     * command.
     */
    private class CommentEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            
            ForwardConfiguration configuration = (ForwardConfiguration)owner;            
            return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {                        
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            
            Boolean booleanValue = (Boolean)value;
            
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));                
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                return commands;
            }
            
            return null;            
        }
    }
    
    /**
     * Mirror of CommentEditingSupport for LOGICAL_NAME: it removes COMMENT and ALTERNATIVE_COMMENT
     * before adding LOGICAL_NAME.
     */
    private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            
            ForwardConfiguration configuration = (ForwardConfiguration)owner;            
            return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {            
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            
            Boolean booleanValue = (Boolean)value;
            
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                return commands;
            }
            
            return null;
        }
    }
    
    /**
     * Mirror of CommentEditingSupport for ALTERNATIVE_COMMENT: it removes COMMENT and LOGICAL_NAME
     * before adding ALTERNATIVE_COMMENT.
     */
    private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            
            ForwardConfiguration configuration = (ForwardConfiguration)owner;            
            return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            
            Boolean booleanValue = (Boolean)value;
            
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                return commands;
            }
            
            return null;
        }
    }
    
    /**
     * Shows selected only when none of the three comment entries is present; for example, a list
     * holding just LOGICAL_NAME makes containsComment true and the result false.
     */
    private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {

        @Override
        public Object getValue(EObject owner, EStructuralFeature feature) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            
            ForwardConfiguration configuration = (ForwardConfiguration)owner;  
            boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);                         
            containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
            
            if (containsComment) return false;
            
            return true;
        }

        @Override
        public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
            Assert.isTrue(owner instanceof ForwardConfiguration);
            Assert.isTrue(value instanceof Boolean);
            
            Boolean booleanValue = (Boolean)value;
            
            // Selecting removes all three comment entries and adds nothing, which makes this
            // button's getValue report true.
            if (booleanValue) {
                CCompoundCommand commands = new CCompoundCommand();
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.COMMENT));
                commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
                return commands;
            }
            
            return null;
        }
    }
    
    
}
