/*
 * Shows the SQL Server DDL that the current forward configuration would produce for a sample
 * document bundled with the plug-in rather than for the user's own models. setContext attaches one
 * shared change adapter to the context and its configuration; that adapter follows configuration
 * replacement and schedules refresh on the UI thread whenever the configuration changes. refresh
 * builds a new context joining the live configuration with the lazily loaded sample document and
 * model list, runs DDLGenerator on it and puts the text into a read-only SQL editor. Disposing the
 * widgets detaches the adapter.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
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
 * 포워드 엔지니어링 설정에 따라 생성되는 SQL을 미리 보여주는 컨트롤.
 *
 */
public class ConfigurationSQLPreviewControl {
	/**
	 * Set by setContext; only its configuration feeds generation, while its document supplies the
	 * product id used when the sample is loaded.
	 */
	private ForwardContext context;
	/**
	 * Configuration the refresher is currently attached to, kept in step with context's
	 * configuration by setContext and by the refresher when the context's configuration is
	 * replaced.
	 */
	private ForwardConfiguration configuration;
	/**
	 * The SQL editor's control returned by createControl, not the outer container.
	 */
	private Control control;
	private SQLTextEditor sqlEditor;
	private DDLGenerator ddlGenerator;
	/**
	 * Created once by getRefresher and added to both context and configuration, so either can
	 * later be detached by the same instance.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Bound in setContext to the configuration's ShowLogicanNameToDescription feature; toggling it
	 * changes the configuration, which makes the refresher redraw the preview.
	 */
	private EcoreButtonFieldEditor showDescriptionButton;
	
	/**
	 * The sample document and its models are loaded on the first refresh and reused for the
	 * control's lifetime.
	 */
	private Document previewDocument;
	private List<ExerdModel> previewModels;
	
	
	/**
	 * Builds the widgets only; no SQL is shown until setContext receives a non-null context.
	 */
	public ConfigurationSQLPreviewControl(Composite parent, int style) {
		control = createControl(parent, style);
	}
	
	public ForwardContext getContext() {
		return context;
	}
	
	/**
	 * refresh() reads the context's configuration, so it runs only when a context is set. The
	 * shared refresher is first detached from the old context and configuration, so those models stop
	 * redrawing this preview and it is not attached twice.
	 */
	public void setContext(ForwardContext context) {
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}

