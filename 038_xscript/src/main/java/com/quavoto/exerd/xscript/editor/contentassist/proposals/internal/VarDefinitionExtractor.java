/*
 * Finds the last assignment of a named variable above the caret's line and the length of that
 * statement. extract first searches the text before that line for "name =" or "var name =" and
 * keeps the last match in the default partition. It then scans forward from that match to the
 * caret with a state machine that steps over bracket groups, comments and non-default partitions
 * until it meets a top-level ';'. The result is returned only when that ';' comes before the
 * caret; otherwise extract gives null.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.ITypedRegion;

public class VarDefinitionExtractor {
	
	private static final int NORMAL = 0;
	private static final int CONSUME_BRACE = 3;
	private static final int CONSUME_BRAKET = 4;
	private static final int CONSUME_PARENTHESES = 5;
	private static final int MAY_CONSUME_COMMENT = 6;
	private static final int CONSUME_LINECOMMENT = 7;
	private static final int CONSUME_MULTI_LINECOMMENT = 8;
	private static final int MAY_EXIT_MULITI_LINECOMMENT = 9;
	private static final int TERMINATED = -1;
	private static final int ERROR = -2;
	
	/**
	 * NORMAL is 0, the field's default, so a new instance starts scanning in NORMAL; extract does
	 * not reset this field.
	 */
	private int mode ;
	/**
	 * Depth of the one bracket kind being stepped over; reaching 0 returns to NORMAL.
	 */
	private int consumeLevel = 0;
	
	private VarDefinition varDefinition ;
	private String varName ;
	
	private ITextViewer viewer ;
	private int offset ;

	public VarDefinitionExtractor(ITextViewer viewer, int offset, String varName) {
		this.viewer = viewer ;
		this.offset = offset ;
		this.varName = varName ;
	}
	
	public synchronized VarDefinition extract() {
		
		varDefinition = new VarDefinition();
		varDefinition.setName(varName);
		
		IDocument doc = viewer.getDocument();
		IRegion currentLineInfo = null ;
		try {
			currentLineInfo = doc.getLineInformationOfOffset(offset);
		} catch (BadLocationException e) {
			return null;
		}

		try {
		
			/* 정의된 부분을 찾는다.*/
			Matcher matcher = Pattern.compile("(?<![\\w$])(var\\s+)?"+Pattern.quote(varName)+"\\s*=(?!=)\\s*").matcher(doc.get(0, currentLineInfo.getOffset())); //$NON-NLS-1$ //$NON-NLS-2$
			
			/* 마지막으로 일치하는 영역을 찾는다.*/
			int lastFound = -1;
			// The pattern's lookbehind keeps "ax =" from matching "x", and the '=' must not start
			// "==". Later matches replace earlier ones, so for "x = 1; x = 2;" the start of the
			// second is kept.
			while (matcher.find()) {
				
				ITypedRegion partition = doc.getPartition(matcher.start());
				if (partition.getType()==IDocument.DEFAULT_CONTENT_TYPE) {
					lastFound = matcher.start();
				}
				
			}
			
			if (lastFound==-1) {
				return null;
			}
			
			varDefinition.setPosition(lastFound);
			
			/* 원본 text 에서 start 에서 offset 까지의 영역에서 ';' 으로 종료 되는 문장이 있는지 탐색,
			 * ';' 를 만나면 그 위치 까지가 정의 영역이 된다. 단 괄호범위 내의 ';' 는 예외.
			 * 또한 라인주석과 블록주석은 무시한다.*/
			for (int i=lastFound ; i<offset && this.mode!=TERMINATED && this.mode!=ERROR ; i++) {
				char c = doc.getChar(i);
				if ((mode==NORMAL || mode==CONSUME_BRACE || mode==CONSUME_BRAKET || mode==CONSUME_PARENTHESES)
						&& !IDocument.DEFAULT_CONTENT_TYPE.equals(doc.getPartition(i).getType())) {
					// Characters inside strings (non-default partitions) are not scanned as code.
					continue;
				}
				switch (mode) {
				
				
				case NORMAL :
					if (c=='(') {
						consumeLevel = 1 ;
						mode = CONSUME_PARENTHESES;
						
					} else if (c=='[') {
						consumeLevel = 1 ;
						mode = CONSUME_BRAKET;
						
					} else if (c=='{') {
						consumeLevel = 1 ;
						mode = CONSUME_BRACE;
						
					} else if (c=='/') {
						mode = MAY_CONSUME_COMMENT;
						
					} else if (c==';') {
						mode = TERMINATED;
						// The length stops before the ';': for "x = 1;" found at 0, the ';' at 5
						// gives length 5.
						varDefinition.setLength(i-lastFound);
					}
					break ;
					
				
				// Only the opening kind's depth is counted, so any ';' inside, as in "{a; b}", is
				// stepped over.
				case CONSUME_BRACE :
					if (c=='{') consumeLevel ++;
					else if (c=='}') consumeLevel --;
					if (consumeLevel==0) {
						mode = NORMAL ;
					}
					break ;
					
				
				case CONSUME_BRAKET :
					if (c=='[') consumeLevel ++;
					else if (c==']') consumeLevel --;
					if (consumeLevel==0) {
						mode = NORMAL ;
					}
					break ;
					
				
				case CONSUME_PARENTHESES :
					if (c=='(') consumeLevel ++;
					else if (c==')') consumeLevel --;
					if (consumeLevel==0) {
						mode = NORMAL ;
					}
					break ;
					
				
				// The character after '/' decides between a line comment, a block comment or a
				// return to NORMAL.
				case MAY_CONSUME_COMMENT :
					if (c=='/') {
						mode = CONSUME_LINECOMMENT;
					} else if (c=='*') {
						mode = CONSUME_MULTI_LINECOMMENT;
					} else {
						mode = NORMAL ;
					}
					break ;
					
				
				case CONSUME_LINECOMMENT :
					if (c=='\r' || c=='\n') {
						mode = NORMAL ;
					}
					break ;
					
				
				case CONSUME_MULTI_LINECOMMENT :
					if (c=='*') {
						mode = MAY_EXIT_MULITI_LINECOMMENT ;
					} 
					break ;
					
				
				case MAY_EXIT_MULITI_LINECOMMENT :
					if (c=='/') {
						mode = NORMAL ;
					} else if (c!='*') {
						mode = CONSUME_MULTI_LINECOMMENT;
					}
					break ;
				}
				
			}
			
			
			
		} catch (BadLocationException e) {
			e.printStackTrace();
			return null;
		} catch(Exception e) {
			e.printStackTrace();
			return null;
		}
		
		if (this.mode==TERMINATED) {
			
			return varDefinition;
			
		}
		
		return null;
	}
	
}
