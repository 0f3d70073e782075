/*
 * Rewrites the Korean-named placeholders in the print header and footer of each opened diagram to
 * English tokens, for example ${파일이름} becomes ${FILE}. Tokens already in English form pass through
 * unchanged, so running the patch twice gives the same text.
 */
package com.quavoto.exerd.patch.internal;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.patch.ISematicPatch;

import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class PatchPrintTempateName implements ISematicPatch {

	@Override
	public void patch(Document document, PrintStream consoleStream, IProgressMonitor monitor) {
		// 열려진 다이어그램만 처리가능하다.
		EList<Diagram> diagrams = document.getOpenedDiagrams();
		monitor.beginTask("프린트 구 설정 변경중", diagrams.size());
		for (Diagram each : diagrams) {
			// Header and footer go through the same rewrite, and a null header or footer stays
			// null.
			String header = replacePrintSettingTemplate(each.getPrintSettings().getHeader());
			each.getPrintSettings().setHeader(header);
						
			String footter = replacePrintSettingTemplate(each.getPrintSettings().getFootter());
			each.getPrintSettings().setFootter(footter);
			monitor.worked(1);
		}		
		
		document = null;
		consoleStream = null;
		monitor.done();
	}
	
	//헤더와 풋터 모두 적용되야 하기때문에 따로 메소드 빼자
	public String replacePrintSettingTemplate(String text){
		if(text != null && text != ""){
			// Each replace converts every occurrence of one placeholder, so text holding several
			// placeholders, or the same one twice, is fully rewritten.
			String replacedText = text.replace("${다이어그램이름}","${DIAGRAM}");
			replacedText = replacedText.replace("${파일이름}","${FILE}");
			replacedText = replacedText.replace("${페이지번호}","${PAGENUM}");
			replacedText = replacedText.replace("${전체페이지}","${FULLPAGE}");
			replacedText = replacedText.replace("${년}","${YEAR}");
			replacedText = replacedText.replace("${월}","${MONTH}");
			replacedText = replacedText.replace("${일}","${DAY}");
			replacedText = replacedText.replace("${시}","${HOUR}");
			replacedText = replacedText.replace("${분}","${MINUTE}");
			replacedText = replacedText.replace("${초}","${SECOND}");
			return replacedText;
		}else{
			return null;
		}
	}
}