		if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Cleared first so a null context, or one without a configuration, leaves nothing
		// attached.
		configuration = null;
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			configuration = this.context.getConfiguration();
		}

		if (configuration != null) {
			configuration.eAdapters().add(getRefresher());
			// Bound only when a configuration exists; with a null one the check box is not
			// rebound.
			this.showDescriptionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_ShowLogicanNameToDescription());
		}
		if (this.context != null) {
			refresh();
		}
	}
	
	public Control getControl() {
		return control;
	}

	private Control createControl(Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		// Removes the refresher when the container is disposed, so model changes after that no
		// longer schedule refresh on a disposed editor.
		container.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if (context != null && context.eAdapters().contains(getRefresher())) {
					context.eAdapters().remove(getRefresher());
				}

				if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
					configuration.eAdapters().remove(getRefresher());
				}
			}
		});
		
		Composite titlebarContainer = new Composite(container, SWT.NONE);
		// Three columns: the label, a filler that takes the spare width so the check box sits at
		// the right edge, and the check box.
		layout = new GridLayout(3, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		titlebarContainer.setLayout(layout);
		titlebarContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		new Label(titlebarContainer, SWT.NONE).setText(Messages.미리_보기 + ":");
		
		Label dummy = new Label(titlebarContainer, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// The check box gets its own new CommandStack, shared with nothing else in this class.
		showDescriptionButton = new EcoreButtonFieldEditor(titlebarContainer, SWT.CHECK, new CommandStack());
		showDescriptionButton.setEditingSupport(new DefaultEcoreEditingSupport());
		showDescriptionButton.setText(Messages.주석_보기);
		
		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		sqlEditor = new SQLTextEditor(editorContainer, SWT.V_SCROLL | SWT.H_SCROLL | SWT.READ_ONLY | SWT.BORDER,
				new DDLConfigure(new DDLScanner()));

		sqlEditor.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// getControl therefore returns the editor's widget, while the container built above stays
		// its ancestor under parent.
		return sqlEditor.getControl();
	}
	
	private void refresh() {
		// A new context per refresh keeps the sample models out of the user's context; only its
		// configuration is reused.
		ForwardContext context = createPreviewContext();

		getDDLGenerator().setRequest(context);
		// Statements are joined by the platform line separator followed by GO, the SQL Server
		// batch terminator; on a system whose separator is "\n" each statement is followed by
		// "\nGO".
		sqlEditor.setText(getDDLGenerator().generateDDLWithSeparator(System.getProperty("line.separator") + "GO"));
	}

	private ForwardContext createPreviewContext() {
		ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
		context.setConfiguration(this.context.getConfiguration());
		
		Document document = getPreviewDocument();
		
		// If the sample failed to load, generation runs with the configuration alone and no
		// document or models.
		if (document == null)
			return context;
		
		List<ExerdModel> models = getPreviewModels();
		context.setDocument(document);
		context.getModels().addAll(models);
		
		return context;
	}
	
	/**
	 * Kept once loaded; after an IOException the field stays null, so the next refresh tries to
	 * load it again. The provider lookup reads this.context's document, so this.context and its
	 * document must be non-null on the first call.
	 */
	private Document getPreviewDocument() {
		if (previewDocument == null) {
			try {
				String BUNDLE_ID = "com.quavoto.exerd.product.sqlserver.forward";
				String path = "resource/preview.erdx";
				previewDocument = (Document) EcoreResourceHelper.loadExerdFileAtBundle(BUNDLE_ID, path , null);
				
				// 예제 문서가 현재 문서의 제품에 맞는 physical property provider를 사용하도록 설정
				previewDocument.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(context.getDocument().getProductId()));
			} catch (IOException e) {
				Debug.bug(Messages.포워드_엔지니어링_미리보기_예제_파일을_찾을_수_없습니다);
				e.printStackTrace();
			}
		}
		return previewDocument;
	}

	/**
	 * Relies on the sample document being non-null, which createPreviewContext checks first, and
	 * on its physical properties being DatabaseProperties and SchemaProperties. Models are added
	 * in this order: database model, partition functions, partition schemes, XML schema
	 * collections, domain definition, schemas, then for each schema its sequences, tables, views,
	 * functions and procedures.
	 */
	private List<ExerdModel> getPreviewModels() {
		if (previewModels == null) {
			previewModels = new ArrayList<ExerdModel>();
			
			DatabaseModel databaseModel = getPreviewDocument().getDatabaseModel();
			DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
			previewModels.add(databaseModel);
			previewModels.addAll(databaseProperties.getPartitionFunctions());
			previewModels.addAll(databaseProperties.getPartitionSchemas());
			previewModels.addAll(databaseProperties.getXmlSchemaCollection());

			previewModels.add(getPreviewDocument().getConfiguration().getDomainDefinition());
			
			previewModels.addAll(databaseModel.getSchema());
			for (Schema schema : databaseModel.getSchema()) {
				SchemaProperties schemaProperties = (SchemaProperties) schema.getPhysicalProperties();
				previewModels.addAll(schemaProperties.getSequences());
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
		return this.ddlGenerator;
	}

	/**
	 * One adapter for the control's lifetime; setContext, the dispose listener and notifyChanged
	 * all add or remove this same instance.
	 */
	protected TracableEContentAdapter getRefresher() {
		if (this.refresher == null) {
			this.refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(Notification notification) {
					super.notifyChanged(notification);

					// Touch notifications report no actual change, so they never redraw.
					if (notification.isTouch())
						return;

					// Detects the context's configuration reference being set; the refresher then
					// moves from the old configuration to the new one so later edits to the new
					// one are also seen.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof ForwardContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification
							.getFeature() == SQLServerForwardPackage.eINSTANCE.getForwardContext_Configuration();
					if (isChangedContextConfiguration) {
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}

						// May be null when the configuration is cleared; the refresher then stays
						// attached to the context only.
						configuration = (ForwardConfiguration) notification.getNewValue();

						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}

					// A notification from any other notifier returns without redrawing unless the
					// configuration was just replaced.
					boolean isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;

					if (!isChangedContextConfiguration && !isChangedConfiguration)
						return;

					// asyncExec runs refresh later on the display thread instead of inside the
					// notification.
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
