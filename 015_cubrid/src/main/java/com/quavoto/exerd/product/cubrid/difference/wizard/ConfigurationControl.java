/*
 * Builds a scrollable SWT panel of check boxes, radio buttons and a read-only combo that edit the
 * options of a DifferenceConfiguration held by a DifferenceContext. Callers construct it and then
 * call setContext, which attaches one shared adapter to the context and its configuration and
 * calls refresh to bind every editor to the current configuration. Check boxes and radios change
 * the model through commands on a private CommandStack, while the combo sets the delimited
 * identifier directly. When the context's configuration is replaced or the configuration changes,
 * the adapter moves itself to the new configuration, marks the configuration as touched and
 * schedules refresh on the UI thread.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.cubrid.difference.command.AddDifferenceUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.difference.command.RemoveDifferenceUserDefinePropertiesCommand;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferenceFactory;
import com.quavoto.exerd.product.cubrid.model.difference.CubridDifferencePackage;
import com.quavoto.exerd.product.cubrid.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;
import com.quavoto.exerd.product.cubrid.model.difference.UserDefineProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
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

public class ConfigurationControl {

	/**
	 * Set only through setContext; while it is null, refresh does nothing.
	 */
	private DifferenceContext context;
	/**
	 * Configuration the refresher is currently attached to. It is kept apart from
	 * context.getConfiguration() so the adapter can be removed from the same object it was added
	 * to, even after the context points elsewhere.
	 */
	private DifferenceConfiguration configuration;
	/**
	 * Inner container returned by createControl, not the ScrolledComposite around it; the deferred
	 * refresh checks this for disposal.
	 */
	private Control control;
	private EcoreButtonFieldEditor useOwnerPrefixButton;
	private Combo delimitedIdentifierCombo;
	private EcoreButtonFieldEditor createTableButton;
	private EcoreButtonFieldEditor dropTableButton;
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	private EcoreButtonFieldEditor createNoCommentButton;
	/**
	 * Created lazily by getRefresher and then reused, so every contains and remove call compares
	 * against the very adapter that was added.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * Becomes true when the refresher sees a non-touch change whose notifier is a
	 * DifferenceConfiguration; no shown code sets it back to false.
	 */
	private boolean isTouchedConfiguration = false;

	public ConfigurationControl(Composite parent, int style) {
		control = createControl(parent, style);
	}

	/**
	 * Test if configuration object changed.
	 * @return configuration change or not
	 */
	public boolean isTouchedConfiguration() {
		return isTouchedConfiguration;
	}

	/**
	 * @return the context
	 */
	public DifferenceContext getContext() {
		return context;
	}

	/**
	 * @param context the context to set
	 */
	public void setContext(DifferenceContext context) {
		// Detaches the shared adapter from the previous context and configuration first, so it
		// stops reacting to objects this control no longer shows.
		if (this.context != null && this.context.eAdapters().contains(getRefresher())) {
			this.context.eAdapters().remove(getRefresher());
		}
		if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
			configuration.eAdapters().remove(getRefresher());
		}

		this.context = context;
		// Cleared before it is read again, so a null context leaves no stale configuration behind.
		configuration = null;

		if (this.context != null) {
			this.context.eAdapters().add(getRefresher());
			configuration = this.context.getConfiguration();
		}
		if (configuration != null) {
			configuration.eAdapters().add(getRefresher());
		}
		// Binds the editors to the new configuration; with a null context refresh returns at once
		// and the editors keep their previous input.
		refresh();
	}

	/**
	 * @return the control
	 */
	public Control getControl() {
		return control;
	}

	private Control createControl(final Composite parent, int style) {
		// The caller's parent must use a GridLayout, because the ScrolledComposite is given
		// GridData.
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite container = new Composite(sComposite, style);
		GridLayout layout = new GridLayout(1, false);
		GridData layoutData = new GridData(GridData.FILL_BOTH);

		container.setLayout(layout);
		container.setLayoutData(layoutData);

		// One stack is shared by every field editor in this panel and is not exposed, so its
		// command history stays local to this control.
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

		// Removes the adapter when the panel is disposed, so the model objects stop calling back
		// into a disposed control.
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

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is computed only after all groups exist, so the scroll area covers the
		// full content; measuring earlier would give too small a size.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);

		return container;
	}

	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("공통");
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 객체 이름 앞에 스키마 표시
		useOwnerPrefixButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		// The field editors get their owner and feature later, in refresh; here only their editing
		// support, text and layout are set.
		useOwnerPrefixButton.setEditingSupport(new DefaultEcoreEditingSupport());
		useOwnerPrefixButton.setText("이름 앞에 스키마 표시");
		useOwnerPrefixButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 구분 기호
		Composite composite = new Composite(group, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		Label delimIdLabel = new Label(composite, SWT.NONE);
		delimIdLabel.setText("구분 기호: ");
		// Items come from getDelimitedIdentifiers in DelimitedIdentifier.VALUES order, so a combo
		// selection index is also an index into VALUES.
		delimitedIdentifierCombo = new Combo(composite, SWT.BORDER | SWT.READ_ONLY );
		delimitedIdentifierCombo.setItems(getDelimitedIdentifiers());
		delimitedIdentifierCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		delimitedIdentifierCombo.addListener(SWT.Modify, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// The range check skips the no-selection index of -1. For example, index 1 stores
				// VALUES.get(1) straight on the configuration, without going through the command
				// stack.
				if (delimitedIdentifierCombo.getSelectionIndex() >= 0 && 
						delimitedIdentifierCombo.getSelectionIndex() < delimitedIdentifierCombo.getItemCount()) {
					context.getConfiguration().setDelimitedIdentifier(
							DelimitedIdentifier.VALUES.get(delimitedIdentifierCombo.getSelectionIndex()));
				}
			}
		});
	}

	/**
	 * Returns the literal of each DelimitedIdentifier in VALUES order, one combo item per value.
	 */
	private String[] getDelimitedIdentifiers() {
		List<String> delimitedIdentifiers = new ArrayList<String>();
		for (DelimitedIdentifier delimId : DelimitedIdentifier.VALUES) {
			delimitedIdentifiers.add(delimId.getLiteral());
		}
		return delimitedIdentifiers.toArray(new String[delimitedIdentifiers.size()]);
	}

	private void createDatabaseConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createRoutineConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createViewConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createTableConfiguration(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("테이블");
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 테이블 생성
		createTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		// Like the common check box, these two are bound to their configuration features in
		// refresh.
		createTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		createTableButton.setText("테이블 생성");
		createTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 테이블 삭제
		dropTableButton = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
		dropTableButton.setEditingSupport(new DefaultEcoreEditingSupport());
		dropTableButton.setText("테이블 삭제");
		dropTableButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createPhysicalPropertyConfiguration(Composite parent, CommandStack commandStack) {
	}

	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
		Group group = new Group(parent, SWT.NONE);
		group.setText("기타");
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 코멘트 생성
		createCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		// All four radios sit in one group, so SWT keeps one selected at a time. Each is bound to
		// the same UserDefineProperties feature, and its editing support decides what being
		// selected means.
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText("코맨트 생성");
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 논리 이름을 코맨트로 생성
		createLogicalNameButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText("논리 이름을 코맨트로 생성");
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 코맨트 생성 시 논리 이름을 AlternativeComment로 사용
		createAlternativeCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText("코맨트 생성 코맨트가 없을 경우 논리 이름_사용");
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// 코맨트 생성하지 않음
		createNoCommentButton = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText("코맨트 생성하지 않음");
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Rebinds every editor to the context's current configuration, creating an empty one first
	 * when the context has none.
	 */
	public void refresh() {
		if (context == null) {
			return;
		}
		if (context.getConfiguration() == null) {
			// Setting the new configuration fires a SET on the context. The refresher sees it,
			// attaches itself to the new configuration and schedules another refresh.
			context.setConfiguration(CubridDifferenceFactory.eINSTANCE.createDifferenceConfiguration());
		}
		// This local shadows the field: it is read from the context, not from the field the
		// adapter tracks.
		DifferenceConfiguration configuration = context.getConfiguration();

		useOwnerPrefixButton.setInput(configuration, 
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_UseOwnerPrefix());
		// indexOf returns -1 when the value is not in VALUES, and Combo.select ignores
		// out-of-range indices, so the combo then keeps its current selection.
		int initialIndex = DelimitedIdentifier.VALUES.indexOf(configuration.getDelimitedIdentifier());
		delimitedIdentifierCombo.select(initialIndex);
		createTableButton.setInput(configuration, 
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_CreateTable());
		dropTableButton.setInput(configuration, 
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_DropTable());

		// All four radios get the same feature; which one shows as selected depends on the
		// getValue of each editing support.
		createCommentButton.setInput(configuration,
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createLogicalNameButton.setInput(configuration,
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createAlternativeCommentButton.setInput(configuration,
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
		createNoCommentButton.setInput(configuration,
				CubridDifferencePackage.eINSTANCE.getDifferenceConfiguration_UserDefineProperties());
	}

	/**
	 * @return the refresher
	 */
	protected TracableEContentAdapter getRefresher() {
		// Built only once, so the instance added to the model is the one later found and removed.
		if (refresher == null) {
			refresher = new TracableEContentAdapter("변경 구문 생성 - 설정 변경") {
				@Override
				public void notifyChanged(Notification notification) {
					// The superclass runs first, before the touch check, so it handles every
					// notification.
					super.notifyChanged(notification);
					// Touch notifications report no real change and are ignored.
					if (notification.isTouch()) {
						return;
					}
					// Context case: it counts only when the context's configuration feature is
					// SET. Any other change on the context fails both tests and returns below.
					boolean isChangedContextConfiguration = notification.getNotifier() instanceof DifferenceContext;
					isChangedContextConfiguration &= notification.getEventType() == Notification.SET;
					isChangedContextConfiguration &= notification.getFeature() == CubridDifferencePackage.eINSTANCE.getDifferenceContext_Configuration();
					// Configuration case: any non-touch change whose notifier is a
					// DifferenceConfiguration, whatever the feature.
					boolean isChangedConfiguration = notification.getNotifier() instanceof DifferenceConfiguration;

					if (!isChangedContextConfiguration && !isChangedConfiguration) {
						return;
					}

					if (isChangedContextConfiguration) {
						// Moves the adapter from the old configuration to the new value, which may
						// be null when the configuration was cleared.
						if (configuration != null && configuration.eAdapters().contains(getRefresher())) {
							configuration.eAdapters().remove(getRefresher());
						}
						configuration = (DifferenceConfiguration) notification.getNewValue();
						if (configuration != null) {
							configuration.eAdapters().add(getRefresher());
						}
					}
					if (isChangedConfiguration) {
						// This always assigns true, since the branch runs only when the flag is
						// true.
						isTouchedConfiguration = isChangedConfiguration;
					}

					// asyncExec defers the refresh to the UI thread until after the current model
					// change finishes; the disposal check skips it if the panel closed in the
					// meantime.
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							if (!control.isDisposed())
								refresh();
						}
					});
				}
			};
		}
		return refresher;
	}

	/**
	 * Presents whether the configuration's user-defined properties contain COMMENT as a Boolean
	 * for its radio button.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// Assert.isTrue throws when the bound owner is not a DifferenceConfiguration.
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration) owner;

			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			// Selecting the radio builds one compound command that removes LOGICAL_NAME and
			// ALTERNATIVE_COMMENT and adds COMMENT, so the choices stay exclusive in the model as
			// well. Deselecting returns null, so no command is made; the radio that becomes
			// selected makes the change.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.COMMENT));
				return commands;
			} else {
				return null;
			}
		}
	}

	/**
	 * Same pattern as CommentEditingSupport, keyed on LOGICAL_NAME.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration) owner;

			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			// Example: with properties [COMMENT], selecting this radio queues remove COMMENT,
			// remove ALTERNATIVE_COMMENT and add LOGICAL_NAME as one compound command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				return commands;
			} else {
				return null;
			}
		}
	}

	/**
	 * Same pattern, keyed on ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration) owner;

			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			// Removes COMMENT and LOGICAL_NAME before adding ALTERNATIVE_COMMENT; deselecting
			// yields null, as in the other supports.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			} else {
				return null;
			}
		}
	}

	/**
	 * Represents the case where none of the three comment options is present.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			DifferenceConfiguration configuration = (DifferenceConfiguration) owner;

			// This is true only when the list holds none of the three values. For example,
			// [LOGICAL_NAME] gives false and an empty list gives true.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			if (containsComment) {
				return false;
			}
			return true;
		}

		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature,
				Object value) {
			Assert.isTrue(owner instanceof DifferenceConfiguration);
			Assert.isTrue(value instanceof Boolean);
			Boolean booleanValue = (Boolean) value;

			// Selecting queues removal of all three options and adds nothing, which makes getValue
			// return true afterwards.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveDifferenceUserDefinePropertiesCommand(
						(DifferenceConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				return commands;
			} else {
				return null;
			}
		}
	}
}
