/*
 * Implements BusinessArea as an EMF object that groups the diagrams it owns with references to
 * tables, views, functions and procedures it does not own, plus a comment string. Each list is
 * built lazily on the first getter call. The reflective eGet, eSet, eUnset and eIsSet methods
 * dispatch on ExerdPackage feature ids to those getters and setters and pass unknown ids up to
 * EditableNameOwnerImpl. Only the diagrams list is a containment list, so it is the only feature
 * eInverseRemove handles here.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class BusinessAreaImpl extends EditableNameOwnerImpl implements BusinessArea {
    /**
     * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected static final String COMMENT_EDEFAULT = null;

    protected BusinessAreaImpl() {
        super();
    }

    /**
     * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
     * @see #getComment()
     */
    protected String comment = COMMENT_EDEFAULT;

    /**
     * The cached value of the '{@link #getDiagrams() <em>Diagrams</em>}' containment reference list.
     * @see #getDiagrams()
     */
    protected EList<Diagram> diagrams;

    /**
     * The cached value of the '{@link #getTables() <em>Tables</em>}' reference list.
     * @see #getTables()
     */
    protected EList<Table> tables;

    /**
     * The cached value of the '{@link #getViews() <em>Views</em>}' reference list.
     * @see #getViews()
     */
    protected EList<View> views;

    /**
     * The cached value of the '{@link #getFunctions() <em>Functions</em>}' reference list.
     * @see #getFunctions()
     */
    protected EList<Function> functions;

    /**
     * The cached value of the '{@link #getProcedures() <em>Procedures</em>}' reference list.
     * @see #getProcedures()
     */
    protected EList<Procedure> procedures;

    @Override
    protected EClass eStaticClass() {
        return ExerdPackage.Literals.BUSINESS_AREA;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Fires a SET notification whenever listeners are attached, even when the new comment equals
     * the old one; null is accepted and is also the default.
     */
    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.BUSINESS_AREA__COMMENT, oldComment, comment));
    }

    /**
     * The list is created on first access, so the field stays null until a getter or reflective
     * call needs it. As an EObjectContainmentEList it makes this area the container of each added
     * Diagram, and EMF containment moves a Diagram out of any earlier container when it is added
     * here.
     */
    public EList<Diagram> getDiagrams() {
        if (diagrams == null) {
            diagrams = new EObjectContainmentEList<Diagram>(Diagram.class, this, ExerdPackage.BUSINESS_AREA__DIAGRAMS);
        }
        return diagrams;
    }

    /**
     * An EObjectResolvingEList holds plain references, so adding a Table leaves its container
     * unchanged and proxies are resolved when read. The views, functions and procedures lists
     * below follow the same lazy pattern.
     */
    public EList<Table> getTables() {
        if (tables == null) {
            tables = new EObjectResolvingEList<Table>(Table.class, this, ExerdPackage.BUSINESS_AREA__TABLES);
        }
        return tables;
    }

    public EList<View> getViews() {
        if (views == null) {
            views = new EObjectResolvingEList<View>(View.class, this, ExerdPackage.BUSINESS_AREA__VIEWS);
        }
        return views;
    }

    public EList<Function> getFunctions() {
        if (functions == null) {
            functions = new EObjectResolvingEList<Function>(Function.class, this, ExerdPackage.BUSINESS_AREA__FUNCTIONS);
        }
        return functions;
    }

    public EList<Procedure> getProcedures() {
        if (procedures == null) {
            procedures = new EObjectResolvingEList<Procedure>(Procedure.class, this, ExerdPackage.BUSINESS_AREA__PROCEDURES);
        }
        return procedures;
    }

    /**
     * Called by EMF when a contained Diagram moves to another container or is detached;
     * basicRemove drops it from the list without calling back to the Diagram. The reference lists
     * carry no inverse, so they need no case here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case ExerdPackage.BUSINESS_AREA__DIAGRAMS:
            return ((InternalEList<?>) getDiagrams()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the live lists, not copies, and creates them if they are absent; resolve and
     * coreType are only passed on to the superclass.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ExerdPackage.BUSINESS_AREA__COMMENT:
            return getComment();
        case ExerdPackage.BUSINESS_AREA__DIAGRAMS:
            return getDiagrams();
        case ExerdPackage.BUSINESS_AREA__TABLES:
            return getTables();
        case ExerdPackage.BUSINESS_AREA__VIEWS:
            return getViews();
        case ExerdPackage.BUSINESS_AREA__FUNCTIONS:
            return getFunctions();
        case ExerdPackage.BUSINESS_AREA__PROCEDURES:
            return getProcedures();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * List features are replaced, not merged: the list is cleared and then filled from the given
     * collection, so setting [t1, t2] on tables holding [t0] leaves [t1, t2]. A value that is not
     * a collection of the right element type fails with a ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ExerdPackage.BUSINESS_AREA__COMMENT:
            setComment((String) newValue);
            return;
        case ExerdPackage.BUSINESS_AREA__DIAGRAMS:
            getDiagrams().clear();
            getDiagrams().addAll((Collection<? extends Diagram>) newValue);
            return;
        case ExerdPackage.BUSINESS_AREA__TABLES:
            getTables().clear();
            getTables().addAll((Collection<? extends Table>) newValue);
            return;
        case ExerdPackage.BUSINESS_AREA__VIEWS:
            getViews().clear();
            getViews().addAll((Collection<? extends View>) newValue);
            return;
        case ExerdPackage.BUSINESS_AREA__FUNCTIONS:
            getFunctions().clear();
            getFunctions().addAll((Collection<? extends Function>) newValue);
            return;
        case ExerdPackage.BUSINESS_AREA__PROCEDURES:
            getProcedures().clear();
            getProcedures().addAll((Collection<? extends Procedure>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting restores the state that eIsSet treats as unset, a null comment or an empty list,
     * while keeping the list objects themselves.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ExerdPackage.BUSINESS_AREA__COMMENT:
            setComment(COMMENT_EDEFAULT);
            return;
        case ExerdPackage.BUSINESS_AREA__DIAGRAMS:
            getDiagrams().clear();
            return;
        case ExerdPackage.BUSINESS_AREA__TABLES:
            getTables().clear();
            return;
        case ExerdPackage.BUSINESS_AREA__VIEWS:
            getViews().clear();
            return;
        case ExerdPackage.BUSINESS_AREA__FUNCTIONS:
            getFunctions().clear();
            return;
        case ExerdPackage.BUSINESS_AREA__PROCEDURES:
            getProcedures().clear();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * Because COMMENT_EDEFAULT is null, the comment test reduces to comment != null. A list counts
     * as set only when it exists and holds at least one element, so calling getTables() alone,
     * which creates an empty list, does not make that feature set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ExerdPackage.BUSINESS_AREA__COMMENT:
            return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
        case ExerdPackage.BUSINESS_AREA__DIAGRAMS:
            return diagrams != null && !diagrams.isEmpty();
        case ExerdPackage.BUSINESS_AREA__TABLES:
            return tables != null && !tables.isEmpty();
        case ExerdPackage.BUSINESS_AREA__VIEWS:
            return views != null && !views.isEmpty();
        case ExerdPackage.BUSINESS_AREA__FUNCTIONS:
            return functions != null && !functions.isEmpty();
        case ExerdPackage.BUSINESS_AREA__PROCEDURES:
            return procedures != null && !procedures.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    // Maps this class's comment feature to the CommentOwner comment feature
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // For CommentOwner only the comment feature has a counterpart, and any other id of this
        // class maps to -1; all other base classes are left to the superclass.
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
            case ExerdPackage.BUSINESS_AREA__COMMENT:
                return ExerdPackage.COMMENT_OWNER__COMMENT;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    /**
     * Works as the inverse of eBaseStructuralFeatureID, so a request made with the CommentOwner
     * comment id reaches this class's comment feature; other CommentOwner ids give -1.
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == CommentOwner.class) {
            switch (baseFeatureID) {
            case ExerdPackage.COMMENT_OWNER__COMMENT:
                return ExerdPackage.BUSINESS_AREA__COMMENT;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Proxies print only the inherited text. Otherwise the comment is appended to it, so a null
     * comment shows as " (comment: null)".
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(')');
        return result.toString();
    }

} //BusinessAreaImpl
