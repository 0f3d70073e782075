/*
 * Builds one LogicalTermFix for each distinct logical name suggested by the term combinations that
 * the validator stored on a result. Each fix gets a description generated from the term document,
 * its suggestion and the first combination.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.term.doc.LogicalCommentGenerator;
import com.quavoto.exerd.term.doc.LogicalNameCommentGenerationRequest;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.validate.ITypedValidationResultAssistProvider;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationResultAssist;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

public class LogicalTermFixProvider implements ITypedValidationResultAssistProvider {

	@Override
	public List<IValidationResultAssist> getAvliableAsssit(ExerdEditDomain editDomain,
			IValidationResult validationResult,
			IProgressMonitor monitor) {

		ArrayList<IValidationResultAssist> result = new ArrayList<IValidationResultAssist>();

		@SuppressWarnings("unchecked")
		List<TermCombination> combinations = (List<TermCombination>) validationResult
				.getProperty(LogicalTermValidator.PROP_AVALIABLE_COMBINATION);

		// The validator must have stored at least one combination; an absent or empty list fails
		// these assertions.
		Assert.isNotNull(combinations);
		Assert.isTrue(combinations.size() > 0);

		// 중복 값 (여러번 잘못된 형태의 단어)가 나올 수 있기 때문에
		ArrayList<String> suggestions = new ArrayList<String>();

		// 추천 내용 생성
		for (TermCombination eachCombination : combinations) {
			// Removing strings already seen before appending keeps the list free of duplicates in
			// first-seen order; for example, [A, B] followed by [B, C] gives [A, B, C].
			List<String> eachSuggestions = eachCombination.getLogicalCombinationStrings();
			eachSuggestions.removeAll(suggestions);
			suggestions.addAll(eachSuggestions);
		}

		LogicalCommentGenerator generator = new LogicalCommentGenerator();

		for (String eachSuggestion : suggestions) {
			EditableNameOwner nameOwner = (EditableNameOwner) validationResult.getLocation();

			LogicalNameCommentGenerationRequest request = new LogicalNameCommentGenerationRequest(
					editDomain.getTermDocument(), eachSuggestion, combinations.get(0));

			String description = generator.generate(request);
			LogicalTermFix termFix = new LogicalTermFix(editDomain.getTermDocument().getTermDictionary(), nameOwner,
					eachSuggestion, description);
			result.add(termFix);
		}

		return result;
	}

}
