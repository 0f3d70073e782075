/*
 * Subtype of ColumnGroup that declares no members of its own.
 */
package com.quavoto.exerd.model.exerd;

public interface LogicalColumnGroup extends ColumnGroup {
}
