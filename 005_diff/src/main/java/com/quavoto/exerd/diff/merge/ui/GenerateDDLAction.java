/*
 * Turns the compare configuration's diff list into a DifferenceInput and passes it to a
 * database-specific IDifferenceHandler. run first requires the "diffs" property. collectChanges
 * then converts each DiffNode found under a DatabaseModel into ExerdModelChanges entries in the
 * changed, added or removed list. pack drops added or removed entries already covered by an added
 * or removed ancestor, and createHandler finds the handler registered for the new document's
 * product id. The direction given at construction decides, in every step, which compared document
 * counts as new and which as old.
 */
package com.quavoto.exerd.diff.merge.ui;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.diff.generateChangesDdl.ExerdModelChanges;
import com.quavoto.exerd.diff.generateChangesDdl.IDifferenceHandler;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.ui.SharedImages;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * 변경구문 생성 액션
 *
 */
public class GenerateDDLAction extends CompareAction {

    /**
     * SWT.LEFT treats the left document as the new state and the right as the old; SWT.RIGHT
     * reverses the roles in collectChanges. The value is fixed for the action's lifetime.
     */
    private final int direction;

    public GenerateDDLAction(ISelectionProvider selectionProvider, CompareConfiguration config,int direction) {
        super(selectionProvider, config);
        this.direction = direction;
        setText("\ubcc0\uacbd\uad6c\ubb38 \uc0dd\uc131");
        // Any value other than SWT.LEFT gets the right-side icon and tooltip.
        if( direction == SWT.LEFT ) {
            setImageDescriptor(SharedImages.getImageDescriptor("icons/changes_left.png"));
            setToolTipText("\uc67c\ucabd\ud56d\ubaa9 \ubcc0\uacbd\uad6c\ubb38 \uc0dd\uc131");
        } else {
            setImageDescriptor(SharedImages.getImageDescriptor("icons/changes_right.png"));
            setToolTipText("\uc624\ub978\ucabd\ud56d\ubaa9 \ubcc0\uacbd\uad6c\ubb38 \uc0dd\uc131");
        }
    }

