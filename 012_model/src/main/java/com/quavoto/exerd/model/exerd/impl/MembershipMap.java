/*
 * Holds a column's group memberships as an EMF map and mirrors changes into the membership and
 * member caches of each ColumnGroupImpl key. The bulk and single add and remove operations update
 * the group's caches and, when the group has listeners, send it two derived notifications. Keys
 * must be ColumnGroupImpl instances or the casts throw.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.DerivedNotification;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.GroupMembership;

import java.util.Collection;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EcoreEMap;

/**
 * This class manages the group memberships of a column and keeps the
 * member caches of the groups in sync.
 */
public final class MembershipMap extends EcoreEMap<ColumnGroup, GroupMembership> {

	private static final long serialVersionUID = -2026833907202962258L;
	/**
	 * The column added to or removed from each group's member cache.
	 */
	private final ColumnImpl ownerColumn;

	public MembershipMap(ColumnImpl owner) {
		// Entries are MembershipEntryImpl objects, and the map is the owner's feature with id 14.
		super(ExerdPackage.Literals.MEMBERSHIP_ENTRY, MembershipEntryImpl.class, owner, 14);
		ownerColumn = owner;
	}

	@Override
	public boolean addAll(
			Collection<? extends Map.Entry<ColumnGroup, GroupMembership>> collection) {
		for (Map.Entry<ColumnGroup, GroupMembership> eachEntry : collection) {
			// Entries without a key skip the caches but are still passed to super.addAll.
			if (eachEntry.getKey() == null) {
				continue;
			}
			final ColumnGroupImpl $group = (ColumnGroupImpl) eachEntry.getKey();
			handleNewMembership($group, eachEntry.getValue());
		}
		return super.addAll(collection);
	}

	private void handleNewMembership(ColumnGroupImpl $group, GroupMembership membership) {
		// A null group or membership leaves the caches untouched; put relies on this when the key
		// had no previous value.
		if ($group == null || membership == null) {
			return;
		}
		$group.getMembershipCache().add(membership);
		$group.getMemberChache().add(ownerColumn);
		if ($group.eNotificationRequired()) {
			$group.eNotify(new DerivedNotification($group, Notification.ADD, 14, null, ownerColumn));
			$group.eNotify(new DerivedNotification($group, Notification.ADD, 15, null, membership));
		}
	}

	private void handleRemovedMemebership(ColumnGroupImpl $group,
			GroupMembership membership) {
		if ($group == null || membership == null) {
			return;
		}
		$group.getMembershipCache().remove(membership);
		$group.getMemberChache().remove(ownerColumn);
		if ($group.eNotificationRequired()) {
			$group.eNotify(new DerivedNotification($group, Notification.REMOVE, 14, ownerColumn, null));
			$group.eNotify(new DerivedNotification($group, Notification.REMOVE, 15, membership, null));			
		}
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		for (Object each : collection) {
			if (each instanceof Map.Entry<?, ?>) {
				Map.Entry<?,?> eachEntry = (Map.Entry <?, ?>) each;
				// Entries whose key is not a ColumnGroupImpl are skipped, and caches are updated
				// before super.removeAll runs, whatever it returns.
				if (eachEntry.getKey() instanceof ColumnGroupImpl) {
					final ColumnGroupImpl $group = (ColumnGroupImpl) eachEntry.getKey();
					handleRemovedMemebership($group, (GroupMembership) eachEntry.getValue());
				}
			}
		}
		return super.removeAll(collection);
	}

	@Override
	public GroupMembership put(ColumnGroup theKey, GroupMembership theValue) {
		Assert.isNotNull(theKey);
		Assert.isNotNull(theValue);
		// super.put returns the previous value or null; replacing m1 with m2 for group g drops m1
		// and the column from g's caches, then adds m2 and the column again.
		final GroupMembership $result = super.put(theKey, theValue);
		handleRemovedMemebership((ColumnGroupImpl) theKey, $result);
		handleNewMembership((ColumnGroupImpl) theKey, theValue);
		return $result;
	}

	@Override
	public boolean remove(Object object) {
		boolean $result = super.remove(object);
		// Caches change only when the entry was actually removed and was passed as a Map.Entry.
		if ($result && object instanceof Map.Entry<?, ?>) {
			@SuppressWarnings("unchecked")
			Map.Entry<ColumnGroup, GroupMembership> entry = (Map.Entry<ColumnGroup, GroupMembership>) object;
			final ColumnGroupImpl $group = (ColumnGroupImpl) entry.getKey();
			handleRemovedMemebership($group, entry.getValue());
		}
		return $result;
	}
}
