package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;

/**
 * 컨스트레인트 컬럼의 이름을 변경하는 명령어
 * 
 * @deprecated
 * 
 */
@Deprecated
@SuppressWarnings("all")
public class RenameConstraintColumnCommand extends ExerdCommand {

}
