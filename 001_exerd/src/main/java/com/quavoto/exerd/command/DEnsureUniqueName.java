/*
 * Makes sure model elements carry names that are non-blank and unique within their name scope, for
 * the logical name, the physical name or both. Blank names are handed to DResetUniqueName.
 * Conflicting names, and physical names longer than the database product allows, are turned into a
 * numbering template and regenerated through NameGenerator against the session's shared taken
 * names.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.namepolicy.ITakenNames;
import com.quavoto.exerd.model.namepolicy.NameGenerator;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Assert;

/**
 * 모델요소에 명명 규칙에 따라 유일한 이름을 부여한다.
 */
public class DEnsureUniqueName extends DynamicCommand {

	/**
	 * Walks the model and queues one logical and one physical command for each name owner, passing
	 * the owner's own derived-name flag for the matching mode.
	 */
	public static CCompoundCommand createRecursiveCommands(ExerdModel model) {
		final CCompoundCommand result = new CCompoundCommand();
		model.accept(new ExerdModelWalker() {
			@Override
			public boolean visit(ExerdModel model) {
				if (model instanceof NameOwner) {
					NameOwner nameOwner = (NameOwner) model;
					result.add(new DEnsureUniqueName(
							InteractionMode.LOGICAL, 
							nameOwner, 
							nameOwner.isDerivedLogicalName()));
					result.add(new DEnsureUniqueName(
							InteractionMode.PHYSICAL,
							nameOwner, 
							nameOwner.isDerivedPhysicalName()));

				}
				return true;
			}
		}, true);
		return result;
	}
	
	/**
	 * Matches a whole name made of non-digits followed by digits, capturing the trailing number.
	 */
	private static Pattern numberingPattern = Pattern.compile("[^0-9]+([0-9]+)"); //$NON-NLS-1$

	private InteractionMode interactionMode;
	private boolean isDerivedName;
	private NameOwner nameOwner;
	
	/**
	 * 
	 * @param interactionMode
	 * @param nameOwner
	 * @param isDerivedName
	 * interactionMode 가 <code>null</code> 이면 logical name, physical name 모두 처리하고, 아니면 한쪽만 처리한다.
	 */
	public DEnsureUniqueName(InteractionMode interactionMode, final NameOwner nameOwner, boolean isDerivedName) {
		Assert.isNotNull(nameOwner);
		this.interactionMode = interactionMode;
		this.nameOwner = nameOwner;
		this.isDerivedName = isDerivedName;
	}
	
	/**
	 * 
	 * logical name 과 physical name 모두 처리한다.
	 *
	 * @param nameOwner
	 * @param isDerivedName
	 */
	public DEnsureUniqueName(final NameOwner nameOwner, boolean isDerivedName) {
		this(null, nameOwner, isDerivedName);
	}

	@Override
	public ExerdCommand resolveCommand() {
		// The owner must be attached, because the database product and the name scope are both
		// looked up from its document.
		Assert.isLegal(nameOwner.getDocument() != null, MessageFormat.format("{0}가 부모에 붙어 있지 않은 상태에서 " + //$NON-NLS-1$
				"DEnsureUniqueName을 리졸브 하려고 했습니다.",  //$NON-NLS-1$
				nameOwner.getClass()));
		CCompoundCommand result = new CCompoundCommand();

		IDBProduct product = DBProductHelper.getDBProduct(getDocument().getProductId());
		INameConstraints nameConstrains = product.getNameConstrains();
		
		NameScope nameScope = nameConstrains.getNameScopeProvider().getNameScope(nameOwner);
		// Taken names come from the session per name scope, so commands resolved in the same
		// session check against the same set.
		ITakenNames sharedTakenNames = getSession().getSharedTakenNames(nameScope);
		String currentLogicalName = nameOwner.getLogicalName();
		String currentPhysicalName = nameOwner.getPhysicalName();
		
		if (interactionMode == null || interactionMode == InteractionMode.LOGICAL) {
			if (StringUtil.isNullOrBlank(currentLogicalName)) {
				result.add(new DResetUniqueName(InteractionMode.LOGICAL, nameOwner, isDerivedName));
			}
			else if (sharedTakenNames.hasConflictedLogicalName(nameOwner)) {
				// A name ending in digits has that number replaced by the slot, so ORDER12 becomes
				// ORDER${numbering}. A name that does not match, such as ORDER or A1B2, gets the
				// slot appended instead.
				Matcher matcher = numberingPattern.matcher(currentLogicalName);
				if (matcher.matches()) {
					currentLogicalName = currentLogicalName.replace(matcher.group(1), "${numbering}"); //$NON-NLS-1$
				}
				else {
					currentLogicalName = new StringBuilder(currentLogicalName).append("${numbering}").toString(); //$NON-NLS-1$
				}
				// Passes -1 where the physical branch passes the product's maximum name length.
				NameGenerator generator = new NameGenerator(sharedTakenNames.getLogicalNameSet(), -1, currentLogicalName, new HashMap<>());
				String newLogicalName = generator.generateName();
				result.add(new DSetNameCommand(nameOwner, InteractionMode.LOGICAL, newLogicalName, isDerivedName));
			}
		}
		
		if (interactionMode == null || interactionMode == InteractionMode.PHYSICAL) {
			if (StringUtil.isNullOrBlank(currentPhysicalName)) {
				result.add(new DResetUniqueName(InteractionMode.PHYSICAL, nameOwner, isDerivedName));
			}
			else if (sharedTakenNames.hasConflictedPhyscalName(nameOwner) || currentPhysicalName.length() > nameConstrains.getMaxNameLength()) {
				Matcher matcher = numberingPattern.matcher(currentPhysicalName);
				if (matcher.matches()) {
					currentPhysicalName = currentPhysicalName.replace(matcher.group(1), "${numbering}"); //$NON-NLS-1$
				}
				else {
					currentPhysicalName = new StringBuilder(currentPhysicalName).append("${numbering}").toString(); //$NON-NLS-1$
				}
				NameGenerator generator = new NameGenerator(sharedTakenNames.getPhysicalNameSet(), nameConstrains.getMaxNameLength(), currentPhysicalName, new HashMap<>());
				String newPhysicalName = generator.generateName();
				result.add(new DSetNameCommand(nameOwner, InteractionMode.PHYSICAL, newPhysicalName, isDerivedName));
			}
		}
		return result;
	}

}
