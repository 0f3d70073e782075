/*
 * Drop target behaviour for a column. A selection of exactly one Domain is accepted, and dropping
 * it yields a labelled compound command that sets that domain on the column and clears the
 * column's own data type. Any other selection is rejected and gives a null drop command. While a
 * drop is pending, a RedIndicatorDecoration is shown on the host's hover decoration layer.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DSetDataType;
import com.quavoto.exerd.command.DSetDomain;
import com.quavoto.exerd.figure.ColumnFigure;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.decoration.RedIndicatorDecoration;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.LayerConstants;

import org.eclipse.gef.commands.Command;

public class ColumnDropTargetPolicy extends DropTargetPolicy {

	private CFigureDecoration decoration;

	@Override
	public boolean canAcceptDrop(ExerdModelSelection object) {
		if (object.size() == 1 && object.getFirstElement() instanceof Domain) {
			return true;
		}
		return false;
	}

	public CFigureDecoration getDecoration() {
		// Created on first use and then kept, so hideDropTargetFeedback removes the same instance
		// that showDropTargetFeedback added.
		if (decoration == null) {
			decoration = new RedIndicatorDecoration();
		}
		return decoration;
	}

	@Override
	public Command getDropCommand(ExerdModelSelection dropContent) {

		if (dropContent.size() == 1 && dropContent.getFirstElement() instanceof Domain) {

			CCompoundCommand command = new CCompoundCommand();
			command.setLabel(Messages.ColumnDropTargetPolicy_0);
			command.add(new DSetDomain(getHost().getCastModel(), (Domain) dropContent.getFirstElement()));
			command.add(new DSetDataType(getHost().getCastModel(), null));

			return command;
		}

		return null;
	}

	@Override
	public ColumnEditPart getHost() {
		return (ColumnEditPart) super.getHost();
	}

	public ColumnFigure getHostFigure() {
		return (ColumnFigure) getHost().getCastFigure();
	}

	@Override
	public void hideDropTargetFeedback() {
		getHost().removeDecoration(LayerConstants.HOVER_DECORATION, getDecoration());
	}

	@Override
	public void showDropTargetFeedback() {
		getHost().addDecoration(LayerConstants.HOVER_DECORATION, getDecoration());
	}
}
