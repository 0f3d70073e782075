/*
 * Declares an empty public class with no members or behaviour.
 */
package com.quavoto.exerd.script;

public class Global {
}
