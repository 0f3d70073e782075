/*
 * Holds the dictionary's terms and tags in two containment lists, plus a version string. The lists
 * are created on first access, so eIsSet reads the fields directly to avoid creating them.
 * eInverseRemove lets EMF detach a contained term or tag when it moves elsewhere. findTerm and
 * findTag scan those lists in order, matching names with StringUtil.areSame.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Term Dictionary</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.model.impl.TermDictionaryImpl#getTerm <em>Term</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.model.impl.TermDictionaryImpl#getTag <em>Tag</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.model.impl.TermDictionaryImpl#getVersion <em>Version</em>}</li>
 * </ul>
 * </p>
 */
public class TermDictionaryImpl extends TermModelImpl implements TermDictionary {
	/**
	 * The cached value of the '{@link #getTerm() <em>Term</em>}' containment reference list.
	 * @see #getTerm()
	 */
	protected EList<Term> term;

	/**
	 * The cached value of the '{@link #getTag() <em>Tag</em>}' containment reference list.
	 * @see #getTag()
	 */
	protected EList<Tag> tag;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 */
	protected String version = VERSION_EDEFAULT;

	protected TermDictionaryImpl() {
		super();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TermModelPackage.TERM_DICTIONARY__TERM:
				return getTerm();
			case TermModelPackage.TERM_DICTIONARY__TAG:
				return getTag();
			case TermModelPackage.TERM_DICTIONARY__VERSION:
				return getVersion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TermModelPackage.TERM_DICTIONARY__TERM:
				// Called by EMF when a contained object is removed from the other side.
				// basicRemove drops it from the list without triggering the inverse step again.
				return ((InternalEList<?>)getTerm()).basicRemove(otherEnd, msgs);
			case TermModelPackage.TERM_DICTIONARY__TAG:
				return ((InternalEList<?>)getTag()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TermModelPackage.TERM_DICTIONARY__TERM:
				// A list that was never created, or is empty, counts as unset. The field is read
				// directly so that checking does not create the list.
				return term != null && !term.isEmpty();
			case TermModelPackage.TERM_DICTIONARY__TAG:
				return tag != null && !tag.isEmpty();
			case TermModelPackage.TERM_DICTIONARY__VERSION:
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the version is printed; the term and tag lists are left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(')');
		return result.toString();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TermModelPackage.TERM_DICTIONARY__TERM:
				// Replacing the contents is a clear followed by addAll, so newValue must be a
				// collection of Term. As with any EMF containment, each added term becomes
				// contained by this dictionary and leaves its previous container.
				getTerm().clear();
				getTerm().addAll((Collection<? extends Term>)newValue);
				return;
			case TermModelPackage.TERM_DICTIONARY__TAG:
				getTag().clear();
				getTag().addAll((Collection<? extends Tag>)newValue);
				return;
			case TermModelPackage.TERM_DICTIONARY__VERSION:
				setVersion((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	protected EClass eStaticClass() {
		return TermModelPackage.Literals.TERM_DICTIONARY;
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TermModelPackage.TERM_DICTIONARY__TERM:
				// Unsetting a list empties it rather than discarding it.
				getTerm().clear();
				return;
			case TermModelPackage.TERM_DICTIONARY__TAG:
				getTag().clear();
				return;
			case TermModelPackage.TERM_DICTIONARY__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Tag findTag(String tagName) {
		// Returns the first tag, in list order, whose name StringUtil.areSame accepts, or null
		// when none does. If two tags share a name, the later one is never found.
		for (Tag eachTag : this.getTag()) {
			if (StringUtil.areSame(tagName, eachTag.getName())) {
				return eachTag;
			}
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Term findTerm(String termName) {
		// Same scan as findTag over the term list, so the cost grows with the number of terms.
		for (Term eachTerm : this.getTerm()) {
			if (StringUtil.areSame(termName, eachTerm.getName())) {
				return eachTerm;
			}
		}
		return null;
	}

	@Override
	public EList<Tag> getTag() {
		if (tag == null) {
			// The list owns its tags and reports changes under TERM_DICTIONARY__TAG.
			tag = new EObjectContainmentEList<Tag>(Tag.class, this, TermModelPackage.TERM_DICTIONARY__TAG);
		}
		return tag;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		// A SET notification goes out whenever someone listens, even if the version is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TERM_DICTIONARY__VERSION, oldVersion, version));
	}

	@Override
	public EList<Term> getTerm() {
		if (term == null) {
			term = new EObjectContainmentEList<Term>(Term.class, this, TermModelPackage.TERM_DICTIONARY__TERM);
		}
		return term;
	}

} //TermDictionaryImpl
