/*
 * Shows a DDL preview of a forward context's configuration. The DDL comes from a sample document
 * loaded once from the plug-in bundle, not from the user's own model, so only the configuration
 * affects the result. setContext attaches one shared EMF adapter to the context and to its
 * configuration. When the context's configuration is replaced, or the configuration itself
 * changes, that adapter schedules refresh on the UI thread. refresh builds a new preview context
 * around the sample document and its cached model list, passes it to a lazily created DDLGenerator
 * and replaces the editor text. The adapter is detached again when the context changes or the
 * container is disposed.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;

/**
 * DDL 미리보기 컨트롤
 * 
 */
public class ConfigurationSQLPreviewControl {

    /**
     * The context being previewed and the configuration it held when last observed. Both carry the
     * refresher adapter while set. The configuration is kept separately so the adapter can still
     * be removed from the old configuration after the context switches to a new one.
     */
    private ForwardContext context;
    private ForwardConfiguration configuration;
    
    private Control control;
    
    private SQLTextEditor sqlEditor;
    
    /**
     * Created lazily and reused for every refresh; only its context is swapped each time.
     */
    private DDLGenerator ddlGenerator;
    /**
     * A single instance, so eAdapters().contains and remove can find it on every object it was
     * added to.
     */
    private TracableEContentAdapter refresher;

    /**
     * The sample document and its model list are cached after the first successful load. A failed
     * load leaves previewDocument null, so the next refresh tries to load it again.
     */
    private Document previewDocument;
    private List<ExerdModel> previewModels;
    
