/*
 * Shows the Tibero DDL generated for one table and lets the user change the generation options
 * that shape that DDL. create builds a ForwardContext from the stored table-feature preferences
 * before handing over to the superclass, and createContents then wires the generator, the option
 * tabs and a read-only SQL viewer to that same context. configure schedules the first render and
 * attaches one shared refresher adapter to the table, the context and its configuration. From then
 * on, any change to those objects schedules UpdateJob, which regenerates the whole text on the UI
 * thread. Option widgets change the configuration only through commands on a command stack local
 * to this tab; dispose detaches the adapter, saves the configuration back to preferences and
 * releases the font and toolkit.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.tibero.forward.DDLScanner;
import com.quavoto.exerd.product.tibero.forward.command.AddUserDefinePropertiesCommand;
import com.quavoto.exerd.product.tibero.forward.command.RemoveUserDefinePropertiesCommand;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardPackage;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.tibero.propertypage.prefrence.PropertyPagePreferenceManager;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * EXERD 테이블의 생성 DDL을 보여주는 TabFolder를 가진다.
 */
public class TableDDLPropertyTab extends PropertyTab {

	/**
	 * Runs after the widgets exist. It renders once and then listens for changes, so the viewer
	 * follows both model edits and option changes.
	 */
	@Override
	protected void configure() {
		// The input is cast without a check, so this tab expects a Table as input.
		Table table = (Table) getInput();

		// Goes through the job rather than generating directly, because UpdateJob does the
		// generation and touches SWT widgets on the UI thread.
		update();
		// The same refresher instance is added to all three objects, so dispose can find and
		// remove it by identity with contains and remove.
		table.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}
	
	/**
	 * The context has to exist before any content is built: createContents reads it to bind the
	 * generator, every option button and the viewer's product lookup.
	 */
	@Override
	protected void create(Composite parent) {
		// Must come before super.create; otherwise context would still be null when the tabs call
		// context.getConfiguration().
		configureRequest();
		
		super.create(parent);
	}
	 
	/**
	 * 포워드 엔지니어링 요청 정보를 설정한다.
	 */
	private void configureRequest() {
		// Each call replaces the field with a fresh context whose configuration comes from
		// preferences.
		context = createContext();
		
		// Makes sure the table added below is the only model, so the generated DDL covers just
		// this table.
		context.getModels().clear();
		
		Table table = (Table) getInput();
		// The enclosing Document is stored on the context; createDDLViewer later reads its product
		// id to pick the DDL scanner.
		Document document = table.findContainer(Document.class);
		context.setDocument(document);
		context.getModels().add(table);
		
	}
	
	/**
	 * update method는 직접 호출할 수 없으며 무조건 updateJob 을 사용한다.
	 */
	private void update() {
		// Every refresh request, whether from the refresher, the refresh button or configure,
		// funnels into this single job instance.
		updateJob.schedule();
	}
	
	/**
	 * Regenerates the DDL text. It extends UIJob so that its body runs on the display thread,
	 * where the SWT widgets and the viewer document can be touched.
	 */
	private class UpdateJob extends UIJob {
		public UpdateJob() {
			super("Update DDL");
		}
		
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			// The input is read when the job runs, not when it was scheduled, so the job renders
			// whatever table the tab holds at that moment.
			Table table = (Table) getInput();
			
			boolean available = table != null;
			
			// If the tab was closed between scheduling and running, the text widget is already
			// disposed; returning OK here avoids touching a dead widget.
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null
					&& sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				return Status.OK_STATUS;
			}
			
			if (available) {
				// On the first run the source viewer may not have a document yet, so an empty
				// JFace document is attached before text is set into it.
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					sqlEditor.getSourceViewer().setDocument(new org.eclipse.jface.text.Document());					
				}
				
				//GUI 설정에 따라 기본키 제약사항 삭제하기 유무에 따라 기본키 자동 삭제 설정 변경
				if (context.getConfiguration().isDropPrimaryKeyConstraint()) {
					if (dropPrimaryIndexButton != null && !dropPrimaryIndexButton.isDisposed()) dropPrimaryIndexButton.setEnabled(false);
					if (context.getConfiguration().isDropPrimaryIndex()) {
						context.getConfiguration().setDropPrimaryIndex(false);
					}
				} else {
					if (dropPrimaryIndexButton != null && !dropPrimaryIndexButton.isDisposed()) dropPrimaryIndexButton.setEnabled(true);
				}
				
