/*
 * Builds a scrollable SWT panel of check boxes, radio buttons and a combo that edit the flags of a
 * SQL Server forward-engineering configuration held by a forward context. All widgets are created
 * once in the constructor, grouped by object kind, and share one GEF command stack. They stay
 * unbound until setContext supplies a context and refresh binds each editor to one configuration
 * feature. A single lazily created EMF adapter is attached to both the context and its current
 * configuration. It follows replacement of the configuration, keeps the primary-key index flag
 * forced on while the primary-key constraint flag is set, marks the configuration as touched,
 * queues refresh on the UI thread, and is detached again when the panel is disposed.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardPackage;
import com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport.AlternativeCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport.CommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport.LogicalNameCommentEditingSupport;
import com.quavoto.exerd.product.sqlserver.forward.wizard.editingsupport.NoCommentEditingSupport;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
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
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Callers construct it, place the control from getControl on a page, then call setContext;
 * isTouchedConfiguration later reports whether the configuration was changed while the panel was
 * attached.
 */
public class ConfigurationControl {
	/**
	 * Context whose configuration is edited; null until setContext, and both refresh and the
	 * delimiter combo listener read it, so it must be set before either runs.
	 */
	private ForwardContext			fContext;
	/**
	 * Configuration the refresher is currently attached to, kept apart from fContext so the
	 * adapter can be taken off the old object when the context's configuration reference is
	 * replaced.
	 */
	private ForwardConfiguration	fConfiguration;
	/**
	 * Set once in the constructor and never replaced.
	 */
	private Control					fControl;

	/**
	 * Field editors, each assigned once by a create method and bound to one configuration feature
	 * on every refresh.
	 */
	private EcoreButtonFieldEditor			fUseOwnerPrefixButton;
	private Combo							fDelimitedIdentifierCombo;
	
	private EcoreButtonFieldEditor			fCreateDatabaseButton;
	private EcoreButtonFieldEditor			fDropDatabaseButton;
	
	private EcoreButtonFieldEditor			fCreateSequenceButton;
	private EcoreButtonFieldEditor			fDropSequenceButton;
	
	private EcoreButtonFieldEditor			fCreatePartitionFunctionButton;
	private EcoreButtonFieldEditor			fDropPartitionFunctionButton;
	private EcoreButtonFieldEditor			fCreatePartitionSchemeButton;
	private EcoreButtonFieldEditor			fDropPartitionSchemeButton;
	private EcoreButtonFieldEditor			fCreateXmlSchemaCollectionButton;
	private EcoreButtonFieldEditor			fDropXmlSchemaCollectionButton;
	private EcoreButtonFieldEditor			fCreateUserDefinedTypeButton;
	private EcoreButtonFieldEditor			fDropUserDefinedTypeButton;
	private EcoreButtonFieldEditor			fCreateTableButton;
	private EcoreButtonFieldEditor			fDropTableButton;
	private EcoreButtonFieldEditor			fUseTablePhysicalPropertiesButton;
	private EcoreButtonFieldEditor			fUseUserDefinedTypeButton;
	
	private EcoreButtonFieldEditor			fAddPrimaryKeyConstraintButton;
	private EcoreButtonFieldEditor			fAddForeignKeyConstraintButton;
	private EcoreButtonFieldEditor			fAddUniqueConstraintButton;
	private EcoreButtonFieldEditor			fAddCheckConstraintButton;
	private EcoreButtonFieldEditor			fUseConstraintPhysicalPropertiesButton;
	
	private EcoreButtonFieldEditor			fCreatePrimaryKeyIndexButton;
	private EcoreButtonFieldEditor			fDropPrimaryKeyIndexButton;
	private EcoreButtonFieldEditor			fCreateForeignKeyIndexButton;
	private EcoreButtonFieldEditor			fDropForeignKeyIndexButton;
	private EcoreButtonFieldEditor			fCreateUniqueIndexButton;
	private EcoreButtonFieldEditor			fDropUniqueIndexButton;
	private EcoreButtonFieldEditor			fCreateNonUniqueIndexButton;
	private EcoreButtonFieldEditor			fDropNonUniqueIndexButton;
	private EcoreButtonFieldEditor			fUseIndexPhysicalPropertiesButton;
	