    /**
     * The product chooses the scanner the SQL editor uses for the generated text.
     */
    public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
        this.control = createControl(product, parent, style);
    }
    
    public ForwardContext getContext() {
        return context;
    }

    /**
     * The adapter is removed from the old context and configuration before the fields are
     * overwritten. Otherwise it would stay attached to objects no longer shown and keep queuing
     * refreshes. A null context ends with an empty editor.
     */
    public void setContext(ForwardContext context) {
        
        // 이전에 선택된 컨텍스트의 설정 변경을 더이상 감지하지 않도록 한다.
        if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
            this.context.eAdapters().remove(getRefresher());
        }
        if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
            configuration.eAdapters().remove(getRefresher());
        }
        
        this.context = context;
        // Cleared first so a context without a configuration leaves no stale reference behind.
        this.configuration = null;
        
        if (this.context != null) {
            this.context.eAdapters().add(getRefresher());
            this.configuration = this.context.getConfiguration();
        }
        if (configuration != null) {
            configuration.eAdapters().add(getRefresher());
        }
        
        refresh();
    }

    public Control getControl() {
        return control;
    }

    
    private Control createControl(IDBProduct product, Composite parent, int style) {

        Composite container = new Composite(parent, style);
        GridLayout layout = new GridLayout(1, false);
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_BOTH));
        // Detaches the adapter when the widgets are disposed, so later model changes no longer
        // reach this control.
        container.addDisposeListener(new DisposeListener() {
            
            @Override
            public void widgetDisposed(DisposeEvent e) {
                if (context != null && context.eAdapters().contains(getRefresher())) {
                    context.eAdapters().remove(getRefresher());
                }
                if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
                    configuration.eAdapters().remove(getRefresher());
                }
            }
        });
        
        new Label(container, SWT.NONE).setText(Messages.미리_보기 + ":"); //$NON-NLS-1$
        
        Composite editorContainer = new Composite(container, SWT.BORDER);
        layout = new GridLayout(1, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        editorContainer.setLayout(layout);
        editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        // The scanner built from the product is what the editor uses to scan the DDL it displays.
        sqlEditor = new SQLTextEditor(editorContainer, 2824, new DDLConfigure(new DDLScanner(product)));
        sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        
        return sqlEditor.getControl();
    }
    
    /**
     * Builds a new preview context on every call while a context is set and replaces the whole
     * editor text with the generated DDL.
     */
    private void refresh() {
        // With no context the editor is emptied and the generator is not run.
        if (this.context == null) {
            sqlEditor.setText(""); //$NON-NLS-1$
            return;
        }
        // A new preview context on each call means the generator only ever sees the sample
        // document, combined with the current configuration.
        ForwardContext context = createPreviewContext();
        getDDLGenerator().setContext(context);
        
        sqlEditor.setText(getDDLGenerator().generateWithSeparator());
    }

    /**
     * Passes the live context's configuration object itself, not a copy, so the preview uses
     * exactly the settings being edited. If the sample document could not be loaded, the context
     * carries only the configuration, with no document and no models.
     */
    private ForwardContext createPreviewContext() {
        ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
        context.setConfiguration(this.context.getConfiguration());

        Document document = getPreviewDocument();

        if (document == null) {
            return context;
        }

        context.setDocument(document);
        context.getModels().addAll(getPreviewModels());

        return context;
    }


    /**
     * Loads resource/preview.erdx from the bundle on first use and gives it the physical property
     * provider for the product of the live context's document. On IOException it logs a message
     * and returns null, the field stays null, and the next call tries again.
     */
    private Document getPreviewDocument() {
        if (previewDocument == null) {
            try {
                String path = "resource/preview.erdx"; //$NON-NLS-1$
                previewDocument = (Document) EcoreResourceHelper.loadExerdFileAtBundle("com.quavoto.exerd.product.cubrid", path, null); //$NON-NLS-1$
                previewDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(context.getDocument().getProductId()));
            } catch (IOException e) {
                TaskLog.message(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
                e.printStackTrace();
            } 
        }
        return previewDocument;
    }

    /**
     * Collects the sample models once, in this order: database model, domain definition, all
     * schemas, then each schema's tables, views, functions and procedures. For example, one schema
     * with two tables and one view gives 1 + 1 + 1 + 2 + 1 = 6 entries. It is only called after
     * getPreviewDocument has returned a document.
     */
    private List<ExerdModel> getPreviewModels() {
        if (previewModels == null) {
            previewModels = new ArrayList<ExerdModel>();

            DatabaseModel databaseModel = getPreviewDocument().getDatabaseModel();

            previewModels.add(databaseModel);
            previewModels.add(getPreviewDocument().getConfiguration().getDomainDefinition());
            previewModels.addAll(databaseModel.getSchema());

            for (Schema schema : databaseModel.getSchema()) {
                previewModels.addAll(schema.getTables());
                previewModels.addAll(schema.getViews());
                previewModels.addAll(schema.getFunctions());
                previewModels.addAll(schema.getProcedures());
            }
        }
        return previewModels;
    }

    private DDLGenerator getDDLGenerator() {
        if (ddlGenerator == null) {
            ddlGenerator = new DDLGenerator();
        }
        return ddlGenerator;
    }
    
    
    /**
     * One adapter for the life of this control, shared by the context and its configuration.
     */
    protected TracableEContentAdapter getRefresher() {
        if (refresher == null) {
            refresher = new TracableEContentAdapter("DDLViewer"){ //$NON-NLS-1$
                        public void notifyChanged(Notification notification) {
                            
                            super.notifyChanged(notification);
                            
                            // Touch notifications report no real change, so they are ignored.
                            if (notification.isTouch()) 
                                return;
                            
                            // True only for a SET of the context's configuration feature; other
                            // changes on the context do not refresh the preview.
                            boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
                            isChangedContextConfiguration &= notification.getEventType() == Notification.SET; 
                            isChangedContextConfiguration &= notification.getFeature() == CubridForwardPackage.eINSTANCE.getForwardContext_Configuration();

                            if (isChangedContextConfiguration) {
                            	
                                // Moves the adapter from the replaced configuration to the new
                                // one, so edits on the new configuration are heard. A null new
                                // value leaves no configuration watched.
                                if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
                                    configuration.eAdapters().remove(getRefresher());
                                }
                                
                            	configuration = (ForwardConfiguration)notification.getNewValue();
                            	
                            	if (configuration != null)
                            	    configuration.eAdapters().add(getRefresher());
                            }
                            
                            
                            // Any notification whose notifier is a configuration counts, whatever
                            // feature changed.
                            boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
                            
                            if (isChangedContextConfiguration || isChangedConfiguration) {
                                // refresh is deferred to the UI thread through the default
                                // Display. The disposal check stops it from writing into an editor
                                // that was disposed before the runnable ran.
                                Display.getDefault().asyncExec(new Runnable() {
                                    
                                    @Override
                                    public void run() {
                                        if (!sqlEditor.getControl().isDisposed())
                                            refresh();
                                    }
                                });
                            }
                        }
            };
        }
        return refresher;
    }
}
