package com.quavoto.exerd.xscript.newfilewizard.templates;

import java.util.List;

/**
 * XS 파일 템플릿을 제공하는 구현체
 * 
 */
public interface IXSTemplateProvider {

    /**
     * Returns the templates in the order they are listed to the user.
     */
    public List<IXSTemplate> getTemplates();
}
