/*
 * Keeps a floating toolbox, an SWT composite wrapping a contributed toolbar, inside the diagram
 * viewer's canvas beside the primary selected figure. init() builds the widgets and subscribes to
 * selection, edit-domain and zoom events, and dispose() removes those subscriptions. Figure moves,
 * zoom changes and accepted selections all lead to hide-then-show, where showing runs later in a
 * UI job and only the most recently created job may run. A locked command stack suppresses
 * showing.
 */
package com.quavoto.exerd.toolbox;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.palette.PanTool;
import com.quavoto.exerd.part.RootPart;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.services.IServiceLocator;

@SuppressWarnings("deprecation")
@Deprecated
/**
 * 
 *         toolbox 컴포지트의 레이아웃 및 show/hide를 조정한다. toolbox 컴포지트는
 *         diagram editor를 구성하고 있는 composite 안에 존재한다.
 */
public class ToolboxManager
        implements Disposable, ISelectionChangedListener, FigureListener, ToolBarManagerExtListener, ZoomListener,
        ExerdEditDomainListener {

    /**
     * Returns focus from the toolbox to the viewer's canvas. The constructor records the job as
     * the latest one and shouldRun admits only that one, so rapid focus events end in a single
     * forceFocus call, and failures become warning statuses.
     */
    class FocusFowardingJob extends UIJob {
        public FocusFowardingJob() {
            super("Focus Fowarding");
            lastFocusFowardingJob = this;

            // 시스템 잡으로 지정한다.
            setSystem(true);
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {

            boolean result = false;
            try {
                result = viewer.getControl().forceFocus();
            } catch (Exception e) {
                return new Status(IStatus.WARNING, "com.quavoto.exerd.core",
                        "툴박스의 포커스를 뷰어로 포워딩 하는 도중 문제가 생겼습니다.", e);
            }
            if (!result) {
                return new Status(IStatus.WARNING, "com.quavoto.exerd.core", "툴박스의 포커스를 뷰어로 포워딩 할 수 없었습니다.");
            }

            return Status.OK_STATUS;
        }

        @Override
        public boolean shouldRun() {
            if (lastFocusFowardingJob == this) {
                return true;
            }
            return false;
        }
    }

    /**
     * Shows the toolbox beside the figure captured when the job is created. It also registers
     * itself as the latest job, so a newer job makes any pending older one skip; a null figure,
     * possible before any selection, stops it in shouldRun.
     */
    private class ShowToolboxJob extends UIJob {

        private final IFigure figure;

        public ShowToolboxJob(IFigure figure) {
            super("com.quavoto.exerd.toolbox.ToolboxManager.ShowToolboxJob");
            this.figure = figure;

            // 시스템 잡으로 지정한다.
            setSystem(true);

            lastShowToolBoxJob = this;
        }

        @Override
        public IStatus runInUIThread(IProgressMonitor monitor) {

            // A figure without a parent was removed from the diagram after scheduling, so nothing
            // is shown.
            if (figure.getParent() != null) {
                doShowToolbox(calculateToolboxLocation(figure));
            }

            return Status.OK_STATUS;
        }

        @Override
        public boolean shouldRun() {
            if (lastShowToolBoxJob == this && figure != null) {
                return true;
            }
            return false;
        }

    }

    private FocusFowardingJob lastFocusFowardingJob;

    private ShowToolboxJob lastShowToolBoxJob;

    private Composite composite;

    private IFigure currentOffsetFigure;

    private IServiceLocator serviceLocator;

    private ToolBar toolBar;

    private ToolBarManagerExt toolBarManager;

    /**
     * Its control is cast to FigureCanvas, its root part to RootPart and its domain to
     * ExerdEditDomain, so the viewer must supply those types.
     */
    private final GraphicalViewer viewer;

    public ToolboxManager(IServiceLocator serviceLocator, GraphicalViewer viewer) {
        this.serviceLocator = serviceLocator;
        this.viewer = viewer;

    }

    /**
     * Connection-creation and pan tools hide the toolbox; any other tool may show it again for the
     * current selection.
     */
    public void activeToolChanged(ExerdEditDomain domain) {

        boolean isRelationTool = viewer.getEditDomain().getActiveTool() instanceof ConnectionCreationTool;
        boolean isPanTool = domain.getActiveTool() instanceof PanTool;

        if (isRelationTool || isPanTool) {
            hideToolbox();
        } else {

            // 열려있지 않았다면 새로 열어준다.
            if (hasToShow((IStructuredSelection) viewer.getSelection())) {
                showToolbox();
            }
        }

    }

    // RelationFigure면 라벨의 좌표를 기준으로 삼도록 한다.
    private Point calculateToolboxLocation(IFigure figure) {

        // Converts the anchor, the top-right corner of the figure or of a relation's label, from
        // diagram coordinates to canvas pixels by multiplying by the zoom and subtracting the
        // viewport's scroll position. It then puts the toolbox to the right of the anchor or, near
        // the right edge, to its left. Example: bounds x=100, y=50, width 200 give anchor
        // (300,50); at zoom 1.5 with view location (20,10) this becomes (430,65), and the
        // wide-margin branch adds 3 for (433,65).
        Rectangle bounds = figure.getBounds();
        org.eclipse.draw2d.geometry.Point location = bounds.getTopRight();
        if (figure instanceof RelationFigure) {
            RelationFigure rFigure = (RelationFigure) figure;
            location = rFigure.getLabelFigure().getBounds().getTopRight();
        }
        Point point = new Point(location.x, location.y);

        FigureCanvas canvas = (FigureCanvas) viewer.getControl();
        Viewport viewport = canvas.getViewport();
        org.eclipse.draw2d.geometry.Point viewLocation = viewport.getViewLocation();

        RootPart rootPart = (RootPart) viewer.getRootEditPart();
        int figureRight = bounds.right();// bounds.x + bounds.width // 피규어의 최우측 좌표
        // The edge test uses the figure's own right edge, not the label's, and both values are
        // unzoomed.
        int rootPartRight = rootPart.getFigure().getClientArea().right(); // 다이어그램 에디터
                                                                          // 루트 파트의 보이는 면적에
                                                                          // 대한 우측 좌표
        if (rootPartRight - figureRight < 110) {

            // 피규어 우측의 우측 가장자리로 부터의 거리가 110px 보다 적다면,

            double zoomLevel = rootPart.getZoomManager().getZoom();

            // 원위치에 줌레벨을 곱해준다.
            point.x *= zoomLevel;
            // The compound assignments on int fields truncate toward zero, so an anchor x of 301
            // at zoom 1.5 becomes 451.
            point.y *= zoomLevel;

            // 현재 뷰포트의 좌측 상단 꼭지점 위치를 빼 준다.
            point.y -= viewLocation.y;
            // Continuing the example with the root client area ending at 350, the gap of 50 is
            // under 110, so x becomes 430 minus the width 200 minus a 60-pixel toolbar plus 7,
            // which is 163.
            point.x -= viewLocation.x;

            // 피규어의 전폭 만큼빼고.
            point.x -= bounds.width;

            // 툴바 폭과 여백만큼 더 뺀다.
            point.x -= (toolBar.getSize().x + 7);

        } else {

            double zoomLevel = rootPart.getZoomManager().getZoom();

            // 원위치에 줌레벨을 곱해준다.
            point.x *= zoomLevel;
            point.y *= zoomLevel;

            // 현재 뷰포트의 좌측 상단 꼭지점 위치를 빼 준다.
            point.y -= viewLocation.y;
            point.x -= viewLocation.x;

            // toolbox 위치 정규화
            point.x += 3;
        }

        return point;
    }

    /**
     * Creates the toolbox hidden, as a bordered child of the viewer's canvas whose toolbar items
     * come from the menu service for toolbox:diagramEditor; listening to the manager lets each
     * update repack or hide it.
     */
    private void create() {
        composite = new Composite((Composite) viewer.getControl(), SWT.BORDER);
        composite.setBackground(ColorConstants.orange);

        toolBarManager = new ToolBarManagerExt(SWT.NONE);
        toolBarManager.addListener(this);
        toolBar = toolBarManager.createControl(composite);
        toolBar.setBackground(ColorConstants.white);

        toolBar.setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
        getMenuService().populateContributionManager(toolBarManager, "toolbox:diagramEditor"); //$NON-NLS-1$

        // 처음에는 숨겨둔다.
        composite.setVisible(false);

        // Focus landing on the composite is handed back to the viewer after 100 ms.
        composite.addFocusListener(new FocusAdapter() {

            @Override
            public void focusGained(FocusEvent e) {
                new FocusFowardingJob().schedule(100);
            }
        });

    }

    /**
     * Reverses the registrations made by init and create; it needs init to have run, since the
     * toolbar manager is used without a null check.
     */
    public void dispose() {
        getDomain().removeListener(this);
        viewer.removeSelectionChangedListener(this);
        getRootPart().getZoomManager().removeZoomListener(this);
        toolBarManager.removeListener(this);
        getMenuService().releaseContributions(toolBarManager);
        if (currentOffsetFigure != null) {
            currentOffsetFigure.removeFigureListener(this);
        }
    }

    public void documentChanged(Document newDocument) {

    }

    /**
     * The location is set even when the toolbar is empty or the composite is already visible, so a
     * shown toolbox moves in place; it appears only if the toolbar has items.
     */
    private void doShowToolbox(Point location) {
        composite.setLocation(location);

        if (toolBar.getItemCount() == 0) {
            return;
        }

        // toolbox 가 이미 보여지고 있다면,
        if (composite.isVisible()) {
            return;
        }

        composite.setVisible(true);
    }

    /**
     * Repositions only when the computed spot differs from the composite's current one, avoiding a
     * needless hide and delayed re-show.
     */
    public void figureMoved(IFigure source) {

        // Toolbox의 현재 위치와 새로 계산한 Toolbox 위치를 비교하여,
        // 일치하면 reallocateToolbox()를 호출하지 않는다.
        Point suggestedLocation = calculateToolboxLocation(source);
        Point lastLocation = composite.getLocation();

        if (!lastLocation.equals(suggestedLocation)) {
            reallocateToolbox();
        }
    }

    /**
     * Returns null when no part is SELECTED_PRIMARY.
     */
    private EditPart findPrimarySelectedPart(List<EditPart> targetEParts) {
        for (EditPart eachEPart : targetEParts) {
            if (eachEPart.getSelected() == EditPart.SELECTED_PRIMARY) {
                return eachEPart;
            }
        }
        return null;
    }

    private List<EditPart> getCastList(IStructuredSelection selection) {
        List<EditPart> targetEPart = new ArrayList<EditPart>();
        List<?> originalList = selection.toList();

        targetEPart.addAll((List) originalList);
        return Collections.unmodifiableList(targetEPart);
    }

    public IFigure getCurrentOffsetFigure() {
        return currentOffsetFigure;
    }

    private ExerdEditDomain getDomain() {
        return (ExerdEditDomain) viewer.getEditDomain();
    }

    private IMenuService getMenuService() {
        return (IMenuService) serviceLocator.getService(IMenuService.class);
    }

    public RootPart getRootPart() {
        return (RootPart) viewer.getRootEditPart();
    }

    private boolean hasToShow(IStructuredSelection selection) {
        return false;
    }

    public void hideToolbox() {

        // toolbox 가 이미 보여지고 있지 않다면,
        if (!composite.isVisible()) {
            return;
        }

        composite.setVisible(false);

    }

    /**
     * Call once before events arrive: create must come before the listener registrations because
     * their handlers use its widgets.
     */
    public void init() {
        create();

        viewer.addSelectionChangedListener(this);

        getDomain().addListener(this);
        getRootPart().getZoomManager().addZoomListener(this);
        hideToolbox();
    }

    /**
     * The hide is immediate but the show is delayed, so during drags or zooms the toolbox
     * reappears only after the last pending job runs.
     */
    private void reallocateToolbox() {
        hideToolbox();
        showToolbox();
    }

    /**
     * The forced toolbar update runs first so contributed items reflect the new selection; it
     * fires toolBarUpadted, which repacks or hides the composite.
     */
    public void selectionChanged(SelectionChangedEvent event) {
        toolBarManager.update(true);

        IStructuredSelection selection = (IStructuredSelection) event.getSelection();

        boolean hasToShow = hasToShow(selection);
        if (hasToShow) {
            updateCurrentOffsetFigure(selection);
            reallocateToolbox();
        } else {
            hideToolbox();
        }

    }

    /**
     * Reassigning the same figure returns early so the listener is not added twice; otherwise the
     * listener moves from the old figure to the new one, which must not be null.
     */
    private void setCurrentOffsetFigure(IFigure currentOffsetFigure) {

        if (this.currentOffsetFigure == currentOffsetFigure) {
            return;
        }

        if (this.currentOffsetFigure != null) {
            this.currentOffsetFigure.removeFigureListener(this);
        }

        this.currentOffsetFigure = currentOffsetFigure;
        this.currentOffsetFigure.addFigureListener(this);
    }

    /**
     * A locked command stack means the diagram is read-only, so nothing is shown. The figure is
     * captured now and shown after 200 ms, superseding any show job still waiting.
     */
    private void showToolbox() {

        boolean isReadOnly = getDomain().getCastCommandStack().isLocked();

        // diagram 이 readOnly 인 경우,
        if (isReadOnly) {
            return;
        }

        IFigure figure = currentOffsetFigure;

        new ShowToolboxJob(figure).schedule(200);
    }

    /**
     * Updates can arrive while the widgets are unset or disposed, so both are checked first; an
     * empty toolbar hides the toolbox, otherwise pack fits the composite to its items.
     */
    public void toolBarUpadted(ToolBarManagerExt toolBarManager) {
        if (composite == null || composite.isDisposed()) {
            return;
        }

        if (toolBar == null || toolBar.isDisposed()) {
            return;
        }

        if (toolBar.getItemCount() == 0) {
            hideToolbox();
        } else {
            composite.pack();
        }
    }

    private void updateCurrentOffsetFigure(IStructuredSelection selection) {
        List<EditPart> targetEPart = getCastList(selection);
        EditPart firstEditPart = findPrimarySelectedPart(targetEPart);
        GraphicalEditPart originalEditPart = (GraphicalEditPart) firstEditPart;
        setCurrentOffsetFigure(originalEditPart.getFigure());
    }

    public void zoomChanged(double zoom) {

        reallocateToolbox();
    }

	@Override
	public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {

	}

}