	private EcoreButtonFieldEditor			fCreateCommentButton;
	private EcoreButtonFieldEditor			fCreateLogicalNameButton;
	private EcoreButtonFieldEditor			fCreateAlternativeCommentButton;
	private EcoreButtonFieldEditor			fCreateNoCommentButton;
	
	private EcoreButtonFieldEditor			fCreateViewButton;
	private EcoreButtonFieldEditor			fDropViewButton;

	/**
	 * Created on first use by getRefresher; the same instance is attached to the context and to
	 * the configuration, so one handler sees changes from both.
	 */
	private TracableEContentAdapter			fRefresher;
	/**
	 * Becomes true on the first non-touch change reported by a configuration and is not reset
	 * anywhere in this class.
	 */
	private boolean							fIsTouchedConfiguration	= false;
	private EcoreButtonFieldEditor			fCreateFunctionButton;
	private EcoreButtonFieldEditor			fDropFunctionButton;
	private EcoreButtonFieldEditor			fCreateProcedureButton;
	private EcoreButtonFieldEditor			fDropProcedureButton;
	/**
	 * CreatePrimaryKeyIndex value saved when AddPrimaryKeyConstraint is turned on, and written
	 * back when it is turned off.
	 */
	private boolean							fPreviousCreatePrimaryIndex	= false;
	private EcoreButtonFieldEditor			fCreateTriggerButton;
	private EcoreButtonFieldEditor			fDropTriggerButton;
	
	/**
	 * Creates the configuration control.
	 * 
	 * @param parent the control's parent
	 */
	public ConfigurationControl(Composite parent, int style) {
		// Builds every widget at once; none is bound to a model until setContext triggers refresh.
		fControl = createControl(parent, style);
	}

	/**
	 * Returns whether the configuration has been changed.
	 * 
	 */
	public boolean isTouchedConfiguration() {
		return fIsTouchedConfiguration;
	}

	public ForwardContext getContext() {
		return fContext;
	}

	/**
	 * Sets the context for this control.
	 * 
	 * @param context the new context
	 */
	public void setContext(ForwardContext context) {
		// Detach from the previous context and configuration first, so they no longer queue
		// refreshes of this panel.
		if (fContext != null && fContext.eAdapters().contains(getRefresher())) {
			fContext.eAdapters().remove(getRefresher());
		}
		if (fConfiguration != null && fConfiguration.eAdapters().contains(getRefresher())) {
			fConfiguration.eAdapters().remove(getRefresher());
		}
		fContext = context;
		// Cleared before the new context is read, so a null context leaves no configuration
		// attached.
		fConfiguration = null;
		if( fContext != null ) {
			// Listening on the context is what catches a later SET of its configuration reference,
			// including the default configuration that refresh creates when none exists.
			fContext.eAdapters().add(getRefresher());
			fConfiguration	= fContext.getConfiguration();
		}
		if (fConfiguration != null) {
			// Example: a context whose configuration is null skips this; refresh then creates one,
			// the SET on the context reaches the refresher, which attaches itself to the new
			// configuration and queues another refresh.
			fConfiguration.eAdapters().add(getRefresher());
		}
		// refresh reads fContext directly, so it runs only when a context is set.
		if( fContext != null ) {
			refresh();
		}
	}

	public Control getControl() {
		// Returns the inner container that holds the groups; its parent is the ScrolledComposite
		// placed in the composite given to the constructor.
		return fControl;
	}

