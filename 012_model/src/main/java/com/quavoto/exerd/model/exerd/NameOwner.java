/*
 * Declares the naming contract for UUID-carrying model elements. It covers a logical name, a
 * physical name, a plain name, a name looked up by InteractionMode and an opposite-mode name. Four
 * is/set pairs expose a derived flag for the name, the physical name, the logical name and the
 * opposite-mode name.
 */
package com.quavoto.exerd.model.exerd;

public interface NameOwner extends UUIDOwner {
    public String getLogicalName();

    public String getName();

    public String getPhysicalName();

    public boolean isDerivedName();

    public void setDerivedName(boolean _value);

    public boolean isDerivedPhysicalName();

    public void setDerivedPhysicalName(boolean _value);

    public boolean isDerivedLogicalName();

    public void setDerivedLogicalName(boolean _value);

    public boolean isDerivedOppositeModeName();

    public void setDerivedOppositeModeName(boolean _value);

    /**
     * These four setters take a boolean derivation argument next to the name; the one-argument
     * forms of the same setters appear further down and are marked deprecated.
     */
    public void setName(String _name, boolean _derivationEnable);

    public void setLogicalName(String _name, boolean _derivationEnable);

    public void setPhysicalName(String _name, boolean _derivationEnable);

    public void setOppositeModeName(String _name, boolean _derivationEnable);

    public String getName(InteractionMode _mode);

    @Deprecated
    public void setLogicalName(String _logicalName);

    @Deprecated
    public void setName(String _name);

    public String getOppositeModeName();

    @Deprecated
    public void setOppositeModeName(String _oppositeModeName);

    @Deprecated
    public void setPhysicalName(String _physicalName);
}
