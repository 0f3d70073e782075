package com.quavoto.exerd.diff.id;

/**
 * 元素的Key提供器
 * 
 * @param <E> Key元素
 */
public interface IdentifiableKeyProvider<E> {
    /**
     * 获取元素的Key
     * 
     * @param e Key元素
     */
    public String getIdentityKey(E e);

    /**
     * 某个元素是否存在一个唯一的Key
     * 
     * @param e Key元素
     */
    public boolean isIdentifiable(E e);

    /**
     * 清空缓存
     */
    public void flushCache();
}
