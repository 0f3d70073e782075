/*
 * Model object pairing a settable Document with a ClipKind tag.
 */
package com.quavoto.exerd.model.exerd;

public interface Clip extends ExerdModel {
	@Override
	Document getDocument();
	void setDocument(Document value);
	ClipKind getKind();
	void setKind(ClipKind value);
}
