/*
 * Shows a read-only, highlighted DDL preview that is rebuilt whenever the forward configuration of
 * a context changes. setContext attaches one shared adapter to both the context and its current
 * configuration. The adapter follows configuration replacements and schedules refresh on the UI
 * thread. refresh builds a throwaway context that pairs the real configuration with a sample
 * document and model list loaded once from the bundle. The preview therefore shows the effect of
 * the settings on fixed example objects, not on the user's model. The adapter is detached when the
 * context changes and when the container is disposed.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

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
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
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

public class ConfigurationSQLPreviewControl {
	private ForwardContext context;// 원본 컨텍스트
	private ForwardConfiguration configuration;// 원본 컨텍스트에서 설정
	/**
	 * This is the SQL editor's own control, not the outer container; the deferred refresh checks
	 * it for disposal.
	 */
	private Control control;
	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	/**
	 * Created lazily and attached to the context, to its configuration and to each later
	 * configuration, so every contains/remove check finds the same instance.
	 */
	private TracableEContentAdapter refresher;

	/**
	 * The sample document and its model list are loaded once and reused for every refresh; they
	 * are never the user's document.
	 */
	private Document previewDocument;
	private List<ExerdModel> previewModels;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		this.control = createControl(product, parent, style);
	}

	public ForwardContext getContext() {
		return context;
	}

	public void setContext(ForwardContext context) {
		// 이전 컨텍스트와 설정에서 리프레셔를 뺍니다.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (this.configuration != null && this.configuration.eAdapters().contains(getRefresher())) {
			this.configuration.eAdapters().remove(getRefresher());
		}

		// Detaching happens before the fields are reassigned; otherwise the old objects would keep
		// triggering refresh for a control that now shows another context.
		this.context = context;
		this.configuration = null;

		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			// A null context leaves configuration null, and refresh then clears the editor.
			this.configuration = this.context.getConfiguration();
		}
		if (this.configuration != null) {
			this.configuration.eAdapters().add(getRefresher());
		}
		refresh();
	}

	public org.eclipse.swt.widgets.Control getControl() {
		return control;
	}

	private Control createControl(IDBProduct product, Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Removes the adapter so the models stop scheduling refreshes once the widgets are gone.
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

		new Label(container, SWT.NONE).setText(Messages.미리_보기 + ":");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

		sqlEditor = new SQLTextEditor(editorContainer, SWT.BORDER | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// getControl and the disposal check in the refresher both refer to the editor, while the
		// container carries the dispose listener.
		return sqlEditor.getControl();
	}

	/**
	 * Reads this.context; while no context is set, the editor is cleared.
	 */
	private void refresh() {
		if (this.context == null) {
			sqlEditor.setText("");
			return;
		}
		// The real context is never handed to the generator; only its configuration is passed,
		// through a temporary context that holds the sample document and models.
		ForwardContext tempContext = createPreviewContext();
		getDDLGenerator().setContext(tempContext);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}

	private ForwardContext createPreviewContext() {
		ForwardContext tempContext = CubridForwardFactory.eINSTANCE.createForwardContext();
		// The configuration object itself is shared, not copied, so the generator sees the current
		// settings.
		tempContext.setConfiguration(this.context.getConfiguration());
		Document previewDocument = getPreviewDocument();
		// If the sample file could not be loaded, the temporary context carries only the
		// configuration and no document or models.
		if (previewDocument == null) {
			return tempContext;
		}
		List<ExerdModel> previewModels = getPreviewModels();
		tempContext.setDocument(previewDocument);
		tempContext.getModels().addAll(previewModels);

		return tempContext;
	}

	private Document getPreviewDocument() {
		// On IOException the field stays null, so the load is tried again on the next refresh.
		if (this.previewDocument == null) {
			try {// 미리보기 문서는 한 번만 읽어 캐시한다.
				String previewPath = "resource/preview.erdx";
				this.previewDocument = (Document) EcoreResourceHelper.loadExerdFileAtBundle("com.quavoto.exerd.product.cubrid", previewPath, null);
				// Takes the product id from the real context's document, so this needs a context
				// with a document; refresh only reaches here when a context is set.
				this.previewDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(context.getDocument().getProductId()));
			} catch (IOException e) {
				TaskLog.message(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
				e.printStackTrace();
			}
		}
		return this.previewDocument;
	}

	private List<ExerdModel> getPreviewModels() {
		// List order: database model, domain definition, all schemas, then each schema's tables,
		// views, functions and procedures. One schema with two tables and one view gives 1 + 1 + 1
		// + 3 = 6 entries.
		if (this.previewModels == null) {
			this.previewModels = new ArrayList<>();

			// Reached only after the document loaded, because createPreviewContext returns early
			// when it is null.
			DatabaseModel databaseModel = getPreviewDocument().getDatabaseModel();
			this.previewModels.add(databaseModel);

			this.previewModels.add(getPreviewDocument().getConfiguration().getDomainDefinition());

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

	private DDLGenerator getDDLGenerator() {
		// One generator is reused; refresh replaces its context before each generation.
		if (ddlGenerator == null) {
			ddlGenerator = new DDLGenerator();
		}
		return ddlGenerator;
	}

	protected TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					// The superclass handling runs first, before any early return below.
					super.notifyChanged(notification);

					// Touch notifications report no real change and would only cause needless
					// regeneration.
					if (notification.isTouch()) {
						return;
					}

					// 컨텍스트의 설정 자체가 교체되었는지 확인하고, 새 설정으로 리프레셔를 옮깁니다.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					// True only for a SET of the context's configuration feature, which
					// ConfigurationSelector performs each time it applies the combo selection.
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == CubridForwardPackage.eINSTANCE.getForwardContext_Configuration();
					if (isChangedContextConfiguration) {
						// Moves the adapter from the replaced configuration to the new one, so
						// later edits of the new settings still reach the preview; a null new
						// value leaves no configuration tracked.
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}

						configuration = (ForwardConfiguration) notification.getNewValue();

						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}

					boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;

					// Other notifications, such as changes to other features of the context, do
					// not rebuild the preview.
					if (!isChangedContextConfiguration && !isChangedConfiguration) {
						return;
					}

					// The refresh is deferred to the UI thread and dropped if the editor was
					// disposed in the meantime.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (control == null || control.isDisposed()) {
								return;
							}
							refresh();
						}
					});

				}
			};
		}
		return refresher;
	}

}
