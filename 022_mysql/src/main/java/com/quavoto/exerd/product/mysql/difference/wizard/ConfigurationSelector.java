package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.library.java.AutoIncrementStringGenerator;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.difference.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * <pre>
 * <b>[Class] ConfigurationSelector</b>
 * </pre>
 * 
 * <ul>
 * <li>설정 선택, 생성, 제거</li>
 * <li>설정 값 변경 시, Context 전달</li>
 * <li>입력 대화상자를 사용한 새 설정 생성</li>
 * </ul>
 * 
 *
 */
public class ConfigurationSelector {
	/** 마지막으로 설정한 환경의 설정 이름 */
	public static final String LAST_SETTED_CONFIGURATION = "마지막으로 설정한 환경";
	/** 마지막으로 설정한 환경의 목록 Index */
	public static final int LAST_SETTED_CONFIGURATION_INDEX = 0;
	/** 차이점 모델 전체 데이터 */
	private DifferenceContext context;
	/** Selector Control Container (Composite) */
	private Control control;
	/** 설정 종류 선택 목록 Widget */
	private Combo configurationSelector;
	/** 생성 버튼 아이콘 */
	private Image createNewIcon;
	/** 삭제 버튼 아이콘 */
	private Image removeIcon;
	
	/**
	 * <pre>
	 * <b>[Method] ConfigurationSelector 생성자 Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>createControl 로 UI 생성</li>
	 * </ul>
	 *
	 * @param parent
	 * @param style
	 */
	public ConfigurationSelector(Composite parent, int style) {
		// The combo is filled with the manager's configuration names here, but nothing is selected
		// yet.
		control = createControl(parent, style);
	}

