/*
 * A group of diagram entries kept together as one list; adds nothing to ArrayList.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.model.exerd.DiagramEntry;

import java.util.ArrayList;

public class Island extends ArrayList<DiagramEntry> {
	private static final long serialVersionUID = -30989463428858555L;
}
