package com.quavoto.exerd.model.exerd;

/**
 * This interface corresponds to both Primary Key Column Group
 * and Alternate Key Column Group.
 */
public interface IdentifiableKeyColumnGroup extends IndexableColumnGroup {

}
