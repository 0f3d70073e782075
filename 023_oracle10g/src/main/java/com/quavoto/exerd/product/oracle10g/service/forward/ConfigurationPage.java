/*
 * Builds the SWT panel for Oracle10g forward-generation settings: a horizontal sash with a
 * scrollable column of option groups on the left and a read-only SQL previewer on the right.
 * create must run first, because it builds every widget, fills the parallel controls and variables
 * arrays, and creates the viewer that the refresher captures. setConfig then registers the
 * refresher and a model-to-UI listener on the config, binds each check box to a same-named config
 * property through JFace data binding, and wires the four comment radio buttons to the config by
 * hand. The config's property change events drive both the preview refresh and the radio state,
 * and dispose detaches them and frees the font.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.product.oracle10g.forward.IConfigControl;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.beans.typed.PojoProperties;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRulerColumn;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Oracle10g 정변환시 필요한 설정값을 지정할 수 있는 UI를 제공하는
 * 클래스임.
 */
public class ConfigurationPage implements IConfigControl {

	/**
	 * Used twice: as the sequence group's title and as the argument substituted into the create
	 * and drop label patterns, so one message drives all three texts.
	 */
	private static final String SEQUENCE = Messages.ConfigurationPage_0;
	
	/**
	 * Every check box declared from here down to constraintStateButton is listed in controls by
	 * initialBindingVariables and bound by index to a config property in bindValues.
	 */
	private Button ownerButton, quoteNamesButton;
	private Button createTablespaceButton, dropTablespaceButton;
	private Button createTableButton, dropTableButton, tablePhysicalStorageButton;
	private Button createPrimaryKeyIndexButton, dropPrimaryKeyIndexButton;
	private Button createForeignKeyIndexButton, dropForeignKeyIndexButton;
	private Button createUniqueIndexButton, dropUniqueIndexButton;
	private Button createNonUniqueIndexButton, dropNonUniqueIndexButton;
	private Button indexPhysicalStorageButton;
	private Button createPrimaryKeyConstraintButton,
			dropPrimaryKeyConstraintButton;
	private Button createForeignKeyConstraintButton,
			dropForeignKeyConstraintButton;
	private Button createUniqueConstraintButton, dropUniqueConstraintButton;
	private Button createCheckConstraintButton, dropCheckConstraintButton;
	private Button constraintStateButton;
	/**
	 * The four comment options are radio buttons outside the data binding; UiToModelStrategy maps
	 * a click to the config, and modelToUiStrategy maps config changes back to the radios.
	 */
	private Button commentOnlyButton, logicalNameToCommentButton,
			forceCommentButton, noCommentButton;
	/**
	 * Holds the sash built by create; getControl hands out this same instance.
	 */
	private Control control;
	private Button createSequenceButton;
	private Button dropSequenceButton;
	private ISourceViewer sqlViewer;
	/**
	 * Created in createDDLPreviewer and owned by this page, which is why dispose releases it.
	 */
	private Font font;
	private Button createViewButton;
	private Button dropViewButton;
	private Button createFunctionButton;
	private Button dropFunctionButton;
	private Button createProcedureButton;
	private Button dropProcedureButton;

	/** {@inheritDoc} */
	public Control create(Composite parent) {
		// A SashForm splits the page so the user can drag the divider between the option column
		// and the previewer.
		SashForm sashForm = new SashForm(parent, SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_WIDGET_LIGHT_SHADOW));
		sashForm.setLayout(new GridLayout(2, true));
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		sashForm.setLayoutData(layoutData);

