/*
 * Walks a model and builds a tree of SearchResultModel nodes that holds only the schemas, tables
 * and columns on paths to matches. beforeVisit pushes a node for the document and for each schema,
 * table or column, and afterVisit pops the latter, so the stack follows the current path. visit
 * tests elements of a selected search kind against the pattern on each selected attribute, and on
 * a match ensureAlive links every node on the stack to its parent, so the path becomes reachable
 * from the root that getResultTree returns.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.regex.Pattern;

/**
 * <p>
 * 모델 트리를 순회하며 검색 조건에 맞는 모델로 결과 트리를 구성한다.
 * </p>
 * 
 */
public class Searcher implements ExerdModelWalker2 {

    private Set<QueryMatchKind> queryMatchKinds;
    private Set<SearchKind> searchKinds;
    private Pattern pattern;
    private SearchResultModel rootModel;
    private Stack<SearchResultModel> stack;
    private Map<ExerdModel, SearchResultModel> map;
    private boolean ignoreCase;

    public Searcher(Set<QueryMatchKind> queryMatchKinds, Set<SearchKind> searchKinds, Pattern pattern) {
        this.queryMatchKinds = queryMatchKinds;
        this.searchKinds = searchKinds;
        this.pattern = pattern;
        this.rootModel = null;
        this.stack = new Stack<SearchResultModel>();
        this.map = new HashMap<ExerdModel, SearchResultModel>();
    }

    /*
     * @see com.quavoto.exerd.model.exerd.util.ExerdModelWalker#afterVisit(com.quavoto.exerd.model.exerd.ExerdModel)
     */
    public void afterVisit(ExerdModel model) {
        // Pops only the kinds beforeVisit pushed besides the document, keeping pushes and pops
        // balanced; the document node is never popped and stays at the bottom.
        if (isRemarkableModel(model)) stack.pop();
    }

    /**
     * @see com.quavoto.exerd.model.exerd.util.ExerdModelWalker#beforeVisit(com.quavoto.exerd.model.exerd.ExerdModel)
     */
    public boolean beforeVisit(ExerdModel model) {
        if (model instanceof Document) {
            rootModel = new SearchResultModel(model);
            stack.push(rootModel);
        } else if (isRemarkableModel(model)) {
            SearchResultModel srm = new SearchResultModel(model);
            this.map.put(model, srm);
            stack.push(srm);
        }

        // Diagrams are the only models answering false here; they get no result node either.
        if (model instanceof Diagram) return false;

        return true;
    }

    /**
     * 
     * <p>
     * 스택에 있는 모델의 부모 자식 관계를 재구성 한다.
     * </p>
     * 
     */
    private void ensureAlive() {
        // Links each stack entry to the one below it. With [Document, Schema, Table, Column] it
        // adds Column to Table, Table to Schema and Schema to Document; since addChild skips links
        // already made, a second matching column in the same table adds only itself.
        int size = stack.size();
        // With just the root on the stack there is nothing to link.
        if (size < 2) return;
        for (int i = size - 1; i >= 1; i--) {
            stack.get(i - 1).addChild(stack.get(i));
        }
    }

    public SearchResultModel getResultTree() {
        return rootModel;
    }

    /**
     * True when any selected kind accepts the model, so an empty set of kinds matches nothing.
     */
    private boolean isMatchKind(ExerdModel model) {
        for (SearchKind eachSearchKind : searchKinds) {
            if (eachSearchKind.match(model)) return true;
        }
        return false;
    }

    private boolean isRemarkableModel(ExerdModel model) {
        if (model instanceof Schema || model instanceof Table || model instanceof Column) return true;
        return false;
    }

    public boolean isIgnoreCase() {
        return ignoreCase;
    }

    public void setIgnoreCase(boolean ignoreCase) {
        this.ignoreCase = ignoreCase;
    }

    private void test(ExerdModel model) {
        String string;
        for (QueryMatchKind qmk : queryMatchKinds) {
            string = qmk.getQueryTargetValue(model);
            // matches() needs the pattern to cover the whole value, and the first matching
            // attribute ends the test so the path is linked once per element.
            if (pattern.matcher(string).matches()) {
                ensureAlive();
                return;
            }
        }

    }

    public boolean visit(ExerdModel model) {
        // Only elements of a selected kind are tested, yet their schema and table still appear in
        // the result through ensureAlive.
        if (isMatchKind(model)) test(model);
        if (model instanceof Column) return false;

        return true;
    }

}
