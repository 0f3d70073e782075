/*
 * Configures the template editor's source viewer. It keeps indentation on new lines, offers
 * content assist in the default, "__xml_tag" and "__xml_comment" partitions, and colors text with
 * ExportTemplateScanner in default partitions and with XMLTagScanner in tag partitions.
 * Information controls come from the inherited creator.
 */
package com.quavoto.exerd.export;

import java.util.ArrayList;

import org.eclipse.jface.text.DefaultIndentLineAutoEditStrategy;
import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.information.IInformationPresenter;
import org.eclipse.jface.text.information.InformationPresenter;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.reconciler.IReconciler;
import org.eclipse.jface.text.reconciler.Reconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

public class ExportTemplateConfiguration extends TextSourceViewerConfiguration {
	@Override
	public IAutoEditStrategy[] getAutoEditStrategies(
			ISourceViewer sourceViewer, String contentType) {
		// DefaultIndentLineAutoEditStrategy copies the previous line's leading whitespace when a
		// new line is typed.
		ArrayList<IAutoEditStrategy> result = new ArrayList<IAutoEditStrategy>();
		result.add(new DefaultIndentLineAutoEditStrategy());
		return result.toArray(new IAutoEditStrategy[result.size()]);
	}

	@Override
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		// Uses one processor instance for all three content types. It is disposed when the
		// viewer's text widget is disposed, which ties its lifetime to the editor.
		final ExportTemplateContentAssistProcessor processor = new ExportTemplateContentAssistProcessor();

		ContentAssistant contentAssistant = new ContentAssistant();
		contentAssistant.setContentAssistProcessor(processor,
				IDocument.DEFAULT_CONTENT_TYPE);
		contentAssistant.setContentAssistProcessor(processor,
				"__xml_tag");
		contentAssistant.setContentAssistProcessor(processor,
				"__xml_comment");
		// Proposals open automatically 100 ms after an activation character. With auto insert
		// enabled, a single proposal is inserted without showing the list.
		contentAssistant.setAutoActivationDelay(100);
		contentAssistant.enableAutoActivation(true);
		contentAssistant.enableAutoInsert(true);
		contentAssistant.enableColoredLabels(true);
		
		sourceViewer.getTextWidget().addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				processor.dispose();
			}
		});

		// Reuses the same creator as the information presenter, so proposal details use the
		// inherited information control.
		contentAssistant
				.setInformationControlCreator(getInformationControlCreator(sourceViewer));
		return contentAssistant;
	}

	@Override
	public IInformationControlCreator getInformationControlCreator(
			ISourceViewer sourceViewer) {
		return super.getInformationControlCreator(sourceViewer);
	}

	@Override
	public IInformationPresenter getInformationPresenter(
			ISourceViewer sourceViewer) {
		InformationPresenter presenter = new InformationPresenter(getInformationControlCreator(sourceViewer));
		return presenter;
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer) {
		// The same DefaultDamagerRepairer instance acts as both damager and repairer for each
		// content type, so recoloring follows its scanner's tokens.
		PresentationReconciler reconciler = new PresentationReconciler();
		DefaultDamagerRepairer defaultRepair = new DefaultDamagerRepairer(
				new ExportTemplateScanner());
		reconciler.setDamager(defaultRepair, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(defaultRepair, IDocument.DEFAULT_CONTENT_TYPE);

		DefaultDamagerRepairer tagRepair = new DefaultDamagerRepairer(
				new XMLTagScanner());
		reconciler.setDamager(tagRepair, "__xml_tag");
		reconciler.setRepairer(tagRepair, "__xml_tag");
		return reconciler;
	}

	@Override
	public IReconciler getReconciler(ISourceViewer sourceViewer) {
		Reconciler reconciler = new Reconciler();
		return reconciler;
	}
}
