/*
 * Merges the domains of one DomainDefinition into another as a single compound command, run as an
 * IRunnableWithProgress. run walks every Domain under the imported definition and matches it to an
 * existing domain by trimmed lower-case name. It then queues update, parent-setting and
 * console-print commands, collecting readable change lines through the message helpers. With
 * prepareOnly the compound is only stored for getCommand. Otherwise a custom session is opened on
 * the SWT UI thread, the compound executes on the calling thread between pre- and post-execute
 * events, and the session is closed back on the UI thread.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.SetParentDomainCommand;
import com.quavoto.exerd.command.UpdateDomainCommand;
import com.quavoto.exerd.command.helper.PrintConsoleCommand;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

/**
 * {@link DomainDefinition}을 가져와 기존 {@link DomainDefinition}에 업데이트하는 {@link Command}를 반환한다.<br>
 * 비동기로 업데이트되며, progress monitor를 통해서 진행률과 결과를 알려준다.
 * 
 *
 */
public class ImportDomainWithProgress implements IRunnableWithProgress {

	/**
	 * Supplies the command stack and the session, used only when the command is executed rather
	 * than just prepared.
	 */
	private final ExerdEditDomain editDomain;
	/**
	 * existed receives the changes and is where parents are looked up; toImport is only read.
	 */
	private final DomainDefinition existed, toImport;
	/**
	 * When false, a domain whose name already exists in existed gets no update and no parent
	 * command.
	 */
	private final boolean isOverwrite;
	/**
	 * When true, run builds the compound command but neither executes it nor touches the command
	 * stack.
	 */
	private boolean prepareOnly = false;
	/**
	 * Assigned only by run and only when prepareOnly is true, so it stays null before run and in
	 * the executing mode.
	 */
	private ExerdCommand command;
	
	/**
	 * Defaults to executing the import immediately.
	 */
	public ImportDomainWithProgress(ExerdEditDomain editDomain, DomainDefinition existed, DomainDefinition toImport, boolean isOverwrite) {
		this(editDomain, existed, toImport, isOverwrite, false);
	}
	
	public ImportDomainWithProgress(ExerdEditDomain editDomain, DomainDefinition existed, DomainDefinition toImport, boolean isOverwrite, boolean prepareOnly) {
		this.editDomain = editDomain;
		this.toImport = toImport;
		this.existed = existed;
		this.isOverwrite = isOverwrite;
		this.prepareOnly = prepareOnly;	
	}
	
	/**
	 * @return 리턴값은 null 일 수 있으므로 호출하고자 하는 시점과 과런되어 명확하지 않다면 반드시 체크한 이후 호출한다.
	 */
	public ExerdCommand getCommand() {
		return command;
	}
	
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Ten units in all: 2 after building the name map, 3 after the scan and 5 after execution,
		// so the prepare-only path reports just 5 of 10.
		monitor.beginTask(Messages.ImportDomainWithProgress_0, 10);
		
		CCompoundCommand commands = new CCompoundCommand();
		// 명령의 이름
		commands.setLabel(Messages.ImportDomainWithProgress_1);
		// 업데이트 내역을 기록하기 위해 출력창에 표시해준다.
		commands.add(new PrintConsoleCommand(Messages.ImportDomainWithProgress_2, 1));

		Iterator<EObject> iterator = toImport.eAllContents();
		// Keys are trimmed lower-case names, so an imported 'Code ' matches an existing 'code'.
		Map<String, Domain> existDomainMap = createLowercaseNameToDomainMap(existed);
		monitor.worked(2);
		
