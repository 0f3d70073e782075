/*
 * Collects the references that the inherited walk reports as dangling and removes them later in
 * one pass. onDangleFound only records each case as a DangleEntry; performFinish then fixes each
 * through processDangleEntry and clears the list, so the lists being walked are not changed while
 * visit iterates them.
 */
package com.quavoto.exerd.core;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.io.PrintStream;
import java.util.ArrayList;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * {@link ExerdModel} 댕글링 검사
 */
@SuppressWarnings("unchecked")
public class DangledModelChecker extends DangledModelFinder
{

    /**
     * 
     * 댕글링 객체를 처리하기 위한 객체
     *
     */
    public class DangleEntry
    {
        /**
         * The referencing model, the feature holding the reference, and the referenced value, as
         * passed to onDangleFound.
         */
        ExerdModel owner;
        EStructuralFeature feature;
        ExerdModel valueModel;

        public DangleEntry(ExerdModel owner, EStructuralFeature feature, ExerdModel valueModel)
        {
            this.owner = owner;
            this.feature = feature;
            this.valueModel = valueModel;
        }

    }

    /**
     * Filled by onDangleFound in walk order and emptied at the end of performFinish.
     */
    private ArrayList<DangleEntry> dangleEntries = new ArrayList<DangleEntry>();

    public DangledModelChecker(Document document)
    {
        super(document);
    }

    @Override
    protected void onDangleFound(ExerdModel owner, EStructuralFeature feature, ExerdModel valueModel)
    {
        dangleEntries.add(new DangleEntry(owner, feature, valueModel));
    }

    /**
     * 댕글링을 직접 고침:<BR>
     * 소유자가 맵 엔트리면 해당 엔트리를 맵에서 없앰.<BR>
     * {@link DangleEntry#feature} 가 리스트면 해당 아이템을 리스트에서 없앰.<BR>
     * 단일 참조면 속성값을 null 으로 초기화 함.<BR>
     */
    public void performFinish()
    {

        // With nothing recorded, no console stream is fetched and nothing is printed.
        if(dangleEntries.size() == 0)
        {
            return;
        }

        ErdConsolePrintStream out = ErdConsole.getSingleton().getErrorStream();

        boolean errorOccured = false;

        for(DangleEntry each : dangleEntries)
        {

            try
            {
                // Each entry gets its own try, so a failure is printed to the error stream and the
                // remaining entries are still processed.
                processDangleEntry(each, out);
            }
            catch(Exception e)
            {
                errorOccured = true;
                e.printStackTrace(out);
            }
        }

        if(!errorOccured)
        {
            out.println(Messages.DangledModelChecker_0);
        }
        else
        {
            out.println(Messages.DangledModelChecker_1);
            out.println(Messages.DangledModelChecker_2);
        }

        // Clearing makes a second call do nothing until a new walk records more entries.
        dangleEntries.clear();

    }

    private void processDangleEntry(DangleEntry each, PrintStream errorStream)
    {
        // A map entry owner is removed from the map of its container, found through the entry's
        // containment feature, rather than editing the entry itself.
        if(each.owner instanceof BasicEMap.Entry)
        {
            // -- 맵 엔트리이므로 컨테이너의 맵에서 제거
            ExerdModel mapOwner = each.owner.xContainer();

            EReference mapFeature = each.owner.eContainmentFeature();

            EList<?> map = (EList<?>)mapOwner.eGet(mapFeature);
            map.remove(each.owner);

            System.out.println("댕글된 맵 엔트리 제거:");
            System.out.println(" + 소유자:" + mapOwner);
            System.out.println(" + 피쳐:" + mapFeature);

        }
        else if(each.feature.isMany())
        {
            EList<?> list = (EList<?>)each.owner.eGet(each.feature);
            // List remove drops one occurrence per entry; a value listed twice was reported twice,
            // so both copies go.
            list.remove(each.valueModel);

            System.out.println("댕글된 리스트 참조 엔트리 제거:");
            System.out.println(" + 소유자:" + each.owner);
            System.out.println(" + 피쳐:" + each.feature);
        }
        else
        {
            each.owner.eSet(each.feature, null);

            System.out.println("댕글된 싱글 참조 제거:");
            System.out.println(" + 소유자:" + each.owner);
            System.out.println(" + 피쳐:" + each.feature);
        }

    }

}
