/*
 * Turns an in-place edit of a column's name into an undoable command, and offers name completions
 * while the user types. The document's interaction mode picks the name being edited: PHYSICAL mode
 * edits the physical name, and any other mode edits the logical name. getDirectEditCommand rejects
 * empty input and rejects a name already held by another column of the same table. Otherwise it
 * builds a compound command that sets the name and, when a term document is present and the
 * matching auto-edit option is on, may also reset the other name from the term dictionary.
 * getProposals follows the same mode switch and delegates to one of two lazily created providers.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.command.helper.DSetLogicalColumNameByTermDocumentCommand;
import com.quavoto.exerd.command.helper.DSetPhysicalColumNameByTermDocumentCommand;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.preference.AutoEditConfig;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.UnexecutableCommand;
import org.eclipse.gef.requests.DirectEditRequest;
import org.eclipse.jface.fieldassist.IContentProposal;
import org.eclipse.jface.fieldassist.IContentProposalProvider;

public class ColumnNameDirectEditPolicy extends ColumnTextElementDirectEditPolicy implements IContentProposalProvider {

	private PhysicalColumnNameContentProposalProvider physicalNameProvider;
	private LogicalColumnNameContentProposalProvider logicalNameProvider;

	public ColumnNameDirectEditPolicy() {
		super();
		// Registering this policy as its own proposal provider sends completion requests to
		// getProposals below.
		setContentProposalProvider(this);
	}

	@SuppressWarnings("restriction")
	protected Command getDirectEditCommand(DirectEditRequest request) {
		String value = (String)request.getCellEditor().getValue();

		// An empty string is folded into null, so blank input and a missing value take the same
		// rejection path.
		if (value != null) {
			if (value.toString().length() == 0) {
				value = null;
			}
		}

		// attribute가 없는 상태는 허용하지 않는다.
		if (value == null) {
			// Returning UnexecutableCommand keeps the edit from running, so the column keeps its
			// current name.
			return UnexecutableCommand.INSTANCE;
		}

		InteractionMode interactionMode = getColumn().getDocument().getConfiguration().getInteractionMode();
		// The logical name is the default feature. Only PHYSICAL mode switches to the physical
		// name, and only there is the upper-case preference applied, so logical names keep their
		// case.
		EStructuralFeature feature = ExerdPackage.eINSTANCE.getNameOwner_LogicalName();
		if (interactionMode == InteractionMode.PHYSICAL) {
			feature = ExerdPackage.eINSTANCE.getNameOwner_PhysicalName();
			boolean autoUpperCase = ExerdCore.getDefault().getPreferenceStore().getBoolean("AUTOCHANGE_UPPERCASE_PHYSICALNAME");
			if (autoUpperCase) {
				// Upper-casing happens before the duplicate check. With the preference on, typing
				// "id" is compared against siblings as "ID".
				value = value.toUpperCase();
			}
		}


		// 동명칭 에러 처리.
		ExerdEditDomain editDomain = (ExerdEditDomain)getHost().getViewer().getEditDomain();
		Table table = (Table)getColumn().eContainer();
		// Only the feature being edited is compared, so a new logical name may still equal another
		// column's physical name. The first sibling found with the same value shows the error and
		// cancels the edit.
		for (Column eachSibiling : table.getColumns()) {
			// Skipping this column itself means re-entering its current name is not treated as a
			// duplicate.
			if (eachSibiling == getColumn()) {
				continue;
			}

			if (StringUtil.areSame((String)eachSibiling.eGet(feature), value)) {
				editDomain.showErrorMessage(Messages.ColumnNameDirectEditPolicy_0);
				return UnexecutableCommand.INSTANCE;
			}
		}

		CCompoundCommand command = new CCompoundCommand(Messages.ColumnNameDirectEditPolicy_1);
		// The name change is added to the compound command first, ahead of any term-dictionary
		// follow-up.
		command.add(new DSetNameCommand(
				getColumn(), value, false));

		if (editDomain.getTermDocument() != null) {
			if (AutoEditConfig.applyColumnPhysicalNameByTermDictionary() && feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
				// After a logical-name edit, the physical name is regenerated only when the
				// column's current physical name is not among the dictionary's matches for the new
				// value. A physical name that already matches is left alone.
				List<String> matchingPhysicalNameList = editDomain.getTermDocument().getMatchingPhysicalName(value);
				if (!matchingPhysicalNameList.contains(getColumn().getPhysicalName())) {
					command.add(new DSetPhysicalColumNameByTermDocumentCommand(getColumn()));
				}
			} else if (AutoEditConfig.applyColumnLogicalNameByTermDictionary() && feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
				// This is the mirror case: a physical-name edit regenerates the logical name only
				// when the current logical name is not among the matches.
				List<String> matchingLogicalNameList = editDomain.getTermDocument().getMatchingLogicalName(value);
				if (!matchingLogicalNameList.contains(getColumn().getLogicalName())) {
					command.add(new DSetLogicalColumNameByTermDocumentCommand(getColumn()));
				}
			}
		}

		return command;
	}

	/**
	 * The provider is built on first use, bound to this column and the viewer's edit domain, and
	 * reused afterwards. The host must already be in a viewer when this is first called.
	 */
	public PhysicalColumnNameContentProposalProvider getPhysicalNameProvider() {
		if (physicalNameProvider == null) {
			physicalNameProvider = new PhysicalColumnNameContentProposalProvider(
				getColumnEditPart().getCastViewer().getCastEditDomain(), getColumn());
		}
		return physicalNameProvider;
	}
	public LogicalColumnNameContentProposalProvider getLogicalNameProvider() {
		if (logicalNameProvider == null) {
			logicalNameProvider = new LogicalColumnNameContentProposalProvider(
				getColumnEditPart().getCastViewer().getCastEditDomain(), getColumn());
		}
		return logicalNameProvider;
	}

	/**
	 * The mode is read on every call, so a mode change between keystrokes changes which provider
	 * answers. The provider's proposals are copied into a fresh array.
	 */
	public IContentProposal[] getProposals(String contents, int position) {

		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();

		if (getColumn().getDocument().getConfiguration().getInteractionMode() == InteractionMode.PHYSICAL) {
			for (IContentProposal each : getPhysicalNameProvider().getProposals(contents, position)) {
				result.add(each);
			}
		} else {
			for (IContentProposal each : getLogicalNameProvider().getProposals(contents, position)) {
				result.add(each);
			}
		}

		return result.toArray(new IContentProposal[result.size()]);
	}

}
