/*
 * Builds a scrollable SWT form that edits the DifferenceConfiguration held by a DifferenceContext:
 * a common group with an owner-prefix checkbox and a delimiter combo, a table group of three
 * checkboxes, and four radio buttons for comment handling. setContext moves one shared content
 * adapter from the old context and configuration to the new ones and then calls refresh, which
 * binds every field editor to its feature of the current configuration. All check and radio
 * editors share one CommandStack, while the combo writes the configuration directly. The adapter
 * marks the configuration as touched and schedules refresh on the UI thread when the
 * configuration, or the context's configuration reference, changes. Disposing the form detaches
 * the adapter.
 */
package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.mysql.difference.command.AddDifferenceUserDefinePropertiesCommand;
import com.quavoto.exerd.product.mysql.difference.command.RemoveDifferenceUserDefinePropertiesCommand;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferencePackage;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;

/**
 * 설정을 정의하는 컨트롤이다.
 *
 */
public class ConfigurationControl { 
	/**
	 * Null until setContext is given a context; refresh and the combo's Modify listener both
	 * dereference it, so neither may run before then.
	 */
	private DifferenceContext context;
	/**
	 * The configuration the refresher is currently attached to, kept equal to
	 * context.getConfiguration() by setContext and by the refresher when the context's
	 * configuration is replaced, so that the adapter can later be removed from the right object.
	 */
	private DifferenceConfiguration configuration;
	
	/**
	 * Holds the inner container returned by createControl, not the ScrolledComposite that wraps
	 * it.
	 */
	private Control control;
	
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private Combo delimitedIdentifierCombo;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor alterTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	
	/**
	 * Created lazily by getRefresher and reused, so the same instance is added and removed
	 * everywhere and the eAdapters().contains checks match it.
	 */
	private TracableEContentAdapter refresher;
	
	/**
	 * Only ever set to true, when a notification comes from a DifferenceConfiguration; nothing in
	 * this class resets it.
	 */
	private boolean isTouchedConfiguration = false;
	
	/**
	 * {@link ConfigurationControl}의 생성자입니다.
	 * 
	 * @param parent 부모 Composite
	 * @param style SWT Composite style
	 */
	public ConfigurationControl(Composite parent, int style) {
		// Builds widgets only; the editors get no input until setContext is called with a non-null
		// context, which triggers refresh.
		control = createControl(parent, style);
	}
	
	/**
	 * Wizard에서 수정 감지를 위한 메소드이다.
	 * 
	 * @return 설정이 변경되었는지 여부
	 */
	public boolean isTouchedConfiguration() {
		return isTouchedConfiguration;
	}
	
	/**
	 * 차이를 생성하기 위한 설정을 포함하고 있는 컨텍스트를 반환한다.
	 * 
	 * @return context 설정 컨텍스트
	 */
	public DifferenceContext getContext() {
		return context;
	}

	/**
	 * 차이를 생성할 때, 사용될 설정을 포함하고 있는 컨텍스트를 변경한다.
	 * 
	 * @param context 설정 컨텍스트
	 */
	public void setContext(DifferenceContext context) {
		// The adapter is detached from the old context and configuration first; otherwise changes
		// to objects no longer shown would still schedule refreshes of this form.
		if (this.context != null && this.context.eAdapters().contains(getRefresher()))
			this.context.eAdapters().remove(getRefresher());
		if (configuration != null && configuration.eAdapters().contains(getRefresher()))
			configuration.eAdapters().remove(getRefresher());
		
		this.context = context;
		// Cleared so that a null context leaves no stale configuration for the dispose listener or
		// a later setContext to detach from.
		configuration = null;
		
		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			// May be null; refresh then creates a configuration and sets it on the context, and
			// the resulting SET notification lets the refresher attach itself to that new
			// configuration.
			configuration = this.context.getConfiguration();
		}
		if (configuration != null)
			configuration.eAdapters().add(getRefresher());
		