		List<String> addedDomainMessages = new ArrayList<>();
		List<String> updatedDomainMessages = new ArrayList<>();
		while(iterator.hasNext()) {
			EObject next = iterator.next();
			if(next instanceof Domain) {
				Domain domain = (Domain) next;
				Domain toUpdateDomain = null;
				if(domain.getName() != null) {
					toUpdateDomain = existDomainMap.get(domain.getName().trim().toLowerCase());
				}
				
				Domain availableDomain = null;
				
				boolean isLabeled = false;
				// 기존 모델에 존재하고, 이름이 같으면 업데이트 한다.(단, 반드시 덮어쓰기로 가져와야한다.)
				if(toUpdateDomain != null && isOverwrite) {
					// A matching domain that differs yields one UpdateDomainCommand and a message;
					// an identical one adds nothing here but is still used as the target for the
					// parent check below.
					if(! areSameDomain(toUpdateDomain, domain) ) {
						commands.add(new UpdateDomainCommand(toUpdateDomain, domain));
						updatedDomainMessages.add(getUpdateDomainMessage(toUpdateDomain, domain));
						isLabeled = true;
					} 
					availableDomain = toUpdateDomain;
				}
				// 기존에 없으면 새로 추가한다.
				else if(toUpdateDomain == null || isOverwrite){
					// Reached only when no name matched, since a match with overwrite takes the
					// branch above and a match without it fails this test. The copy takes the
					// name, the comment, and the data type only if it was explicitly set, and no
					// command but the SetParentDomainCommand below refers to it.
					availableDomain = ExerdFactory.eINSTANCE.createDomain();
					availableDomain.setName(domain.getName());
					EStructuralFeature dataTypeFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDataType();
					if(domain.eIsSet(dataTypeFeature)) {
						availableDomain.setSuggestedDataType((String) domain.eGet(dataTypeFeature));	
					}
					availableDomain.setComment(domain.getComment());
					
					addedDomainMessages.add(getAddedDomainMessage(availableDomain));
					isLabeled = true;
				}
				
				// 기존모델에 이미 존재하나 Override 하지 않으면 아무것도 하지 않음
				if(toUpdateDomain == null || isOverwrite) {
					// Runs whenever availableDomain was assigned above. An empty parent name
					// stands for the definition itself and a non-empty one for the imported parent
					// domain's name; any other container leaves parentName null and queues no
					// parent command.
					String parentName = null;
					if(domain.eContainer() instanceof DomainDefinition) {
						parentName = ""; //$NON-NLS-1$
						commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
					}
					else if(domain.eContainer() instanceof Domain) {
						Domain parentDomain = (Domain) domain.eContainer();
						parentName = parentDomain.getName();
						commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
					}
					// Only for an unchanged existing domain: getParent resolves the name in
					// existed, and a message is recorded when the result differs from the current
					// container, meaning the domain will move.
					if(! isLabeled && parentName != null) {
						DomainContainer parent = getParent(existed, parentName);
						if(parent != availableDomain.eContainer()) {
							updatedDomainMessages.add(getSetParentMessage(availableDomain, parentName));
						}
					}
				}
			}
		}
		
		monitor.worked(3);
		
