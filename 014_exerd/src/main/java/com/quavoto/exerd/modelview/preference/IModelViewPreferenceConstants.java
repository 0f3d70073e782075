package com.quavoto.exerd.modelview.preference;

/**
 *
 * ModelView 偏好设置值接口
 *
 */
public interface IModelViewPreferenceConstants {

    /**
     * 显示传入关系的偏好设置键
     */
    public static final String SHOW_INCOMING_RELATION = "SHOW_INCOMING_RELATION";

    /**
     * 显示传出关系的偏好设置键
     */
    public static final String SHOW_OUTGOING_RELATION = "SHOW_OUTGOING_RELATION";
}
