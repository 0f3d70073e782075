package com.quavoto.exerd.xscript.newfilewizard.templates;

/**
 * XS 파일 템플릿
 * 
 */
public interface IXSTemplate {

    /**
     * 템플릿 이름
     */
    public String getName();

    /**
     * 템플릿 설명
     */
    public String getDescription();

    /**
     * XS 파일 내용
     */
    public String getContent();
}
