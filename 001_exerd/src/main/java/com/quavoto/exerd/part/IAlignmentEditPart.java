/*
 * Declares no members, so it serves only as a type marker.
 */
package com.quavoto.exerd.part;

public interface IAlignmentEditPart {
}
