/*
 * An empty class with no fields and no methods.
 */
package com.quavoto.exerd.diff;

public class IdenticalPairSearcher {
}
