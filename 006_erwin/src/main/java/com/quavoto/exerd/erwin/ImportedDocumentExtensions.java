/*
 * Stores and reads a document's ERwin file version as text under the "erwin-file-version" key of
 * its user-defined property map, converting to and from OSGi Version.
 */
package com.quavoto.exerd.erwin;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.Document;

import org.osgi.framework.Version;

@SuppressWarnings("all")
public class ImportedDocumentExtensions {
    public Version getERWinFileVersion(final Document document) {
        Version result = null;
        // A missing key leaves the result null. Text that is present but not a valid version makes
        // the Version constructor throw.
        String _get = document.getUserDefiendProperty().get("erwin-file-version");
        String _mdVersion = _get;
        Version _xblockexpression = null;
        {
            boolean _notEquals = (!Objects.equal(_mdVersion, null));
            if (_notEquals) {
                Version _version = new Version(_mdVersion);
                _xblockexpression = (_version);
            }
            result = _xblockexpression;
        }
        return result;
    }
    
    public String setERWinFileVersion(final Document document, final Version version) {
        // Stores version.toString(), which getERWinFileVersion parses back into an equal Version.
        return document.getUserDefiendProperty().put("erwin-file-version", version.toString());
        
    }
    
    public String setERWinFileVersion(final Document document, final String version) {
        // Stores the text without checking it, so a bad version fails only later, when
        // getERWinFileVersion parses it.
        return document.getUserDefiendProperty().put("erwin-file-version", version);
    }
}
