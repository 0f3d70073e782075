package com.quavoto.exerd.search2.model.search;

/**
 * @generated
 */
public interface ProcedureSearchRequest extends TypeSearchRequest {
} // ProcedureSearchRequest
