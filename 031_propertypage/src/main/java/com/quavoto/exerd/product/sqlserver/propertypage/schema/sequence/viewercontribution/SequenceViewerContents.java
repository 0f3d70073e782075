/*
 * Supplies the rows and the add and remove actions for a viewer that lists a schema's SQL Server
 * sequences. The viewer's input is a Schema, and its children are the sequences held by the
 * SchemaProperties object it returns as physical properties. Each sequence reports its containing
 * schema as its parent. Adding and removing do not change the list directly; they return compound
 * commands on the SchemaProperties sequences reference.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.library.command.Messages;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.emf.ecore.EReference;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.xtext.xbase.lib.Conversions;

@SuppressWarnings("all")
public class SequenceViewerContents extends ViewerContents {
  @Override
  public Object getParent(final Object element) {
    if (element instanceof Schema) {
      // A schema is the top of this tree, so it reports no parent.
      return null;
    }
    if (element instanceof Sequence) {
      // A sequence's parent is the Schema that holds its SchemaProperties container.
      return ((Sequence) element).findContainer(Schema.class);
    }
    return super.getParent(element);
  }
  
  @Override
  public Object[] getChildren(final Object parentElement) {
    // Starts empty, so non-schema elements and schemas without physical properties have no
    // children.
    Object[] result = new Object[0];
    if ((parentElement instanceof Schema)) {
      final SchemaProperties schemaProperties = ((SchemaProperties) ((Schema)parentElement).getPhysicalProperties());
      boolean _notEquals = (schemaProperties != null);
      if (_notEquals) {
        result = ((Object[])Conversions.unwrapArray(schemaProperties.getSequences(), Object.class));
      }
    }
    return result;
  }
  
  public Command addElement(final Viewer viewer, final IStructuredSelection selection) {
    final Object input = viewer.getInput();
    // The input is cast without a check, unlike in removeElement. It must therefore be a Schema
    // whose physical properties are SchemaProperties.
    final Schema schema = ((Schema) input);
    final SchemaProperties schemaProperties = ((SchemaProperties) schema.getPhysicalProperties());
    final Sequence sequence = SqlServerFactory.eINSTANCE.createSequence();
    final CCompoundCommand commands = new CCompoundCommand();
    commands.setLabel(Messages.DCreateSequenceCommand);
    final EReference sequencesReference = SqlServerPackage.eINSTANCE.getSchemaProperties_Sequences();
    final AddIntoListCommand addCommand = new AddIntoListCommand(schemaProperties, sequencesReference, sequence);
    commands.add(addCommand);
    // The uniqueness command follows the add command inside the same compound command, which is
    // labelled as sequence creation.
    final DEnsureUniqueName ensureUniqueName = new DEnsureUniqueName(sequence, false);
    commands.add(ensureUniqueName);
    return commands;
  }
  
  @Override
  public Command removeElement(final Viewer viewer, final IStructuredSelection selection) {
    final Object input = viewer.getInput();
    if ((input instanceof Schema)) {
      return this.getRemoveCommands(((Schema) input), selection);
    }
    // Any input that is not a schema yields no command.
    return null;
  }
  
  private Command getRemoveCommands(final Schema schema, final IStructuredSelection selection) {
    final CCompoundCommand commands = new CCompoundCommand();
    commands.setLabel(Messages.DRemoveSequenceCommand);
    final SchemaProperties schemaProperties = ((SchemaProperties) schema.getPhysicalProperties());
    // Each selected element becomes one RemoveFromListCommand and is cast to Sequence. An empty
    // selection yields a compound command with no children.
    Object[] selected = selection.toArray();
    Object[] elements = selected;
    int length = selected.length;
    int i = 0;
    while ((i < length)) {
      Object element = elements[i];
      Sequence sequence = ((Sequence) element);
      // This is the same sequences feature that addElement adds into.
      EReference sequencesReference = SqlServerPackage.eINSTANCE.getSchemaProperties_Sequences();
      RemoveFromListCommand removeCommand = new RemoveFromListCommand(schemaProperties, sequencesReference, sequence);
      commands.add(removeCommand);
      i++;
    }
    return commands;
  }
}
