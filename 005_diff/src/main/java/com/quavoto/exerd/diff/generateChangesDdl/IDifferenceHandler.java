package com.quavoto.exerd.diff.generateChangesDdl;

/**
 * 处理差异
 */
public interface IDifferenceHandler {
    /**
     * 处理数据差异
     * 
     * @param diffInput 输入的差异
     */
    public void handle(DifferenceInput diffInput);
}
