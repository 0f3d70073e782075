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

/**
 * Business area that owns its diagrams (feature 13) and refers to tables, views, functions and
 * procedures that it does not own (features 14 to 17). The comment is feature 12.
 */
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
     * Sends a notification even when the new comment equals the old one.
     */
    public void setComment(String newComment) {
        String oldComment = comment;
        comment = newComment;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldComment, comment));
    }

    /**
     * Lists are created lazily on first access. eIsSet reads the fields directly, so checking a
     * feature never creates its list.
     */
    public EList<Diagram> getDiagrams() {
        if (diagrams == null) {
            // Containment list: adding a diagram here takes it out of any previous container.
            diagrams = new EObjectContainmentEList<Diagram>(Diagram.class, this, 13);
        }
        return diagrams;
    }

    public EList<Table> getTables() {
        if (tables == null) {
            // Plain reference list: removing an entry leaves the table in its own container.
            // Proxies are resolved when entries are read.
            tables = new EObjectResolvingEList<Table>(Table.class, this, 14);
        }
        return tables;
    }

    public EList<View> getViews() {
        if (views == null) {
            views = new EObjectResolvingEList<View>(View.class, this, 15);
        }
        return views;
    }

    public EList<Function> getFunctions() {
        if (functions == null) {
            functions = new EObjectResolvingEList<Function>(Function.class, this, 16);
        }
        return functions;
    }

    public EList<Procedure> getProcedures() {
        if (procedures == null) {
            procedures = new EObjectResolvingEList<Procedure>(Procedure.class, this, 17);
        }
        return procedures;
    }

    /**
     * Only diagrams are contained, so feature 13 is the only one that needs inverse removal; the
     * reference lists keep no opposite here.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 13:
            return ((InternalEList<?>) getDiagrams()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 12:
            return getComment();
        case 13:
            return getDiagrams();
        case 14:
            return getTables();
        case 15:
            return getViews();
        case 16:
            return getFunctions();
        case 17:
            return getProcedures();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 12:
            setComment((String) newValue);
            return;
        case 13:
            // Replacement clears the list first, so newValue must be a Collection other than the
            // list being replaced; otherwise the list ends up empty.
            getDiagrams().clear();
            getDiagrams().addAll((Collection<? extends Diagram>) newValue);
            return;
        case 14:
            getTables().clear();
            getTables().addAll((Collection<? extends Table>) newValue);
            return;
        case 15:
            getViews().clear();
            getViews().addAll((Collection<? extends View>) newValue);
            return;
        case 16:
            getFunctions().clear();
            getFunctions().addAll((Collection<? extends Function>) newValue);
            return;
        case 17:
            getProcedures().clear();
            getProcedures().addAll((Collection<? extends Procedure>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 12:
            setComment(COMMENT_EDEFAULT);
            return;
        case 13:
            getDiagrams().clear();
            return;
        case 14:
            getTables().clear();
            return;
        case 15:
            getViews().clear();
            return;
        case 16:
            getFunctions().clear();
            return;
        case 17:
            getProcedures().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 12:
            // With a null default, any non-null comment counts as set, including an empty string.
            return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
        case 13:
            // A list that exists but is empty counts as unset.
            return diagrams != null && !diagrams.isEmpty();
        case 14:
            return tables != null && !tables.isEmpty();
        case 15:
            return views != null && !views.isEmpty();
        case 16:
            return functions != null && !functions.isEmpty();
        case 17:
            return procedures != null && !procedures.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    // Maps this class's comment feature to the CommentOwner comment feature
    @Override
    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // CommentOwner feature 4 is this class's feature 12; any other id has no counterpart and
        // gives -1.
        if (baseClass == CommentOwner.class) {
            switch (derivedFeatureID) {
            case 12:
                return 4;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Reverse of the mapping above: CommentOwner feature 4 maps to feature 12 here, and any
        // other id gives -1.
        if (baseClass == CommentOwner.class) {
            switch (baseFeatureID) {
            case 4:
                return 12;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    @Override
    public String toString() {
        // A proxy has not loaded its fields, so only the base form is printed.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (comment: ");
        result.append(comment);
        result.append(')');
        return result.toString();
    }

} //BusinessAreaImpl
