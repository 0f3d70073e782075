package com.quavoto.exerd.patch;

import com.quavoto.exerd.model.exerd.Document;

import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 의미론적으로 도메인이나 모델을 변경한다.
 */
public interface ISematicPatch {
	
	/***
	 * 주어진 document에 패치를 적용한다.
	 * @param document
	 * @param consoleStream
	 * @param monitor
	 */
	void patch(Document document, PrintStream consoleStream, IProgressMonitor monitor); 
}
