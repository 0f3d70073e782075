/*
 * Tree of nested document ranges. addChild sinks a new range into the first child that contains
 * it, recursing until no child does. getLeafRangeModelAt follows the same path down to the
 * innermost range holding an offset. Children sit in a hash set compared by identity, so their
 * order is unspecified.
 */
package com.quavoto.exerd.xscript.editor.ux.bracematching;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jface.text.IRegion;

public  class BraceRangeModel  implements IRegion{
	private int offset;
	private int length;
	private Set<BraceRangeModel> children;
	public BraceRangeModel(int offset,int length){
		this.offset = offset;
		this.length = length;
	}
	
	
	/**
	 * Throws when the child reaches past this range. An existing child is never moved under a
	 * newly added wider range.
	 */
	public void addChild( BraceRangeModel child ){
		if( contains(child) == false ){
			throw new RuntimeException( Messages.BraceRangeModel_부모의_범주를_벗어난_자식을_추가_했습니다 );
		}
		
		// 자식의 자식에 넣음.
		for( BraceRangeModel eachChild : getChildren().toArray( new BraceRangeModel[getChildren().size()]) ){
			if( eachChild.contains(child) ){
				eachChild.addChild(child);
				return;
			}
				
		}
		
		getChildren().add(child);
	}
	
	public boolean contains(BraceRangeModel target){
		final int THIS_START = this.offset;
		final int THIS_END   = this.offset + this.length;
		final int CONTAINS_END = target.offset + target.length;		
		if( 
			THIS_START <= target.offset &&
			THIS_END   >= CONTAINS_END
		){  
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * Both ends are inclusive: offset 5 with length 3 contains offsets 5 through 8.
	 */
	public boolean contains(int offset){
		int THIS_START = this.offset;
		int THIS_END   = this.offset + this.length;		
		if( THIS_START <= offset && THIS_END 	>= offset ){  
			return true;
		}else{
			return false;
		}
	}
	
	
	private Set<BraceRangeModel> getChildren(){
		if( children == null ){
			children = new HashSet<BraceRangeModel>();
		}
		return children;
	}
	
	
	/**
	 * Returns null when the offset lies outside this range, and this range itself when no child
	 * holds it.
	 */
	public BraceRangeModel getLeafRangeModelAt( int docOffset ){
		
		if( contains(docOffset) == false ){
			return null;
		}
		
		Iterator<BraceRangeModel> iterator = getChildren().iterator();
		while( iterator.hasNext() ){
			BraceRangeModel eachChild = iterator.next();
			if( eachChild.contains(docOffset) ){
				return eachChild.getLeafRangeModelAt(docOffset);
			}
		}
		
		return this;
	}
	
	@Override
	public int getLength() {
		return length;
	}
	@Override
	public int getOffset() {
		return offset;
	}

	public void setLength(int length) {
		this.length = length;
	}
	public void setOffset(int offset) {
		this.offset = offset;
	}
	@Override
	public String toString() {
		return "BraceRangeModel [offset=" + offset + ", length=" + length + ", children=" + children + "]";
	}	
}
