package com.quavoto.exerd.search;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.ISearchResult;
import org.eclipse.search.ui.ISearchResultListener;
import org.eclipse.search.ui.ISearchResultPage;
import org.eclipse.search.ui.ISearchResultViewPart;
import org.eclipse.search.ui.SearchResultEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.progress.UIJob;

/**
 * <p>
 * ExerdSearchResultPage는 검색결과 정보를 화면에 출력하고 트리를 제어한다.
 * </p>
 * 
 */
@Deprecated
public class ExerdSearchResultPage implements ISearchResultPage, ISearchResultListener {
    
    private String id;
    private ISearchResultViewPart part;
    private ISearchResult input;
    private IPageSite site;
    private Object uiState;
    private TreeViewer viewer;

    /**
     * <p>
     * ExerdSearchResultPage의 생성자이다.
     * </p>
     * 
     */
    public ExerdSearchResultPage() {
        super();
    }

    /**
     * <p>
     * ExerdSearchResultPage의 메인 컨트롤을 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent) {
        // SWT.VIRTUAL creates tree items only when they are shown. Hash lookup maps elements to
        // items by equals/hashCode, and SearchResultModel keeps Object identity for both.
        viewer = new TreeViewer(parent, SWT.VIRTUAL);
        viewer.setUseHashlookup(true);
        viewer.setContentProvider(new ESRContentProvider());
        viewer.setLabelProvider(new ESRLabelProvider());
        viewer.addOpenListener(new IOpenListener() {

            public void open(OpenEvent event) {
                handleOpen();
            }
        });
        // This expands two levels when a new input is set. RefreshJob calls expandToLevel(2)
        // again, because refresh() does not reapply the auto-expand level.
        viewer.setAutoExpandLevel(2);
    }

    /**
     * <p>
     * ExerdSearchResultPage의 해제를 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#dispose()
     */
    public void dispose() {
        // Detaching the listener stops a still-running search from scheduling refreshes against
        // this disposed page.
        if (null != input) {
            input.removeListener(this);
        }
    }

    /**
     * <p>
     * ExerdSearchResultPage의 컨트롤을 반환한다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#getControl()
     */
    public Control getControl() {
        // viewer is created in createControl, so this must not be called before it.
        return viewer.getControl();
    }

    /**
     * <p>
     * ExerdSearchResultPage의 아이디를 반환한다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#getID()
     */
    public String getID() {
        return id;
    }

    /**
     * 
     * <p>
     * ExerdSearchResultPage의 라벨을 반환한다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#getLabel()
     */
    public String getLabel() {
        // The label has four states: no input, still searching (no result tree yet), no matches (a
        // result tree with no children), or plain results. Any non-null input must be an
        // ExerdSearchResult, or the cast below throws.
        if (null == input) return "Exerd 모델 서치";
        String result = input.getLabel() + " 검색 결과";
        ExerdSearchResult sr = (ExerdSearchResult) input;
        if (sr.getResultTree() == null) result += " (검색중...)";

        else if (sr.getResultTree().getChildren().length == 0) result += ": 없음";

        return result;
    }

    /**
     * <p>
     * ExerdSearchResultPage의 사이트 정보를 반환한다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#getSite()
     */
    public IPageSite getSite() {
        return site;
    }

    /**
     * <p>
     * ExerdSearchResultPage의 UI 상태를 반환한다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#getUIState()
     */
    public Object getUIState() {
        return uiState;
    }

    /**
     * 
     * <p>
     * Handle the open event from the tree viewer by telling the domain to
     * reveal the selected node.
     * </p>
     * 
     */
    protected void handleOpen() {
        // Only the first selected node is revealed. Nothing happens if the result has no edit
        // domain.
        IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
        if (selection.size() > 0) {
            SearchResultModel model = (SearchResultModel) selection.getFirstElement();

            ExerdSearchResult result = (ExerdSearchResult) this.input;
            if (null != result.getEditDomain()) result.getEditDomain().reveal(model.getModel());
        }
    }

    /**
     * <p>
     * ExerdSearchResultPage의 초기화를 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#init(org.eclipse.ui.part.IPageSite)
     */
    public void init(IPageSite pageSite) throws PartInitException {
        this.site = pageSite;
    }

    /**
     * <p>
     * ExerdSearchResultPage의 상태복원을 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#restoreState(org.eclipse.ui.IMemento)
     */
    public void restoreState(IMemento memento) {
        // Nothing to restore
    }

    /**
     * <p>
     * ExerdSearchResultPage의 상태저장을 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#saveState(org.eclipse.ui.IMemento)
     */
    public void saveState(IMemento memento) {
        // Nothing to save
    }

    /**
     * @see org.eclipse.search.ui.ISearchResultListener#searchResultChanged(org.eclipse.search.ui.SearchResultEvent)
     */
    public void searchResultChanged(SearchResultEvent e2) {
        // Change events may come from the search thread, so the tree and label update is moved to
        // the UI thread through the job.
        refreshJob.schedule();
    }

