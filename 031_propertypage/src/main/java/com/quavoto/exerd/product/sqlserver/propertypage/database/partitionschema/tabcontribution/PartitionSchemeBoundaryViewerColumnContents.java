/*
 * Read-only tree column that shows, for each file group reference of a partition scheme, the value
 * range it holds. The range comes from the reference's index in the scheme and the partition
 * function's boundaries: index i lies between boundary i-1 on the left and boundary i on the
 * right. Text, foreground and background all repeat that lookup through getLeftBoundary and
 * getRightBoundary. The tint colour is created lazily and released in dispose.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.tabcontribution;

import com.quavoto.exerd.product.sqlserver.model.core.Boundary;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;

public class PartitionSchemeBoundaryViewerColumnContents extends PropertyViewerColumn{
	
	private static final String ALL = "ALL";
	private static final String NEXT_USED = "NEXT USED";
	
	/**
	 * Owned by this column and created on first use; null means not yet created or already
	 * released.
	 */
	private Color fixedElementColor;
	
	public void install(AbstractTreeViewer viewer){
		super.install(viewer);
	}

	public void dispose(){
		if(fixedElementColor != null && !fixedElementColor.isDisposed()){
			fixedElementColor.dispose();
			// Reset to null so a later getFixedElementColor call creates a fresh colour instead of
			// returning a disposed one.
			fixedElementColor = null;
		}
		super.dispose();
	}

	protected boolean canEdit(Object element){
		return false;
	}

	/**
	 * 定义边界值未指定的行文本颜色
	 */
	public Color getForeground(Object element){
		if(!(element instanceof FileGroupReference)){
			return super.getForeground(element);
		}
		FileGroupReference fileGroupReference = (FileGroupReference)element;
		// Assumes every reference sits inside a PartitionSchema; a null container would throw
		// here.
		PartitionSchema partitionScheme = fileGroupReference.findContainer(PartitionSchema.class);
		PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
		if(partitionFunction == null){
			return Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
		}
		
		int position = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
		int boundaryCount = partitionFunction.getBoundaries().size();
		Boundary leftBoundary = getLeftBoundary(fileGroupReference);
		Boundary rightBoundary = getRightBoundary(fileGroupReference);
		// Red marks a row whose neighbouring boundary exists but has no value. For example, with
		// boundaries [10, unset], the reference at index 1 has a left value of 10 and an unset
		// right boundary, so it turns red.
		if(position > 0
		&& leftBoundary != null
		&& leftBoundary.getValue() == null){
			return Display.getDefault().getSystemColor(SWT.COLOR_RED);
		}
		if(position < boundaryCount
		&& rightBoundary != null
		&& rightBoundary.getValue() == null){
			return Display.getDefault().getSystemColor(SWT.COLOR_RED);			
		}

		return Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
	}

	/**
	 * 定义固定的规划行颜色
	 */
	public Color getBackground(Object element){
		if(!(element instanceof FileGroupReference)){
			return super.getBackground(element);
		}
		FileGroupReference fileGroupReference = (FileGroupReference)element;
		PartitionSchema partitionScheme = fileGroupReference.findContainer(PartitionSchema.class);
		PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
		if(partitionFunction == null){
			return super.getBackground(element);
		}
		
		int referencePosition = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
		// n boundaries need n+1 partitions, at indices 0..n. With 2 boundaries, references 0, 1
		// and 2 are tinted and index 3 is not.
		boolean containsRequirement = (referencePosition <= partitionFunction.getBoundaries().size());
		if(containsRequirement){
			return getFixedElementColor();
		}else{
			return super.getBackground(element);
		}		
	}

	private Color getFixedElementColor(){
		if(fixedElementColor == null){
			// Bound to the viewer control's display, so this needs install to have run first.
			fixedElementColor = new Color(getViewer().getControl().getDisplay(),255,240,240);
		}
		return fixedElementColor;
	}
	
	/**
	 * 显示文本用于显示边界值
	 */
	public String getText(Object element){
		if(!(element instanceof FileGroupReference)){
			return super.getText(element);
		}
		FileGroupReference fileGroupReference = (FileGroupReference)element;
		PartitionSchema partitionScheme = fileGroupReference.findContainer(PartitionSchema.class);
		PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
		if(partitionFunction == null){
			return super.getText(element);
		}
		
		int position = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
		int boundaryCount = partitionFunction.getBoundaries().size();
		// Zero boundaries leave one partition holding every value, whatever the row's index.
		if(boundaryCount == 0){
			return ALL;
		}else if(position > boundaryCount){
			return NEXT_USED;
		}
		String leftBoundary = getLeftBoundaryValueText(fileGroupReference);
		String rightBoundary = getRightBoundaryValueText(fileGroupReference);
		boolean isLeft = (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.LEFT);
		// NONE is treated the same as LEFT.
		isLeft |= (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.NONE);
		
		// With LEFT and boundaries [10, 20], index 0 gives "VALUE <= 10", index 1 gives "10 <
		// VALUE <= 20" and index 2 gives "20 < VALUE". RIGHT moves the equality: index 1 gives "10
		// <= VALUE < 20".
		StringBuffer textBuffer = new StringBuffer();
		if(leftBoundary != null){
			textBuffer.append(leftBoundary);
			if(isLeft){
				textBuffer.append(" < ");
			}else{
				textBuffer.append(" <= ");
			}
		}
		textBuffer.append("VALUE");
		if(rightBoundary != null){
			if(isLeft){
				textBuffer.append(" <= ");
			}else{
				textBuffer.append(" < ");
			}
			textBuffer.append(rightBoundary);
		}
		return textBuffer.toString();
	}
	
	private String getLeftBoundaryValueText(FileGroupReference fileGroupReference){
		Boundary boundary = getLeftBoundary(fileGroupReference);
		// Null only when there is no left boundary, so getText leaves that side out. An unset
		// value is replaced with the placeholder message instead.
		if(boundary == null){
			return null;
		}
		String value = boundary.getValue();
		if(value == null){
			value = Messages.DB_PartitionSchema_ViewerContribution_DatabaseFile_NoSpecifiy;
		}
		return value;
	}
	
	private String getRightBoundaryValueText(FileGroupReference fileGroupReference){
		Boundary boundary = getRightBoundary(fileGroupReference);
		// Null only when there is no right boundary; an unset value shows the placeholder message.
		if(boundary == null){
			return null;
		}
		String value = boundary.getValue();
		if(value == null){
			value = Messages.DB_PartitionSchema_ViewerContribution_DatabaseFile_NoSpecifiy;
		}
		return value;
	}

	private Boundary getLeftBoundary(FileGroupReference fileGroupReference){
		PartitionSchema partitionScheme = fileGroupReference.findContainer(PartitionSchema.class);
		PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
		if(partitionFunction == null){
			return null;
		}
		
		int position = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
		// Only indices 1..n have a left boundary, taken from position-1. An index of -1, for a
		// reference not in the list, fails this test.
		if(position > 0 && position <= partitionFunction.getBoundaries().size()){
			return partitionFunction.getBoundaries().get(position - 1);
		}else{
			return null;
		}
	}

	private Boundary getRightBoundary(FileGroupReference fileGroupReference){
		PartitionSchema partitionScheme = fileGroupReference.findContainer(PartitionSchema.class);
		PartitionFunction partitionFunction = partitionScheme.getPartitionFunction();
		if(partitionFunction == null){
			return null;
		}
		
		int position = partitionScheme.getFileGroupReferences().indexOf(fileGroupReference);
		// Only indices 0..n-1 have a right boundary, taken at the same position.
		if(position >= 0 && position < partitionFunction.getBoundaries().size()){
			return partitionFunction.getBoundaries().get(position);
		}else{
			return null;
		}
	}

	protected Command getSetValueCommand(Object element,Object value){
		// The column is never editable, so no set command is produced.
		return null;
	}
}
