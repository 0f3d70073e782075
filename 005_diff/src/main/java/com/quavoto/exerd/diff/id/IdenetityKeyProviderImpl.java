/*
 * Produces a string key for each EIdentity wrapper so elements of two documents can be paired
 * during comparison. When the strategy asks for UUIDs and the wrapped value owns one, the key is
 * the guarding feature's class and name plus the UUID. Otherwise the key is a path built by
 * recursing to the parent identity's key and appending a segment chosen by the value's type.
 * Computed non-root keys are kept in a map until flushCache clears it. isIdentifiable walks the
 * parent chain to exclude diagram content when visual changes are not compared, and everything
 * under a RelationManager.
 */
package com.quavoto.exerd.diff.id;

import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.UUIDOwner;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 基于名称或UUID的Key提供实现
 * 
 */
public class IdenetityKeyProviderImpl implements
        IdentifiableKeyProvider<EIdentity> {

    /** 比较strategy */
    private CompareStrategy strategy;

    /** Key的缓存, 提升效率 */
    private Map<EIdentity, String> cache = new HashMap<>();

    /**
     * 构造方法
     * 
     * @param strategy 比较策略
     */
    public IdenetityKeyProviderImpl(CompareStrategy strategy) {
        // The strategy flags are read on every key request and decide between UUIDs, logical or
        // physical names, and whether diagrams count.
        this.strategy = strategy;
    }

    @Override
    public void flushCache() {
        // Cached keys are reused until this is called, so keys computed from earlier model state
        // persist otherwise.
        this.cache.clear();
    }

    @Override
    public String getIdentityKey(EIdentity identity) {
        // Only non-null keys are stored, so identities that get no key are recomputed on every
        // call.
        String keyInCache = this.cache.get(identity);
        if (keyInCache != null) {
            return keyInCache;
        }

        Object value = null;

        value = identity == null ? null : identity.getValue();
        // The owner is the model wrapped by the containing identity; a missing container marks
        // this identity as a root.
        ExerdModel owner = identity.eContainer() == null ? null
                : (ExerdModel) ((EIdentity) identity.eContainer()).getValue();

        EStructuralFeature feature = identity.getGuardingFeature();

        // 1. UUID based key, if the strategy uses UUID
        if (strategy.isUseUUID() && value instanceof UUIDOwner
                && !(value instanceof DerivedGroup)) {
            StringBuffer sb = new StringBuffer();
            // For example, a UUID owner held by a non-containment reference named table in class
            // Column gives Column@table/ref: followed by the UUID. A containment reference omits
            // /ref, and a null feature gives a colon and the UUID alone.
            if (feature != null) {
                sb.append(feature.getEContainingClass().getName());
                sb.append("@").append(feature.getName());

                if (feature instanceof EReference) {
                    if (!((EReference) feature).isContainment()) {
                        sb.append("/ref");
                    }
                }
            }

            sb.append(":").append(((UUIDOwner) value).getUUID());
            String key = sb.toString();
            this.cache.put(identity, key);
            return key;
        }

        // 2. if the element is root
        String name = null;
        // A root key is just its class name and is returned without being cached.
        if (owner == null) {
            if (value instanceof EObject) {
                return ((EObject) value).eClass().getName();
            }

            return value.getClass().getSimpleName();
        }

        // 4. guarding feature is null ?
        if (feature == null) {
            // A non-root identity without a guarding feature gets no key.
            return null;
        }

        // 0. map entry
        if (value instanceof BasicEMap.Entry) {
            @SuppressWarnings("unchecked")
            Object key = ((BasicEMap.Entry<Object, EObject>) value).getKey();
            if (key instanceof ExerdModel) {
                name = getIdentityKey(identity.getParent()) + "/"
                        + feature.getName() + ":" + getName(key);
            }

            // 1.if the value is Derived Group
        } else if (value instanceof DerivedGroup) {
            @SuppressWarnings("unchecked")
            DerivedGroup<NameOwner> values = (DerivedGroup<NameOwner>) value;
            // Keyed by the grouped feature's name, so a parent gets one group key per feature.
            name = getIdentityKey(identity.getParent()) + "/"
                    + values.getFeature().getName() + "Group";
            // 1.1 if guarding feature is single value
        } else if (!feature.isMany()) {
            // A single-valued feature holds at most one element, so the feature name alone tells
            // it apart; for example, parent key Document and feature model give Document/model.
            name = getIdentityKey(identity.getParent()) + "/"
                    + feature.getName();

            // 1.2 if none of the above is applied
        } else {
            // A many-valued feature needs a per-element segment, taken from the element's type and
            // name through getName.
            String segment = getName(value);

            if (segment == null) {
                segment = "UNKNOWN";
            }

            name = getIdentityKey(identity.getParent()) + "/" + segment;
        }

        if (name != null) {
            this.cache.put(identity, name);
        }

        return name;
    }

    /**
     * 获取元素的key
     * 
     * @param element 元素
     * @return String key
     */
    private String getName(Object element) {
        // Prefixes the EClass name so same-named elements of different types get different
        // segments; for example, a NameOwner of EClass Table with physical name ORDERS gives
        // Table_ORDERS when logical names are off.
        if (element instanceof NameOwner) {
            // 1. 按比较策略取逻辑名称或物理名称
            NameOwner nameElement = (NameOwner) element;
            if (strategy.isUseLogicalName()) {
                return nameElement.eClass().getName() + "_"
                        + ((NameOwner) element).getLogicalName();
            } else {
                return nameElement.eClass().getName() + "_"
                        + ((NameOwner) element).getPhysicalName();
            }

            // 2. domain取名称
        } else if (element instanceof Domain) {
            Domain domain = (Domain) element;
            return domain.eClass().getName() + "_"
                    + ((Domain) element).getName();

            // 3. 视图设置取名称
        } else if (element instanceof ViewSettings) {
            ViewSettings viewSettings = (ViewSettings) element;
            return viewSettings.eClass().getName() + "_"
                    + ((ViewSettings) element).getName();

            // 4. 表图形取所关联表的key
        } else if (element instanceof TableDiagram) {
            TableDiagram tableDiagram = (TableDiagram) element;
            Table table = ((TableDiagram) element).getTable();

            // 使用UUID
            if (strategy.isUseUUID()) {
                return tableDiagram.eClass().getName() + ":"
                        + table.getUUID();
            } else {
                return tableDiagram.eClass().getName() + ":"
                        + getName(table);
            }
        } else {
            // Any other type gets a fixed _UNKNOWN segment, so two such siblings of the same class
            // get the same key.
            if (element instanceof EObject) {
                return ((EObject) element).eClass().getName() + "_UNKNOWN";
            }

            return element.getClass().getSimpleName() + "_UNKNOWN";
        }
    }

    @Override
    public boolean isIdentifiable(EIdentity identity) {
        // Both loops climb from the identity itself through every ancestor, so one diagram or
        // RelationManager anywhere above excludes the whole subtree.
        EIdentity current = identity;
        // 1. 如果不要比较图形的变化，则只处理与数据模型相关的元素
        if (!strategy.isCompareVisualChange()) {
            for (; (current != null); current = current.getParent()) {
                if (current.getValue() instanceof Diagram) {
                    return false;
                }
            }
        }

        // 2. RelationManager及其下的元素不参与比较
        current = identity;
        // This exclusion applies whatever the strategy's settings are.
        for (; (current != null); current = current.getParent()) {
            if (current.getValue() instanceof RelationManager) {
                return false;
            }
        }

        return true;
    }
}
