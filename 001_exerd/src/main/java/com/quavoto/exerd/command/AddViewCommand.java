/*
 * Builds one compound command that puts a single view into both the schema's views list and the
 * business area's views list.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;

/**
 * 뷰(가상테이블)를 스키마와 업무 영역의 목록에 함께 추가하는 커맨드다.
 */
public class AddViewCommand extends CCompoundCommand {
    public AddViewCommand(BusinessArea businessArea, Schema schema, View view) {
        setLabel(Messages.AddViewCommand_ADD_VIEW);

        // Each owner gets its own AddIntoListCommand with no index, so the view is appended at the
        // end of both lists.
        add(new AddIntoListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Views(), view));
        add(new AddIntoListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Views(), view));
    }
}
