package com.quavoto.exerd.model.exerd;

/**
 * This interface represents a column group which possibly contains
 * a index entity, such as Primary Key Column Group,  
 * Alternate Key Column Group, Inversion Entry Column Group.
 * This is not the User Defined Index. 
 */
public interface IndexableColumnGroup extends ColumnGroup {

}
