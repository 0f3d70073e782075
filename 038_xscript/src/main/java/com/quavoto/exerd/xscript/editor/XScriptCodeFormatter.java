/*
 * Reformats a region of script text by lexing it again with ES3Lexer and rebuilding it token by
 * token. format widens the region to whole lines, and startSession resets the state and takes the
 * starting indent from the first line's leading whitespace. Each token then passes through print,
 * which adds the spacing chosen by getSpacePolicyBetween, tracks block and parenthesis depth, and
 * flushes an indented line at each newline token. The rebuilt text replaces the region in a single
 * document change. Whenever the spacing rules inserted a line break, doItAgain makes format run
 * again over the new text so those lines get indented too.
 */
package com.quavoto.exerd.xscript.editor;

import com.quavoto.exerd.xscript.editor.syntaxvalidation.parser.ES3Lexer;

import org.antlr.runtime.ANTLRStringStream;
import org.antlr.runtime.CharStream;
import org.antlr.runtime.Token;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.formatter.IContentFormatter;
import org.eclipse.jface.text.formatter.IFormattingStrategy;
import org.eclipse.ui.editors.text.EditorsUI;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditorPreferenceConstants;

/**
 * XScript 코드의 들여쓰기를 자동 정리합니다.
 */
public class XScriptCodeFormatter implements IContentFormatter
{
	/**
	 * Output for the whole region; it is written only through printLine and printMultilineComment.
	 */
	private StringBuffer buffer;
	private ANTLRStringStream	stream;
	private ES3Lexer	lexer;
	/**
	 * Indent measured in columns, not tabs; generateIndent turns it into tabs plus leftover
	 * spaces.
	 */
	private int indentLevel;
	private Token	previousToken;
	/**
	 * Text of the line being built, without indentation; it is printed when a newline token
	 * arrives.
	 */
	private StringBuffer currentLineBuffer;
	/**
	 * Column change applied only after the current line is printed, so a line holding an opening
	 * block keeps the old indent.
	 */
	private int	nextLineIndentDelta;
	/**
	 * Set by getSpacePolicyBetween each time it returns a line break.
	 */
	private boolean	doItAgain;
	/**
	 * Length of the current run of consecutive newline tokens.
	 */
	private int	continuousEmptyLineCount;
	/**
	 * Depth of open parentheses seen so far, so that semicolons in a for header are kept.
	 */
	private int	parenDepth;
	
	public XScriptCodeFormatter()
	{
		nextLineIndentDelta = 0;
		doItAgain = false;
	}
	@Override
	public IFormattingStrategy getFormattingStrategy( String contentType )
	{
		// No strategy is used per content type; all formatting happens in format.
		return null;
	}

	@Override
	public void format( IDocument document, IRegion region )
	{
		// 1. 주어진 부분의 텍스트를 가져옵니다.
		try
		{
			region = adjustRange(document, region);	// 전체 라인을 포함하도록 range 를 조절합니다.
			startSession(document, region);
			
			Token token = null;
			while( (token = lexer.nextToken( )).getType( ) != CharStream.EOF )
			{
				int type = token.getType( );
				
				// 139 타입의 토큰은 출력하지 않습니다.
				if( type == 139 )
					continue;
				
				print( token );
				
				// Skipped type-139 tokens never become previousToken, so they do not affect
				// spacing choices.
				previousToken = token;
			}
			
			// flush buffer
			printLine( currentLineBuffer.toString( ) );
			
			// Performed as one replacement after the whole buffer is built.
			document.replace( region.getOffset( ), region.getLength( ), buffer.toString( ) );
		}
		catch( BadLocationException e )
		{
			e.printStackTrace( );
		}
		
		if( doItAgain == true )
		{
			doItAgain = false;
			System.out.println( Messages.XScriptCodeFormatter_2차_포멧 );
			// region is the one widened by adjustRange, so the second pass starts at the same
			// offset and covers exactly the newly written text.
			IRegion newRegion = new Region( region.getOffset( ), buffer.toString( ).length( ) );
			format( document, newRegion );
		}
	}
	
