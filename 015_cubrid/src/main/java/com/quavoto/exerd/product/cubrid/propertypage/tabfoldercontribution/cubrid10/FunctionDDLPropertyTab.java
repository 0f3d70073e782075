package com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.cubrid10;

import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardPackage;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.cubrid.propertypage.preference.PropertyPagePreferenceManager;
import com.quavoto.exerd.product.cubrid.propertypage.tabfoldercontribution.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.text.MessageFormat;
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
import org.eclipse.jface.text.Document;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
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

public class FunctionDDLPropertyTab extends PropertyTab {

	/** 펑션 이름 */
	private static final String FUNCTION_NAME = Messages.FunctionDDLPropertyTab_펑션;
	/** 공통 텍스트 */
	private static final String 공통 = Messages.공통;
	/** 개발 도구 & 개발 모드 */
	private static final String 개발_도구_개발_모드 = Messages.개발_도구_개발_모드;
	/** DDL을 보여주는 sql 에디터 */
	private SQLTextEditor sqlEditor;
	/** DDl생성기 */
	private DDLGenerator generator;
	/** 글꼴 */
	private Font font;

	@Override
	protected void configure() {
		Debug.log("Cubrid 10.X FunctionDDLPropertyTab호출");
		/*입력이 펑션이 아니면 이 탭을 사용할 수 없다*/
		Function function = (Function) getInput();
		update();
		// The same refresher instance is attached to the function, the context and its
		// configuration, so that dispose can detach it from all three by identity. A change to any
		// of them reschedules the DDL update.
		function.eAdapters().add(getRefresher());
		context.eAdapters().add(getRefresher());
		context.getConfiguration().eAdapters().add(getRefresher());
	}

	@Override
	protected void create(Composite parent) {
		/*컨텍스트를 생성하여 리퀘스트에 집어 넣는다.*/
		configureRequest();
		// The context must exist before super.create builds the contents, because createContents
		// passes it to the DDL generator and binds every option editor to its configuration.
		super.create(parent);
	}

	private void configureRequest() {
		context = createContext();
		/*컨텍스트의 모델 목록을 비운다.*/
		context.getModels().clear();
		/*입력이 펑션이 아니면 이 탭을 사용할 수 없다*/
		Function function = (Function) getInput();
		/*모델과 폼에 관한 문서를 컨텍스트에 추가한다.*/
		context.setDocument(function.getDocument());
		context.getModels().add(function);
	}

	/** DDL문 생성 잡을 예약한다.*/
	private void update() {
		updateJob.schedule();
	}

	/** DDL문 생성 잡 */
	private UpdateJob updateJob = new UpdateJob();
	/** 이 개체의 속성의 변경을 인식하여 프로퍼티탭 업데이트 모듈을 구동하는 내부 클래스.*/
	private TracableEContentAdapter refresher;
	/** 탭 그룹을 담을 섹션 */
	private Section tabFolderContainer;
	/** 탭그룹. 이것이 탭을 추가하는 객체. */
	private CTabFolder tabFolder;
	/** 정방향 엔지니어링으로 DDL문을 생성할 때 쓰이는 콘텍스트*/
	private ForwardContext context;
	/** 속성 편집기: 구분기호를 쓰지 않겠는가. 사용 안함 */
	private com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor useNoneDelimitedIdentifierButton;
	/** 속성 편집기: 구분기호를 쓰겠는가. 사용 */
	private com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor useBackQuotationDelimitedIdentifierButton;
	/** 속성 편집기: 펑션 생성할 것인가 */
	private com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor createFunctionButton;
	/** 속성 편집기: 펑션 삭제하기 */
	private com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor dropFunctionButton;
	/** DDL미리보기 글꼴페이스 콤보 박스 */
	private Combo fontCombo;
	/** DDL미리보기 글꼴크기 콤보 박스 */
	private Combo fontSizeCombo;
	/** 명령 스택 */
	private CommandStack commandStack;
	/** 크기를 조절할 수 있는 글꼴 목록 */
	private List<String> scalableFontList;
	/** 크기를 조절할 수 없는 글꼴 목록 */
	private List<String> nonScalableFontList;

	/** DDL을 생성하는 잡 */
	private class UpdateJob extends UIJob {
		/** 정방향 엔지니어링 하여 DDL로 바꾸는 잡의 기본 생성자: 이름을 지어준다. */
		public UpdateJob() {
			super(Messages.DDL_갱신);
		}

