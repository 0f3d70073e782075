/*
 * Marks each column group's logical and physical names as derived when the name already fits the
 * notation of its naming policy, so a hand-typed name that follows the policy is treated as
 * generated. patch visits every ColumnGroup found under the document. For each one, the helper
 * builds a regular expression from the notation by filling in the policy's arguments, escaping the
 * result, and letting the numbering placeholder stand for digits. It then tests the whole name
 * against that expression. The document and console are held in fields only during one patch call,
 * so the helper can reach them.
 */
package com.quavoto.exerd.patch.internal;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;
import com.quavoto.exerd.patch.ISematicPatch;

import java.io.PrintStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;

public class DerivedNamePatch  implements ISematicPatch{

	/**
	 * Stands in for the numbering placeholder and accepts any run of digits, including none, so
	 * both X_ and X_12 fit a notation ending in ${numbering}.
	 */
	private static final String DIGIT_EXP = "[0-9]*";
	/**
	 * String.replace matches this literally: it is the ${numbering} placeholder in escaped form,
	 * with a backslash before $, { and }.
	 */
	private static final String NUMBERING_EXP = "\\$\\{numbering\\}";
	private Document document;
	private PrintStream console;

	@Override
	public void patch(Document document, PrintStream console, IProgressMonitor monitor) {
		this.document = document;
		this.console = console;
		
		// find all column groups
		EList<ColumnGroup> columnGroups = document.findChildren(ColumnGroup.class, true);
		
		monitor.beginTask(Messages.DerivedNamePatch_2, columnGroups.size());
		for (ColumnGroup each : columnGroups) {
			// A failure on one group is printed and skipped so the remaining groups are still
			// patched, and the monitor advances either way.
			try {
				markDerivedIfMatchDefaultNotation(each);
			} catch (Exception e) {
				e.printStackTrace();
			}
			monitor.worked(1);
		}
		
		// Cleared so the patch instance keeps no reference to the document or console after the
		// run.
		console = null;
		document = null;
		monitor.done();
	}

	private void markDerivedIfMatchDefaultNotation(NameOwner model) {
		// No naming policy applies to this model, so there is no notation to compare against.
		NamingPolicyProxy np = NamingPolicyProxy.proxyFor(model);
		if(np == null)
			return;
		
		IArguementsProvider ap = np.getArgumentsProvider();		
		
		// IF LNAME
		if (model.isDerivedLogicalName() == false && StringUtil.isNullOrBlank(model.getLogicalName()) == false) {
			String logicalName = model.getLogicalName();
			String logicalNotation = np.getLogicalNotation(null);
			
			Map<String, String> arguments = new HashMap<String, String>();
			ap.fillArguments(arguments, document, model, InteractionMode.LOGICAL);
			// Order matters: arguments are substituted before escaping so their values match
			// literally, and numbering is swapped after escaping so its digit class stays a regex.
			logicalNotation = replaceWithArgument(logicalNotation, arguments);
			logicalNotation = StringUtil.toRegExpSafeString(logicalNotation);
			logicalNotation = logicalNotation.replace(NUMBERING_EXP, DIGIT_EXP);
			
			// String.matches needs the whole name to fit, so a name with extra text before or
			// after the notation stays non-derived.
			if (logicalName.matches(logicalNotation)) {
				model.setDerivedLogicalName(true);
				if (Platform.inDevelopmentMode()) {
					console.println(KoreanMessageFormat.format(Messages.DerivedNamePatch_3, new Object[] { logicalName }));
				}
			}			
		}
		
		// IF PNAME
		if (model.isDerivedPhysicalName() == false && StringUtil.isNullOrBlank(model.getPhysicalName()) == false) {
			String physicalName = model.getPhysicalName();
			String physicalNotation = np.getPhysicalNotation(null);
			
			Map<String, String> arguments = new HashMap<String, String>();
			ap.fillArguments(arguments, document, model, InteractionMode.PHYSICAL);
			physicalNotation = replaceWithArgument(physicalNotation, arguments);
			physicalNotation = StringUtil.toRegExpSafeString(physicalNotation);
			physicalNotation = physicalNotation.replace(NUMBERING_EXP, DIGIT_EXP);
			
			if (physicalName.matches(physicalNotation)) {
				model.setDerivedPhysicalName(true);
				if (Platform.inDevelopmentMode()) {
					console.println(KoreanMessageFormat.format(Messages.DerivedNamePatch_4, new Object[] { physicalName }));
				}
			}			
		}
	}
	
	/**
	 * Each key k becomes the literal ${k}, because the quotes make MessageFormat emit the braces
	 * as text. Placeholders with no argument are left untouched.
	 */
	private String replaceWithArgument(String expression, Map<String, String> args) {
		String result = expression;
		for (String eachKey: args.keySet()) {
			result = result.replace(MessageFormat.format("$'{'{0}'}'", eachKey), args.get(eachKey));
		}
		
		return result;
	}
}