	/**
	 * Range 를 전체 라인을 포함하도록 조정합니다.
	 * 
	 * @throws BadLocationException 
	 */
	private IRegion adjustRange(IDocument doc,  IRegion region) throws BadLocationException
	{
		int startOffset = region.getOffset( );
		// Inclusive offset of the last selected character.
		int endOffset = region.getOffset( ) + region.getLength( ) - 1;
		
		startOffset = Math.min( doc.getLineInformationOfOffset( startOffset ).getOffset( ), startOffset );
		
		IRegion lastLine = doc.getLineInformationOfOffset( endOffset );
		// For example, region (10, 5) on a line spanning offsets 8 to 20 (length 13 without
		// delimiter) gives start 8 and end max(14, 20) = 20, so the result is Region(8, 13).
		endOffset = Math.max( endOffset, lastLine.getOffset( ) + lastLine.getLength( ) - 1 );
		
		return new Region( startOffset, endOffset - startOffset + 1 );
	}
	
	private void print( Token token )
	{
		// The first token of a session gets no separator.
		if( previousToken != null )
		{
			// 연속적인 빈줄을 한개로 줄입니다. (145: 개행 토큰)
			if( previousToken.getType( ) == 145 &&
					token.getType( ) == 145 )
			{
				// With one empty line allowed: the second newline in a row makes the count 1 and
				// is kept, which gives one empty line; the third makes it 2 and is dropped.
				continuousEmptyLineCount ++;
				if( continuousEmptyLineCount >= (getHowManyEmptyLineAllowed() + 1) )
					return;
			}
			else
			{
				// Any token pair that is not two newlines ends the run.
				continuousEmptyLineCount = 0;
			}
			
			// 70 타입의 토큰이 괄호 밖에서 연속되면 뒤의 것은 출력하지 않습니다.
			if( previousToken.getType( ) == 70 &&
					token.getType( ) == 70 && parenDepth == 0 )
			{
				// A repeated type-70 token is dropped only outside parentheses; inside them
				// (parenDepth > 0), as in a for header, both are kept.
				return;
			}
			
			String policy = getSpacePolicyBetween(previousToken.getType(), token.getType());
			if( policy != null )
			{
				currentLineBuffer.append( policy );
			}
		}
		
		// 다중행 주석으로 * 으로 시작하는 줄은 공백을 넣어 * 을 가운데로 맞춥니다.
		if( token.getType( ) == 146 &&
				token.getText( ).split( "\n" ).length != 1 )
		{
			// 8. 출력!!
			printLine( currentLineBuffer.toString( ) );
			// The text so far is flushed with indentation. The comment's first line then follows
			// directly on that output line, and its last line starts the new current line.
			currentLineBuffer = new StringBuffer( );
			applyIndentDelta( );
			
			printMultilineComment( token );
			return;
		}
		
		// 들여쓰기 (64: 닫는 블록)
		if( (token.getType( ) == 64) && previousToken != null )
		{
			// If a closing block is on a new source line, its own line is outdented. If it is on
			// the same line as the previous token, only the pending next-line increase is undone:
			// for "{ }" on one line the net change is zero.
			if( previousToken.getLine( ) != token.getLine( ) )
			{
				decreaseIndentLevel( );
			}
			else
			{
				decreaseNextLineIndentLevel( );
			}
		}

		currentLineBuffer.append( token.getText( ) );
		// Depth is updated after the text is appended; the 70-token rule reads it for the next
		// token.
		if( token.getType( ) == 65 )
			parenDepth ++;
		else if( token.getType( ) == 66 )
			parenDepth --;
		
		// 4. 개행 토큰인 경우 들여쓰기 해서 출력
		if( token.getType( ) == 145 )
		{
			// The newline token's own text is part of the line, so the source line break
			// characters are kept.
			printLine( currentLineBuffer.toString( ) );
			currentLineBuffer = new StringBuffer( );
			applyIndentDelta( );
		}
		
		// 들여쓰기 (63: 여는 블록)
		if( (token.getType( ) == 63) )
		{
			// An opening block indents the following line, not the line that holds it.
			increaseNextLineIndentLevel( );
		}
	}
	
