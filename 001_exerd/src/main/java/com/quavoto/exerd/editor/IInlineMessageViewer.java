/*
 * An IExerdService that accepts important and error message strings.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.library.ui.IExerdService;

public interface IInlineMessageViewer extends IExerdService {
	public void showImportantMessage( String message );
	public void showErrorMessage( String message );
}
