/*
 * Connection template for DB2 whose factory method returns a new DB2ConnectionControl on each
 * call, so callers share no form state.
 */
package com.quavoto.exerd.product.db2.core.service;

import com.quavoto.exerd.model.service.IConnectionControl;
import com.quavoto.exerd.model.service.IConnectionTemplate;

/**
 * DB2 연결 설정 템플릿.
 *
 */
public class DB2ConnectionTemplate implements IConnectionTemplate {

    @Override
    public IConnectionControl createConnectionControl() {
        return new DB2ConnectionControl();
    }

}
