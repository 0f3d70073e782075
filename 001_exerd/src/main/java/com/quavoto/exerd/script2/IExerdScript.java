package com.quavoto.exerd.script2;

import java.io.Reader;

/***
 * EXERD 스크립트를 추상화하는 인터페이스이다.
 * 
 *
 */
public interface IExerdScript {
	
	/**
	 * A named script whose source is read through a Reader.
	 */
	public String getName();
	
	public Reader getContents();
	
}
