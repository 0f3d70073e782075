/*
 * Hosts a script editor inside a workbench view, backed by one shared file in the plug-in's state
 * location. init creates that file with default text the first time, then points the embedded
 * editor at it through a file-store input wrapped around the view site. Part control creation,
 * focus and adapter lookups are all passed to the editor. On dispose the editor is saved before it
 * is disposed, so edits persist between sessions. As a script container it reports the editor's
 * script and name, but setScript ignores its argument.
 */
package com.quavoto.exerd.xscript;

import com.quavoto.exerd.xscript.editor.XScriptEditor;
import com.quavoto.exerd.xscript.execute.IScriptContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.ViewPart;

public class ScriptView extends ViewPart implements IScriptContainer {
    public static String VIEW_ID = "com.quavoto.exerd.xscript.ScriptView";
    
    /**
     * The anonymous subclass replaces the key binding scopes with the text editor scope plus the
     * view context, so bindings for the view-hosted editor take effect here.
     */
    XScriptEditor editor = new XScriptEditor("popup:" + VIEW_ID) {
        @Override
        protected void initializeKeyBindingScopes() {
            setKeyBindingScopes(new String[]{"org.eclipse.ui.textEditorScope", XScriptConstants.UI_CONTEXT_VIEW_ID});
        }
    };

    @Override
    public String getScript() 
    {
        return editor.getScript();
    }

    @Override
    public String getScriptName()
    {
        return editor.getScriptName();
    }

    @Override
    public void setScript(String script)
    {
    }

    @Override
    public void createPartControl(Composite parent)
    {
        editor.createPartControl(parent);
    }
    
    @Override
    public void init(IViewSite site) throws PartInitException
    {
        super.init(site);
        IPath filePath = XScriptCore.getDefault().getStateLocation()
                .append("view-script.xs");
        File file = filePath.toFile();
        // Only a missing file is seeded, so existing content is never overwritten. A failed write
        // is printed and init still goes on to open the file.
        if (!file.exists()) {
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // getBytes uses the platform default charset.
                fos.write(Messages.ScriptView_공유_eXERD_스크립트_파일.getBytes());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            
        }
        IFileStore store = EFS.getLocalFileSystem().getStore(filePath);
        editor.init(new FakeEditorSite(site), new FileStoreEditorInput(store));
    }

    @Override
    public void setFocus()
    {
        editor.setFocus();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public Object getAdapter(Class adapter)
    {
        return editor.getAdapter(adapter);
    }
    
    @Override
    public void dispose()
    {
        // Saving has to come before editor.dispose, or the unsaved text would be lost with the
        // editor.
        editor.doSave(new NullProgressMonitor());
        editor.dispose();
        super.dispose();
    }
}
