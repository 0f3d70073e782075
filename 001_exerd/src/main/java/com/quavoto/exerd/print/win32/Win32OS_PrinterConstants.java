/*
 * Integer codes written into DEVMODE members: orientation values, paper size codes, and single-bit
 * flags that mark which members of dmFields are set.
 */
package com.quavoto.exerd.print.win32;

public interface Win32OS_PrinterConstants
{
	// orientations
	short DMORIENT_PORTRAIT = 1;
    /**
     * Written into dmOrientation by Win32OS_DevModeHelper.setOrientation.
     */
    short DMORIENT_LANDSCAPE = 2;

    /**
     * Paper size codes. Win32PrintManager maps its paper kinds to these and writes them to
     * dmPaperSize.
     */
    short DMPAPER_A3 = 8;
    short DMPAPER_A4 = 9;
    short DMPAPER_A5 = 11;
    short DMPAPER_B4 = 12;
    short DMPAPER_B5 = 13;
    short DMPAPER_A2 = 66;
    short DMPAPER_A6 = 70;


    // dmFields flags
    int DM_ORIENTATION = 0x00000001;
    /**
     * Like DM_ORIENTATION above, each flag is a distinct bit, so flags combine with | and are
     * tested with &.
     */
    int DM_PAPERSIZE = 0x00000002;
    int DM_PAPERLENGTH = 0x00000004;
    int DM_PAPERWIDTH = 0x00000008;
    int DM_SCALE = 0x00000010;
    int DM_POSITION = 0x00000020;
    int DM_NUP = 0x00000040;
    int DM_DISPLAYORIENTATION = 0x00000080;
    int DM_COPIES = 0x00000100;
    int DM_DEFAULTSOURCE = 0x00000200;
    int DM_PRINTQUALITY = 0x00000400;
    int DM_COLOR = 0x00000800;
    int DM_DUPLEX = 0x00001000;
    int DM_YRESOLUTION = 0x00002000;
    int DM_TTOPTION = 0x00004000;
    int DM_COLLATE = 0x00008000;
    int DM_FORMNAME = 0x00010000;
    int DM_LOGPIXELS = 0x00020000;
    int DM_BITSPERPEL = 0x00040000;
    int DM_PELSWIDTH = 0x00080000;
    int DM_PELSHEIGHT = 0x00100000;
    int DM_DISPLAYFLAGS = 0x00200000;
    int DM_DISPLAYFREQUENCY = 0x00400000;
    int DM_ICMMETHOD = 0x00800000;
    int DM_ICMINTENT = 0x01000000;
    int DM_MEDIATYPE = 0x02000000;
    int DM_DITHERTYPE = 0x04000000;
    int DM_PANNINGWIDTH = 0x08000000;
    int DM_PANNINGHEIGHT = 0x10000000;
    int DM_DISPLAYFIXEDOUTPUT = 0x20000000;


}
