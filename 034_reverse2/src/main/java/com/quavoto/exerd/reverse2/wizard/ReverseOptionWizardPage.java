/*
 * Builds the wizard page where the user chooses what a reverse-engineering run reads from the
 * database and how logical names are formed, writing each choice straight into the ReverseContext
 * given to the constructor. createControl lays out a checked tree of target kinds and radio groups
 * for owner scope and logical naming. Each radio is bound to an OwnerOption or LogicalOption
 * feature through an editing support that turns the radio's boolean into an enum or flag value.
 * setConnectDescription must run after createControl: it refills the kinds from the product's
 * engine and enables the controls, or disables them on failure. Two adapters on the context keep
 * the owner text and label current, and checkValid decides page completion after each change.
 */
package com.quavoto.exerd.reverse2.wizard;

import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.ui.gef.SimpleSetCommand;
import com.quavoto.exerd.model.reverse.LogicalNameOptionEnum;
import com.quavoto.exerd.model.reverse.LogicalOption;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.reverse2.wizard.internal.KindContentProvider;
import com.quavoto.exerd.reverse2.wizard.internal.KindLabelProvider;
import com.quavoto.exerd.reverse2.wizard.internal.ReverseEngineerUserDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * Every widget, adapter and command on the page acts on the single context captured here, so
 * changes made on the page are visible to whoever else holds that context.
 */
public class ReverseOptionWizardPage extends WizardPage {
	private ReverseContext context;

	private IConnectDescription connectDescription;

	/**
	 * The field editors execute their set commands on this stack, which is created per page and
	 * never handed out, so option edits are not recorded in any other command history.
	 */
	private CommandStack dummyCommandStack;

	private ContainerCheckedTreeViewer kindViewer;

	private EcoreButtonFieldEditor allAccessableObjectButton;

	private EcoreButtonFieldEditor ownedObjectButton;

	private EcoreButtonFieldEditor selectedObjectButton;

	private Text specifiedObjectsText;

	private Button openSelectObjectDialogButton;

	private EcoreButtonFieldEditor useMetadataButton;

	private EcoreButtonFieldEditor unuseMetadataButton;

	private EcoreButtonFieldEditor physicalNameToLogicalNameButton;

	private EcoreButtonFieldEditor commentToLogicalNameButton;

	/**
	 * Created lazily by its getter and cached, so hookContext and unhookContext add and remove the
	 * very same adapter instance.
	 */
	private AdapterStub specifiedObjectsRefresher;

	/**
	 * Cached like the owner refresher; a fresh instance on each call would make the remove in
	 * unhookContext miss the added adapter.
	 */
	private AdapterStub productRefresher;

	/**
	 * Create the wizard page.
	 */
	public ReverseOptionWizardPage(ReverseContext context) {
		// The first argument is the page name used by the wizard, the second the title; no image
		// descriptor is given.
		super(
				"com.quavoto.exerd.reverse.reverseOptionWizardPage", Messages.역공학_옵션_설정, null); //$NON-NLS-1$

		Assert.isNotNull(context);
		this.context = context;

		// A command stack private to this page, shared by every field editor built in
		// createControl.
		dummyCommandStack = new CommandStack();
	}
	
	public IConnectDescription getConnectDescription() {
		return connectDescription;
	}

	/**
	 * Widgets must all exist before hookContext, because the adapter callbacks write into
	 * specifiedObjectsText and selectedObjectButton and call checkValid.
	 */
	@Override
	public void createControl(Composite parent) {
		// 전체 컨테이너
		SashForm container = createSashForm(parent, SWT.HORIZONTAL, 2, false);
		// 좌
		Composite leftContainer = createContainer(container, SWT.NONE, 1, false);
		// 우
		SashForm rightContainer = createSashForm(container, SWT.VERTICAL, 1, false);
		// 우(상)
		Composite targetOptionContainer = createContainer(rightContainer, SWT.NONE, 1, false);
		// 우(하)
		Composite logicalOptionContainer = createContainer(rightContainer,
				SWT.NONE, 1, false);

		createKindViewer(leftContainer);
		createTargetOption(targetOptionContainer);
		createLogicalOption(logicalOptionContainer);

		setControl(container);
		// Hooked only after every widget exists, since a notification arriving earlier would reach
		// the adapters while their target widgets are still null.
		hookContext();
		
		PlatformUI.getWorkbench().getHelpSystem().setHelp(
				container, "com.quavoto.exerd.reverse.reverseWizard"); //$NON-NLS-1$
	}
	

