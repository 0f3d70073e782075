/*
 * Stand-in for the Nebula table combo (org.eclipse.nebula.widgets.tablecombo.TableCombo), which no
 * registry serves: a field showing the chosen row's image and text, and an arrow that drops down
 * an SWT Table to choose the row from. Only the members the program calls.
 */
package org.eclipse.nebula.widgets.tablecombo;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class TableCombo extends Composite {

    private final CLabel field;
    private final Button arrow;
    private final Shell popup;
    private final Table table;
    private boolean editable = true;

    public TableCombo(Composite parent, int style) {
        // Every style bit but SWT.BORDER is dropped, so a style such as SWT.READ_ONLY changes
        // nothing here, while Nebula's combo honours it.
        super(parent, style & SWT.BORDER);
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        setLayout(layout);

        // Nebula's combo shows the choice in a Text beside an image Label. This CLabel shows both
        // but cannot be typed into, and a mouse-down on it only opens or closes the list.
        field = new CLabel(this, SWT.NONE);
        field.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        arrow = new Button(this, SWT.ARROW | SWT.DOWN);
        arrow.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));

        popup = new Shell(getShell(), SWT.NO_TRIM | SWT.ON_TOP);
        popup.setLayout(new FillLayout());
        table = new Table(popup, SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL);

        Listener toggle = new Listener() {
            @Override
            public void handleEvent(Event event) {
                if (isEnabled()) {
                    setDropped(!popup.isVisible());
                }
            }
        };
        arrow.addListener(SWT.Selection, toggle);
        field.addListener(SWT.MouseDown, toggle);

        // Choosing a row (click or Enter) shows it in the field and closes the list.
        Listener choose = new Listener() {
            @Override
            public void handleEvent(Event event) {
                if (event.type == SWT.KeyDown && event.character != SWT.CR && event.character != SWT.ESC) {
                    return;
                }
                if (event.type != SWT.KeyDown || event.character == SWT.CR) {
                    updateField();
                    Event selection = new Event();
                    selection.item = event.item;
                    notifyListeners(SWT.Selection, selection);
                }
                setDropped(false);
            }
        };
        table.addListener(SWT.MouseUp, choose);
        table.addListener(SWT.KeyDown, choose);
        popup.addListener(SWT.Deactivate, new Listener() {
            @Override
            public void handleEvent(Event event) {
                popup.setVisible(false);
            }
        });
        addListener(SWT.Dispose, new Listener() {
            @Override
            public void handleEvent(Event event) {
                if (!popup.isDisposed()) {
                    popup.dispose();
                }
            }
        });
    }

    public Table getTable() {
        checkWidget();
        return table;
    }

    /** The choice comes from the list only when not editable; the field never takes typing here. */
    public void setEditable(boolean editable) {
        checkWidget();
        this.editable = editable;
    }

    public boolean getEditable() {
        checkWidget();
        return editable;
    }

    /** Selects the row at the index (-1 clears) and shows it in the field. */
    public void select(int index) {
        checkWidget();
        if (index < 0) {
            table.deselectAll();
        } else {
            table.setSelection(index);
        }
        updateField();
    }

    public int getSelectionIndex() {
        checkWidget();
        return table.getSelectionIndex();
    }

    /** Shows the chosen row's image and text in the field. */
    public void updateField() {
        checkWidget();
        int index = table.getSelectionIndex();
        if (index < 0) {
            field.setImage(null);
            field.setText(""); //$NON-NLS-1$
        } else {
            TableItem item = table.getItem(index);
            field.setImage(item.getImage());
            field.setText(item.getText());
        }
        layout(true);
    }

    private void setDropped(boolean drop) {
        if (!drop) {
            popup.setVisible(false);
            return;
        }
        Rectangle bounds = getDisplay().map(getParent(), null, getBounds());
        Point size = table.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        int rows = Math.min(table.getItemCount(), 10);
        int height = rows * table.getItemHeight() + table.getBorderWidth() * 2 + 2;
        popup.setBounds(bounds.x, bounds.y + bounds.height, Math.max(bounds.width, size.x), Math.min(size.y, height));
        popup.setVisible(true);
        popup.setActive();
        table.setFocus();
        if (table.getSelectionIndex() >= 0) {
            table.showSelection();
        }
    }

    @Override
    public Point computeSize(int wHint, int hHint, boolean changed) {
        checkWidget();
        Point fieldSize = field.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
        Point arrowSize = arrow.computeSize(SWT.DEFAULT, SWT.DEFAULT, changed);
        int width = 0;
        for (TableItem each : table.getItems()) {
            Rectangle itemBounds = each.getBounds();
            width = Math.max(width, itemBounds.width);
        }
        width = Math.max(width + 16, fieldSize.x) + arrowSize.x;
        int height = Math.max(Math.max(fieldSize.y, arrowSize.y), table.getItemHeight());
        if (wHint != SWT.DEFAULT) {
            width = wHint;
        }
        if (hHint != SWT.DEFAULT) {
            height = hHint;
        }
        Rectangle trim = computeTrim(0, 0, width, height);
        return new Point(trim.width, trim.height);
    }
}
