/*
 * Accepts file names whose extension equals the given one, ignoring case.
 */
package com.quavoto.exerd.library.java;

import java.io.File;
import java.io.FilenameFilter;

public class FileExtensionFilter implements FilenameFilter {
    private String expectedExtension;

    public FileExtensionFilter(String expectedExtension) {
        this.expectedExtension = expectedExtension;
    }

    @Override
    public boolean accept(File dir, String name) {
        int index = name.lastIndexOf('.');
        if (index == -1) {
            // Names without a dot pass only when the filter was built with null.
            return expectedExtension == null;
        }

        // This is the text after the last dot: 'a.tar.gz' gives 'gz', and 'name.' gives an empty
        // extension.
        String extension = name.substring(index + 1);
        return expectedExtension != null && expectedExtension.equalsIgnoreCase(extension);
    }
}
