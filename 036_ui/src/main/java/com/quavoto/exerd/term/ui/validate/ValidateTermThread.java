/*
 * A plain-thread form of the same term check. Each thread walks its own array of name owners with
 * a private parser and cache and reports failures to a receiver shared with other threads. It also
 * advances the shared progress monitor by one per owner, and it stops early once the monitor is
 * cancelled.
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
import org.eclipse.core.runtime.Platform;

//각 스레드가 자체 LogicalNameParser로 할당된 대상을 검토하고, 결과를 공유 receiver에 보고함
public class ValidateTermThread extends Thread
{
    @SuppressWarnings("nls")
    public final static String TYPE_ID = "incorrect-term-policy";
    public final static String PROP_AVALIABLE_COMBINATION = "avaliableCombination";

    private ExerdEditDomain editDomain;
    /**
     * Assigned once by the constructor; within a group, each thread gets its own segment.
     */
    private EditableNameOwner[] targetList;
    private IProgressMonitor progressMonitor;
    private TermValidationResultReceiver receiver;
    
    
    public ValidateTermThread(ExerdEditDomain editDomain
            , EditableNameOwner[] targetList
            , IProgressMonitor progressMonitor
            , TermValidationResultReceiver receiver)
    {
        this.editDomain = editDomain;
        this.targetList = targetList;
        this.progressMonitor = progressMonitor;
        this.receiver = receiver;
    }
    
    
    @SuppressWarnings("unused")
    @Override
    public void run()
    {
        // The parser and cache are local to run, so threads share only the receiver and the
        // monitor.
        LogicalNameParser parser = new LogicalNameParser(this.editDomain.getTermDocument().getTermDictionary());
        HashMap<String, List<TermCombination>> combCache = new HashMap<String, List<TermCombination>>();

        for(EditableNameOwner eachNameOwner : targetList)
        {
            // Checked before each owner, so after cancellation the remaining owners are neither
            // checked nor counted on the monitor.
            if(progressMonitor.isCanceled()) break;
            
            String logicalName = eachNameOwner.getLogicalName();
            List<TermCombination> avaliableCombination = combCache.get(logicalName);
            if(avaliableCombination == null)
            {
                avaliableCombination = parser.parse(logicalName);
                combCache.put(logicalName, avaliableCombination);
            }
            
            String currentPhysicalName = eachNameOwner.getPhysicalName();
            
            boolean isMatch = false;
            @SuppressWarnings("nls")
            String value = Platform.getPreferencesService().getString("com.quavoto.exerd.core",
                    "SET_PHYSICAL_COLUMN_NAME_SEPARATOR",
                    "_",
                    null);
            // No combinations means a pass; otherwise any single match is enough, so two
            // combinations where only the second matches still pass.
            if(avaliableCombination.size() > 0)
            {
                for (TermCombination eachCombination : avaliableCombination)
                {
                    if(eachCombination.matchPhysicalName(currentPhysicalName,  value))
                    {
                        isMatch = true;
                    }
                }
            }
            else // 매칭되는 용어가 없는 경우에는 되므로 PASS
            {
                isMatch = true;
            }
            
            if(isMatch == false) //매칭되는 물리 명이 없는 경우
            {
                IValidationResult vr = createTermValidationResult(eachNameOwner, avaliableCombination);
                // Reported under the logical name so that the receiver groups repeats.
                receiver.add(eachNameOwner.getLogicalName(), vr);
            }
            
            // Ticks once after every checked owner, whether it passed or failed.
            this.progressMonitor.worked(1);
        }
    }



    @SuppressWarnings("nls")
    private IValidationResult createTermValidationResult(EditableNameOwner eachNameOwner, List<TermCombination> avaliableCombination)
    {
        final IValidationResult vr = getValidationType().createInstance();

        vr.setLocation(eachNameOwner);

        final String separator = Platform.getPreferencesService().getString("com.quavoto.exerd.core",
                "SET_PHYSICAL_COLUMN_NAME_SEPARATOR",
                "_",
                null);

        // Applies the same single-suggestion rule, and the same separator, as ValidateTermJob.
        if(avaliableCombination.size() == 1 && avaliableCombination.get(0).getPhysicalCombinationStrings(separator).size() == 1)
        {
            String suggest = avaliableCombination.get(0).getPhysicalCombinationStrings(separator).get(0);
            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_물리_명은_1이어야_합니다, eachNameOwner.getLogicalName(), suggest));
            vr.addKeyword(new String[]{eachNameOwner.getLogicalName(), suggest});
        }
        else
        {
            vr.setDescription(KoreanMessageFormat.format(Messages.ValidateTermThread_0의_물리_명이_1인_것은_용어_정책_위반입니다, eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()));
            vr.addKeyword(new String[]{eachNameOwner.getLogicalName(), eachNameOwner.getPhysicalName()});
        }

        // This list is never empty here, because an empty list passes in run; that keeps
        // TermFixProvider's non-empty assertion satisfied.
        vr.putProperty(PROP_AVALIABLE_COMBINATION, avaliableCombination);

        return vr;
    }
    
    private IValidationType getValidationType()
    {
        final IValidationType validationType = IValidationService.INSTANCE.getValidationType(TYPE_ID);
        return validationType;
    }
    
    @Override
    public synchronized void start()
    {
        // Prints the segment size to standard output before the thread starts.
        System.out.println("용어사전 대조 스레드 시작, 크기: " + this.targetList.length);
        super.start();
    }
}
