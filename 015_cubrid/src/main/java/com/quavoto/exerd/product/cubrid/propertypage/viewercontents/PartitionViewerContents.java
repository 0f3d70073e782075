/*
 * Tree contents for a CUBRID table's partition definitions. Children come from the Partition in
 * the table's TableProperties, and getParent maps each primary definition back to its table. Edits
 * come back as compound commands that add to or remove from the Partition's definition list.
 * Adding goes through addPrimaryPartitionDefinition, which sets the value type to suit the current
 * partition algorithm; the generic addElement is not supported.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontents;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.CubridFactory;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionValuesType;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.propertyPages.ViewerContents;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class PartitionViewerContents extends ViewerContents {

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof Table) {
			Table table = (Table) parentElement;
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
			
			// Definitions appear in list order, the same list the add and remove commands change.
			return tableProperties.getPartition().getPartitionDefinitions().toArray();
		}
		
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		// The table is the root, so it has no parent; elements of other types fall back to the
		// inherited lookup.
		if (element instanceof Table) {
			return null;
		} else if (element instanceof PrimaryPartitionDefinition) {
			PrimaryPartitionDefinition partitionDefinition = (PrimaryPartitionDefinition) element;
			return partitionDefinition.findContainer(Table.class);
		}
		
		return super.getParent(element);
	}
	
	public Command addPrimaryPartitionDefinition(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		Partition partition = tableProperties.getPartition();
		
		PrimaryPartitionDefinition primaryPartitionDefinition = CubridFactory.eINSTANCE.createPrimaryPartitionDefinition();
		
		PartitionAlgorithmType algorithmType = partition.getPartitionAlgorithm().getType();
		// RANGE partitions take LESS_THAN values and LIST partitions IN values; for any other
		// algorithm the new definition keeps its default type.
		if (algorithmType == PartitionAlgorithmType.RANGE) {
			primaryPartitionDefinition.setType(PartitionValuesType.LESS_THAN);
		} else if (algorithmType == PartitionAlgorithmType.LIST) {
			primaryPartitionDefinition.setType(PartitionValuesType.IN);
		}
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.파티션_추가);
		// The definition is appended to the list, and the next command resets its unique name with
		// the flag false.
		commands.add(new AddIntoListCommand(partition,
				CubridPackage.eINSTANCE.getPartition_PartitionDefinitions(),
				primaryPartitionDefinition));
		commands.add(new DResetUniqueName(primaryPartitionDefinition, false));
		
		return commands;
	}
	
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// Callers must use addPrimaryPartitionDefinition; this always throws.
		throw new UnsupportedOperationException("addPrimaryPartitionDefinition(), addSubpartitionDefinition()으로 대체됨.");
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.파티션_제거);
		
		for (Object element : selection.toArray()) {
			if (element instanceof PrimaryPartitionDefinition) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) element;
				// Each definition is removed from its own containing Partition, looked up per
				// element; other selected elements are skipped, so an empty selection yields an
				// empty command.
				Partition partition = primaryPartitionDefinition.findContainer(Partition.class);
				commands.add(new RemoveFromListCommand(partition,
						CubridPackage.eINSTANCE.getPartition_PartitionDefinitions(),
						primaryPartitionDefinition));
			}
		}
		
		return commands;
	}
	
}