	@Override
	public void dispose() {
		// Adapters are removed before the widgets are disposed, so a later change to the context
		// cannot reach a callback that writes to a disposed control.
		unhookContext();
		
		super.dispose();
	}

	private void hookContext() {
		// Registered on the OwnerOption itself, so it sees changes to the owner type and to the
		// specified user list.
		context.getOwnerOption().eAdapters().add(getSpecifiedObjectsRefresher());
		context.eAdapters().add(getProductRefresher());
	}

	private void unhookContext() {
		context.getOwnerOption().eAdapters().remove(getSpecifiedObjectsRefresher());
		context.eAdapters().remove(getProductRefresher());
	}

	private void createKindViewer(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL_BOTH));
		group.setText(Messages.항목_설정);

		kindViewer = new ContainerCheckedTreeViewer(group, SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL|SWT.MULTI|SWT.READ_ONLY);
		kindViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		kindViewer.setContentProvider(new KindContentProvider());
		kindViewer.setLabelProvider(new KindLabelProvider());
		// checkValid runs after checkKind so that it sees the used flag checkKind may have cleared
		// on an unsupported item.
		kindViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(CheckStateChangedEvent event) {
				checkKind(event);
				checkValid();
			}
		});
		
		// The tree stays disabled until setConnectDescription manages to load kinds from the
		// engine.
		kindViewer.getTree().setEnabled(false);
	}

	/**
	 * Resets the owner scope to OWNED and empties the specified users before loading; once the
	 * adapters are hooked, these resets notify the owner refresher, which clears the text and runs
	 * checkValid. It dereferences the widgets, so createControl must already have run.
	 */
	public void setConnectDescription(IConnectDescription connectDescription) {
		this.connectDescription = connectDescription;
		
		// Clearing first keeps repeated calls, such as after the user changes the connection, from
		// piling up kinds from earlier connections.
		context.getTypeOption().clear();
		// default owner option
		context.getOwnerOption().setType(OwnerTypeEnum.OWNED);
		context.getOwnerOption().getSpecifiedTargetUsers().clear();
		
		try {
			IDBProductService productService = PlatformUI
					.getWorkbench().getService(IDBProductService.class);
			IDBProduct product = productService.getDBProduct(context.getProductId());
			TargetTypeItem[] items = null;
			// If the engine call fails, the failure is printed and passed on to the outer catch,
			// like failures in the service or product lookup, which disables every control and
			// reports that no options can be made from the connection.
			try {
				IReverseEngineer2 engineer = product.getReverseEngineer();
				items = engineer.getTargetTypeItems(connectDescription);
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
			
			// A null result leaves the type option empty; the controls are still enabled, and
			// checkValid then reports that no kind is chosen.
			if(items != null) {
				for(TargetTypeItem item : items) {
					context.getTypeOption().add(item);
				}
			}
			
			// The input is set before initKindViewer so the items exist in the viewer when their
			// check states are applied.
			kindViewer.setInput(context);
			
			initKindViewer(context);
			// The dialog button is not in this list; checkValid enables it only while the owner
			// type is SPECIFIED.
			kindViewer.getControl().setEnabled(true);
			allAccessableObjectButton.setEnabled(true);
			ownedObjectButton.setEnabled(true);
			selectedObjectButton.setEnabled(true);
			specifiedObjectsText.setEnabled(true);
			unuseMetadataButton.setEnabled(true);
			physicalNameToLogicalNameButton.setEnabled(true);
			commentToLogicalNameButton.setEnabled(true);
			
			// Validation runs last so its message reflects the reset owner option and the freshly
			// loaded kinds.
			checkValid();
		} catch (Exception e) {
			kindViewer.getControl().setEnabled(false);
			allAccessableObjectButton.setEnabled(false);
			ownedObjectButton.setEnabled(false);
			selectedObjectButton.setEnabled(false);
			specifiedObjectsText.setEnabled(false);
			unuseMetadataButton.setEnabled(false);
			physicalNameToLogicalNameButton.setEnabled(false);
			commentToLogicalNameButton.setEnabled(false);
			
			// Clearing the input empties the tree, so no kinds from a previous successful
			// connection remain visible.
			kindViewer.setInput(null);
			
			setMessage(Messages.연결_정보로부터_역공학_옵션을_생성할_수_없습니다, IMessageProvider.ERROR);
			setPageComplete(false);
		}
	}

	/**
	 * Walks every descendant of the context at any depth, not just the top-level type option, and
	 * checks each TargetTypeItem whose used flag is set. For example, with three items of which
	 * two are used, only those two are checked; ContainerCheckedTreeViewer then shows a parent of
	 * both checked and unchecked children as grayed.
	 */
	private void initKindViewer(ReverseContext context) {
		List<TargetTypeItem> checkedElementList = new ArrayList<TargetTypeItem>();
		for (TreeIterator iterator = context.eAllContents(); iterator.hasNext();) {
			EObject eObject = (EObject) iterator.next();
			if (!(eObject instanceof TargetTypeItem))
				continue;
			
			TargetTypeItem checkItem = (TargetTypeItem) eObject;
			if (checkItem.isUsed()) {
				checkedElementList.add(checkItem);
			}
		}
		
		kindViewer.setCheckedElements(checkedElementList.toArray());
	}
	
	/**
	 * A supported item is shown checked in the viewer. An unsupported one shows an information
	 * dialog, is unchecked, and has its used flag cleared in the model so that checkValid does not
	 * count it.
	 */
	protected void checkKind(CheckStateChangedEvent event) {
		TargetTypeItem item = (TargetTypeItem) event.getElement();
		
		if(item.isSupported()) {
			kindViewer.setChecked(item, true);
		}
		else {
			MessageDialog.openInformation(kindViewer.getControl().getShell(), Messages.항목_설정, 
					Messages.이_항목은_현재_버전에서_지원하지_않습니다_추후_지원_예정);
			kindViewer.setChecked(item, false);
			item.setUsed(false);
		}
	}

	private void createTargetOption(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL_BOTH));
		group.setText(Messages.소유자_설정);

		// All three owner radios are bound to the same Type feature; each editing support reports
		// true only for its own enum value, so at most one radio shows selected.
		allAccessableObjectButton = new EcoreButtonFieldEditor(group, SWT.RADIO,
				dummyCommandStack);
		allAccessableObjectButton.setEditingSupport(new AllAccessableEditingSupport());
		allAccessableObjectButton.setText(Messages.접근_가능한_모든_객체);
		allAccessableObjectButton.setInput(context.getOwnerOption(), ReversePackage.eINSTANCE.getOwnerOption_Type());

		ownedObjectButton = new EcoreButtonFieldEditor(group, SWT.RADIO,
				dummyCommandStack);
		ownedObjectButton.setEditingSupport(new OwnedEditingSupport());
		ownedObjectButton.setText(Messages.현재_접속자가_소유한_객체);
		ownedObjectButton.setInput(context.getOwnerOption(), ReversePackage.eINSTANCE.getOwnerOption_Type());

		selectedObjectButton = new EcoreButtonFieldEditor(group,
				SWT.RADIO, dummyCommandStack);
		selectedObjectButton.setEditingSupport(new SpecifiedEditingSupport());
		selectedObjectButton.setText(Messages.스키마_목록에서_선택);
		selectedObjectButton.setInput(context.getOwnerOption(), ReversePackage.eINSTANCE.getOwnerOption_Type());

		Composite selectAccessableObjectContainer = new Composite(group,
				SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		selectAccessableObjectContainer.setLayout(layout);
		selectAccessableObjectContainer.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		// Read-only; its text comes only from the owner refresher, as the comma-joined names of
		// the specified users.
		specifiedObjectsText = new Text(selectAccessableObjectContainer,
				SWT.BORDER | SWT.READ_ONLY);
		specifiedObjectsText.setEditable(false);
		specifiedObjectsText.setLayoutData(new GridData(
				GridData.FILL_HORIZONTAL));

		openSelectObjectDialogButton = new Button(
				selectAccessableObjectContainer, SWT.PUSH);
		openSelectObjectDialogButton.setText(Messages.선택);
		// Opens the owner selection dialog; checkValid keeps this button enabled only while the
		// owner type is SPECIFIED.
		openSelectObjectDialogButton.addSelectionListener(new SelectionAdapter() {

			// DB에서 현재 사용자가 접근할 수 있는 객체 범위 가져오기
			@Override
			public void widgetSelected(SelectionEvent e) {
				IDBProductService productService = PlatformUI
						.getWorkbench().getService(IDBProductService.class);
				final IDBProduct product = productService
						.getDBProduct(context.getProductId());

				setMessage(Messages.데이터베이스에서_사용자_정보를_가져오는_중입니다_잠시만_기다려주세요___, IMessageProvider.INFORMATION);
				// Deferring the work with asyncExec lets the selection event return first; the
				// engine call and the modal dialog then run later on the UI thread.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						try {
							IReverseEngineer2 engineer = product.getReverseEngineer();
							TargetUser[] items =
									engineer.getTargetOwners(context, connectDescription);
							ReverseEngineerUserDialog dialog = new ReverseEngineerUserDialog(getShell(),
									items);
							dialog.open();
							
							// On cancel, the earlier selection of specified users is kept
							// unchanged.
							if(dialog.getReturnCode() == Window.OK) {
								// The list is cleared and refilled. Each change notifies the owner
								// refresher, which rewrites the text and reruns checkValid.
								context.getOwnerOption().getSpecifiedTargetUsers().clear();
								
								context.getOwnerOption().getSpecifiedTargetUsers().addAll(
										dialog.getTargetItemList());
							}
							
							// Set after the list update, so this is the message the user sees last
							// for the chosen users.
							if(context.getOwnerOption().getSpecifiedTargetUsers().isEmpty()) {
								setMessage(Messages.사용자가_지정되지_않았습니다, IMessageProvider.ERROR);
							}
							else {
								setMessage(null, IMessageProvider.NONE);
							}
						}
						catch(Exception e) {
							e.printStackTrace();
							setMessage(Messages.접근_가능한_객체를_얻어오는데_실패하였습니다, IMessageProvider.ERROR);
						}
					}
				});
			}
		});
	}

	private void createLogicalOption(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		group.setLayout(new GridLayout());
		group.setLayoutData(new GridData(GridData.FILL_BOTH));
		group.setText(Messages.논리_설정);

		useMetadataButton = new EcoreButtonFieldEditor(group, SWT.RADIO,
				dummyCommandStack);
		useMetadataButton.setEditingSupport(new UseMetadataEditingSupport());
		useMetadataButton.setText(Messages.eXERD_메타_데이터_사용);
		useMetadataButton.setInput(context.getLogicalOption(), ReversePackage.eINSTANCE.getLogicalOption_UseMetadata());
		useMetadataButton.setEnabled(false);

		unuseMetadataButton = new EcoreButtonFieldEditor(group, SWT.RADIO,
				dummyCommandStack);
		unuseMetadataButton.setEditingSupport(new UnuseMetadataEditingSupport());
		unuseMetadataButton.setText(Messages.eXERD_메타_데이터_사용하지_않음);
		// Bound to the same UseMetadata flag as the radio above; its editing support inverts the
		// flag, so the two radios always show opposite states.
		unuseMetadataButton.setInput(context.getLogicalOption(), ReversePackage.eINSTANCE.getLogicalOption_UseMetadata());

		Composite unuseMetadataContainer = new Composite(group, SWT.BORDER);
		unuseMetadataContainer.setLayout(new GridLayout());
		unuseMetadataContainer.setLayoutData(new GridData(GridData.FILL_BOTH));

		// The two name-source radios sit in a bordered box under the unuse radio and are both
		// bound to the LogicalNameOption feature.
		physicalNameToLogicalNameButton = new EcoreButtonFieldEditor(
				unuseMetadataContainer, SWT.RADIO,
				dummyCommandStack);
		physicalNameToLogicalNameButton.setEditingSupport(new PhysicalNameToLogicalNameEditingSupport());
		physicalNameToLogicalNameButton.setText(Messages.물리_이름을_논리_이름으로_사용);
		physicalNameToLogicalNameButton.setInput(context.getLogicalOption(), ReversePackage.eINSTANCE.getLogicalOption_LogicalNameOption());

		commentToLogicalNameButton = new EcoreButtonFieldEditor(
				unuseMetadataContainer, SWT.RADIO,
				dummyCommandStack);
		commentToLogicalNameButton.setEditingSupport(new CommentNameToLogicalNameEditingSupport());
		commentToLogicalNameButton.setText(Messages.주석을_논리_이름으로_사용);
		commentToLogicalNameButton.setInput(context.getLogicalOption(), ReversePackage.eINSTANCE.getLogicalOption_LogicalNameOption());
	}
	
	/**
	 * Sets the dialog button's enabled state and the page completion from the model alone. The
	 * owner check runs first: with type SPECIFIED and no users, the page is marked incomplete with
	 * that error and the kinds are not examined.
	 */
	protected void checkValid() {
		boolean isSpecified = (context.getOwnerOption().getType() == OwnerTypeEnum.SPECIFIED);
		openSelectObjectDialogButton.setEnabled(isSpecified);
		
		if(isSpecified) {
			if(context.getOwnerOption().getSpecifiedTargetUsers().isEmpty()) {
				setMessage(Messages.사용자가_지정되지_않았습니다, IMessageProvider.ERROR);
				setPageComplete(false);
				return;
			}
		}
		
		// At least one kind must be used. An empty type option, for example when the engine lists
		// no items, always fails this check.
		boolean isSelectedAtLeastOne = false;
		for(Iterator iterator = context.getTypeOption().iterator(); iterator.hasNext();) {
			TargetTypeItem item = (TargetTypeItem) iterator.next();
			isSelectedAtLeastOne |= item.isUsed();
		}
		
		if(!isSelectedAtLeastOne) {
			setMessage(Messages.대상_항목이_지정되지_않았습니다, IMessageProvider.ERROR);
			setPageComplete(false);
			return;
		}
		
		// An empty message clears any error left by an earlier failed check.
		setMessage(""); //$NON-NLS-1$
		setPageComplete(true);
	}
	
	/**
	 * The adapter reacts only to real changes on the OwnerOption, rebuilding the user text and
	 * revalidating.
	 */
	protected AdapterStub getSpecifiedObjectsRefresher() {
		if(specifiedObjectsRefresher == null) {
			specifiedObjectsRefresher = new AdapterStub("리버스 엔지니어링 : 소유자 설정") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification msg) {
					// Touch notifications, which leave the value unchanged, are ignored.
					if(msg.isTouch()) return;
					if(!(msg.getNotifier() instanceof OwnerOption)) return;
					
					refreshSpecifiedObjectsText();
					checkValid();
				}

				private void refreshSpecifiedObjectsText() {
					// Names are joined with the separator and the trailing one is cut off: users A
					// and B give "A, B, " and then "A, B". An empty list gives an empty text.
					StringBuffer buffer = new StringBuffer();
					String separator = ", "; //$NON-NLS-1$
					List<TargetUser> items = context.getOwnerOption().getSpecifiedTargetUsers();
					for(TargetUser user : items) {
						buffer.append(user.getName());
						buffer.append(separator);
					}
					
					if(!items.isEmpty())
						buffer.delete(buffer.length() - separator.length(), buffer.length());
						
					specifiedObjectsText.setText(buffer.toString());
				}			
			};
		}
		
		return specifiedObjectsRefresher;
	}
	
	/**
	 * Reacts only to a change of the context's productId, relabeling the third owner radio by
	 * filling its message pattern with the owner type that the new product's engine reports.
	 */
	protected AdapterStub getProductRefresher() {
		if(productRefresher == null) {
			productRefresher = new AdapterStub("리버스 엔지니어링 : 제품 옵션 변경") { //$NON-NLS-1$
				@Override
				public void notifyChanged(Notification msg) {
					if(msg.isTouch()) return;
					if(!(msg.getNotifier() instanceof ReverseContext)) return;
					
					if(msg.getFeature() == ReversePackage.eINSTANCE.getReverseContext_ProductId()) {
						// 스키마 이름 변경
						IDBProductService productService = PlatformUI
								.getWorkbench().getService(IDBProductService.class);
						IDBProduct product = productService
								.getDBProduct(context.getProductId());
						IReverseEngineer2 engineer = product.getReverseEngineer();
						
						selectedObjectButton.setText(MessageFormat.format(
								Messages.ownerType_목록에서_선택, engineer.getOwnerType()));
					}
				}			
			};
		}
		
		return productRefresher;
	}
	
	/**
	 * Builds a composite with a grid layout that fills both directions of its parent's cell.
	 */
	private Composite createContainer(Composite parent, int style,
			int numColumns, boolean makeColumnsEqualWidth) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		return container;
	}
	
	/**
	 * Like createContainer, but builds a SashForm with the system light shadow color as its
	 * background.
	 */
	private SashForm createSashForm(Composite parent, int style,
			int numColumns, boolean makeColumnsEqualWidth) {
		SashForm container = new SashForm(parent, style);
		container.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_WIDGET_LIGHT_SHADOW));
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
	
		return container;
	}

	/**
	 * Maps the radio's boolean to OwnerTypeEnum.ALL_ACCESSABLE. Selecting the radio yields a
	 * command that sets the type; deselecting yields null, so only the newly selected radio issues
	 * a command.
	 */
	private class AllAccessableEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			OwnerOption targetOption = (OwnerOption) eObject;
			if (targetOption.getType() == OwnerTypeEnum.ALL_ACCESSABLE)
				return true;
	
			return false;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			OwnerOption targetOption = (OwnerOption) eObject;
			Boolean booleanValue = (Boolean) value;
	
			// Only true produces a command; the value changes when another radio in the group is
			// selected.
			if (booleanValue == true)
				return new SimpleSetCommand(targetOption, feature,
						OwnerTypeEnum.ALL_ACCESSABLE);
	
			return null;
		}
	}

	/**
	 * Same boolean-to-enum mapping as the all-accessible support, for OwnerTypeEnum.OWNED.
	 */
	private class OwnedEditingSupport extends AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			OwnerOption targetOption = (OwnerOption) eObject;
			if (targetOption.getType() == OwnerTypeEnum.OWNED)
				return true;
	
			return false;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			OwnerOption targetOption = (OwnerOption) eObject;
			Boolean booleanValue = (Boolean) value;
	
			if (booleanValue == true)
				return new SimpleSetCommand(targetOption, feature, 
						OwnerTypeEnum.OWNED);
	
			return null;
		}
	}

	/**
	 * Same mapping for OwnerTypeEnum.SPECIFIED; choosing it enables the dialog button through
	 * checkValid.
	 */
	private class SpecifiedEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			OwnerOption targetOption = (OwnerOption) eObject;
			if (targetOption.getType() == OwnerTypeEnum.SPECIFIED)
				return true;
	
			return false;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			OwnerOption targetOption = (OwnerOption) eObject;
			Boolean booleanValue = (Boolean) value;
	
			if (booleanValue == true)
				return new SimpleSetCommand(targetOption, feature,
						OwnerTypeEnum.SPECIFIED);
	
			return null;
		}
	}

	/**
	 * Unlike the owner supports, passes the boolean straight through to the UseMetadata flag, in
	 * both directions.
	 */
	private class UseMetadataEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			LogicalOption logicalOption = (LogicalOption) eObject;
	
			return logicalOption.isUseMetadata();
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			Boolean useMetadata = (Boolean) value;
	
			return new SimpleSetCommand(logicalOption, feature, useMetadata);
		}
	}

	/**
	 * The inverse of the support above: it shows true when the flag is false and writes the
	 * negated value. Selecting this radio (true) stores false; a call with false stores true.
	 */
	private class UnuseMetadataEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			if(logicalOption.isUseMetadata())
				return false;
			
			return true;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			Boolean unuseMetadata = (Boolean) value;
	
			return new SimpleSetCommand(logicalOption, feature, !unuseMetadata);
		}
	}

	/**
	 * Selecting the radio sets LogicalNameOption to PHYSICAL_NAME_TO_LOGICAL_NAME; deselecting
	 * returns no command.
	 */
	private class PhysicalNameToLogicalNameEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			if(logicalOption.getLogicalNameOption() == LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME)
				return true;
			
			return false;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			Boolean booleanValue = (Boolean) value;
	
			if (booleanValue == true)
				return new SimpleSetCommand(logicalOption, feature,
						LogicalNameOptionEnum.PHYSICAL_NAME_TO_LOGICAL_NAME);
	
			return null;
		}
	}

	/**
	 * Selecting the radio sets LogicalNameOption to COMMENT_TO_LOGICAL_NAME; deselecting returns
	 * no command, like the physical-name support.
	 */
	private class CommentNameToLogicalNameEditingSupport extends
			AbstractEcoreEditingSupport {
		@Override
		public Object getValue(EObject eObject, EStructuralFeature feature) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			if(logicalOption.getLogicalNameOption() == LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME)
				return true;
			
			return false;
		}
	
		@Override
		public Command getSetValueCommand(EObject eObject, EStructuralFeature feature,
				Object value) {
			LogicalOption logicalOption = (LogicalOption) eObject;
			Boolean booleanValue = (Boolean) value;
	
			if (booleanValue == true)
				return new SimpleSetCommand(logicalOption, feature,
						LogicalNameOptionEnum.COMMENT_TO_LOGICAL_NAME);
	
			return null;
		}
	}
}
