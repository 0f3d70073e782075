package com.quavoto.exerd.model.exerd;

/**
 * Invertion Entry is one-to-one mapping to User Defined Index
 * in the enhanced logical datasource.
 */
public interface InversionEntryColumnGroup extends IndexableColumnGroup {

}
