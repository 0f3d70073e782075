package com.quavoto.exerd.search2.model.search;

/**
 * @generated
 */
public interface FunctionSearchRequest extends TypeSearchRequest {
} // FunctionSearchRequest
