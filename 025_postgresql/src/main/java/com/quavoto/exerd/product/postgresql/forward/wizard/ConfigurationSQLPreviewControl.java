/*
 * Shows a read-only SQL preview of how the current forward configuration renders a sample document
 * bundled with the plug-in. setContext attaches one shared content adapter to the context and to
 * its configuration. When the context's configuration is replaced, the adapter moves itself to the
 * new configuration; after that replacement or any configuration change, it queues refresh on the
 * display thread. refresh builds a throwaway ForwardContext holding the live configuration plus
 * the sample document and its models, hands it to a reused DDLGenerator, and puts the generated
 * text into the SQL editor. The sample document and its model list are loaded once and cached.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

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
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardPackage;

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
	 * Context edited by the wizard; the preview takes only its configuration and its document's
	 * product id, never its models.
	 */
	private ForwardContext context;
	/**
	 * Configuration the refresher is currently attached to, kept in its own field so the adapter
	 * can be detached from it after the context switches to another configuration.
	 */
	private ForwardConfiguration configuration;
	private Control control;

	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	private TracableEContentAdapter refresher;
	/**
	 * Sample document loaded once from the bundle; it stays null if loading failed, so the next
	 * call tries again.
	 */
	private Document previewDocument;
	/**
	 * Cached sample models in a fixed order: database model, domain definition, each schema, then
	 * each schema's tables.
	 */
	private List<ExerdModel> previewModels;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent,
			int style) {
		// createControl returns the SQL editor's own control, so getControl and the disposed check
		// in the refresher see that widget, not the outer container.
		control = createControl(product, parent, style);
	}

	public ForwardContext getContext() {
		return context;
	}

	/**
	 * Detach the shared refresher from the old context and configuration before attaching it to
	 * the new ones. This keeps it off models no longer shown. refresh reads the context's
	 * configuration, so it runs only when a context is set.
	 */
	public void setContext(ForwardContext context) {
		if (this.context != null
				&& this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (configuration != null
				&& configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Cleared before reassigning, so a null context leaves no stale configuration for the
		// dispose listener or the refresher to detach from later.
		this.configuration = null;
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			this.configuration = this.context.getConfiguration();
		}
		// A context with no configuration gets only the context-level adapter; the refresher
		// attaches to the configuration once one is set on the context.
		if (configuration != null) {
			configuration.eAdapters().add(getRefresher());
		}
		if (this.context != null) {
			refresh();
		}
	}

	public Control getControl() {
		return control;
	}

	private Control createControl(IDBProduct product, Composite parent,
			int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Detach the shared adapter when the container is disposed, so models that outlive the
		// widget stop queuing refreshes against it.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (context != null
						&& context.eAdapters().contains(getRefresher())) {
					context.eAdapters().remove(getRefresher());
				}
				if (configuration != null
						&& configuration.eAdapters().contains(getRefresher())) {
					configuration.eAdapters().remove(getRefresher());
				}

			}
		});

		Label descriptionLabel = new Label(container, SWT.NONE);
		descriptionLabel.setText(Messages.미리_보기 + ":");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Read-only editor whose highlighting comes from a DDLScanner built for the given product.
		sqlEditor = new SQLTextEditor(editorContainer, SWT.READ_ONLY | SWT.V_SCROLL
				| SWT.H_SCROLL | SWT.BORDER, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl()
				.setLayoutData(new GridData(GridData.FILL_BOTH));
		return sqlEditor.getControl();
	}

	private void refresh() {
		// A new context on each refresh, so the generator never sees the wizard's own document or
		// models.
		ForwardContext context = createPreviewContext();

		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());

	}

	private ForwardContext createPreviewContext() {
		ForwardContext context = PostgresqlForwardFactory.eINSTANCE
				.createForwardContext();
		// The configuration is read from the wizard's context at call time; everything else comes
		// from the sample.
		context.setConfiguration(this.context.getConfiguration());

		Document document = getPreviewDocument();

		// If the sample could not be loaded, the generator gets a context that has a configuration
		// but no document or models.
		if (document == null)
			return context;

		List<ExerdModel> models = getPreviewModels();

		context.setDocument(document);
		context.getModels().addAll(models);

		return context;
	}

	private Document getPreviewDocument() {
		if (previewDocument == null) {
			try {
				String path = "resources/preview.erdx";
				previewDocument = (Document) EcoreResourceHelper
						.loadExerdFileAtBundle("com.quavoto.exerd.product.postgresql",
								path, null);
				// Physical properties of the sample are resolved through the provider for the
				// wizard document's product id, which requires context to be set before the first
				// load.
				previewDocument
						.setPhysicalPropertyProvider(DBProductHelper
								.getPhysicalPropertyProvider(context
										.getDocument().getProductId()));
			} catch (IOException e) {
				// A load failure is reported and leaves previewDocument null, so the next refresh
				// retries the load.
				Debug.bug(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
				e.printStackTrace();
			}
		}

		return previewDocument;
	}

	private List<ExerdModel> getPreviewModels() {
		if (previewModels == null) {
			previewModels = new ArrayList<>();
			DatabaseModel databaseModel = getPreviewDocument()
					.getDatabaseModel();
			previewModels.add(databaseModel);
			previewModels.add(getPreviewDocument().getConfiguration()
					.getDomainDefinition());
			// Schemas are added before any table. For example, one schema holding two tables gives
			// five entries: database model, domain definition, schema, table, table.
			previewModels.addAll(databaseModel.getSchema());

			for(Schema schema: databaseModel.getSchema()){
				previewModels.addAll(schema.getTables());
			}
		}
		return previewModels;
	}

	private DDLGenerator getDDLGenerator() {
		if (ddlGenerator == null) {
			// One generator is reused across refreshes; each refresh replaces its context before
			// generating.
			ddlGenerator = new DDLGenerator();
		}
		return ddlGenerator;
	}

	protected TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);
					// Touch notifications change no value, so they never trigger a refresh.
					if (notification.isTouch()) {
						return;
					}

					// True only for a SET of the configuration feature on a ForwardContext,
					// meaning the configuration object itself was replaced.
					boolean isChangedContextConfiguration = (notification
							.getNotifier() instanceof ForwardContext);
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == PostgresqlForwardPackage.eINSTANCE
							.getForwardContext_Configuration();

					if (isChangedContextConfiguration) {
						// Move the adapter off the old configuration and onto the new one, keeping
						// the configuration field in step; a null new value leaves nothing
						// attached.
						if (configuration != null
								&& configuration.eAdapters().contains(
										getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}
						configuration = (ForwardConfiguration) notification
								.getNewValue();
						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}
					// Any non-touch change notified by a ForwardConfiguration also refreshes the
					// preview.
					boolean isChangedConfiguration = (notification.getNotifier() instanceof ForwardConfiguration);
					if (isChangedContextConfiguration || isChangedConfiguration) {
						// 설정이 바뀌면 미리 보기를 갱신합니다.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								if (!control.isDisposed() && context != null) {
									refresh();
								}
							}
						});
					}
				}
			};
		}
		return refresher;
	}
}