	/**
	 * indenta delta 를 적용합니다. (처리 후 indent delta 는 초기화됩니다.)
	 */
	private void applyIndentDelta( )
	{
		// Must run after the line is printed and before the next one is built.
		indentLevel += nextLineIndentDelta;
		nextLineIndentDelta = 0;
	}
	
	private int getHowManyEmptyLineAllowed( )
	{
		// Maximum number of consecutive empty lines kept.
		return 1;
	}

	/**
	 * 다중행 주석을 출력합니다.
	 */
	private void printMultilineComment( Token token )
	{
		String string = token.getText( );
		String[] eachLines = string.split( "\n" );
		for( int i = 0; i < eachLines.length; i++ )
		{
			String current = eachLines[i];
			// Trimming drops the old indentation (and any trailing \r); inner lines then get one
			// leading space so their * sits under the first line's *.
			current = current.trim( );
			
			if( i > 0 )
			{
				// *으로 시작하도록
				current = " " + current;
			}
			
			if( i < eachLines.length - 1 )
			{
				// 개행은 윈도우로 통일
				// TODO 개행 문자 통일 정책 생각해야 함
				current += "\r\n";
			}
			
			if( i == 0 )
			{
				// The first line continues the line just flushed in print. Middle lines go through
				// printLine for the current indent. The last line stays in currentLineBuffer, so
				// tokens after the comment share its line.
				buffer.append( current );
			}
			else if( i == eachLines.length - 1 )
			{
				currentLineBuffer.append( current );
			}
			else
			{
				printLine( current );
			}
		}
	}
	
	private void increaseIndentLevel( )
	{
		indentLevel += getTabWidth( );
	}
	
	private void decreaseIndentLevel( )
	{
		indentLevel -= getTabWidth( );
	}
	
	private void increaseNextLineIndentLevel( )
	{
		nextLineIndentDelta += getTabWidth( );
	}
	
	private void decreaseNextLineIndentLevel( )
	{
		nextLineIndentDelta -= getTabWidth( );
	}
	
	private void printLine( String string )
	{
		// Indentation is added only when a line is flushed, using indentLevel at that moment.
		string = generateIndent( ) + string;
		buffer.append( string );
	}
	
	private String generateIndent( )
	{
		StringBuffer result = new StringBuffer( );
		String tab = "\t";
		if( useSpacesForTab( ) == true )
		{
			tab = generateTabWithSpaces( );
		}
		// For example, with tab width 4 and indentLevel 10 this gives two tab units plus two
		// spaces; with the spaces preference, each tab unit is four spaces.
		int tabCount = indentLevel / getTabWidth( );
		
		for( int i = 0; i < tabCount; i ++ )
		{
			result.append( tab );
		}
		
		for( int i = 0; i < indentLevel % getTabWidth( ); i ++ )
		{
			result.append( " " );
		}
		
		return result.toString( );
	}
	
	private boolean useSpacesForTab( )
	{
		// Read from the editor preferences on every call, so a change takes effect on the next
		// format.
		return EditorsUI.getPreferenceStore( ).getBoolean( AbstractDecoratedTextEditorPreferenceConstants.EDITOR_SPACES_FOR_TABS );
	}
	
	private int getTabWidth( )
	{
		return EditorsUI.getPreferenceStore( ).getInt( AbstractDecoratedTextEditorPreferenceConstants.EDITOR_TAB_WIDTH );
	}
	
