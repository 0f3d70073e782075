/*
 * Turns a validation result into a list of PhysicalTermFix choices, one for each distinct
 * physical-name string drawn from the result's term combinations. Each fix gets a description
 * produced by PhysicalCommentGenerator for its suggestion.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.term.doc.PhysicalCommentGenerator;
import com.quavoto.exerd.term.doc.PhysicalNameCommentGenerationRequest;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

public class PhysicalTermFixProvider implements ITypedValidationResultAssistProvider {
    
    @Override
    public List<IValidationResultAssist> getAvliableAsssit(final ExerdEditDomain editDomain, final IValidationResult validationResult, IProgressMonitor monitor) {
        ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();
        
        // This literal must match the key the validation job stores. The cast is unchecked, so a
        // value of another type fails only when it is used.
        List<TermCombination> combinations = (List<TermCombination>) validationResult.getProperty("avaliableCombination");
        
        // A missing or empty list makes Eclipse Assert throw, so callers must offer this provider
        // only for results that carry at least one combination.
        Assert.isNotNull(combinations);
        Assert.isTrue(combinations.size() > 0);
        
        ArrayList<String> suggestions = new ArrayList<String>();
        
        for (TermCombination eachCombination : combinations) {
            List<String> eachSuggestions = eachCombination.getPhysicalCombinationStrings();
            
            // 이미 추가된 것은 추가하지 않는다. 
            eachSuggestions.removeAll(suggestions);
            suggestions.addAll(eachSuggestions);
        }
        
        // One generator is reused for every suggestion.
        PhysicalCommentGenerator g = new PhysicalCommentGenerator();
        
        for (String eachSuggestion : suggestions) {
            EditableNameOwner nameOwner = (EditableNameOwner) validationResult.getLocation();
            
            PhysicalNameCommentGenerationRequest r = new PhysicalNameCommentGenerationRequest(editDomain.getTermDocument(), eachSuggestion);
            String description = g.generate(r);
            
            PhysicalTermFix termFix = new PhysicalTermFix(editDomain.getTermDocument().getTermDictionary(), nameOwner, eachSuggestion, description);
            result.add(termFix);
        }
        
        return result;
    }

}
