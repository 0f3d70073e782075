/*
 * Identifiable key column group that also references one unique constraint.
 */
package com.quavoto.exerd.model.exerd;

public interface AlternateKeyColumnGroup extends IdentifiableKeyColumnGroup {
	UniqueConstraint getUniqueConstraint();
	void setUniqueConstraint(UniqueConstraint value);
}
