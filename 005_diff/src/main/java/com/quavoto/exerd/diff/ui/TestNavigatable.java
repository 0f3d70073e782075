/*
 * Stub INavigatable that prints a fixed character to standard output from some methods and reports
 * no input, no change and no successful selection.
 */
package com.quavoto.exerd.diff.ui;

import org.eclipse.compare.INavigatable;

/**
 * 네비게이션가능한 composite을 테스트하기 위한 클래스.
 */
public class TestNavigatable implements INavigatable
{

    /**
     * @see INavigatable#getInput()
     */
    public Object getInput()
    {
	System.out.println("\uc5b5");
	return null;
    }

    /**
     * @see INavigatable#selectChange(int)
     */
    public boolean selectChange(int changeFlag)
    {
	System.out.println("\uae85");
	return false;
    }

    /**
     * @see INavigatable#hasChange(int)
     */
    public boolean hasChange(int changeFlag) {
	System.out.println("\uc5b5");
	return false;
    }

    /**
     * @see INavigatable#openSelectedChange()
     */
    public boolean openSelectedChange()
    {
	// This method prints nothing, but like the others it returns false, so no change is opened.
	return false;
    }

}