		// With a null context the widgets keep whatever inputs they last had, because refresh
		// would dereference the null context.
		if (this.context != null)
			refresh();
	}
	
	/**
	 * 설정을 표시하기 위한 컨트롤을 반환한다.
	 * 
	 * @return control 설정 컨트롤
	 */
	public Control getControl() {
		return control;
	}
	
	/**
	 * The order of the create calls sets the top-to-bottom order of the groups; the category
	 * methods with empty bodies add no widgets.
	 */
	private Control createControl(Composite parent, int style) {
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
        
		Composite container = new Composite(sComposite, style);
		GridLayout layout = new GridLayout(1, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayout(layout);
		container.setLayoutData(layoutData);
		
		// One stack is shared by every field editor built below; it is local, so after this method
		// only the editors hold it.
		CommandStack commandStack = new CommandStack();
		
		createCommonConfiguration(container, commandStack);
		
		createDatabaseConfiguration(container, commandStack);
		createSchemaConfiguration(container, commandStack);
		
		createRoutineConfiguration(container, commandStack);
		createTriggerConfiguration(container, commandStack);
		createViewConfiguration(container, commandStack);
		createTableConfiguration(container, commandStack);
		
		createConstraintConfiguration(container, commandStack);
		createIndexConfiguration(container, commandStack);
		createPhysicalPropertyConfiguration(container, commandStack);
		
		createOtherConfigurations(container, commandStack);
		
		// Removes the adapter when the form goes away, so later model changes do not keep
		// scheduling refresh against disposed widgets.
		container.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (context != null && context.eAdapters().contains(getRefresher()))
					context.eAdapters().remove(getRefresher());
				if (configuration != null && configuration.eAdapters().contains(getRefresher()))
					configuration.eAdapters().remove(getRefresher());
			}
		});
		
        sComposite.setContent(container);
        sComposite.setExpandHorizontal(true);
        sComposite.setExpandVertical(true);
        // The minimum size is computed once, after every group exists; scroll bars appear whenever
        // the visible area is smaller than it.
        sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        sComposite.setShowFocusedControl(true);
        
		return container;
	}
	
	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("공통");
		// Two equal columns put the owner-prefix checkbox and the label-plus-combo composite side
		// by side.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// useOwnerPrefix
		useOwnerPrefixButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		useOwnerPrefixButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useOwnerPrefixButton.setText("이름 앞에 스키마 표시");
		useOwnerPrefixButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// delimitedIdentifier
		Composite composite = new Composite(group, SWT.NONE);
		// Zero margins and spacing keep the nested label and combo aligned with the neighbouring
		// checkbox instead of indented.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		
		Label delimIdLabel = new Label(composite, SWT.NONE);
		delimIdLabel.setText("구분 기호: ");
		delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY);
		// Items follow the order of DelimitedIdentifier.VALUES, so a combo index maps straight to
		// an enum value both in the listener below and in refresh.
		delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
		delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				// getSelectionIndex returns -1 when nothing is selected, so the range check skips
				// such events. The value is set on the model directly rather than through the
				// command stack, and the refresher then marks the configuration as touched and
				// schedules a refresh.
				if (delimitedIdentifierCombo.getSelectionIndex() >= 0 && delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount())
					context.getConfiguration().setDelimitedIdentifier(DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
			}
		});
	}
	
	private String[] getDelimitedIdentifiers() {
		List<String> delimitedIdentifiers = new ArrayList<String>();
		// Each entry is the enum literal, in declaration order, so index i of the returned array
		// is DelimitedIdentifier.VALUES.get(i).
		for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES)
			delimitedIdentifiers.add(delimId.getLiteral());
		return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
	}
	
	private void createDatabaseConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: DATABASE에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: SCHEMA에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: ROUTINE에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: TRIGGER에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createViewConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: VIEW에 대하여 Configuration을 추가해야 한다.
	}
	
	/**
	 * Adds three checkboxes in a two-column grid; refresh binds them to the CreateTable,
	 * AlterTable and DropTable features.
	 */
	private void createTableConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("테이블");
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Create Table
		createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTableButton.setText("테이블 생성");
		createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Alter Table
		alterTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		alterTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		alterTableButton.setText("테이블 수정");
		alterTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Drop Table
		dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTableButton.setText("테이블 삭제");
		dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: CONSTRAINT에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: INDEX에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
		// TODO: PHYSICAL_PROPERTY에 대하여 Configuration을 추가해야 한다.
	}
	
	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("기타");
		// A single column stacks the four radio buttons vertically.
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Comment
		createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText("코맨트 생성");
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Logical Name
		createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText("논리 이름을 코맨트로 생성");
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// Alternative Comment
		createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText("코맨트 생성 코맨트가 없을 경우 논리 이름_사용");
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// No Comment
		createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText("코맨트 생성하지 않음");
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
	}
	
	/**
	 * 설정 정보가 변경되어 컨트롤에 표시하고자 하는 설정 정보로 최신화하는 메소드이다.
	 */
	public void refresh() {
		// Requires a non-null context. When the context has no configuration, a default one is
		// created and set; that SET notification makes the refresher attach to it and schedule
		// another refresh asynchronously.
		if (context.getConfiguration() == null)
			context.setConfiguration(MySQLDifferenceFactory.eINSTANCE.createDifferenceConfiguration());
		// A local that shadows the field; the field only follows once the refresher has handled
		// the SET notification.
		DifferenceConfiguration configuration = context.getConfiguration();
		
		useOwnerPrefixButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_UseOwnerPrefix());
		
		// indexOf gives -1 for a null or unlisted value, and SWT ignores an out-of-range index in
		// select, so the combo then keeps its previous selection.
		int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier()); 
		delimitedIdentifierCombo.select(initialIndex);
		
		createTableButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_CreateTable());
		alterTableButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_AlterTable());
		dropTableButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_DropTable());
		
		// The four radios share one feature; what each shows comes from its editing support's
		// getValue, not from the raw feature value.
		createCommentButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createLogicalNameButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createAlternativeCommentButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createNoCommentButton.setInput(configuration, MySQLDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
	}
	
	/**
	 * 설정 정보의 변경을 감지하기 위한 Recursive한 EcoreAdapter를 반환한다.
	 * 
	 * @return refresher
	 */
	protected TracableEContentAdapter getRefresher() {
		// Created once, on first use, so later calls return the very instance already registered
		// on the models.
		if (refresher == null) {
			refresher = new TracableEContentAdapter("변경 구문 생성 - 설정 변경") {
				@Override
				public void notifyChanged(Notification notification) {
					// Lets the base content adapter do its own handling before this override
					// filters the notification.
					super.notifyChanged(notification);
					
					// 실제 값 변경이 없는 notification은 무시한다.
				    if (notification.isTouch()) return;
					
					// True only when a DifferenceContext sets its configuration feature, meaning
					// the configuration object itself was replaced.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof DifferenceContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == MySQLDifferencePackage.eINSTANCE.getDifferenceContext_Configuration();
					
					// Any notification from a DifferenceConfiguration counts, whatever feature
					// changed.
					boolean isChangedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;
					
					if (!isChangedContextConfiguration && !isChangedConfiguration)
						return;
					
					// When the context's configuration is replaced, the adapter moves from the old
					// configuration to the new value, so later edits of the new configuration are
					// seen. A null new value leaves it attached to nothing.
					if (isChangedContextConfiguration) {
						if (configuration != null && configuration.eAdapters().contains(getRefresher()))
							configuration.eAdapters().remove(getRefresher());
						configuration = (DifferenceConfiguration)notification.getNewValue();
						if (configuration != null)
							configuration.eAdapters().add(getRefresher());							
					}
					// Only configuration notifications mark the form as touched; replacing the
					// configuration on the context does not by itself.
					if (isChangedConfiguration)
						isTouchedConfiguration = isChangedConfiguration;
					
					// Refresh is deferred to the UI thread rather than run inside the
					// notification; for example, when refresh creates a configuration, the
					// resulting notification schedules a second refresh instead of re-entering
					// refresh.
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
	
	/*
	 * 옵션들중 하나가 변경되면 나머지는 자동으로 변경되어야 한다. 이를 위해서 만들었다.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// Assert throws if the editor's input is not a DifferenceConfiguration, so the cast
			// below is never reached with another type.
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration)owner;
			// Shows as selected only when the set holds COMMENT.
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		@Override
		public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean)value;
			// For example, choosing this radio while LOGICAL_NAME is set yields one compound
			// command: remove LOGICAL_NAME, remove ALTERNATIVE_COMMENT, add COMMENT, so at most
			// one comment mode stays in the set.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.COMMENT));
				return commands;
			}
			// Deselecting gives no command; the state changes only through the radio that becomes
			// selected.
			return null;
		}
	}
	
	/**
	 * Radio support for LOGICAL_NAME: selected when the set holds it; choosing it removes COMMENT
	 * and ALTERNATIVE_COMMENT, then adds LOGICAL_NAME as one compound command, and deselecting
	 * yields null.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration)owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean)value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * Radio support for ALTERNATIVE_COMMENT: selected when the set holds it; choosing it removes
	 * COMMENT and LOGICAL_NAME, then adds ALTERNATIVE_COMMENT, and deselecting yields null.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration)owner;
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean)value;
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
	
	/**
	 * Radio support for the no-comment choice, which has no member of its own in the set and is
	 * derived from the absence of the other three.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration)owner;
			// The value is true only when none of LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT is
			// present; an empty set shows this radio as selected.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			if (containsComment)
				return false;
			return true;
		}

		@Override
		public org.eclipse.gef.commands.Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean)value;
			// Choosing it removes all three comment members and adds nothing, which is exactly the
			// state getValue above reads as selected.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand((DifferenceConfiguration)owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			}
			return null;
		}
	}
}
