/*
 * Tells the identity builder to route some containment features of eXERD model objects through
 * their derived group objects, and decides which guardian, feature and value triples get an
 * identity. getProxyFeature and getProxyValue test the same condition: a guardian that is an
 * ExerdModel but not a DerivedGroup, reached through a feature in groupingFeature. In that case
 * the value becomes the guardian's DerivedGroup for that feature, and the feature becomes that
 * group's containing feature. For a DerivedGroup's element feature, the group's wrapped feature is
 * reported instead. shouldGenerateIdentity combines several exclusion checks, and the shared
 * feature set is filled once per instance.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilderAdapter;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ExerdIdentityBuilderAdapter implements IdentityBuilderAdapter {

    /**
     * Containment features whose contents are reached through a DerivedGroup, such as business
     * areas, schema tables and table columns; anything not in this set passes through unchanged.
     */
    private Set<EStructuralFeature> groupingFeature;

    {
        groupingFeature = new HashSet<EStructuralFeature>();
        groupingFeature.add(ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
        groupingFeature.add(ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams());
        groupingFeature.add(ExerdPackage.eINSTANCE.getBusinessArea_Diagrams());
        groupingFeature.add(ExerdPackage.eINSTANCE.getBusinessArea_Tables());
        groupingFeature.add(ExerdPackage.eINSTANCE.getBusinessArea_Views());
        groupingFeature.add(ExerdPackage.eINSTANCE.getBusinessArea_Functions());
        groupingFeature.add(ExerdPackage.eINSTANCE.getBusinessArea_Procedures());
        groupingFeature.add(ExerdPackage.eINSTANCE.getSchema_Tables());
        groupingFeature.add(ExerdPackage.eINSTANCE.getSchema_Views());
        groupingFeature.add(ExerdPackage.eINSTANCE.getSchema_Functions());
        groupingFeature.add(ExerdPackage.eINSTANCE.getSchema_Procedures());
        groupingFeature.add(ExerdPackage.eINSTANCE.getTable_Columns());
        groupingFeature.add(ExerdPackage.eINSTANCE.getTable_ColumnGroups());
    }

    /**
     * Chooses the feature under which a value is recorded, so group contents appear under the
     * group and the group appears in its owner's slot.
     */
    @Override
    public EStructuralFeature getProxyFeature(EObject guardian, EStructuralFeature guardingFeature, Object value) {
        if(guardian instanceof ExerdModel &&
                !(guardian instanceof DerivedGroup) &&
                groupingFeature.contains(guardingFeature)) {
            // The group's eContainingFeature is reported, so the group sits in the owner's tree
            // where the grouped feature would have been.
            DerivedGroup<?> dg = ((ExerdModel) guardian).getDerivedGroup(guardingFeature);
            return dg.eContainingFeature();
        }
        else if(guardian instanceof DerivedGroup && guardingFeature == ExerdPackage.eINSTANCE.getDerivedGroup_Element())
            return ((DerivedGroup) guardian).getFeature();
        return guardingFeature;
    }

    /**
     * Uses the same condition as getProxyFeature, so feature and value are always swapped together
     * or not at all.
     */
    @Override
    public Object getProxyValue(EObject guardian, EStructuralFeature guardingFeature, Object value) {
        if(guardian instanceof ExerdModel &&
                !(guardian instanceof DerivedGroup) &&
                groupingFeature.contains(guardingFeature)) {
            return ((ExerdModel) guardian).getDerivedGroup(guardingFeature);
        } else {
            return value;
        }
    }

    /**
     * Each check ORs into filtered and nothing clears it, so one matching exclusion is enough to
     * suppress the identity; the result is the negation.
     */
    @Override
    public boolean shouldGenerateIdentity(EObject guardian, EStructuralFeature guardingFeature, Object value) {
        boolean filtered = false;
        filtered |= guardian == null;
        filtered |= guardingFeature == null;
        // Attribute values never get identities; only reference features are traversed.
        filtered |= guardingFeature instanceof EAttribute;
        filtered |= guardingFeature == ExerdPackage.eINSTANCE.getDerivedGroup_Feature();
        // A DerivedGroup value is excluded here because getProxyValue places groups as proxies.
        filtered |= value instanceof DerivedGroup;
        // guardian이 ExerdModel이 아닐 경우 순회를 스킵한다.
        filtered |= !(guardian instanceof ExerdModel);
        // A group only lets its element feature, its feature feature or the feature it wraps
        // through; any other feature is filtered.
        if(guardian instanceof DerivedGroup) {
            boolean isValidFeature = false;
            isValidFeature |= guardingFeature == ExerdPackage.eINSTANCE.getDerivedGroup_Element();
            isValidFeature |= guardingFeature == ExerdPackage.eINSTANCE.getDerivedGroup_Feature();
            isValidFeature |= guardingFeature == ((DerivedGroup) guardian).getFeature();
            if(!isValidFeature) filtered = true;
            // From here the set check is made against the group's owner rather than the group
            // itself.
            guardian = ((DerivedGroup) guardian).getOwner();
        }
        try {
            // Transient features skip this check and are not filtered by it; a non-transient
            // feature the guardian reports as unset (eIsSet false) is filtered, e.g. a table whose
            // columns feature is unset gets no identity for it.
            filtered |= guardian != null &&
                    guardingFeature != null &&
                    !guardingFeature.isTransient() &&
                    !guardian.eIsSet(guardingFeature);
        }catch (Exception e) {
            // On an exception the stack trace is printed and filtered keeps the value from the
            // earlier checks.
            e.printStackTrace();
        }
        return !filtered;
    }
}
