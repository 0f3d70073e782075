/*
 * Contract for a MySQL DDL generator: it exposes its ForwardContext and returns DDL either as
 * DDLObject entries or as one separated string.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

import java.util.List;

public interface IDDLGenerator {

    public ForwardContext getContext();

    public List<DDLObject> generate();
    
    public String generateWithSeparator();
}
