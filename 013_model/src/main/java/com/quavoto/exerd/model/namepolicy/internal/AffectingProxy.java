/*
 * Wraps a naming policy extension element and lazily turns it into an IAffectTargetProvider. The
 * element's node name selects the parent, child or custom provider mode. Parent and child modes
 * load the class named by the type attribute from the contributing bundle, and child mode also
 * reads the recursive attribute. Each derived value is cached after the first call.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class AffectingProxy {
	static final private String NODE_AFFECTING_CHILD = "affecting-child"; //$NON-NLS-1$
	static final private String NODE_AFFECTING_PARENT = "affecting-parent"; //$NON-NLS-1$
	static final private String NODE_AFFECTING_PROVIDER = "affecting-provider"; //$NON-NLS-1$
	
	private IAffectTargetProvider affectingTargetProvider;
	private IConfigurationElement element;
	private Boolean recursive;
	private Class<? extends NameOwner> type;
	private Integer mode;
	
	public AffectingProxy(IConfigurationElement each) {
		element = each;
	}
	
	public IAffectTargetProvider getAffectingTargetProvider() {
		if (affectingTargetProvider == null) {
			// The provider is built once and then reused; getMode throws for an unknown node name,
			// so an invalid element fails here on first use.
			switch (getMode()) {
			case MODE_PARENT:
				affectingTargetProvider = new ParentAffectTargetProvider(getType());
				break;
			case MODE_CHILD:
				affectingTargetProvider = new ChildAffectTargetProvider(getType(), getRecursive());
				break;
			case MODE_CUSTOM:
				try {
					// Custom mode instantiates the class named by the element's provider
					// attribute, and a CoreException is rethrown as an IllegalArgumentException.
					affectingTargetProvider = (IAffectTargetProvider) element.createExecutableExtension("provider"); //$NON-NLS-1$
				} catch (CoreException e) {
					throw new IllegalArgumentException("\uba85\uba85 \uc815\ucc45 \ud655\uc7a5\uc774 \uc81c\ub300\ub85c \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.", e);
				}
				break;
			default:
				break;
			}
		}
		return affectingTargetProvider;
	}

	public Integer getMode() {
		if (mode == null) {
			String name = element.getName();
			if (name.equals(NODE_AFFECTING_CHILD))
				mode = MODE_CHILD;
			else if (name.equals(NODE_AFFECTING_PARENT))
				mode = MODE_PARENT;
			else if (name.equals(NODE_AFFECTING_PROVIDER))
				mode = MODE_CUSTOM;
			else
				throw new IllegalArgumentException("\uba85\uba85 \uc815\ucc45 \ud655\uc7a5\uc774 \uc81c\ub300\ub85c \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.");
		}
		return mode;
	}

	static final private int MODE_PARENT = 0;
	static final private int MODE_CHILD = 1;
	static final private int MODE_CUSTOM = 2;

	
	private boolean getRecursive() {
		if (recursive == null) {
			String recursiveExp = element.getAttribute("recursive"); //$NON-NLS-1$
			// A missing or blank recursive attribute means true. Otherwise Boolean.parseBoolean
			// applies, so only a case-insensitive "true" gives true and "yes" gives false.
			if (recursiveExp == null || recursiveExp.trim().length() == 0)
				recursiveExp = "true"; //$NON-NLS-1$
			recursive = Boolean.parseBoolean(recursiveExp);
		}
		return recursive;
	}
	
	@SuppressWarnings("unchecked")
	private Class<? extends NameOwner> getType() {
		if (type == null) {
			// The class is loaded through the contributing bundle, and any failure becomes an
			// IllegalArgumentException.
			Bundle bundle = Platform.getBundle(element.getContributor().getName());
			try {
				type = (Class<? extends NameOwner>) bundle.loadClass(element.getAttribute("type")); //$NON-NLS-1$
			} catch (Exception e) {
				throw new IllegalArgumentException("\uba85\uba85 \uc815\ucc45 \ud655\uc7a5\uc774 \uc81c\ub300\ub85c \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.", e);
			}
		}
		return type;
	}
}
