/*
 * Converts between file-system paths and workspace expressions, and opens SWT file dialogs that
 * start in the workspace folder. getExpression writes a path inside a project as
 * Messages._JAGEOPGONGGAN_ followed by the file's full workspace path. parseAsPath turns such a
 * string back into an absolute location under the workspace root. Paths outside the workspace pass
 * through both methods as plain portable strings. Every dialog method returns null when the user
 * cancels.
 */
package com.quavoto.exerd.library.ui.eclipse;

import com.google.common.base.Objects;

import java.io.File;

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

/**
 * 워크스페이스 경로와 파일 다이얼로그 관련 기능들의 모음
 */
@SuppressWarnings("all")
public class WorkspaceExtensions {
  public IPath workspacePath() {
    // This is the root's location on disk. It serves as the start folder of every dialog and as
    // the prefix for the inside-workspace test.
    IPath _locationToFile = ResourcesPlugin.getWorkspace().getRoot().getLocation();
    return _locationToFile;
  }
  
  public IPath showOpenFileDialogInWorkspace(final Procedures.Procedure1<? super FileDialog> initializer) {
    Shell _activeShell = Display.getDefault().getActiveShell();
    // The dialog is parented to the active shell of the default display.
    final FileDialog dialog = new FileDialog(_activeShell, SWT.OPEN);
    IPath _workspacePath = this.workspacePath();
    String _oSString = _workspacePath.toOSString();
    dialog.setFilterPath(_oSString);
    // The initializer runs after the start folder is set, so it can replace that folder or add
    // filters before the dialog opens.
    initializer.apply(dialog);
    String _open = dialog.open();
    // A null result from open means the dialog was cancelled.
    boolean _equals = Objects.equal(_open, null);
    if (_equals) {
      return null;
    }
    // The chosen OS path string becomes an IPath without any check that it lies inside the
    // workspace.
    Path _path = new Path(_open);
    return _path;
  }
  
  public IPath showSaveFileDialogInWorkspace(final Procedures.Procedure1<? super FileDialog> initializer) {
    Shell _activeShell = Display.getDefault().getActiveShell();
    final FileDialog dialog = new FileDialog(_activeShell, SWT.SAVE);
    IPath _workspacePath = this.workspacePath();
    String _oSString = _workspacePath.toOSString();
    dialog.setFilterPath(_oSString);
    initializer.apply(dialog);
    String _open = dialog.open();
    boolean _equals = Objects.equal(_open, null);
    if (_equals) {
      return null;
    }
    Path _path = new Path(_open);
    return _path;
  }
  
  /**
   * Behaves like the initializer variant, with only the workspace start folder applied.
   */
  public IPath showOpenFileDialogInWorkspace() {
    Shell _activeShell = Display.getDefault().getActiveShell();
    final FileDialog dialog = new FileDialog(_activeShell, SWT.OPEN);
    IPath _workspacePath = this.workspacePath();
    String _oSString = _workspacePath.toOSString();
    dialog.setFilterPath(_oSString);
    String _open = dialog.open();
    boolean _equals = Objects.equal(_open, null);
    if (_equals) {
      return null;
    }
    Path _path = new Path(_open);
    return _path;
  }
  
  public IWorkspace workspace() {
    IWorkspace _workspace = ResourcesPlugin.getWorkspace();
    return _workspace;
  }
  
  /**
   * Example: with the workspace at /ws, the path /ws/proj/a.txt maps to the file /proj/a.txt. The
   * result is Messages._JAGEOPGONGGAN_ joined to "/proj/a.txt".
   */
  public String getExpression(final IPath path) {
    boolean _isInsideOfWorkspace = this.isInsideOfWorkspace(path);
    if (_isInsideOfWorkspace) {
      IWorkspaceRoot _root = this.workspace().getRoot();
      // A path that maps to no project is returned as is, because getFileForLocation gives null
      // for such locations.
      IFile relFile = _root.getFileForLocation(path);
      if (relFile == null) {
        return path.toPortableString();
      }
      IPath _fullPath = relFile.getFullPath();
      String _portableString = _fullPath.toPortableString();
      String _plus = (Messages._JAGEOPGONGGAN_ + _portableString);
      // Passing the joined string through Path normalizes its separators before the portable form
      // is returned.
      Path _path = new Path(_plus);
      String _portableString_1 = _path.toPortableString();
      return _portableString_1;
    }
    String _portableString_2 = path.toPortableString();
    return _portableString_2;
  }
  
  /**
   * Existing files lying directly in the root folder count as outside, because they belong to no
   * project. Every other path under the root location counts as inside. For example, /ws/x.erd
   * gives false and /ws/p/x.erd gives true.
   */
  public boolean isInsideOfWorkspace(final IPath path) {
    File _file = path.toFile();
    boolean _isFile = _file.isFile();
    // isFile is true only for an existing regular file, so a missing file directly under the root
    // still passes the prefix test below.
    if (_isFile) {
      IPath _workspacePath = this.workspacePath();
      IPath _removeLastSegments = path.removeLastSegments(1);
      boolean _equals = _workspacePath.equals(_removeLastSegments);
      if (_equals) {
        return false;
      }
    }
    IPath _workspacePath_1 = this.workspacePath();
    boolean _isPrefixOf = _workspacePath_1.isPrefixOf(path);
    return _isPrefixOf;
  }
  
  /**
   * IPath path = r.parseAsPath(string);
   * if (r.isInsideOfWorkspace(path)) { ... }
   * <pre>
   * Messages._JAGEOPGONGGAN_ 로 시작하는 상대경로를 워크스페이스 절대경로로 바꾸어준다.
   * </pre>
   * @param pathString
   * @return
   */
  public IPath parseAsPath(final String pathString) {
    // The result is a round trip of getExpression's output. The marker plus /proj/a.txt becomes
    // the root location with proj/a.txt appended.
    IPath result = new Path(pathString);
    IPath _result = result;
    String _segment = _result.segment(0);
    // Objects.equal tolerates a null first segment, which leaves the path unchanged.
    boolean _equals = Objects.equal(_segment, Messages._JAGEOPGONGGAN_);
    if (_equals) {
      // The marker segment is dropped, and the remaining relative segments are appended to the
      // workspace root location.
      result = result.removeFirstSegments(1);
      IPath _workspacePath = this.workspacePath();
      IPath _append = _workspacePath.append(result);
      result = _append;
    }
    return result;
  }
}