	private String generateTabWithSpaces( )
	{
		StringBuilder builder = new StringBuilder( );
		for( int i = 0; i < getTabWidth( ); i ++ )
		{
			builder.append( " " );
		}
		return builder.toString( );
	}
	
	/**
	 * 이전 토큰과 현재 토큰을 구분하는 정책을 반환합니다.
	 */
	private String getSpacePolicyBetween( int start, int end )
	{
		// An empty block "{}" stays together.
		if( start == 63 && end == 64 )
		{
			return "";
		}
		
		// Anything but a newline after an opening block forces a line break and a further pass;
		// for example, "{a" becomes "{\r\na".
		if( start == 63 && end != 145 )
		{
			doItAgain = true;
			return "\r\n";
		}
		
		// Likewise, a closing block that does not follow a newline is moved onto its own line.
		if( end == 64 && start != 145 )
		{
			doItAgain = true;
			return "\r\n";
		}
		
		if( start == 66 && end == 63 )
		{
			return "";
		}
		
		if( start == 92 &&
				(end == 148 || end == 65 || end == 5 || end == 6) )
		{			
			return "";
		}
		
		if( start == 69 || end == 69 ||
				end == 70)
		{
			return "";
		}

		if( start == 65 || end == 66 )
		{
			return "";
		}

		if( end == 65 && (start == 17 || start == 148) )
		{
			return "";
		}
		
		if( start == 67 || end == 68)
		{
			return "";
		}
		
		if( new Integer( 71 ).equals( end ) )
		{
			return "";
		}

		// This rule comes before the 84, 85 and 145 rules, so type 98 followed by any of those
		// still gets a space.
		if( new Integer( 98 ).equals( start ) )
		{
			return " ";
		}
		
		if( new Integer( 84 ).equals( end ) ||
				new Integer( 84 ).equals( start) )
		{
			return "";
		}
		
		if( new Integer( 85 ).equals( end ) ||
				new Integer( 85 ).equals( start ) )
		{
			return "";
		}
		
		if( new Integer( 145 ).equals( start ) || new Integer( 145 ).equals( end ) )
		{
			return "";
		}
		
		// Default separator: one space.
		return " ";
	}
	
	/**
	 * 들여쓰기 작업 전 초기화 작업을 수행합니다.
	 * 
	 * @throws BadLocationException 
	 */
	private void startSession( IDocument doc, IRegion region ) throws BadLocationException
	{
		// Only the region's text is lexed, on its own.
		String content = doc.get( region.getOffset( ), region.getLength( ) );
		
		// 변결 버퍼 선언
		buffer = new StringBuffer( );
		currentLineBuffer = new StringBuffer( );
		
		stream = new ANTLRStringStream( content );
		lexer = new ES3Lexer( stream, null );
		indentLevel = 0;
		parenDepth = 0;
		
		// For a partial region, the starting indent comes from the leading whitespace of its first
		// line; a whole-document format starts at zero.
		if( region.getOffset( ) != 0 || doc.getLength( ) != region.getLength( ) )
		{
			IRegion line = doc.getLineInformationOfOffset( region.getOffset( ) );
			indentLevel = calculateIndentLevel( doc.get( line.getOffset( ), line.getLength( ) ) );
		}
		
		previousToken = null;
	}
	
	/**
	 * 주어진 스트링의 들여쓰기 레벨을 계산합니다.<br>
	 */
	private int calculateIndentLevel( String string )
	{
		// Counts columns: each space adds 1, each tab adds the tab width, and counting stops at
		// the first other character. For example, a tab plus two spaces at width 4 gives 6.
		int result = 0;
		for( int i = 0; i < string.length( ); i ++ )
		{
			char c = string.charAt( i );
			if( c == ' ' )
			{
				result ++;
			}
			else if( c == '\t' )
			{
				result += getTabWidth( );
			}
			else
			{
				break;
			}
		}
		
		return result;
	}

}
