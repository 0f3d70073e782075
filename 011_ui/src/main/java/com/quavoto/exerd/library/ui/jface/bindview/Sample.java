/*
 * Runs a standalone window that shows the bind viewer: two virtual file trees rooted at the file
 * system root, with a bind view between them. The binds are the entries of one fixed application
 * directory, and each entry is bound to itself on both sides. An entry's index modulo 3 chooses
 * its two anchor positions and its color together. The providers list that directory afresh on
 * each call.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

import com.quavoto.exerd.library.ui.jface.bindview.internal.DiffColorPalette;
import com.quavoto.exerd.library.ui.swt.BindView;
import com.quavoto.exerd.library.ui.swt.CustomScrollTree;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Sample {
	/**
	 * Each bind is a File bound to its own row in both trees.
	 */
	public static class BindProvider implements IBindProvider {

		@Override
		public Object[] getBinds(Object input) {
			return getSampleChildFile().listFiles();
		}

		@Override
		public Position getLeftPosition(Object bindElement) {
			List<File> list = Arrays.asList(getSampleChildFile().listFiles());
			// Index modulo 3 picks the left anchor: 0 gives BEFORE, while 1 and 2 give FIT. An
			// entry not in the list has index -1, and -1 % 3 is -1 in Java, so it gets FIT.
			int mod = list.indexOf(bindElement) % 3;
			if (mod == 0)
				return new Position(bindElement, Position.BEFORE);
			if (mod == 1)
				return new Position(bindElement, Position.FIT);
			return new Position(bindElement, Position.FIT);
		}

		@Override
		public Position getRightPosition(Object bindElement) {
			List<File> list = Arrays.asList(getSampleChildFile().listFiles());
			// For the right anchor, 0 and 1 give FIT and 2 gives BEFORE, so index 5 is FIT on the
			// left and BEFORE on the right.
			int mod = list.indexOf(bindElement) % 3;
			if (mod == 0)
				return new Position(bindElement, Position.FIT);
			if (mod == 1)
				return new Position(bindElement, Position.FIT);
			return new Position(bindElement, Position.BEFORE);
		}

	}

	public static class PresentationPropertyProvider implements
			IBindPresentationPropertyProvider {

		@Override
		public Color getColor(Object bindElement) {
			List<File> list = Arrays.asList(getSampleChildFile().listFiles());
			// Uses the same index rule as the positions, so each color matches one combination of
			// positions.
			int mod = list.indexOf(bindElement) % 3;
			if (mod == 0)
				return DiffColorPalette.ADDED;
			if (mod == 1)
				return DiffColorPalette.CHANGED;
			return DiffColorPalette.REMOVED;
		}

		@Override
		public String getToolTip(Object bindElement) {
			return null;
		}
	}

	/**
	 * Serves both trees with java.io.File children.
	 */
	public static class FileContentProvider implements ITreeContentProvider {

		@Override
		public void dispose() {
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			return ((File) parentElement).listFiles();
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// The children of the input become the top-level rows.
			return this.getChildren(inputElement);
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof File)
				return ((File) element).getParentFile();
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Directories always offer an expander, even when they are empty.
			return ((File) element).isDirectory();
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {

		}

	}

	public static class FileLabelProvider extends LabelProvider {
		@Override
		public String getText(Object element) {
			return ((File) element).getName();
		}
	}

	private static File getSampleChildFile() {
		// Windows is detected by "win" appearing in the lower-cased os.name property.
		if (getOS().toLowerCase().contains("win"))
			return new File("C:\\Program Files");
		return new File("/Applications");
	}

	private static String getOS() {
		return System.getProperty("os.name");
	}

	private static File getSampleRootFile() {
		if (getOS().toLowerCase().contains("win"))
			return new File("C:\\");
		return new File("/");
	}

	public static void main(String[] args) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		// Three columns: left tree, bind view, right tree.
		GridLayout layout = new GridLayout(3, false);
		layout.horizontalSpacing = 2;
		shell.setLayout(layout);
		CustomScrollTree lTree = new CustomScrollTree(shell, SWT.V_SCROLL,
				SWT.VIRTUAL | SWT.FULL_SELECTION);
		// Hash lookup speeds up the viewer's mapping from elements to tree items.
		lTree.getTreeViwer().setUseHashlookup(true);
		lTree.getTreeViwer().setLabelProvider(new FileLabelProvider());
		lTree.getTreeViwer().setContentProvider(new FileContentProvider());
		lTree.getTreeViwer().setInput(getSampleRootFile());
		lTree.getScroller().setLayoutData(
				new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH));
		BindView bv = new BindView(shell);
		GridData bvld = new GridData(GridData.FILL_VERTICAL);
		// The bind view column gets a fixed 100-pixel width hint and fills vertically.
		bvld.widthHint = 100;
		bv.setLayoutData(bvld);
		CustomScrollTree rTree = new CustomScrollTree(shell, SWT.V_SCROLL,
				SWT.VIRTUAL | SWT.FULL_SELECTION);
		rTree.getTreeViwer().setUseHashlookup(true);
		rTree.getTreeViwer().setLabelProvider(new FileLabelProvider());
		rTree.getTreeViwer().setContentProvider(new FileContentProvider());
		rTree.getTreeViwer().setInput(getSampleRootFile());
		rTree.getScroller().setLayoutData(
				new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH));
		BindViewer bindViewer = new BindViewer(bv, lTree, rTree);
		// Both providers are set before setInput schedules the first refresh.
		bindViewer.setContentProvider(new BindProvider());
		bindViewer.setPropertyProvider(new PresentationPropertyProvider());
		bindViewer.setInput(getSampleRootFile());
		shell.open();
		// Standard SWT event loop; the scheduled refresh job also runs from it.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}
}
