/*
 * Shows a read-only SQL editor that previews the DDL the current forward configuration produces
 * for a sample document bundled with the plug-in. One content adapter watches the ForwardContext
 * and its configuration; when the configuration changes or is replaced, the adapter schedules
 * refresh on the UI thread. refresh puts that configuration, the sample document and its flattened
 * models into a new ForwardContext, passes it to a lazily created DDLGenerator and shows the
 * generateWithSeparator text. setContext and disposal detach the adapter from the objects it
 * watched.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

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
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;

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

public class ConfigurationSQLPreviewControl {
	private ForwardContext context;
	private ForwardConfiguration configuration;
	private Control control;
	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	/**
	 * Created lazily, this one adapter serves both the context and its configuration, so each
	 * attach and detach refers to the same instance.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * The sample document and its flattened model list are loaded once and reused by every
	 * refresh.
	 */
	private Document previewDocument;
	private List<ExerdModel> previewModels;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		control = createControl(product, parent, style);
	}
	
	public ForwardContext getContext() {
		return context;
	}
	
	/**
	 * Detaches the refresher from the old context and configuration before attaching it to the new
	 * ones, so objects no longer shown stop triggering refreshes. The configuration field is
	 * cleared in between, so a null context leaves nothing watched. The preview is then rebuilt at
	 * once.
	 */
	public void setContext(ForwardContext context) {
		if(this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if(configuration != null && configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}
		
		this.context = context;
		configuration = null;
		
		if(this.context != null) {
			this.context.eAdapters().add(getRefresher());
			configuration = this.context.getConfiguration();
		}
		if(configuration != null) {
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
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// On disposal the adapter is removed from the model objects, so later edits no longer
		// queue refresh calls against the disposed editor.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if(context != null && context.eAdapters().contains(getRefresher())) {
					context.eAdapters().remove(getRefresher());
				}
				if(configuration != null && configuration.eAdapters().contains(getRefresher())) {
					configuration.eAdapters().remove(getRefresher());
				}
			}
		});
		
		Label previewLabel = new Label(container, SWT.NONE);
		previewLabel.setText(Messages.미리_보기 + ":");
		
		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sqlEditor = new SQLTextEditor(editorContainer, SWT.BORDER | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		return sqlEditor.getControl();
	}

	/**
	 * Each refresh builds a new preview context, so the generator works on the sample models and
	 * not on the user's document.
	 */
	private void refresh() {
		ForwardContext context = createPreviewContext();
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}
	
	private ForwardContext createPreviewContext() {
		ForwardContext context = MySQLForwardFactory.eINSTANCE.createForwardContext();
		
		// The configuration object itself is shared, not copied, so the preview reflects its
		// current settings.
		context.setConfiguration(this.context.getConfiguration());
		Document document = getPreviewDocument();
		
		// If the sample failed to load, generation runs with the configuration alone and no
		// document or models.
		if(document == null) {
			return context;
		}
		List<ExerdModel> models = getPreviewModels();
		
		context.setDocument(document);
		context.getModels().addAll(models);
		
		return context;
	}

	private Document getPreviewDocument() {
		if(previewDocument == null) {
			try {
				String path = "resource/preview.erdx";
				previewDocument = (Document) EcoreResourceHelper.loadExerdFileAtBundle("com.quavoto.exerd.product.mysql", path,  null);
				// The sample borrows the physical property provider for the product of the
				// document being edited, so it is read with that product's properties.
				previewDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(context.getDocument().getProductId()));
				
			} catch (IOException e) {
				// After a load failure the method returns null; the field stays null, so the next
				// call tries the load again.
				TaskLog.message(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
				e.printStackTrace();
			}
		}
		return previewDocument;
	}

	/**
	 * Flattens the sample in this order: database model, domain definition, schemas, then each
	 * schema's tables, views, functions and procedures. One schema with two tables and one view
	 * gives 1 + 1 + 1 + 2 + 1 = 6 entries.
	 */
	private List<ExerdModel> getPreviewModels() {
		if(previewModels == null) {
			previewModels = new ArrayList<>();
			DatabaseModel databaseModel = getPreviewDocument().getDatabaseModel();
			previewModels.add(databaseModel);
			previewModels.add(getPreviewDocument().getConfiguration().getDomainDefinition());
			previewModels.addAll(databaseModel.getSchema());
			for(Schema schema : databaseModel.getSchema()) {
				previewModels.addAll(schema.getTables());
				previewModels.addAll(schema.getViews());
				previewModels.addAll(schema.getFunctions());
				previewModels.addAll(schema.getProcedures());
			}
		}
		return previewModels;
	}

	/**
	 * One generator is reused, and refresh gives it a new context before each generation.
	 */
	private DDLGenerator getDDLGenerator() {
		if(ddlGenerator == null) {
			ddlGenerator = new DDLGenerator();
		}
		return ddlGenerator;
	}
	
	protected TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					
					if(notification.isTouch()) {
						return;
					}
					
					// True only for a SET of the context's configuration feature, meaning a
					// different configuration was put into the context.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == MySQLForwardPackage.eINSTANCE.getForwardContext_Configuration();
					
					if(isChangedContextConfiguration) {
						// The adapter moves from the old configuration, still held in the field,
						// to the new value, so edits to the replacement are also seen.
						if(configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}
						configuration = (ForwardConfiguration) notification.getNewValue();
						if(configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}
					
					boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
					
					if(!isChangedContextConfiguration && !isChangedConfiguration) {
						return;
					}
					
					// refresh is deferred to the UI thread through asyncExec, and each qualifying
					// notification queues its own refresh.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							refresh();
						}
					});
				}
			};
		}
		return refresher;
	}
}
