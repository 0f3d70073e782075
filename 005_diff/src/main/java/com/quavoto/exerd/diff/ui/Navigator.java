/*
 * A compare navigator whose selectChange does nothing and returns false for either direction.
 */
package com.quavoto.exerd.diff.ui;

import org.eclipse.compare.ICompareNavigator;

public class Navigator implements ICompareNavigator {

    @Override
    public boolean selectChange(boolean next) {
        return false;
    }

}
