/*
 * Removes a unique constraint by unsetting it on the alternate-key group that contains it. The
 * command can be built from the group, taking the group's current constraint, or from the
 * constraint itself, and it can only execute when a constraint is present.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.core.runtime.Assert;

public class DRemoveUniqueConstraintCommand extends DynamicCommand
{
  private UniqueConstraint uniqueConstraint;

  public DRemoveUniqueConstraintCommand(AlternateKeyColumnGroup alternateKeyColumnGroup)
  {
    Assert.isNotNull(alternateKeyColumnGroup);
    // The group may have no constraint, in which case the field is null and canExecute returns
    // false.
    this.uniqueConstraint = alternateKeyColumnGroup.getUniqueConstraint();
  }

  public DRemoveUniqueConstraintCommand(UniqueConstraint uniqueConstraint)
  {
    Assert.isNotNull(uniqueConstraint);
    this.uniqueConstraint = uniqueConstraint;
  }

  @Override
  public boolean canExecute()
  {
    if (uniqueConstraint != null) {
      return true;
    }
    return false;
  }

  @Override
  public ExerdCommand resolveCommand()
  {
    CCompoundCommand command = new CCompoundCommand();
    command.setLabel(Messages.DRemoveUniqueConstraintCommand_REMOVE_UNIQUE_CONSTRAINT);
    // The constraint must sit inside an AlternateKeyColumnGroup; the assertion enforces that
    // before the unset is built.
    AlternateKeyColumnGroup alternateKeyColumnGroup = uniqueConstraint.findContainer(AlternateKeyColumnGroup.class);
    Assert.isNotNull(alternateKeyColumnGroup);
    // The group's constraint feature is unset rather than removed from a list, since the group
    // holds it as a single value.
    command.add(new UnSetCommand(alternateKeyColumnGroup, ExerdPackage.eINSTANCE.getAlternateKeyColumnGroup_UniqueConstraint()));
    return command;
  }

}
