/*
 * Regenerates a foreign-key group's physical name with a generator that NameGeneratorFactory
 * builds from the document and session, then applies the name through DSetNameCommand with the
 * derived flag set to true.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.namepolicy.NameGenerator;
import com.quavoto.exerd.model.namepolicy.NameGeneratorFactory;

public class DResetFKGroupPhysicalName extends DynamicCommand
{
  private ForeignKeyColumnGroup fkGroup;

  public DResetFKGroupPhysicalName(ForeignKeyColumnGroup foreignKeyColumnGroup)
  {
    fkGroup = foreignKeyColumnGroup;
  }

  @Override
  public ExerdCommand resolveCommand()
  {
    CCompoundCommand result = new CCompoundCommand();
    NameGeneratorFactory factory = new NameGeneratorFactory(getDocument());
    NameGenerator nameGen = factory.createPhysicalNameGenerator(getSession(), fkGroup);
    // The name is computed once here at resolve time and then passed to DSetNameCommand as a fixed
    // value.
    String newPhysicalName = nameGen.generateName();
    result.add(new DSetNameCommand(fkGroup, InteractionMode.PHYSICAL, newPhysicalName, true), true);
    return result;
  }

}
