/*
 * Builds one content-assist entry for an attribute type and attaches its HTML help page from the
 * help bundle when that page exists. The page is shown with injected CSS that hides its title,
 * whichever of the getter or setter sections does not apply, and the text of the other language.
 */
package com.quavoto.exerd.xscript.editor.contentassist.proposals.internal;

import com.quavoto.exerd.annotations.Attribute;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.xscript.context.attribute.AbstractAttribute;
import com.quavoto.exerd.xscript.editor.HTMLKit;
import com.quavoto.exerd.xscript.editor.contentassist.CompletionProposal;

import java.io.InputStream;
import java.net.URL;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class AttrProposal extends CompletionProposal{
	public AttrProposal(String prefix, int offset, Class<? extends AbstractAttribute> type, boolean isGetter) {
		
		// A non-empty value in the Attribute annotation overrides the lowercased simple class
		// name, and the same text names the help page.
		String text = type.getSimpleName().toLowerCase();
		Attribute attrAnno = type.getAnnotation(Attribute.class);
		if (attrAnno!=null && !attrAnno.value().isEmpty()) {
			text = attrAnno.value();
		}
		
		setDisplayString(text);
		setReplacementString(text);
		// The replacement begins where the typed prefix begins and spans it, so offset 10 with
		// prefix "fo" replaces offsets 8 and 9.
		setReplacementOff(offset-prefix.length());
		setReplacementLength(prefix.length());
		setCursorPosition(text.length());
		
		URL docURL = getHelpBundle()==null ? null : getHelpBundle().getResource("html/features/xscript/gen/attributes/"+text+".html"); //$NON-NLS-1$ //$NON-NLS-2$
		if (docURL!=null) {
			try {
				
				InputStream is = docURL.openStream();
				String docContent = StringUtil.read(is, "UTF-8"); //$NON-NLS-1$
				String filter = "h3.title{display:none;} .getter{display:none;}"; //$NON-NLS-1$
				if (isGetter) {
					filter = "h3.title{display:none;} .setter{display:none;}"; //$NON-NLS-1$
				}
				
				// Any language value other than "ko" shows the English text.
				if (Messages.AttrProposal_language.equals("ko")) { //$NON-NLS-1$
					filter+=" .lang-en{display:none;}"; //$NON-NLS-1$
				} else {
					filter+=" .lang-ko{display:none;}"; //$NON-NLS-1$
				}
				
				docContent = HTMLKit.insertCSS(docContent, filter);
				
				setAdditionalProposalInfo(docContent);
				is.close();
				
			} catch (Exception e) {
				e.printStackTrace();
			} 
		} 		
	}

	public Bundle getHelpBundle () {
		return Platform.getBundle("com.quavoto.exerd.help"); //$NON-NLS-1$
	}

	public static void main(String[] args) {
		
		try {
			
			System.out.println(Class.forName("String")); //$NON-NLS-1$
			
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		
	}
}
