/*
 * Declares an empty interface with no members in the model package.
 */
package com.quavoto.exerd.model;

public interface ITransform {

}