		// Console output lists updates before additions, each under a header printed only when its
		// list has entries, with every line indented by four spaces.
		if(! updatedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainWithProgress_4, 1));
		}
		
		for(String message : updatedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message))); //$NON-NLS-1$
		}
		
		if(! addedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainWithProgress_6, 1));
		}
		
		for(String message : addedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message))); //$NON-NLS-1$
		}
		
		commands.add(new PrintConsoleCommand(Messages.ImportDomainWithProgress_8, 1));
		
		if(prepareOnly) {
			/* 편집기에 적용하지 않고 명령만 필요한 경우 */
			command = commands;	
		}
		else {
			if( ! commands.isEmpty() ) {
				// 커맨드 스택에 별도의 세션을 시작한다.
				CCommandStack commandStack = editDomain.getCastCommandStack();

				// Created here so the same session object can be attached to the compound and
				// later disposed by the closing UI runnable.
				CommandSession session = new CommandSession(editDomain);
				
				ObjectWrap<Exception> exceptionWrap = new ObjectWrap<>();
				ObjectWrap<Boolean> isThreadEnded = new ObjectWrap<>(Boolean.valueOf(false));
				// startCustomSession runs on the UI thread. The flag is set in finally so the wait
				// below ends on success or failure, and any exception is rethrown from this thread
				// wrapped in InvocationTargetException.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						try {
							commandStack.startCustomSession(Messages.ImportDomainWithProgress_9);
						} catch(Exception ex) {
							exceptionWrap.setValue(ex);
						} finally {
							isThreadEnded.setValue(true);
						}
					}
				});
				// Spins until the UI runnable has run, so the session is open before the compound
				// executes; this requires run to be called off the UI thread.
				while(! isThreadEnded.getValue()) {}
				if(exceptionWrap.getValue() != null) {
					throw new InvocationTargetException(exceptionWrap.getValue(), exceptionWrap.getValue().getMessage());
				}

				commands.setSession(session);

				// 각 커맨드의 execute() 명령을 이용하여 커맨드를 실행한다.
				CommandStackEvent e = new CommandStackEvent(commandStack, commands, CommandStack.PRE_EXECUTE);
				// Execution bypasses commandStack.execute, so the compound itself is handed
				// PRE_EXECUTE and POST_EXECUTE events around execute().
				commands.stackChanged(e, editDomain);
				commands.execute();
				CommandStackEvent post = new CommandStackEvent(commandStack, commands, CommandStack.POST_EXECUTE);
				commands.stackChanged(post, editDomain);

				monitor.worked(5);
				/* 이 영역은 SWT 이벤트 영역이다. */
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						// 처리가 끝났으니 세션을 종료하고 해제한다.
						commandStack.endCustomSession();
						// Disposal follows endCustomSession in the same UI runnable, queued only
						// after execution finished on this thread.
						session.dispose();
					}
				});
			}
		}
	}
	
	/**
	 * Describes one change for the update list, checked in priority order: data type, then
	 * comment, then neither. Data types count as equal when both are unset or StringUtil.areSame
	 * holds, and an unset side is shown with a placeholder. The last branch is reached only when
	 * areSameDomain failed on the name alone, so it prints just the existing name.
	 */
	private String getUpdateDomainMessage(Domain toUpdateDomain, Domain fromDomain) {
		boolean areSameDataType = (! toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()))
					&& (! fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()));
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), fromDomain.getSuggestedDataType());
		
		if(! areSameDataType) {
			String fromDataType = Messages.ImportDomainWithProgress_10;
			String toDataType = Messages.ImportDomainWithProgress_11;
			
			if(fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				fromDataType = fromDomain.getSuggestedDataType();
			}
			if(toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				toDataType = toUpdateDomain.getSuggestedDataType();
			}
			
			// Reads old -> new: the existing domain's type first, then the imported one.
			return MessageFormat.format("{0} : {1} -> {2}", toUpdateDomain.getName(), toDataType, fromDataType); //$NON-NLS-1$
		} else if(! StringUtil.areSame(toUpdateDomain.getComment(), fromDomain.getComment())){
			
			String fromComment = Messages.ImportDomainWithProgress_13;
			String toComment = Messages.ImportDomainWithProgress_14;
			
			if(fromDomain.getComment() != null) {
				fromComment = fromDomain.getComment();
			}
			if(toUpdateDomain.getComment() != null) {
				toComment = toUpdateDomain.getComment();
			}
			
			// Long comments are cut to their first 10 characters, so 'Customer identifier' becomes
			// 'Customer i...'.
			if(fromComment.length() > 10) {
				fromComment = MessageFormat.format("{0}...", fromComment.substring(0, 10)); //$NON-NLS-1$
			}
			if(toComment.length() > 10) {
				toComment = MessageFormat.format("{0}...", toComment.substring(0, 10)); //$NON-NLS-1$
			}
			
			return MessageFormat.format(Messages.ImportDomainWithProgress_17, toUpdateDomain.getName(), toComment, fromComment);
		} 
		else {
			return MessageFormat.format("{0}: ", toUpdateDomain.getName()); //$NON-NLS-1$
		}
	}
	
	/**
	 * Called on the freshly built copy, which carries a data type only if the imported domain set
	 * one; otherwise a placeholder is shown.
	 */
	private String getAddedDomainMessage(Domain domain) {
		String dataType = Messages.ImportDomainWithProgress_19;
		if(domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
			dataType = domain.getSuggestedDataType();
		}
		
		return MessageFormat.format("{0} : {1}", domain.getName(), dataType); //$NON-NLS-1$
	}
	
	/**
	 * The current parent is quoted only when it is a Domain and shown as a placeholder otherwise.
	 * An empty new name, which run uses for the definition itself, also gets a placeholder. The
	 * pattern ''{0}'' wraps the name in single quotes, giving 'Code'.
	 */
	private String getSetParentMessage(Domain domain, String newParentName) {
		String parentName = Messages.ImportDomainWithProgress_21;
		if(domain.eContainer() instanceof Domain) {
			Domain parentDomain = (Domain) domain.eContainer();
			parentName = MessageFormat.format("''{0}''", parentDomain.getName()); //$NON-NLS-1$
		}
		
		if(newParentName == null || newParentName.isEmpty()) {
			newParentName = Messages.ImportDomainWithProgress_23;
		} else {
			newParentName = MessageFormat.format("''{0}''", newParentName); //$NON-NLS-1$
		}
		return MessageFormat.format(Messages.ImportDomainWithProgress_25, domain.getName(), parentName, newParentName);
	}
	
	/**
	 * 두 도메인이 같은지 여부를 반환한다.
	 */
	private boolean areSameDomain(Domain toUpdateDomain, Domain domain) {
		// Name, comment and data type must all match; data types also match when both are unset,
		// as in getUpdateDomainMessage.
		boolean areSame = true;
		
		areSame &= StringUtil.areSame(toUpdateDomain.getName(), domain.getName());
		areSame &= StringUtil.areSame(toUpdateDomain.getComment(), domain.getComment());
	
		boolean areSameDataType = (! toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()))
					&& (! domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()));
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), domain.getSuggestedDataType());
		
		if(areSame && areSameDataType) {
			return true;
		}
		return false;
	}
	
	/**
	 * 도메인 이름으로 도메인을 쉽게 추출하기 위해 사용한다.<br>
	 * 특징은 다음과 같다.<br>
	 * 1. 이름이 없는 도메인은 제외한다.<br>
	 * 2. 이름은 모두 소문자로 변환되기 때문에 대소문자 구분을 하지 않는다.<br>
	 * @param definition 이 탐색 대상인 {@link DomainDefinition}이다.
	 * @return 여기에는 소문자로 변경된 이름의 {@link Domain}이 포함되어 있다.
	 */
	private Map<String, Domain> createLowercaseNameToDomainMap(DomainDefinition definition) {
		// Walks all contents of existed; with duplicate keys, the domain met later in traversal
		// replaces the earlier one.
		Map<String, Domain> domainMap = new HashMap<String, Domain>();
		
		Iterator<EObject> contents = existed.eAllContents();
		while(contents.hasNext()) {
			EObject next = contents.next();
			if(next instanceof Domain) {
				Domain domain = (Domain) next;
				if(domain.getName() != null) {
					domainMap.put(domain.getName().trim().toLowerCase(), domain);	
				}
			}
		}
		
		return domainMap;
	}
	
	/**
	 * 도메인을 추가할 parent를 반환한다. 이름으로 찾기 때문에 이름이 동일할 경우 엉뚱한 곳에 붙일 수 있다.
	 * @param definition 탐색 대상 {@link DomainDefinition}
	 * @param parentDomainName 도메인을 추가하려는 parent domain의 이름
	 * @return parent domain을 찾지 못하면 domain definition을 반환한다.
	 */
	private DomainContainer getParent(DomainDefinition definition, String parentDomainName) {
		// Callers pass a non-null name, and empty means the definition itself. Otherwise the first
		// domain in traversal order whose trimmed name equals the argument ignoring case wins; the
		// argument itself is not trimmed.
		if(parentDomainName.isEmpty()) {
			return definition;
		}
		
		Iterator<EObject> iterator = definition.eAllContents();
		while(iterator.hasNext()) {
			EObject next = iterator.next();
			if(! (next instanceof Domain)) {
				continue;
			}
			Domain internalDomain = (Domain) next;
			if(internalDomain.getName() != null && internalDomain.getName().trim().equalsIgnoreCase(parentDomainName)) {
				return internalDomain;
			}
		}
		
		// parent를 찾지 못했다면 해당 domain definition을 parent 로 사용한다.
		return definition;
	}
}
