/*
 * Moves the selected index column expressions down one step in an index's list, with undo and redo
 * based on whole-list snapshots. canExecute asks the list order helper whether the move is
 * possible. execute records the order, lets the helper move the targets and records the order
 * again. Undo and redo then replace the list contents with the earlier or the later record.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.library.java.SimpleListOrderChanger;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexColumnExpression;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;

/**
 * Index Column의 순서를 아래로 이동 하는 명령어
 * @see SimpleListOrderChanger 
 * 
 *
 */
public class MoveBelowIndexColumnExpressionCommand extends Command {

	private IndexProperties indexProperties;
	private SimpleListOrderChanger<IndexColumnExpression> listOrderHelper; 
	
	private List<IndexColumnExpression> oldOrderList;
	private List<IndexColumnExpression> newOrderList;
	
	public MoveBelowIndexColumnExpressionCommand(IndexProperties indexProperties, IndexColumnExpression... targets) {
		
		Assert.isNotNull(indexProperties);
		Assert.isNotNull(targets);
		setLabel(Messages.MoveBelowIndexColumnExpressionCommand_선택된_인덱스_컬럼_표현식의_순서를_아래로_이동);
		
		this.indexProperties = indexProperties;
		this.listOrderHelper = new SimpleListOrderChanger<IndexColumnExpression>(indexProperties.getColumnExpressions(), targets);
		
	}
	
	@Override
	public boolean canExecute() {
		return listOrderHelper.canBelow();
	}
	
	@Override
	public void execute() {

		// The before-snapshot has to be taken ahead of moveBelow, and both snapshots exist only
		// after execute, so undo or redo must not run first.
		storeOldIndices();

		this.listOrderHelper.moveBelow();
		
		storeNewIndices();
	}
	
	@Override
	public void redo() {
		
		restoreNewIndices();
	}
	
	@Override
	public void undo() {
		
		restoreOldIndices();
	}
	
	private void restoreOldIndices() {
		
		indexProperties.getColumnExpressions().clear();
		indexProperties.getColumnExpressions().addAll(oldOrderList);
	}
	
	private void storeOldIndices() {
		
		oldOrderList = new ArrayList<IndexColumnExpression>(indexProperties.getColumnExpressions());
	}

	private void restoreNewIndices() {
		
		// Redo does not repeat moveBelow; it clears the list and re-adds the order recorded after
		// the first move.
		indexProperties.getColumnExpressions().clear();
		indexProperties.getColumnExpressions().addAll(newOrderList);
	}
	
	private void storeNewIndices() {
		
		newOrderList = new ArrayList<IndexColumnExpression>(indexProperties.getColumnExpressions());
	}
}
