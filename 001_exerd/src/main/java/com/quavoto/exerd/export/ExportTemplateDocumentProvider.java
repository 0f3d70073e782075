/*
 * Provides storage-backed documents for export templates, inheriting all behaviour from
 * StorageDocumentProvider.
 */
package com.quavoto.exerd.export;

import org.eclipse.ui.editors.text.StorageDocumentProvider;

public class ExportTemplateDocumentProvider extends StorageDocumentProvider {

}
