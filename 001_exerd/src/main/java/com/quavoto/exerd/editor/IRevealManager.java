package com.quavoto.exerd.editor;

import com.quavoto.exerd.library.ui.IExerdService;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * Service that brings a model element into view in the model explorer, a diagram or the domain
 * view.
 */
public interface IRevealManager extends IExerdService {
	/** 선택한 항목이 ModelExplorer 에서 선택이 되도록 하며 경우에 따라
	 *  * Diagram 항목이 선택된 경우는 Diagram 을 열고
	 *  * Domain 이 선택된 경우는 DomainExplorer 가 열린다*/
	public void reveal( ExerdModel attribute );

	public boolean revealDiagram( Diagram diagram );

	public boolean revealInDomainView( Domain ci_Domain );

	public boolean revealInModelView( ExerdModel attribute );
	
	public boolean revealInCurrentDiagram( ExerdModel attribute );
	
	public boolean revelaInOtherDiagrams( ExerdModel attribute );
}