    @Override
    public void run() {

        @SuppressWarnings("unchecked")
		List<DiffNode> diffModel = (List<DiffNode>) getConfig().getProperty("diffs");

        // A missing "diffs" list stops the action before any input is built. The message box needs
        // a parent shell, so a temporary one is created on the default display and disposed once
        // the modal box returns.
        if( diffModel == null ) {
            Shell shell = new Shell(Display.getDefault());
            MessageBox messageBox = new MessageBox(shell,SWT.ICON_ERROR|SWT.OK);
            messageBox.setMessage("\ub0b4\uc6a9\uc774 \uc11c\ub85c \ub2ec\ub77c \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            messageBox.setText("Alter\uad6c\ubb38 \uc0dd\uc131");
            messageBox.open();
            shell.dispose();
            return;
        }

        DifferenceInput input = new DifferenceInput();
        // collectChanges must run before pack, because pack only prunes the added and removed
        // lists that collectChanges fills; the changed list is passed on unpruned.
        collectChanges(input);

        /**
         * 1. add 항목중에 상위항목이 같이 추가/삭제 되는경우에는 새로운 상위 항목만 add처리한다.
         * 2. remove 항목중에 상위항목이 같이 추가/삭제 되는경우에는 제거된 상위 항목만 remove처리한다.
         * (1) 각 항목을 순회하면서 newParent가 add 항목중에 있으면 삭제한다.
         * (2) 각 항목을 순회하면서 oldParent가 remove 항목중에 있으면 삭제한다.
         */
        pack(input);

        // 각 데이터베이스별 클래스 생성시도
        IDifferenceHandler handler = createHandler(input);
        // Null means no registered handler matched the new document's product id, or creating the
        // matching one failed; the user is only informed and no handler runs.
        if( handler == null ) {
            MessageDialog.openInformation(
                    Display.getDefault().getActiveShell(),
                    "System Messages",
                    "\uc774 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub294 \uc544\uc9c1 \ubcc0\uacbd\uad6c\ubb38 \uc0dd\uc131 \uae30\ub2a5\uc744 \uc81c\uacf5\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
        } else {
            handler.handle(input);
        }
    }

    /**
     * 각 데이터베이스별 클래스 생성시도
     *
     * @param input
     * @return please return null. if it's not supported yet.
     */
    private IDifferenceHandler createHandler(DifferenceInput input) {
        // Scans every configuration element contributed to the differenceHandler extension point;
        // elements with another name are skipped.
        IExtensionRegistry reg = Platform.getExtensionRegistry();
        IConfigurationElement[] handlers = reg.getConfigurationElementsFor("com.quavoto.exerd.diff.differenceHandler"); //$NON-NLS-1$

        // The product id is taken from the new document, so the direction decides whose database
        // product selects the handler.
        String productId = input.getNewDocument().getProductId();
        for ( int i = 0; i < handlers.length; i++ ) {
            if( "differenceHandler".equals(handlers[i].getName()) ) {
                if( productId.equals(handlers[i].getAttribute("productId")) ) {
                    try {
                        // The first element whose productId attribute equals the document's id is
                        // instantiated from its "handler" class attribute and returned at once.
                        return (IDifferenceHandler) handlers[i].createExecutableExtension("handler");
                    } catch (CoreException e) {
                        e.printStackTrace();
                    }
                    // After a CoreException the trace is printed and the loop stops, so later
                    // elements with the same product id are not tried and null is returned.
                    break;

                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
	private void collectChanges(DifferenceInput input){
        // Reads the same list that run has already checked for null; collectChanges is only called
        // from run.
        List<DiffNode> diffModel = (List<DiffNode>) getConfig().getProperty("diffs"); //$NON-NLS-1$

        Document newDocument = null;
        Document oldDocument = null;

        // For SWT.LEFT the left document is new and the right one old; SWT.RIGHT swaps them. Each
        // entry created below carries this pair.
        if( direction == SWT.LEFT ) {
            newDocument = (Document) getConfig().getProperty("left-document");
            oldDocument = (Document) getConfig().getProperty("right-document");
        } else if( direction == SWT.RIGHT ) {
            newDocument = (Document) getConfig().getProperty("right-document");
            oldDocument = (Document) getConfig().getProperty("left-document");
        }

        input.setNewDocument(newDocument);
        input.setOldDocument(oldDocument);

        // Nodes that isDatabaseModelMember rejects, meaning those outside a DatabaseModel or those
        // that are DerivedGroups, produce no entry at all.
        for (DiffNode each : diffModel) {
            if( isDatabaseModelMember(each)) {
                // A CHANGED node yields one entry per related feature, so a node whose two
                // features both differ gives two entries, each holding that feature's value read
                // from both sides via eGet.
                if ( each.getKind() == ChangeKind.CHANGED ) {

                    // 변경된 feature마다 하나씩 변경항목을 만든다.
                    for (EStructuralFeature feature : each.getRelatedFeature()) {
                        // A hidden member's change folded into its key's node for the tree
                        // (DiffNodeTranslation) names the member's feature; the member's own node
                        // carries that change, and the key has no such feature.
                        if (!feature.getEContainingClass().isSuperTypeOf(each.getLeft().eClass())) continue;

                        ExerdModelChanges changes = new ExerdModelChanges();
                        changes.setNewDocument(newDocument);
                        changes.setOldDocument(oldDocument);
                        changes.setKind(ChangeKind.CHANGED);
                        changes.setFeature(feature);

                        // For CHANGED entries the owners are the compared objects themselves, not
                        // their containers; direction only decides which side's object and value
                        // count as new.
                        if( direction == SWT.LEFT ) {
                            changes.setNewOwner(each.getLeft());
                            changes.setOldOwner(each.getRight());
                            changes.setNewValue(each.getLeft().eGet(feature));
                            changes.setOldValue(each.getRight().eGet(feature));
                        } else if( direction == SWT.RIGHT ) {
                            changes.setNewOwner(each.getRight());
                            changes.setOldOwner(each.getLeft());
                            changes.setNewValue(each.getRight().eGet(feature));
                            changes.setOldValue(each.getLeft().eGet(feature));

                        }
                        input.getChangedModels().add(changes);
                    }

                } else {
                    // ADDED or REMOVED 의 경우, 대응되는 relatedFeature는 1개 뿐이므로 0번째 Feature만 참고한다.
                    ExerdModelChanges changes = new ExerdModelChanges();
                    changes.setNewDocument(newDocument);
                    changes.setOldDocument(oldDocument);
                    // Added and removed entries use only the first related feature, so such a node
                    // must carry at least one.
                    changes.setFeature(each.getRelatedFeature().get(0));

                    // For an ADDED node the left object is the added element, and the right
                    // element is the counterpart from which the owner on the other side is found.
                    // With SWT.LEFT it is recorded as added. With SWT.RIGHT the right side is the
                    // new state, so the left object is recorded as removed.
                    if( each.getKind() == ChangeKind.ADDED ) {
                        if( direction == SWT.LEFT ) {
                            ExerdModel oldOwner = null;
                            // The right-side owner is chosen in one of four ways. If both objects
                            // sit in the same containment feature, it is the right element's
                            // container. If the right element is a DerivedGroup, it is that
                            // group's owner. If the two containers sit in the same containment
                            // feature of their own parents, it is the right element's container.
                            // Otherwise the right element itself is taken as the owner.
                            if( each.getLeft().eContainmentFeature() == each.getRight().eContainmentFeature() ) {
                            	// oldOwner는 예외처리 필요함.
                                oldOwner = (ExerdModel)each.getRight().eContainer();
                            } else {
                                if( each.getRight() instanceof DerivedGroup ) {
                                    @SuppressWarnings("rawtypes")
									DerivedGroup dg = (DerivedGroup) each.getRight();
                                    oldOwner = (ExerdModel) dg.getOwner();
                                } else {
                                    // 바로 위가 DB라면 feature는 같아야 한다.
                                    if (each.getLeft().eContainer().eContainmentFeature() == each
                                            .getRight().eContainer()
                                            .eContainmentFeature()) {
                                        oldOwner = (ExerdModel) each.getRight().eContainer();
                                    } else {
                                        oldOwner = each.getRight();
                                    }
                                }
                            }
                            changes.setKind(ChangeKind.ADDED);
                            // The new owner is the added object's direct container.
                            changes.setNewOwner((ExerdModel) each.getLeft().eContainer());
                            changes.setOldOwner(oldOwner);
                            changes.setNewValue(each.getLeft());
                            input.getAddedModels().add(changes);

                        } else if( direction == SWT.RIGHT ) {
                            // Same owner search on the right element as in the SWT.LEFT branch,
                            // but here the right side is the new state, so the result becomes the
                            // new owner.
                            ExerdModel newOwner = null;
                            if( each.getLeft().eContainmentFeature() == each.getRight().eContainmentFeature() ) {
                                newOwner = (ExerdModel)each.getRight().eContainer();
                            } else {
                                if( each.getRight() instanceof DerivedGroup ) {
                                    @SuppressWarnings("rawtypes")
									DerivedGroup dg = (DerivedGroup) each.getRight();
                                    newOwner = (ExerdModel) dg.getOwner();
                                } else {
                                    // 바로 위가 DB라면 feature는 같아야 한다.
                                    if (each.getLeft().eContainer().eContainmentFeature() == each
                                            .getRight().eContainer()
                                            .eContainmentFeature()) {
                                        newOwner = (ExerdModel) each.getRight().eContainer();
                                    } else {
                                        newOwner = each.getRight();
                                    }
                                }
                            }

                            // The left-only object is recorded as removed: its old value is the
                            // object and its old owner is its container, with no new value set.
                            changes.setKind(ChangeKind.REMOVED);
                            changes.setNewOwner(newOwner);
                            changes.setOldOwner((ExerdModel) each.getLeft().eContainer());
                            changes.setOldValue(each.getLeft());
                            input.getRemovedModels().add(changes);
                        }

                    } else if(each.getKind() == ChangeKind.REMOVED) {
                        // For a REMOVED node the right object is the element involved, and the
                        // owner on the other side is searched from the left element with the same
                        // four rules, mirrored. With SWT.LEFT the right object is the old state
                        // and is recorded as removed.
                        if( direction == SWT.LEFT ) {
                            ExerdModel newOwner = null;
                            if( each.getLeft().eContainmentFeature() == each.getRight().eContainmentFeature() ) {
                                newOwner = (ExerdModel)each.getLeft().eContainer();
                            } else {
                                if( each.getLeft() instanceof DerivedGroup ) {
                                    @SuppressWarnings("rawtypes")
									DerivedGroup dg = (DerivedGroup) each.getLeft();
                                    newOwner = (ExerdModel) dg.getOwner();
                                } else {
                                    // 바로 위가 DB라면 feature는 같아야 한다.
                                    if (each.getLeft().eContainer().eContainmentFeature() == each
                                            .getRight().eContainer()
                                            .eContainmentFeature()) {
                                        newOwner = (ExerdModel) each.getLeft().eContainer();
                                    } else {
                                        newOwner = each.getLeft();
                                    }
                                }
                            }
                            changes.setKind(ChangeKind.REMOVED);
                            changes.setNewOwner(newOwner);
                            changes.setOldOwner((ExerdModel) each.getRight().eContainer());
                            changes.setOldValue(each.getRight());
                            input.getRemovedModels().add(changes);

                        } else if( direction == SWT.RIGHT ) {

                            // With SWT.RIGHT the right side is new, so the right-only object is
                            // recorded as added under its container, and the owner found from the
                            // left element becomes the old owner.
                            ExerdModel oldOwner = null;
                            if( each.getLeft().eContainmentFeature() == each.getRight().eContainmentFeature() ) {
                                oldOwner = (ExerdModel)each.getLeft().eContainer();
                            } else {
                                if( each.getLeft() instanceof DerivedGroup ) {
                                    @SuppressWarnings("rawtypes")
									DerivedGroup dg = (DerivedGroup) each.getLeft();
                                    oldOwner = (ExerdModel) dg.getOwner();
                                } else {
                                    // 바로 위가 DB라면 feature는 같아야 한다.
                                    if (each.getLeft().eContainer().eContainmentFeature() == each
                                            .getRight().eContainer()
                                            .eContainmentFeature()) {
                                        oldOwner = (ExerdModel) each.getLeft().eContainer();
                                    } else {
                                        oldOwner = each.getLeft();
                                    }
                                }
                            }
                            changes.setKind(ChangeKind.ADDED);
                            changes.setNewOwner((ExerdModel) each.getRight().eContainer());
                            changes.setOldOwner(oldOwner);
                            changes.setNewValue(each.getRight());
                            input.getAddedModels().add(changes);
                        }
                    }
                }
            }
        }

  }

	/**
	 * Drops an added entry when its new owner, or any container above it, is the new value of
	 * another added entry. Likewise it drops a removed entry when its old owner chain reaches
	 * another removed entry's old value. Example: an added object A with added children B and C
	 * gives three entries; B's and C's new owner is A, which is in addedFilter, so only A's entry
	 * is kept.
	 */
	private void pack(DifferenceInput input) {
		List<Object> addedFilter = new ArrayList<>();
		List<Object> removedFilter = new ArrayList<>();

		for (ExerdModelChanges changes : input.getAddedModels()) {
			addedFilter.add(changes.getNewValue());
		}

		for (ExerdModelChanges changes : input.getRemovedModels()) {
			removedFilter.add(changes.getOldValue());
		}

		// Entries to drop are collected first and removed afterwards with removeAll, so the list
		// is not changed while it is being iterated.
		List<Object> toIgnorableModels = new ArrayList<>();
		// addedModel을 검색하면서, containment경로를 거슬러가면서 addedFilter에 들어있다면 삭제한다.
		for (ExerdModelChanges changes : input.getAddedModels()) {
			EObject owner = changes.getNewOwner();
			while (owner != null) {
				// The check starts at the owner itself before climbing, and stops at the first
				// match or at the root, whose eContainer is null. Matching uses contains, i.e.
				// equals.
				if (addedFilter.contains(owner)) {
					toIgnorableModels.add(changes);
					break;
				}
				owner = owner.eContainer();
			}
		}
		input.getAddedModels().removeAll(toIgnorableModels);

		// Cleared so that the second removeAll gets only the removed entries marked below.
		toIgnorableModels.clear();
		// removedModel을 검색하면서, containment경로를 거슬러가면서 removedFilter에 들어있다면 삭제한다.
		for (ExerdModelChanges changes : input.getRemovedModels()) {
			// Mirror of the added pass, climbing from the old owner and matching against
			// removedFilter.
			EObject owner = changes.getOldOwner();
			while (owner != null) {
				if (removedFilter.contains(owner)) {
					toIgnorableModels.add(changes);
					break;
				}
				owner = owner.eContainer();
			}
		}
		input.getRemovedModels().removeAll(toIgnorableModels);
	}

  /**
   * DatabaseModel 하위 포함된 데이터인지 검사
   * @param node
   * @return
   */
  private boolean isDatabaseModelMember(DiffNode node) {
        // The side checked is the one holding the element: the left object for ADDED and CHANGED
        // nodes, the right object for REMOVED ones. A node of any other kind passes without a
        // check.
        if( node.getKind() == ChangeKind.ADDED || node.getKind() == ChangeKind.CHANGED ) {
            if( node.getLeft().findContainer(DatabaseModel.class,true) == null ) {
                return false;
            } else {
                if( isIgnoreType(node.getLeft())) return false;
            }
        } else {
            if( node.getKind() == ChangeKind.REMOVED ) {
                if( node.getRight().findContainer(DatabaseModel.class,true) == null ) {
                    return false;
                } else {
                    if( isIgnoreType(node.getRight())) return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true only for DerivedGroup instances.
     */
    private boolean isIgnoreType(ExerdModel model) {
        boolean isIgnoreType = false;

        // DerivedGroup 제외
        isIgnoreType |= model instanceof DerivedGroup;

        return isIgnoreType;
    }
}
