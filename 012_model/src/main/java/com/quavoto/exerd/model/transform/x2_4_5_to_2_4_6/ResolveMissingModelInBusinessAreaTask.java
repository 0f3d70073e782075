/*
 * Adds to the active business area every table, view, function and procedure under
 * databaseModel/schema whose UUID no business area lists yet. A first pass gathers the
 * space-separated UUID lists of all businessAreas elements into four sets and finds the active
 * area by the root's activeBusinessArea UUID. Only after that pass can the schema objects be
 * checked against the sets. The merged lists are then written back, and the document's
 * cross-reference map is rebuilt.
 */
package com.quavoto.exerd.model.transform.x2_4_5_to_2_4_6;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class ResolveMissingModelInBusinessAreaTask extends AbstractTransformTask {
    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception{
        Element eDocument = getDocument().getRootXElement().getElement();

        // Names the one business area that receives the unassigned objects; the other areas only
        // feed the sets.
        String activeBusinessAreaUuid = eDocument.getAttributeValue("activeBusinessArea");

        Element eActiveBusinessArea = null;

        // Each set gathers UUIDs listed by any business area, the active one included, so an
        // object already in some area is not appended again; repeated UUIDs collapse to one entry.
        Set<String> containsTableUuidList = new HashSet<String>();
        Set<String> containsViewUuidList = new HashSet<String>();
        Set<String> containsFunctionUuidList = new HashSet<String>();
        Set<String> containsProcedureUuidList = new HashSet<String>();
        // 業務領域に対する
        // 左記のテーブル、ビュー、ファンクション、プロシージャ
        // が登録されているかチェック
        for(Object oBusinessArea : eDocument.getChildren("businessAreas")) {
            Element eBusinessArea = (Element)oBusinessArea;
            // Finding the active area does not end the loop, because every area must still feed
            // the sets below.
            if(activeBusinessAreaUuid.equals(eBusinessArea.getAttributeValue("UUID"))) {
                eActiveBusinessArea = eBusinessArea;
            }

            StringTokenizer tokenizer = null;

            String aTables = eBusinessArea.getAttributeValue("tables");
            // A missing attribute becomes an empty string, so the tokenizer yields no tokens and
            // nothing is added.
            if(aTables == null){
                aTables = "";
            }
            // Runs of spaces produce no empty tokens, so "t1  t2" adds just t1 and t2.
            tokenizer = new StringTokenizer(aTables, " ");
            while(tokenizer.hasMoreTokens()) {
                containsTableUuidList.add(tokenizer.nextToken());
            }

            String aViews = eBusinessArea.getAttributeValue("views");
            if(aViews == null){
                aViews = "";
            }
            tokenizer = new StringTokenizer(aViews, " ");
            while(tokenizer.hasMoreTokens()) {
                containsViewUuidList.add(tokenizer.nextToken());
            }

            String aFunctions = eBusinessArea.getAttributeValue("functions");
            if(aFunctions == null){
                aFunctions = "";
            }
            tokenizer = new StringTokenizer(aFunctions, " ");
            while(tokenizer.hasMoreTokens()) {
                containsFunctionUuidList.add(tokenizer.nextToken());
            }

            String aProcedures = eBusinessArea.getAttributeValue("procedures");
            if(aProcedures == null){
                aProcedures = "";
            }
            tokenizer = new StringTokenizer(aProcedures, " ");
            while(tokenizer.hasMoreTokens()) {
                containsProcedureUuidList.add(tokenizer.nextToken());
            }
        }

        // The active area's existing list is the starting value, so new UUIDs go after it: with
        // tables="t1" and t3 listed nowhere, the result is "t1 t3". A blank-only value is reset to
        // empty so that no separator comes before the first appended UUID.
        String tablesUuids = eActiveBusinessArea.getAttributeValue("tables");
        if(tablesUuids == null || tablesUuids.trim().length() == 0){
            tablesUuids = "";
        }
        String viewsUuids = eActiveBusinessArea.getAttributeValue("views");
        if(viewsUuids == null || viewsUuids.trim().length() == 0){
            viewsUuids = "";
        }
        String functionsUuids = eActiveBusinessArea.getAttributeValue("functions");
        if(functionsUuids == null || functionsUuids.trim().length() == 0){
            functionsUuids = "";
        }
        String proceduresUuids = eActiveBusinessArea.getAttributeValue("procedures");
        if(proceduresUuids == null || proceduresUuids.trim().length() == 0){
            proceduresUuids = "";
        }

        // 左記のテーブル、ビュー、ファンクション、プロシージャ、
        // について重複しているかチェック
        // 重複していなかった場合は業務領域に追加
        List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");
        // Every schema under databaseModel is scanned, and the UUIDs of its direct children of the
        // four kinds are checked against the sets gathered above.
        for(Element eSchema : eSchemaList) {
            List<Element> eTablesList = eSchema.getChildren("tables");
            for(Element eTables : eTablesList) {
                if(!containsTableUuidList.contains(eTables.getAttributeValue("UUID"))){
                    // A space goes in only between entries, keeping the list in the form the first
                    // pass reads.
                    if(tablesUuids.length() > 0){
                        tablesUuids += " ";
                    }
                    tablesUuids += eTables.getAttributeValue("UUID");
                }
            }
            List<Element> eViewsList = eSchema.getChildren("views");
            for(Element eViews : eViewsList) {
                if(!containsViewUuidList.contains(eViews.getAttributeValue("UUID"))){
                    if(viewsUuids.length() > 0){
                        viewsUuids += " ";
                    }
                    viewsUuids += eViews.getAttributeValue("UUID");
                }
            }
            List<Element> eFunctionsList = eSchema.getChildren("functions");
            for(Element eFunctions : eFunctionsList) {
                if(!containsFunctionUuidList.contains(eFunctions.getAttributeValue("UUID"))){
                    if(functionsUuids.length() > 0){
                        functionsUuids += " ";
                    }
                    functionsUuids += eFunctions.getAttributeValue("UUID");
                }
            }
            List<Element> eProceduresList = eSchema.getChildren("procedures");
            for(Element eProcedures : eProceduresList) {
                if(!containsProcedureUuidList.contains(eProcedures.getAttributeValue("UUID"))){
                    if(proceduresUuids.length() > 0){
                        proceduresUuids += " ";
                    }
                    proceduresUuids += eProcedures.getAttributeValue("UUID");
                }
            }
        }

        // All four attributes are written even when nothing was appended, so an area that lacked
        // one now carries it as an empty string.
        eActiveBusinessArea.setAttribute("tables", tablesUuids);
        eActiveBusinessArea.setAttribute("views", viewsUuids);
        eActiveBusinessArea.setAttribute("functions", functionsUuids);
        eActiveBusinessArea.setAttribute("procedures", proceduresUuids);

        // Runs after the attributes change, so the rebuilt reference map reflects the new UUID
        // lists.
        getDocument().getRootXElement().buildXReferenceMap(getOutputPacks(), true);
    }
}
