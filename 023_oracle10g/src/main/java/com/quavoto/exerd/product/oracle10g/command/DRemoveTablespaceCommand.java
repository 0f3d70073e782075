/*
 * Builds the command that removes a tablespace from its group. It first scans the whole document
 * for table and index properties whose tablespace name equals the tablespace's physical name, and
 * queues a step that clears each such name. If any step was queued, the user is asked through the
 * solution service whether to clear those references and remove, or only remove. The containing
 * group is resolved once in the constructor, and canExecute requires it.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.text.MessageFormat;
import java.util.Iterator;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * 테이블 스페이스 삭제
 *
 *	테이블 또는 테이블을 이용하는 인덱스가 있는 경우 Solution을 활용한다.
 */
public class DRemoveTablespaceCommand extends DynamicCommand {

	private final TablespaceGroup group;
	private final Tablespace tablespace;
	
	public DRemoveTablespaceCommand(Tablespace tablespace){
		this.tablespace = tablespace;
		
		// Resolved once here; if the lookup gives null, canExecute returns false.
		group = tablespace.findContainer(TablespaceGroup.class);
	}
	
	@Override
	public boolean canExecute() {
		if (group != null && tablespace != null) {
			return true;
		}
		return false;
	}
	
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		command.setLabel(Messages.DRemoveTablespaceCommand_테이블_스페이스_삭제);
		
		//tablespace를 참조하는 table이나 index의 reference를 삭제한다.
		Document document = group.getDocument();
		
		// eAllContents visits every descendant of the document, so properties at any depth are
		// checked.
		for (TreeIterator iterator = document.eAllContents(); ((Iterator)iterator).hasNext();){
			EObject element = (EObject)((Iterator)iterator).next();
			if (element instanceof TableProperties){
				TableProperties tableProperties = (TableProperties)element;
				removeTablespaceNameIfNeed(command, tableProperties);
			}else if (element instanceof IndexProperties){
				IndexProperties indexProperties = (IndexProperties)element;
				removeTablespaceNameIfNeed(command, indexProperties);
			}
		}
		
		//삭제될 테이블 스페이스를 참조하는 요소가 있다면 solution을 가져온다.
		if (command.isEmpty() == false){
			ISolution solution = ISolutionService.INSTANCE.askSolution(
					"removeTablespaceSolution",
					MessageFormat.format(Messages.DRemoveTablespaceCommand__0__테이블_스페이스를_참조하는_테이블이나_인덱스가_존재합니다, tablespace.getPhysicalName()));
			if (solution.getId().equals("removeTablespace")){
				command.add(new RemoveFromListCommand(group, Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces(), tablespace));
				return command;
			}else if (solution.getId().equals("removeTablespaceOnly")){
				// Returns a lone removal and drops the queued SetCommands, so tables and indexes
				// keep the removed tablespace's name.
				return new RemoveFromListCommand(group, Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces(), tablespace);
			}
		}
		
		// Reached when nothing names the tablespace, or when the chosen solution matches neither
		// id; in that case any queued clears run before the removal.
		command.add(new RemoveFromListCommand(group, Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces(), tablespace));
		return command;
	}
	
	private void removeTablespaceNameIfNeed(CCompoundCommand command, TableProperties tableProperties){
		//삭제 대상 Tablespace를 바라보는 테이블 properties에 대해 tableProperties의 tablespace name을 삭제.
		if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(tableProperties.getTablespaceName())){
			command.add(new SetCommand(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName(), null));
		}
	}

	private void removeTablespaceNameIfNeed(CCompoundCommand command, IndexProperties indexProperties){
		//삭제 대상 Tablespace를 바라보는 인덱스 properties에 대해 indexProperties의 tablespace name을 삭제.
		if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(indexProperties.getTablespaceName())){
			command.add(new SetCommand(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_TablespaceName(), null));
		}
	}
}
