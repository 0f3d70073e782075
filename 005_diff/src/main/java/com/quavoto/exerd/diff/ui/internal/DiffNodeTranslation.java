package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.diff.id.IdenetityKeyProviderImpl;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * 원본 값을 변경하지 않는데, 자식들 때문에 분명 논리명과 물리명이 다를 때에는 이를, <br/>
 * 자식들의 변경으로 보고, 부모에 CHANGED 상태로 만들고, 해당 자식들의 변경 이유를 달아주도록 돕습니다. <br/>
 * 로직적으로는 변경점의 부모를 추적해서 부모 변경점을 만들어 주는 것입니다.
 * 
 *
 */
public class DiffNodeTranslation {

    private List<DiffNode> input;
    private TypeAndFeatureFilter filter;
    private final CompareStrategy strategy;
    private IdentifiableKeyProvider<EIdentity> idProvider;

    /**
     * 생성자
     * 
     * @param input
     * @param strategy
     * @param filter
     */
    public DiffNodeTranslation(List<DiffNode> input, CompareStrategy strategy, TypeAndFeatureFilter filter) {
        this.input = input;
        this.strategy = strategy;
        this.filter = filter;
    }

    /**
     * 식별자의 값과 보호 피처가 모두 필터를 통과하여 사용자에게 보이는지 판별합니다. <br/>
     * false 인 경우 보이지 않는 변경점입니다.
     * 
     * @param identity
     * @return
     */
    private boolean doFilter(EIdentity identity) {
        // Both the value, when it is an ExerdModel, and the guarding feature must pass; either
        // failing hides the change.
        boolean available = true;

        if (identity.getValue() instanceof ExerdModel) {
            available &= filter.doFilter((ExerdModel) identity.getValue());
        }

        EStructuralFeature guardingFeature = identity.getGuardingFeature();
        available &= filter.doFilter(guardingFeature);

        return available;
    }

    /**
     * 번역을 실행합니다.
     * 
     * @param monitor
     * @return
     */
    public List<DiffNode> translate(IProgressMonitor monitor) {
        monitor.beginTask(Messages.DiffNodeTranslation_변경점_번역중, input.size());
        // Iterates over a copy because translateTo removes and adds nodes in input during the
        // loop.
        for (DiffNode each : input.toArray(new DiffNode[input.size()])) {
            final EIdentity left = (EIdentity) each.getExtendedProperties().get("left-identity");
            final EIdentity right = (EIdentity) each.getExtendedProperties().get("right-identity");

            // 둘중 하나라도 보이지 않을 때 추적을 실행한다.
            if (!doFilter(left) || !doFilter(right)) {
                translateToVisibleChange(each);
            }

            monitor.worked(1);
        }
        monitor.done();

        // The list given to the constructor is changed in place and returned.
        return this.input;
    }

    /**
     * 보이는 변경점으로 추적 가능하면 교체합니다.
     * 
     * @param diff
     */
    private void translateToVisibleChange(DiffNode diff) {
        final EIdentity left = (EIdentity) diff.getExtendedProperties().get("left-identity");
        final EIdentity right = (EIdentity) diff.getExtendedProperties().get("right-identity");

        ExerdModelSegments leftSegs = new ExerdModelSegments(left);
        ExerdModelSegments rightSegs = new ExerdModelSegments(right);

        // 더 얕은쪽을 기준으로 트래비셜 깊이를 맞추어 간다.
        int min = Math.min(leftSegs.size(), rightSegs.size());

        // 위로 쭉 거슬러 예 보이면 바꾸고, 아니면 그 다음 상위로.
        for (int i = min; i >= 0; i--) {
            // Sizes 3 and 5 give min 3: first left's last element (index 2) against right's index
            // 3, then both at 2, 1, 0.
            EIdentity leftSeg = leftSegs.getByDepth(i);
            EIdentity rightSeg = rightSegs.getByDepth(i);

            // Levels where either side is hidden are skipped; if none pass, the diff stays as it
            // is.
            if (!doFilter(leftSeg) || !doFilter(rightSeg)) {
                continue;
            }

            // 보이는 것이면 추적 대상으로 번역
            translateTo(leftSeg, rightSeg, diff);
            break;
        }
    }

