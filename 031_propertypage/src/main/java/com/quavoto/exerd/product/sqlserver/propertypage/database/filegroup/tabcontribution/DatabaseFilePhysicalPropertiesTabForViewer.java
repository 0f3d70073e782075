/*
 * Builds a property tab for the physical settings of one SQL Server database file: automatic
 * growth, growth size and unit, percent growth, maximum size and unit, the unlimited and default
 * toggles, and a comment. createContents lays out the editors once. Each editor gets an
 * editing-support object that turns a widget change into a command, often a compound one that also
 * sets or unsets linked fields. selectionChanged binds the editors to a single selected file and
 * attaches one shared adapter. Any later non-touch change on that file reruns updateDetailOptions
 * on the UI thread, which rebinds the editors and recomputes which controls are enabled.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.tabcontribution;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.library.ui.gef.SimpleUnsetCommand;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.SizeUnitEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * 물리정보 속성정보 탭 컨트리뷰션
 */
public class DatabaseFilePhysicalPropertiesTabForViewer extends
		PropertyTab {
	/* Constants */
	private static final Long UNDEFINED = null;
	
	/**
	 * Growth size 0 marks automatic growth as switched off, and the enable checks also treat a
	 * maximum size of 0 as off. UNDEFINED (null) instead means the field is unset and the default
	 * applies.
	 */
	private static final long NOT_USING_GROWTH = 0;
	/**
	 * Values written when a growth or maximum size is switched on: 10 when growth is by percent,
	 * 1024 otherwise, and 102400 for the maximum size. A maximum size of -1 is paired with the
	 * unlimited flag.
	 */
	private static final long INITIAL_PERCENT_GROWTH = 10;
	private static final long INITIAL_GROWTH_SIZE = 1024;
	private static final long UNLIMITED_MAX_SIZE = -1;
	private static final long INITIAL_MAX_SIZE = 102400;
	
	/* Controls */
	private Composite sizeGroup;
	
	/* Editors */
	private EcoreButtonFieldEditor notUsingGrowthEditor; // 자동 증가 사용(check)
	private EcoreLongTextFieldEditor growthSizeEditor; // 증가 크기(text)
	private EcoreComboFieldEditor growthSizeUnitEditor; // 증가 크기(combo)
	private EcoreButtonFieldEditor percentGrowthEditor; // 비율로 증가(check)
	private EcoreButtonFieldEditor defaultGrowthSizeEditor; // 기본값 사용(check)
	private EcoreLongTextFieldEditor maxSizeEditor; // 최대 크기 크기(text)
	private EcoreComboFieldEditor maxSizeUnitEditor; // 최대 크기 크기(combo)
	private EcoreButtonFieldEditor unlimitedMaxSizeEditor; // 크기 제한 없음(check)
	private EcoreButtonFieldEditor defaultMaxSizeEditor; // 기본값 사용(check)
	private EcoreTextFieldEditor commentOwnerFieldEditor; // 주석(text)
	
	/**
	 * Created lazily by getRefresher, so the same instance is added and removed across selections,
	 * and the contains/remove checks match by identity.
	 */
	private AdapterStub refresher;
	/**
	 * The single selected file, or null when zero or several items are selected. Editing supports
	 * read its units from here, not from their owner argument.
	 */
	private DatabaseFile databaseFile;
	
	/* 크기 단위별 Kilobyte 환산값 */
	private static final int KILOBYTE = 1;
	/**
	 * Multipliers that turn a size in each unit into kilobytes; for example, 3 GB becomes 3 *
	 * 1048576 = 3145728 KB. TERABYTE is 2^30, which still fits in an int.
	 */
	private static final int MEGABYTE = 1024;
	private static final int GIGABYTE = 1024 * 1024;
	private static final int TERABYTE = 1024 * 1024 * 1024;
	
	/**
	 * These four overrides only delegate to PropertyTab and add no behaviour.
	 */
	@Override
	public void setCommandStack(CommandStack commandStack) {
		super.setCommandStack(commandStack);
	}
	
	@Override
	public void create(Composite parent) {
		super.create(parent);
	}

	@Override
	public Viewer getViewer() {
		return super.getViewer();
	}

	@Override
	public void configure() {
		super.configure();
	}

	@Override
	protected void createContents(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;
		
		/* 자동 증가 설정 */
		Composite autoIncrementContainer = new Composite(parent, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.horizontalSpacing = 0;
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		autoIncrementContainer.setLayout(layout);
		autoIncrementContainer.setLayoutData(layoutData);
		
		// The "use automatic growth" checkbox is bound to the growth size feature, not to a
		// boolean, and derives its checked state from that number in NotUsingGrowthEditingSupport.
		notUsingGrowthEditor = new EcoreButtonFieldEditor(autoIncrementContainer, SWT.CHECK, getCommandStack());
		notUsingGrowthEditor.setEditingSupport(new NotUsingGrowthEditingSupport());
		notUsingGrowthEditor.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_UseIdentity);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		notUsingGrowthEditor.setLayoutData(layoutData);
		
		// Five columns give two rows of label, size text, unit combo and two checkboxes: growth on
		// the first row and maximum size on the second. The creation order below decides which
		// cell each control fills.
		sizeGroup = new Group(autoIncrementContainer, SWT.NONE);
		layout = new GridLayout(5, false);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		sizeGroup.setLayout(layout);
		sizeGroup.setLayoutData(layoutData);
		
		/* 증가 크기 설정 */
		Label incrementSizeLabel = new Label(sizeGroup, SWT.NONE);
		incrementSizeLabel.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_FileIncrement + ": ");
		
		growthSizeEditor = new EcoreLongTextFieldEditor(sizeGroup, SWT.BORDER, getCommandStack());
		// The growth and maximum editors each get their own SizeEditingSupport, which picks the
		// unit to validate against from the feature being edited.
		growthSizeEditor.setEditingSupport(new SizeEditingSupport());
		growthSizeEditor.setNullText(Messages.DB_FileGroup_TabContribution_DatabaseFile_NoSpecifiy);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		growthSizeEditor.setLayoutData(layoutData);
		
		growthSizeUnitEditor = new EcoreComboFieldEditor(sizeGroup, SWT.READ_ONLY, getCommandStack());
		growthSizeUnitEditor.setEditingSupport(new SizeUnitEditingSupport());
		growthSizeUnitEditor.setItems(getSizeUnitList());
		
		percentGrowthEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
		percentGrowthEditor.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_IncreaseInPercent);
		percentGrowthEditor.setEditingSupport(new PercentGrowthEditingSupport());
		
		// The default checkbox is also bound to the growth size feature, and it shows as checked
		// when that feature holds no value.
		defaultGrowthSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
		defaultGrowthSizeEditor.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_FileIncrementDefaultValue);
		defaultGrowthSizeEditor.setEditingSupport(new DefaultGrowthSizeEditingSupport());
		
		/* 최대 크기 설정 */
		Label maxSizeLabel = new Label(sizeGroup, SWT.NONE);
		maxSizeLabel.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_MaxFileSize + ": ");
		
		maxSizeEditor = new EcoreLongTextFieldEditor(sizeGroup, SWT.BORDER, getCommandStack());
		maxSizeEditor.setEditingSupport(new SizeEditingSupport());
		maxSizeEditor.setNullText(Messages.DB_FileGroup_TabContribution_DatabaseFile_NoSpecifiy);
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		maxSizeEditor.setLayoutData(layoutData);
		
		maxSizeUnitEditor = new EcoreComboFieldEditor(sizeGroup, SWT.READ_ONLY, getCommandStack());
		maxSizeUnitEditor.setEditingSupport(new SizeUnitEditingSupport());
		maxSizeUnitEditor.setItems(getSizeUnitList());
		
		unlimitedMaxSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
		unlimitedMaxSizeEditor.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_UnlimitedMaxFileSize);
		unlimitedMaxSizeEditor.setEditingSupport(new UnlimitedMaxSizeEditingSupport());
		
		// Bound to the maximum size feature, and checked when no maximum size is set.
		defaultMaxSizeEditor = new EcoreButtonFieldEditor(sizeGroup, SWT.CHECK, getCommandStack());
		defaultMaxSizeEditor.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_MaxFileSizeDefaultValue);
		defaultMaxSizeEditor.setEditingSupport(new DefaultMaxSizeEditingSupport());
		
		/* 주석 설정 */
		Composite commentContainer = new Composite(parent, SWT.NONE);
		layout = new GridLayout();
		layout.marginWidth = 0;
		layout.horizontalSpacing = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		commentContainer.setLayout(layout);
		commentContainer.setLayoutData(layoutData);
		
		Label commentLabel = new Label(commentContainer, SWT.NONE);
		commentLabel.setText(Messages.DB_FileGroup_TabContribution_DatabaseFile_Comment);
		
		commentOwnerFieldEditor = new EcoreTextFieldEditor(commentContainer, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		layoutData = new GridData(GridData.FILL_BOTH);
		commentOwnerFieldEditor.getControl().setLayoutData(layoutData);
	}
	
	/**
	 * 크기 단위 목록을 반환한다.
	 * @return
	 */
	private String[] getSizeUnitList() {
		List<String> sizeUnitList = new ArrayList<String>();
		
		// Labels come from SizeUnitEnum in declaration order, the same source that
		// SizeUnitEditingSupport.getItems returns.
		for (SizeUnitEnum sizeUnit : SizeUnitEnum.values()) {
			sizeUnitList.add(sizeUnit.getLiteral());
		}
		
		return sizeUnitList.toArray(new String[sizeUnitList.size()]);
	}
	
	/**
	 * 단일 데이터 선택 이벤트가 발생한 경우, 다수 데이터 선택 이벤트가 발생한 경우의 데이터 관리를 한다.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		// The event is assumed to carry a structured selection, and a single element is cast to
		// DatabaseFile.
		IStructuredSelection selections = (IStructuredSelection) event.getSelection();
		
		/* 기존 이전 선택 데이터의 Refresher 제거 */
		if (this.databaseFile != null) {
			// The adapter must leave the old file before a new one is chosen. Otherwise edits to a
			// file no longer shown would still refresh this tab.
			if (this.databaseFile.eAdapters().contains(this.getRefresher())) {
				this.databaseFile.eAdapters().remove(this.getRefresher());
			}
		}

		/* 단일 객체 선택			 */
		if (selections.size() == 1) {
			this.databaseFile = (DatabaseFile) selections.getFirstElement();
			this.databaseFile.eAdapters().add(this.getRefresher());
		}
		/* 다수 객체 선택 */
		else {
			// Zero or several selected items both lead here, and the editors are then bound to a
			// null input.
			this.databaseFile = null;
		}
		
		// Only the automatic-growth checkbox is bound here. Every other editor is bound in
		// updateDetailOptions so that model notifications rebind them too.
		this.notUsingGrowthEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());
		
		this.updateDetailOptions(); // 자동 증가 옵션의 상세 옵션들을 업데이트
	}
	
	/**
	 * 자동 증가 체크 옵션의 상세 옵션들을 수정한다.
	 */
	private void updateDetailOptions() {
		/* 좌측 상단 옵션 */
		this.growthSizeEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());
		// Rebinding runs both on a selection change and after each model change reported by the
		// refresher, so the editors follow the current file.
		this.growthSizeUnitEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit());
		this.percentGrowthEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth());
		this.defaultGrowthSizeEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize());
		
		/* 좌측 하단 옵션 */
		this.maxSizeEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize());
		this.unlimitedMaxSizeEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize());
		this.maxSizeUnitEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSizeUnit());
		this.defaultMaxSizeEditor.setInput(this.databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize());
		
		/* 주석 */
		this.commentOwnerFieldEditor.setInput(this.databaseFile, ExerdPackage.eINSTANCE.getCommentOwner_Comment());
		
		/* 자동증가 체크박스의 활성화/비활성화 조건 체크 */
		boolean isAutoIncrementSizeEnabled = false; // 자동증가 체크박스의 하위 항목 전체의 활성화 여부
		boolean isIncrementSizeEnabled = false; // 증가폭 텍스트 항목의 활성화 여부
		boolean isMaxSizeEnabled = false; // 최대크기 텍스트 항목의 활성화 여부
		
		if (this.databaseFile != null) {
			// Example: growth size null (default) gives false, so the size text stays disabled
			// while the default checkbox governs it. A value of 1024 gives true, and 0 gives
			// false.
			isIncrementSizeEnabled = (this.databaseFile.getGrowthSize() != null) && (this.databaseFile.getGrowthSize() != NOT_USING_GROWTH);
			// The maximum size text is editable only for a real positive limit. Null, 0, -1, or a
			// set unlimited flag each disable it.
			isMaxSizeEnabled = (this.databaseFile.getMaxSize() != null) && (this.databaseFile.getMaxSize() != NOT_USING_GROWTH) && (this.databaseFile.getMaxSize() != UNLIMITED_MAX_SIZE) && !this.databaseFile.isUnlimitedMaxSize(); 
			// The checkboxes turn off only when growth size or maximum size is exactly 0. Null
			// counts as on. Example: growth 0 and max null gives false; growth null and max 102400
			// gives true.
			isAutoIncrementSizeEnabled = ((this.databaseFile.getGrowthSize() == null) || (this.databaseFile.getGrowthSize() != NOT_USING_GROWTH)) && ((this.databaseFile.getMaxSize() == null) || (this.databaseFile.getMaxSize() != NOT_USING_GROWTH));
		}
		
		this.growthSizeEditor.setEnabled(isIncrementSizeEnabled); // 증가 폭 텍스트 항목의 활성화 여부만을 결정한다.
		// When growth is by percent, a unit has no meaning, so the unit combo is disabled even if
		// the size text is enabled.
		this.growthSizeUnitEditor.setEnabled(isIncrementSizeEnabled && !this.databaseFile.isPercentGrowth()); // 증가 크기 단위 콤보 항목의 활성화 여부는 증가폭 텍스트 항목 + 비율 증가 체크박스의 조합
		this.percentGrowthEditor.setEnabled(isAutoIncrementSizeEnabled);
		this.defaultGrowthSizeEditor.setEnabled(isAutoIncrementSizeEnabled);
		this.maxSizeEditor.setEnabled(isMaxSizeEnabled); // 최대 크기 텍스트 항목의 활성화 여부만을 결정한다.
		this.maxSizeUnitEditor.setEnabled(isMaxSizeEnabled); // 최대 크기 단위 콤보 항목의 활성화 여부만을 결정한다.
		this.unlimitedMaxSizeEditor.setEnabled(isAutoIncrementSizeEnabled);
		this.defaultMaxSizeEditor.setEnabled(isAutoIncrementSizeEnabled);
		
		// Relayout after enablement changes so the group redraws its controls.
		this.sizeGroup.layout(true);
	}
	
	/**
	 * Detaching the adapter here stops later model changes from queueing updateDetailOptions
	 * against widgets that are being disposed.
	 */
	public void dispose() {
		/* 탭 닫힐 경우 리스너 제거 */
		if (this.databaseFile != null) {
			if (this.databaseFile.eAdapters().contains(this.getRefresher())) {
				this.databaseFile.eAdapters().remove(this.getRefresher());
			}
		}
		
		super.dispose();
	}
	
	/**
	 * 리스너를 반환한다.
	 * @return
	 */
	protected AdapterStub getRefresher() {
		if (this.refresher == null) {
			this.refresher = new AdapterStub("속성 대화상자: 인덱스 - 제약사항 탭 갱신자") {
				/* 속성 변경 처리 */
				public void notifyChanged(final Notification notification) {
					// Touch notifications report no actual change, and only changes on a
					// DatabaseFile affect what this tab shows.
					if (notification.isTouch()) return;
					if ((notification.getNotifier() instanceof DatabaseFile) == false) return;
					
					// asyncExec runs the update later on the display thread, since the
					// notification may arrive outside it or while a command is still executing.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							updateDetailOptions();
						}
					});
					
				}
			};
		}
		
		return this.refresher;
	}
	
	/**
	 * (Kilobyte 기준) 유효한 값인지 여부를 반환한다.
	 * @param size
	 * @param sizeUnit
	 * @return
	 */
	private boolean isValidSize(long size, SizeUnitEnum sizeUnit) {
		// Valid means strictly between 0 and 2^31 KB. Examples: 1 TB = 1073741824 KB passes; 2 TB
		// = 2147483648 KB fails the strict upper bound; 0 or any negative size fails.
		long kilobytes = this.convertToKilobytes(size, sizeUnit);
		
		if ((kilobytes > 0) && (kilobytes < 2147483648l)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * 주어진 값, 크기단위에 따른 kb 크기를 반환한다.
	 * @param value
	 * @param sizeUnit
	 * @return
	 */
	private long convertToKilobytes(long value, SizeUnitEnum sizeUnit) {
		long resultValue = value;
		
		// Any unit other than the four listed, including null, reaches the assertion, which throws
		// at runtime.
		if (sizeUnit == SizeUnitEnum.KB) { // Kilobyte 인 경우
			resultValue = value * KILOBYTE;
		}
		else if (sizeUnit == SizeUnitEnum.MB) { // Megabyte 인 경우
			resultValue = value * MEGABYTE;
		}
		else if (sizeUnit == SizeUnitEnum.GB) { // Gigabyte 인 경우
			resultValue = value * GIGABYTE;
		}
		else if (sizeUnit == SizeUnitEnum.TB) { // Terabyte 인 경우
			resultValue = value * TERABYTE;
		}
		else { // 그 외 나타날 수 없는 단위
			Assert.isTrue(false, "뭔가 문제가 있음."); // 런타임시 exception
		}
		
		return resultValue;
	}
	
	/**
	 * Size Editing Support
	 */
	class SizeEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Parses the typed text as a long, checks it in kilobytes against the unit currently
		 * stored for the same quantity, and returns a set command. Any failure leads to the catch
		 * block.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			SizeUnitEnum sizeUnit = null;
			
			try {
				
				/* 크기 단위 */
				if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_Size()) { // 파일 초기 크기 텍스트 필드 편집
					// Each size feature is paired with its own unit field. Example: editing the
					// maximum size uses getMaxSizeUnit, so typing 5 while the unit is GB checks 5
					// * 1048576 KB.
					sizeUnit = databaseFile.getSizeUnit();
				}
				else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize()) { // 최대 크기 텍스트 필드 편집
					sizeUnit = databaseFile.getMaxSizeUnit();
				}
				else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize()) { // 증가 크기 텍스트 필드 편집
					sizeUnit = databaseFile.getGrowthSizeUnit();
				}
				
				/* 유효성 검사 */
				Long size = Long.parseLong((String) value);
				if (DatabaseFilePhysicalPropertiesTabForViewer.this.isValidSize(size, sizeUnit) == false) throw new Exception();

				// ExerdModel owners get the model-level SetCommand, and any other owner gets the
				// generic SimpleSetCommand. The other editing supports repeat this split.
				if (owner instanceof ExerdModel) {
					return new SetCommand((ExerdModel) owner, feature, size);
				}
				
				return new SimpleSetCommand(owner, feature, size);
			}
			catch (Exception e) { // 에러날 경우 NULL 반환한다.
				if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize()) {
					this.setErrorMessage(Messages.DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize,
							Messages.DB_FileGroup_TabContribution_DatabaseFile_IncrementSizeException);
				}
				else {
					this.setErrorMessage(Messages.DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize,
							Messages.DB_FileGroup_TabContribution_DatabaseFile_DatabaseFileSizeException);
				}
				
				// Returning null after setting the error message means no command is produced, and
				// the model keeps its previous value.
				return null;
			}
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {
			if (owner == null) {
				return null;
			}
			
			// The text field shows the stored number as a string, and returns null when the
			// feature is unset.
			Object value = owner.eGet(feature);
			if (value == null) return null;
			
			return value.toString();
		}
	}
	
	/**
	 * Size Unit Editing Support
	 */
	class SizeUnitEditingSupport extends AbstractEcoreComboEditingSupport {

		public SizeUnitEditingSupport() {
			super(false);
		}
		
		protected boolean canSetEvenNonMember() {
			return false;
		}

		protected List<?> getItems() {			
			return SizeUnitEnum.VALUES;
		}
		
		@Override
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value, String text) {
			// Before the unit changes, the size already stored for the same quantity is rechecked
			// under the newly chosen unit.
			DatabaseFile databaseFile = (DatabaseFile) owner;
			Long size = null;
			
			if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_SizeUnit()) { // 초기 크기 단위 콤보 편집
				size = databaseFile.getSize();
			}
			else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSizeUnit()) { // 최대 크기 단위 콤보 편집
				size = databaseFile.getMaxSize();
			}
			else if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit()) { // 증가 크기 단위 콤보 편집
				size = databaseFile.getGrowthSize();
			}
			
			/* "선택값" 으로 바꿀 단위를 검사 */
			SizeUnitEnum sizeUnit = SizeUnitEnum.get(text);
			
			/* 유효성 검사 */
			if (size != null && (DatabaseFilePhysicalPropertiesTabForViewer.this.isValidSize(size, sizeUnit) == false)) {
				if (feature == SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSizeUnit()) {
					this.setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize,
							Messages.DB_FileGroup_TabContribution_DatabaseFile_IncrementSizeException);
				}
				else {
					this.setErrorMessage(Messages.DB_LogFile_TabContribution_SettingDatabaseFileSize,
							Messages.DB_FileGroup_TabContribution_DatabaseFile_DatabaseFileSizeException);
				}
				
				return null;
			}
			
			
			// Once the size fits the new unit, the parent class builds the actual set command.
			return super.getSetValueCommand(owner, feature, value, text);
		}
		
		
		
	}
	
	/**
	 * 증가 폭 설정에 대한 EditingSupport
	 */
	class PercentGrowthEditingSupport extends DefaultEcoreEditingSupport {
		/**
		 * Turning percent growth on while the growth size is unset first sets the size to 10. The
		 * flag change is added after it inside the same compound command, so both undo together.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			/* Fields */
			DatabaseFile databaseFile = (DatabaseFile) owner;
			CCompoundCommand commands = 
				new CCompoundCommand(Messages.DB_FileGroup_TabContribution_DatabaseFile_IncreaseInPercent);
			
			/* Get the edited value */
			if (databaseFile.getGrowthSize() == null) { // 기본값을 사용하는 상태
				Boolean booleanValue = (Boolean) value; // 비율 증가 체크 또는 언체크
				
				if (booleanValue) { // 비율 증가 체크로 간주되는 경우
					commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), INITIAL_PERCENT_GROWTH));
				}
			}
			
			commands.add(super.getSetValueCommand(owner, feature, value));
			
			return commands;
		}
	}
	
	/**
	 * 최대 크기 제한 없음 사용에 대한 EditingSupport
	 */
	class UnlimitedMaxSizeEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Writes the unlimited flag and, in the same compound command, sets the maximum size to -1
		 * when checked or back to 102400 when unchecked. This keeps both fields consistent for
		 * updateDetailOptions.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Boolean booleanValue = (Boolean) value;
			CCompoundCommand commands = 
				new CCompoundCommand(Messages.DB_FileGroup_TabContribution_DatabaseFile_NoMaximumFileSizeLimit);
			
			if (owner instanceof ExerdModel) {
				commands.add(new SetCommand((ExerdModel) owner, feature, booleanValue));
			}
			else {
				commands.add(new SimpleSetCommand(owner, feature, booleanValue));
			}
			
			/* 체크하면, 최대 크기 항목을 UNLIMITED_MAX_SIZE 값으로 업데이트 */
			if (booleanValue) { // 체크 -> -1 업데이트
				if (owner instanceof ExerdModel) {
					commands.add(new SetCommand((ExerdModel) owner, 
							SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), 
							UNLIMITED_MAX_SIZE));
				}
				else {
					commands.add(new SimpleSetCommand(owner, 
							SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), 
							UNLIMITED_MAX_SIZE));
				}
			}
			else { // 언체크 -> INITIAL_MAX_SIZE 로 설정
				if (owner instanceof ExerdModel) {
					commands.add(new SetCommand((ExerdModel) owner, 
							SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), 
							INITIAL_MAX_SIZE));
				}
				else {
					commands.add(new SimpleSetCommand(owner, 
							SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), 
							INITIAL_MAX_SIZE));
				}
			}
			
			return commands;
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {
			return owner.eGet(feature);
		}
	}
	
	/**
	 * 증가율 기본값 사용 연결된 EditingSupport
	 */
	class DefaultGrowthSizeEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Checked: unsets the growth size and the percent flag together, returning growth to the
		 * default. Unchecked: sets a starting growth size of 10 if percent growth is on, else
		 * 1024.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Boolean booleanValue = (Boolean) value;
			CCompoundCommand commands = 
				new CCompoundCommand(Messages.DB_FileGroup_TabContribution_DatabaseFile_UseFileIncrementDefaultValue);
			
			/* 체크 상태 -> 해당 항목 및 연결된 항목 => Unset */
			if (booleanValue) {
				if (owner instanceof ExerdModel) {
					commands.add(new UnSetCommand((ExerdModel) owner, feature));
					commands.add(new UnSetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth()));
				}
				else {
					commands.add(new SimpleUnsetCommand(owner, feature));
					commands.add(new SimpleUnsetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_PercentGrowth()));
				}
				
			}
			/* 언체크 상태 -> 해당 항목 => 값 설정 */
			else {
				DatabaseFile databaseFile = (DatabaseFile) owner;
				// The initial 0 is always replaced by one of the two branches below.
				long initialValue = NOT_USING_GROWTH; // 초기 설정값
				
				// 비율 증가이면 10, 아니면 1024 로 설정
				if (databaseFile.isPercentGrowth()) { 
					initialValue = INITIAL_PERCENT_GROWTH;
				}
				else {
					initialValue = INITIAL_GROWTH_SIZE;
				}
				
				if (owner instanceof ExerdModel) { 
					commands.add(new SetCommand((ExerdModel) owner, feature, initialValue));
				}
				else {
					commands.add(new SimpleSetCommand(owner, feature, initialValue));
				}
			}
			
			return commands;
		}

		/**
		 * Because UNDEFINED is null, the checkbox shows checked exactly when the bound size
		 * feature has no value.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Object value = owner.eGet(feature);
			
			if (value == UNDEFINED) return true;
			return false;
		}
	}
	
	/**
	 * 최대크기 기본값 사용 연결된 EditingSupport
	 */
	class DefaultMaxSizeEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Checked: unsets the maximum size and the unlimited flag together. Unchecked: sets the
		 * maximum size to 102400. The unlimited flag is left as it is.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			Boolean booleanValue = (Boolean) value;
			CCompoundCommand commands = 
				new CCompoundCommand(Messages.DB_FileGroup_TabContribution_DatabaseFile_UseMaxFileSizeDefaultValue);
			
			/* 체크 상태 -> 해당 항목 및 연결된 항목 => Unset */
			if (booleanValue) {
				if (owner instanceof ExerdModel) {
					commands.add(new UnSetCommand((ExerdModel) owner, feature));
					commands.add(new UnSetCommand((ExerdModel) owner, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize()));
				}
				else {
					commands.add(new SimpleUnsetCommand(owner, feature));
					commands.add(new SimpleUnsetCommand(owner, SqlServerPackage.eINSTANCE.getDatabaseFile_UnlimitedMaxSize()));
				}
			}
			/* 언체크 상태 -> 해당 항목 => 값 설정 */ 
			else {
				if (owner instanceof ExerdModel) {
					commands.add(new SetCommand((ExerdModel) owner, 
							feature, 
							INITIAL_MAX_SIZE));
				}
				else {
					commands.add(new SimpleSetCommand(owner, 
							feature, 
							INITIAL_MAX_SIZE));
				}
			}
			
			return commands;
		}

		public Object getValue(EObject owner, EStructuralFeature feature) {
			Object value = owner.eGet(feature);
			
			if (value == UNDEFINED) return true;
			return false;
		}
	}
	
	/**
	 * 자동 증가 체크 EditingSupport 
	 * 자동증가를 체크하면, 증가크기는 비율 증가 체크 설정에 따라 10 or 1024 로 설정되고
	 * 자동증가 체크 해지시 증가크기=0, 최대크기=NULL 로 설정
	 */
	class NotUsingGrowthEditingSupport extends AbstractEcoreEditingSupport {
		/**
		 * Checked: sets growth size to 10 when percent growth is on, else 1024. Unchecked: sets
		 * growth size to 0 and explicitly sets the maximum size to null, both in one compound
		 * command.
		 */
		public Command getSetValueCommand(EObject owner, EStructuralFeature feature, Object value) {
			DatabaseFile databaseFile = (DatabaseFile) owner;
			Boolean booleanValue = (Boolean) value;
			Long incrementSize = null;
			Long maxSize = null;
			CCompoundCommand commands = new CCompoundCommand(Messages.DB_FileGroup_TabContribution_DatabaseFile_ChangeAutoIncrementSetting);
			
			/* 자동증가 체크 */
			if (booleanValue) { // 자동증가 사용
				if (databaseFile.isPercentGrowth()) { // 비율 증가인 경우
					incrementSize = new Long(INITIAL_PERCENT_GROWTH);
				}
				else { // 고정 크기 증가인 경우
					incrementSize = new Long(INITIAL_GROWTH_SIZE);
				}
				
				commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), incrementSize));
			}
			/* 자동증가 체크해지 */
			else { // 자동증가 사용하지 않음
				incrementSize = new Long(NOT_USING_GROWTH);
				maxSize = UNDEFINED;
				
				commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_GrowthSize(), incrementSize));
				// The maximum size is set to null rather than unset, and its enable check in
				// updateDetailOptions treats null the same way.
				commands.add(new SetCommand(databaseFile, SqlServerPackage.eINSTANCE.getDatabaseFile_MaxSize(), maxSize));
			}
			
			return commands;
		}

		/**
		 * The box shows unchecked only for a stored growth size of exactly 0. Null (default
		 * growth) and any other number show it as checked.
		 */
		public Object getValue(EObject owner, EStructuralFeature feature) {
			Object value = owner.eGet(feature);
			Long longValue = (Long) value;
			
			if ((longValue != null) && (longValue == NOT_USING_GROWTH)) { // 자동증가 사용하지 않음인 경우만 체크 해제상태로 함
				return false;
			}
			return true; // 자동증가 사용하면 체크 상태로 함
		}
	}
	
}
