/*
 * Declares setAttribute and addAttribute overloads, each taking an owner identity, an optional
 * position and an attribute identity; all four bodies are empty.
 */
package com.quavoto.exerd.library.ecore.identity.util;

import com.quavoto.exerd.library.ecore.identity.EIdentity;

/**
 * Identity 에 유틸 메소드를 등록한다.
 *
 */
public class IdentityExtension {
	public void setAttribute(EIdentity owner, EIdentity attribute){}
	public void setAttribute(EIdentity owner, int index, EIdentity attribute){}

	public void addAttribute(EIdentity owner, EIdentity attribute){}
	public void addAttribute(EIdentity owner, int index, EIdentity attribute){}
}
