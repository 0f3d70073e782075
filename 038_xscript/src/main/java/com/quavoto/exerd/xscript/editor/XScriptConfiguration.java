/*
 * Configures the XScript source viewer per partition type. Code, comments and text each get their
 * own scanner for colouring and their own chain of auto-edit strategies. Code and text also get a
 * content-assist processor, while undo and formatting apply to the whole document. The two custom
 * partition names returned by getConfiguredContentTypes are the keys the other methods register
 * against, so renaming one means changing it in every method.
 */
package com.quavoto.exerd.xscript.editor;

import com.google.common.base.Objects;
import com.quavoto.exerd.xscript.editor.autoedit.AutoCloseComment;
import com.quavoto.exerd.xscript.editor.autoedit.AutoPairInsert;
import com.quavoto.exerd.xscript.editor.autoedit.BraceEscaper;
import com.quavoto.exerd.xscript.editor.autoedit.CommentExpander;
import com.quavoto.exerd.xscript.editor.autoedit.KeepIndent;
import com.quavoto.exerd.xscript.editor.autoedit.SmartIndent;
import com.quavoto.exerd.xscript.editor.autoedit.StringEscaper;
import com.quavoto.exerd.xscript.editor.autoedit.StringSplitter;
import com.quavoto.exerd.xscript.editor.contentassist.XScriptCAProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.XScriptTextCAProcessor;

import java.util.ArrayList;

import org.eclipse.jface.text.IAutoEditStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IUndoManager;
import org.eclipse.jface.text.TextViewerUndoManager;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.formatter.IContentFormatter;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class XScriptConfiguration extends TextSourceViewerConfiguration {

	/**
	 * Code-partition scanner, created once per configuration and reused by every reconciler this
	 * instance builds; the comment and text scanners are created anew on each call.
	 */
	private XScriptScanner scanner;

	public XScriptConfiguration() {
		this.scanner = new XScriptScanner();
	}

	@Override
	public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
		return CollectionLiterals.<String>newArrayList(IDocument.DEFAULT_CONTENT_TYPE, "__xscript_comment", "__xscript_text")
			.toArray(new String[] {});
	}

	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();
		// One DefaultDamagerRepairer serves as both damager and repairer for its partition, so an
		// edited region is recoloured by rescanning it with that partition's scanner.
		DefaultDamagerRepairer drp = new DefaultDamagerRepairer(scanner);
		reconciler.setDamager(drp, IDocument.DEFAULT_CONTENT_TYPE);
		reconciler.setRepairer(drp, IDocument.DEFAULT_CONTENT_TYPE);

		XScriptCommentScanner commentSCanner = new XScriptCommentScanner();
		DefaultDamagerRepairer commentDrp = new DefaultDamagerRepairer(commentSCanner);
		reconciler.setDamager(commentDrp, "__xscript_comment");
		reconciler.setRepairer(commentDrp, "__xscript_comment");

		XScriptTextScanner textScanner = new XScriptTextScanner();
		DefaultDamagerRepairer textDrp = new DefaultDamagerRepairer(textScanner);
		reconciler.setDamager(textDrp, "__xscript_text");
		reconciler.setRepairer(textDrp, "__xscript_text");

		return reconciler;
	}

	@Override
	public IUndoManager getUndoManager(ISourceViewer sourceViewer) {
		// Keeps up to 50 undo steps.
		return new TextViewerUndoManager(50);
	}

	@Override
	public IAutoEditStrategy[] getAutoEditStrategies(ISourceViewer sourceViewer, String contentType) {
		final ArrayList<IAutoEditStrategy> result = CollectionLiterals.<IAutoEditStrategy>newArrayList();
		// match stops later branches once a content type has matched. Any content type other than
		// the three gives an empty array, so typing there gets no auto-edit.
		boolean match = false;
		if (Objects.equal(contentType, IDocument.DEFAULT_CONTENT_TYPE)) {
			match = true;
			AutoCloseComment ac = new AutoCloseComment();
			result.add(ac);

			SmartIndent si = new SmartIndent();
			result.add(si);

			AutoPairInsert api = new AutoPairInsert();
			result.add(api);

			KeepIndent ki = new KeepIndent();
			result.add(ki);
			
			BraceEscaper be = new BraceEscaper();
			result.add(be);
		}
		if (!match && Objects.equal(contentType, "__xscript_comment")) {
			match = true;
			// If AutoCloseComment closes a block, CommentExpander then sees text other than a bare
			// separator and adds no extra * prefix.
			AutoCloseComment ac = new AutoCloseComment();
			result.add(ac);

			CommentExpander ce = new CommentExpander();
			result.add(ce);
		}
		if (!match && Objects.equal(contentType, "__xscript_text")) {
			match = true;
			AutoPairInsert api = new AutoPairInsert();
			result.add(api);

			// StringSplitter rewrites every plain Enter in a text partition, so StringEscaper
			// after it sees the rewritten text rather than a bare separator.
			StringSplitter ss = new StringSplitter();
			result.add(ss);
			
			StringEscaper se = new StringEscaper();
			result.add(se);
		}
		return result.toArray(new IAutoEditStrategy[]{});
	}

	@Override
	 public IContentAssistant getContentAssistant(ISourceViewer sourceViewer){
	 ContentAssistant contentAssistant= new ContentAssistant();
	 
	  // operator_doubleArrow runs the procedure on the new assistant and returns that same
	  // assistant.
	  return ObjectExtensions.<ContentAssistant>operator_doubleArrow(contentAssistant, new Procedures.Procedure1<ContentAssistant>() {
	    @Override
	    public void apply(ContentAssistant it) {
	      {
	        XScriptCAProcessor processor = new XScriptCAProcessor();
	        // Comment partitions get no processor, so no proposals appear inside comments.
	        it.setContentAssistProcessor(processor,IDocument.DEFAULT_CONTENT_TYPE);
	        
	        XScriptTextCAProcessor textProcessor = new XScriptTextCAProcessor();
	        it.setContentAssistProcessor(textProcessor,"__xscript_text");
	        
	        it.enableAutoActivation(true);
	        BrowserInformationControlCreator informationContolcreator = new BrowserInformationControlCreator();
	        it.setInformationControlCreator(informationContolcreator);
	        // Proposals pop up 100 milliseconds after an auto-activation character typed in a
	        // partition that has a processor.
	        it.setAutoActivationDelay(100);
	        it.enableColoredLabels(true);
	      }
	    }
	  });
	}
	
	@Override
	public IContentFormatter getContentFormatter(ISourceViewer sourceViewer) {
		IContentFormatter formatter = new XScriptCodeFormatter();
		return formatter;
	}

}
