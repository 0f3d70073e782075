/*
 * Provides a deprecated group membership that records just a column group, given at construction.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;

/**
 * 그룹만 지정된 더미성 멤버십 클래스입니다.
 *
 */
@Deprecated
public class EmptyMemeberShip extends GroupMembershipImpl implements GroupMembership {
    public EmptyMemeberShip(ColumnGroup group) {
        // No other membership feature is set, so each keeps what the superclass constructor left.
        setGroup(group);
    }
}
