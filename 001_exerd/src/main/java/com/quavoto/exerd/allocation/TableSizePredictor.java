/*
 * Estimates the pixel size a table figure will need by measuring its label, optional comment row,
 * optional column header and visible column rows with theme fonts. predictTableSize starts from an
 * empty Dimension and passes it through each apply step in turn. Each step adds to the height and
 * raises the width to at least what it needs. The header step and every column step share a map
 * from cell index to the widest width seen so far, so each cell column ends as wide as its widest
 * entry. The view settings supply the order and kinds of the cells.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.figure.TableLabelFigure;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnFilter;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.emf.common.util.EList;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.themes.ITheme;

public class TableSizePredictor {
    private final InteractionMode interactionMode;
    private final ITheme theme;
    private final ViewSettings viewSettings;

    public TableSizePredictor(ITheme theme, ViewSettings viewSettings, InteractionMode interactionMode) {

        this.theme = theme;
        this.viewSettings = viewSettings;
        this.interactionMode = interactionMode;
    }

    /**
     * Adds one row for a column. Each shown cell's measured width plus a margin widens that cell's
     * map entry. The table width is then raised to the sum of all cell widths with separators, and
     * the height grows by one row.
     */
    private void applyColumn(Column column, Map<Integer, Integer> cellWidthMap, Dimension result) {

        EList<CellType> cellsToShow = viewSettings.getCellsToShow();

        // Apply each cell size constraints
        for (int i = 0; i < cellsToShow.size(); i++) {

            // Default cell font
            Font font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.default");
            CellType eachCell = cellsToShow.get(i);

            // Retrieve previously cell widths
            int width = cellWidthMap.get(i);
            // newWidth stays 0 for cell kinds not handled below, so such cells get only the
            // margin.
            int newWidth = 0;

            switch (eachCell) {

            // In case of Name cell, the font varies depending on column's key attributes
            case NAME:

                // Compute extent
                if (interactionMode == InteractionMode.LOGICAL) {
                    newWidth = computeTextWidth(font, StringUtil.nullToEmpty(column.getLogicalName()));
                } else {
                    newWidth = computeTextWidth(font, StringUtil.nullToEmpty(column.getPhysicalName()));
                }

                // Change font depending on PK/FK keys
                if (column.isPrimaryKeyColumn()) {
                    font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.pk");
                } else if (column.isForeignKeyColumn()) {
                    font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.fk");
                }

                // Only the name cell gets these fixed 19 pixels on top of its text width; the
                // opposite-mode name cell does not.
                newWidth += 19;
                break;

            case NULLABLE:
                // The nullable cell has a fixed width of 32 pixels, whatever the column holds.
                newWidth = 32;
                break;

            case DOMAIN:
                Domain domain = column.getDomain();
                // A column without a domain is measured as "N/A"; a domain with a null name
                // measures as an empty string.
                String domainExp = (domain != null) ? StringUtil.nullToEmpty(domain.getName()).trim() : "N/A";
                newWidth = computeTextWidth(font, domainExp);
                break;

            case DATA_TYPE:
                newWidth = computeTextWidth(font, StringUtil.ifNull(column.getDataType(), "N/A"));
                break;

            case COMMENT:
                String comment = StringUtil.ifNull(column.getComment(), "N/A").trim();
                // Only the first line of the trimmed comment is measured, so a multi-line comment
                // widens the cell by its first line alone.
                newWidth = computeTextWidth(font, (StringUtil.getFirstLine(comment)));
                break;

            case OPPOSITE_MODE_NAME:

                // Compute extent
                if (interactionMode == InteractionMode.PHYSICAL) {
                    // This cell shows the other mode's name: the logical name in physical mode,
                    // the physical name otherwise.
                    newWidth = computeTextWidth(font, StringUtil.nullToEmpty(column.getLogicalName()));
                } else {
                    newWidth = computeTextWidth(font, StringUtil.nullToEmpty(column.getPhysicalName()));
                }

                // Change font depending on PK/FK keys
                if (column.isPrimaryKeyColumn()) {
                    font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.pk");
                } else if (column.isForeignKeyColumn()) {
                    font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.fk");
                }

                break;

            default:
                break;
            }

            // Add margin
            newWidth += (2 + 3);

            // Put maximum into calculated list
            cellWidthMap.put(i, Math.max(width, newWidth));
        }

        // Row width is recomputed from every cell each time: each cell adds 1 pixel and the row
        // adds 4 more. Example: cells of 50 and 30 give 51 + 31 + 4 = 86.
        int accWidth = 0;
        for (int each : cellWidthMap.values()) {
            accWidth += (each + 1);
        }

        accWidth += 4;
        result.width = Math.max(accWidth, result.width);

        // Every column row adds 17 pixels of height, whatever its content.
        result.height += (15 + 2);
    }

    /**
     * Measures the fixed header label of each shown cell with the default font and widens each map
     * entry to fit. Unlike column rows, the width here is the plain sum of cell widths, with no
     * per-cell separator and no extra 4.
     */
    private void applyColumnHeader(Dimension result, Map<Integer, Integer> cellWidthMap) {

        // Default cell font
        Font font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.default");

        EList<CellType> cellsToShow = viewSettings.getCellsToShow();

        // Compute header size by iterating cells
        for (int i = 0; i < cellsToShow.size(); i++) {

            CellType eachCell = cellsToShow.get(i);

            // Retrieve previously cell widths
            int width = cellWidthMap.get(i);
            int newWidth = 0;

            switch (eachCell) {

            case NAME:
                newWidth = computeTextWidth(font, (interactionMode == InteractionMode.LOGICAL ? "논리 이름*" : "물리 이름*"));
                break;

            case NULLABLE:
                newWidth = computeTextWidth(font, "널 허용");
                break;

            case DOMAIN:
                newWidth = computeTextWidth(font, "도메인");
                break;

            case DATA_TYPE:
                newWidth = computeTextWidth(font, "데이터 타입");
                break;

            case COMMENT:
                newWidth = computeTextWidth(font, "주석");
                break;

            case OPPOSITE_MODE_NAME:
                // The opposite-mode header uses the label of the mode not in use, mirroring the
                // NAME case.
                newWidth = computeTextWidth(font, (interactionMode == InteractionMode.LOGICAL ? "물리 이름*" : "논리 이름*"));
                break;

            default:
                break;
            }

            // Extra margin for the first cell
            if (i == 0) {
                // Only the first cell gets these 4 extra pixels.
                newWidth += 4;
            }

            // Put cell width into list
            cellWidthMap.put(i, Math.max(width, newWidth));
        }

        result.height += (15 + 2);

        int accWidth = 0;
        for (int each : cellWidthMap.values()) {
            accWidth += each;
        }

        result.width = Math.max(accWidth, result.width);

    }

    /**
     * The comment row is a fixed 17 pixels high and adds no width; the table's comment text is not
     * measured.
     */
    private void applyTableComment(Dimension result, Table table) {
        result.height += 17;
    }

    /**
     * Measures the title text with the table font and adds its padded height to the result. The
     * label width alone can set the table width.
     */
    private void applyTableLabel(Dimension result, Table table) {

        // Label font is retrieved from theme font registry.

        Font font = theme.getFontRegistry().get("com.quavoto.exerd.core.font.table");

        Dimension size = null;

        // logical / physical name should be shown at once.
        if (viewSettings.isShowAltTableName()) {
            String logicalName = StringUtil.nullToEmpty(table.getLogicalName());
            String physicalName = StringUtil.nullToEmpty(table.getPhysicalName());
            // Both names are measured as one concatenated string. The result is padded by MARGIN
            // on every side and once more by H_SPACING horizontally.
            size = computeTextExtents(font, (physicalName + logicalName));
            size.expand(TableLabelFigure.MARGIN * 2, TableLabelFigure.MARGIN * 2);
            size.expand(TableLabelFigure.H_SPACING, 0);
        } else {
            // Only show either logical or physical name depending on diagram mode.
            if (interactionMode == InteractionMode.LOGICAL) {
                String logicalName = StringUtil.nullToEmpty(table.getLogicalName());
                size = computeTextExtents(font, (logicalName));
                size.expand(TableLabelFigure.MARGIN * 2, TableLabelFigure.MARGIN * 2);
            } else if (interactionMode == InteractionMode.PHYSICAL) {
                String physicalName = StringUtil.nullToEmpty(table.getPhysicalName());
                size = computeTextExtents(font, (physicalName));
                size.expand(TableLabelFigure.MARGIN * 2, TableLabelFigure.MARGIN * 2);
            }
        }

        // Show column count with parenthesis at the end of label
        if (viewSettings.isShowColumnCount() && (viewSettings.getColumnFilter() != ColumnFilter.ALL)) {
            int columnCount = table.getColumns().size();
            String countText = MessageFormat.format(" ({0}개 컬럼)", columnCount);

            // expand
            size.expand(computeTextWidth(font, countText), 0);
        }

        result.height += size.height;

        // Store extent for table label cell
        result.width = Math.max(result.width, size.width);

    }

    /**
     * Both measuring helpers delegate to draw2d FigureUtilities with the given font.
     */
    private Dimension computeTextExtents(Font font, String text) {
        return FigureUtilities.getTextExtents(text, font);
    }

    private int computeTextWidth(Font font, String text) {
        return FigureUtilities.getTextWidth(text, font);
    }

    /**
     * Predicts from the table the diagram refers to.
     */
    public Dimension predictTableSize(TableDiagram tableDiagram) {
        return predictTableSize(tableDiagram.getTable());
    }

    /**
     * The label, comment and header steps run before the columns, so every column row can widen
     * the header's cell entries.
     */
    public Dimension predictTableSize(Table table) {

        Dimension result = new Dimension();

        // Report table label size
        applyTableLabel(result, table);

        // Predict table comment label size when it is shown
        if (viewSettings.isShowTableComment()) {
            applyTableComment(result, table);
        }

        int columnSize = viewSettings.getCellsToShow().size();

        // Widths for each columns, contains cell index as key and maximum width as value.
        Map<Integer, Integer> cellWidthMap = new HashMap<Integer, Integer>();

        // Every shown cell index starts at 0 so that the later map.get(i) calls always find a
        // value to unbox.
        for (int i = 0; i < columnSize; i++) {
            cellWidthMap.put(i, 0);
        }

        // Calculate column header's extent
        if (viewSettings.isShowColumnHeader()) {
            applyColumnHeader(result, cellWidthMap);
        }

        // Predict size from columns
        ColumnFilter columnFilter = viewSettings.getColumnFilter();

        for (Column eachColumn : table.getColumns()) {
            // ALL measures every column and PK_FK_ONLY only key columns; any other filter adds no
            // rows.
            switch (columnFilter) {

            case ALL:
                // Apply all cell size into define size
                applyColumn(eachColumn, cellWidthMap, result);
                break;

            case PK_FK_ONLY:
                // Apply pk/fk cell size into defined size
                if (eachColumn.isPrimaryKeyColumn() || eachColumn.isForeignKeyColumn()) {
                    applyColumn(eachColumn, cellWidthMap, result);
                }
                break;

            default:
                break;
            }
        }

        // Add bottom spacing
        result.height += 2;

        // Example: with a label 20 high, no comment row, a header and three rows, the height is 20
        // + 17 + 3 × 17 + 2 = 90.
        return result;
    }

}