		/**
		 * This runs on the UI thread, so it may touch widgets directly. It can still run after the
		 * tab is closed, which the next check covers.
		 */
		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			//DDL문으로 바꿀 대상
			Function function = (Function) getInput();
			//DDL문으로 바꿀대상이 존재하는지의 여부
			boolean available = (function != null);
			/*텍스트 박스가 dispose되었으면 종료한다. dispose된 객체로는 작업할 수 없으므로*/
			if (sqlEditor != null && sqlEditor.getSourceViewer().getTextWidget() != null && sqlEditor.getSourceViewer().getTextWidget().isDisposed()) {
				// The text widget was disposed before the scheduled job ran. Returning OK ends the
				// job quietly instead of reporting an error.
				return Status.OK_STATUS;
			}
			/*DDL문으로 바꿀대상이 존재할 때*/
			if (available) {
				/*도큐먼트가 없으면 새로 만든다*/
				if (sqlEditor.getSourceViewer().getDocument() == null) {
					// A document is created only the first time, and later runs replace its text.
					sqlEditor.getSourceViewer().setDocument(new Document());
				}
				/*DDL생성*/
				sqlEditor.getSourceViewer().getDocument().set(generator.generateWithSeparator());
			} else {
				/*대상이 없을 때는 도큐먼트를 그대로 사용하되 내용만 비운다*/
				sqlEditor.getSourceViewer().getDocument().set(""); //$NON-NLS-1$
			}
			// The font combos exist only in development mode. Outside it, updateFont would find
			// them null and do nothing.
			if (Platform.inDevelopmentMode()) updateFont(); //개발 모드 일 때만 글꼴 업데이트
			return Status.OK_STATUS;
		}
	}

	/** SQL 편집기의 글꼴을 변경합니다. */
	public void setFont(Font newFont) {
		if (font == newFont) return;
		// Returning early for the same instance keeps the current font from being disposed while
		// the widget still uses it. The old font is disposed only after the new one is installed.
		// From here on this tab owns the new font, and dispose releases it.
		Font oldFont = font;
		sqlEditor.getSourceViewer().getTextWidget().setFont(newFont);
		font = newFont;
		if (oldFont != null && !oldFont.isDisposed()) oldFont.dispose();
	}

	/** SQL에디터에 글꼴을 변경하고 업데이트한다. */
	private void updateFont() {
		if (fontCombo != null && !fontCombo.isDisposed()) {
			if (fontSizeCombo != null && !fontSizeCombo.isDisposed()) {
				// Size 10 is used when the size text is not a whole number, for example empty or
				// "abc".
				int fontSize = 10;
				try {
					fontSize = Integer.parseInt(fontSizeCombo.getText().trim());
				} catch (Exception exception) {
					fontSize = 10;
					exception.printStackTrace();
				}
				// Every call creates a new Font, and setFont disposes the previous one, so
				// repeated changes do not pile up fonts.
				Font font = new Font(Display.getDefault(), fontCombo.getText().trim(), fontSize, SWT.NORMAL);
				setFont(font);
			}
		}
	}

	/** 이 개체의 속성의 변경을 인식하여 프로퍼티탭 업데이트 모듈을 구동하는 내부 클래스.*/
	private TracableEContentAdapter getRefresher() {
		// The refresher is created once and reused. Removal in dispose depends on getting back the
		// same instance that configure added.
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 일반 - DDL 탭 갱신자") {
				@Override
				public void notifyChanged(Notification notification) {
					update();
				}
			};
		}
		return refresher;
	}

	@Override
	protected void createContents(Composite parent) {
		// The generator must be bound to the context before the viewer exists. The option tabs are
		// created before the viewer so that they sit above it in the parent's layout.
		createDDLGenerator(context); /*DDL문 생성기 생성*/
		createTabs(parent);/*속성 편집 탭 생성*/
		createDDLViewer(parent);/*DDL 편집기 생성*/
	}

	/** DDL문 생성기 생성 */
	private void createDDLGenerator(ForwardContext context) {
		// The generator is created only once and stays bound to the context it first receives.
		if (generator == null) {
			generator = new DDLGenerator();
			generator.setContext(context);
		}
	}

	/** 콘텍스트 생성 */
	private ForwardContext createContext() {
		// The configuration is restored from preferences, and dispose saves it back through
		// saveRequest, so the options carry over between openings of this tab.
		ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
		ForwardConfiguration configuration = PropertyPagePreferenceManager.restoreFunctionFeatureConfiguration();
		configuration.setName(Messages.속성_대화상자_DDL_뷰어);	
		context.setConfiguration(configuration);
		return context;
	}

	/** 탭 생성 */
	private void createTabs(Composite parent) {
		/*탭그룹*/
		if (tabFolder == null) {
			final FormToolkit toolkit = new FormToolkit(parent.getDisplay());
			tabFolderContainer = toolkit.createSection(parent, Section.TITLE_BAR | Section.TWISTIE | Section.EXPANDED);
			tabFolderContainer.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					toolkit.dispose();
				}
			});
			tabFolderContainer.setText(Messages.생성_옵션_설정);
			GridLayout layout = new GridLayout();
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			tabFolderContainer.setLayout(layout);
			GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
			tabFolderContainer.setLayoutData(layoutData);
			tabFolder = createTabFolder(tabFolderContainer);
			tabFolderContainer.setClient(tabFolder);
		}

		/*공통 속성 탭*/
		createCommonTab(tabFolder);
		/*편집 대상의 특화된 속성 탭*/
		createFunctionTab(tabFolder);
		/*변경 가능한 글꼴과 크기, 새로고침 버튼이 있는 개발 도구는 개발 모드일 때만 사용할 수 있다.*/
		if(Platform.inDevelopmentMode()) createDevToolTab(tabFolder);
		// Index 0 is the common tab, because it is always added first.
		tabFolder.setSelection(0);
	}

	/** 탭그룹 생성 */
	protected  CTabFolder createTabFolder(Composite parent) {
		CTabFolder tabFolder = new CTabFolder(parent, SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		tabFolder.setLayoutData(layoutData);
		tabFolder.setBackground(parent.getBackground());
		// Gradient from white through yellow to orange, with stops at 5% and 100%, drawn
		// vertically.
		tabFolder.setSelectionBackground(new Color[] {
				Colors.white,
				Colors.yellowPostIt,
				ColorConstants.orange
				},
				new int[] { 5, 100 }, true);
		return tabFolder;
	}

	
	/** 공용 탭 생성 */
	private void createCommonTab(CTabFolder tabFolder) {
		/*탭 헤더*/
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(공통);
		/*탭 컨텐츠*/
		Composite commonTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout =  new GridLayout(2, false);
		layout.horizontalSpacing = 20;
		commonTabContents.setLayout(layout);
		/*구분기호 생성관련*/ 
		Composite delimitedIdentifierContainer = new Composite(commonTabContents, SWT.NONE); /*구분기호 제목 및 선택관련 복합 그룹*/
		layout = new GridLayout(4, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		delimitedIdentifierContainer.setLayout(layout);
		Label delimitedIdentifierLabel = new Label(delimitedIdentifierContainer, SWT.NONE); /*구분기호 제목*/
		delimitedIdentifierLabel.setText(Messages.구분_기호);
		useBackQuotationDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack()); /*구분기호 사용 라디오 버튼*/
		// This radio button shows as selected only when the delimited identifier is
		// DOUBLE_QUOTATION.
		useBackQuotationDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				/*큰따옴표 구분기호가 선택됐을 때에만 true 그 외에는 false*/
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.DOUBLE_QUOTATION) {
					return true;
				} else {
					return false;
				}
			}
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				// The value is unboxed, so a null value would throw here.
				Boolean booleanValue = (Boolean)value;
				// Deselecting produces no command. Only the radio button that becomes selected
				// issues the set, so switching between the two buttons makes a single change.
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.DOUBLE_QUOTATION);
				} else {
					return null;
				}
			}
		});
		// Both radio buttons edit the same DelimitedIdentifier feature of the configuration, and
		// each maps it to its own value.
		useBackQuotationDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useBackQuotationDelimitedIdentifierButton.setText(Messages.사용);
		useNoneDelimitedIdentifierButton = new EcoreButtonFieldEditor(delimitedIdentifierContainer, SWT.RADIO, getCommandStack()); /*구분기호 사용 안함 라디오 버튼*/
		// This radio button shows as selected only when the delimited identifier is NONE.
		useNoneDelimitedIdentifierButton.setEditingSupport(new AbstractEcoreEditingSupport() {
			public Object getValue(EObject owner, EStructuralFeature feature) {
				ForwardConfiguration configuration = (ForwardConfiguration)owner;
				/*구분기호가 없을 경우에만  true 그 외에는 false*/
				if(configuration.getDelimitedIdentifier() == DelimitedIdentifier.NONE) {
					return true;
				} else {
					return false;
				}
			}
			public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
				Boolean booleanValue = (Boolean)value;
				if(booleanValue) {
					return new SetRequestCommand(owner, feature, DelimitedIdentifier.NONE);
				} else {
					return null;
				}
			}
		});
		useNoneDelimitedIdentifierButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier());
		useNoneDelimitedIdentifierButton.setText(Messages.사용_안함);
		tabItem.setControl(commonTabContents);
	}

	
	/** 펑션 탭 생성 */
	private void createFunctionTab(CTabFolder tabFolder) {
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(FUNCTION_NAME);
		Composite viewTabContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout =  new GridLayout(3, false);
		layout.horizontalSpacing = 20;
		viewTabContents.setLayout(layout);
		
		createFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		createFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		// The check boxes edit boolean features of the configuration directly through
		// DDLRequestEditingSupport.
		createFunctionButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction());
		createFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_CREATE_TYPE, FUNCTION_NAME));
		dropFunctionButton = new EcoreButtonFieldEditor(viewTabContents, SWT.CHECK, getCommandStack());
		dropFunctionButton.setEditingSupport(new DDLRequestEditingSupport());
		dropFunctionButton.setInput(context.getConfiguration(), CubridForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction());
		dropFunctionButton.setText(MessageFormat.format(Messages.FunctionDDLPropertyTab_DROP_TYPE, FUNCTION_NAME));
		tabItem.setControl(viewTabContents);
	}
	
	/** DDL편집기 생성 */
	private void createDDLViewer(Composite parent) {
		/*SQL편집기 생성*/
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// The editor is read-only and only shows the generated DDL. Its scanner follows the
		// product of the function's document.
		sqlEditor = new SQLTextEditor(parent, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL|SWT.READ_ONLY, new DDLConfigure(new DDLScanner(product)));
		sqlEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Courier New at 10 matches the defaults of the development-mode font combos.
		Font font = new Font(parent.getDisplay(), "Courier New", 10, SWT.NORMAL); //$NON-NLS-1$
		setFont(font);
	}

	/** 배포할 때는 필요가 없지만, 폰트를 바꿀 수 있게 하는 등 개발을 위해 필요한 요소를 담고 있는 탭을 생성한다.
	 * @param tabFolder 탭이 추가될 탭 그룹 */
	private void createDevToolTab(CTabFolder tabFolder) {
		/*탭 헤더*/
		CTabItem tabItem = new CTabItem(tabFolder, SWT.H_SCROLL | SWT.V_SCROLL);
		tabItem.setText(개발_도구_개발_모드);
		/*탭 컨텐츠*/
		Composite devToolContents = new Composite(tabFolder, SWT.NONE);
		GridLayout layout = new GridLayout(6, false);
		layout.horizontalSpacing = 10;
		devToolContents.setLayout(layout);
		/*글꼴 선택*/
		Label fontLabel = new Label(devToolContents, SWT.NONE);
		fontLabel.setText(Messages.글꼴);
		fontCombo = new Combo(devToolContents, SWT.BORDER);
		fontCombo.setItems(getFontItems());
		// This starts in step with the initial viewer font.
		fontCombo.setText("Courier New"); //$NON-NLS-1$
		fontCombo.setVisibleItemCount(40);
		GridData layoutData = new GridData();
		layoutData.minimumWidth = 80;
		layoutData.widthHint = 120;
		fontCombo.setLayoutData(layoutData);
		fontCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		/*글꼴크기 선택*/
		Label fontSizeLabel = new Label(devToolContents, SWT.NONE);
		fontSizeLabel.setText(Messages.크기);
		layoutData = new GridData();
		layoutData.horizontalIndent = 10;
		fontSizeLabel.setLayoutData(layoutData);
		fontSizeCombo = new Combo(devToolContents, SWT.BORDER);
		// These are the preset sizes, but the combo is editable, so any typed text reaches
		// updateFont, which falls back to 10 when the text is not a number.
		fontSizeCombo.setItems(new String[] { "6", "7", "8", "9", "10", "11", "12", "13", "14", "18", "24", "36" }); //$NON-NLS-1$
		fontSizeCombo.setText("10"); //$NON-NLS-1$
		fontSizeCombo.setVisibleItemCount(20);
		layoutData = new GridData();
		layoutData.minimumWidth = 20;
		layoutData.widthHint = 40;
		fontSizeCombo.setLayoutData(layoutData);
		fontSizeCombo.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				updateFont();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		
		/*새로고침 버튼*/
		Button refreshButton = new Button(devToolContents, SWT.FLAT | SWT.PUSH);
		refreshButton.setText(Messages.새로_고침);
		refreshButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				update();
			}
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		tabItem.setControl(devToolContents);
	}

	public void selectionChanged(SelectionChangedEvent event) {
	}

	@Override
	public void dispose() {
		if(getInput() instanceof  Function) {
			Function function = (Function) getInput();
			if(function != null) {
				// This removes the refresher added in configure, so later changes to the function
				// no longer schedule a job for this disposed tab.
				if(function.eAdapters().contains(getRefresher())) {
					function.eAdapters().remove(getRefresher());
				}
			}
		}
		if(context != null) {
			if(context.eAdapters().contains(getRefresher())) {
				context.eAdapters().remove(getRefresher());
			}
			if(context.getConfiguration() != null) {
				if(context.getConfiguration().eAdapters().contains(getRefresher())) {
					context.getConfiguration().eAdapters().remove(getRefresher());
				}
			}
			// The options chosen here are persisted so that createContext can restore them next
			// time.
			saveRequest();
		}
		// This releases the font last set through setFont.
		if(font != null && !font.isDisposed()) font.dispose();
	}

	/** 정방향설정을 저장한다.*/ 
	private void saveRequest() {
		PropertyPagePreferenceManager.saveFunctionFeatureConfiguration(context.getConfiguration());
	}

	/** DDL설정의 고수준 모델 적용 클래스 */
	class DDLRequestEditingSupport extends AbstractEcoreEditingSupport {
		/** 이 객체는 데이터를 EMF모델 설정 명령어를 구동할 수 있다. */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			// The new value is written as given by the field editor, with no conversion.
			return new SetRequestCommand(owner, feature, value);
		}

		/** 설정 상태에서 값을 불러올 수 있다. */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			owner.eGet(feature);
			return owner.eGet(feature);
		}
	}

	/** DDL 설정 변경 명령을 할 수 있는 클래스 */
	class SetRequestCommand extends ExerdCommand {
		/** 설정 대상 객체 */
		private final EObject owner;
		/** 변경할 피쳐 */
		private final EStructuralFeature feature;
		/** 변경된 값 */
		private final Object value;
		
		/**
		 * DDL 변경 명령의 생성자
		 * @param owner 설정 대상 객체
		 * @param feature 변경할 피쳐
		 * @param value 새 값
		 */
		public SetRequestCommand(EObject owner, EStructuralFeature feature, Object value) {
			this.owner = owner;
			this.feature = feature;
			this.value = value;
			setLabel(Messages.DDL_생성_설정_변경);
		}
		/**
		 * Execute and redo are the same single eSet of the stored value.
		 */
		public void execute() {
			redo();
		}
		public void redo() {
			owner.eSet(feature, value);
		}
	}

	/** 커맨드 스택을 가져 온다. */
	@Override
	protected CommandStack getCommandStack() {
		// The command stack is created on first use and shared by every field editor in this tab.
		if(commandStack == null) commandStack = new CommandStack();
		return commandStack;
	}

	/** 글꼴 선택 콤보박스에 쓰이는 글꼴 목록을 만든다. */
	private String[] getFontItems() {
		List<String> fontItems = new ArrayList<String>();
		// The list holds a header entry, the scalable font names, a second header, then the
		// non-scalable font names.
		fontItems.add(Messages.확장형_글꼴);
		fontItems.addAll(getScalableFontList());
		fontItems.add(Messages.비확장형_글꼴);
		fontItems.addAll(getNonScalableFontList());
		return fontItems.toArray(new String[fontItems.size()]);
	}
	
	/** 확장형 글꼴 목록을 만든다. */
	protected List<String> getScalableFontList() {
		if(scalableFontList == null) {
			scalableFontList = new ArrayList<String>();
			// The same face name can appear in several FontData entries, so each name is added
			// once, in the order first seen. The list is built once and cached.
			for(FontData fontData : Display.getDefault().getFontList(null, true)) {
				if(scalableFontList.contains(fontData.getName())) {
					continue;
				}
				scalableFontList.add(fontData.getName());
			}
		}
		return scalableFontList;
	}
	
	/** 비확장형 글꼴 목록을 만든다. */
	protected List<String> getNonScalableFontList() {
		if(nonScalableFontList == null) {
			nonScalableFontList = new ArrayList<String>();
			// Same as the scalable list, but for non-scalable fonts. Names are kept unique and the
			// list is cached after the first build.
			for(FontData fontData : Display.getDefault().getFontList(null, false)) {
				if(nonScalableFontList.contains(fontData.getName())) {
					continue;
				}
				nonScalableFontList.add(fontData.getName());
			}
		}
		return nonScalableFontList;
	}
}
