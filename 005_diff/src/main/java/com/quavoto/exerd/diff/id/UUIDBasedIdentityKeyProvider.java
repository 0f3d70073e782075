/*
 * Gives an ExerdModel element a string key by testing its kind in a fixed order. UUID owners use
 * their UUID, the three single-instance types use their Java class name, named elements use their
 * physical name, and domains use their name. Table diagrams, shared icons, group memberships and
 * map entries build composite keys by recursing into related elements. isIdentifiable tests the
 * same kinds, SharedIcons aside; nothing is cached, so flushCache has no work.
 */
package com.quavoto.exerd.diff.id;

import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.SharedIcons;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.BasicEMap;

/**
 * 基于UUID的Key提供实现
 * 
 */
public class UUIDBasedIdentityKeyProvider implements
        IdentifiableKeyProvider<ExerdModel> {
    /** 类型唯一的元素类型 */
    private Class<?>[] staticTypes = new Class[] { Document.class,
            DatabaseModel.class, Configuration.class };

    /**
     * Arrays.asList gives a fixed-size list backed by the array above, iterated by isStaticType.
     */
    private List<Class<?>> staticTypeList = Arrays.asList(staticTypes);

    /**
     * 获取元素在该元素容器中的id
     * 
     * @param element 元素
     * @return String id
     */
    @Override
    public String getIdentityKey(ExerdModel element) {

        // 1. UUID的容器对象
        if (element instanceof UUIDOwner) {
            // Checked first, so an element that is both a UUID owner and named is keyed by its
            // UUID.
            return ((UUIDOwner) element).getUUID();
        }

        // 2. 类型唯一的
        if (isStaticType(element)) {
            // Every instance of one of these types shares this key, which relies on each of these
            // types appearing once per document.
            return element.getClass().getCanonicalName();
        }

        // 2. 名称用于容器，比如包物理名称
        if (element instanceof NameOwner) {
            return ((NameOwner) element).getPhysicalName();
        }

        // 3. 表图形取容器key加表的物理名称
        if (element instanceof TableDiagram) {
            // Recurses into the container's key; for example, container key K and a table with
            // physical name ORDERS give K/DE:ORDERS.
            return getIdentityKey((ExerdModel) element.eContainer())
                    + "/DE:"
                    + ((TableDiagram) element).getTable().getPhysicalName();
        }

        // 3.1.SharedIcons 唯一
        if (element instanceof SharedIcons) {
            // One shared-icons element per container, so a fixed suffix on the container key
            // suffices.
            return getIdentityKey((ExerdModel) element.eContainer()) + "/SI";
        }

        // 4. Domain的name作为id
        if (element instanceof Domain) {
            return ((Domain) element).getName();
        }

        // 5. GroupMemberShip  
        if (element instanceof GroupMembership) {
            // Joins the group's key and the owner's key after the ms: prefix with no separator
            // between them.
            return "ms:" + getIdentityKey(((GroupMembership) element).getGroup())
                    + getIdentityKey(((GroupMembership) element).getOwner());
        }

        // 6. Map entry
        if (element instanceof BasicEMap.Entry<?, ?>) {
            // Keyed through the entry's value, which is cast to ExerdModel before recursing.
            return "map-entry:"
                    + getIdentityKey((ExerdModel) ((BasicEMap.Entry<?, ?>) element)
                            .getValue());
        }

        // Elements matching none of the checks get a null key.
        return null;
    }

    /**
     * 某个元素是否存在一个唯一的Key
     * 
     * @param element 元素
     * @return 是否存在Unique的Key
     */
    @Override
    public boolean isIdentifiable(ExerdModel element) {
        return isStaticType(element) || element instanceof UUIDOwner
                || element instanceof NameOwner
                || element instanceof TableDiagram || element instanceof Domain
                || element instanceof BasicEMap.Entry<?, ?>
                || element instanceof GroupMembership;
    }

    /**
     * 某个元素是否为静态元素, 该静态元素是唯一的
     * 
     * @param element 元素
     * @return 是否静态
     */
    private boolean isStaticType(ExerdModel element) {
        for (Class<?> eachType : this.staticTypeList) {
            // isInstance also accepts subclasses of the listed types.
            if (eachType.isInstance(element)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void flushCache() {
        // 无需对cache进行处理
    }
}
