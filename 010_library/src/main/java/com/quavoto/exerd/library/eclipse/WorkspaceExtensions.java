/*
 * Maps file-system paths to and from the Eclipse workspace location, and opens native file dialogs
 * that start there. workspacePath reads the location of the workspace root, and most of the other
 * methods measure against it. The dialogs open in that folder, and isInsideOfWorkspace tests it as
 * a prefix. getExpression turns a path under it into a workspace-relative expression headed by
 * Messages._JAGEOPGONGGAN_, and parseAsPath resolves such an expression back to an absolute path
 * under the same root.
 */
package com.quavoto.exerd.library.eclipse;

import com.google.common.base.Objects;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class WorkspaceExtensions {
  public IPath workspacePath() {
    IPath _xblockexpression = null;
    {
      final IWorkspace workspace = ResourcesPlugin.getWorkspace();
      final IWorkspaceRoot root = workspace.getRoot();
      // This is the location of the workspace root in the local file system; the dialogs,
      // isInsideOfWorkspace, getExpression and parseAsPath each read it again on every call.
      _xblockexpression = root.getLocation();
    }
    return _xblockexpression;
  }
  
  public IPath showOpenFileDialogInWorkspace(final Procedures.Procedure1<? super FileDialog> initializer) {
    IPath _xblockexpression = null;
    {
      final Display display = Display.getDefault();
      final Shell activeShell = display.getActiveShell();
      // SWT widgets are bound to the UI thread, so these dialog methods must be called on it; the
      // dialog is parented to whichever shell is active at the time.
      final FileDialog dialog = new FileDialog(activeShell, SWT.OPEN);
      final IPath basePath = this.workspacePath();
      String _oSString = basePath.toOSString();
      dialog.setFilterPath(_oSString);
      // The initializer runs after the filter path is set, so besides adding filters or a title it
      // can also replace the starting folder.
      initializer.apply(dialog);
      final String result = dialog.open();
      IPath _xifexpression = null;
      // FileDialog.open returns null when the user cancels, and that null is returned as is rather
      // than wrapped in a Path.
      boolean _equals = Objects.equal(result, null);
      if (_equals) {
        _xifexpression = null;
      } else {
        _xifexpression = new Path(result);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public IPath showSaveFileDialogInWorkspace(final Procedures.Procedure1<? super FileDialog> initializer) {
    IPath _xblockexpression = null;
    {
      final Display display = Display.getDefault();
      final Shell activeShell = display.getActiveShell();
      final FileDialog dialog = new FileDialog(activeShell, SWT.SAVE);
      final IPath basePath = this.workspacePath();
      String _oSString = basePath.toOSString();
      dialog.setFilterPath(_oSString);
      initializer.apply(dialog);
      final String result = dialog.open();
      IPath _xifexpression = null;
      boolean _equals = Objects.equal(result, null);
      if (_equals) {
        _xifexpression = null;
      } else {
        _xifexpression = new Path(result);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public IPath showOpenFileDialogInWorkspace() {
    IPath _xblockexpression = null;
    {
      final Display display = Display.getDefault();
      final Shell activeShell = display.getActiveShell();
      final FileDialog dialog = new FileDialog(activeShell, SWT.OPEN);
      final IPath basePath = this.workspacePath();
      String _oSString = basePath.toOSString();
      dialog.setFilterPath(_oSString);
      final String result = dialog.open();
      IPath _xifexpression = null;
      boolean _equals = Objects.equal(result, null);
      if (_equals) {
        _xifexpression = null;
      } else {
        _xifexpression = new Path(result);
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public IWorkspace workspace() {
    return ResourcesPlugin.getWorkspace();
  }
  
  public String getExpression(final IPath path) {
    String _xblockexpression = null;
    {
      final boolean inside = this.isInsideOfWorkspace(path);
      String _xifexpression = null;
      if ((inside == true)) {
        String _xblockexpression_1 = null;
        {
          IWorkspace _workspace = this.workspace();
          final IWorkspaceRoot root = _workspace.getRoot();
          final IFile file = root.getFileForLocation(path);
          // A location that maps to a workspace file handle uses that file's full workspace path;
          // otherwise the workspace segments are stripped by count, e.g. workspace C:/ws and path
          // C:/ws/proj/a.txt give proj/a.txt, then the drive is cleared and it becomes
          // /proj/a.txt.
          final IPath relFile = file != null ? file.getFullPath() : path.removeFirstSegments(this.workspacePath().segmentCount()).setDevice(null).makeAbsolute();
          String _portableString = relFile.toPortableString();
          // The result is the constant followed by the workspace-relative path, which is the form
          // parseAsPath reads back; passing it through Path again puts it in portable form.
          String _plus = (Messages._JAGEOPGONGGAN_ + _portableString);
          Path _path = new Path(_plus);
          _xblockexpression_1 = _path.toPortableString();
        }
        _xifexpression = _xblockexpression_1;
      } else {
        // Paths outside the workspace stay absolute and are only converted to portable form.
        _xifexpression = path.toPortableString();
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
  
  public boolean isInsideOfWorkspace(final IPath path) {
    final IPath basePath = this.workspacePath();
    // The check compares the device and the leading segments, so the workspace folder itself also
    // counts as inside.
    return basePath.isPrefixOf(path);
  }
  
  public IPath parseAsPath(final String str) {
    IPath result = new Path(str);
    final String firstSegment = result.segment(0);
    // An expression is resolved only when its first segment is exactly the constant; that segment
    // is dropped and the rest is appended to the workspace location, so a remainder proj/a.txt
    // with workspace C:/ws becomes C:/ws/proj/a.txt. Any other string comes back as a plain Path.
    boolean _equals = Objects.equal(firstSegment, Messages._JAGEOPGONGGAN_);
    if (_equals) {
      final IPath relPath = result.removeFirstSegments(1);
      result = relPath;
      final IPath basePath = this.workspacePath();
      IPath _append = basePath.append(result);
      result = _append;
    }
    return result;
  }
}
