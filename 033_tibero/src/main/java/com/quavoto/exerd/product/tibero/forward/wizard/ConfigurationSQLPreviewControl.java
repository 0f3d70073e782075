/*
 * Shows a read-only SQL editor previewing what the DDL generator produces for the current
 * configuration, run against a sample document loaded from the plug-in bundle rather than the
 * user's document. setContext attaches one shared adapter to the context and to its configuration.
 * When either changes, the adapter queues refresh() on the UI thread. refresh() builds a throwaway
 * context holding the live configuration plus the cached sample document and its models, hands it
 * to the reused generator, and writes the output into the editor. Disposing the widget detaches
 * the adapter.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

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
import com.quavoto.exerd.product.tibero.forward.DDLScanner;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;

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

	/**
	 * Context being previewed: its configuration is what gets rendered, and its document only
	 * supplies the product id for the sample's physical properties.
	 */
	private ForwardContext context;
	/**
	 * Configuration the refresher is currently attached to, kept so it can be detached when the
	 * context or its configuration changes.
	 */
	private ForwardConfiguration configuration;
	private Control control;
	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	/**
	 * A single lazily created adapter is attached to both the context and the configuration, so
	 * the same instance can be found and removed later.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Sample document loaded once from the bundle; it stays null if loading fails, and loading is
	 * then retried on the next refresh.
	 */
	private Document previewDocument;
	/**
	 * Models of the sample document, collected once and reused by every refresh.
	 */
	private List<ExerdModel> previewModels;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		this.control = createControl(product, parent, style);
	}

	public ForwardContext getContext() {
		return this.context;
	}
	
	public void setContext(ForwardContext context) {
		// Detaches from the previous context and configuration first, so stale objects no longer
		// trigger refreshes of this editor.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}

		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher())) {
			this.configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Reset before reading the new context, so a null context leaves no configuration
		// attached.
		this.configuration = null;

		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			this.configuration = this.context.getConfiguration();
		}

		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}

		// Regenerates at once, so the preview matches the new context without waiting for a model
		// notification. refresh() reads the context's configuration, so it runs only when a context
		// is set.
		if (this.context != null) {
			refresh();
		}
	}
	
	public Control getControl() {
		return this.control;
	}

	private Control createControl(IDBProduct product, Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Without this, model changes after disposal would still queue refresh() against a
		// disposed editor.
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

		Label previewLabel = new Label(container, SWT.NONE);
		previewLabel.setText("\ubbf8\ub9ac \ubcf4\uae30:");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

		this.sqlEditor = new SQLTextEditor(editorContainer, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner(product)));
		this.sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		return this.sqlEditor.getControl();
	}

	/**
	 * Each call builds a new preview context, so the generator never sees an earlier one, and the
	 * full generated text replaces the editor's content.
	 */
	private void refresh() {
		final ForwardContext context = this.createPreviewContext();
		this.getDDLGenerator().setContext(context);
		this.sqlEditor.setText(this.getDDLGenerator().generate());
	}
	
	/**
	 * When the sample document could not be loaded, it returns a context holding only the
	 * configuration, with no document or models.
	 */
	private ForwardContext createPreviewContext() {
		ForwardContext context = TiberoForwardFactory.eINSTANCE.createForwardContext();
		context.setConfiguration(this.context.getConfiguration());
		
		Document document = this.getPreviewDocument();
		
		if (document == null) {
			return context;
		}
		List<ExerdModel> models = this.getPreviewModels();
		
		context.setDocument(document);
		context.getModels().addAll(models);
		
		return context;
	}

	/**
	 * On first load the physical property provider is taken from the product of the user's
	 * document, so this.context and its document must be set by then. The provider is set only
	 * once, when the sample is loaded.
	 */
	private Document getPreviewDocument() {
		if (this.previewDocument == null) {
			try {
				String path = "resource/preview.erdx";
				this.previewDocument = (Document) EcoreResourceHelper
						.loadExerdFileAtBundle("com.quavoto.exerd.product.tibero", path, null);
				this.previewDocument.setPhysicalPropertyProvider(
						DBProductHelper.getPhysicalPropertyProvider(this.context.getDocument().getProductId()));
			} catch (IOException e) {
				Debug.bug("\ud3ec\uc6cc\ub4dc \uc5d4\uc9c0\ub2c8\uc5b4\ub9c1 \ubbf8\ub9ac\ubcf4\uae30 \uc608\uc81c \ud30c\uc77c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
				e.printStackTrace();
			}
		}

		return this.previewDocument;
	}

	/**
	 * Collected once, in this order: database model, domain definition, all schemas, then each
	 * schema's tables, views, functions and procedures. For example, one schema with two tables
	 * and one view gives 6 entries. Only called after getPreviewDocument returned non-null.
	 */
	private List<ExerdModel> getPreviewModels() {
		if (this.previewModels == null) {
			this.previewModels = new ArrayList<ExerdModel>();

			DatabaseModel databaseModel = this.getPreviewDocument().getDatabaseModel();
			this.previewModels.add(databaseModel);
			this.previewModels.add(this.getPreviewDocument().getConfiguration().getDomainDefinition());
			this.previewModels.addAll(databaseModel.getSchema());

			for (Schema schema : databaseModel.getSchema()) {
				this.previewModels.addAll(schema.getTables());
				this.previewModels.addAll(schema.getViews());
				this.previewModels.addAll(schema.getFunctions());
				this.previewModels.addAll(schema.getProcedures());
			}
		}

		return this.previewModels;
	}
	
	/**
	 * One generator is reused; refresh() swaps its context on each call.
	 */
	private DDLGenerator getDDLGenerator() {
		if (this.ddlGenerator == null) {
			this.ddlGenerator = new DDLGenerator();
		}

		return this.ddlGenerator;
	}
	
	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(final Notification notification) {

					super.notifyChanged(notification);

					// Touch notifications report no real change, so they skip the refresh.
					if (notification.isTouch()) {

						return;
					}

					// True only for a SET of the context's configuration feature, meaning the
					// context was given a different configuration object.
					boolean isChangedContextConfiguration = (notification.getNotifier() instanceof ForwardContext);
					isChangedContextConfiguration &= (notification.getEventType() == Notification.SET);
					isChangedContextConfiguration &= (notification.getFeature() == TiberoForwardPackage.eINSTANCE
							.getForwardContext_Configuration());

					// the context switched to another configuration: move the listener over to it
					if (isChangedContextConfiguration) {
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}

						configuration = (ForwardConfiguration) notification.getNewValue();

						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}

					// Any notification whose notifier is a ForwardConfiguration counts as an edit
					// to the configuration.
					boolean isChangedConfiguration = (notification.getNotifier() instanceof ForwardConfiguration);

					if (isChangedContextConfiguration || isChangedConfiguration) {
						// Defers regeneration to the UI thread's event loop, after the current
						// notification has been handled; refresh() writes to an SWT widget, which
						// must be used on that thread.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								refresh();
							}
						});
					}
				}
			};
		}

		return this.refresher;
	}
}
