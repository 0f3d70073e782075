package com.quavoto.exerd.script2.internal.js;

/**
 * Script 가 접근할 수 있는 Java Object 에 대해 정의합니다.   
 */
public interface IScriptAccess {

}
