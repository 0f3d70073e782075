/*
 * Resizes an SWT shell to the size its child controls compute, queuing the work with asyncExec on
 * the default display so it runs later on the UI thread. The ensure methods only enlarge the
 * shell. The pack methods set the height, and the width when asked, to the computed size. The
 * one-argument variants adjust height only.
 */
package com.quavoto.exerd.library.ui.swt;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Shellのサイズ調整を行う
 */
public class ShellPacker {
	/**
	 * サイズを確認し、不足部分のみ広げる.<br>
	 * 高さは常に、幅は指定した場合のみ比較する<br>
	 * 比較開始前にasyncExecでサイズを再計算する<br>
	 * @param shell 
	 * @param isAdjustWidth 幅も調整するかどうか
	 */
	public static void ensureShellSize(final Shell shell, final boolean isAdjustWidth) {
		if (shell == null || shell.isDisposed())
			return;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				// The shell can be disposed between queuing and running, so it is checked again
				// here.
				if (shell.isDisposed())
					return;
				// 表示されているサイズ
				Point size = shell.getSize();
				// 内部コントロールから計算したサイズ
				Point checkSize = shell.computeSize(-1, -1);
				Point setSize = new Point(size.x, size.y);
				
				// Only enlarges: shown 400x300 with computed 350x420 becomes 400x420, and the
				// width stays even with isAdjustWidth because 400 exceeds 350.
				if (size.y < checkSize.y)
					setSize.y = checkSize.y;
				if (isAdjustWidth && size.x < checkSize.x)
					setSize.x = checkSize.x;
				shell.setSize(setSize);
				shell.layout(true, true);
			}
		});
	}

	/**
	 * サイズを再計算してwindowのサイズを合わせる.<br>
	 * 中でasyncExecが呼ばれる<br>
	 * @param shell
	 * @param isAdjustWidth 幅も調整するかどうか
	 */
	public static void packShellSize(final Shell shell, final boolean isAdjustWidth) {
		if (shell == null || shell.isDisposed())
			return;
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				if (shell.isDisposed())
					return;
				// 表示されているサイズ
				Point size = shell.getSize();
				// 内部コントロールから計算したサイズ
				Point checkSize = shell.computeSize(-1, -1);
				Point setSize = new Point(size.x, size.y);
				
				// Unlike ensureShellSize, this can also shrink the shell.
				setSize.y = checkSize.y;
				if (isAdjustWidth)
					setSize.x = checkSize.x;
				shell.setSize(setSize);
				shell.layout(true, true);
			}
		});
	}
	
	public static void ensureShellHeight(Shell shell) { ensureShellSize(shell, false); }
	public static void packShellHeight(Shell shell) { packShellSize(shell, false); }
}
