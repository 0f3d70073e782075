/*
 * Lists the model attributes a search term can be compared against, each tied to an EMF feature, a
 * display label and a numeric value. getQueryTargetValue reads that feature from a model and turns
 * it into a string, so a searcher can test each selected kind the same way.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * <p>
 * 검색어와 비교할 모델 속성의 종류이다.
 * </p>
 * 
 */
public enum QueryMatchKind {
    COMMENT(2, "주석", ExerdPackage.eINSTANCE.getCommentOwner_Comment()), //
    LOGICAL_NAME(0, "논리명", ExerdPackage.eINSTANCE.getNameOwner_LogicalName()), //
    PHYSICAL_NAME(1, "물리명", ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()), //
    DOMAIN(3, "도메인", ExerdPackage.eINSTANCE.getColumn_Domain());

    private final int value;
    private final String label;
    private final EStructuralFeature attribute;

    /**
     * Ordered by numeric value from 0 to 3 rather than by declaration order, so VALUES starts with
     * LOGICAL_NAME even though COMMENT is declared first.
     */
    static private final QueryMatchKind[] VALUES_ARRAY = new QueryMatchKind[] {
            LOGICAL_NAME, PHYSICAL_NAME, COMMENT, DOMAIN
    };
    public static final List<QueryMatchKind> VALUES = Collections.unmodifiableList(Arrays
            .asList(VALUES_ARRAY));

    QueryMatchKind(int value, String label, EStructuralFeature exerdFeature) {
        this.value = value;
        this.label = label;
        this.attribute = exerdFeature;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Gives an empty string instead of failing when DOMAIN is asked of a non-column, when the
     * feature value is null, or when eGet throws.
     */
    public String getQueryTargetValue(ExerdModel model) {
        try {
            // Only columns are read for the domain feature, so other models skip eGet here.
            if (this == DOMAIN && !(model instanceof Column)) return "";

            Object obj = model.eGet(attribute);
            // A domain reference is compared by its name, not by the object's toString.
            if (obj instanceof Domain) return ((Domain) obj).getName();

            return obj == null ? "" : obj.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getValue() {
        return value;
    }

    public String toString() {
        return this.label;
    }
}
