/*
 * Shows a read-only SQL editor with DDL generated from a sample document bundled with the plug-in,
 * using the forward configuration of the current ForwardContext. setContext attaches one shared
 * refresher adapter to the context and to its configuration, and the dispose listener removes it
 * from both. When the refresher sees a configuration change, or the context's configuration being
 * replaced, it schedules refresh on the display thread. refresh builds a new preview context from
 * the live configuration and the cached sample document and models, then puts the DDLGenerator
 * output into the editor. Because the sample document is loaded with the context document's
 * product ID, a context that has a document must be set before the first refresh.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.db2.forward.DDLScanner;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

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
	/**
	 * Kept separately from context so the refresher can be moved when the context's configuration
	 * is replaced.
	 */
	private ForwardConfiguration configuration;
	private Control control;
	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	/**
	 * One instance serves both the context and the configuration, so the contains and remove
	 * checks elsewhere always refer to this same object.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Loaded from the bundle on first use, then reused by every refresh.
	 */
	private Document previewDocument;
	private List<ExerdModel> previewModels;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		// No context exists yet, so the editor stays empty until setContext is called.
		this.control = createControl(product, parent, style);
	}

	public ForwardContext getContext() {
		return context;
	}

	public void setContext(ForwardContext context) {
		// Detaching from the previous objects first keeps their changes from refreshing a preview
		// for a context that is no longer shown.
		if (this.context != null && this.context.eAdapters().contains(getRefresher()))
			this.context.eAdapters().remove(getRefresher());
		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher()))
			this.configuration.eAdapters().remove(getRefresher());

		this.context = context;
		// Cleared so that a null context leaves no configuration tracked.
		this.configuration = null;
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null)
			this.configuration.eAdapters().add(getRefresher());
		// refresh reads context, so it runs only when one is set. Passing null leaves the last
		// generated text in the editor.
		if (this.context != null)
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
		// Only the outer container has this listener. Disposing it removes the refresher from
		// whatever context and configuration are current at that moment.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (context != null && context.eAdapters().contains(getRefresher()))
					context.eAdapters().remove(getRefresher());
				if (configuration != null && configuration.eAdapters().contains(getRefresher()))
					configuration.eAdapters().remove(getRefresher());
			}
		});

		/* 미리 보기 레이블과 읽기 전용 SQL 편집기 */
		Label label = new Label(container, SWT.NONE);
		label.setText(Messages.미리_보기 + ":");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));
		this.sqlEditor = new SQLTextEditor(editorContainer, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		this.sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Returns the editor widget rather than the container, so getControl gives a grandchild of
		// the composite that holds the dispose listener.
		return this.sqlEditor.getControl();
	}

	private void refresh() {
		// A new preview context is built on every call, so the generator always sees the current
		// configuration and the full sample model list.
		ForwardContext previewContext = createPreviewContext();
		getDDLGenerator().setContext(previewContext);
		this.sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}

	private ForwardContext createPreviewContext() {
		ForwardContext previewContext = DB2ForwardFactory.eINSTANCE.createForwardContext();
		previewContext.setConfiguration(context.getConfiguration());
		
		Document previewDocument = getPreviewDocument();
		// If the sample failed to load, the preview context holds only the configuration, with no
		// document or models.
		if (previewDocument == null) return previewContext;
		List<ExerdModel> previewModels = getPreviewModels();
		previewContext.setDocument(previewDocument);
		previewContext.getModels().addAll(previewModels);
		return previewContext;
	}
	
	private Document getPreviewDocument() {
		if (previewDocument == null) {
			try {
				String path = "resource/preview.erdx";
				previewDocument = (Document) EcoreResourceHelper.loadExerdFileAtBundle("com.quavoto.exerd.product.db2.forward", path, null);
				/* 미리 보기 문서는 현재 컨텍스트 문서의 제품 ID에 맞는 물리 속성 제공자를 사용 */
				previewDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(context.getDocument().getProductId()));
			} catch (IOException e) {
				// previewDocument stays null after a failure, so each later refresh tries the load
				// again.
				Debug.bug(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
				e.printStackTrace();
			}
		}
		return previewDocument;
	}

	private List<ExerdModel> getPreviewModels() {
		// Filled once, in this order: the database model, the domain definition, all schemas, then
		// each schema's tables, views, functions and procedures.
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
		// Created lazily and reused, and refresh gives it a new context each time.
		if (this.ddlGenerator == null)
			this.ddlGenerator = new DDLGenerator();
		return this.ddlGenerator;
	}

	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					// Touch notifications change no value, so they never trigger a refresh.
					if (notification.isTouch()) return;

					// Detects the context's configuration reference being SET. Example:
					// context.setConfiguration(newConfig) arrives with a ForwardContext notifier,
					// a SET event and the configuration feature, so the refresher moves from the
					// old configuration to newConfig and a refresh follows.
					boolean isChangedContextConfiguration = (notification.getNotifier() instanceof ForwardContext);
					isChangedContextConfiguration &= (notification.getEventType() == Notification.SET);
					isChangedContextConfiguration &= (notification.getFeature() == DB2ForwardPackage.eINSTANCE.getForwardContext_Configuration());
					if (isChangedContextConfiguration) {
						if (configuration != null && configuration.eAdapters().contains(getRefresher()))
							configuration.eAdapters().remove(getRefresher());
						configuration = (ForwardConfiguration) notification.getNewValue();
						if (configuration != null) configuration.eAdapters().add(getRefresher());
					}

					// Any change reported by a ForwardConfiguration counts. Other context changes
					// return here without a refresh.
					boolean isChangedConfiguration = (notification.getNotifier() instanceof ForwardConfiguration);
					
					if ((isChangedContextConfiguration || isChangedConfiguration) == false) return;
					// Deferred to the display thread, so refresh runs after this notification
					// completes, and each qualifying notification schedules its own refresh.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							refresh();
						}
					});
				}
			};
		}
		return this.refresher;
	}

}