    /**
     * get the identityKeyProvider
     * 
     * @return
     */
    private IdentifiableKeyProvider<EIdentity> getIdProvider() {
        // Created on first use and reused for the rest of this instance.
        if (idProvider == null) {
            idProvider = new IdenetityKeyProviderImpl(strategy);
        }
        return idProvider;
    }

    /**
     * diffNode를 갱신한다.
     * 
     * @param left
     * @param right
     * @param each
     */
    private void translateTo(EIdentity left, EIdentity right, DiffNode each) {
        // The original diff is removed first; when the identity keys differ nothing replaces it,
        // so it leaves the result.
        input.remove(each);

        String leftId = getIdProvider().getIdentityKey(left);
        String rightId = getIdProvider().getIdentityKey(right);

        // Both sides must resolve to the same identity key under the strategy to fold into one
        // change.
        if (!leftId.equals(rightId)) {
            return;
        }

        // Related features and descriptions accumulate on the shared parent change, so several
        // hidden changes fold into one node.
        DiffNode diffNode = this.ensureChangeNode(left, right);
        diffNode.setCompareContext(each.getCompareContext());
        diffNode.getRelatedFeature()
            .addAll(each.getRelatedFeature());

        if (diffNode.getDescription() == null) {
            diffNode.setDescription(each.getDescription());
        } else {
            // Descriptions are joined with a comma and CRLF, e.g. "a" then "b" gives "a, \r\nb".
            diffNode.setDescription(diffNode.getDescription()+", \r\n" + each.getDescription());
        }
    }

    /**
     * 선언된 지역변수와 변경점노드를 연결하는 변경 노드가 없는 경우 이를 보장한다.
     * 
     * @param left
     * @param right
     */
    private DiffNode ensureChangeNode(EIdentity left, EIdentity right) {
        Object leftActor = left.getValue();
        Object leftParent = (left.getParent() == null) ? null : left.getParent().getValue();

        Object rightActor = right.getValue();
        Object rightParent = (right.getParent() == null) ? null : right.getParent().getValue();

        // Reuses a CHANGED node only when actors and parents match by reference and its features
        // include the left guarding feature.
        for (Iterator<DiffNode> iterator = input.iterator(); iterator.hasNext();) {
            DiffNode each = iterator.next();
            boolean isMatch = true;
            isMatch &= each.getKind() == ChangeKind.CHANGED;
            isMatch &= each.getLeft() == leftActor;
            isMatch &= each.getRight() == rightActor;
            isMatch &= each.getLeftParent() == leftParent;
            isMatch &= each.getRightParent() == rightParent;
            isMatch &= each.getRelatedFeature()
                .contains(left.getGuardingFeature());

            if (isMatch) {
                return each;
            }
        }

        // 변경점을 만든다.
        DiffNode newNode = DiffFactory.eINSTANCE.createDiffNode();
        newNode.setLeft((ExerdModel) leftActor);
        newNode.setRight((ExerdModel) rightActor);

        newNode.setLeftParent((ExerdModel) leftParent);
        newNode.setRightParent((ExerdModel) rightParent);

        newNode.setLeftConstraint(2);
        newNode.setKind(ChangeKind.CHANGED);
        newNode.setRightConstraint(2);

        // Stores the identities the same way as the original nodes, so later passes can filter
        // this node too.
        newNode.getExtendedProperties()
            .put("left-identity", left);
        newNode.getExtendedProperties()
            .put("right-identity", right);

        // Adding to input lets later calls find and reuse this node; the current translate pass
        // does not visit it.
        input.add(newNode);

        return newNode;
    }

    /**
     * EIdentity의 상위 부모-자식 관계를 0:째 부터, 뒤로 인덱스를 매겨가며 액세스 할 수 있도록 보조하는 확장 ArrayList입니다.
     * 
     * 
     * 
     */
    private class ExerdModelSegments extends ArrayList<EIdentity> {

        private static final long serialVersionUID = -3396668061295858466L;

        /**
         * Walks up to the root and reverses, so index 0 is the root and the last element is the
         * given identity.
         */
        public ExerdModelSegments(EIdentity model) {

            while (model != null) {
                add(model);
                model = model.getParent();
            }

            Collections.reverse(this);
        }

        public EIdentity getByDepth(int depth) {

            // Depths past the end clamp to the deepest element instead of throwing.
            if (depth >= size()) {
                return get(size() - 1);
            } else {
                return get(depth);
            }
        }

    }
}
