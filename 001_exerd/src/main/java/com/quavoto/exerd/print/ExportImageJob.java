/*
 * Exports the diagram as one PNG by cutting the layout bounds into a grid of tiles of about 1024
 * pixels, rendering each tile to a temporary PNG, and joining the tiles. split computes the grid.
 * doExport walks the tiles in row-major order with progress and cancellation, and renders each one
 * on the display thread. It then passes the tile paths and the column count to PNGJoiner, deletes
 * the tiles, and opens the output folder.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdInternalJob;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.part.RootPart;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.RootEditPart;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class ExportImageJob extends ExerdInternalJob {
	private DiagramEditor fEditor;
	private String fOutputPath;
	private Image fWatermark;
	
	public ExportImageJob(DiagramEditor editor, String output) {
		super(editor.getCastEditDomain(), "Export as an image");
		fEditor = editor;
		fOutputPath = output;
	}
	
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		// An empty or null target path aborts the job with CancellationException before any
		// rendering.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(this.fOutputPath);
		if (_isNullOrEmpty) {
			throw new CancellationException();
		}
		doExport(monitor);
	}
	
	protected void doExport(final IProgressMonitor monitor) throws InvocationTargetException {
		final RootEditPart rootEditPart = fEditor.getGraphicalViewer().getRootEditPart();
		final RootPart rootPart = ((RootPart) rootEditPart);
		ExerdEditDomain _castEditDomain = fEditor.getCastEditDomain();
		// Supplies the bounds to export and paints the content under and over the printable layer
		// for each tile. It is disposed both on cancel and at the end.
		final ExportImageLayout layout = new ExportImageLayout(_castEditDomain, rootPart);
		Rectangle _layoutBounds = layout.getLayoutBounds();
		final Rectangle[] splitedAreas = split(_layoutBounds);
		monitor.beginTask(Messages.Export_Image, ((List<Rectangle>) Conversions.doWrapArray(splitedAreas)).size());
		final ArrayList<File> files = new ArrayList<File>();
		Procedures.Procedure2<Rectangle, Integer> _function = new Procedures.Procedure2<Rectangle, Integer>() {			
			public void apply(final Rectangle eachBounds, Integer idx) {
				boolean _isCanceled = monitor.isCanceled();
				// Cancellation is checked before each tile. The tiles written so far are deleted
				// and the layout is disposed before the job aborts.
				if (_isCanceled) {
					for (File each : files) {
						each.delete();
					}
					layout.dispose();
					throw new CancellationException();
				}
				StringConcatenation _builder = new StringConcatenation();
				// The subtask shows a one-based position, e.g. "2 / 6" for the second of six
				// tiles.
				int _plus = ((idx).intValue() + 1);
				_builder.append(_plus);
				_builder.append(" / ");
				int _size = ((List<Rectangle>) Conversions.doWrapArray(splitedAreas)).size();
				_builder.append(_size);
				monitor.subTask(_builder.toString());
				Runnable _runnable = new Runnable() {
					public void run() {
						File _renderEachArea = ExportImageJob.this.renderEachArea(layout, eachBounds, rootPart);
						files.add(_renderEachArea);
					}
				};
				// syncExec blocks until the tile is rendered, so files grows in the same row-major
				// order as splitedAreas, and that is the order the paths reach the joiner.
				Display.getDefault().syncExec(_runnable);
				monitor.worked(1);
			}
		};
		IterableExtensions.forEach(((Iterable<Rectangle>) Conversions.doWrapArray(splitedAreas)), _function);
		
		if(fWatermark != null)
			fWatermark.dispose();
		
		monitor.done();
		
		Functions.Function1<File, String> _function_1 = new Functions.Function1<File, String>() {
			public String apply(File it) {
				return it.getAbsolutePath();
			}
		};
		List<String> _map = ListExtensions.<File, String>map(files, _function_1);
		// Uses the same formula as the column count in split, e.g. a 2500 px wide layout gives
		// ceil(2.44) = 3 columns. The joiner gets the grid width in tiles along with the flat
		// row-major list.
		double _ceil = Math.ceil(layout.getLayoutBounds().width / 1024.0F);
		PNGJoiner.doTiling(((String[]) Conversions.unwrapArray(_map, String.class)), fOutputPath, (int) _ceil);
		
		Procedures.Procedure1<File> _function_2 = new Procedures.Procedure1<File>() {
			public void apply(File it) {
				// If deleting a tile throws, the error is printed and the file is instead
				// scheduled for deletion when the JVM exits.
				try {
					it.delete();
				} catch (final Throwable _t) {
					if (_t instanceof Exception) {
						final Exception ex = (Exception)_t;
						ex.printStackTrace();
						it.deleteOnExit();
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				}
			}
		};
		IterableExtensions.forEach(files, _function_2);
		
		layout.dispose();
		
		Program.launch(new File(fOutputPath).getParentFile().getAbsolutePath());
	}
	
	/**
	 * Paints one tile into an offscreen image of the tile's size, saves it as a temporary PNG and
	 * returns that file.
	 */
	protected File renderEachArea(final ExportImageLayout layout, Rectangle eachBounds, final RootPart rootPart) {
		try {
			Display _default = Display.getDefault();
			Image _image = new Image(_default, eachBounds.width, eachBounds.height);
			final Image image = _image;
			GC _gC = new GC(image);
			final GC gc = _gC;
			final ImageGraphics g = new ImageGraphics(gc);
			final IFigure printLayer = rootPart.getLayer("Printable Layers");
			Point _location = eachBounds.getLocation();
			Point _negated = _location.getNegated();
			// Translating by the negated tile origin maps diagram coordinates onto image pixels,
			// e.g. a tile at (834, 0) draws diagram point (834, 0) at pixel (0, 0). The clip keeps
			// painting inside the tile.
			g.translate(_negated);
			g.clipRect(eachBounds);
			// The graphics state is restored even if a paint call throws. Layers are drawn in the
			// order under, printable layer, over.
			g.pushState();
			try {
				layout.paintUnder(g, eachBounds);
				printLayer.paint(g);
				layout.paintOver(g, eachBounds);
			} finally {
				g.popState();
			}
			final ImageLoader loader = new ImageLoader();
			try {
				final ImageData imageData = image.getImageData();
				loader.data = new ImageData[] { imageData };
				File _createTempFile = File.createTempFile("segment", "png");
				final File tmpFile = _createTempFile;
				FileOutputStream _fileOutputStream = new FileOutputStream(tmpFile);
				final FileOutputStream os = _fileOutputStream;
				try {
					loader.save(os, SWT.IMAGE_PNG);
				} finally {
					os.close();
				}
				return tmpFile;
			} finally {
				// GC and Image hold OS resources, so both are released whether or not the PNG
				// has been written.
				gc.dispose();
				image.dispose();
			}
		} catch (Throwable _e) {
			// Any failure, checked or not, is rethrown as an unchecked exception without wrapping.
			throw Exceptions.sneakyThrow(_e);
		}
	}
	
	/**
	 * Tile counts are ceil(size / 1024), and the bounds are padded so each size divides evenly by
	 * its count. For a 2500 x 900 area there are 3 columns: 2500 % 3 = 1, so widthFix = 2 and each
	 * column is 2502 / 3 = 834 px. There is 1 row: 900 % 1 = 0, so heightFix = 1 and the row is
	 * 901 px.
	 */
	private Rectangle[] split(Rectangle wholeBounds) {
		double _ceil = Math.ceil(wholeBounds.width / 1024.0F);
		final int colCount = (int) _ceil;
		double _ceil_1 = Math.ceil(wholeBounds.height / 1024.0F);
		final int rowCount = (int) _ceil_1;
		int _width = wholeBounds.width;
		int _mod = (_width % colCount);
		// widthFix lies between 1 and colCount, so width + widthFix is always a multiple of
		// colCount. A width that already divides evenly still gains colCount pixels.
		final int widthFix = (colCount - _mod);
		int _height = wholeBounds.height;
		int _mod_1 = (_height % rowCount);
		final int heightFix = (rowCount - _mod_1);
		final Insets padding = new Insets(0);
		int _mod_2 = (widthFix % 2);
		boolean _equals = ((_mod_2) == 0);
		// Padding is split between both sides, and an odd fix puts the extra pixel on the right or
		// bottom, e.g. heightFix 1 gives top 0 and bottom 1.
		if (_equals) {
			padding.left = (padding.left + (widthFix / 2));
			padding.right = (padding.right + (widthFix / 2));
		} else {
			padding.left = (padding.left + ((int) Math.floor((widthFix / 2.0F))));
			padding.right = (padding.right + ((int) Math.ceil((widthFix / 2.0F))));
		}
		int _mod_3 = (heightFix % 2);
		boolean _equals_1 = ((_mod_3) == 0);
		if (_equals_1) {
			padding.top = (padding.top + (heightFix / 2));
			padding.bottom = (padding.bottom + (heightFix / 2));
		} else {
			padding.top = (padding.top + ((int) Math.floor((heightFix / 2.0F))));
			padding.bottom = (padding.bottom + ((int) Math.ceil((heightFix / 2.0F))));
		}
		Rectangle fixedBounds = wholeBounds.getExpanded(padding);
		int _width_1 = fixedBounds.width;
		int _divide = (_width_1 / colCount);
		final int eachWidth = _divide;
		int _height_1 = fixedBounds.height;
		int _divide_1 = (_height_1 / rowCount);
		final int eachHeight = _divide_1;
		// Logs the grid plan: row and column counts, tile sizes and the padding added.
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("이미지 내보내기 계획:");
		_builder.newLine();
		_builder.append("행 개수: ");
		_builder.append(rowCount);
		_builder.append(" (");
		_builder.append(eachHeight);
		_builder.append("px, 보정치: ");
		_builder.append(heightFix);
		_builder.append(") ");
		_builder.newLineIfNotEmpty();
		_builder.append("컬럼 개수: ");
		_builder.append(colCount);
		_builder.append(" (");
		_builder.append(eachWidth);
		_builder.append("px, 보정치: ");
		_builder.append(widthFix);
		_builder.append(")");
		_builder.newLineIfNotEmpty();
		Debug.log(_builder);
		// Rows are walked top to bottom and columns left to right. Because each padded size is an
		// exact multiple of the tile size, the loops yield exactly colCount x rowCount tiles.
		final ArrayList<Rectangle> result = new ArrayList<Rectangle>();
		{
			int y = fixedBounds.y;
			int _bottom = fixedBounds.bottom();
			boolean _lessThan = (y < _bottom);
			boolean _while = _lessThan;
			while (_while) {
				{
					int x = fixedBounds.x;
					int _right = fixedBounds.right();
					boolean _lessThan_1 = (x < _right);
					boolean _while_1 = _lessThan_1;
					while (_while_1) {
						{
							final Rectangle localRect = new Rectangle(x, y, eachWidth, eachHeight);
							result.add(localRect);
							x = (x + eachWidth);
							int _right_1 = fixedBounds.right();
							_lessThan_1 = (x < _right_1);
							_while_1 = _lessThan_1;
						}
					}
					y = (y + eachHeight);
					int _bottom_1 = fixedBounds.bottom();
					_lessThan = (y < _bottom_1);
					_while = _lessThan;
				}
			}
		}
		return ((Rectangle[]) Conversions.unwrapArray(result, Rectangle.class));
	}
}
