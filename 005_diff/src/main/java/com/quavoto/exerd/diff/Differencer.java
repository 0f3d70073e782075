/*
 * Compares two documents by building an EIdentity tree for each side and indexing every node by
 * key in the context's identity maps. It then makes three passes: keys found only on the right
 * become REMOVED nodes, keys found only on the left become ADDED nodes, and keys on both sides
 * whose attributes or non-containment references differ become CHANGED nodes. For added and
 * removed elements, the missing side is anchored to the nearest surviving element, found through
 * siblings and then parents. compare runs these steps in order, checks cancellation throughout,
 * and sorts the nodes into editor order.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.ui.ViewerContentProvider;
import com.quavoto.exerd.library.ContentOrderComparator;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.util.IdentityBuilder;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.ui.ILabelService;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

/**
 * 두 문서의 {@link EIdentity} 트리를 비교하여 추가, 삭제, 변경된 모델을 {@link DiffNode}로 계산한다.
 */
public class Differencer {

	/**
	 * 비교 결과.
	 */
	private DiffResult result;

	/**
	 * compare할 때 쓰는 모니터 용 객체.
	 */
	private IProgressMonitor monitor;

	/**
	 * compare에 필요한 데이터를 담은 컨텍스트.
	 * 
	 * @see CompareContext
	 */
	private CompareContext ctx;

	/**
	 * Result of findLastAliveSibiling. The offset is always taken from the target map, so it
	 * belongs to the opposite side's tree.
	 */
	private class ReferenceVisual {

		/**
		 * 비교 대상 쪽에서 찾은 기준 위치.
		 */
		public EIdentity offset;
		/**
		 * 기준 위치에 대한 관계(2: 자신, 1: 이전 형제 또는 부모, -1: 다음 형제).
		 */
		public int constraint;

		public ReferenceVisual(final EIdentity offset, final int constraint) {
			this.offset = offset;
			this.constraint = constraint;
		}
	}

	/**
	 * The identity trees are kept so a later compare can pass them back and have them rebuilt
	 * instead of built again. diffs is filled in removed, added, changed order before sorting.
	 */
	public class DiffResult {

		public List<DiffNode> diffs = new ArrayList<DiffNode>();

		public EIdentity leftIdentity;

		public EIdentity rightIdentity;
	}

