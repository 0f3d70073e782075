/*
 * Imports domains from an XML domain file into an existing domain definition, as one compound
 * command run as a progress job. run loads the file, walks each imported Domain and matches it to
 * an existing one by trimmed, lower-cased name. For each match or new domain it queues an update
 * command, a new domain or a parent-setting command, along with console messages describing the
 * changes. A custom session is started on the UI thread while the worker thread waits. The
 * compound command then executes on the worker thread with hand-fired stack events, and the
 * session is ended and disposed back on the UI thread.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetParentDomainCommand;
import com.quavoto.exerd.command.UpdateDomainCommand;
import com.quavoto.exerd.command.helper.PrintConsoleCommand;
import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.domain.DomainImportOption;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.io.IOException;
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
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;

/**
 * Holds the target definition and options from construction; run fills toImport from the file
 * before anything reads it.
 */
public class ImportDomainFileWithProgress implements IRunnableWithProgress {

	private final ExerdEditDomain editDomain;

	/**
	 * Definition that receives the imported domains; it is also the scope for name matching and
	 * parent lookup.
	 */
	private final DomainDefinition existed;
	private DomainDefinition toImport;
	private DomainImportOption option;

	public ImportDomainFileWithProgress(ExerdEditDomain editDomain, DomainDefinition existed, DomainImportOption option) {
		this.editDomain = editDomain;
		this.existed = existed;
		this.option = option;
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// The 20 units match the steps reported below: 10 for loading, 2 for the name map, 3 for
		// the matching loop and 5 after execution.
		monitor.beginTask(Messages.ImportDomainFileWithProgress_0, 20);

		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.ImportDomainFileWithProgress_1);
		// Commands collect in order: the opening console line, the per-domain update, add and
		// parent commands, then the grouped console messages and a closing line.
		commands.add(new PrintConsoleCommand(Messages.ImportDomainFileWithProgress_2, 1));

		try {
			// 1. Load xml resource
			toImport = (DomainDefinition) EcoreResourceHelper.loadXmlResource(option.getFilename());
			monitor.worked(10);
		} catch (IOException e) {
			// A load failure aborts before any command is executed.
			throw new InvocationTargetException(e);
		}

		// 2. Find same domain from 'to domains'
		Iterator<EObject> iter = toImport.eAllContents();
		Map<String, Domain> existDomainMap = createLowercaseNameToDomainMap(existed);
		monitor.worked(2);

		List<String> addedDomainMessages = new ArrayList<>();
		List<String> updatedDomainMessages = new ArrayList<>();
		while (iter.hasNext()) {
			EObject eobject = (EObject) iter.next();
			if (!(eobject instanceof Domain)) {
				continue;
			}

			// 2-1. If duplicated & overwrite -> overwrite / else -> add new domain
			Domain domain = (Domain) eobject;
			Domain toUpdateDomain = null;
			if (domain.getName() != null) {
				// Matching ignores case and surrounding spaces, so an imported " Money" finds an
				// existing "money". Unnamed imported domains never match and are added as new.
				toUpdateDomain = existDomainMap.get(domain.getName().trim().toLowerCase());
			}
			Domain availableDomain = null;
			boolean isLabeled = false; // 이미 label한 domain인지에 대한 여부를 저장
			// There are three outcomes. A match with overwrite updates the existing domain, but
			// only when some field differs. No match creates a fresh copy. A match without
			// overwrite leaves the existing domain untouched and is skipped at the continue below.
			if (toUpdateDomain != null && option.isOverwrite()) {
				if (!areSameDomain(toUpdateDomain, domain)) {
					commands.add(new UpdateDomainCommand(toUpdateDomain, domain));
					updatedDomainMessages.add(getUpdateDomainMessage(toUpdateDomain, domain));
					isLabeled = true;
				}

				// The existing domain, not the imported one, becomes the target of the parent
				// command below, even when nothing changed.
				availableDomain = toUpdateDomain;
			} else if (toUpdateDomain == null || option.isOverwrite()) {
				// Copies into a new Domain, so toImport is not modified while iter walks it.
				availableDomain = ExerdFactory.eINSTANCE.createDomain();
				availableDomain.setName(domain.getName());

				EStructuralFeature dataTypeFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDataType();
				// Data type and default value are copied only when explicitly set, so an unset
				// feature stays unset in the copy.
				if (domain.eIsSet(dataTypeFeature)) {
					availableDomain.setSuggestedDataType((String) domain.eGet(dataTypeFeature));
				}

				EStructuralFeature defaultValueFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue();
				if (domain.eIsSet(defaultValueFeature)) {
					availableDomain.setSuggestedDefaultValue((String) domain.eGet(defaultValueFeature));
				}

				availableDomain.setComment(domain.getComment());

				addedDomainMessages.add(getAddedDomainMessage(availableDomain));
				isLabeled = true;
			}
			
			// 2-2. Set hierarchy domain
			if (toUpdateDomain != null && !option.isOverwrite()) {
				continue;
			}
			
			String parentName = null;
			// Imported top-level domains get the empty parent name, which getParent maps to the
			// definition itself; nested ones get their parent's name. eAllContents visits in
			// pre-order, so a parent's command is queued before its children's.
			if (domain.eContainer() instanceof DomainDefinition) {
				parentName = "";
				commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
			} else if (domain.eContainer() instanceof Domain) {
				Domain parentDomain = (Domain)domain.eContainer();
				parentName = parentDomain.getName();
				commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
			}
			
			// Only an existing domain with identical fields reaches here unlabeled. It is reported
			// under updates only if its current container differs from the parent named in the
			// file, judged on the model as it is now, since no queued command has executed yet.
			if (!isLabeled && parentName != null) {
				DomainContainer parent = getParent(existed, parentName);
				if (parent != availableDomain.eContainer()) {
					updatedDomainMessages.add(getSetParentMessage(availableDomain, parentName));
				}
			}
		}

