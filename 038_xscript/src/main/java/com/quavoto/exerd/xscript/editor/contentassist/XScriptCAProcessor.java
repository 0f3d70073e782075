/*
 * Assembles the content-assist processor for script code by registering nine proposal processors,
 * one for each kind of completion such as enclosing parameters, variables, functions, model
 * context, templates, platform items, introduced methods and keywords. It then sets the period and
 * the double quote as auto-activation characters.
 */
package com.quavoto.exerd.xscript.editor.contentassist;

import com.quavoto.exerd.xscript.editor.contentassist.proposals.CompoundContentAssistProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.EnclosingParameterProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.FunctionProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.IntroducedMethodProposalProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.KeywordProposalProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.ModelContextProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.PlatformProposalProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.TypeBasedContenxtProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.VariableProcessor;
import com.quavoto.exerd.xscript.editor.contentassist.proposals.XScriptTemplateProposalProcessor;

@SuppressWarnings({ "all" })
public class XScriptCAProcessor extends CompoundContentAssistProcessor {
    public XScriptCAProcessor() {
        super();
        // Each processor is registered with the compound base class, in the order written here.
        this.add(new EnclosingParameterProcessor());
        this.add(new VariableProcessor());
        this.add(new FunctionProcessor());
        this.add(new ModelContextProcessor());
        this.add(new XScriptTemplateProposalProcessor());
        this.add(new TypeBasedContenxtProcessor());
        this.add(new PlatformProposalProcessor());
        this.add(new IntroducedMethodProposalProcessor());
        this.add(new KeywordProposalProcessor());
        // Typing a period or a double quote opens content assist without an explicit request.
        this.setCompletionProposalAutoActivationCharacters(".\"".toCharArray());
    }
}