	public Differencer(CompareContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Handles the left side completely before the right. For each side it builds a tree from the
	 * document, or rebuilds the one already in result, then puts the root and every node from
	 * getAllContents(true) into that side's map. Two nodes with the same key collapse into one
	 * entry: the later node's value is kept, but the key stays at its first position.
	 */
	private void buildCompareStream() {
		checkCancelation();

		IdentityBuilder builder = ctx.getIdentityBuilder();
		CompareIdentityMap leftMap = ctx.getLeftIdentityMap();
		CompareIdentityMap rightMap = ctx.getRightIdentityMap();
		IdentifiableKeyProvider<EIdentity> keyProvider = ctx.getIdentityProvider();

		// left
		EIdentity left = result.leftIdentity;
		if (left == null) {
			System.out.println("왼쪽 맵 구성중...");
			left = builder.build(ctx.getLeftDocument());
			result.leftIdentity = left;
		} else {
			System.out.println("왼쪽 맵 재구성중...");
			builder.rebuild(left);
		}

		// add to compare id map.
		{
			System.out.println("왼쪽 ID 맵 구성중...");
			// The root is put before the loop, so on a fresh map its key comes first in keyList.
			leftMap.put(keyProvider.getIdentityKey(left), left);
			for (EIdentity content : left.getAllContents(true)) {
				checkCancelation();
				String key = keyProvider.getIdentityKey(content);
				leftMap.put(key, content);
			}
		}

		// right
		EIdentity right = result.rightIdentity;
		if (right == null) {
			System.out.println("오른쪽 맵 구성중...");
			right = builder.build(ctx.getRightDocument());
			result.rightIdentity = right;
		} else {
			System.out.println("오른쪽 맵 재구성중...");
			builder.rebuild(right);
		}
		// add to compare id map.
		{
			System.out.println("우측 ID 맵 구성중...");
			rightMap.put(keyProvider.getIdentityKey(right), right);
			for (EIdentity content : right.getAllContents(true)) {
				checkCancelation();
				String key = keyProvider.getIdentityKey(content);
				rightMap.put(key, content);
			}
		}
	}

	/**
	 * {@link #monitor}가 값이 있고 취소중이라면 예외를 발생시킨다.
	 */
	private void checkCancelation() {
		if (monitor != null && monitor.isCanceled())
			throw new CancellationException(Messages.Compare_User_Cancel_Compare);
	}

	/**
	 * 차이점을 분석한다.
	 * 
	 * @param monitor 작업 상태 모니터.
	 * @return 비교 결과.
	 */
	public DiffResult compare(IProgressMonitor monitor) {
		return compare(monitor, null, null);
	}

	/**
	 * 이미 만들어진 {@link EIdentity}가 있으면 재사용하여 변경점을 분석한다.
	 * 
	 * @param monitor 작업 모니터. null이면 안된다.
	 * @param leftDocumentIdentity 재사용할 좌측 {@link EIdentity}. null이면 새로 만든다.
	 * @param rightDocumentIdentity 우측 {@link EIdentity}. null이면 새로 만든다.
	 * @return 변경점 분석 결과.
	 */
	@SuppressWarnings("unchecked")
	public DiffResult compare(IProgressMonitor monitor, EIdentity leftDocumentIdentity, EIdentity rightDocumentIdentity) {

		// init
		this.monitor = monitor;
		// The monitor is dereferenced here, so it must be non-null, even though checkCancelation
		// tolerates null. The steps report 20+20+20+40, which adds up to the 100 given here.
		monitor.beginTask(Messages.Compare_Calculating_CompareModel, 100);
		result = new DiffResult();
		// A non-null identity stored here makes buildCompareStream call rebuild on it instead of
		// building from the document.
		if (leftDocumentIdentity != null)
			result.leftIdentity = leftDocumentIdentity;
		if (rightDocumentIdentity != null)
			result.rightIdentity = rightDocumentIdentity;

		// build for new diff
		System.out.println("비교 스트림 준비중...");
		long start = System.currentTimeMillis();
		buildCompareStream();
		System.out.println(System.currentTimeMillis() - start);

		// look removed
		System.out.println("삭제된 모델 탐색중...");
		findRemovedElement();

		monitor.worked(20);
		// look added
		System.out.println("추가된 모델 탐색중...");
		findAddedElement();

		monitor.worked(20);
		// look changed
		System.out.println("변경된 모델 탐색중...");
		findChangedElement();

		monitor.worked(20);
		// Added and removed nodes take their missing side from the anchor, so every node is
		// expected to carry both models; the assertion fails otherwise.
		for (DiffNode each : result.diffs) {
			checkCancelation();

			Assert.areNotNull(each.getLeft(), each.getRight(), Messages.Compare_Fail_Some_Of_ChangePoint_Calculation);
		}

		// compare 결과를 에디터 순서대로 재정렬한다.
		ContentOrderComparator<ExerdModel> comparator = new ContentOrderComparator<ExerdModel>();
		try {
			// Orders nodes by the left model's content order and breaks ties by the right model.
			// Collections.sort is stable, so nodes that still tie keep their pass order. If
			// sorting throws, the stack trace is printed and the result is still returned, and the
			// finally block always completes the monitor.
			Collections.sort(result.diffs, new Comparator<DiffNode>() {
				public int compare(DiffNode o1, DiffNode o2) {
					int r = comparator.compare(o1.getLeft(), o2.getLeft());
					if (r == 0)
						r = comparator.compare(o1.getRight(), o2.getRight());
					if (r == 0)
						return 0;
					return r;
				}
			});
		} catch (Exception e) {
			// 혹시나 에러
			e.printStackTrace();
		} finally {
			monitor.worked(40);
			monitor.done();
		}

		return result;
	}

	/**
	 * 왼쪽에만 존재하는 요소를 {@link ChangeKind#ADDED}로 기록한다.
	 */
	private void findAddedElement() {
		// Walks the left keys in insertion order and records each key missing from the right map.
		// Any exception is rethrown with the offending key in the message.
		List<String> leftKeySet = ctx.getLeftIdentityMap().getKeyList();
		for (String each : leftKeySet) {
			checkCancelation();
			try {
				if (!ctx.getRightIdentityMap().containsKey(each)) {
					EIdentity left = ctx.getLeftIdentityMap().get(each);
					DiffNode node = DiffFactory.eINSTANCE.createDiffNode();
					node.setLeft((ExerdModel) left.getValue());
					node.setLeftConstraint(2);
					// The element's parent is dereferenced, so a left-only element with no parent
					// throws, and the failure is reported through the wrapping RuntimeException
					// below.
					node.setLeftParent((ExerdModel) left.getParent().getValue());
					node.getExtendedProperties().put("left-identity", left); //$NON-NLS-1$

					// Example: under a parent whose children are [A, B, C], with B new and A
					// present on the right, the anchor is A with constraint 1. If only C is
					// present, the anchor is C with constraint -1.
					ReferenceVisual p = findLastAliveSibiling(left, ctx.getRightIdentityMap());
					node.setRight((ExerdModel) p.offset.getValue());
					node.setRightConstraint(p.constraint);
					node.setRightParent((ExerdModel) p.offset.getParent().getValue());

					node.setKind(ChangeKind.ADDED);
					node.setCompareContext(this.ctx);
					node.getRelatedFeature().add(left.getGuardingFeature());
					node.setDescription(KoreanMessageFormat.format(Messages.Compare_Add,
							new Object[] { ILabelService.INSTANCE.getTypeName((ExerdModel) left.getValue()) }));
					node.getExtendedProperties().put("right-identity", p.offset); //$NON-NLS-1$
					result.diffs.add(node);
				}
			} catch (Exception e) {
				throw new RuntimeException(MessageFormat.format(Messages.Compare_Fail_Calculation_OriginalPoint, each), e);
			}
		}
	}

	/**
	 * 양쪽에 모두 존재하는 요소의 속성과 containment가 아닌 참조를 비교하여 {@link ChangeKind#CHANGED}로 기록한다.
	 * many, transient, derived 속성과 UUID는 제외한다.
	 */
	private void findChangedElement() {
		// Collects the shared keys first, in left insertion order, then compares each pair in that
		// order.
		checkCancelation();

		// 양측에 모두 존재하는 키를 모은다.
		ArrayList<String> bothExist = new ArrayList<String>();
		for (String eachKey : ctx.getLeftIdentityMap().getKeyList()) {
			// if exists both
			if (ctx.getRightIdentityMap().containsKey(eachKey)) {
				bothExist.add(eachKey);
			}
		}

		// 찾은 것들을 기준으로 실제 비교를 수행한다.
		for (String eachKey : bothExist) {
			EIdentity left = ctx.getLeftIdentityMap().get(eachKey);
			EIdentity right = ctx.getRightIdentityMap().get(eachKey);

			// create compare element(in domain model)
			if (!(left.getValue() instanceof ExerdModel) && !(right.getValue() instanceof ExerdModel))
				continue;
			ExerdModel leftModel = (ExerdModel) left.getValue();
			ExerdModel rightModel = (ExerdModel) right.getValue();
			// Unlike the added and removed passes, a null parent is allowed here, for example for
			// matched roots.
			ExerdModel leftParentModel = (ExerdModel) (left.getParent() == null ? null : left.getParent().getValue());
			ExerdModel rightParentModel = (ExerdModel) (right.getParent() == null ? null : right.getParent().getValue());

			DiffNode node = DiffFactory.eINSTANCE.createDiffNode();
			node.setLeft(leftModel);
			node.setLeftConstraint(2);
			node.setLeftParent(leftParentModel);
			node.setRight(rightModel);
			node.setRightConstraint(2);
			node.setRightParent(rightParentModel);
			node.setKind(ChangeKind.CHANGED);
			node.setCompareContext(this.ctx);
			node.getExtendedProperties().put("left-identity", left); //$NON-NLS-1$
			node.getExtendedProperties().put("right-identity", right); //$NON-NLS-1$
			StringBuffer buffer = new StringBuffer();

			// compare attribute
			for (EAttribute eachAttr : leftModel.eClass().getEAllAttributes()) {
				if (eachAttr.isMany() || eachAttr.isTransient() || eachAttr.isDerived()
						|| eachAttr == ExerdPackage.eINSTANCE.getUUIDOwner_UUID())
					continue;

				// look at only set value(empty is same)
				if (leftModel.eIsSet(eachAttr) || rightModel.eIsSet(eachAttr)) {

					Object leftValue = leftModel.eGet(eachAttr);
					Object rightValue = rightModel.eGet(eachAttr);
					// Both values null counts as the same. If exactly one is null, equals on the
					// non-null value against null gives false.
					boolean areSame = true;
					if (leftValue != null)
						areSame = leftValue.equals(rightValue);
					else if (rightValue != null)
						areSame = rightValue.equals(leftValue);

					if (!areSame) {
						node.getRelatedFeature().add(eachAttr);

						if (buffer.length() > 0)
							buffer.append("\r\n"); //$NON-NLS-1$

						String leftLabel = toString(leftValue);
						String rightLabel = toString(rightValue);
						// Message arguments are the feature name, then the right label, then the
						// left label.
						buffer.append(KoreanMessageFormat.format(Messages.Compare_Change,
								new Object[] { ILabelService.INSTANCE.getFeatureName(eachAttr), rightLabel, leftLabel }));
					}
				}
			}

			EList<EReference> references = leftModel.eClass().getEAllReferences();

			// Containment is skipped because contained children have their own map entries and are
			// compared as separate pairs. Only cross references are checked here.
			for (EReference eachRef : references) {
				if (eachRef.isContainment() || eachRef.isTransient() || eachRef.isDerived())
					continue;

				boolean areSame = true;
				// These initial labels are replaced in every branch that appends a message.
				String leftLabel = toString(eachRef);
				String rightLabel = toString(eachRef);
				if (!eachRef.isMany()) {
					EIdentity leftChild = left.getChild(eachRef);
					EIdentity rightChild = right.getChild(eachRef);
					Object leftChildModel = leftChild == null ? null : leftChild.getValue();
					Object rightChildModel = rightChild == null ? null : rightChild.getValue();

					// 둘 다 모델이면 키로 비교한다.
					if (leftChildModel instanceof ExerdModel && rightChildModel instanceof ExerdModel) {
						areSame = ctx.getIdentityProvider().getIdentityKey(leftChild)
								.equals(ctx.getIdentityProvider().getIdentityKey(rightChild));

						// 그 외에 하나라도 값이 있으면 같지 않음.
					} else if (leftChildModel != null || rightChildModel != null) {
						areSame = false;
					}
					if (!areSame) {
						if (buffer.length() > 0)
							buffer.append("\r\n"); //$NON-NLS-1$
						leftLabel = toString(leftChildModel);
						rightLabel = toString(rightChildModel);
						buffer.append(KoreanMessageFormat.format(Messages.Compare_Change,
								new Object[] { ILabelService.INSTANCE.getFeatureName(eachRef), rightLabel, leftLabel }));
					}
				} else {
					// Lists of different sizes give one message that uses the owners' labels.
					// Lists of equal size are compared position by position, so [a, b] against [b,
					// a] counts as a change and produces two messages.
					List<EIdentity> leftRefChildren = left.getChildren(eachRef);
					List<EIdentity> rightRefChildren = right.getChildren(eachRef);
					if (leftRefChildren.size() != rightRefChildren.size()) {
						areSame = false;
						if (buffer.length() > 0)
							buffer.append("\r\n"); //$NON-NLS-1$
						leftLabel = toString(left.getValue());
						rightLabel = toString(right.getValue());
						buffer.append(KoreanMessageFormat.format(Messages.Compare_Change,
								new Object[] { ILabelService.INSTANCE.getFeatureName(eachRef), rightLabel, leftLabel }));
					} else if (leftRefChildren.size() > 0 && rightRefChildren.size() > 0) {
						for (int i = 0; i < leftRefChildren.size(); i++) {
							String leftId = ctx.getIdentityProvider().getIdentityKey(leftRefChildren.get(i));
							String rightId = ctx.getIdentityProvider().getIdentityKey(rightRefChildren.get(i));
							boolean equals = leftId.equals(rightId);
							if (!equals) {
								if (buffer.length() > 0)
									buffer.append("\r\n"); //$NON-NLS-1$
								leftLabel = toString(leftRefChildren.get(i).getValue());
								rightLabel = toString(rightRefChildren.get(i).getValue());
								buffer.append(KoreanMessageFormat.format(Messages.Compare_Change,
										new Object[] { ILabelService.INSTANCE.getFeatureName(eachRef), rightLabel, leftLabel }));
							}
							areSame &= equals;
						}
					} else if (leftRefChildren.size() > 0 || rightRefChildren.size() > 0) {
						areSame = false;
						if (buffer.length() > 0)
							buffer.append("\r\n"); //$NON-NLS-1$
						leftLabel = toString(left.getValue());
						rightLabel = toString(right.getValue());
						buffer.append(KoreanMessageFormat.format(Messages.Compare_Change,
								new Object[] { ILabelService.INSTANCE.getFeatureName(eachRef), rightLabel, leftLabel }));
					}
				}

				// The reference is recorded once, even if several positions differ.
				if (!areSame)
					node.getRelatedFeature().add(eachRef);
			}

			// add tree
			if (node.getRelatedFeature().size() > 0) {
				result.diffs.add(node);
				node.setDescription(buffer.toString());
			}
		}
	}

	/**
	 * given an element, find its nearest counterpart that still exists in the target stream.
	 * 
	 * @param offset - 근원 위치
	 * @param stream - 목표 스트림
	 */
	private ReferenceVisual findLastAliveSibiling(EIdentity offset, CompareIdentityMap stream) {
		return findLastAliveSibiling(offset, stream, 2);
	}

	/**
	 * first, we search exerd sibiling, if not exsits, we go up one deep.
	 * 
	 * @see #findLastAliveSibiling(EIdentity, CompareIdentityMap)
	 */
	private ReferenceVisual findLastAliveSibiling(EIdentity offset, CompareIdentityMap stream, int constraint) {
		// Checks the offset itself first and returns the given constraint: 2 at the top level, 1
		// after climbing. Siblings come from the viewer content provider's tree. Previous siblings
		// are searched nearest first, then next siblings nearest first.
		String id = ctx.getIdentityProvider().getIdentityKey(offset);

		// if offset itself exists in the stream, then return.
		if (stream.containsKey(id)) {
			return new ReferenceVisual(stream.get(id), constraint);
		}
		ViewerContentProvider contentProvider = this.ctx.getContentProvider();
		EIdentity parent = contentProvider.getParent(offset);
		List<EIdentity> list = contentProvider.getChildren(parent);

		// search the previous siblings, starting at offset
		for (int i = list.indexOf(offset); i >= 0; i--) {

			id = ctx.getIdentityProvider().getIdentityKey(list.get(i));
			if (stream.containsKey(id)) {

				// previous sibling found. 1
				return new ReferenceVisual(stream.get(id), 1);
			}
		}

		// search the next siblings
		for (int i = list.indexOf(offset) + 1; i < list.size(); i++) {

			id = ctx.getIdentityProvider().getIdentityKey(list.get(i));
			if (stream.containsKey(id)) {

				// next sibling found. -1
				return new ReferenceVisual(stream.get(id), -1);
			}
		}

		// none alive at this level, climb to the parent
		return findLastAliveSibiling(parent, stream, 1);
	}

	/**
	 * 오른쪽에만 존재하는 요소를 {@link ChangeKind#REMOVED}로 기록한다.
	 */
	private void findRemovedElement() {

		// 오른쪽의 키가 왼쪽에 없으면 삭제된 아이템이란 의미에서 node 생성.
		List<String> rightKeySet = ctx.getRightIdentityMap().getKeyList();

		for (String eachRightKey : rightKeySet) {
			checkCancelation();
			try {
				if (!ctx.getLeftIdentityMap().containsKey(eachRightKey)) {
					EIdentity right = ctx.getRightIdentityMap().get(eachRightKey);
					DiffNode node = DiffFactory.eINSTANCE.createDiffNode();
					node.setRight((ExerdModel) right.getValue());
					node.setRightConstraint(2);
					node.setRightParent((ExerdModel) right.getParent().getValue());
					node.getExtendedProperties().put("right-identity", right); //$NON-NLS-1$

					ReferenceVisual p = findLastAliveSibiling(right, ctx.getLeftIdentityMap());
					node.setLeft((ExerdModel) p.offset.getValue());
					node.setLeftConstraint(p.constraint);
					node.setLeftParent((ExerdModel) p.offset.getParent().getValue());

					node.setKind(ChangeKind.REMOVED);
					node.setDescription(KoreanMessageFormat.format(Messages.Compare_Remove,
							new Object[] { ILabelService.INSTANCE.getTypeName(node.getRight()) }));
					node.setCompareContext(this.ctx);
					node.getRelatedFeature().add(right.getGuardingFeature());
					node.getExtendedProperties().put("left-identity", p.offset); //$NON-NLS-1$
					result.diffs.add(node);
				}
			} catch (Exception e) {
				// asyncExec queues the error dialog on the display thread, while the exception
				// below is thrown at once on the current thread.
				Display.getDefault().asyncExec(new Runnable() {
					public void run() {
						MessageDialog.openError(Display.getDefault().getActiveShell(), Messages.Compare, Messages.UUID_Compare_Message);
					}
				});
				throw new RuntimeException(MessageFormat.format(Messages.Compare_Fail_Missing_Point, eachRightKey), e);
			}
		}
	}

	/**
	 * Name owners and domains are shown by name, and null is shown as the Compare_None message.
	 * Anything else falls back to its toString.
	 */
	private String toString(Object object) {
		if (object instanceof NameOwner)
			return ((NameOwner) object).getName();
		if (object instanceof Domain)
			return ((Domain) object).getName();
		if (object == null)
			return Messages.Compare_None;
		return object.toString();
	}

}
