package com.quavoto.exerd.product.oracle10g.forward;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * getControl returns what create returned, so create must be called first. dispose releases what
 * the control created.
 */
public interface IConfigControl {
	/**
	 * 컨피그레이션을 위한 컨트롤을 생성하는 메소드
	 * @param parent 컨트롤을 추가할 부모 컨테이너
	 * @return 생성된 컨트롤
	 */
	Control create(Composite parent);
	
	/**
	 * 컨트롤을 반환하는 메소드
	 * @return create 메소드에 의해 반환받은 컨트롤
	 */
	Control getControl();
	
	/**
	 * 컨피그레이션을 반환하는 메소드
	 * @return 컨피그레이션
	 */
	IForwardConfig getConfig();
	
	/**
	 * 컨피그레이션 설정 콘트롤이 사용할 컨피그레이션을 지정하는 메소드
	 * @param config 설정할 컨피그레이션
	 */
	void setConfig(IForwardConfig config);
	
	/**
	 * 자원을 해제하는 메소드
	 */
	public void dispose();
}
