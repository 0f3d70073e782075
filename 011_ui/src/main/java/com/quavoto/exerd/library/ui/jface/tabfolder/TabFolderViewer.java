package com.quavoto.exerd.library.ui.jface.tabfolder;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.SelectionSupport;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * TabFolder에서 보여지는 탭 아이템에 데이터를 IStructuredContentProvider를 이용하여 리프레쉬 할때사용된다.
 * 탭은 컨텐츠 프로바이더의 getElements 리턴하는 모델 리스트수보다  작으면 부족한 탭을 더 만들고
 * 많으면 많은 탭을 삭제한다.
 *
 */
public class TabFolderViewer implements ISelectionProvider
{
    /**
     * TabFolder의 내용을 제공해주는 클래스
     */
    private IStructuredContentProvider contentProvider;
    /**
     * Starts as NULL_PROVIDER so update() can call it before any provider is set.
     */
    private IControlProvider controlProvider = IControlProvider.NULL_PROVIDER;
    /**
     * Element to tab. It is rebuilt on every refresh and read by update, setSelection and show.
     * Keys match by equals/hashCode.
     */
    private Map<Object, CTabItem> hashLookup = new HashMap<Object, CTabItem>();
    private Object input;

    /**
     * 해당 TabFolder에 보여지는 클래스
     */
    private ILabelProvider labelProvider = new LabelProvider();

    private SelectionSupport selectionSupport = new SelectionSupport(this);

    private CTabFolder tabFolder;

    /**
     * Creates a tab folder.
     *
     * @param parent
     *        the parent Composite
     */
    public TabFolderViewer(Composite parent)
    {
        tabFolder = new CTabFolder(parent, SWT.NO_BACKGROUND | SWT.DOUBLE_BUFFERED);
        tabFolder.setUnselectedCloseVisible(false);
        tabFolder.setSimple(false);
        tabFolder.setBorderVisible(true);
        tabFolder.setMRUVisible(true);
        // Disposing the folder disposes the viewer too. After that, refresh, update and
        // setSelection hit null fields.
        tabFolder.addDisposeListener(new DisposeListener()
        {
            public void widgetDisposed(DisposeEvent e)
            {
                dispose();
            }
        });
        /*
         * 탭이 선택되어질 시에 이벤트 처리
         * 선택된 아이템이 없어도 빈 선택을 알려야한다.
         */
        tabFolder.addListener(SWT.Selection, new Listener()
        {
            public void handleEvent(Event event)
            {

                // No selected tab, for example after the last one is closed, is still reported, as
                // an empty selection.
                CTabItem tabItem = tabFolder.getSelection();
                IStructuredSelection selection = null;
                if (tabItem == null)
                {
                    selection = StructuredSelection.EMPTY;
                }
                else
                {
                    selection = new StructuredSelection(tabItem.getData());

                }

                selectionSupport.setSelection(selection);

            }

        });

    }

    /*
     * @see ISelectionProvider#addSelectionChangedListener(ISelectionChangedListener)
     */
    public void addSelectionChangedListener(ISelectionChangedListener listener)
    {
        selectionSupport.addSelectionChangedListener(listener);
    }

    public void dispose()
    {
        selectionSupport.dispose();
        hashLookup.clear();
        hashLookup = null;
        contentProvider = null;
        labelProvider = null;
        contentProvider = null;
        tabFolder = null;
        input = null;
    }

    /**
     * Returns the content provider.
     *
     * @return IStructuredContentProvider the content provider
     */
    public IStructuredContentProvider getContentProvider()
    {
        return contentProvider;
    }

    /**
     * Returns the tab folder.
     *
     * @return CTabFolder
     */
    public Control getControl()
    {
        return tabFolder;
    }

    /**
     * Returns the controll provider.
     */
    public IControlProvider getControlProvider()
    {
        return controlProvider;
    }

    /**
     * Returns the label provider.
     *
     * @return ILabelProvide the label provider
     */
    public ILabelProvider getLabelProvider()
    {
        return labelProvider;
    }

    /**
     * @see ISelectionProvider#getSelection()
     */
    public ISelection getSelection()
    {
        return selectionSupport.getSelection();
    }

    /**
     * Returns the tab folder.
     *
     * @return CTabFolder
     */
    public CTabFolder getTabFolder()
    {
        return tabFolder;
    }

