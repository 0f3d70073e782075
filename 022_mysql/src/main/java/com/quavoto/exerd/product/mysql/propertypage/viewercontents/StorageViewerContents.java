/*
 * Supplies the MySQL storage page's tree, where a DatabaseModel input lists its log file groups
 * and each group lists its tablespaces, together with the commands that change that tree.
 * getChildren and getParent walk the same two levels in opposite directions. Adding queues an
 * insert into the owning list followed by a name-reset command. Removing first detaches every
 * table or partition that still points at a tablespace, then takes the tablespace or group out of
 * its list. Commands are only built here; the model changes when they run.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.mysql.model.DatabaseProperties;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class StorageViewerContents extends ViewerContents {

	/**
	 * Groups are read from the database's physical properties, which must be a DatabaseProperties
	 * or the cast fails. Any other element, including a Tablespace, yields an empty array, so
	 * tablespaces are leaves.
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof DatabaseModel) {
			DatabaseModel database = (DatabaseModel) parentElement;
			DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();
			return databaseProperties.getLogFileGroups().toArray();
		}
		if (parentElement instanceof LogFileGroup) {
			LogFileGroup logFileGroup = (LogFileGroup) parentElement;
			return logFileGroup.getTablespaces().toArray();
		}
		return new Object[0];
	}

	/**
	 * A group reports its enclosing DatabaseModel, not the DatabaseProperties that holds its list,
	 * so it matches the tree whose root returns null.
	 */
	@Override
	public Object getParent(Object element) {
		if (element instanceof DatabaseModel) {
			return null;
		}
		if (element instanceof LogFileGroup) {
			LogFileGroup logFileGroup = (LogFileGroup) element;
			return logFileGroup.findContainer(DatabaseModel.class);
		}
		if (element instanceof Tablespace) {
			Tablespace tablespace = (Tablespace) element;
			return tablespace.findContainer(LogFileGroup.class);
		}
		return super.getParent(element);
	}
	
	
	/**
	 * The selection is ignored. The new group always goes into the DatabaseProperties of the
	 * viewer input, which must be a DatabaseModel, and the add is queued before the name reset in
	 * one labelled compound.
	 */
	public Command addLogFileGroup(Viewer viewer, IStructuredSelection selection) {
		
		DatabaseModel databaseModel = (DatabaseModel)viewer.getInput();
		DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
		LogFileGroup logFileGroup = MySQLFactory.eINSTANCE.createLogFileGroup();
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.로그파일_그룹_추가);
		commands.add(new AddIntoListCommand(databaseProperties, MySQLPackage.eINSTANCE.getDatabaseProperties_LogFileGroups(), logFileGroup));
		commands.add(new DResetUniqueName(logFileGroup, false));
		return commands;
	}
	
	/**
	 * Only the first selected element counts. If it is not a LogFileGroup, null is returned, and
	 * that includes an empty selection where getFirstElement is null.
	 */
	public Command addTablespace(Viewer viewer, IStructuredSelection selection) {
		if (!(selection.getFirstElement() instanceof LogFileGroup))
			return null;
		
		LogFileGroup logFileGroup = (LogFileGroup)selection.getFirstElement();
		Tablespace tablespace = MySQLFactory.eINSTANCE.createTablespace();
		
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.테이블스페이스_추가);
		commands.add(new AddIntoListCommand(logFileGroup, MySQLPackage.eINSTANCE.getLogFileGroup_Tablespaces(), tablespace));
		commands.add(new DResetUniqueName(tablespace, false));
		return commands;
	}

	public Command addElement(Viewer viewer, IStructuredSelection selection) {
		throw new UnsupportedOperationException("addLogFileGroup(), addTablespace()으로 대체됨.");  //$NON-NLS-1$
	}

	/**
	 * Each selected group or tablespace adds its own nested removal compound and other elements
	 * are skipped, so an empty or unrelated selection gives a labelled, empty compound.
	 */
	@Override
	public Command removeElement(Viewer viewer, IStructuredSelection selection) {
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.저장소_파일_제거);
		for (Object element : selection.toArray()) {
			if (element instanceof LogFileGroup) {
				LogFileGroup logFileGroup = (LogFileGroup) element;
				commands.add(getRemoveLogFileGroupCommand(logFileGroup));
			} else if (element instanceof Tablespace) {
				Tablespace tablespace = (Tablespace) element;
				commands.add(getRemoveTablespaceCommand(tablespace));
			} 
		}
		return commands;
	}

	private Command getRemoveTablespaceCommand(Tablespace tablespace) {
		CCompoundCommand commands = new CCompoundCommand(Messages.테이블스페이스_삭제);

		// 1. 해당 테이블스페이스를 사용하는 곳의 참조를 해제하고 TableProperties.storage를 STORAGE.NONE으로 변경.
		DatabaseModel databaseModel = tablespace.findContainer(DatabaseModel.class);
		// The walk runs now, while the command is being built, so it sees only the references that
		// exist in the model at this moment.
		RemoveTablespaceCommandCollector collector = new RemoveTablespaceCommandCollector(tablespace);
		databaseModel.accept(collector, false);
		commands.addAll(collector.getUnsetCommands());

		// 2. 테이블스페이스 삭제.
		LogFileGroup logFileGroup = tablespace.findContainer(LogFileGroup.class);
		// Queued after all unset commands, so references are released before the tablespace is
		// taken out of the list.
		commands.add(new RemoveFromListCommand(logFileGroup, MySQLPackage.eINSTANCE.getLogFileGroup_Tablespaces(), tablespace));
		return commands;
	}

	/**
	 * Each contained tablespace goes through getRemoveTablespaceCommand first, so its users are
	 * detached. Only then is the group removed from the DatabaseProperties that contains it.
	 */
	private Command getRemoveLogFileGroupCommand(LogFileGroup logFileGroup) {
		CCompoundCommand commands = new CCompoundCommand(Messages.로그파일_그룹_삭제);

		// 1. 포함된 테이블스페이스들을 모두 삭제한다.
		for (Tablespace tablespace : logFileGroup.getTablespaces()) {
			commands.add(getRemoveTablespaceCommand(tablespace));
		}

		// 2. 로그파일 그룹 삭제.
		DatabaseProperties databaseProperties = logFileGroup.findContainer(DatabaseProperties.class);
		commands.add(new RemoveFromListCommand(databaseProperties, MySQLPackage.eINSTANCE.getDatabaseProperties_LogFileGroups(), logFileGroup));
		return commands;
	}

	/**
	 * Gathers, in one walk of the database model, the commands that detach every user of a single
	 * tablespace, matching by identity rather than by name.
	 */
	private class RemoveTablespaceCommandCollector implements ExerdModelWalker {

		private List<ExerdCommand> unsetCommands;
		private Tablespace tablespace;

		private RemoveTablespaceCommandCollector(Tablespace tablespace) {
			this.tablespace = tablespace;
			unsetCommands = new ArrayList<ExerdCommand>();
		}

		private List<ExerdCommand> getUnsetCommands() {
			return Collections.unmodifiableList(unsetCommands);
		}

		/**
		 * A matching TableProperties gets two commands: clear its tablespace and set storage to
		 * NONE. A matching PartitionDefinition only has its tablespace cleared. For example, a
		 * tablespace used by two tables and one partition yields five commands.
		 */
		@Override
		public boolean visit(ExerdModel model) {
			if (model instanceof TableProperties) {
				// TableProperties에서 해당 테이블 스페이스가 사용 중일 경우 참조를 해제하고 storage를 NONE으로 변경.
				TableProperties tableProperties = (TableProperties) model;
				if (tableProperties.getTablespace() == tablespace) {
					unsetCommands.add(new UnSetCommand(tableProperties, MySQLPackage.eINSTANCE.getTableProperties_Tablespace()));
					unsetCommands.add(new SetCommand(tableProperties, MySQLPackage.eINSTANCE.getTableProperties_Storage(), Storage.NONE));
				}
			} else if (model instanceof PartitionDefinition) {
				// PartitionDefinition에서 해당 테이블 스페이스가 사용 중일 경우 참조를 해제.
				PartitionDefinition partitionDefinition = (PartitionDefinition) model;
				if (partitionDefinition.getTablespace() == tablespace) {
					unsetCommands.add(new UnSetCommand(partitionDefinition, MySQLPackage.eINSTANCE.getPartitionDefinition_Tablespace()));
				}
			}
			return true;
		}
	};
}
