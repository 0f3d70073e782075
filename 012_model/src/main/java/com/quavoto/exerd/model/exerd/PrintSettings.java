/*
 * Declares page setup for printing. It holds a PaperKind and PaperOrientation, four integer
 * margins, a double scale and header and footter strings. Six boolean switches control
 * backgrounds, border colour and table name display.
 */
package com.quavoto.exerd.model.exerd;

public interface PrintSettings extends ExerdModel {
    public int getMarginBottom();

    public int getMarginLeft();

    public int getMarginRight();

    public int getMarginTop();

    public PaperKind getPaperKind();

    public PaperOrientation getPaperOrientation();

    public void setMarginBottom(int value);

    public void setMarginLeft(int value);

    public void setMarginRight(int value);

    public void setMarginTop(int value);

    public void setPaperKind(PaperKind value);

    public void setPaperOrientation(PaperOrientation value);

    /**
     * Scale is the only floating-point setting; the margins are plain ints, and this interface
     * fixes no range or unit for any of them.
     */
    public double getScale();

    public void setScale(double value);

    public String getHeader();

    public void setHeader(String value);

    public String getFootter();

    public void setFootter(String value);

    /**
     * Each of the six Use flags from here on is an independent boolean pair, and the interface
     * sets no relation among them.
     */
    public boolean isUseTableNameBackground();

    public void setUseTableNameBackground(boolean value);

    public boolean isUseColumnBackground();

    public void setUseColumnBackground(boolean value);

    public boolean isUseTableHeaderBackground();

    public void setUseTableHeaderBackground(boolean value);

    public boolean isUseNoteBackground();

    public void setUseNoteBackground(boolean value);

    public boolean isUseTableLineBorderColor();

    public void setUseTableLineBorderColor(boolean value);

    public boolean isUseClearTableName();

    public void setUseClearTableName(boolean value);

}