    /**
     * Updates the visuals of all items.
     */
    public void refresh()
    {
        // Cleared first so elements the content provider no longer returns stop mapping to tabs.
        hashLookup.clear();
        //현재 선택된 객체를 가져온다.
        IStructuredSelection selection = (IStructuredSelection) selectionSupport.getSelection();

        Object currentShowElement = selection.getFirstElement();

        //보여질 모든 객체들을 가져온다.
        Object[] elements = contentProvider.getElements(input);

        int existItemCount = tabFolder.getItemCount();

        //탭의 아이템은 보여지는 객체와 항상 같도록 한다.
        //부족하면 탭을 더만들고 많으면 지워주고 선택된 것이 있다면 선택을 살려준다.
        for (int i = 0; i < elements.length; i++)
        {
            // Tabs are reused by position. With 3 tabs and 5 elements, tabs 0 to 2 are reused and
            // 3 and 4 are created. With 5 tabs and 2 elements, tabs 4 and 3 are disposed below.
            CTabItem item = null;
            if (i < existItemCount)
            {
                item = tabFolder.getItem(i);
            }
            else
            {
                item = new CTabItem(tabFolder, SWT.NONE);
            }
            // Must precede update(), which finds the tab through hashLookup and otherwise returns
            // without labelling it.
            hashLookup.put(elements[i], item);
            item.setData(elements[i]);
            update(elements[i]);
            // Identity comparison: an equal but distinct instance is not reselected.
            if (elements[i] == currentShowElement)
            {
                tabFolder.setSelection(item);
            }
        }
        //객체수보다 남는 탭은 지운다.
        for (int i = existItemCount - 1; i > elements.length - 1; i--)
        {
            tabFolder.getItem(i).dispose();
        }
        // Re-published because reuse or disposal may have changed the selected tab, or left none.
        CTabItem selected = tabFolder.getSelection();
        if (selected == null)
        {
            selectionSupport.setSelection(StructuredSelection.EMPTY);
        }
        else
        {
            selectionSupport.setSelection(new StructuredSelection(selected.getData()));
        }
    }

    /**
     * @see ISelectionProvider#removeSelectionChangedListener(ISelectionChangedListener)
     */
    public void removeSelectionChangedListener(ISelectionChangedListener listener)
    {
        selectionSupport.removeSelectionChangedListener(listener);
    }

    /**
     * Sets the content provider.
     *
     * @param contentProvider
     *        IStructuredContentProvider the content provider
     */
    public void setContentProvider(IStructuredContentProvider contentProvider)
    {
        this.contentProvider = contentProvider;
    }

    /**
     * Sets the control provider.
     */
    public void setControlProvider(IControlProvider controlProvider)
    {
        this.controlProvider = controlProvider;
    }

    /**
     * Sets the input for this tab folder.
     *
     * @param input
     *        the input
     */
    public void setInput(Object input)
    {
        // All three providers must be set before the input. The same input instance returns
        // without refreshing, so call refresh() to reload it.
        Assert.isNotNull(contentProvider, Messages.TabFolderViewer_컨텐트_프로바이더가_지정되지_않았습니다);

        Assert.isNotNull(controlProvider, Messages.TabFolderViewer_컨트롤_프로바이더가_지정되지_않았습니다);

        Assert.isNotNull(labelProvider, Messages.TabFolderViewer_레이블_프로바이더가_지정되지_않았습니다);

        if (this.input == input)
        {
            return;
        }
        this.input = input;
        refresh();
    }

    /**
     * Sets the label provider.
     *
     * @param labelProvider
     *        ILabelProvide the label provider
     */
    public void setLabelProvider(ILabelProvider labelProvider)
    {
        this.labelProvider = labelProvider;
    }

    /**
     * @see ISelectionProvider#setSelection(ISelection)
     */
    public void setSelection(ISelection selection)
    {
        // Anything other than an IStructuredSelection is rejected with IllegalArgumentException.
        Assert.isLegal(selection instanceof IStructuredSelection);
        IStructuredSelection structuredSelection = (IStructuredSelection) selection;
        Object element = structuredSelection.getFirstElement();
        // An element without a tab leaves the folder's tab unchanged, but the selection is still
        // stored and published.
        if (element != null)
        {
            CTabItem cTabItem = hashLookup.get(element);
            if (cTabItem != null)
            {
                tabFolder.setSelection(cTabItem);
            }
        }
        selectionSupport.setSelection(structuredSelection);
    }

    /**
     * Shows an element.
     *
     * @param element
     *        the element
     */
    public void show(final Object element)
    {
        // Runs later on the UI thread, so the element must still have a tab then. Selection is
        // fired by hand because CTabFolder.setSelection sends no event, and the Selection listener
        // publishes the new selection.
        tabFolder.getDisplay().asyncExec(new Runnable()
        {
            public void run()
            {
                if (tabFolder == null || hashLookup == null)
                {
                    return;
                }
                CTabItem cTabItem = hashLookup.get(element);
                if (cTabItem != null)
                {
                    tabFolder.setSelection(cTabItem);
                    tabFolder.notifyListeners(SWT.Selection, new Event());
                }
            }

        });
    }

    /**
     * Updates an element.
     *
     * @param element
     *        the element
     */
    public void update(Object element)
    {
        // Elements not shown since the last refresh are ignored.
        CTabItem item = hashLookup.get(element);
        if (item == null || item.isDisposed())
        {
            return;
        }

        // update text and image
        String text = labelProvider.getText(element);
        // CTabItem.setText rejects null, so a null label becomes empty text.
        text = StringUtil.nullToEmpty(text);
        item.setText(text);

        Image image = labelProvider.getImage(element);
        item.setImage(image);

        if (labelProvider instanceof IFontProvider)
        {
            item.setFont(((IFontProvider) labelProvider).getFont(element));
        }

        // update control

        Control control = controlProvider.getControl(tabFolder, element);
        item.setControl(control);
        // Every updated tab gets a close button.
        item.setShowClose(true);
    }

}
