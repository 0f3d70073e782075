/*
 * Declares an owner of one PhysicalProperties object; the generic getter lets callers receive it
 * as a chosen subtype without writing a cast.
 */
package com.quavoto.exerd.model.exerd;

public interface PhysicalPropertyOwner extends UUIDOwner {
    public <T extends PhysicalProperties> T getPhysicalProperties();

    public void setPhysicalProperties(PhysicalProperties value);

}
