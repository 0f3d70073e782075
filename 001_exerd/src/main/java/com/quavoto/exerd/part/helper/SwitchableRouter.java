/*
 * Empty class with no fields or methods; it adds no behaviour.
 */
package com.quavoto.exerd.part.helper;

public class SwitchableRouter {
}