    /**
     * <p>
     * ExerdSearchResultPage의 액션 바 설정을 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#setActionBars(org.eclipse.ui.IActionBars)
     */
    public void setActionBars(IActionBars actionBars) {
        // Nothing to do
    }

    /**
     * <p>
     * ExerdSearchResultPage의 포커스 설정을 위한 메서드이다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#setFocus()
     */
    public void setFocus() {
        // Nothing to do
    }

    /**
     * <p>
     * ExerdSearchResultPage의 고유의 아이디를 설정한다.
     * </p>
     * 
     * @see org.eclipse.ui.part.IPage#setID(java.lang.String)
     */
    public void setID(String id) {
        this.id = id;
    }

    /**
     * <p>
     * ExerdSearchResultPage의 인풋정보를 설정한다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#setInput(org.eclipse.search.ui.ISearchResult,
     *      java.lang.Object)
     */
    public void setInput(ISearchResult newInput, Object savedState) {
        // Returning on the same input avoids registering this listener twice on one result.
        if (input == newInput) return;

        // The listener is removed from the old result before replacing it, so old results no
        // longer trigger refreshes of this page.
        if (input != null) input.removeListener(this);

        input = newInput;
        uiState = savedState;
        viewer.setInput(newInput);
        // The listener is attached only after the viewer has the new input, so a refresh never
        // sees the previous one.
        if (input != null) input.addListener(this);
    }

    /**
     * 
     * <p>
     * ExerdSearchResultPage의 뷰 파트를 설정한다.
     * </p>
     * 
     * @see org.eclipse.search.ui.ISearchResultPage#setViewPart(org.eclipse.search.ui.ISearchResultViewPart)
     */
    public void setViewPart(ISearchResultViewPart part) {
        this.part = part;
    }

    /**
     * One job instance serves every change event for the lifetime of this page.
     */
    private RefreshJob refreshJob = new RefreshJob();

    private class ESRContentProvider implements ITreeContentProvider {

        public void dispose() {
            // Nothing to do
        }

        public Object[] getChildren(Object parentElement) {
            // Every tree element is assumed to be a SearchResultModel. Other types throw
            // ClassCastException.
            return ((SearchResultModel) parentElement).getChildren();
        }

        public Object[] getElements(Object inputElement) {
            if (inputElement instanceof ExerdSearchResult) {
                ExerdSearchResult result = (ExerdSearchResult) inputElement;

                // While the search is running the tree is null, so the viewer shows nothing
                // instead of failing.
                if (result.getResultTree() == null) return new Object[0];

                return result.getResultTree().getChildren();
            } else
                return new Object[0];
        }

        public Object getParent(Object element) {
            return ((SearchResultModel) element).getParent();
        }

        public boolean hasChildren(Object element) {
            if (((SearchResultModel) element).getChildren().length > 0) { return true; }
            return false;
        }

        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
            // Nothing to do
        }

    }

    private class ESRLabelProvider extends LabelProvider {

        /**
         * This decorating provider belongs to this label provider and is released in dispose().
         */
        private ILabelProvider wbLabelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();

        /**
         * 
         * <p>
         * ESRLabelProvider의 리소스 해제를 위한 메서드이다.
         * </p>
         * 
         * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
         */
        public void dispose() {
            wbLabelProvider.dispose();
        }

        /**
         * 
         * <p>
         * ESRLabelProvider의 이미지 정보를 반환한다.
         * </p>
         * 
         * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
         */
        public Image getImage(Object element) {
            SearchResultModel searchResult = (SearchResultModel) element;
            // The image and text come from the wrapped model, not from the SearchResultModel node.
            return wbLabelProvider.getImage(searchResult.getModel());
        }

        /**
         * 
         * <p>
         * ESRLabelProvider의 텍스트 정보를 반환한다.
         * </p>
         * 
         * @see org.eclipse.jface.viewers.ILabelProvider#getText(java.lang.Object)
         */
        public String getText(Object element) {
            SearchResultModel searchResult = (SearchResultModel) element;
            return wbLabelProvider.getText(searchResult.getModel());
        }
    }

    private class RefreshJob extends UIJob {

        /**
         * 
         * <p>
         * RefreshJob의 생성자이다.
         * </p>
         * 
         */
        public RefreshJob() {
            super("refresh");
            // A system job does not appear in the progress view.
            setSystem(true);
        }

        /**
         * 
         * <p>
         * RefreshJob의 런 메서드이다.
         * </p>
         * 
         * @see org.eclipse.ui.progress.UIJob#runInUIThread(org.eclipse.core.runtime.IProgressMonitor)
         */
        public IStatus runInUIThread(IProgressMonitor monitor) {
            // setViewPart must have run before the first change event, or part is null here.
            // updateLabel re-reads getLabel().
            part.updateLabel();
            viewer.refresh();
            viewer.expandToLevel(2);
            return Status.OK_STATUS;
        }

    }
}
