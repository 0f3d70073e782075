/*
 * Lists which kinds of model element a search may return, each with a label, a numeric value and a
 * KindMatcher predicate. match simply delegates to that predicate, so a new kind needs a matcher
 * from one of the factory methods or its own implementation.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum SearchKind {

    COLUMN(0, "컬럼", newTypeMatcher(Column.class)), //
    PFK_COLUMN(1, "PK/FK컬럼", newPFKColumnMatcher()),
    TABLE(2, "테이블", newTypeMatcher(Table.class));

    private final int value;
    private final String label;
    private final KindMatcher matcher;

    static private final SearchKind[] VALUES_ARRAY = new SearchKind[] {
            COLUMN, PFK_COLUMN, TABLE
    };
    public static final List<SearchKind> VALUES = Collections.unmodifiableList(Arrays
            .asList(VALUES_ARRAY));

    /**
     * Predicate that decides whether one model element belongs to a search kind.
     */
    public interface KindMatcher {
        boolean isMatch(ExerdModel model);
    }

    /**
     * Accepts only columns flagged as primary-key or foreign-key columns and returns false for any
     * other model, so whatever PFK_COLUMN accepts is also accepted by COLUMN.
     */
    public static KindMatcher newPFKColumnMatcher() {
        return new KindMatcher() {
            public boolean isMatch(ExerdModel model) {
                if (! (model instanceof Column)) return false;

                Column column = (Column) model;
                if (column.isPrimaryKeyColumn() || column.isForeignKeyColumn())
                    return true;
                else
                    return false;
            }
        };
    }

    /**
     * Matches by runtime type, so subtypes of the given class also match, and a null model gives
     * false through Class.isInstance.
     */
    public static KindMatcher newTypeMatcher(final Class<?> type) {
        return new KindMatcher() {
            public boolean isMatch(ExerdModel model) {
                return type.isInstance(model);
            }
        };
    }

    public int getValue() {
        return value;
    }

    SearchKind(int value, String label, KindMatcher matcher) {
        this.value = value;
        this.label = label;
        this.matcher = matcher;
    }

    public boolean match(ExerdModel model) {
        return this.matcher.isMatch(model);
    }

    public String getLabel() {
        return label;
    }
}
