package com.quavoto.exerd.term.model;

/**
 * 용어사전 정보항목 인터페이스
 */
public interface TermEntry extends TermModel {

}
