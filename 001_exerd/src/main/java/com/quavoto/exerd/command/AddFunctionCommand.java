/*
 * Builds one compound command that puts a single function into two lists: the schema's functions
 * list and the business area's functions list.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;

/**
 * 함수를 스키마와 업무 영역의 목록에 함께 추가하는 커맨드다.
 */
public class AddFunctionCommand extends CCompoundCommand {
    public AddFunctionCommand(BusinessArea businessArea, Schema schema, Function function) {
        setLabel(Messages.AddFunctionCommand_ADD_FUNCTION);

        // Each owner gets its own AddIntoListCommand with no index, so the function is appended at
        // the end of both lists.
        add(new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Functions(), function));
        add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Functions(), function));
    }
}
