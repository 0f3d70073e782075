/*
 * Renames a diagram so that its logical and physical names both differ from those of the other
 * diagrams in the same business area. resolveCommand collects the sibling names and takes base
 * names from the current names, or from the message defaults when a name is null.
 * IncrementalNameGenerator then picks unused names, and the result is two name-setting commands in
 * one compound.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.util.IncrementalNameGenerator;

import java.util.HashSet;

import org.eclipse.emf.common.util.EList;

public class DEnsureUniqueDiagramName extends DynamicCommand
{
  private Diagram diagram;

  public DEnsureUniqueDiagramName(Diagram diagram)
  {
    this.diagram = diagram;
  }

  @Override
  public ExerdCommand resolveCommand()
  {
    // The cast assumes the diagram sits inside a BusinessArea.
    BusinessArea businessArea = (BusinessArea) diagram.findContainer(BusinessArea.class);
    EList<Diagram> diagrams = businessArea.getDiagrams();
    HashSet<String> takenLogicalName = new HashSet<>();
    HashSet<String> takenPhysicalName = new HashSet<>();
    for (Diagram each : diagrams)
    {
      // The diagram itself is skipped so that its current name does not count as taken.
      if (each == diagram)
      {
        continue;
      }
      takenLogicalName.add(each.getLogicalName());
      takenPhysicalName.add(each.getPhysicalName());
    }

    String potentialLogicalName = Messages.DEnsureUniqueDiagramName_DEFAULT_NEW_DIAGRAM_NAME, potentialPhysicalName = Messages.DEnsureUniqueDiagramName_DEFAULT_NEW_DIAGRAM_PHYSICAL_NAME;

    if (diagram.getLogicalName() != null)
    {
      potentialLogicalName = IncrementalNameGenerator.getPotentialName(diagram.getLogicalName());
    }

    if (diagram.getPhysicalName() != null)
    {
      potentialPhysicalName = IncrementalNameGenerator.getPotentialName(diagram.getPhysicalName());
    }

    // generate new Name
    String newPhysicalName = IncrementalNameGenerator.generateNewName(takenPhysicalName, potentialPhysicalName, 2);
    String newLogicalName = IncrementalNameGenerator.generateNewName(takenLogicalName, potentialLogicalName, 2);

    CCompoundCommand command = new CCompoundCommand();

    // Both names are set in one compound so they change together.
    command.add(new SimpleSetNameCommand(diagram, InteractionMode.LOGICAL, newLogicalName, false));
    command.add(new SimpleSetNameCommand(diagram, InteractionMode.PHYSICAL, newPhysicalName, false));

    return command;
  }

}
