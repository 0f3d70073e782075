/*
 * Shows a read-only SQL preview of the difference DDL for a DifferenceContext and keeps it current
 * as the model changes. The constructor builds the widgets. setContext then moves one lazily
 * created EMF adapter from the old context and configuration onto the new ones and regenerates the
 * text. When that adapter sees the context's configuration reference replaced, it re-attaches
 * itself to the new configuration. Any non-touch change to that reference or to a configuration
 * queues a refresh on the UI thread, and disposing the container detaches the adapter.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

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

@SuppressWarnings("restriction")
public class ConfigurationSQLPreviewControl {

	private DifferenceContext context;
	/**
	 * Mirrors context.getConfiguration() so the refresher can still be detached from it after the
	 * context points at a different configuration.
	 */
	private DifferenceConfiguration configuration;

	private Control control;
	private SQLTextEditor sqlEditor;
	private DiffDDLGenerator ddlGenerator;
	private TracableEContentAdapter refresher;

	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		// The stored control is the editor's control, not the outer container, because
		// createControl returns sqlEditor.getControl().
		control = createControl(product, parent, style);
	}

	public DifferenceContext getContext() {
		return context;
	}

	public void setContext(DifferenceContext context) {
		// Detaching before the swap stops the previous model from triggering refreshes of this
		// preview.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Reset here so that a null context leaves no stale configuration with the adapter
		// attached.
		configuration = null;

		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			configuration = this.context.getConfiguration();
		}

		if (configuration != null) {
			configuration.eAdapters().add(getRefresher());
		}
		// Here the refresh runs synchronously, unlike refreshes caused by model notifications,
		// which are deferred.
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
		// Removing the adapter on dispose keeps models that outlive this widget from calling back
		// into a disposed editor.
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

		Label sqlLabel = new Label(container, SWT.NONE);
		sqlLabel.setText("미리 보기:");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));
		sqlEditor = new SQLTextEditor(editorContainer,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY,
				new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		return sqlEditor.getControl();
	}

	/**
	 * With no context the editor is cleared. Otherwise the cached generator is pointed at the
	 * current context and its output with separators replaces the whole text.
	 */
	private void refresh() {
		if (context == null) {
			sqlEditor.setText("");
			return;
		}
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}

	private DiffDDLGenerator getDDLGenerator() {
		if (ddlGenerator == null) {
			ddlGenerator = new DiffDDLGenerator();
		}
		return ddlGenerator;
	}

	protected TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				@Override
				public void notifyChanged(final Notification notification) {
					super.notifyChanged(notification);

					// Touch notifications change no value, so they never cause a regeneration.
					if (notification.isTouch()) { return; }

					// Detects a replacement of the context's configuration reference: the notifier
					// is a DifferenceContext, the event is SET, and the feature is its
					// configuration. ConfigurationSelector produces exactly this when it calls
					// context.setConfiguration with a fresh copy.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof DifferenceContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == CubridDifferencePackage.eINSTANCE
					.getDifferenceContext_Configuration();

					if (isChangedContextConfiguration) {
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}

						// The adapter moves from the old configuration to the new one, so that
						// edits made to the new copy also refresh the preview.
						configuration = (DifferenceConfiguration) notification.getNewValue();

						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}

					boolean isChangedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;

					// Notifications from other objects the adapter may see are ignored, and no
					// refresh is queued for them.
					if (!isChangedContextConfiguration && !isChangedConfiguration) { return; }

					// The refresh is deferred to the UI thread. The control may be disposed before
					// the runnable executes, hence the check.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (!sqlEditor.getControl().isDisposed())
								refresh();
						}
					});
				}
			};
		}

		return refresher;
	}
}
