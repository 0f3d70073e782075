/*
 * Contract for a difference DDL generator: its context, its statement list, and the joined script
 * with separators.
 */
package com.quavoto.exerd.product.mysql.difference.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import java.util.List;

public interface IDiffDDLGenerator {
    DifferenceContext getContext();

    List<DDLObject> generate();

	String generateWithSeparator();

}
