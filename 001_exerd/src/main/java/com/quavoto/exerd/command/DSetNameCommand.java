/*
 * Builds the command that renames a model element's logical, physical or mode-dependent name. At
 * execution, resolveCommand first walks the element's name scope for a clash under the effective
 * interaction mode. A clash shows an error and yields an empty command. Otherwise it puts the
 * rename produced by a lazily created SetNameSwitch into a compound command. It then appends a
 * unique-name reset for each policy-affected target whose matching name is derived. A per-session
 * set, keyed by class and mode, keeps a target from being reset twice within one session.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.exerd.database.NameScope;
import com.quavoto.exerd.model.namepolicy.NamingPolicyProxy;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.walker.NewNameConflictChecker;

import java.text.MessageFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EStructuralFeature;

public class DSetNameCommand extends DynamicCommand {
	private NameOwner modelToRename;
	/**
	 * Null stands for the plain name feature; getExplictInteractionMode then takes the mode from
	 * the document configuration.
	 */
	private InteractionMode mode;
	private String newName;
	/**
	 * Created on first use by getDeligate and then cached, so setters called afterwards do not
	 * reach it.
	 */
	private SetNameSwitch deligate;
	private boolean isDerivedName;

	public DSetNameCommand(final NameOwner modelToRename,
			final EStructuralFeature nameFeature, final String newName,
			final boolean isDerivedName_) {
		Assert.isNotNull(modelToRename);
		this.modelToRename = modelToRename;
		this.newName = newName;
		this.isDerivedName = isDerivedName_;

		// Maps the EMF name feature to a mode: logical gives LOGICAL, physical gives PHYSICAL and
		// the plain name gives null; any other feature fails the assertion with an
		// IllegalArgumentException.
		if (nameFeature == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
			this.mode = InteractionMode.LOGICAL;
		} else if (nameFeature == ExerdPackage.eINSTANCE.getNameOwner_Name()) {
			this.mode = null;
		} else if (nameFeature == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
			this.mode = InteractionMode.PHYSICAL;
		} else {
			Assert.isLegal(false,
					MessageFormat.format("{0}는 이름 관련 피쳐가 아닙니다.",
							nameFeature));
		}

		// Only this constructor sets a label; for the others DynamicCommand.getLabel falls back to
		// the resolved command's label.
		setLabel(MessageFormat.format(
						Messages.DSetNameCommand_CHANGE_NAME,
						modelToRename.eClass().getName()));
	}

	public DSetNameCommand(final NameOwner modelToRename,
			final InteractionMode mode, final String newName, final boolean isDerivedName_) {
		this.isDerivedName = isDerivedName_;
		Assert.isNotNull(modelToRename);
		this.modelToRename = modelToRename;
		this.mode = mode;
		this.newName = newName;
	}

	public DSetNameCommand(final NameOwner modelToRename, final String newName, final boolean isDerivedName) {
		this(modelToRename, (InteractionMode) null, newName, isDerivedName);
	}

	/**
	 * Gets the name scope from the document's database product, then walks it from its root with a
	 * checker for newName_ under the effective mode. Any exception returns null, including the one
	 * from a missing document or the IllegalStateException from getExplictInteractionMode.
	 * resolveCommand treats null as no conflict.
	 */
	private NewNameConflictChecker getNameConflictChecker(
			final Document document, final NameOwner nameOwner,
			final String newName_) {
		try {
			final IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
			final INameConstraints nameConstrains = product
					.getNameConstrains();
			final NameScope nameScope = nameConstrains.getNameScopeProvider()
					.getNameScope(nameOwner);
			final NewNameConflictChecker nameConflictChecker = new NewNameConflictChecker(
					nameScope, nameOwner, newName_, getExplictInteractionMode(),
					false);
			nameScope.getRoot().accept(nameConflictChecker, false);
			return nameConflictChecker;
		} catch (final Exception e) {
			return null;
		}
	}

	/**
	 * Used in the duplicate-name message; for example, logical CUSTOMER and physical TB_CUST give
	 * "CUSTOMER (TB_CUST)".
	 */
	protected String getName(final NameOwner nameOwner) {
		return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(),
						nameOwner.getPhysicalName());
	}

	/**
	 * The checks run in this order and the first match wins; unlisted types fall back to the
	 * runtime class's simple name.
	 */
	protected String getKind(final NameOwner nameOwner) {

		if (nameOwner instanceof BusinessArea) {
			return Messages.DSetNameCommand_BusinessArea;
		}

		if (nameOwner instanceof Schema) {
			return Messages.DSetNameCommand_Schema;
		}
		if (nameOwner instanceof Table) {
			return Messages.DSetNameCommand_Table;
		}

		if (nameOwner instanceof Column) {
			return Messages.DSetNameCommand_Column;
		}

		if (nameOwner instanceof ColumnGroup) {
			return Messages.DSetNameCommand_ColumnGroup;
		}
		if (nameOwner instanceof Constraint) {
			return Messages.DSetNameCommand_Constraint;
		}
		return nameOwner.getClass().getSimpleName();
	}

	/**
	 * Adds a DResetUniqueName for each target from the element's naming policy whose name in the
	 * current mode is derived, skipping targets already reset in this session; with no policy
	 * nothing is added.
	 */
	private void applyNamingPolicy(final CCompoundCommand result) {

		final NamingPolicyProxy policy = NamingPolicyProxy
				.proxyFor(modelToRename);

		if (policy == null) {
			return;
		}

		final List<NameOwner> affectedTargets = policy
				.getAffectTargetProvider().getAffectedTargets(modelToRename,
						mode);

		// Shared through the session, so several rename commands in one session reset a target at
		// most once per mode.
		final Set<NameOwner> processedModels = getProcessedFilter();

		// 앞에서 부터 이름 정책을 적용시킴.
		affectedTargets: for (final NameOwner each : affectedTargets) {

			// Stays false for targets whose name in this mode is not derived, so those names are
			// left alone.
			boolean reset = false;

			if (mode == InteractionMode.LOGICAL) {
				if (each.isDerivedLogicalName()) {

					if (processedModels.contains(each)) {
						continue affectedTargets;
					} else {
						reset = true;
					}
				}
			} else if (mode == InteractionMode.PHYSICAL) {

				if (each.isDerivedPhysicalName()) {

					if (processedModels.contains(each)) {
						continue affectedTargets;
					} else {
						reset = true;
					}
				}
			} else if (mode == null) {

				// A null mode checks the generic derived flag rather than the logical or physical
				// one.
				if (each.isDerivedName()) {

					if (processedModels.contains(each)) {
						continue affectedTargets;
					} else {
						reset = true;
					}
				}
			}

			if (reset) {
				final DResetUniqueName refactorCommand = new DResetUniqueName(
						mode, each, true);
				result.add(refactorCommand);
				// Recorded right after queuing, so later targets and later commands in the same
				// session skip it.
				processedModels.add(each);
			}
		}
	}

	public SetNameSwitch getDeligate() {
		if (deligate == null) {
			deligate = new SetNameSwitch(modelToRename, mode, newName, isDerivedName);
		}
		return this.deligate;
	}

	/**
	 * Returns the explicit mode if set, otherwise the document configuration's mode; a model that
	 * is not in a Document makes it throw IllegalStateException.
	 */
	protected InteractionMode getExplictInteractionMode() {
		if (mode != null) {
			return mode;
		}

		if (modelToRename.getDocument() instanceof Document) {
			return modelToRename.getDocument().getConfiguration().getInteractionMode();
		}
		throw new IllegalStateException("문서에 속하지 않은 모델은 묵시적 name 속성을 사용할 수 없습니다.");//$NON-NLS-1$
	}

	public InteractionMode getMode() {
		return mode;
	}

	public NameOwner getModelToRename() {
		return modelToRename;
	}

	public String getNewName() {
		return newName;
	}

	/**
	 * The key is the class's canonical name, a colon and the effective mode's literal, so logical
	 * and physical resets are tracked apart; the set is created and stored on first request.
	 */
	private Set<NameOwner> getProcessedFilter() {

		final String key = this.getClass().getCanonicalName() + ":" //$NON-NLS-1$
				+ getExplictInteractionMode().getLiteral();

		Set<NameOwner> processed = (Set<NameOwner>) getSession().get(key);

		if (processed == null) {
			processed = new HashSet<NameOwner>();
			getSession().put(key, processed);
		}

		return processed;
	}

	public boolean isDerivedName() {
		return this.isDerivedName;
	}

	@Override
	public ExerdCommand resolveCommand() {
		final NewNameConflictChecker nameConflictChecker = getNameConflictChecker(
				modelToRename.getDocument(), modelToRename, newName);

		// A null checker, meaning the check itself failed, lets the rename go ahead.
		if ((nameConflictChecker != null) && nameConflictChecker.isConflict()) {

			final String kind = getKind(modelToRename);
			String message = null;

			// The message names the mode the check used: the explicit mode, else the document's.
			if (getExplictInteractionMode() == InteractionMode.LOGICAL) {
				message = KoreanMessageFormat.format(
								Messages.DSetNameCommand_DUPLICATE_LOGICAL_NAME,
								new Object[] { kind,
										getName(nameConflictChecker
												.getConflictedNameOwner()) });
			} else {
				message = KoreanMessageFormat.format(
								Messages.DSetNameCommand_DUPLICATE_PHYSICAL_NAME,
								new Object[] { kind,
										getName(nameConflictChecker
												.getConflictedNameOwner()) });
			}

			getEditDomain().showErrorMessage(message);
			// The shared empty command leaves the model unchanged while still giving
			// DynamicCommand something executable.
			return EmptyCommand.INSTANCE;
		}

		final CCompoundCommand result = new CCompoundCommand();
		// The rename is added ahead of the policy resets, so in the compound the resets come after
		// it.
		result.add(getDeligate().doSwitch(modelToRename));
		applyNamingPolicy(result);
		return result;
	}

	public void setDerivedName(final boolean isDerivedName_) {
		this.isDerivedName = isDerivedName_;
	}

	public void setMode(final InteractionMode mode_) {
		this.mode = mode_;
	}

	public void setModelToRename(final NameOwner modelToRename_) {
		this.modelToRename = modelToRename_;
	}

	public void setNewName(final String newName_) {
		this.newName = newName_;
	}

}
