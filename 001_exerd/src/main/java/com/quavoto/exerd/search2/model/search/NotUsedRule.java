package com.quavoto.exerd.search2.model.search;

/**
 * 未使用
 *
 * @generated
 */
public interface NotUsedRule extends SearchRule {
} // NotUsedRule
