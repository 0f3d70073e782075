/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.quavoto.exerd.gefviewers.listviewer;

public class LisItemDirectEditManager {

}