	/**
	 * <pre>
	 * <b>[Static Method] loadImage Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>Bundle 에서 그림을 불러옴.</li>
	 * <li>불러오기 실패 시 공유 오류 아이콘 반환</li>
	 * </ul>
	 *
	 * @param key
	 * @return image
	 */
	private static Image loadImage(String key) {
		try {
			// An OSGi bundle returns a null URL for a missing resource. That case ends in the
			// catch like any read failure.
			URL resource = MySQLActivator.getDefault().getBundle().getResource(key);
			InputStream stream = resource.openStream();
			try {
				return new Image(null, stream);
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The fallback is the workbench's shared error icon, owned by the workbench.
		return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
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
	 * <li>선택된 설정을 context 에 적용</li>
	 * </ul>
	 *
	 * @param context
	 */
	public void setContext(DifferenceContext context) {
		this.context = context;
		// Pushes the current combo selection into the new context at once. With no selection, the
		// context's configuration becomes null.
		applyConfigurationSelectorToConfiguration();
	}
	
	/**
	 * <pre>
	 * <b>[Method] getControl Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>Control 반환</li>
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
	 * <li>설정 선택 Combo 와 생성, 삭제 버튼 생성</li>
	 * </ul>
	 *
	 * @param parent
	 * @param style
	 * @return container
	 */
	private Control createControl(Composite parent, int style) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(4, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label configurationSelectorLabel = new Label(container, SWT.NONE);
		configurationSelectorLabel.setText("설정: ");

		configurationSelector = new Combo(container, SWT.READ_ONLY | SWT.BORDER);
		configurationSelector.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		configurationSelector.setItems(getConfigurationNames());
		// Listening for Modify means any change to the combo's text, not only a user pick,
		// re-applies the selection to the context.
		configurationSelector.addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				ConfigurationSelector.this.applyConfigurationSelectorToConfiguration();
			}
		});

		Button newButton = new Button(container, SWT.PUSH);
		createNewIcon = loadImage("icon/new.gif");
		newButton.setImage(createNewIcon);
		newButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ConfigurationSelector.this.createNewConfiguration(((Control) e.getSource()).getShell());
			}
		});

		Button deleteButton = new Button(container, SWT.PUSH);
		removeIcon = loadImage("icon/delete.gif");
		deleteButton.setImage(removeIcon);
		deleteButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				ConfigurationSelector.this.removeConfiguration(((Control) e.getSource()).getShell());
			}
		});

		container.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				Image sharedErrorImage = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
				if(createNewIcon != null && createNewIcon != sharedErrorImage)
					createNewIcon.dispose();
				if(removeIcon != null && removeIcon != sharedErrorImage)
					removeIcon.dispose();
			}
		});

		return container;
	}

	/**
	 * <pre>
	 * <b>[Method] createNewConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>현재 설정 내용을 새 이름의 설정으로 등록</li>
	 * <li>마지막으로 설정한 환경 이름은 사용할 수 없습니다.</li>
	 * <li>이미 사용 중인 이름은 사용할 수 없습니다.</li>
	 * <li>상자 입력으로 이름 지정</li>
	 * </ul>
	 *
	 * @param shell
	 */
	protected void createNewConfiguration(Shell shell) {
		// Proposes a name built from "새 설정" that does not clash with any existing configuration
		// name.
		String initialConfigName = AutoIncrementStringGenerator.generate(Arrays.asList(getConfigurationNames()), "새 설정", 1);
		// 입력 상자
		InputDialog dialog = new InputDialog(shell, "새 설정 만들기", "현재 설정 되어 있는 내용을 새로운 설정으로 등록합니다.", initialConfigName, null);
		dialog.open();
		if(dialog.getReturnCode() != InputDialog.OK)
			return;

		String configurationName = dialog.getValue();
		// Names made only of whitespace are rejected.
		if(configurationName.trim().isEmpty()) {
			MessageDialog.openInformation(shell, "새 설정 만들기", "이름이 지정되지 않아 새 설정을 만들 수 없습니다.");
			return;
		}
		// 사용 가능한 이름인지 확인
		if(ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(configurationName)) {
			MessageDialog.openInformation(shell, "새 설정 만들기", "이 이름으로는 새 설정을 만들 수 없습니다.");
			return;
		}
		// Both sides are trimmed here, so names that differ only in surrounding spaces count as
		// duplicates. The name is still stored untrimmed.
		for(String eachConfigurationName : getConfigurationNames()) {
			if(eachConfigurationName.trim().equals(configurationName.trim())) {
				MessageDialog.openInformation(shell, "새 설정 만들기", "이미 사용 되고 있는 설정 이름입니다.");
				return;
			}
		}

		// Copies the context's working configuration, so any unsaved edits made on the page become
		// the new saved configuration. The context keeps its own separate copy.
		DifferenceConfiguration configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(configurationName);
		ConfigurationManager.INSTANCE.addConfiguration(configuration);
		configurationSelector.setItems(ConfigurationSelector.this.getConfigurationNames());
		// Relies on the new entry being last in the manager's list. The selection change then
		// applies a copy of it to the context.
		configurationSelector.select(configurationSelector.getItemCount() - 1);
	}
	
	/**
	 * <pre>
	 * <b>[Method] removeConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>선택 대상 설정 제거</li>
	 * <li>설정은 최소 1개 이상 유지</li>
	 * <li>마지막으로 설정한 환경은 삭제 불가</li>
	 * </ul>
	 *
	 * @param shell
	 */
	protected void removeConfiguration(Shell shell) {
		// The reserved entry is left out of the count. For example, 2 items including the reserved
		// one gives a count of 1, and the removal is refused.
		boolean existLastSettedConfiguration = false;
		int itemCount = configurationSelector.getItemCount();
		if(getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION) != null) {
			existLastSettedConfiguration = true;
			--itemCount;
		}
		// 최소 1개의 설정은 남아야 함
		if(itemCount <= 1) {
			MessageDialog.openInformation(shell, "DDL 생성", "설정이 최소한 1개 이상 존재해야 합니다.");
			return;
		}
		// 마지막으로 설정한 환경은 삭제할 수 없음
		if(existLastSettedConfiguration && configurationSelector.getSelectionIndex() == ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX) {
			MessageDialog.openInformation(shell, "DDL 생성", "이 설정은 삭제 할 수 없습니다.");
			return;
		}
		DifferenceConfiguration configuration = getConfiguration(configurationSelector.getItem(configurationSelector.getSelectionIndex()));
		ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		configurationSelector.setItems(getConfigurationNames());
		// After removal, index 0 is selected: the reserved entry if it exists, otherwise the first
		// configuration.
		configurationSelector.select(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX);
	}
	
	/**
	 * <pre>
	 * <b>[Method] applyConfigurationSelectorToConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>선택된 설정의 복사본을 context 에 적용</li>
	 * <li>선택된 설정을 찾지 못하면 빈 설정의 복사본 적용</li>
	 * <li>선택된 항목이 없으면 null 적용</li>
	 * </ul>
	 *
	 */
	protected void applyConfigurationSelectorToConfiguration() {
		DifferenceConfiguration workingCopy = null;

		int index = configurationSelector.getSelectionIndex();
		int size = configurationSelector.getItemCount();
		// The index is -1 when nothing is selected, and then the context gets null.
		if(index >= 0 && index < size) {
			String configurationName = configurationSelector.getItem(configurationSelector.getSelectionIndex());
			DifferenceConfiguration configuration = getConfiguration(configurationName);
			// A listed name that the manager no longer knows falls back to an empty configuration.
			if(configuration == null)
				configuration = ConfigurationManager.INSTANCE.createEmptyConfiguration();
			// The context always gets a copy, so edits never change a stored configuration until
			// it is saved explicitly.
			workingCopy = EcoreUtil.copy(configuration);
		}
		context.setConfiguration(workingCopy);
	}

	/**
	 * <pre>
	 * <b>[Method] getConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>이름으로 설정 검색, 없으면 null 반환</li>
	 * </ul>
	 *
	 * @param configurationName
	 * @return configuration
	 */
	public DifferenceConfiguration getConfiguration(String configurationName) {
		for(DifferenceConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations()) {
			// Exact, case-sensitive match on the name.
			if(configurationName.equals(configuration.getName()))
				return configuration;
		}
		return null;
	}
	
	/**
	 * <pre>
	 * <b>[Method] getConfigurationNames Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>설정 이름 목록 가져오기</li>
	 * </ul>
	 * 
	 * @return configuration names
	 */
	public String[] getConfigurationNames() {
		List<String> configurationNameList = new ArrayList<String>();
		for(DifferenceConfiguration configuration : ConfigurationManager.INSTANCE.getConfigurations())
			configurationNameList.add(configuration.getName());
		return configurationNameList.toArray(new String[configurationNameList.size()]);
	}

	/**
	 * <pre>
	 * <b>[Method] Select</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>범위 안의 index 일 때만 선택</li>
	 * </ul>
	 *
	 * @param index
	 */
	public void select(int index) {
		int size = configurationSelector.getItemCount();
		// An out-of-range index is ignored, leaving the current selection as it is.
		if(index >= 0 && index < size)
			configurationSelector.select(index);
	}

	/**
	 * <pre>
	 * <b>[Method] size Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>Item 개수 구하기</li>
	 * </ul>
	 *
	 * @return item count
	 */
	public int size() {
		return configurationSelector.getItemCount();
	}
	
	/**
	 * <pre>
	 * <b>[Method] Select</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>is Not null 동작</li>
	 * <li>이름이 같은 항목을 선택하고 True 반환</li>
	 * <li>이 이름과 설정을 가져올 수 없으면 false return</li>
	 * </ul>
	 *
	 * @param configurationName
	 * @return 선택 여부
	 */
	public boolean select(String configurationName) {
		// A null name fails the assertion instead of returning false.
		Assert.isNotNull(configurationName);
		for(int index = 0; index < configurationSelector.getItemCount(); ++index) {
			if(configurationName.equals(configurationSelector.getItem(index))) {
				configurationSelector.select(index);
				return true;
			}
		}

		return false;
	}
}
