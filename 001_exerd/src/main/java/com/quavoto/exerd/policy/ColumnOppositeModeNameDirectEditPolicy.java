/*
 * Edits the column name that the current interaction mode does not show. In LOGICAL mode the typed
 * text becomes the physical name; in any other mode it becomes the logical name. The edit rejects
 * empty input, upper-cases physical names when the preference is set, and rejects a name already
 * held by another column in the same table. It then builds a compound command that sets the name
 * and may add a term-dictionary update of the other name. Completion proposals likewise come from
 * the provider for the opposite name, and each provider is created lazily on first use.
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

public class ColumnOppositeModeNameDirectEditPolicy extends ColumnTextElementDirectEditPolicy implements IContentProposalProvider  {

	private PhysicalColumnNameContentProposalProvider physicalNameProvider;
	private LogicalColumnNameContentProposalProvider logicalNameProvider;

	public ColumnOppositeModeNameDirectEditPolicy() {
		super();
		// Registering this policy as its own proposal provider routes completion requests to
		// getProposals below.
		setContentProposalProvider(this);
	}

	@SuppressWarnings("restriction")
	protected Command getDirectEditCommand(DirectEditRequest request) {
		String value = (String)request.getCellEditor().getValue();

		if (value != null) {
			// An empty string becomes null so that blank input is rejected just below.
			if (value.toString().length() == 0) {
				value = null;
			}
		}

		if (value == null) {
			// With no name entered, an unexecutable command is returned and the column keeps its
			// current name.
			return UnexecutableCommand.INSTANCE;
		}

		InteractionMode mode = getColumn().getDocument().getConfiguration().getInteractionMode();
		// The mode is inverted before the feature is chosen, so every later step works on the
		// opposite name. For example, in LOGICAL mode the physical name is edited, and "id" may
		// become "ID" under the upper-case preference.
		if (mode == InteractionMode.LOGICAL) {
			mode = InteractionMode.PHYSICAL;
		} else {
			mode = InteractionMode.LOGICAL;
		}

		EStructuralFeature feature = ExerdPackage.eINSTANCE.getNameOwner_LogicalName();
		if (mode == InteractionMode.PHYSICAL) {
			feature = ExerdPackage.eINSTANCE.getNameOwner_PhysicalName();
			boolean autoUpperCase = ExerdCore.getDefault().getPreferenceStore().getBoolean("AUTOCHANGE_UPPERCASE_PHYSICALNAME");
			if (autoUpperCase) {
				value = value.toUpperCase();
			}
		}


		// 동명칭 에러 처리.
		ExerdEditDomain editDomain = (ExerdEditDomain)getHost().getViewer().getEditDomain();
		Table table = (Table)getColumn().eContainer();
		for (Column eachSibiling : table.getColumns()) {
			// Skipping this column itself lets the user re-enter its current name without a
			// duplicate error.
			if (eachSibiling == getColumn()) {
				continue;
			}

			// Only the edited feature is compared, so the first sibling with the same value in
			// that feature cancels the edit.
			if (StringUtil.areSame((String)eachSibiling.eGet(feature), value)) {
				editDomain.showErrorMessage(Messages.ColumnOppositeModeNameDirectEditPolicy_0);
				return UnexecutableCommand.INSTANCE;
			}
		}

		CCompoundCommand command = new CCompoundCommand(Messages.ColumnOppositeModeNameDirectEditPolicy_1);
		// The inverted mode, not the document's mode, is handed to the name command together with
		// the value.
		command.add(new DSetNameCommand(
				(Column)getColumn(), mode, value, false));

		// The term-dictionary step keys off the edited feature, not the displayed mode. Editing
		// the physical name from LOGICAL mode may therefore regenerate the logical name when that
		// option is on.
		if (editDomain.getTermDocument() != null) {
			if (AutoEditConfig.applyColumnPhysicalNameByTermDictionary() && feature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
				List<String> matchingPhysicalNameList = editDomain.getTermDocument().getMatchingPhysicalName(value);
				// If the current physical name is already among the dictionary's matches for the
				// new logical name, no follow-up command is added.
				if (!matchingPhysicalNameList.contains(getColumn().getPhysicalName())) {
					command.add(new DSetPhysicalColumNameByTermDocumentCommand(getColumn()));
				}
			} else if (AutoEditConfig.applyColumnLogicalNameByTermDictionary() && feature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
				List<String> matchingLogicalNameList = editDomain.getTermDocument().getMatchingLogicalName(value);
				// In the mirror case, a logical name that already matches the new physical name is
				// kept.
				if (!matchingLogicalNameList.contains(getColumn().getLogicalName())) {
					command.add(new DSetLogicalColumNameByTermDocumentCommand(getColumn()));
				}
			}
		}

		return command;
	}

	public PhysicalColumnNameContentProposalProvider getPhysicalNameProvider() {
		// The provider is built on first use, bound to this column and the viewer's edit domain,
		// and reused after that. The host must already be in a viewer when this is first called.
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

	public IContentProposal[] getProposals(String contents, int position) {
		ArrayList<IContentProposal> result = new ArrayList<IContentProposal>();

		// The test is inverted relative to the displayed mode: LOGICAL mode asks the physical-name
		// provider, matching the name actually being edited.
		if (getColumn().getDocument().getConfiguration().getInteractionMode() == InteractionMode.LOGICAL) {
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
