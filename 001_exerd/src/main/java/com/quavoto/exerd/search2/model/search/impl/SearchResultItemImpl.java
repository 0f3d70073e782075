/*
 * Represents one node in a tree of search results: an optional reference to an ExerdModel, a
 * placeholder flag, and a list of child items it owns. Typed getters and setters hold the values
 * and send change notifications. The reflective eGet, eSet, eUnset and eIsSet methods route
 * feature IDs to those same accessors. Equality and hashing come from the referenced model alone,
 * so two items that point at the same model object count as equal in sets and maps.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.SearchResultItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Result Item</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.SearchResultItemImpl#getModel <em>Model</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.SearchResultItemImpl#isPlaceHolder <em>Place Holder</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.SearchResultItemImpl#getChildren <em>Children</em>}</li>
 * </ul>
 */
public class SearchResultItemImpl extends EObjectImpl implements SearchResultItem {
	/**
	 * The cached value of the '{@link #getModel() <em>Model</em>}' reference.
	 * @see #getModel()
	 */
	protected ExerdModel model;

	/**
	 * The default value of the '{@link #isPlaceHolder() <em>Place Holder</em>}' attribute.
	 * @see #isPlaceHolder()
	 */
	protected static final boolean PLACE_HOLDER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPlaceHolder() <em>Place Holder</em>}' attribute.
	 * @see #isPlaceHolder()
	 */
	protected boolean placeHolder = PLACE_HOLDER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<SearchResultItem> children;

	/**
	 * Instances come from the factory, which is in the same package and can call this protected
	 * constructor.
	 */
	protected SearchResultItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.SEARCH_RESULT_ITEM;
	}

	/**
	 * If the cached model is a proxy, resolves it through eResolveProxy and caches the result, so
	 * later calls skip resolution. A RESOLVE notification goes out only when resolution yielded a
	 * different object and listeners are present; a proxy that cannot be resolved is returned as
	 * it is.
	 */
	@Override
	public ExerdModel getModel() {
		if (model != null && model.eIsProxy()) {
			InternalEObject oldModel = (InternalEObject)model;
			model = (ExerdModel)eResolveProxy(oldModel);
			if (model != oldModel) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SearchPackage.SEARCH_RESULT_ITEM__MODEL, oldModel, model));
			}
		}
		return model;
	}

	/**
	 * Returns the cached reference without resolving proxies; eGet uses it when called with
	 * resolve set to false.
	 */
	public ExerdModel basicGetModel() {
		return model;
	}

	/**
	 * Plain reference set with no inverse bookkeeping; the SET notification carries the old and
	 * new values even when they are the same.
	 */
	@Override
	public void setModel(ExerdModel newModel) {
		ExerdModel oldModel = model;
		model = newModel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SEARCH_RESULT_ITEM__MODEL, oldModel, model));
	}

	@Override
	public boolean isPlaceHolder() {
		return placeHolder;
	}

	@Override
	public void setPlaceHolder(boolean newPlaceHolder) {
		boolean oldPlaceHolder = placeHolder;
		placeHolder = newPlaceHolder;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SEARCH_RESULT_ITEM__PLACE_HOLDER, oldPlaceHolder, placeHolder));
	}

	/**
	 * Creates the containment list on first access, so the field stays null until the children are
	 * read. The list makes this item the container of each child added, and adding a child takes
	 * it out of any previous container.
	 */
	@Override
	public EList<SearchResultItem> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<SearchResultItem>(SearchResultItem.class, this, SearchPackage.SEARCH_RESULT_ITEM__CHILDREN);
		}
		return children;
	}

	/**
	 * EMF calls this when a child moves to another container; it removes the child from this list
	 * without sending the inverse call back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.SEARCH_RESULT_ITEM__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * With resolve false, the model is returned as cached, possibly still a proxy; unknown IDs go
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.SEARCH_RESULT_ITEM__MODEL:
				if (resolve) return getModel();
				return basicGetModel();
			case SearchPackage.SEARCH_RESULT_ITEM__PLACE_HOLDER:
				return isPlaceHolder();
			case SearchPackage.SEARCH_RESULT_ITEM__CHILDREN:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Setting the children replaces the whole list: it is cleared, then the new collection is
	 * added. A null placeholder value fails when the Boolean is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.SEARCH_RESULT_ITEM__MODEL:
				setModel((ExerdModel)newValue);
				return;
			case SearchPackage.SEARCH_RESULT_ITEM__PLACE_HOLDER:
				setPlaceHolder((Boolean)newValue);
				return;
			case SearchPackage.SEARCH_RESULT_ITEM__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends SearchResultItem>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature's empty state: a null model, the default false placeholder, and an
	 * empty child list.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.SEARCH_RESULT_ITEM__MODEL:
				setModel((ExerdModel)null);
				return;
			case SearchPackage.SEARCH_RESULT_ITEM__PLACE_HOLDER:
				setPlaceHolder(PLACE_HOLDER_EDEFAULT);
				return;
			case SearchPackage.SEARCH_RESULT_ITEM__CHILDREN:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Children count as set only when the list exists and is non-empty, so a list that was emptied
	 * reports unset, just like one never created.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.SEARCH_RESULT_ITEM__MODEL:
				return model != null;
			case SearchPackage.SEARCH_RESULT_ITEM__PLACE_HOLDER:
				return placeHolder != PLACE_HOLDER_EDEFAULT;
			case SearchPackage.SEARCH_RESULT_ITEM__CHILDREN:
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base form; otherwise the flag is appended, e.g. a suffix of "
	 * (placeHolder: true)".
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (placeHolder: ");
		result.append(placeHolder);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Calls getModel, so it can resolve a proxy as a side effect. It uses the model's own hash,
	 * which stays consistent with equals because equals compares models by identity.
	 */
	@Override
	public int hashCode() {
		// items without a model (e.g. placeholders) are equal to each other
		ExerdModel currentModel = getModel();
		return currentModel == null ? 0 : currentModel.hashCode();
	}
	
	/**
	 * Compares the two models with == after each side resolves proxies through getModel. Children
	 * and the placeholder flag play no part, so two items for the same model are equal even when
	 * their children differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof SearchResultItem)) {
			return false;
		}
		SearchResultItem other = (SearchResultItem) obj;
		if (this.getModel() == other.getModel()) {
			return true;
		}
		return false;
	}

}