		// The left side is wrapped in a ScrolledComposite because the stacked option groups can be
		// taller or wider than the visible area.
		ScrolledComposite leftContainer = new ScrolledComposite(sashForm,
				SWT.VERTICAL | SWT.HORIZONTAL);
		leftContainer.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_BLUE));
		GridLayout layout = new GridLayout(1, false);
		layoutData = new GridData(GridData.FILL_BOTH);
		leftContainer.setLayout(layout);
		leftContainer.setLayoutData(layoutData);
		// leftComposite
		Composite leftComposite = new Composite(leftContainer, SWT.None);
		leftComposite.setLayout(new GridLayout());
		leftComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite rightComposite = new Composite(sashForm, SWT.None);
		rightComposite.setLayout(new GridLayout());
		rightComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The order of these calls is the top-to-bottom order of the groups on screen; binding
		// order is set separately by the arrays in initialBindingVariables.
		createCommonControl(leftComposite);
		createDatabaseControl(leftComposite);

		createSequenceConfiguration(leftComposite);
		createRoutineConfiguration(leftComposite);
		createTriggerConfiguration(leftComposite);
		createViewConfiguration(leftComposite);

		createTableControl(leftComposite);
		createIndexControl(leftComposite);
		createConstraintControl(leftComposite);
		createCommentControl(leftComposite);

		// Must follow every create* call above: the arrays copy the button references as they are
		// now, so a button not yet created would end up in controls as null.
		initialBindingVariables();

		// sqlViewer has to exist before the first setConfig, because getSqlViewerRefresher passes
		// the viewer to the refresher when it is first built.
		createDDLPreviewer(rightComposite);

		// The expand flags stretch the content when there is spare room, and setMinSize with the
		// content's preferred size makes scroll bars appear once the visible area is smaller than
		// that size.
		leftContainer.setContent(leftComposite);
		leftContainer.setExpandHorizontal(true);
		leftContainer.setExpandVertical(true);
		leftContainer.setMinSize(leftComposite
				.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		// Scrolls a focused check box into view, for example when tabbing down through the groups.
		leftContainer.setShowFocusedControl(true);

		control = sashForm;
		return sashForm;
	}

	/**
	 * createSequenceConfiguration
	 * 
	 * @param parent
	 */
	private Control createSequenceConfiguration(Composite parent) {
		// Two check boxes in the group's two columns form one row, with create on the left and
		// drop on the right.
		Composite group = createGroup(parent, SEQUENCE);
		createSequenceButton = new Button(group, SWT.CHECK);
		createSequenceButton
				.setText(MessageFormat.format(
						Messages.ConfigurationPage_8, SEQUENCE));
		createSequenceButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropSequenceButton = new Button(group, SWT.CHECK);
		dropSequenceButton
				.setText(MessageFormat.format(
						Messages.ConfigurationPage_9, SEQUENCE));
		dropSequenceButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		return group;
	}

	/**
	 * createDDLPreviewer
	 * 
	 * @param parent
	 */
	private void createDDLPreviewer(Composite parent) {

		// The label text is the preview message followed by a colon.
		Label label = new Label(parent, SWT.NONE);
		label.setText(new StringBuilder(String.valueOf(
				Messages.ConfigurationPage_미리_보기))
				.append(":")
				.toString()
		);
		// Zero margins and spacing make the bordered composite fit tightly around the viewer, so
		// its border reads as the viewer's frame.
		Composite composite = new Composite(parent, SWT.BORDER);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		final int VERTICAL_RULER_WIDTH = 12; // initial width
		// 12 pixels is only the ruler's starting width; the line number column added below reports
		// its own width.
		CompositeRuler ruler = new CompositeRuler(VERTICAL_RULER_WIDTH);
		// Index 0 places the line numbers in the first decorator slot of the ruler.
		ruler.addDecorator(0, getLineNumberColumn());
		// READ_ONLY keeps the user from typing into the preview; the viewer starts with an empty
		// Document.
		sqlViewer = new SourceViewer(composite, ruler, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER | SWT.READ_ONLY);
		sqlViewer.configure(new DDLViewerConfiguration());
		sqlViewer.setDocument(new Document());

		sqlViewer
				.getTextWidget().setLayoutData(new GridData(GridData.FILL_BOTH));
		// The fill layout data also goes on the text widget's parent, so the viewer's own
		// composite fills the bordered container and not just the inner text widget.
		sqlViewer.getTextWidget().getParent().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		// SWT fonts hold operating system resources and need an explicit dispose, so the font is
		// kept in a field for dispose to release.
		font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		sqlViewer.getTextWidget().setFont(font);
	}

	/**
	 * return line number vertical ruler
	 * 
	 * @return line number vertical ruler
	 */
	private IVerticalRulerColumn getLineNumberColumn() {

		// Adds 10 pixels to whatever width the base column computes, leaving a gap between the
		// numbers and the text; a computed width of 20 becomes 30.
		LineNumberRulerColumn lineNumberColumn = new LineNumberRulerColumn() {
			@Override
			public int getWidth() {
				return super.getWidth() + 10;
			}
		};
		lineNumberColumn.setForeground(Display.getDefault().getSystemColor(
				SWT.COLOR_DARK_GRAY));
		return lineNumberColumn;
	}

	private Control createCommonControl(Composite parent) {
		// The owner and quote-names check boxes fill the group's two columns side by side in a
		// single row.
		Composite control = createGroup(parent, 
						Messages.ConfigurationPage_공통 );
		ownerButton = new Button(control, SWT.CHECK);
		ownerButton.setText(
				Messages.ConfigurationPage_이름_앞에_스키마_표시 );
		ownerButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		quoteNamesButton = new Button(control, SWT.CHECK);
		quoteNamesButton.setText(
				Messages.ConfigurationPage_이름을_따옴표___로_감싸기 );
	
		quoteNamesButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		return control;
	}

	private Control createDatabaseControl(Composite parent) {
		// Tablespace create and drop sit next to each other in one row of the two-column group.
		Composite control = createGroup(parent, 
					Messages.ConfigurationPage_Database );
		createTablespaceButton = new Button(control, SWT.CHECK);
		createTablespaceButton.setText(
				Messages.ConfigurationPage_테이블_스페이스_생성 );
	
		createTablespaceButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropTablespaceButton = new Button(control, SWT.CHECK);
		dropTablespaceButton.setText(
				Messages.ConfigurationPage_테이블_스페이스_삭제 );
	
		dropTablespaceButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		return control;
	}

	/**
	 * create Function/Procedure configuration
	 * 
	 * @param parent
	 * @return parent composite
	 */
	private Control createRoutineConfiguration(Composite parent) {
		// Four boxes in a two-column grid make two rows: create and drop function, then create and
		// drop procedure. Each label comes from the shared create or drop pattern with the routine
		// type filled in.
		Composite group = createGroup(parent, 
						Messages.ConfigurationPage_FUNC_PROC );
		
		createFunctionButton = new Button(group, SWT.CHECK);
		createFunctionButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_CREATE_TYPE, 
				Messages.ConfigurationPage_FUNCTION));
		createFunctionButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropFunctionButton = new Button(group, SWT.CHECK);
		dropFunctionButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_DROP_TYPE, 
				Messages.ConfigurationPage_FUNCTION));
		dropFunctionButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		
		createProcedureButton = new Button(group, SWT.CHECK);
		createProcedureButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_CREATE_TYPE, 
				Messages.ConfigurationPage_PROCEDURE));
		createProcedureButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropProcedureButton = new Button(group, SWT.CHECK);
		dropProcedureButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_DROP_TYPE, 
				Messages.ConfigurationPage_PROCEDURE));
		dropProcedureButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		
		return group;
	}

	/**
	 * create view configuration
	 * 
	 * @param parent
	 * @return parent control
	 */
	private Control createViewConfiguration(Composite parent) {
		// Unlike the other object groups, the view group uses fixed label messages rather than the
		// formatted create and drop patterns.
		Composite group = createGroup(parent,  Messages.ConfigurationPage_5 );
		
		createViewButton = new Button(group, SWT.CHECK);
		createViewButton.setText(Messages.ConfigurationPage_6 );
		createViewButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		dropViewButton = new Button(group, SWT.CHECK);
		dropViewButton.setText(Messages.ConfigurationPage_7);
		dropViewButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		
		return group;
	}

	/**
	 * 트리거 생성 및 삭제
	 * 
	 * @param parent
	 * @return  composite
	 */
	private Control createTriggerConfiguration(Composite parent) {
		// The trigger buttons are stored in fields declared further down the class; like the
		// others, they must be assigned before initialBindingVariables reads them.
		Composite group = createGroup(parent,  Messages.ConfigurationPage_TRIGGER );
		
		createTriggerButton = new Button(group, SWT.CHECK);
		createTriggerButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_CREATE_TYPE,
				Messages.ConfigurationPage_TRIGGER));
		createTriggerButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropTriggerButton = new Button(group, SWT.CHECK);
		dropTriggerButton.setText(MessageFormat.format(
				Messages.ConfigurationPage_DROP_TYPE,
				Messages.ConfigurationPage_TRIGGER));
		dropTriggerButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		
		return group;
	}

	/**
	 * 테이블 configuration
	 * 
	 * @param parent
	 */
	private Control createTableControl(Composite parent) {
		// Create and drop take the first row, and the storage option spans the whole second row.
		Composite control = createGroup(parent,
						Messages.ConfigurationPage_테이블);
	
		createTableButton = new Button(control, SWT.CHECK);
		createTableButton.setText(Messages.ConfigurationPage_테이블_생성 );
		createTableButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropTableButton = new Button(control, SWT.CHECK);
		dropTableButton.setText(Messages.ConfigurationPage_테이블_삭제 );
		dropTableButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		tablePhysicalStorageButton = new Button(control, SWT.CHECK);
		tablePhysicalStorageButton
				.setText(Messages.ConfigurationPage_물리적_특성들__Storage_및_추가_속성_
						);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Spanning both columns puts the storage box on its own row instead of next to another
		// box.
		layoutData.horizontalSpan = 2;
		tablePhysicalStorageButton.setLayoutData(layoutData);
		// The storage option is tied to table creation, so toggling create table enables or
		// disables it. Disabling does not clear its checked state or its binding.
		createTableButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				tablePhysicalStorageButton.setEnabled(createTableButton
						.getSelection());
			}

			// A default selection is handled the same way, so every kind of selection event keeps
			// the storage box in step.
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		return control;
	}

	/**
	 * 인덱스 Configuration
	 * 
	 * @param parent
	 */
	private Control createIndexControl(Composite parent) {
		// The eight create and drop index boxes form four rows of pairs, and the storage box spans
		// the last row.
		Group control = createGroup(parent,  Messages.ConfigurationPage_인덱스 );
		createPrimaryKeyIndexButton = new Button(control, SWT.CHECK);
		createPrimaryKeyIndexButton.setText(
				 Messages.ConfigurationPage_PK_Index_생성 );
		createPrimaryKeyIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropPrimaryKeyIndexButton = new Button(control, SWT.CHECK);
		dropPrimaryKeyIndexButton.setText(
				Messages.ConfigurationPage_PK_Index_삭제 );
		dropPrimaryKeyIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		createForeignKeyIndexButton = new Button(control, SWT.CHECK);
		createForeignKeyIndexButton.setText(
				Messages.ConfigurationPage_FK_Index_생성 );
		createForeignKeyIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropForeignKeyIndexButton = new Button(control, SWT.CHECK);
		dropForeignKeyIndexButton.setText(
				Messages.ConfigurationPage_FK_Index_삭제 );
		dropForeignKeyIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		createUniqueIndexButton = new Button(control, SWT.CHECK);
		createUniqueIndexButton.setText(
				Messages.ConfigurationPage_Unique_Index_생성 );
		createUniqueIndexButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		dropUniqueIndexButton = new Button(control, SWT.CHECK);
		dropUniqueIndexButton.setText(
				Messages.ConfigurationPage_Unique_Index_삭제 );
		dropUniqueIndexButton
				.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNonUniqueIndexButton = new Button(control, SWT.CHECK);
		createNonUniqueIndexButton
				.setText(Messages.ConfigurationPage_Non_Unique_Index_생성 );
		createNonUniqueIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropNonUniqueIndexButton = new Button(control, SWT.CHECK);
		dropNonUniqueIndexButton
				.setText(Messages.ConfigurationPage_Non_Unique_Index_삭제 );
		dropNonUniqueIndexButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		indexPhysicalStorageButton = new Button(control, SWT.CHECK);
		indexPhysicalStorageButton
				.setText(Messages.ConfigurationPage_물리적_특성들__Storage_및_추가_속성_
						);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		indexPhysicalStorageButton.setLayoutData(layoutData);
		// One listener is shared by the four create-index boxes. The storage box is enabled while
		// at least one of them is checked: with only the unique index box checked it stays
		// enabled, and unchecking the last checked box disables it. The drop boxes play no part.
		SelectionListener listener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				boolean isEnabled = false;
				isEnabled |= createPrimaryKeyIndexButton.getSelection();
				isEnabled |= createForeignKeyIndexButton.getSelection();
				isEnabled |= createUniqueIndexButton.getSelection();
				isEnabled |= createNonUniqueIndexButton.getSelection();
				indexPhysicalStorageButton.setEnabled(isEnabled);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		};
		createPrimaryKeyIndexButton.addSelectionListener(listener);
		createForeignKeyIndexButton.addSelectionListener(listener);
		createUniqueIndexButton.addSelectionListener(listener);
		createNonUniqueIndexButton.addSelectionListener(listener);
		return control;
	}

	/**
	 * 제약사항(Constraint)Control
	 * 
	 * @param parent
	 */
	private Control createConstraintControl(Composite parent) {
		// The layout follows the index group, with one create and drop pair per row.
		// constraintState has no span, so it sits alone in the first column of a fifth row.
		Group control = createGroup(parent, 
						Messages.ConfigurationPage_제약_사항 );
		
		createPrimaryKeyConstraintButton = new Button(control, SWT.CHECK);
		createPrimaryKeyConstraintButton.setText(
				Messages.ConfigurationPage_Primary_Key_Constraint_생성 );
		createPrimaryKeyConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropPrimaryKeyConstraintButton = new Button(control, SWT.CHECK);
		dropPrimaryKeyConstraintButton
				.setText(Messages.ConfigurationPage_1);
		dropPrimaryKeyConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		createUniqueConstraintButton = new Button(control, SWT.CHECK);
		createUniqueConstraintButton.setText(
				Messages.ConfigurationPage_Unique_Constraint_생성 );
		createUniqueConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropUniqueConstraintButton = new Button(control, SWT.CHECK);
		dropUniqueConstraintButton.setText(
				Messages.ConfigurationPage_2 );
		
		dropUniqueConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		createForeignKeyConstraintButton = new Button(control, SWT.CHECK);
		createForeignKeyConstraintButton
				.setText(Messages.ConfigurationPage_Foreign_Key_Constraint_생성 );
		createForeignKeyConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropForeignKeyConstraintButton = new Button(control, SWT.CHECK);
		dropForeignKeyConstraintButton.setText( Messages.ConfigurationPage_3);
		dropForeignKeyConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		createCheckConstraintButton = new Button(control, SWT.CHECK);
		createCheckConstraintButton.setText(
				Messages.ConfigurationPage_Check_Constraint_생성 );
		createCheckConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		dropCheckConstraintButton = new Button(control, SWT.CHECK);
		dropCheckConstraintButton.setText( Messages.ConfigurationPage_4);
		dropCheckConstraintButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		constraintStateButton = new Button(control, SWT.CHECK);
		constraintStateButton
				.setText(Messages.ConfigurationPage_제약_사항_상태_옵션);
		constraintStateButton.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		// constraintState is enabled while any of the four create-constraint boxes is checked; the
		// drop boxes don't affect it.
		SelectionListener listener = new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				boolean isEnabled = false;
				isEnabled |= createPrimaryKeyConstraintButton.getSelection();
				isEnabled |= createUniqueConstraintButton.getSelection();
				isEnabled |= createForeignKeyConstraintButton.getSelection();
				isEnabled |= createCheckConstraintButton.getSelection();
				constraintStateButton.setEnabled(isEnabled);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		};
		createPrimaryKeyConstraintButton.addSelectionListener(listener);
		createUniqueConstraintButton.addSelectionListener(listener);
		createForeignKeyConstraintButton.addSelectionListener(listener);
		createCheckConstraintButton.addSelectionListener(listener);
		return control;
	}

	/**
	 * 코멘트 Configuration
	 * 
	 * @param parent
	 */
	private Control createCommentControl(Composite parent) {
		// The two-column layout from createGroup is replaced with one column, so the four radios
		// stack vertically.
		Group control = createGroup(parent, 
					Messages.ConfigurationPage_코맨트);
		control.setLayout(new GridLayout());
		
		commentOnlyButton = new Button(control, SWT.RADIO);
		commentOnlyButton.setText(
				Messages.ConfigurationPage_코맨트_생성 );
	
		logicalNameToCommentButton = new Button(control, SWT.RADIO);
		logicalNameToCommentButton.setText(
				Messages.ConfigurationPage_논리_이름을_코맨트로_생성 );
		forceCommentButton = new Button(control, SWT.RADIO);
		forceCommentButton.setText(
				Messages.ConfigurationPage_코맨트_생성__코맨트가_없을_경우_논리_이름_사용_ );
		noCommentButton = new Button(control, SWT.RADIO);
		noCommentButton.setText(
				Messages.ConfigurationPage_코맨트_생성하지_않음 );
		
		// The initial radio state is read from the config at build time. With no config yet,
		// noCommentButton is selected and the rest are cleared. A comment value matching none of
		// the four constants leaves every radio unselected.
		Oracle10gForwardConfig cfg = (Oracle10gForwardConfig) config;
		noCommentButton.setSelection(cfg == null || cfg.getComment() == Oracle10gForwardConfig.NONE);
		logicalNameToCommentButton.setSelection(cfg != null
				&& cfg.getComment() == Oracle10gForwardConfig.LOGICAL_NAME_TO_COMMENT);
		commentOnlyButton.setSelection(cfg != null && cfg.getComment() == Oracle10gForwardConfig.COMMENT_ONLY);
		forceCommentButton.setSelection(cfg != null && cfg.getComment() == Oracle10gForwardConfig.FORCE_COMMENT);
		
		return control;
	}

	/**
	 * Holds the bindings made by the latest bindValues, so the next bindValues or dispose can undo
	 * them.
	 */
	private final List<Binding> bindingList = new ArrayList<Binding>();
	/**
	 * One context is reused across config changes; bindings are added to it and taken out again,
	 * and the context itself is never disposed here.
	 */
	private final DataBindingContext bindingContext = new DataBindingContext();
	/**
	 * controls and variables are parallel arrays: controls[i] is bound to the config property
	 * named variables[i], so both must keep the same length and order.
	 */
	private Control[] controls;
	private String[] variables;
	/**
	 * These listeners are created lazily, and each getter returns the same instance every time,
	 * which lets a later remove call find the listener that was added.
	 */
	private PropertyChangeListener modelToUiStrategy;
	private UiToModelStrategy noCommentStrategy;
	private UiToModelStrategy commentOnlyStrategy;
	private UiToModelStrategy forceCommentStrategy;
	private UiToModelStrategy logicalNameToCommentStrategy;
	/**
	 * The current model; it stays null until setConfig runs.
	 */
	private IForwardConfig config;
	private SqlViewerRefresher sqlViewerRefresher;
	private Button dropTriggerButton;
	private Button createTriggerButton;

	/**
	 * Model::Button 간의 Binding을 위한 Variables 초기화...
	 */
	private void initialBindingVariables() {
		// 35 buttons listed in the same order as the 35 property names below. For example, index 6
		// pairs tablePhysicalStorageButton with "tablePhysicalStorage". The constraint entries run
		// create PK, drop PK, create FK, drop FK, which differs from the on-screen order, and the
		// names follow the same sequence.
		controls = new Control[] { 
				ownerButton, quoteNamesButton, createTablespaceButton,
				dropTablespaceButton, createTableButton, dropTableButton,
				tablePhysicalStorageButton, createPrimaryKeyIndexButton,
				dropPrimaryKeyIndexButton, createForeignKeyIndexButton,
				dropForeignKeyIndexButton, createUniqueIndexButton,
				dropUniqueIndexButton, createNonUniqueIndexButton,
				dropNonUniqueIndexButton, indexPhysicalStorageButton,
				createPrimaryKeyConstraintButton,
				dropPrimaryKeyConstraintButton,
				createForeignKeyConstraintButton,
				dropForeignKeyConstraintButton, createUniqueConstraintButton,
				dropUniqueConstraintButton, createCheckConstraintButton,
				dropCheckConstraintButton, constraintStateButton,
				createViewButton, dropViewButton,
				createTriggerButton, dropTriggerButton,
				createFunctionButton, dropFunctionButton,
				createProcedureButton, dropProcedureButton,
				createSequenceButton, dropSequenceButton,
		 };
		// These names are resolved as bean properties of the config object by PojoProperties. The
		// constraint creation properties use an add prefix where the matching buttons use create.
		variables = new String[] { 
				"owner", "quoteName", "createTablespace", "dropTablespace", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"createTable", "dropTable", "tablePhysicalStorage", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"createPrimaryKeyIndex", "dropPrimaryKeyIndex", "createForeignKeyIndex", "dropForeignKeyIndex", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"createUniqueIndex", "dropUniqueIndex", "createNonUniqueIndex", "dropNonUniqueIndex", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"indexPhysicalStorage", //$NON-NLS-1$
				"addPrimaryKeyConstraint", "dropPrimaryKeyConstraint", "addForeignKeyConstraint", "dropForeignKeyConstraint", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"addUniqueConstraint", "dropUniqueConstraint", "addCheckConstraint", "dropCheckConstraint", "constraintState", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				"createView", "dropView", //$NON-NLS-1$ //$NON-NLS-2$
				"createTrigger", "dropTrigger", //$NON-NLS-1$ //$NON-NLS-2$
				"createFunction", "dropFunction", //$NON-NLS-1$ //$NON-NLS-2$
				"createProcedure", "dropProcedure", //$NON-NLS-1$ //$NON-NLS-2$
				"createSequence", "dropSequence", }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Model::Button 간의 Binding
	 * 
	 * @param input
	 */
	@SuppressWarnings("unchecked")
	private void bindValues(Object input) {
		// Earlier bindings are disposed first, so the previous config's properties stop syncing
		// with the buttons.
		for (Binding binding : bindingList) {
			binding.dispose();
		}
		bindingList.clear();

		// remove UiToModelStrategy
		if (noCommentStrategy != null) {
			// The null checks skip removal on the first call, when no strategy exists yet.
			// Otherwise the getter returns the instance added last time, so removing it before
			// re-adding leaves each radio with exactly one strategy.
			noCommentButton.removeSelectionListener(getNoCommentStrategy());
		}
		if (commentOnlyStrategy != null) {
			commentOnlyButton.removeSelectionListener(getCommentOnlyStrategy());
		}
		if (forceCommentStrategy != null) {
			forceCommentButton
					.removeSelectionListener(getForceCommentStrategy());
		}
		if (logicalNameToCommentStrategy != null) {
			logicalNameToCommentButton
					.removeSelectionListener(getLogicalNameToCommentStrategy());
		}
		// For each index, the widget's selection and the named property of input are observed and
		// linked. The null arguments make the context use its default update strategies in both
		// directions.
		for (int index = 0; index < controls.length; index++) {
			IObservableValue widgetValue = WidgetProperties.widgetSelection()
					.observe(controls[index]);
			IObservableValue modelValue = PojoProperties.value(variables[index])
					.observe(input);
			// Creating a binding with default strategies copies the model value into the widget,
			// so every check box takes its state from the new config here.
			Binding binding = bindingContext.bindValue(widgetValue, modelValue,
					null, null);
			bindingList.add(binding);
		}

		// attach UiToModelStrategy

		noCommentButton.addSelectionListener(getNoCommentStrategy());
		// Each radio gets its own strategy instance carrying the comment value it writes.
		commentOnlyButton.addSelectionListener(getCommentOnlyStrategy());
		forceCommentButton.addSelectionListener(getForceCommentStrategy());
		logicalNameToCommentButton
				.addSelectionListener(getLogicalNameToCommentStrategy());

		// The radios are not among the bound controls, so their state is set from the config
		// explicitly, as in createCommentControl.
		Oracle10gForwardConfig cfg = (Oracle10gForwardConfig) config;
		noCommentButton.setSelection(cfg == null || cfg.getComment() == Oracle10gForwardConfig.NONE);
		logicalNameToCommentButton.setSelection(cfg != null
				&& cfg.getComment() == Oracle10gForwardConfig.LOGICAL_NAME_TO_COMMENT);
		commentOnlyButton.setSelection(cfg != null && cfg.getComment() == Oracle10gForwardConfig.COMMENT_ONLY);
		forceCommentButton.setSelection(cfg != null && cfg.getComment() == Oracle10gForwardConfig.FORCE_COMMENT);

		// Selection set through data binding fires no SWT selection event, so the enable listeners
		// from createTableControl, createIndexControl and createConstraintControl have not run.
		// Their enable rules are recomputed here from the newly bound values.
		tablePhysicalStorageButton.setEnabled(createTableButton.getSelection());
		boolean isEnabled = false;
		isEnabled |= createPrimaryKeyIndexButton.getSelection();
		isEnabled |= createForeignKeyIndexButton.getSelection();
		isEnabled |= createUniqueIndexButton.getSelection();
		isEnabled |= createNonUniqueIndexButton.getSelection();
		indexPhysicalStorageButton.setEnabled(isEnabled);
		isEnabled = false;
		isEnabled |= createPrimaryKeyConstraintButton.getSelection();
		isEnabled |= createUniqueConstraintButton.getSelection();
		isEnabled |= createForeignKeyConstraintButton.getSelection();
		isEnabled |= createCheckConstraintButton.getSelection();
		constraintStateButton.setEnabled(isEnabled);
	}

	/**
	 * 모델 to 뷰 의 Strategy 제공
	 * 
	 * @return 모델 to 뷰 의 Strategy
	 */
	public PropertyChangeListener getModelToUiStrategy() {
		// Built once and registered on each config by setConfig. It reacts only to the comment
		// property, so changes to other properties leave the radios alone.
		if (modelToUiStrategy == null) {
			modelToUiStrategy = new PropertyChangeListener() {

				public void propertyChange(PropertyChangeEvent evt) {
					if ("comment".equals(evt.getPropertyName())) { //$NON-NLS-1$
						Oracle10gForwardConfig cfg = (Oracle10gForwardConfig) config;
						// The value is read from the config field rather than the event, so it
						// reflects the current config when the event is delivered.
						noCommentButton.setSelection(cfg == null
								|| cfg.getComment() == Oracle10gForwardConfig.NONE);
						logicalNameToCommentButton.setSelection(cfg != null
								&& cfg.getComment() == Oracle10gForwardConfig.LOGICAL_NAME_TO_COMMENT);
						commentOnlyButton.setSelection(cfg != null
								&& cfg.getComment() == Oracle10gForwardConfig.COMMENT_ONLY);
						forceCommentButton.setSelection(cfg != null
								&& cfg.getComment() == Oracle10gForwardConfig.FORCE_COMMENT);
					}
				}

			};
		}
		return modelToUiStrategy;
	}

	/**
	 * noCommentButton's SelectionListener Strategy
	 * 
	 * @return UiToModelStrategy
	 */
	public UiToModelStrategy getNoCommentStrategy() {
		// 0 is the value this strategy passes to setComment when noCommentButton becomes selected.
		if (noCommentStrategy == null) {
			noCommentStrategy = new UiToModelStrategy(0);
		}
		return noCommentStrategy;
	}

	/**
	 * forceCommentButton's SelectionListener Strategy
	 * 
	 * @return UiToModelStrategy
	 */
	public UiToModelStrategy getForceCommentStrategy() {
		if (forceCommentStrategy == null) {
			// 3 is the value passed to setComment when forceCommentButton becomes selected.
			forceCommentStrategy = new UiToModelStrategy(3);
		}
		return forceCommentStrategy;
	}

	/**
	 * commentOnlyButton's SelectionListener Strategy
	 * 
	 * @return UiToModelStrategy
	 */
	public UiToModelStrategy getCommentOnlyStrategy() {
		if (commentOnlyStrategy == null) {
			// 2 is the value passed to setComment when commentOnlyButton becomes selected.
			commentOnlyStrategy = new UiToModelStrategy(2);
		}
		return commentOnlyStrategy;
	}

	/**
	 * logicalNameToCommentButton's SelectionListener Strategy
	 * 
	 * @return UiToModelStrategy
	 */
	public UiToModelStrategy getLogicalNameToCommentStrategy() {
		if (logicalNameToCommentStrategy == null) {
			// 1 is the value passed to setComment when logicalNameToCommentButton becomes
			// selected.
			logicalNameToCommentStrategy = new UiToModelStrategy(1);
		}
		return logicalNameToCommentStrategy;
	}

	/**
	 * 뷰 to 모델 Strategy구현
	 */
	class UiToModelStrategy implements SelectionListener {

		/**
		 * Fixed per instance; there is one instance per radio button.
		 */
		private final int commentOption;

		/**
		 * Creates UiToModelStrategy
		 * 
		 * @param commentOption
		 */
		public UiToModelStrategy(int commentOption) {
			this.commentOption = commentOption;
		}

		public void widgetSelected(SelectionEvent e) {
			// SWT sends a selection event to the radio being unchecked as well as to the one being
			// checked. Only the newly selected radio passes the test below, so each click writes a
			// single value.
			Button button = (Button) e.getSource();
			if (button.getSelection()) {
				// The config is read at event time. These listeners are attached only in
				// bindValues, which setConfig calls after assigning config.
				Oracle10gForwardConfig cfg = (Oracle10gForwardConfig) config;
				cfg.setComment(commentOption);
			}
		}

		/**
		 * A default selection writes the same value as a plain selection.
		 */
		public void widgetDefaultSelected(SelectionEvent e) {
			widgetSelected(e);
		}

	}

	/** {@inheritDoc} */
	public void dispose() {
		// Taking the bindings out of the context stops any further syncing between the buttons and
		// the config.
		for (Binding binding : bindingList) {
			bindingContext.removeBinding(binding);
		}
		// Detaching both listeners means later config changes no longer touch this page's radios
		// or its viewer.
		if (config != null) {
			((Oracle10gForwardConfig) config).removePropertyChangeListener(getSqlViewerRefresher());
			((Oracle10gForwardConfig) config).removePropertyChangeListener(getModelToUiStrategy());
		}
		// The font exists only once createDDLPreviewer has run, and the isDisposed check prevents
		// releasing it twice.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
	}

	/** {@inheritDoc} */
	public IForwardConfig getConfig() {
		return config;
	}

	/** {@inheritDoc} */
	public void setConfig(IForwardConfig config) {
		// Passing the same instance again returns early, so listeners are not added twice and
		// bindings are not rebuilt.
		if (config == this.config) {
			return;
		}
		// The old config's listeners are removed first, so it no longer drives this page.
		if (this.config != null) {
			((Oracle10gForwardConfig) this.config).removePropertyChangeListener(getSqlViewerRefresher());
			((Oracle10gForwardConfig) this.config).removePropertyChangeListener(getModelToUiStrategy());
		}
		this.config = config;
		// The refresher is pointed at the new config before being registered on it.
		getSqlViewerRefresher().setConfig(this.config);
		((Oracle10gForwardConfig) this.config)
				.addPropertyChangeListener(getSqlViewerRefresher());
		((Oracle10gForwardConfig) this.config)
				.addPropertyChangeListener(getModelToUiStrategy());
		// Rebinding copies the new config's values into every check box and sets the radios.
		bindValues(config);
		// The refresher is called once directly with no event, so it runs for the new config
		// without waiting for a property change.
		getSqlViewerRefresher().propertyChange(null);
	}

	/**
	 * @return  SQL Viewer의 Refresher 제공
	 */
	private SqlViewerRefresher getSqlViewerRefresher() {
		// Built on first use with the viewer and config current at that moment; later configs
		// reach it through its setConfig.
		if (sqlViewerRefresher == null) {
			sqlViewerRefresher = new SqlViewerRefresher(sqlViewer, config);
		}
		return sqlViewerRefresher;
	}

	private Group createGroup(Composite parent, String groupName) {
		Group group = new Group(parent, SWT.NONE);
		// Two equal columns let create and drop boxes pair up row by row; for example, four boxes
		// fill two rows.
		group.setLayout(new GridLayout(2, true));
		group.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));
		group.setText(groupName);
		return group;
	}

	/** {@inheritDoc} */
	public Control getControl() {
		// Returns null until create has run.
		return control;
	}

}