				//GUI 설정에 따라 대체키 제약사항 삭제하기 유무에 따라 제약사항 자동 삭제 설정 변경
				if (context.getConfiguration().isDropUniqueConstraint()) {
					if (dropLinkedUniqueIndexButton != null && !dropLinkedUniqueIndexButton.isDisposed()) dropLinkedUniqueIndexButton.setEnabled(false);
					if (context.getConfiguration().isDropLinkedUniqueIndex()) {
						context.getConfiguration().setDropLinkedUniqueIndex(false);
					}
				} else {
					if (dropLinkedUniqueIndexButton != null && !dropLinkedUniqueIndexButton.isDisposed()) dropLinkedUniqueIndexButton.setEnabled(true);
				}
				
				// The generator reads the context bound in createDDLGenerator, and its output
				// replaces the entire viewer text each time.
				sqlEditor.getSourceViewer().getDocument().set(generator.generate());				
			} else {
				// With no table the viewer is emptied instead of keeping stale DDL.
				sqlEditor.getSourceViewer().getDocument().set("");				
			}
			
			// In development mode, each regeneration also reapplies the font chosen in the
			// developer combos.
			if (Platform.inDevelopmentMode()) {
				updateFont();
			}
			
			return Status.OK_STATUS;
		}
	}
	
	/**
	 * One job instance for the lifetime of the tab, shared by every update call.
	 */
	private UpdateJob updateJob = new UpdateJob();
	/**
	 * Created lazily by getRefresher and kept so the identical adapter can be removed in dispose.
	 */
	private TracableEContentAdapter refresher;
	/**
	 * 생성 관련 설정을 위한 탭 컨테이너
	 */
	private Section tabFolderContainer;
	/*
	 * 생성 관련 설정을 위한 탭 폴더
	 */
	private CTabFolder tabFolder;
	/**
	 * Owns the section it creates and is disposed in dispose.
	 */
	private FormToolkit toolkit;
	/**
	 * The read-only viewer that UpdateJob fills with generated DDL and setFont restyles.
	 */
	private SQLTextEditor sqlEditor;
	/**
	 * 생성할 DDL 정보를 캡슐화한 Context 객체
	 */
	private ForwardContext context;
	// 소유자 prefix 버튼
	private EcoreButtonFieldEditor useOwnerPrefixButton;	
	// 따옴표 구분자 사용 안함
	private EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	// 따옴표 구분자 사용
	private EcoreButtonFieldEditor useDoubleQuotationDelimitedIdentifierButton;	
	// 테이블 생성/제거
	private EcoreButtonFieldEditor createTableButton;
	/**
	 * Paired with createTableButton; both edit boolean features of the configuration through
	 * DDLRequestEditingSupport.
	 */
	private EcoreButtonFieldEditor dropTableButton;
	// 사용자 정의 타입 사용/풀어서
	private EcoreButtonFieldEditor useUserDefinedTypeButton;
	// 기본키 제약사항 auto  생성/제거
	private EcoreButtonFieldEditor addPrimaryKeyConstraintButton;
	/**
	 * Turning this on makes UpdateJob disable dropPrimaryIndexButton and clear its flag.
	 */
	private EcoreButtonFieldEditor dropPrimaryKeyConstraintButton;	
	// 기본키 인덱스 자동 생성/제거
	private EcoreButtonFieldEditor createPrimaryIndexButton;
	/**
	 * UpdateJob enables or disables this button according to the drop-primary-key-constraint flag.
	 */
	private EcoreButtonFieldEditor dropPrimaryIndexButton;	

	// 대체키 제약사항 생성/제거
	private EcoreButtonFieldEditor addUniqueConstraintButton;
	/**
	 * Turning this on makes UpdateJob disable dropLinkedUniqueIndexButton and clear its flag.
	 */
	private EcoreButtonFieldEditor dropUniqueConstraintButton;	
	// 대체키에 대한 연관 unique 인덱스 자동 생성/제거
	private EcoreButtonFieldEditor createLinkedUniqueIndexButton;
	/**
	 * UpdateJob enables or disables this button according to the drop-unique-constraint flag.
	 */
	private EcoreButtonFieldEditor dropLinkedUniqueIndexButton;	
	
	// 외래키 제약사항 생성/제거
	private EcoreButtonFieldEditor addForeignKeyConstraintButton;
	/**
	 * Like the other option buttons, it writes its feature through a SetRequestCommand on the
	 * local command stack.
	 */
	private EcoreButtonFieldEditor dropForeignKeyConstraintButton;
	// 외래키에 대한 연관 인덱스 자동 생성/제거
	private EcoreButtonFieldEditor createForeignKeyIndexButton;
	/**
	 * Index drop for foreign keys; nothing else in this class couples it to the constraint drop
	 * flag.
	 */
	private EcoreButtonFieldEditor dropForeignKeyIndexButton;	
	
	// 체크 제약사항 생성/제거
	private EcoreButtonFieldEditor addCheckConstraintButton;
	/**
	 * Create and drop of check constraints sit in a single-column tab, so they appear stacked.
	 */
	private EcoreButtonFieldEditor dropCheckConstraintButton;
	
	// 일반 unique 인덱스 및 비유니크 인덱스 생성/제거
	private EcoreButtonFieldEditor createUniqueIndexButton;
	private EcoreButtonFieldEditor createNonUniqueIndexButton;
	private EcoreButtonFieldEditor dropUniqueIndexButton;
	/**
	 * The four index buttons share a two-column grid: the create pair fills the first row and the
	 * drop pair the second.
	 */
	private EcoreButtonFieldEditor dropNonUniqueIndexButton;
	
	// 이하 물리 속성 여부
	private EcoreButtonFieldEditor useTablePhysicalPropertiesButton;
	private EcoreButtonFieldEditor useConstraintPhysicalPropertiesButton;	
	/**
	 * The three physical property switches sit on one row of a three-column grid.
	 */
	private EcoreButtonFieldEditor useIndexPhysicalPropertiesButton;	
	
	// 코멘트 처리 관련
	private EcoreButtonFieldEditor createCommentButton;
	private EcoreButtonFieldEditor createLogicalNameButton;
	private EcoreButtonFieldEditor createAlternativeCommentButton;
	/**
	 * The four comment radios all edit the same user-define-properties list, each through its own
	 * editing support.
	 */
	private EcoreButtonFieldEditor createNoCommentButton;
	
	/**
	 * Created once and bound to the context passed to createDDLGenerator; UpdateJob calls generate
	 * on it.
	 */
	private DDLGenerator generator;
	
	// Font Control
	private Combo fontCombo;
	/**
	 * Both combos exist only when the developer tab was built; updateFont returns early without
	 * them.
	 */
	private Combo fontSizeCombo;
	/**
	 * A stack private to this tab, created on the first getCommandStack call; every option change
	 * runs as a command on it.
	 */
	private CommandStack commandStack;
	/**
	 * The font currently applied to the viewer. The tab owns it, so it is disposed when replaced
	 * or when the tab is disposed.
	 */
	private Font font;
	
	private List<String> scalableFontList;
	/**
	 * Font name caches filled on first use by the getters below.
	 */
	private List<String> nonScalableFontList;
	
	/**
	 * Lazily creates one adapter and always returns that same instance, which is what lets dispose
	 * remove it with contains and remove.
	 */
	private TracableEContentAdapter getRefresher() {
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				// Every notification, whatever feature changed, schedules a full regeneration.
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		
		return refresher;
	}
	
	/**
	 * Takes ownership of newFont. Passing the font already held does nothing, which avoids
	 * disposing the font in use.
	 */
	public void setFont(Font newFont) {
		if (font == newFont) return;

		Font oldFont = font;
		
		// The new font is applied before the old one is disposed, so the widget never holds a
		// disposed font.
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		
		font = newFont;
		
		// updateFont builds a new Font on every call; for example, after choosing size 12 the
		// previous size-10 font is released here.
		if (oldFont != null && !oldFont.isDisposed()) {
			oldFont.dispose();
		}		
	}
	
	/**
	 * Builds a font from the developer combos and applies it. A size that cannot be parsed falls
	 * back to 10: "abc" or an empty field gives 10, while " 14 " trims and parses to 14.
	 */
	private void updateFont() {
		// The combos exist only in development mode, and they are disposed once the tab closes.
		if (fontCombo == null || fontCombo.isDisposed()) return;
		if (fontSizeCombo == null || fontSizeCombo.isDisposed()) return;
		
		int fontSize = 10;
		
		try {
			fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
		} catch (Exception e) {
			fontSize = 10;
			e.printStackTrace();
		}
		
		// The font name is trimmed as well, so stray spaces typed into the combo do not reach the
		// Font constructor.
		Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
		
		setFont(font);
	}
	
	
	@Override
	protected void createContents(Composite parent) {
	
	
		// The generator must be bound to the context before the first UpdateJob run calls
		// generate.
		createDDLGenerator(context);		
		
		// The option tabs are built before the viewer, which fixes their order among the parent's
		// children.
		createTabs(parent); // 생성할 구문을 선택하기 위한 Tab Control
		
		createDDLViewer(parent);
		
	}

	/**
	 * Only the first call creates and binds a generator; later calls keep the existing one
	 * together with the context it was bound to.
	 */
	private void createDDLGenerator(ForwardContext context) {
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}	
	
	/**
	 * The configuration comes from the stored preferences, so options chosen in one dialog carry
	 * over to the next; dispose writes them back through saveRequest.
	 */
	private ForwardContext createContext() {
		ForwardContext context = TiberoForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreTableFeatureConfiguration();
		configuration.setName("속성 대화상자 DDL 뷰어");
		context.setConfiguration(configuration);
		
		return context;
	}

	/**
	 * 생성을 위한 설정 탭 생성
	 * @param parent
	 */
	private void createTabs(Composite parent) {
		if (tabFolder == null) {
			toolkit = new FormToolkit(parent.getDisplay());
			
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.EXPANDED);
			tabFolderContainer.setText("생성 옵션 설정(&P)");
			
			GridLayout layout = new GridLayout();
			// Zero margins and spacing let the tab folder fill the section edge to edge.
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData);
			
			tabFolder = createTabFolder(tabFolderContainer);
			// Setting the folder as the section client places it inside the expanded section body.
			tabFolderContainer.setClient(tabFolder);
		}
		
		
		createCommonTab(tabFolder);
		createTableTab(tabFolder);
		createPrimaryKeyTab(tabFolder);
		createAlternateKeyTab(tabFolder);
		createForeignKeyTab(tabFolder);
		createConstraintTab(tabFolder);
		createIndexTab(tabFolder);
		createPhysicalPropertyTab(tabFolder);
		createCommentTab(tabFolder);	
		
		// 개발 모드일 경우 개발자 도구 설정 시작
		
		if (Platform.inDevelopmentMode()) {
			// The font and refresh tools are added only when the platform runs in development
			// mode.
			createDevToolTab(tabFolder);	
		}
		
		// 개발 모드일 경우 개발자 도구 설정 종료

		tabFolder.setSelection(0);
		
	}
		
	/**
	 * Creates a bordered tab folder that fills the width and takes its background from the parent.
	 */
	protected CTabFolder createTabFolder (Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);

		tabFolder.setBackground(parent.getBackground());
		// With vertical set to true, the selected tab fades from white at the top to the yellow
		// colour at 5% of its height, then to orange at 100%; three colours need two percentages.
		tabFolder.setSelectionBackground(new Color[] {Colors.white, Colors.yellowPostIt, ColorConstants.orange}, new int[] {5, 100}, true);
		
		return tabFolder;
	}

	/**
	 * 공통 영역
	 * @param tabFolder
	 */
	private void createCommonTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("공통");		
		
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		commonTabContents.setLayout(layout);
		
		useOwnerPrefixButton = new EcoreButtonFieldEditor(commonTabContents, SWT.CHECK, getCommandStack());
		useOwnerPrefixButton.setEditingSupport(new DDLRequestEditingSupport());
		// Binds the checkbox to the boolean owner-prefix feature; DDLRequestEditingSupport passes
		// the value straight through.
		useOwnerPrefixButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix());
		useOwnerPrefixButton.setText("이름 앞에 소유자 표시");
		
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE);
		// Four columns keep the label and both radios on one line.
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE);
		delimitedIdentifierLabel.setText("구분 기호: ");

		useDoubleQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Maps the enum feature to a radio state: selected exactly when the value is
		// DOUBLE_QUOTATION.
		useDoubleQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				} else {
					return false;
				}
			}
			
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				
				// Only the radio being selected issues a command. Choosing the other radio sends
				// false here, which yields null, so only one SetRequestCommand results.
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				}
				
				return null;
			}
		});
		useDoubleQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useDoubleQuotationDelimitedIdentifierButton.setText("따옴표");
		
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack());
		// Mirror of the quoting radio for DelimitedIdentifier.NONE; both radios edit the same
		// feature.
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			@Override
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				if (configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				} else {
					return false;
				}
			}
			
			@Override
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				
				// For example, clicking this radio sends true, which sets NONE, and the refresher
				// then schedules a regeneration without quoted identifiers.
				if (booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				}
				
				return null;
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText("사용 안함");
		
		tabItem.setControl(commonTabContents);
	}
	
	/**
	 * 테이블 탭
	 * @param tabFolder
	 */
	private void createTableTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("테이블");	
		
		Composite tableTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		// With a single column the horizontal spacing has no effect, and the two checkboxes stack
		// vertically.
		layout.horizontalSpacing = 20;
		tableTabContents.setLayout(layout);
		
		createTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		createTableButton.setEditingSupport(new DDLRequestEditingSupport());
		createTableButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable());
		createTableButton.setText("테이블 생성");		

		dropTableButton = new EcoreButtonFieldEditor(tableTabContents, SWT.CHECK, getCommandStack());
		dropTableButton.setEditingSupport(new DDLRequestEditingSupport());
		dropTableButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropTable());
		dropTableButton.setText("테이블 삭제");		

		tabItem.setControl(tableTabContents);
	}
	
	/**
	 * 기본 키 탭 
	 * @param tabFolder
	 */
	private void createPrimaryKeyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("기본 키");	
		
		Composite primaryKeyTabContents = new Composite(tabFolder, SWT.NONE);
		// In two columns, the four buttons fall into rows in creation order: constraint and index
		// creation on the first row, constraint and index drops on the second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		primaryKeyTabContents.setLayout(layout);
		
		addPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(primaryKeyTabContents, SWT.CHECK, getCommandStack());
		addPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addPrimaryKeyConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint());
		addPrimaryKeyConstraintButton.setText("Primary Key 제약사항 생성");

		createPrimaryIndexButton = new EcoreButtonFieldEditor(primaryKeyTabContents, SWT.CHECK, getCommandStack());
		createPrimaryIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createPrimaryIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryIndex());
		createPrimaryIndexButton.setText("Primary Key 제약사항 인덱스 생성");

		dropPrimaryKeyConstraintButton = new EcoreButtonFieldEditor(primaryKeyTabContents, SWT.CHECK, getCommandStack());
		dropPrimaryKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropPrimaryKeyConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint());
		dropPrimaryKeyConstraintButton.setText("Primary Key 제약사항 삭제");
		
		// UpdateJob disables this checkbox while the primary-key constraint drop is on.
		dropPrimaryIndexButton = new EcoreButtonFieldEditor(primaryKeyTabContents, SWT.CHECK, getCommandStack());
		dropPrimaryIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropPrimaryIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryIndex());
		dropPrimaryIndexButton.setText("Primary Key 제약사항 인덱스 삭제");

		tabItem.setControl(primaryKeyTabContents);
	}

	/**
	 * 대체 키 탭
	 * @param tabFolder
	 */
	private void createAlternateKeyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("대체 키");	
		
		Composite alternateKeyTabContents = new Composite(tabFolder, SWT.NONE);
		// Same two-by-two layout as the primary key tab: creation on the first row, drops on the
		// second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		alternateKeyTabContents.setLayout(layout);
	

		addUniqueConstraintButton = new EcoreButtonFieldEditor(alternateKeyTabContents, SWT.CHECK, getCommandStack());
		addUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addUniqueConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint());
		addUniqueConstraintButton.setText("Unique 제약사항 생성");

		createLinkedUniqueIndexButton = new EcoreButtonFieldEditor(alternateKeyTabContents, SWT.CHECK, getCommandStack());
		createLinkedUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createLinkedUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateLinkedUniqueIndex());
		createLinkedUniqueIndexButton.setText("Unique 제약사항 인덱스 생성");

		dropUniqueConstraintButton = new EcoreButtonFieldEditor(alternateKeyTabContents, SWT.CHECK, getCommandStack());
		dropUniqueConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint());
		dropUniqueConstraintButton.setText("Unique 제약사항 삭제");
		
		// UpdateJob disables this checkbox while the unique constraint drop is on.
		dropLinkedUniqueIndexButton = new EcoreButtonFieldEditor(alternateKeyTabContents, SWT.CHECK, getCommandStack());
		dropLinkedUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropLinkedUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropLinkedUniqueIndex());
		dropLinkedUniqueIndexButton.setText("Unique 제약사항 인덱스 삭제");

		tabItem.setControl(alternateKeyTabContents);
	}

	/**
	 * 외래 키 탭
	 * @param tabFolder
	 */
	private void createForeignKeyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("외래 키");	
		
		Composite foreignKeyTabContents = new Composite(tabFolder, SWT.NONE);
		// Same two-by-two grid: foreign key creation on the first row, drops on the second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		foreignKeyTabContents.setLayout(layout);
	

		addForeignKeyConstraintButton = new EcoreButtonFieldEditor(foreignKeyTabContents, SWT.CHECK, getCommandStack());
		addForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addForeignKeyConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint());
		addForeignKeyConstraintButton.setText("Foreign Key 제약사항 생성");

		createForeignKeyIndexButton = new EcoreButtonFieldEditor(foreignKeyTabContents, SWT.CHECK, getCommandStack());
		createForeignKeyIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createForeignKeyIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex());
		createForeignKeyIndexButton.setText("Foreign Key 제약사항 인덱스 생성");

		dropForeignKeyConstraintButton = new EcoreButtonFieldEditor(foreignKeyTabContents, SWT.CHECK, getCommandStack());
		dropForeignKeyConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropForeignKeyConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint());
		dropForeignKeyConstraintButton.setText("Foreign Key 제약사항 삭제");
		
		dropForeignKeyIndexButton = new EcoreButtonFieldEditor(foreignKeyTabContents, SWT.CHECK, getCommandStack());
		dropForeignKeyIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropForeignKeyIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex());
		dropForeignKeyIndexButton.setText("Foreign Key 제약사항 인덱스 삭제");

		tabItem.setControl(foreignKeyTabContents);
	}
	
	/**
	 * 체크 제약 사항 탭
	 * @param tabFolder
	 */
	private void createConstraintTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("제약 사항");	
		
		Composite constraintTabContents = new Composite(tabFolder, SWT.NONE);
		// A single column, so the create and drop checkboxes stack vertically.
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 20;
		constraintTabContents.setLayout(layout);

		addCheckConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		addCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		addCheckConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint());
		addCheckConstraintButton.setText("Check 제약사항 생성");

		dropCheckConstraintButton = new EcoreButtonFieldEditor(constraintTabContents, SWT.CHECK, getCommandStack());
		dropCheckConstraintButton.setEditingSupport(new DDLRequestEditingSupport());
		dropCheckConstraintButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropCheckConstraint());
		dropCheckConstraintButton.setText("Check 제약사항 삭제");
		
		tabItem.setControl(constraintTabContents);		
	}
	
	/**
	 * 일반 인덱스 탭
	 * @param tabFolder
	 */
	private void createIndexTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("인덱스");	
		
		Composite indexTabContents = new Composite(tabFolder, SWT.NONE);
		// Two columns: unique and non-unique creation on the first row, the matching drops on the
		// second.
		GridLayout layout = new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		indexTabContents.setLayout(layout);
	

		createUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		createUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex());
		createUniqueIndexButton.setText("Unique 인덱스 생성");

		createNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		createNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		createNonUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex());
		createNonUniqueIndexButton.setText("Non-Unique 인덱스 생성");

		dropUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		dropUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex());
		dropUniqueIndexButton.setText("Unique 인덱스 삭제");
		
		dropNonUniqueIndexButton = new EcoreButtonFieldEditor(indexTabContents, SWT.CHECK, getCommandStack());
		dropNonUniqueIndexButton.setEditingSupport(new DDLRequestEditingSupport());
		dropNonUniqueIndexButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex());
		dropNonUniqueIndexButton.setText("Non-Unique 인덱스 삭제");
		
		tabItem.setControl(indexTabContents);
	}	


	/**
	 * 물리 속성 탭 
	 * @param tabFolder
	 */
	private void createPhysicalPropertyTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("물리 속성");	
		
		Composite physicalPropertyTabContents = new Composite(tabFolder, SWT.NONE);
		// Three columns put the table, constraint and index physical property switches side by
		// side.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		physicalPropertyTabContents.setLayout(layout);
		
		useTablePhysicalPropertiesButton = new EcoreButtonFieldEditor(physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useTablePhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useTablePhysicalPropertiesButton.setInput(
				context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties());
		useTablePhysicalPropertiesButton.setText("테이블 물리 속성");

		useConstraintPhysicalPropertiesButton = new EcoreButtonFieldEditor(physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useConstraintPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useConstraintPhysicalPropertiesButton.setInput(
				context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties());
		useConstraintPhysicalPropertiesButton.setText("제약사항 물리 속성");		

		useIndexPhysicalPropertiesButton = new EcoreButtonFieldEditor(physicalPropertyTabContents, SWT.CHECK, getCommandStack());
		useIndexPhysicalPropertiesButton.setEditingSupport(new DDLRequestEditingSupport());
		useIndexPhysicalPropertiesButton.setInput(
				context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties());
		useIndexPhysicalPropertiesButton.setText("인덱스 물리 속성");

		tabItem.setControl(physicalPropertyTabContents);
	}

	/**
	 * Four radios that choose how comments are generated. Each reads and writes the
	 * user-define-properties list of the configuration through its own editing support.
	 */
	private void createCommentTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("코멘트");
		
		Composite commentTabContents = new Composite(tabFolder, SWT.NONE);
		commentTabContents.setLayout(new GridLayout(2, false));
		
		// Uses the field directly; the earlier tabs have already called getCommandStack, so it is
		// set by now.
		createCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createCommentButton.setEditingSupport(new CommentEditingSupport());
		createCommentButton.setText("코멘트 생성");
		createCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// All four radios bind the same feature, and each editing support turns list membership
		// into its own radio state.
		createCommentButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createLogicalNameButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createLogicalNameButton.setEditingSupport(new LogicalNameCommentEditingSupport());
		createLogicalNameButton.setText("논리 이름을 코멘트로 생성");
		
		createLogicalNameButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createLogicalNameButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		
		createAlternativeCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createAlternativeCommentButton.setEditingSupport(new AlternativeCommentEditingSupport());
		createAlternativeCommentButton.setText("코멘트 생성 (코멘트가 없을 경우 논리 이름 사용)");
		
		createAlternativeCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createAlternativeCommentButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		createNoCommentButton = new EcoreButtonFieldEditor(commentTabContents, SWT.RADIO, commandStack);
		createNoCommentButton.setEditingSupport(new NoCommentEditingSupport());
		createNoCommentButton.setText("코멘트 생성하지 않음");
		
		createNoCommentButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		createNoCommentButton.setInput(context.getConfiguration(), TiberoForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties());
		
		tabItem.setControl(commentTabContents);
	}
	
	private void createDDLViewer(Composite parent) {
		// The document's product id selects the product whose scanner colours the DDL text.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// READ_ONLY makes the viewer display-only; its content changes only through UpdateJob.
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// Courier New at size 10 matches the defaults shown in the developer font combos.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL);
		
		setFont(font);
	}
	
	/**
	 * Development-only tools for trying viewer fonts and forcing a regeneration.
	 */
	private void createDevToolTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText("개발 도구 (개발 모드)");
		
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		// Six columns give room for the font label and combo, the size label and combo, and the
		// refresh button on one row.
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText("Font: ");
		
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		// The list mixes scalable and non-scalable font names, separated by header entries.
		fontCombo.setItems(getFontItems());
		fontCombo.setText("Courier New");
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		// Selecting a font, or pressing Enter in the combo through widgetDefaultSelected, rebuilds
		// the viewer font.
		fontCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText("Size: ");
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// A typed size outside this list is also accepted; updateFont parses whatever text the
		// combo holds.
		fontSizeCombo.setItems(new String[] {"6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36"});
		fontSizeCombo.setText("10");
		fontSizeCombo.setVisibleItemCount(20);
		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		Button refreshButton = new Button(devToolContents, SWT.PUSH | SWT.FLAT);
		refreshButton.setText("새로 고침");
		// Forces a regeneration without any model change, through the same job as every other
		// update.
		refreshButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				update();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		tabItem.setControl(devToolContents);
	}	
	
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		
		
	}


	/**
	 * Editing support for plain features: it reads the feature value unchanged and writes it
	 * through a SetRequestCommand.
	 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {

		@Override
		public Command getSetValueCommand(EObject owner,
				EStructuralFeature feature, Object value) {
			
			// Wrapping the change in a command runs it on the local command stack instead of
			// calling eSet directly.
			return new SetRequestCommand(owner, feature, value);
		}

		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			
			return owner.eGet(feature);
		}
	}
	
	/**
	 * Command that sets one feature on the configuration. The eSet notifies the refresher, so each
	 * executed command leads to a regeneration.
	 */
	class SetRequestCommand extends ExerdCommand {
		private final EObject owner;
		private final EStructuralFeature feature;
		private final Object value;
		
		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			
			setLabel("DDL 생성 설정 변경");
		}
		
		@Override
		public void execute() {
			// Execute and redo share one path, so replaying the command applies the same value
			// again.
			redo();
		}
		
		@Override
		public void redo() {
			owner.eSet(feature, value);
		}	
	}
	
	/**
	 * Releases what the tab attached or owns, and persists the chosen options.
	 */
	@Override
	public void dispose() {
		// The instanceof check also covers a null input, so the cast below only runs on a real
		// table.
		if (getInput() instanceof Table) {
			Table table = (Table) getInput();
			
			// Removing only what is present keeps dispose harmless when configure never ran.
			if (table != null && table.eAdapters().contains(getRefresher())) {
				table.eAdapters().remove(getRefresher());
			}
		}
		
		if (context != null) {
			if (context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			
			// The configuration may be absent, so it is checked before its adapter list is read.
			if (context.getConfiguration() != null && context.getConfiguration().eAdapters().contains(getRefresher())) {
				context.getConfiguration().eAdapters().remove(getRefresher());
			}
			
			// Stores the configuration so createContext restores these options for the next tab.
			saveRequest();
		}
		
		// The font this tab created or received through setFont is released here.
		if (font != null && !font.isDisposed()) {
			font.dispose();
		}
		
		if (toolkit != null) {
			toolkit.dispose();
			// Clearing the field lets a repeated dispose skip the toolkit.
			toolkit = null;
		}
	}
	
	private void saveRequest() {
		PropertyPagePreferenceManager.saveTableFeatureConfiguration(context.getConfiguration());
	}

	@Override
	protected CommandStack getCommandStack() {
		// Created on first request; later option tabs and the comment tab share this same stack.
		if (commandStack == null) {
			commandStack = new CommandStack();
		}
		
		return commandStack;
	}
	
	/**
	 * Builds the developer combo items: a scalable header, the scalable names, a non-scalable
	 * header, then the non-scalable names.
	 */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<>();
		fontItems.add("-- Scalable Fonts --");
		fontItems.addAll(getScalableFontList());
		fontItems.add("-- Non-Scalable Fonts --");
		fontItems.addAll(getNonScalableFontList());
		
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/**
	 * Cached after the first call. Several FontData entries can carry the same face name, so each
	 * name is added once; for example, several entries named Arial leave a single Arial.
	 */
	protected List<String> getScalableFontList() {
		if (scalableFontList == null) {
			scalableFontList = new ArrayList<>();
			
			// A null face name asks for every font, and true restricts the list to scalable ones.
			for (FontData fontData : Display.getDefault().getFontList(null, true)) {
				if (!scalableFontList.contains(fontData.getName())) {
					scalableFontList.add(fontData.getName());
				}
			}
		}
		
		return scalableFontList;
	}
	
	protected List<String> getNonScalableFontList() {
		if (nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<>();
			
			// false returns the non-scalable fonts, de-duplicated by name the same way.
			for (FontData fontData : Display.getDefault().getFontList(null, false)) {
				if (!nonScalableFontList.contains(fontData.getName())) {
					nonScalableFontList.add(fontData.getName());
				}
			}
		}
		
		return nonScalableFontList;
	}
	
	
	/**
	 * Radio for plain comments: selected while the list contains COMMENT.
	 */
	private class CommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			// Checks that the bound object is a ForwardConfiguration before the cast below.
			Assert.isTrue(owner instanceof ForwardConfiguration);
			
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			
			// Selecting this radio removes LOGICAL_NAME and ALTERNATIVE_COMMENT and then adds
			// COMMENT in one compound command, so the three comment kinds stay exclusive as far as
			// these radios go. Deselection yields null, so no command is issued for it.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				
				return commands;
			}
			
			return null;
		}
	}

	/**
	 * Radio for using the logical name as the comment: selected while the list contains
	 * LOGICAL_NAME.
	 */
	private class LogicalNameCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			
			// Removes COMMENT and ALTERNATIVE_COMMENT before adding LOGICAL_NAME, all in one
			// compound command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();

				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				
				return commands;
			}
			
			return null;
		}
	}
	
	/**
	 * Radio for comment with logical-name fallback: selected while the list contains
	 * ALTERNATIVE_COMMENT.
	 */
	private class AlternativeCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			
			return configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			
			// Removes COMMENT and LOGICAL_NAME, then adds ALTERNATIVE_COMMENT; deselection yields
			// no command.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new AddUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				
				return commands;
			}
			
			return null;
		}
	}
	
	/**
	 * Radio for no comments: it has no value of its own and is selected only when none of the
	 * three comment kinds is in the list.
	 */
	private class NoCommentEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			
			ForwardConfiguration configuration = (ForwardConfiguration) owner;
			
			// For example, a list holding only COMMENT makes containsComment true, and this radio
			// reads false.
			boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
			containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
			
			if (containsComment) return false;
			
			return true;
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Assert.isTrue(owner instanceof ForwardConfiguration);
			Assert.isTrue(value instanceof Boolean);
			
			Boolean booleanValue = (Boolean) value;
			
			// Selecting it removes all three comment kinds and adds nothing, which leaves the
			// radio's own getValue true.
			if (booleanValue) {
				CCompoundCommand commands = new CCompoundCommand();
				
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.LOGICAL_NAME));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.COMMENT));
				commands.add(new RemoveUserDefinePropertiesCommand((ForwardConfiguration) owner, UserDefineProperties.ALTERNATIVE_COMMENT));
				
				return commands;
			}
			
			return null;
		}
	}
}
