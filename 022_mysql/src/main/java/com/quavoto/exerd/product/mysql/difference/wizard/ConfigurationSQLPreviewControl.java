package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.mysql.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;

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
 * <pre>
 * <b>[Class] ConfigurationSQLPreviewControl</b>
 * </pre>
 * 
 * <ul>
 * <li>Custom Control 을 제공하기 위한 Class 이다.</li>
 * <li>SQL 텍스트 편집기 설정</li>
 * <li>설정값 변경 발생 시 새로고침 (refresh) 기능 Adapter 부여 </li>
 * </ul>
 * 
 *
 */
public class ConfigurationSQLPreviewControl {
	/** 차이점 모델 전체 데이터 */
	private DifferenceContext context;
	/** 사용자 선택 설정값 */
	private DifferenceConfiguration configuration;
	/** Preview UI */
	private Control control;
	/** SQL 텍스트 편집기 */
	private SQLTextEditor sqlEditor;
	/** DDL 생성기 */
	private DiffDDLGenerator ddlGenerator;
	/** 설정값 변경시 Preview 새로고침 기능 Adapter */
	private TracableEContentAdapter refresher;
	
	/**
	 * <pre>
	 * <b>[Method] ConfigurationSQLPreviewControl 생성자 Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>createControl 로 미리보기 UI 생성</li>
	 * </ul>
	 *
	 * @param product
	 * @param parent
	 * @param style
	 */
	public ConfigurationSQLPreviewControl(IDBProduct product, Composite parent, int style) {
		// The stored control is the SQL editor's widget, not the outer container built around it,
		// so callers get the text widget directly.
		control = createControl(product, parent, style);
	}

	/**
	 * <pre>
	 * <b>[Method] getContext Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>context 반환</li>
	 * </ul>
	 * 
	 * @return context
	 */
	public DifferenceContext getContext() {
		return context;
	}

	/**
	 * <pre>
	 * <b>[Method] setContext Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>새 context 적용</li>
	 * <li>Adapter Context 해제 후 새 Adapter 설정 적용</li>
	 * <li>DifferenceContext Generator 설정</li>
	 * </ul>
	 *
	 * @param context
	 */
	public void setContext(DifferenceContext context) {
		// Detach the refresher from the old context and configuration before switching; otherwise
		// edits to objects no longer shown would still trigger refreshes of this preview.
		if(this.context != null && this.context.eAdapters().contains(getRefresher()))
			this.context.eAdapters().remove(getRefresher());
		if(this.configuration != null && this.configuration.eAdapters().contains(getRefresher()))
			this.configuration.eAdapters().remove(getRefresher());

		configuration = null;
		this.context = context;
		if(this.context != null) {
			// The adapter is on the context as well as the configuration, so that replacing the
			// context's configuration can be seen and followed.
			this.context.eAdapters().add(getRefresher());
			configuration = this.context.getConfiguration();
		}
		if(this.configuration != null)
			this.configuration.eAdapters().add(getRefresher());

		// Refresh at once so the preview matches the new context without waiting for a model
		// notification.
		refresh();
	}
	
	/**
	 * <pre>
	 * <b>[Method] getControl Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>미리보기 UI 반환</li>
	 * </ul>
	 *
	 * @return control
	 */
	public Control getControl() {
		return control;
	}

	/**
	 * <pre>
	 * <b>[Method] createControl Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>미리보기 UI 생성</li>
	 * <li>DisposeListener 를 사용하여 Context Adapter 해제</li>
	 * <li>SQLTextEditor 생성</li>
	 * <li>LayoutData 부여 (GridData)</li>
	 * </ul>
	 *
	 * @param product
	 * @param parent
	 * @param style
	 * @return Control(미리보기 결과 SQLTextEditor getControl 반환)
	 */
	private Control createControl(IDBProduct product, Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		// Removing the refresher on dispose stops later model changes from queuing refreshes
		// against a disposed editor.
		container.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				if(ConfigurationSQLPreviewControl.this.context != null
						&& ConfigurationSQLPreviewControl.this.context.eAdapters().contains(getRefresher()))
					ConfigurationSQLPreviewControl.this.context.eAdapters().remove(getRefresher());
				if(ConfigurationSQLPreviewControl.this.configuration != null
						&& ConfigurationSQLPreviewControl.this.configuration.eAdapters().contains(getRefresher()))
					ConfigurationSQLPreviewControl.this.configuration.eAdapters().remove(getRefresher());
			}
		});

		Label label = new Label(container, SWT.NONE);
		label.setText("미리 보기:");

		Composite editorContainer = new Composite(container, SWT.BORDER);
		layout = new GridLayout(1, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		editorContainer.setLayout(layout);
		editorContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Read-only preview; the editor configuration is built from a scanner for the given
		// product.
		sqlEditor = new SQLTextEditor(editorContainer, SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		return sqlEditor.getControl();
	}
	
	/**
	 * <pre>
	 * <b>[Method] refresh Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>DIFF DDL Generator 에 context 설정</li>
	 * <li>생성된 DDL 을 SQLTextEditor 에 표시</li>
	 * </ul>
	 *
	 */
	private void refresh() {
		getDDLGenerator().setContext(context);
		sqlEditor.setText(getDDLGenerator().generateWithSeparator());
	}

	/**
	 * <pre>
	 * <b>[Method] getDDLGenerator Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>DIFF DDL Generator 생성</li>
	 *      <li>최초 호출 시 생성</li>
	 * </ul>
	 * 
	 * @return ddlGenerator
	 */
	private DiffDDLGenerator getDDLGenerator() {
		// Created lazily on first use and reused for every refresh.
		if(ddlGenerator == null)
			ddlGenerator = new DiffDDLGenerator();
		return ddlGenerator;
	}
	
	/**
	 * <pre>
	 * <b>[Method] getRefresher Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>설정 값 변경 시 미리보기 새로고침 기능 Adapter 반환</li>
	 * <li>DifferenceContext 의 Configuration 이 바뀌면 새 Configuration 에 Adapter 적용</li>
	 * <li>DDLViewer Adapter 구성</li>
	 * </ul>
	 *
	 * @return refresher
	 */
	protected TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			refresher = new TracableEContentAdapter("DDLViewer") {
				public void notifyChanged(Notification notification) {
					// Base handling runs before any filtering, so it also sees touch
					// notifications.
					super.notifyChanged(notification);
					// Touch notifications change no value, so there is nothing to regenerate.
					if(notification.isTouch())
						return;

					// True only when the context's configuration reference itself is replaced.
					// ConfigurationSelector does this with a fresh copy on every selection.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof DifferenceContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == MySQLDifferencePackage.eINSTANCE
							.getDifferenceContext_Configuration();
					if(isChangedContextConfiguration) {
						// Move the refresher from the replaced configuration to the new one, so
						// edits to the new copy keep updating the preview and the old copy stops
						// doing so.
						if(configuration != null && configuration.eAdapters().contains(getRefresher()))
							configuration.eAdapters().remove(getRefresher());
						configuration = (DifferenceConfiguration) notification.getNewValue();
						if(configuration != null)
							configuration.eAdapters().add(getRefresher());
					}

					// Only direct changes on a configuration, or replacement of the context's
					// configuration, cause a refresh. Any other notifier is ignored.
					boolean isChangedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;
					if(!isChangedContextConfiguration && !isChangedConfiguration)
						return;

					// The refresh is deferred to the UI thread and runs after the current
					// notification completes. Each qualifying notification queues its own refresh.
					Display.getDefault().asyncExec(new Runnable() {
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