		monitor.worked(3);
		// Each section header is added only when its list has entries, and each entry is indented
		// by four spaces.
		if (!updatedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainFileWithProgress_4, 1));
		}
		for (String message : updatedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message))); //$NON-NLS-1$
		}
		if (!addedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainFileWithProgress_6, 1));
		}
		for (String message : addedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message))); //$NON-NLS-1$
		}
		commands.add(new PrintConsoleCommand(Messages.ImportDomainFileWithProgress_8, 1));

		if (!commands.isEmpty()) {
			CCommandStack commandStack = editDomain.getCastCommandStack();
			// Handed to commands only after the UI-thread session start succeeds.
			CommandSession session = new CommandSession(editDomain);

			ObjectWrap<Exception> exceptionWrap = new ObjectWrap<>();
			// Set in finally, so the wait below ends whether startCustomSession returned or threw.
			ObjectWrap<Boolean> isThreadEnded = new ObjectWrap<Boolean>(false);

			// 3. Start the custom session on the UI thread, then execute
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					try {
						commandStack.startCustomSession(Messages.ImportDomainFileWithProgress_9);
					} catch (Exception e) {
						exceptionWrap.setValue(e);
						return;
					} finally {
						isThreadEnded.setValue(true);
					}
				}
			});

			// Busy-waits on the worker thread; cancelling the monitor also breaks the loop, even
			// if the UI runnable has not run yet.
			while (!isThreadEnded.getValue() && !monitor.isCanceled())
				;

			// On cancellation nothing is executed. The session, if it gets started, is ended on the
			// UI thread after the start runnable has run.
			if (monitor.isCanceled()) {
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						if (exceptionWrap.getValue() == null) {
							commandStack.endCustomSession();
							session.dispose();
						}
					}
				});
				throw new InterruptedException();
			}

			// A failure to start the session is rethrown with its message before anything
			// executes.
			if (exceptionWrap.getValue() != null) {
				throw new InvocationTargetException(exceptionWrap.getValue(), exceptionWrap.getValue().getMessage());
			}

			commands.setSession(session);

			// Fires PRE_EXECUTE and POST_EXECUTE by hand around execute, which runs on this worker
			// thread, not the UI thread.
			CommandStackEvent e = new CommandStackEvent(commandStack, commands, CommandStack.PRE_EXECUTE);
			commands.stackChanged(e, editDomain);
			commands.execute();
			CommandStackEvent post = new CommandStackEvent(commandStack, commands, CommandStack.POST_EXECUTE);
			commands.stackChanged(post, editDomain);
			monitor.worked(5);

			// Ends the session on the UI thread; run returns without waiting for it.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					commandStack.endCustomSession();
					session.dispose();
				}
			});
		}
	}

	/**
	 * Summarises only the first difference found, checking data type, then comment. Data types
	 * count as the same when both are unset or StringUtil.areSame holds. Unset values show as
	 * placeholder messages. The result reads "name : old -> new", with the existing value first.
	 */
	private String getUpdateDomainMessage(Domain toUpdateDomain, Domain fromDomain) {
		// data type
		boolean areSameDataType = !toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())
				&& !fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType());
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), fromDomain.getSuggestedDataType());
		if (!areSameDataType) {
			String fromDataType = Messages.ImportDomainFileWithProgress_10; 
			String toDataType = Messages.ImportDomainFileWithProgress_11; 
			if (fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				fromDataType = fromDomain.getSuggestedDataType();
			}
			if (toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				toDataType = toUpdateDomain.getSuggestedDataType();
			}
			
			return MessageFormat.format("{0} : {1} -> {2}", toUpdateDomain.getName(), toDataType, fromDataType); //$NON-NLS-1$
		}
		// comment
		else if (!StringUtil.areSame(toUpdateDomain.getComment(), fromDomain.getComment())) {
			String fromComment = Messages.ImportDomainFileWithProgress_13; 
			String toComment = Messages.ImportDomainFileWithProgress_14; 
			if (fromDomain.getComment() != null) {
				fromComment = fromDomain.getComment();
			}
			if (toUpdateDomain.getComment() != null) {
				toComment = toUpdateDomain.getComment();
			}
			
			// Comments longer than 10 characters are cut, so a 15-character "abcdefghijklmno"
			// becomes "abcdefghij...".
			if (fromComment.length() > 10) {
				fromComment = MessageFormat.format("{0}...", fromComment.substring(0, 10)); //$NON-NLS-1$
			}
			if (toComment.length() > 10) {
				toComment = MessageFormat.format("{0}...", toComment.substring(0, 10)); //$NON-NLS-1$
			}
			
			return MessageFormat.format(Messages.ImportDomainFileWithProgress_17, toUpdateDomain.getName(), toComment, fromComment);
		} else {
			// Reached when data type and comment match, for example when only the suggested
			// default value differs; the message shows just the name.
			return MessageFormat.format("{0}: ", toUpdateDomain.getName()); //$NON-NLS-1$
		}
	}

	/**
	 * Builds "name : type", with a placeholder message when the new domain has no data type set.
	 */
	private String getAddedDomainMessage(Domain domain) {
		String dataType = Messages.ImportDomainFileWithProgress_19; 
		if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
			dataType = domain.getSuggestedDataType();
		}
		return MessageFormat.format("{0} : {1}", domain.getName(), dataType); //$NON-NLS-1$
	}
	
	/**
	 * The current parent is quoted when it is a Domain and shown as a placeholder when it is the
	 * top-level container. A null or empty new name also maps to a placeholder, matching the ""
	 * that run uses for top level.
	 */
	private String getSetParentMessage(Domain domain, String newParentName) {
		String parentName = Messages.ImportDomainFileWithProgress_21;
		if (domain.eContainer() instanceof Domain) {
			Domain parentDomain = (Domain)domain.eContainer();
			parentName = MessageFormat.format("''{0}''", parentDomain.getName());
		}
		if (newParentName != null && !newParentName.isEmpty()) {
			newParentName = MessageFormat.format("''{0}''", newParentName);
		} else {
			newParentName = Messages.ImportDomainFileWithProgress_23;
		}
		return MessageFormat.format(Messages.ImportDomainFileWithProgress_25, domain.getName(), parentName, newParentName); 
	}

	/**
	 * True only when name, comment, data type and default value all agree; for the two suggested
	 * features, both being unset also counts as agreement.
	 */
	private boolean areSameDomain(Domain toUpdateDomain, Domain domain) {
		boolean areSame = true;
		areSame &= StringUtil.areSame(toUpdateDomain.getName(), domain.getName());
		areSame &= StringUtil.areSame(toUpdateDomain.getComment(), domain.getComment());

		boolean areSameDataType = !toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())
				&& !domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType());
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), domain.getSuggestedDataType());

		boolean areSameDefaultValue = !toUpdateDomain
				.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue())
				&& !domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue());
		areSameDefaultValue |= StringUtil.areSame(toUpdateDomain.getSuggestedDefaultValue(),
				domain.getSuggestedDefaultValue());
		if (areSame && areSameDataType && areSameDefaultValue) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Keys every named Domain under existed by its trimmed, lower-cased name, skipping unnamed
	 * ones. When two names collide, the one met later in traversal replaces the earlier.
	 */
	private Map<String, Domain> createLowercaseNameToDomainMap(DomainDefinition definition) {
		Map<String, Domain> domainMap = new HashMap<>();

		Iterator<EObject> contents = existed.eAllContents();
		while (contents.hasNext()) {
			EObject next = contents.next();

			if (next instanceof Domain) {
				Domain domain = (Domain) next;
				if (domain.getName() != null) {
					domainMap.put(domain.getName().trim().toLowerCase(), domain);
				}
			}
		}
		
		return domainMap;
	}
	
	/**
	 * parentDomainName must be non-null, and run only passes a non-null name. An empty name
	 * returns the definition itself. Otherwise it returns the first Domain in pre-order whose
	 * trimmed name equals the given, untrimmed name ignoring case. If none matches, the definition
	 * is returned, so an unknown parent compares like top level.
	 */
	private DomainContainer getParent(DomainDefinition definition, String parentDomainName) {
		if (parentDomainName.isEmpty()) {
			return definition;
		}
		
		Iterator<EObject> iterator = definition.eAllContents();
		while (iterator.hasNext()) {
			EObject next = iterator.next();
			if (!(next instanceof Domain)) {
				continue;
			}
			
			Domain internalDomain = (Domain)next;
			if (internalDomain.getName() != null 
					&& internalDomain.getName().trim().equalsIgnoreCase(parentDomainName)) {
				return internalDomain;
			}
		}
		
		return definition;
	}

}
