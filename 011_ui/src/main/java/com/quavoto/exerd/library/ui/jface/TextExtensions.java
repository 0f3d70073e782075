package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.xtext.xbase.lib.Procedures;

public
class TextExtensions
{

    /**
     * Text Document의 값이 변경될때 호출할 핸들러를 등록합니다.
     * 
     * @param document the document to watch
     * @param handler called with the document after each change
     */
    public
    void setOnChanged(final IDocument document, final Procedures.Procedure1<IDocument> handler)
    {
        // The listener is never removed. The handler receives the whole document after every
        // change, on whichever thread modified it.
        document.addDocumentListener(new IDocumentListener() {

            @Override
            public
            void documentAboutToBeChanged(DocumentEvent event)
            {
                // nop
            }

            @Override
            public
            void documentChanged(DocumentEvent event)
            {
                // The document is passed instead of the event, so the handler cannot see which
                // range changed.
                handler.apply(document);
            }
        });
    }
}
