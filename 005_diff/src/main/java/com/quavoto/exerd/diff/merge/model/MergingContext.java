/*
 * Holds the state of one merge step. From a DiffNode it takes the compare context, picks which
 * side's identity is the source and which is the target, and turns the diff's change kind into an
 * add, remove or update operation. The isLTR flag set by the init methods decides whether the left
 * or the right identity map counts as source or target. The getters therefore only make sense
 * after initWithLTR or initWithRTL.
 */
package com.quavoto.exerd.diff.merge.model;

import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.diff.CompareIdentityMap;
import com.quavoto.exerd.diff.id.IdentifiableKeyProvider;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.library.ecore.identity.EIdentity;

public class MergingContext {
  /**
   * Operation codes. OPERATION_UNKNOWN holds only until an init method runs, since both init
   * methods map any change kind to one of the other three.
   */
  public final static int OPERATION_UNKNOWN= -1;
  public final static int OPERATION_ADD=0;
  public final static int OPERATION_REMOVE=1;
  public final static int OPERATION_UPDATE =2;
  
  /**
   * True after initWithLTR, where left is source and right is target; false after initWithRTL or
   * before any init.
   */
  private boolean isLTR = false;
  private int operation = OPERATION_UNKNOWN;
  
  /** 비교정보 저장공간 */
  private CompareContext compareContext;
  
  /** 합칠 대상 */
  private EIdentity sourceIdentity;
  /** 합쳐질 대상 새로 만들거나 지워지거나 변경될 대상 */
  private EIdentity targetIdentity;
  
  private EIdentity targetDocumentIdentity;
  private EIdentity sourceDocumentIdentity;
  
  private DiffNode diff;
  
  public CompareContext getCompareContext() { return compareContext; }
  public DiffNode getDiff() { return diff; }
  /**
   * Throws NullPointerException before an init method has set the compare context.
   */
  public IdentifiableKeyProvider<EIdentity> getIdKeyProvider(){
    return compareContext.getIdentityProvider();
  }
  
  public int getOperation() { return operation; }
  public EIdentity getSourceDocumentIdentity(){
    return sourceDocumentIdentity;
  }
  /**
   * Returns the left map after initWithLTR and the right map after initWithRTL;
   * getTargetIdentityMap always returns the other one.
   */
  public CompareIdentityMap getSourceIdentityMap() {
    if(!isLTR) return compareContext.getRightIdentityMap();
    return compareContext.getLeftIdentityMap();
  }
  public EIdentity getSourceIdentity() { return sourceIdentity; }
  public EIdentity getTargetDocumentIdentity(){ return targetDocumentIdentity; }
  public CompareIdentityMap getTargetIdentityMap(){
    if(isLTR) return compareContext.getRightIdentityMap();
    return compareContext.getLeftIdentityMap();
  }
  public EIdentity getTargetIdentity() { return targetIdentity; }
  
  public void initWithLTR(DiffNode diff){
    this.diff = diff;
    compareContext = diff.getCompareContext();
    
    // Both identities must be present in the diff's extended properties; a missing one makes
    // getRoot below throw NullPointerException.
    sourceIdentity = (EIdentity) diff.getExtendedProperties().get("left-identity");
    targetIdentity = (EIdentity) diff.getExtendedProperties().get("right-identity");

    sourceDocumentIdentity = sourceIdentity.getRoot();
    targetDocumentIdentity = targetIdentity.getRoot();
    
    isLTR = true;
    
    if(diff.getKind() == ChangeKind.REMOVED) {
         operation = OPERATION_REMOVE;
         //source 문서에서 삭제대상을 지웠으니 target에도 같이 지워야함 
    } else if(diff.getKind() == ChangeKind.ADDED) {
         operation = OPERATION_ADD; 
         //target 대상을 보강하기 위해 source에 들어있는 추가대상을 세팅해야함
    } else {
         operation = OPERATION_UPDATE;
         //어차피 한쪽에 있는 요소가 다른쪽에 덮어 씌워지는 일이다
    }
  }
  
  public void initWithRTL(DiffNode diff){
    this.diff = diff;
    compareContext = diff.getCompareContext();
    
    sourceIdentity = (EIdentity) diff.getExtendedProperties().get("right-identity");
    targetIdentity = (EIdentity) diff.getExtendedProperties().get("left-identity");

    sourceDocumentIdentity = sourceIdentity.getRoot();
    targetDocumentIdentity = targetIdentity.getRoot();
    
    isLTR = false;
    
    //오른쪽에서 왼쪽으로 밀 때는 추가와 삭제가 반대로 적용된다
    if(diff.getKind() == ChangeKind.REMOVED) {
         operation = OPERATION_ADD;
    } else if(diff.getKind() == ChangeKind.ADDED) {
         operation = OPERATION_REMOVE; 
    } else {
         operation = OPERATION_UPDATE;
         //어차피 한쪽에 있는 요소가 다른쪽에 덮어 씌워지는 일이다
    }
  }
}
