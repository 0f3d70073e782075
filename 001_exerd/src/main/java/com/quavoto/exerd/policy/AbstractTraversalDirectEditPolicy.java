package com.quavoto.exerd.policy;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;
import com.quavoto.exerd.policy.helper.IPerformableEditPolicy;

import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.DirectEditPolicy;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Base for direct-edit policies driven through an ExerdDirectEditManager. The manager exists only
 * between activate and deactivate, so perform must not be called on an inactive policy.
 */
public abstract class AbstractTraversalDirectEditPolicy extends DirectEditPolicy implements IPerformableEditPolicy {

    private ExerdDirectEditManager directEditManager;

    @Override
    public void activate() {
		super.activate();

		// A new manager is built on every activation; deactivate disposes it and drops the
		// reference.
		directEditManager = new ExerdDirectEditManager(this);
	}
    
	/**
	 * Returns true for "open" and "direct edit" requests while the command stack
	 * is not locked.
	 * 
	 * @param req request to check
	 * @return <code>true</code> if the request can be performed,
	 *         <code>false</code> otherwise
	 */
	public final boolean canPerform(Request req) {
		Object type = req.getType();
        boolean isHandleTargetRequest = type == RequestConstants.REQ_OPEN || type == RequestConstants.REQ_DIRECT_EDIT;

		if (!isHandleTargetRequest) {
			return false;
		}
		// The viewer's edit domain must be an ExerdEditDomain. While its command stack is locked,
		// neither request type can be performed.
		ExerdEditDomain domain = (ExerdEditDomain) getHost().getViewer().getEditDomain();
		if (domain.getCastCommandStack().isLocked()) {
			return false;
		}

		return true;
	}

    /**
     * Builds the editor control for this host. Subclasses own its font, content assist and initial
     * visibility.
     */
    public abstract CellEditor createCellEditorOn(Composite composite);

    @Override
    public void deactivate() {
        // The null check keeps deactivate harmless when activate never ran or deactivate runs
        // twice.
        if (directEditManager != null) {
            directEditManager.dispose();
            directEditManager = null;
        }
        super.deactivate();
    }

	/**
	 * Hook called after the manager has shown the editor. It does nothing by default.
	 */
	protected void editingStarted() {

	}

	public abstract void loacteCellEditor(CellEditor cellEditor);

    /**
     * Returns the container edit part used for traversal; the host's parent by default.
     * @return container edit part
     */
    public ICommonEditPart getTraverseContainer() {
        return (ICommonEditPart) getHost().getParent();
    }

    /**
     * Lets subclasses change the traverse detail; returns it unchanged by default.
     * @param type traverse detail
     * @return traverse detail to use
     */
    public int modifyTraverse(int type) {
        return type;
    }
    
    @Override
	public void perform(Request req) {
        Object type = req.getType();
        boolean isHandleTargetRequest = type == RequestConstants.REQ_OPEN || type == RequestConstants.REQ_DIRECT_EDIT;

        if (!isHandleTargetRequest) {
            return;
        }
        
        // Only a CDirectEditRequest can carry a command to merge with. Any other request, or a
        // null command, takes the plain show path.
        Command mergingTargetCommand = null;
        if (req instanceof CDirectEditRequest) {
            CDirectEditRequest request = (CDirectEditRequest) req;
            if (request.getMergingTargetCommand() != null) {
                mergingTargetCommand = request.getMergingTargetCommand();
            }
        }
        
        if (mergingTargetCommand != null) {
            this.directEditManager.show(mergingTargetCommand);
        } else {
            this.directEditManager.show();
        }
        // Runs after show, so subclasses see the editor already open.
        editingStarted();
    }

    @Override
    public final boolean understandsRequest(Request req) {
		// Accepts the same two request types as canPerform but ignores the command-stack lock.
		Object type = req.getType();
        boolean isHandleTargetRequest = type == RequestConstants.REQ_OPEN || type == RequestConstants.REQ_DIRECT_EDIT;

		if (!isHandleTargetRequest) {
			return false;
		}
		return true;
	}

    public abstract void updateCellEditor(CellEditor cellEditor);
    
    public ExerdDirectEditManager getDirectEditManager() {
        return directEditManager;
    }    
}
