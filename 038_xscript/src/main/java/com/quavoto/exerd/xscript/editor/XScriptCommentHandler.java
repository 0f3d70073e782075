/*
 * Toggles "//" line comments on the lines covered by the editor's text selection. It gets the
 * active part's ITextOperationTarget, takes the viewer's document, and asks hasComments whether
 * every selected line already starts with "//". It then removes the first two characters of each
 * line or prefixes "//" to each. Finally createTextSelection shifts the old selection by the
 * characters added or removed and sets it back through the part's selection provider.
 */
package com.quavoto.exerd.xscript.editor;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class XScriptCommentHandler extends AbstractHandler
{

	@Override
	public Object execute( ExecutionEvent event ) throws ExecutionException
	{
		IWorkbenchPart part = HandlerUtil.getActivePart( event );
		if( part == null )
			return null;
		ITextOperationTarget textOperationTarget = part.getAdapter( ITextOperationTarget.class );
		if( textOperationTarget == null )
			return null;

		// The selection comes from the part's own selection provider and is cast to a text
		// selection.
		ITextSelection textSelection = (ITextSelection) part.getSite( )
				.getSelectionProvider( )
				.getSelection( );

		ITextViewer textViewer = null;

		if( textOperationTarget instanceof ITextViewer )
			textViewer = (ITextViewer) textOperationTarget;

		IDocument document = textViewer.getDocument( );

		int startLine = textSelection.getStartLine( );
		int endLine = textSelection.getEndLine( );

		// Decided once before any edit, so a range mixing commented and uncommented lines gets
		// commented on every line.
		boolean hasComments = hasComments( startLine, endLine, document );

		for( int line = startLine; line <= endLine; line++ )
		{
			try
			{
				int firstOffset = document.getLineOffset( line );
	
				IRegion region = document.getLineInformation( line );
				int length = region.getLength( );
	
				String text = document.get( firstOffset, length );
				if( hasComments )
				{
					// Removes exactly the first two characters, which hasComments found to be
					// "//"; a comment after indentation does not count.
					document.replace( firstOffset, length, text.substring( 2,
							text.length( ) ) );
				}
				else
				{
					// The prefix goes at column 0, before any indentation.
					document.replace( firstOffset, length, "//" + text );
				}
			}
			catch( BadLocationException e )
			{
				e.printStackTrace( );
			}
		}
		
		TextSelection newTextSelection = createTextSelection( textSelection,
				document, startLine, endLine, hasComments );
		
		part.getSite( ).getSelectionProvider( ).setSelection( newTextSelection );
		
		return null;
	}

	private TextSelection createTextSelection( ITextSelection textSelection,
			IDocument document,
			int startLine,
			int endLine,
			boolean hasComments )
	{
		int offset = textSelection.getOffset( );
		int length = textSelection.getLength( );

		int documentStartOffset = 0;
		int documentEndOffset = 0;
		try
		{
			documentStartOffset = document.getLineOffset( startLine );
			documentEndOffset = document.getLineOffset( endLine );
		}
		catch( BadLocationException e )
		{
			e.printStackTrace( );
		}

		if( hasComments )
		{
			// Counts the characters removed before the selection start on the first line, clamped
			// to 0..2; for a selection starting at column 1 the shift is 1.
			int shift = Math.max( 0, Math.min( 2, offset - documentStartOffset ) );
			offset -= shift;
			// Shrinks the selection by two per line, less the part already covered by shift; a
			// three-line selection starting at a line start loses 2*2+2 = 6.
			length -= (endLine - startLine) * 2 + 2 - shift;
		}
		else
		{
			// When commenting, the start moves right past the new "//" and the length grows by two
			// per additional line.
			offset += 2;
			length += (endLine - startLine) * 2;
		}

		// Stretches the selection so it reaches at least the start of the last line.
		if( length < documentEndOffset - offset )
		{
			length = documentEndOffset - offset;
		}

		TextSelection result = new TextSelection( offset, length );

		return result;
	}

	/**
	 * 주어진 영역의 모든 줄이 주석(//)으로 시작하는지 검사합니다.
	 */
	private boolean hasComments( int startLine, int endLine, IDocument document )
	{
		for( int line = startLine; line <= endLine; line++ )
		{
			try
			{
				int firstOffset = document.getLineOffset( line );
	
				IRegion region = document.getLineInformation( line );
				int length = region.getLength( );
	
				String text = document.get( firstOffset, length );
	
				// The "//" must be at column 0.
				if( text.indexOf( "//" ) == 0 )
					continue;
	
				return false;
			}
			catch( BadLocationException e )
			{
				// A line whose bounds cannot be read is passed over and decides nothing.
				e.printStackTrace( );
			}
		}
		return true;
	}
}
