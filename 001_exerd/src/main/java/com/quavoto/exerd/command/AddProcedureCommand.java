/*
 * Builds one compound command that puts a single stored procedure into both the schema's
 * procedures list and the business area's procedures list.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;

/**
 * 저장 프로시저를 스키마와 업무 영역의 목록에 함께 추가하는 커맨드다.
 */
public class AddProcedureCommand extends CCompoundCommand {

    public AddProcedureCommand(BusinessArea businessArea, Schema schema, Procedure procedure) {
        setLabel(Messages.AddProcedureCommand_ADD_PROCEDURE);

        // Each owner gets its own AddIntoListCommand with no index, so the procedure is appended
        // at the end of both lists.
        add(new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Procedures(), procedure));
        add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Procedures(), procedure));
    }
}
