/*
 * Imports domains read from an Excel sheet into an existing domain definition as one compound
 * command, run under a progress monitor. run converts the sheet into a separate definition and
 * indexes the existing domains by trimmed, lowercased name. Each imported domain then becomes an
 * update of its match, a new domain, or nothing, plus a parent assignment and log lines. The
 * command is executed inside a custom command-stack session that is opened synchronously on the UI
 * thread and closed asynchronously afterwards.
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
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainContainer;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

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

public class ImportDomainExcelFileWithProgress implements IRunnableWithProgress {
	private final ExerdEditDomain editDomain;
	/**
	 * Target definition: the source of name matches and the container handed to every
	 * SetParentDomainCommand.
	 */
	private final DomainDefinition existed;
	/**
	 * Set only by run, from the converted sheet.
	 */
	private DomainDefinition toImport;
	private DomainImportOption option;

	public ImportDomainExcelFileWithProgress(ExerdEditDomain editDomain, DomainDefinition existed, DomainImportOption option) {
		this.editDomain = editDomain;
		this.existed = existed;
		this.option = option;
	}

	/**
	 * Compares name, comment and suggested data type, but not the suggested default value, so a
	 * default-value-only difference queues no UpdateDomainCommand.
	 */
	private boolean areSameDomain(Domain toUpdateDomain, Domain domain) {
		boolean areSame = true;
		areSame &= StringUtil.areSame(toUpdateDomain.getName(), domain.getName());
		areSame &= StringUtil.areSame(toUpdateDomain.getComment(), domain.getComment());

		// Data types count as equal when neither side has the feature set, or when
		// StringUtil.areSame accepts the two values.
		boolean areSameDataType = (!toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) && !domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()));
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), domain.getSuggestedDataType());

		if (areSame && areSameDataType) {
			return true;
		}

		return false;

	}

	/**
	 * Walks the existed field, not the argument, so the map always indexes the target definition,
	 * nested domains included.
	 */
	private Map<String, Domain> createLowercaseNameToDomainMap(DomainDefinition definition) {
		Map<String, Domain> domainMap = new HashMap<String, Domain>();

		Iterator<EObject> contents = existed.eAllContents();
		while (contents.hasNext()) {
			EObject next = contents.next();

			if (!(next instanceof Domain)) {
				continue;
			}

			Domain domain = (Domain) next;

			if (domain.getName() == null) {
				continue;
			}

			// Keys are trimmed and lowercased, so " Customer " and "customer" collide and the
			// domain visited later wins.
			domainMap.put(domain.getName().trim().toLowerCase(), domain);
		}

		return domainMap;
	}

	/**
	 * Shows the data type only when the feature is set, otherwise the localized placeholder.
	 */
	private String getAddedDomainMessage(Domain domain) {
		String dataType = Messages.ImportDomainExcelFileWithProgress_0;
		if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
			dataType = domain.getSuggestedDataType();
		}
		return MessageFormat.format("{0} : {1}", domain.getName(), dataType);
	}

	/**
	 * An empty name means the definition root; an unmatched name also falls back to the root,
	 * never to null.
	 */
	private DomainContainer getParent(DomainDefinition definition, String domainName) {
		if (domainName.isEmpty()) {
			return definition;
		}

		Iterator<EObject> iterator = definition.eAllContents();
		while (iterator.hasNext()) {
			EObject next = iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}

			Domain internalDomain = (Domain) next;

			if (internalDomain.getName() == null) {
				continue;
			}

			// Only the stored name is trimmed, and the first match in traversal order is returned.
			if (!internalDomain.getName().trim().equalsIgnoreCase(domainName)) {
				continue;
			}

			return internalDomain;
		}
		return definition;
	}

	/**
	 * The old parent is read from the domain's current container, so a domain sitting at the root
	 * gets the placeholder text.
	 */
	private String getSetParentMessage(Domain domain, String newParentName) {
		String parentName = Messages.ImportDomainExcelFileWithProgress_2;
		if (domain.eContainer() instanceof Domain) {
			Domain parentDomain = (Domain) domain.eContainer();
			parentName = MessageFormat.format("''{0}''", parentDomain.getName());
		}

		if (newParentName == null || newParentName.isEmpty()) {
			newParentName = Messages.ImportDomainExcelFileWithProgress_4;
		} else {
			newParentName = MessageFormat.format("''{0}''", newParentName);
		}

		return MessageFormat.format(Messages.ImportDomainExcelFileWithProgress_6, domain.getName(), parentName, newParentName);
	}

	/**
	 * A data-type change is reported in preference to a comment change, so only one difference
	 * appears per domain.
	 */
	private String getUpdateDomainMessage(Domain toUpdateDomain, Domain fromDomain) {
		boolean areSameDataType = (!toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) && !fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()));
		areSameDataType |= StringUtil.areSame(toUpdateDomain.getSuggestedDataType(), fromDomain.getSuggestedDataType());

		if (!areSameDataType) {
			String fromDataType = Messages.ImportDomainExcelFileWithProgress_7;
			String toDataType = Messages.ImportDomainExcelFileWithProgress_8;
			if (fromDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				fromDataType = fromDomain.getSuggestedDataType();
			}
			if (toUpdateDomain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) {
				toDataType = toUpdateDomain.getSuggestedDataType();
			}

			return MessageFormat.format("{0} : {1} -> {2}",
					toUpdateDomain.getName(), toDataType, fromDataType);
		}

		if (!StringUtil.areSame(toUpdateDomain.getComment(), fromDomain.getComment())) {
			String fromComment = Messages.ImportDomainExcelFileWithProgress_10;
			String toComment = Messages.ImportDomainExcelFileWithProgress_11;
			if (fromDomain.getComment() != null) {
				fromComment = fromDomain.getComment();
			}
			if (toUpdateDomain.getComment() != null) {
				toComment = toUpdateDomain.getComment();
			}

			// Comments are cut to ten characters, e.g. "Customer identifier" becomes "Customer
			// i...".
			if (fromComment.length() > 10) {
				fromComment = MessageFormat.format("{0}...", fromComment.substring(0, 10));
			}
			if (toComment.length() > 10) {
				toComment = MessageFormat.format("{0}...", toComment.substring(0, 10));
			}

			return MessageFormat.format(Messages.ImportDomainExcelFileWithProgress_14,
					toUpdateDomain.getName(), toComment, fromComment);
		}

		// Reached when only the case or spacing of the name differs, e.g. "customer" against
		// "Customer" gives "customer: ".
		return MessageFormat.format("{0}: ", toUpdateDomain.getName());

	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// Example: 100 physical rows with the first row ignored give 299 loop units, 14 for the
		// map and 59 for execution, 372 in total.
		int ignoreRow = option.isIgnoreFirstRow() ? 1 : 0;
		int iterAmount = option.getSheet().getPhysicalNumberOfRows() * 3 - ignoreRow;
		int createMapAmount = (iterAmount * 5 / 100);
		int excuteCommandAmount = (iterAmount * 20 / 100);

		int totalWork = iterAmount + createMapAmount + excuteCommandAmount;
		monitor.beginTask(Messages.ImportDomainExcelFileWithProgress_16, totalWork);

		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.ImportDomainExcelFileWithProgress_17);
		commands.add(new PrintConsoleCommand(Messages.ImportDomainExcelFileWithProgress_18, 1));

		IDBProduct product = DBProductHelper.getDBProduct(editDomain.getDocument().getProductId());

		// The monitor is passed on, so the conversion can report its own progress.
		toImport = ExcelToDomainConvertor.convertExcelToDomainDefinition(monitor, product, option);
		Iterator<EObject> iterator = toImport.eAllContents();

		Map<String, Domain> existDomainMap = createLowercaseNameToDomainMap(existed);
		monitor.worked(createMapAmount);

		List<String> addedDomainMessages = new ArrayList<String>();
		List<String> updatedDomainMessages = new ArrayList<String>();

		while (iterator.hasNext()) {
			EObject next = iterator.next();

			if (!(next instanceof Domain)) {
				continue;
			}

			Domain domain = (Domain) next;

			Domain toUpdateDomain = null;

			if (domain.getName() != null) {
				// Looked up with the same trimmed, lowercased key as the map; an unnamed domain
				// never matches.
				toUpdateDomain = existDomainMap.get(domain.getName().trim().toLowerCase());
			}

			Domain availableDomain = null;
			boolean isLabeled = false;

			// A match with overwrite enabled reuses the existing domain and queues an update only
			// when the two differ.
			if (toUpdateDomain != null && option.isOverwrite()) {
				if (!areSameDomain(toUpdateDomain, domain)) {
					commands.add(new UpdateDomainCommand(toUpdateDomain, domain));
					updatedDomainMessages.add(getUpdateDomainMessage(toUpdateDomain, domain));
					isLabeled = true;
				}

				availableDomain = toUpdateDomain;
			} else if (toUpdateDomain == null || option.isOverwrite()) {
				availableDomain = ExerdFactory.eINSTANCE.createDomain();
				availableDomain.setName(domain.getName());

				Object addValue;
				EStructuralFeature dataTypeFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDataType();
				// Features are copied only when set, so an unset data type or default value stays
				// unset on the new domain.
				if (domain.eIsSet(dataTypeFeature)) {
					addValue = domain.eGet(dataTypeFeature);
					availableDomain.setSuggestedDataType((String) addValue);
				}
				EStructuralFeature defaultValueFeature = ExerdPackage.eINSTANCE.getDomain_SuggestedDefaultValue();
				if (domain.eIsSet(defaultValueFeature)) {
					addValue = domain.eGet(defaultValueFeature);
					availableDomain.setSuggestedDefaultValue((String) addValue);
				}

				availableDomain.setComment(domain.getComment());

				addedDomainMessages.add(getAddedDomainMessage(availableDomain));

				isLabeled = true;
			}

			// Same condition as the two branches above, so availableDomain is never null here.
			if (toUpdateDomain == null || option.isOverwrite()) {
				String parentName = null;
				// A domain at the root of the converted definition gets the empty name, which
				// getParent reads as the definition root.
				if (domain.eContainer() instanceof DomainDefinition) {
					parentName = "";  //$NON-NLS-1$
					commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
				} else if (domain.eContainer() instanceof Domain) {
					Domain parentDomain = (Domain) domain.eContainer();
					parentName = parentDomain.getName();
					commands.add(new SetParentDomainCommand(existed, availableDomain, parentName));
				}

				// isLabeled is false only for an unchanged overwritten domain; a log line is added
				// only if its parent would actually move.
				if (!isLabeled && parentName != null) {
					DomainContainer parent = getParent(existed, parentName);
					if (parent != availableDomain.eContainer()) {
						updatedDomainMessages.add(getSetParentMessage(availableDomain, parentName));
					}
				}

			}

			monitor.worked(1);
		}

		// Updates are logged before additions, each under its header, which is added only when
		// that list is non-empty and indented by four spaces.
		if (!updatedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainExcelFileWithProgress_20, 1));
		}
		for (String message : updatedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message)));
		}

		if (!addedDomainMessages.isEmpty()) {
			commands.add(new PrintConsoleCommand(Messages.ImportDomainExcelFileWithProgress_22, 1));
		}
		for (String message : addedDomainMessages) {
			commands.add(new PrintConsoleCommand(MessageFormat.format("    {0}", message)));
		}

		// The closing console line is appended even when nothing changed.
		commands.add(new PrintConsoleCommand(Messages.ImportDomainExcelFileWithProgress_24, 1));

		/* 커맨드 수행 */
		if (!commands.isEmpty()) {
			final CCommandStack commandStack = editDomain.getCastCommandStack();
			final CommandSession session = new CommandSession(editDomain);

			final ObjectWrap<Exception> exceptionWrap = new ObjectWrap<Exception>();
			final ObjectWrap<Boolean> isThreadEnded = new ObjectWrap<Boolean>(false);

			// syncExec blocks until the UI thread has opened the session; an exception is captured
			// and rethrown below as InvocationTargetException so the progress runner reports it.
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					try {
						commandStack.startCustomSession(Messages.ImportDomainExcelFileWithProgress_25);
					} catch (Exception e) {
						exceptionWrap.setValue(e);
					} finally {
						isThreadEnded.setValue(true);
					}

				}
			});

			// Spins until the UI runnable has set the flag in its finally block.
			boolean ended = isThreadEnded.getValue();
			while (!ended) {
				ended = isThreadEnded.getValue();
			}

			if (exceptionWrap.getValue() != null) {
				throw new InvocationTargetException(exceptionWrap.getValue(), exceptionWrap.getValue().getMessage());
			}

			// The session must be attached before execute so that the queued commands run within
			// it.
			commands.setSession(session);

			// The command is executed directly on this thread rather than through the stack, so
			// the pre- and post-execute events are fired by hand around it.
			CommandStackEvent e = new CommandStackEvent(commandStack, commands, CommandStack.PRE_EXECUTE);
			commands.stackChanged(e, editDomain);

			commands.execute();

			CommandStackEvent post = new CommandStackEvent(commandStack, commands, CommandStack.POST_EXECUTE);
			commands.stackChanged(post, editDomain);

			monitor.worked(excuteCommandAmount);

			// Closing the session and disposing it are queued on the UI thread without waiting for
			// them.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					commandStack.endCustomSession();
					session.dispose();
				}
			});
		}
	}

}
