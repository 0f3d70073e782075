/*
 * Provides and edits a MySQL table's partition tree on a property page. The table's partition
 * holds primary partition definitions, and each of those holds subpartition definitions.
 * getChildren walks down this tree, and getParent walks back up with findContainer. New
 * definitions are added through addPrimaryPartitionDefinition or addSubpartitionDefinition, which
 * each return a compound command that adds the definition and then resets its unique name.
 * removeElement returns one list-removal command for each selected definition. addElement is not
 * used and always throws.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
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
			// The top level is the definition list of the table's partition.
			return tableProperties.getPartition().getPartitionDefinitions().toArray();
		} else if (parentElement instanceof PrimaryPartitionDefinition){
			PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) parentElement;
			return primaryPartitionDefinition.getSubpartitionDefinitions().toArray();
		}
		// Any other element, including a subpartition, has no children.
		return new Object[]{};
	}

	@Override
	public Object getParent(final Object element) {
		if (element instanceof Table) {
			// The table is the root of the tree, so it has no parent.
			return null;
		} else if (element instanceof PrimaryPartitionDefinition) {
			PrimaryPartitionDefinition partitionDefinition = (PrimaryPartitionDefinition) element;
			return partitionDefinition.findContainer(Table.class);
		} else if (element instanceof SubpartitionDefinition) {
			SubpartitionDefinition subpartitionDefinition = (SubpartitionDefinition) element;
			return subpartitionDefinition
					.findContainer(PrimaryPartitionDefinition.class);
		} else {
			// Element types not handled here are passed to the superclass.
			return super.getParent(element);
		}
	}
	
	public Command addPrimaryPartitionDefinition(Viewer viewer, IStructuredSelection selection) {
		Table table = (Table) viewer.getInput();
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		Partition partition = tableProperties.getPartition();

		PrimaryPartitionDefinition primaryPartitionDefinition = MySQLFactory.eINSTANCE.createPrimaryPartitionDefinition();
		
		// The values type follows the partition algorithm. RANGE and RANGE_COLUMNS give LESS_THAN,
		// and LIST and LIST_COLUMNS give IN. Any other algorithm leaves the type as the factory
		// created it.
		PartitionAlgorithmType algorithmType = partition.getPartitionAlgorithm().getType();
		if (algorithmType == PartitionAlgorithmType.RANGE
				|| algorithmType == PartitionAlgorithmType.RANGE_COLUMNS) {
			primaryPartitionDefinition.setType(PartitionValuesType.LESS_THAN);
		} else if (algorithmType == PartitionAlgorithmType.LIST
				|| algorithmType == PartitionAlgorithmType.LIST_COLUMNS) {
			primaryPartitionDefinition.setType(PartitionValuesType.IN);
		}
		
		CCompoundCommand commands = new CCompoundCommand();
		
		commands.setLabel(Messages.파티션_추가);
		
		// The definition is added to the list before its name is reset, and both steps run as one
		// labelled command.
		commands.add(new AddIntoListCommand(partition, MySQLPackage.eINSTANCE.getPartition_PartitionDefinitions(), primaryPartitionDefinition));
		
		commands.add(new DResetUniqueName(primaryPartitionDefinition, false));
		return commands;
	}
	
	public Command addSubpartitionDefinition(Viewer viewer, IStructuredSelection selection){
		// Only the first selected element counts; if it is not a primary partition definition, no
		// command is returned.
		if(!(selection.getFirstElement() instanceof PrimaryPartitionDefinition)){
			return null;
		}
		
		PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) selection.getFirstElement();
		SubpartitionDefinition subpartitionDefinition = MySQLFactory.eINSTANCE.createSubpartitionDefinition();
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.서브파티션_추가);
		
		commands.add(new AddIntoListCommand(primaryPartitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_SubpartitionDefinitions(), subpartitionDefinition));
		commands.add(new DResetUniqueName(subpartitionDefinition, false));
		
		return commands;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		// Callers must use addPrimaryPartitionDefinition or addSubpartitionDefinition instead.
		throw new UnsupportedOperationException("addPrimaryPartitionDefinition(), addSubpartitionDefinition()으로 대체됨.");
	}

	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.파티션_제거);
		// Each selected definition is removed from the list of its own container; elements of any
		// other type are ignored.
		for (Object element : selection.toArray()) {
			if (element instanceof PrimaryPartitionDefinition) {
				PrimaryPartitionDefinition primaryPartitionDefinition = (PrimaryPartitionDefinition) element;
				// A primary definition is removed from the definition list of its Partition
				// container.
				Partition partition = primaryPartitionDefinition.findContainer(Partition.class);
				commands.add(new RemoveFromListCommand(partition, MySQLPackage.eINSTANCE.getPartition_PartitionDefinitions(), primaryPartitionDefinition));
			} else if (element instanceof SubpartitionDefinition) {
				SubpartitionDefinition subpartitionDefinition = (SubpartitionDefinition) element;
				// A subpartition is removed from the subpartition list of its primary definition.
				PrimaryPartitionDefinition primaryPartitionDefinition = subpartitionDefinition.findContainer(PrimaryPartitionDefinition.class);
				commands.add(new RemoveFromListCommand(primaryPartitionDefinition, MySQLPackage.eINSTANCE.getPrimaryPartitionDefinition_SubpartitionDefinitions(), subpartitionDefinition));
			}
		}
		return commands;
	}

}
