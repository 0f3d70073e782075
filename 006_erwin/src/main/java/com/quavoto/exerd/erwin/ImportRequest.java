/*
 * Carries the options for one ERwin import: the source file path, the target workspace folder and
 * file name, the overwrite and auto-allocate flags, and the domain handling mode. Lombok generates
 * the accessors. getFileToCreate and createResource build the target workspace file and an EMF
 * resource from the folder and name, so both must be set before either is called.
 */
package com.quavoto.exerd.erwin;

import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;

public class ImportRequest {
    
    @Getter @Setter
    private String fileToImport;
    
    @Getter @Setter
    private IPath folderToCreate;
    
    
    @Getter @Setter
    private String fileNameToCreate;
    
    
    @Getter @Setter
    private boolean autoAllocate = true;
    
    public static final int DOMAIN_HANDLE_METHOD_ALL = 0;
    public static final int DOMAIN_HANDLE_METHOD_EXCEPT_DEFAULT = 1;
    public static final int DOMAIN_HANDLE_METHOD_NONE = 2;
    
    @Getter @Setter
    private int domainHandleMethod = DOMAIN_HANDLE_METHOD_EXCEPT_DEFAULT;
    
    
    @Getter @Setter
    private boolean overrideExistFile;

    public IFile getFileToCreate() {
        // Appends the file name to the folder path and resolves the result against the workspace
        // root. ValidateInputJob checks that both are set before calling this.
        return ResourcesPlugin
                    .getWorkspace()
                    .getRoot()
                    .getFile(folderToCreate.append(fileNameToCreate));
    }
    
    public Resource createResource() {
        String ext = new Path(this.fileNameToCreate).getFileExtension();
        // The extension is compared ignoring case, so "model.ERDX" gets an ERDX resource. Any
        // other extension, or none at all, gets an ErdResourceImpl.
        if ("erdx".equalsIgnoreCase(ext)) {
            return new ERDXResourceImpl(URI.createPlatformResourceURI(this.getFileToCreate().getFullPath().toPortableString(), false));
        } else {
            return new ErdResourceImpl(URI.createPlatformResourceURI(this.getFileToCreate().getFullPath().toPortableString(), false));
        }
        
    }
}
