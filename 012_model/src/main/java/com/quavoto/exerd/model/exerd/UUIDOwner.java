/*
 * Declares the base for model objects identified by a UUID string, readable and writable.
 */
package com.quavoto.exerd.model.exerd;

public interface UUIDOwner extends ExerdModel {
    public String getUUID();

    public void setUUID(String _uuid);

}
