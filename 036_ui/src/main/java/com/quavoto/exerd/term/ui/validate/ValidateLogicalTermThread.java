/*
 * Checks, on its own thread, that each element's logical name fits one of the term combinations
 * parsed from its physical name with the edit domain's term dictionary. run walks one segment of
 * elements and stops early once the shared progress monitor is cancelled. It reports each mismatch
 * to a receiver that the other threads of the same group also write to. Parsed combinations are
 * cached per thread by physical name, and createTermValidationResult packs them into each reported
 * result.
 */
package com.quavoto.exerd.term.ui.validate;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.term.model.util.PhysicalNameParser;
import com.quavoto.exerd.term.model.util.TermCombination;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;

import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class ValidateLogicalTermThread extends Thread{

	/** 잘못된 논리용어 정책 유형 ID */
	public static final String TYPE_ID = "incorrect-logical-term-policy";
	
	/** 잘못된 논리용어 결과에 속한 가능한 용어 조합 목록 속성 */
	public static final String PROP_AVALIABLE_COMBINATION = "avaliableCombination";
	
	private ExerdEditDomain editDomain;
	private EditableNameOwner[] targetList;
	private IProgressMonitor progressMonitor;
	/**
	 * Shared with every other thread of the same group, so all mismatches end up in one place.
	 */
	private LogicalTermValidationResultReceiver receiver;
	
	public ValidateLogicalTermThread(ExerdEditDomain editDomain, EditableNameOwner[] targetList, IProgressMonitor progressMonitor, LogicalTermValidationResultReceiver receiver) {
		this.editDomain = editDomain;
		this.targetList = targetList;
		this.progressMonitor = progressMonitor;
		this.receiver = receiver;
	}

	public void run() {
		PhysicalNameParser parser = new PhysicalNameParser(editDomain.getTermDocument().getTermDictionary());
		
		// Local to this thread, so no other thread touches it; an element whose physical name
		// repeats within the segment is parsed only once.
		HashMap<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();
		for (EditableNameOwner eachNameOwner : targetList) {
			if(progressMonitor.isCanceled()){
				break;
			}
			
			String physicalName = eachNameOwner.getPhysicalName();
			List<TermCombination> avaliableCombination = combCache.get(physicalName);
			if(avaliableCombination == null){
				avaliableCombination = parser.parse(physicalName);
				combCache.put(physicalName, avaliableCombination);
			}
			
			String currentLogicalName = eachNameOwner.getLogicalName();
			boolean isMatch = false;
			// An empty list means the physical name yielded no combination; such an element counts
			// as a match and is never reported here. Otherwise a single matching combination among
			// several is enough to pass.
			if(avaliableCombination.size() > 0){
				for (TermCombination eachCombination : avaliableCombination) {
					if(eachCombination.matchLogicalName(currentLogicalName))isMatch = true;
				}
			}else{
				isMatch = true;
			}
			
			if(isMatch == false){
				IValidationResult vr = createTermValidationResult(eachNameOwner, avaliableCombination);
				// Results are keyed by physical name.
				receiver.add(eachNameOwner.getPhysicalName(), vr);
			}
			
			// One unit per element checked, reported or not; after a cancel no further units are
			// added.
			progressMonitor.worked(1);
		}
	}

	private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination) {
		IValidationResult vr = getValidationType().createInstance();
		vr.setLocation(eachNameOwner);
		// A definite suggestion needs exactly one combination holding exactly one logical string;
		// for example 2 combinations, or 1 combination with 2 logical strings, fall to the else
		// branch, which names the current logical name as the violation.
		if(avaliableCombination.size() == 1 && avaliableCombination.get(0).getLogicalCombinationStrings().size() == 1){
			String suggest = avaliableCombination.get(0).getLogicalCombinationStrings().get(0);
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_논리_명은_1이어야_합니다, eachNameOwner.getPhysicalName(), suggest));
			vr.addKeyword(eachNameOwner.getPhysicalName(), suggest);
		}else{
			vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_논리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getPhysicalName(), eachNameOwner.getLogicalName()));
			vr.addKeyword(eachNameOwner.getPhysicalName(), eachNameOwner.getLogicalName());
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
