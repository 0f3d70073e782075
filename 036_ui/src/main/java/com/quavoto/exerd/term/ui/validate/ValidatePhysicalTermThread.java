/*
 * Checks, on its own thread, that each element's physical name matches one of the term
 * combinations parsed from its logical name with the edit domain's term dictionary. run walks one
 * segment of elements and stops early once the shared progress monitor is cancelled. It reports
 * each mismatch to a receiver shared with the other threads of the same group. Parsed combinations
 * are cached per thread by logical name, and createTermValidationResult packs them into each
 * reported result.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.term.model.util.LogicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ValidatePhysicalTermThread extends Thread{

	/** 잘못된 물리용어 정책 유형 ID */
	public static final String TYPE_ID = "incorrect-physical-term-policy";
	
	/** 잘못된 물리용어 결과에 속한 가능한 용어 조합 목록 속성 */
	public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";
	
	private ExerdEditDomain editDomain;
	private EditableNameOwner[] targetList;
	private IProgressMonitor progressMonitor;
	/**
	 * Shared with every other thread of the same group, so all mismatches end up in one place.
	 */
	private PhysicalTermValidationResultReceiver receiver;
	
	public ValidatePhysicalTermThread(ExerdEditDomain editDomain, EditableNameOwner[] targetList, IProgressMonitor progressMonitor, PhysicalTermValidationResultReceiver receiver) {
		this.editDomain = editDomain;
		this.targetList = targetList;
		this.progressMonitor = progressMonitor;
		this.receiver = receiver;
	}

	public void run() {
		LogicalNameParser parser = new LogicalNameParser(editDomain.getTermDocument().getTermDictionary());
		
		// Local to this thread, so no other thread touches it; an element whose logical name
		// repeats within the segment is parsed only once.
		HashMap<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();
		for (EditableNameOwner eachNameOwner : targetList) {
			if(progressMonitor.isCanceled()){
				break;
			}
			
			String logicalName = eachNameOwner.getLogicalName();
			List<TermCombination> avaliableCombination = combCache.get(logicalName);
			if(avaliableCombination == null){
				avaliableCombination = parser.parse(logicalName);
				combCache.put(logicalName, avaliableCombination);
			}
			
			String currentPhysicalName = eachNameOwner.getPhysicalName();
			boolean isMatch = false;
			// An empty list means the logical name yielded no combination; such an element counts
			// as a match and is never reported here. Otherwise a single matching combination among
			// several is enough to pass.
			if(avaliableCombination.size() > 0){
				for (TermCombination eachCombination : avaliableCombination) {
					if(eachCombination.matchPhysicalName(currentPhysicalName))isMatch = true;
				}
			}else{
				isMatch = true;
			}
			
			if(isMatch == false){
				IValidationResult vr = createTermValidationResult(eachNameOwner, avaliableCombination);
				// Results are keyed by logical name.
				receiver.add(eachNameOwner.getLogicalName(), vr);
			}
			
			// One unit per element checked, reported or not; after a cancel no further units are
			// added.
			progressMonitor.worked(1);
		}
	}

	private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination) {
		IValidationResult vr = getValidationType().createInstance();
		vr.setLocation(eachNameOwner);
		// A definite suggestion needs exactly one combination holding exactly one physical string;
		// for example 2 combinations, or 1 combination with 2 physical strings, fall to the else
		// branch, which names the current physical name as the violation.
		if(avaliableCombination.size() == 1 && avaliableCombination.get(0).getPhysicalCombinationStrings().size() == 1){
			String suggest = avaliableCombination.get(0).getPhysicalCombinationStrings().get(0);
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_물리_명은_1이어야_합니다, eachNameOwner.getLogicalName(), suggest));
			vr.addKeyword(eachNameOwner.getLogicalName(), suggest);
		}else{
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_물리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()));
			vr.addKeyword(eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName());
		}
		vr.putProperty(PROP_AVALIABLE_COMBINATION, avaliableCombination);
		return vr;
	}	

	private IValidationType getValidationType() {
		IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);
		return validationType;
	}	
	
	@Override
	synchronized public void start() {
		// Logs the segment length to standard output before the thread begins.
		System.out.println("용어사전 대조 스레드 시작, 크기: " + targetList.length);
		super.start();
	}
}