	private Control createControl(final Composite parent, int style) {
		// Both scroll bars are requested so the groups stay reachable when the available area is
		// smaller than their preferred size.
		ScrolledComposite sc	 = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
		sc.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));
		
		Composite container = new Composite(sc, style);
		// A one-column layout stacks the groups top to bottom in the order they are created below.
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL));

		// One command stack shared by every editor, so all edits made through this panel go
		// through the same stack.
		CommandStack	commandStack = new CommandStack();
		{
			// The order of these calls is the on-screen order of the groups; the fields they
			// assign are all read by refresh, so every one must run before refresh does.
			createCommonConfiguration(container, commandStack);
			createDatabaseConfiguration(container, commandStack);
			createSchemaConfiguration(container, commandStack);
			createrRoutineConfiguration(container, commandStack);
			createTriggerConfiguration(container, commandStack);
			createViewConfiguration(container, commandStack);
			createTableConfiguration(container, commandStack);
			createConstraintConfiguration(container, commandStack);
			createIndexConfiguration(container, commandStack);
			createOtherConfigurations(container, commandStack);
		}
		// Mirrors the detach at the start of setContext; without it, model changes after disposal
		// would still queue refresh calls against disposed widgets.
		final Functions.Function1<DisposeEvent, Boolean>	disposeHandler = (DisposeEvent e) -> {
			if (fContext != null && fContext.eAdapters().contains(getRefresher())) {
				fContext.eAdapters().remove(getRefresher());
			}
			if (fConfiguration != null && fConfiguration.eAdapters().contains(getRefresher())) {
				// The boolean comes from the list removal and is ignored by the dispose listener
				// below.
				return fConfiguration.eAdapters().remove(getRefresher());
			}
			return false;
		};
		container.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				disposeHandler.apply(e);
			}
		});
		sc.setContent(container);
		sc.setExpandHorizontal(true);
		sc.setExpandVertical(true);
		// The minimum size is the container's preferred size, measured once here; with both expand
		// flags on, the content stretches to fill a larger viewport and scroll bars appear only
		// below that size.
		sc.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// Scrolls a control into view when it receives focus, for example when tabbing to a hidden
		// check box.
		sc.setShowFocusedControl(true);
		return container;
	}

	private void createCommonConfiguration(Composite parent, CommandStack commandStack) {
		// Common group: a two-column grid with the owner-prefix check box in the first cell and a
		// label-plus-combo strip for the delimited identifier in the second.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText(Messages.공통);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			// The check box has no model yet; refresh binds it to the UseOwnerPrefix feature.
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.이름_앞에_스키마_표시);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fUseOwnerPrefixButton	= button;
		}
		final Composite	comboContainer	= new Composite(group, SWT.NONE);
		final GridLayout	comboLayout	= new GridLayout(2, false);
		// Zero spacing and margins let the label and combo fill the second grid cell without extra
		// inset.
		comboLayout.horizontalSpacing	= 0;
		comboLayout.verticalSpacing	= 0;
		comboLayout.marginWidth	= 0;
		comboLayout.marginHeight	= 0;
		comboContainer.setLayout( comboLayout );
		{
			Label	label = new Label(comboContainer, SWT.NONE);
			label.setText( Messages.구분_기호 );
		}
		{
			// Read-only, so the only possible values are the items set here.
			final Combo				combo	= new Combo(comboContainer, SWT.BORDER | SWT.READ_ONLY);
			// Items come from DelimitedIdentifier.VALUES in order, so item i stands for
			// VALUES.get(i); the listener below and refresh both rely on that mapping.
			combo.setItems( getDelimitedIdentifiers() );
			combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			// Writes the chosen literal to the context's current configuration; picking the second
			// item gives index 1 and stores VALUES.get(1), while an index of -1, meaning nothing
			// selected, is skipped by the range check.
			final Procedures.Procedure1<Event>	selectionAction = (Event event) -> {
				if( fDelimitedIdentifierCombo.getSelectionIndex() >= 0 && fDelimitedIdentifierCombo.getSelectionIndex() < fDelimitedIdentifierCombo.getItemCount() ) {
					fContext.getConfiguration().setDelimitedIdentifier(DelimitedIdentifier.VALUES.get(fDelimitedIdentifierCombo.getSelectionIndex()));
				}
			};
			combo.addListener(SWT.Modify, new Listener() {
				public void handleEvent(Event event) {
					selectionAction.apply(event);
				}
			});
			this.fDelimitedIdentifierCombo	= combo;
		}
	}

	private String[] getDelimitedIdentifiers() {
		// Collects the enumeration literals in VALUES order; an empty VALUES gives an empty array
		// and an empty combo.
		List<String>	delimitedIdentifiers = new ArrayList<String>();
		for( DelimitedIdentifier	delimId : DelimitedIdentifier.VALUES ) {
			delimitedIdentifiers.add( delimId.getLiteral() );
		}
		return delimitedIdentifiers.toArray( new String[delimitedIdentifiers.size()]);
	}
	
	private void createDatabaseConfiguration(Composite parent, CommandStack commandStack) {
		// Database group: create and drop check boxes for the database and for database-level
		// objects, written as create/drop pairs that fill the two equal columns row by row.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText(Messages.데이터베이스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.데이터베이스_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateDatabaseButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.데이터베이스_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropDatabaseButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.파티션_펑션_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreatePartitionFunctionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.파티션_펑션_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropPartitionFunctionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.파티션_스키마_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreatePartitionSchemeButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.파티션_스키마_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropPartitionSchemeButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.XML_스키마_콜렉션_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateXmlSchemaCollectionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.XML_스키마_콜렉션_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropXmlSchemaCollectionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.사용자_정의_데이터_형식_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateUserDefinedTypeButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.사용자_정의_데이터_형식_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropUserDefinedTypeButton	= button;
		}
	}

	private void createSchemaConfiguration(Composite parent, CommandStack commandStack) {
		// Sequence group; unlike the other groups its two columns are not forced to equal width
		// and its texts are literals instead of Messages entries.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( "스키마" );
		group.setLayout(new GridLayout(2, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText("시퀀스 생성");
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateSequenceButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText("시퀀스 삭제");
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropSequenceButton	= button;
		}
	}
	private void createrRoutineConfiguration(Composite parent, CommandStack commandStack) {
		// Routine group with create/drop pairs for functions and for procedures.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_6);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_7);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateFunctionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_8);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropFunctionButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_9);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateProcedureButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_10);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropProcedureButton	= button;
		}
	}
	private void createTriggerConfiguration(Composite parent, CommandStack commandStack) {
		// Trigger group; both labels come from MessageFormat with the trigger text as argument {0}
		// of a create or a drop pattern.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText(Messages.ConfigurationControl_TRIGGER);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(MessageFormat.format(Messages.ConfigurationControl_0, Messages.ConfigurationControl_TRIGGER));
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateTriggerButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(MessageFormat.format(Messages.ConfigurationControl_5, Messages.ConfigurationControl_TRIGGER));
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropTriggerButton	= button;
		}
	}
	private void createViewConfiguration(Composite parent, CommandStack commandStack) {
		// View group with one create/drop pair.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( Messages.ConfigurationControl_1 );
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_2);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateViewButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.ConfigurationControl_3);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropViewButton	= button;
		}
	}

	private void createTableConfiguration(Composite parent, CommandStack commandStack) {
		// Table group: the create/drop pair on the first row, the table physical-properties and
		// user-defined-type flags on the second.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( Messages.테이블 );
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.테이블_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateTableButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.테이블_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropTableButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.테이블_옵션_파일_그룹);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fUseTablePhysicalPropertiesButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.사용자_정의_데이터_형식_사용);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fUseUserDefinedTypeButton	= button;
		}
	}

	private void createConstraintConfiguration(Composite parent, CommandStack commandStack) {
		// Constraint group with four add-constraint flags and a physical-properties flag; the
		// primary-key box here is the one that, through the refresher and refresh, forces and
		// locks the primary-key index box in the index group.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( Messages.제약_사항 );
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.기본_키_제약사항_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fAddPrimaryKeyConstraintButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.외래_키_제약사항_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fAddForeignKeyConstraintButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.유니크_제약사항_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fAddUniqueConstraintButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.채크_제약사항_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fAddCheckConstraintButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.인덱스_옵션_파일_그룹);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fUseConstraintPhysicalPropertiesButton	= button;
		}
	}

	private void createIndexConfiguration(Composite parent, CommandStack commandStack) {
		// Index group: create/drop pairs for primary-key, foreign-key, unique and non-unique
		// indexes, then a physical-properties flag; the primary-key create box is enabled or
		// disabled by refresh.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( Messages.인덱스);
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.기본_키_인덱스_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreatePrimaryKeyIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.기본_키_인덱스_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropPrimaryKeyIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.외래_키_인덱스_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateForeignKeyIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.외래_키_인덱스_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropForeignKeyIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.유니크_인덱스_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateUniqueIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.유니크_인덱스_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropUniqueIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.일반_인덱스_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateNonUniqueIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.일반_인덱스_삭제);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fDropNonUniqueIndexButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.CHECK, commandStack);
			button.setEditingSupport( new DefaultEcoreEditingSupport() );
			button.setText(Messages.인덱스_옵션_파일_그룹);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fUseIndexPhysicalPropertiesButton	= button;
		}
	}

	private void createOtherConfigurations(Composite parent, CommandStack commandStack) {
		// Comment group: four radio buttons in one column, one for each way of writing comments.
		final Group	group	= new Group(parent, SWT.NONE);
		group.setText( Messages.기타 );
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		{
			// All four radios are later bound to the same UserDefineProperties feature; only the
			// editing-support instance differs, and that is what tells the four choices apart.
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
			button.setEditingSupport( new CommentEditingSupport() );
			button.setText(Messages.코맨트_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateCommentButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
			button.setEditingSupport( new LogicalNameCommentEditingSupport() );
			button.setText(Messages.논리_이름을_코맨트로_생성);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateLogicalNameButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
			button.setEditingSupport( new AlternativeCommentEditingSupport() );
			button.setText(Messages.코맨트_생성_코맨트가_없을_경우_논리_이름_사용);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateAlternativeCommentButton	= button;
		}
		{
			final EcoreButtonFieldEditor	button = new EcoreButtonFieldEditor(group, SWT.RADIO, commandStack);
			button.setEditingSupport( new NoCommentEditingSupport() );
			button.setText(Messages.코맨트_생성하지_않음);
			button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			this.fCreateNoCommentButton	= button;
		}
	}

	/**
	 * Refreshes the control.
	 */
	public void refresh() {
		// Rebinds every editor to the context's current configuration; it needs fContext set and
		// touches widgets, so it must run on the UI thread, which it does when called from
		// setContext or through asyncExec in the refresher.
		ForwardConfiguration		currentConfiguration	= fContext.getConfiguration();
		// A context without a configuration gets a fresh default one; setting it notifies the
		// refresher, which attaches itself to it and queues one more refresh.
		if( currentConfiguration == null ) {
			fContext.setConfiguration( SQLServerForwardFactory.eINSTANCE.createForwardConfiguration() );
		}
		// Read again so a configuration created just above is the one bound.
		final ForwardConfiguration	configuration	= fContext.getConfiguration();
		{
			// Each setInput binds an editor to the given object and feature; calling refresh again
			// rebinds them all to whatever configuration the context now holds.
			this.fUseOwnerPrefixButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
			// indexOf gives -1 for a value missing from VALUES, and Combo.select ignores
			// out-of-range indices, so the previous selection then stays.
			int		initialIndex = DelimitedIdentifier.VALUES.indexOf( configuration.getDelimitedIdentifier() ); 
			fDelimitedIdentifierCombo.select( initialIndex );
		}
		{
			this.fCreateDatabaseButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateDatabase());
			this.fDropDatabaseButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropDatabase());

			this.fCreatePartitionFunctionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionFunction());
			this.fDropPartitionFunctionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionFunction());
			this.fCreatePartitionSchemeButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionScheme());
			this.fDropPartitionSchemeButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionScheme());
			this.fCreateXmlSchemaCollectionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateXmlSchemaCollection());
			this.fDropXmlSchemaCollectionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropXmlSchemaCollection());
			this.fCreateUserDefinedTypeButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDefinedType());
			this.fDropUserDefinedTypeButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDefinedType());
		}
		{			
			this.fCreateSequenceButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateSequence());
			this.fDropSequenceButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropSequence());
		}
		{			
			this.fCreateViewButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateView());
			this.fDropViewButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropView());
		}
		{			
			this.fCreateFunctionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
			this.fDropFunctionButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
			this.fCreateProcedureButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure());
			this.fDropProcedureButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure());
		}
		{			
			this.fCreateTriggerButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger());
			this.fDropTriggerButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger());
		}
		{			
			this.fCreateTableButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
			this.fDropTableButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
			this.fUseTablePhysicalPropertiesButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
			this.fUseUserDefinedTypeButton.setInput( configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseUserDefinedType() );
		}
		{			
			this.fAddPrimaryKeyConstraintButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
			this.fAddForeignKeyConstraintButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
			this.fAddUniqueConstraintButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
			this.fAddCheckConstraintButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
			this.fUseConstraintPhysicalPropertiesButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());
			
			// Example: with AddPrimaryKeyConstraint true, canCreatePrimaryKeyIndex is false, so
			// the index box is shown checked and disabled; with it false the box shows the bound
			// value and can be edited. The forced selection comes after setInput, so it is the
			// last value written to the widget.
			boolean	canCreatePrimaryKeyIndex = configuration.isAddPrimaryKeyConstraint() == false;
			this.fCreatePrimaryKeyIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryKeyIndex());
			if( canCreatePrimaryKeyIndex == false ) {
				fCreatePrimaryKeyIndexButton.setSelection(true);
			}
			fCreatePrimaryKeyIndexButton.setEnabled(canCreatePrimaryKeyIndex);
		}
		{			
			this.fDropPrimaryKeyIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyIndex());
			this.fCreateForeignKeyIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex());
			this.fDropForeignKeyIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex());
			this.fCreateUniqueIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
			this.fDropUniqueIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
			this.fCreateNonUniqueIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
			this.fDropNonUniqueIndexButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
			this.fUseIndexPhysicalPropertiesButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties());
		}
		{			
			// The four radios share one feature, see the comment group; each editing support reads
			// it for its own choice.
			this.fCreateCommentButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
			this.fCreateLogicalNameButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
			this.fCreateAlternativeCommentButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
			this.fCreateNoCommentButton.setInput(configuration, SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		}
	}

	protected TracableEContentAdapter getRefresher() {
		// The one adapter used by this panel, created on the first call and reused by setContext,
		// the dispose handler and itself.
		if (fRefresher == null) {
			fRefresher = new TracableEContentAdapter(Messages.포워드_엔지니어링_설정_변경) {
				@Override
				public void notifyChanged(final Notification notification) {
					// The base handling runs before any filtering, so it sees every notification.
					super.notifyChanged(notification);
					// Touch notifications report no actual change in value and are ignored.
					if (notification.isTouch()) {
						return;
					}

					// True only when the context's configuration reference itself was replaced by
					// a SET.
					boolean	isChangedContextConfiguration = 
							notification.getNotifier() instanceof ForwardContext && 
							notification.getEventType() == Notification.SET && 
							notification.getFeature() == SQLServerForwardPackage.eINSTANCE.getForwardContext_Configuration();
					if( isChangedContextConfiguration ) {
						// Moves the adapter from the old configuration to the new one; a null new
						// value leaves no configuration attached.
						if( fConfiguration != null && fConfiguration.eAdapters().contains(getRefresher()) ) {
							fConfiguration.eAdapters().remove(getRefresher());
						}
						fConfiguration	= (ForwardConfiguration)notification.getNewValue();
						if (fConfiguration != null) {
							fConfiguration.eAdapters().add(getRefresher());
						}
					}
					// Any notification whose notifier is a configuration counts, whatever the
					// feature.
					boolean	isChangedConfiguration = notification.getNotifier() instanceof ForwardConfiguration;
					// Notifications that are neither a configuration replacement nor a
					// configuration change, such as other context features, end here with no
					// refresh.
					if( Boolean.valueOf(isChangedContextConfiguration) == Boolean.valueOf(false) &&
						Boolean.valueOf(isChangedConfiguration) == Boolean.valueOf(false) ) {
						return;
					}

					if( isChangedConfiguration ) {
						// Keeps the index flag tied to the constraint flag. Example: index false,
						// constraint set true, so false is saved and index becomes true;
						// constraint set false later, so index goes back to false. Each
						// setCreatePrimaryKeyIndex call sends its own notification to this
						// adapter, which again marks touched and queues a refresh.
						boolean	isAddPrimaryKeyConstraintFeature = 
							notification.getEventType() == Notification.SET && 
							notification.getFeature() == SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint();
						if( isAddPrimaryKeyConstraintFeature ) {
							if( notification.getNewBooleanValue() ) {
								fPreviousCreatePrimaryIndex	= fConfiguration.isCreatePrimaryKeyIndex();
								fConfiguration.setCreatePrimaryKeyIndex(true);
							} else {
								fConfiguration.setCreatePrimaryKeyIndex(fPreviousCreatePrimaryIndex);
							}
						}
					}
					// A configuration replacement alone does not set the flag; only changes
					// reported by a configuration do.
					if (isChangedConfiguration) {
						fIsTouchedConfiguration = isChangedConfiguration;
					}
					final Procedures.Procedure0	refreshAction = () -> {
						refresh();
					};
					// Refresh is deferred to the UI thread through asyncExec, so it runs after
					// this notification has been fully handled and also when the change came from
					// another thread; each notification that gets this far queues its own refresh.
					Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								refreshAction.apply();
							}
						});
				}
			};
		}
		return fRefresher;
	}
}
