/*
 * Turns one term-policy validation result into TermFix choices, one per distinct physical-name
 * candidate. It reads the term combinations the validator stored on the result and expands each
 * into physical strings joined by the configured separator. Duplicates are removed while
 * first-seen order is kept, and each candidate is paired with a generated description.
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
import org.eclipse.core.runtime.Platform;

/**
 * 용어 정책 위반 항목에 대해 물리명 수정 방안을 제공하는 <code>TermFixProvider</code>
 */
public class TermFixProvider implements ITypedValidationResultAssistProvider
{
    @Override
    public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain, IValidationResult validationResult, IProgressMonitor monitor)
    {
        // The property is required: a missing or empty list fails these assertions instead of
        // producing no fixes.
        @SuppressWarnings({ "unchecked", "nls" }) final List<TermCombination> combinations = (List<TermCombination>) validationResult.getProperty("avaliableCombination");
        Assert.isNotNull(combinations);
        Assert.isTrue(combinations.size() > 0);
        
        ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();
        
        //조합 가능한 물리명 후보를 중복 없이 모음
        ArrayList<String> suggestions = new ArrayList<String>();
        
        // Uses the same preference key and default as the validator, so candidates are joined the
        // same way physical names were matched.
        final String separator = Platform.getPreferencesService().getString("com.quavoto.exerd.core", //$NON-NLS-1$
                "SET_PHYSICAL_COLUMN_NAME_SEPARATOR", //$NON-NLS-1$
                "_", //$NON-NLS-1$
                null);
        
        for (TermCombination eachCombination : combinations)
        {
            List<String> eachSuggestions = eachCombination.getPhysicalCombinationStrings(separator);
            
            // Dropping strings already seen before appending keeps first-seen order; for example,
            // [A_B, A_C] followed by [A_C, A_D] gives [A_B, A_C, A_D].
            eachSuggestions.removeAll(suggestions);
            suggestions.addAll(eachSuggestions);
        }
        
        PhysicalCommentGenerator generator = new PhysicalCommentGenerator();
        for (String eachSuggestion : suggestions)
        {
            EditableNameOwner nameOwner = (EditableNameOwner) validationResult.getLocation();
            
            // Each candidate's description is generated from the term document and the same
            // separator.
            PhysicalNameCommentGenerationRequest request = new PhysicalNameCommentGenerationRequest(editDomain.getTermDocument(), eachSuggestion, separator);
            String description = generator.generate(request);
            
            TermFix termFix = new TermFix(editDomain.getTermDocument().getTermDictionary(), nameOwner, eachSuggestion, description);
            result.add(termFix);
        }
        
        return result;
    }
}
