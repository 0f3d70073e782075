/*
 * Mutable node of the validation result tree. It also serves as the workbench adapter that labels,
 * colors and nests results in viewers. Children are created lazily and get their parent set when
 * they are added, so resolution events can travel from a node up through its ancestors. Setters
 * compare against the current value and fire a property-change event only on a change. The type is
 * resolved lazily from its id through the shared validation service.
 */
package com.quavoto.exerd.validate.internal;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.common.util.AbstractTreeIterator;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.model.IWorkbenchAdapter;
import org.eclipse.ui.model.IWorkbenchAdapter2;

public class ValidationResult implements IValidationResult,
		IWorkbenchAdapter, IWorkbenchAdapter2 {

	private PropertyChangeSupport pcs = new PropertyChangeSupport(this);

	/**
	 * Free-form properties; putProperty fires events named by the key itself.
	 */
	private Map<String, Object> data = new HashMap<String, Object>();

	private String description;
	private IValidationType type;
	private String typeId;

	private ExerdModel location;

	/**
	 * 当校验结果被解决后的信息,若值为null则代表仍未被解决
	 */
	private String resloveMessage = null;

	private List<IValidationResult> children;
	private IValidationResult parent;
	private HashSet<String> keywords;

	protected ValidationResult(String typeId) {
		this.typeId = typeId;
	}

	@Override
	public void addAll(Collection<IValidationResult> children) {
		for (IValidationResult each : children) {
			addChild(each);
		}
	}

	@Override
	public void addChild(IValidationResult child) {
		// Duplicates are detected with equals, so adding the same child twice neither grows the
		// list nor fires an event.
		if (this.getChildren().contains(child)) {
			return;
		}
		this.getChildren().add(child);
		// Only this class keeps a parent link; other IValidationResult implementations are added
		// without one.
		if (child instanceof ValidationResult) {
			ValidationResult result = (ValidationResult) child;
			result.setParent(this);
		}
		// The old value is null, so the event is always delivered, carrying the added child as the
		// new value.
		pcs.firePropertyChange(PROP_CHILDREN, null, child);
	}

	@Override
	public void addKeyword(String... keyword) {
		for (String each : keyword) {
			getKeywords().add(each);
		}
	}

	@Override
	public void addPropertyChangeListener(PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(listener);
	}

	@Override
	public void addPropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.addPropertyChangeListener(propertyName, listener);
	}

	@Override
	public RGB getBackground(Object element) {
		return null;
	}

	@Override
	public List<IValidationResult> getChildren() {
		if (children == null) {
			children = new ArrayList<IValidationResult>();
		}
		return children;
	}

	@Override
	public Object[] getChildren(Object o) {
		IValidationResult element = (IValidationResult) o;
		return element.getChildren().toArray();
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public FontData getFont(Object element) {
		FontData fontData = new FontData();
		fontData.setHeight(10);
		fontData.setStyle(SWT.NONE);
		return fontData;
	}

	@Override
	public RGB getForeground(Object element) {
		IValidationResult result = (IValidationResult) element;
		// Resolved results are drawn in light gray; null leaves the viewer's default color.
		if (result.isResolved()) {
			return new RGB(200, 200, 200);
		}
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return getType().getImageDescriptor();
	}

	@Override
	public Set<String> getKeywords() {
		if (keywords == null) {
			keywords = new HashSet<String>();
		}
		return keywords;
	}

	@Override
	public String getLabel(Object o) {
		// Every asterisk is stripped from the description, e.g. "*Name* duplicated" is shown as
		// "Name duplicated".
		return getDescription()
				.replace("*", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public ExerdModel getLocation() {
		// Without its own location, a result falls back to its first child's location, which can
		// itself fall back further: a group whose first child points at table T reports T.
		if (location == null && this.getChildren().size() > 0) {
			return this.getChildren().get(0).getLocation();
		}
		return location;
	}

	@Override
	public IValidationResult getParent() {
		return parent;
	}

	@Override
	public Object getParent(Object o) {
		IValidationResult element = (IValidationResult) o;
		return element.getParent();
	}

	@Override
	public Object getProperty(String key) {
		return data.get(key);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getProperty(String key, T defaultValue) {
		// An absent key and a key mapped to null both yield defaultValue. The cast is unchecked,
		// so a stored value of another type fails only where the caller uses it as T.
		Object object = data.get(key);
		if (object == null) {
			return defaultValue;
		}
		return (T) object;
	}

	@Override
	public String getResolveMessage() {
		return resloveMessage;
	}

	@Override
	public TreeIterator<IValidationResult> getTreeIterator() {
		// Depth-first, pre-order walk that starts with this node itself and then visits each child
		// subtree in list order.
		return new AbstractTreeIterator<IValidationResult>(this) {

			@Override
			protected Iterator<? extends IValidationResult> getChildren(
					Object object) {
				IValidationResult result = (IValidationResult) object;
				return result.getChildren().iterator();
			}

			private static final long serialVersionUID = 8669605668971720116L;

		};
	}

	@Override
	public IValidationType getType() {
		// Looked up once by typeId and cached; while the lookup returns null, it is retried on
		// every call.
		if (type == null) {
			this.type = IValidationService.INSTANCE.getValidationType(typeId);
		}
		return type;
	}

	@Override
	public boolean isResolved() {
		// A non-null resolve message is the only marker of resolution, so markResolve(null) makes
		// the result unresolved again.
		if (resloveMessage != null) {
			return true;
		}
		return false;
	}

	@Override
	public void markResolve(String message) {

		// Compared by reference: only the same string object, or null against null, counts as
		// unchanged.
		if (resloveMessage == message) {
			return;
		}
		String old = resloveMessage;
		resloveMessage = message;
		pcs.firePropertyChange(PROP_RESOLVED, old, resloveMessage);

		// Each ancestor fires an event whose source is this node, so a listener on the root learns
		// which descendant was resolved. Every ancestor must be a ValidationResult for the cast to
		// hold.
		ValidationResult finger = (ValidationResult) this.getParent();
		while (finger != null) {
			finger.pcs.firePropertyChange(new PropertyChangeEvent(this,
					PROP_RESOLVED, old, resloveMessage));
			finger = (ValidationResult) finger.getParent();
		}

	}

	@Override
	public void putProperty(String key, Object value) {
		// Counts as unchanged only when the very same object, or null, is already stored. The
		// event name is the key, so listeners can subscribe per key.
		Object old = getProperty(key);
		if (old == value) {
			return;
		}
		data.put(key, value);
		pcs.firePropertyChange(key.toString(), old, value);
	}

	@Override
	public void removePropertyChangeListener(PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(listener);
	}

	@Override
	public void removePropertyChangeListener(String propertyName,
			PropertyChangeListener listener) {
		pcs.removePropertyChangeListener(propertyName, listener);
	}

	@Override
	public void setDescription(String description) {
		// StringUtil.areSame decides equality, so an equivalent description fires nothing.
		if (StringUtil.areSame(this.description, description)) {
			return;
		}
		String old = this.description;
		this.description = description;
		pcs.firePropertyChange(PROP_DESCRIPTION, old, description);
	}

	@Override
	public void setLocation(ExerdModel location) {
		ExerdModel oldLocation = this.location;
		if (oldLocation == location) {
			return;
		}
		this.location = location;
		pcs.firePropertyChange(PROP_LOCATION, oldLocation, location);
	}

	/**
	 * Public but not part of IValidationResult; addChild calls it to keep the back link.
	 */
	public void setParent(IValidationResult parent) {
		IValidationResult oldParent = this.parent;
		if (oldParent == parent) {
			return;
		}
		this.parent = parent;
		pcs.firePropertyChange(PROP_PARENT, oldParent, parent);

	}
}
