/*
 * Builds a workbench preference page for diagram drawing settings, backed by the core plugin's
 * preference store. createContents lays out groups for render quality, table and diagram themes,
 * relation notation and line width, table label alignment, and table spacing and snapping, and
 * seeds each control from the store as it builds it. The quality and alignment radios drive
 * updatePreviewImage, which maps the current pair to a bundled PNG and caches it in the page's
 * ImageRegistry until dispose. performDefaults moves the controls and resets the store keys at
 * once, while performOk copies the control values back into the store. computePreviewImagePath
 * reads the quality buttons, the preview label's siblings and both alignment buttons, so the first
 * explicit preview refresh is made only after all of them exist.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.figure.relation.IRelationNotation;
import com.quavoto.exerd.figure.relation.RelationNotationProvider;
import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.jface.CollectionContentProvider;
import com.quavoto.exerd.library.ui.swt.FlagSupport;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.part.DiagramTheme;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.nebula.jface.tablecomboviewer.TableComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Scale;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.osgi.framework.Bundle;

public class DiagramPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
    /**
     * Page id taken from the class's canonical name, so it follows the package and class name of
     * this class.
     */
    public static final String ID = DiagramPreferencePage.class.getCanonicalName();

    /**
     * Shows the PNG chosen by computePreviewImagePath; it sits beside the quality radios, spanning
     * three grid rows.
     */
    private Label preview;
    /**
     * One radio per Quality value; a button's index is the integer stored under RENDER_QUALITY and
     * the number put into the preview file name.
     */
    private Button[] qualityButtons;
    private ComboViewer notationViewer;
    private ComboViewer widthViewer;
    private Scale tableGapScale;
    private Label scaleLabel;
    private Button useSnapButton;
    private TableComboViewer themeViewer;
    private Button centerAlignButton;
    private Button leftRightAlignButton;
    private ComboViewer diagramThemeViewer;

    /**
     * Caches preview images keyed by resolved file path, so switching back to a combination reuses
     * the same Image; disposed in dispose.
     */
    private ImageRegistry imageRegistry = new ImageRegistry();

    /**
     * Preview of the theme picked in diagramThemeViewer, refreshed through
     * updateDiagramThemePreview.
     */
    private DiagramThemeView diagramThemeView;

    public DiagramPreferencePage() {
        // Every getPreferenceStore call below reads or writes this one store of the core plugin.
        setPreferenceStore(ExerdCore.getDefault().getPreferenceStore());
    }

    protected Control createContents(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.verticalSpacing = 10;
        composite.setLayout(layout);

        // Anchors in the link text open another preference page, the anchor text being used as the
        // page id.
        createLink(composite, Messages.DiagramPreferencePage_0);

        // 렌더링 품질 설정
        Group renderGroup = new Group(composite, SWT.NONE);
        renderGroup.setText(Messages.DiagramPreferencePage_1);
        renderGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        renderGroup.setLayout(new GridLayout(2, false));

        // Buttons are created in Quality.VALUES order, so button i stands for
        // Quality.VALUES.get(i).
        this.qualityButtons = new Button[Quality.VALUES.size()];
        for(int i = 0; i < Quality.VALUES.size(); i ++) {
            Quality quality = Quality.VALUES.get(i);

            this.qualityButtons[i] = new Button(renderGroup, SWT.RADIO);
            // SWT radios fire a selection event both on the newly selected and on the deselected
            // button, so the check below limits the preview refresh to the button that became
            // selected.
            final Button current = qualityButtons[i];
            this.qualityButtons[i].setText(quality.getLiteral());
            this.qualityButtons[i].addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    if(current.getSelection())
                        updatePreviewImage();
                }
            });
            this.qualityButtons[i].setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false, 1, 1));

            // The preview is created right after the first radio so it takes the second column of
            // the first row; spanning three rows lets the following radios stack in the first
            // column beside it.
            if(i == 0) {
                this.preview = new Label(renderGroup, SWT.DOUBLE_BUFFERED | SWT.BORDER);
                this.preview.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, true, false, 1, 3));
            }
        }

        // Stored values outside 0..2 fall back to index 1, so a stored 7 selects the second
        // button.
        int quality = getPreferenceStore().getInt("RENDER_QUALITY");
        if(quality < 0 || quality > 2)
            quality = 1;
        this.qualityButtons[quality].setSelection(true);

        Group themeGroup = new Group(composite, SWT.NONE);
        themeGroup.setText(Messages.DiagramPreferencePage_2);
        themeGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        themeGroup.setLayout(new GridLayout());

        // Table theme chooser first, then the diagram theme chooser, stacked in one column of the
        // same group.
        createThemeChooser(themeGroup);

        createDiagramThemeChooser(themeGroup);

        // 관계 표기법, 선 두께
        Group locationAndSizeGroup = new Group(composite, SWT.NONE);
        locationAndSizeGroup.setText(Messages.DiagramPreferencePage_3);
        locationAndSizeGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        locationAndSizeGroup.setLayout(new GridLayout(4, false));

        Label label = new Label(locationAndSizeGroup, SWT.NONE);
        label.setText(Messages.DiagramPreferencePage_4); // $NON-NLS-1$
        notationViewer = new ComboViewer(locationAndSizeGroup);
        notationViewer.getControl().setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false));
        notationViewer.setContentProvider(new CollectionContentProvider());
        // Input is every notation from the provider; the label provider shows each one by its
        // name.
        notationViewer.setInput(RelationNotationProvider.getInstance().getAllRelationNotations());
        notationViewer.setLabelProvider(new LabelProvider() {
            public Image getImage(Object element) {
                // Every entry shows the same icon.
                return ExerdImages3.getImage("icon/common/add.gif");
            }
            public String getText(Object element) {
                IRelationNotation notation = (IRelationNotation)element;
                return notation.getName(); // $NON-NLS-1$
            }
        });

        // The stored id is looked up through the provider and the returned notation becomes the
        // combo's selection.
        String notationId = getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION");
        notationViewer.setSelection(new StructuredSelection(RelationNotationProvider.getInstance().getRelationNotation(notationId)));

        label = new Label(locationAndSizeGroup, SWT.NONE);
        label.setText(Messages.DiagramPreferencePage_5); // $NON-NLS-1$
        widthViewer = new ComboViewer(locationAndSizeGroup);
        widthViewer.getControl().setLayoutData(new GridData(SWT.LEFT, SWT.FILL, true, false));
        // Offered widths are the boxed values 1, 2 and 3; the stored width is matched against them
        // by Integer equality, so a value outside 1..3 matches no entry.
        ArrayList<Integer> widths = new ArrayList<Integer>();
        for(int i = 1; i <= 3; i ++)
            widths.add(new Integer(i));

        widthViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object element) {
                // For example the value 2 is shown as "2 px".
                return element + " px";
            }
        });
        widthViewer.setContentProvider(new CollectionContentProvider());
        widthViewer.setInput(widths);

        int lineWidth = getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH");
        widthViewer.setSelection(new StructuredSelection(new Integer(lineWidth)));

        Group tableTextGroup = new Group(composite, SWT.NONE);
        tableTextGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        tableTextGroup.setText(Messages.DiagramPreferencePage_7);
        tableTextGroup.setLayout(new GridLayout(2, true));

        centerAlignButton = new Button(tableTextGroup, SWT.RADIO);
        centerAlignButton.setText(Messages.DiagramPreferencePage_8);
        leftRightAlignButton = new Button(tableTextGroup, SWT.RADIO);
        leftRightAlignButton.setText(Messages.DiagramPreferencePage_9);

        // Only the exact value "center" selects centred labels; any other stored value selects
        // left-right.
        if("center".equals(getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN")))
            centerAlignButton.setSelection(true);
        else
            leftRightAlignButton.setSelection(true);

        // Shared by both alignment radios; since each fires on select and on deselect, one change
        // may run updatePreviewImage twice, the second run finding the image in the cache.
        Listener updatePreview = new Listener() {
            @Override
            public void handleEvent(Event event) {
                updatePreviewImage();
            }
        };

        centerAlignButton.addListener(SWT.Selection, updatePreview);
        leftRightAlignButton.addListener(SWT.Selection, updatePreview);

        // layout
        Group tableLayoutGroup = new Group(composite, SWT.NONE);
        tableLayoutGroup.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        tableLayoutGroup.setText(Messages.DiagramPreferencePage_11);
        tableLayoutGroup.setLayout(new GridLayout(3, false));

        // label
        label = new Label(tableLayoutGroup, SWT.NONE);
        label.setText(Messages.DiagramPreferencePage_12);

        // data
        scaleLabel = new Label(tableLayoutGroup, SWT.NONE);
        // Fixed width hint keeps the layout steady as the text changes, for example from "30 px"
        // to "150 px".
        GridData gdScaleLabel = new GridData(SWT.FILL, SWT.CENTER, false, true, 1, 1);
        gdScaleLabel.widthHint = 40;
        scaleLabel.setLayoutData(gdScaleLabel);

        // data
        tableGapScale = new Scale(tableLayoutGroup, SWT.NONE);
        tableGapScale.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Table gap is chosen between 30 and 150 px.
        tableGapScale.setMinimum(30);
        tableGapScale.setMaximum(150);
        // The listener only mirrors the value in scaleLabel; performOk reads the scale itself.
        tableGapScale.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                scaleLabel.setText(tableGapScale.getSelection() + " px");
            }
        });

        int gap = getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
        tableGapScale.setSelection(gap);
        // setSelection fires no SWT selection event, so the listener is notified by hand to fill
        // the label with the stored gap.
        tableGapScale.notifyListeners(SWT.Selection, new Event());

        // control
        useSnapButton = new Button(tableLayoutGroup, SWT.CHECK);
        // Spans all three columns so the checkbox takes a row of its own.
        useSnapButton.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
        useSnapButton.setText(Messages.DiagramPreferencePage_14);
        useSnapButton.setSelection(getPreferenceStore().getBoolean("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING"));

        label = new Label(tableLayoutGroup, SWT.NONE);
        label.setText(Messages.DiagramPreferencePage_15);
        GridData gd = new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1);
        // Indented and greyed so it reads as a note under the snapping checkbox.
        gd.horizontalIndent = 16;
        label.setLayoutData(gd);
        label.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_DARK_GRAY));

        // First preview is built here, once both the quality and the alignment buttons exist.
        updatePreviewImage();
        return composite;
    }

    /**
     * Adds a label, a combo over DiagramTheme.VALUES and a preview spanning both columns beneath;
     * combo changes reach the preview through updateDiagramThemePreview.
     */
    private void createDiagramThemeChooser(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        new Label(composite, SWT.NONE).setText(Messages.DiagramPreferencePage_16);
        diagramThemeViewer = new ComboViewer(composite);
        diagramThemeViewer.setLabelProvider(new LabelProvider() {
            @Override
            public String getText(Object o) {
                DiagramTheme theme = (DiagramTheme)o;
                return theme.getName();
            }
        });
        diagramThemeViewer.setContentProvider(new CollectionContentProvider());
        diagramThemeViewer.setInput(DiagramTheme.VALUES);
        // The listener is added before diagramThemeView exists; the initial selection is set only
        // after the view is created, so the listener finds it in place.
        diagramThemeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                updateDiagramThemePreview();
            }
        });

        diagramThemeView = new DiagramThemeView(composite, SWT.BORDER);
        GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
        layoutData.horizontalIndent = 16;
        diagramThemeView.setLayoutData(layoutData);

        String diagramThemeLiteral = getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME");
        // The stored literal is mapped by DiagramTheme.get; this setSelection fires the listener
        // above and so fills the preview.
        diagramThemeViewer.setSelection(new StructuredSelection(DiagramTheme.get(diagramThemeLiteral)));
    }

    /**
     * Takes the first selected theme; an empty selection yields null, which is passed to setTheme
     * unchanged.
     */
    protected void updateDiagramThemePreview() {
        IStructuredSelection selection = (IStructuredSelection)diagramThemeViewer.getSelection();
        DiagramTheme theme = (DiagramTheme)selection.getFirstElement();

        diagramThemeView.setTheme(theme);
    }

    @Override
    public void createControl(Composite parent) {
        super.createControl(parent);

        // The help context is attached after super.createControl, because getControl returns the
        // page control only once it has been built.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), "com.quavoto.exerd.core.diagramPreference");
    }

    /**
     * Paints one 84x16 swatch per TableTheme and shows them in a read-only table combo with images
     * in place of text; the swatches are owned by the images map.
     */
    private void createThemeChooser(Composite composite) {
        final Map<TableTheme, Image> images = new HashMap<TableTheme, Image>();
        for(TableTheme each : TableTheme.VALUES) {
            Image labelBackgroundImage = each.getLabelBackgroundImage();
            // This size matches the row size set in the MeasureItem listener and the 83x15 border
            // drawn below.
            Image image = new Image(Display.getDefault(), 84, 16);
            GC gc = new GC(image);
            gc.setAdvanced(true);
            gc.setAntialias(SWT.ON);
            gc.setTextAntialias(SWT.ON);
            gc.drawImage(labelBackgroundImage, 0, 0);
            Point ext = gc.textExtent(each.getName());
            // Centres the text vertically: a text height of 12 gives an offset of 2.
            int offset = (16 - ext.y) / 2;
            gc.setForeground(ColorConstants.darkGray);
            // A dark grey copy one pixel higher, then the near-white text drawn over it, gives the
            // name a shadow.
            gc.drawText(each.getName(), 4, offset - 1, true);
            gc.setAlpha(255);
            gc.setForeground(Colors.allMostWhite);
            gc.drawText(each.getName(), 4, offset, true);
            // Alpha 50 makes the border faint.
            gc.setAlpha(50);
            gc.setForeground(ColorConstants.darkGray);
            gc.drawRectangle(0, 0, 83, 15);
            // Only the GC is released here; the images live until the composite is disposed.
            gc.dispose();

            images.put(each, image);
        }

        // The swatches are disposed together with the composite that shows them, not in the page's
        // dispose.
        composite.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                for(Image each : images.values())
                    each.dispose();
            }
        });

        Composite defaultThemeComp = new Composite(composite, SWT.NONE);
        defaultThemeComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        GridLayout dtcLayout = new GridLayout(2, false);
        dtcLayout.marginHeight = 0;
        dtcLayout.marginWidth = 0;
        defaultThemeComp.setLayout(dtcLayout);

        // label
        Label label = new Label(defaultThemeComp, SWT.NONE);
        label.setText(Messages.DiagramPreferencePage_18);

        // combo
        this.themeViewer = new TableComboViewer(defaultThemeComp, SWT.READ_ONLY | SWT.BORDER);
        this.themeViewer.getTableCombo().setEditable(false);
        this.themeViewer.setContentProvider(new CollectionContentProvider());
        this.themeViewer.setInput(TableTheme.VALUES);
        this.themeViewer.setLabelProvider(new CellLabelProvider() {
            public void update(ViewerCell cell) {
                // Text and background are cleared so each cell shows only its swatch.
                Image img = images.get(cell.getElement());
                cell.setImage(img);
                cell.setText(""); // $NON-NLS-1$
                cell.setBackground(null);
            }
        });

        // MeasureItem forces every row to the swatch size of 84x16.
        this.themeViewer.getTableCombo().getTable().addListener(SWT.MeasureItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                event.width = 84;
                event.height = 16;
            }
        });

        // The detail bits are rewritten with SELECTED cleared, so the table does not paint its
        // selection highlight over the swatch.
        this.themeViewer.getTableCombo().getTable().addListener(SWT.EraseItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                FlagSupport fs = new FlagSupport(event.detail);
                if(fs.isTrue(SWT.SELECTED)) {
                    fs.set(SWT.SELECTED, false);
                    event.detail = fs.getFlags();
                }
            }
        });

        this.themeViewer.getTableCombo().getTable().addListener(SWT.PaintItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // Draws the swatch vertically centred in the row: a row 20 high with a 16-high
                // image draws at y plus 2. The lookup relies on the item data being a TableTheme
                // from the input.
                TableItem item = (TableItem)event.item;
                Rectangle bounds = item.getBounds();
                Image img = images.get(item.getData());
                Rectangle imgBounds = img.getBounds();
                event.gc.drawImage(img, event.x, bounds.y + (bounds.height - imgBounds.height) / 2);
            }
        });

        // Stored literal is mapped to a theme by TableTheme.get and selected.
        String themeLiteral = getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME");
        themeViewer.setSelection(new StructuredSelection(TableTheme.get(themeLiteral)));
    }

    /**
     * The link forwards the clicked anchor's text to navigateToOtherPage.
     */
    private Link createLink(Composite contaienr, final String text) {
        final Link link = new Link(contaienr, SWT.NONE);
        link.setText(text);
        link.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                navigateToOtherPage(e.text);
            }
        });
        return link;
    }

    /**
     * Disposes the cached preview images; the theme swatches are disposed by their composite's
     * listener instead.
     */
    @Override
    public void dispose() {
        this.imageRegistry.dispose();
        super.dispose();
    }

    /**
     * Nothing to set up here; the store is assigned in the constructor.
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Opens a preference dialog on the page whose id came from the link, with no filter and no
     * data.
     */
    protected void navigateToOtherPage(String pageId) {
        PreferencesUtil.createPreferenceDialogOn(getShell(), pageId, null, null);
    }

    /**
     * Each control is moved to its default and each key is reset in the store right here, not
     * deferred to performOk.
     */
    @Override
    protected void performDefaults() {
        int defaultQuality = getPreferenceStore().getDefaultInt("RENDER_QUALITY");
        for(int i = 0; i < qualityButtons.length; i ++) {
            qualityButtons[i].setSelection(defaultQuality == i);
            // setSelection fires nothing, so listeners are notified by hand; only the button whose
            // selection is true refreshes the preview.
            qualityButtons[i].notifyListeners(SWT.Selection, new Event()); // to update preview image
        }
        getPreferenceStore().setToDefault("RENDER_QUALITY");

        // RELATION_NOTATION
        String defaultNotationId = getPreferenceStore().getDefaultString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION");
        IRelationNotation defaultNotation = RelationNotationProvider.getInstance().getRelationNotation(defaultNotationId);
        notationViewer.setSelection(new StructuredSelection(defaultNotation));
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION");

        // LINE_WIDTH
        int defaultLineWidth = getPreferenceStore().getDefaultInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH");
        // As in createContents, the default width is matched to the 1..3 entries by Integer
        // equality.
        widthViewer.setSelection(new StructuredSelection(new Integer(defaultLineWidth)));
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH");

        // AUTO_ALLOCATE_TABLE_GAP
        int defaultGap = getPreferenceStore().getDefaultInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
        tableGapScale.setSelection(defaultGap);
        // Notified by hand so scaleLabel shows the default gap.
        tableGapScale.notifyListeners(SWT.Selection, new Event());
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");

        // USE_TABLE_SNAPPING
        boolean useSnapping = getPreferenceStore().getDefaultBoolean("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING");
        useSnapButton.setSelection(useSnapping);
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING");

        // DEFAULT_TABLE_THEME
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME");
        String defaultThemeLiteral = getPreferenceStore().getDefaultString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME");
        themeViewer.setSelection(new StructuredSelection(TableTheme.get(defaultThemeLiteral)));

        // TABLE_LABEL_ALIGN
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN");
        String tableAlign = getPreferenceStore().getDefaultString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN");
        if("center".equals(tableAlign)) {
            centerAlignButton.setSelection(true);
            leftRightAlignButton.setSelection(false);
        } else {
            centerAlignButton.setSelection(false);
            leftRightAlignButton.setSelection(true);
        }
        // Explicit refresh because setting the alignment radios above fires no events.
        updatePreviewImage();

        // DIAGRAM THEME
        getPreferenceStore().setToDefault("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME");
        // After setToDefault the plain getter returns the default; setSelection then fires the
        // viewer listener and updates the theme preview.
        String diagramThemeLiteral = getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME");
        diagramThemeViewer.setSelection(new StructuredSelection(DiagramTheme.get(diagramThemeLiteral)));
    }

    /**
     * Copies every control into the store; notation, line width and gap are written only when they
     * differ from the stored value, the rest always.
     */
    @Override
    public boolean performOk() {
        // Stores the index of the selected quality radio.
        getPreferenceStore().setValue("RENDER_QUALITY", getSelectedQuality());

        String oldNotationID = getPreferenceStore().getString("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION");
        IRelationNotation notation = (IRelationNotation)((IStructuredSelection)notationViewer.getSelection()).getFirstElement();
        // Old and new ids are compared with StringUtil.areSame, so an unchanged notation is not
        // written again.
        if(!StringUtil.areSame(oldNotationID, notation.getId()))
            getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.RELATION_NOTAION", notation.getId());

        int oldLineWidth = getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH");
        // Reads the first selected width and unboxes it.
        int newLineWidth = ((Integer)((IStructuredSelection)widthViewer.getSelection()).getFirstElement()).intValue();
        if(oldLineWidth != newLineWidth)
            getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.LINE_WIDTH", newLineWidth);

        int oldTableGap = getPreferenceStore().getInt("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP");
        int newTableGap = tableGapScale.getSelection();
        if(oldTableGap != newTableGap)
            getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.AUTO_ALLOCATE_TABLE_GAP", newTableGap);

        getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.USE_TABLE_SNAPPING", useSnapButton.getSelection());

        // The theme's literal is stored; createThemeChooser maps it back with TableTheme.get.
        TableTheme theme = (TableTheme)((IStructuredSelection)themeViewer.getSelection()).getFirstElement();
        getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DEFAULT_TABLE_THEME", theme.getLiteral());

        // Stored as "center" or "left-right"; reading back only tests for "center".
        String textAlign = (centerAlignButton.getSelection()) ? "center" : "left-right"; // $NON-NLS-1$ // $NON-NLS-2$
        getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.TABLE_LABEL_ALIGN", textAlign);

        getPreferenceStore().setValue("com.quavoto.exerd.preference.IDiagramPreferenceConstants.DIAGRAM_THEME", getSelectedDiagramTheme().getLiteral());

        // Hands over to the base class once all keys are written.
        return super.performOk();
    }

    private DiagramTheme getSelectedDiagramTheme() {
        IStructuredSelection selection = (IStructuredSelection)diagramThemeViewer.getSelection();
        return (DiagramTheme)selection.getFirstElement();
    }

    /**
     * Looks the path up in the cache; on a miss loads the image from a stream and caches it under
     * that path.
     */
    private void updatePreviewImage() {
        String filename = computePreviewImagePath();
        Image image = imageRegistry.get(filename);
        if(image == null) {
            // Opens the path built by computePreviewImagePath as a class resource.
            InputStream in = getClass().getResourceAsStream(filename);
            try {
                image = new Image(getShell().getDisplay(), in);
            } finally {
                if(in != null) {
                    try {
                        in.close();
                    } catch(IOException e) {
                    }
                }
            }
            imageRegistry.put(filename, image);
        }
        this.preview.setImage(image);
    }

    /**
     * Builds a name from the quality index and alignment, for example index 1 with left-right
     * gives "q1-lr.png", then resolves it under $nl$/icon/preference in the core bundle with
     * FileLocator, whose $nl$ segment lets a locale-specific copy be chosen, and returns the file
     * part of the found URL.
     */
    private String computePreviewImagePath() {
        String fileName = "q" + getSelectedQuality() + "-"; // $NON-NLS-1$ // $NON-NLS-2$

        if(leftRightAlignButton.getSelection())
            fileName += "lr"; // $NON-NLS-1$
        else
            fileName += "center"; // $NON-NLS-1$

        fileName += ".png"; // $NON-NLS-1$

        Bundle bundle = Platform.getBundle("com.quavoto.exerd.core");
        Path path = new Path("$nl$/icon/preference/"); // localized image.
        IPath filePath = path.append(fileName);
        URL find = FileLocator.find(bundle, filePath, null);
        fileName = find.getFile();

        return fileName;
    }

    /**
     * Index of the first selected quality radio, or 0 if none is selected.
     */
    private int getSelectedQuality() {
        for(int i = 0; i < qualityButtons.length; i ++) {
            if(qualityButtons[i].getSelection())
                return i;
        }

        return 0;
    }
}
