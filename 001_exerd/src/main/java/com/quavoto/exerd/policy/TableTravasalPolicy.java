/*
 * Moves direct editing between the cells of a table from the keyboard. performTraverse maps the
 * request's detail to a move. Each move finds a target and sends it either a CDirectEditRequest to
 * start editing that cell, or a fresh TraverseRequest so that a column picks its own cell. The
 * host holds ColumnEditParts, each holding CellEditParts. Up and down go to the same cell index in
 * the previous or next column, page keys jump to the first or last column, and tab or left/right
 * go to the neighbouring column, wrapping at both ends. Escape hands focus back to the viewer.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.part.CellEditPart;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.List;

public class TableTravasalPolicy extends AbstractTraversalPolicy {

	/**
	 * 上キーが押された時に前のカラムの同じ位置のセルを選択する。
	 *
	 * @param partFrom
	 *            現在選択されているEditPart
	 * @return 移動先のセル
	 */
	private ICommonEditPart findAbove(final ICommonEditPart partFrom) {
		// The index is the cell's position inside its column. The target column is found with
		// findPrev, so moving up from the first column wraps to the last one. The target column
		// must have a cell at that same index.
		ICommonEditPart next = null;
		if (partFrom instanceof CellEditPart) {
			List<ICommonEditPart> columns = partFrom.getParent().getChildren();
			int index = columns.indexOf(partFrom);
			ICommonEditPart nextColumn = findPrev((ICommonEditPart) partFrom
					.getParent());
			if (nextColumn instanceof ColumnEditPart) {
				// columnのindexからchildを取得
				return (ICommonEditPart) nextColumn.getChildren().get(index);
			}
		}
		return next;
	}

	/**
	 * 下キーが押された時に次のカラムの同じ位置のセルを選択する。
	 *
	 * @param partFrom
	 *            現在選択されているEditPart
	 * @return 移動先のセル
	 */
	private ICommonEditPart findBelow(final ICommonEditPart partFrom) {
		// Same as findAbove but through findNext; e.g. cell 2 of the last column leads to cell 2
		// of column 0.
		ICommonEditPart next = null;
		if (partFrom instanceof CellEditPart) {
			List<ICommonEditPart> columns = partFrom.getParent().getChildren();
			int index = columns.indexOf(partFrom);
			ICommonEditPart nextColumn = findNext((ICommonEditPart) partFrom
					.getParent());
			if (nextColumn instanceof ColumnEditPart) {
				// columnのindexからchildを取得
				return (ICommonEditPart) nextColumn.getChildren().get(index);
			}
		}
		return next;
	}

	private ICommonEditPart findBottom(final ICommonEditPart partFrom) {
		ICommonEditPart bottom;
		if (partFrom instanceof CellEditPart) {
			// The target is the cell at the same index in the last child of the cell's
			// grandparent.
			int cellIndex = partFrom.getParent().getChildren()
					.indexOf(partFrom);
			List<ICommonEditPart> columns = partFrom.getParent().getParent()
					.getChildren();
			int size = columns.size();
			bottom = (ICommonEditPart) columns.get(size - 1).getChildren().get(
					cellIndex);
			return bottom;
		}
		return null;
	}

	// 次のカラムを取得する。最後のカラムなら先頭に戻る。
	private ICommonEditPart findNext(final ICommonEditPart partFrom) {
		ICommonEditPart next = null;
		if (partFrom instanceof ColumnEditPart) {
			List<ColumnEditPart> columns = getCastHost().getColumnEditParts();
			// With 3 columns, index 2 gives 2 + 1 >= 3, so the first column is returned; other
			// indexes step forward by one.
			int index = columns.indexOf(partFrom);
			if (columns.size() <= (index + 1)) {
				return (ICommonEditPart) columns.get(0);
			} else {
				next = (ICommonEditPart) columns.get(index + 1);
			}
		}
		return next;
	}

	/**
	 * 前のカラムを取得する。先頭のカラムなら最後に戻る。
	 *
	 * @param partFrom
	 *            現在のカラムのEditPart
	 * @return 前のカラム
	 */
	private ICommonEditPart findPrev(final ICommonEditPart partFrom) {
		ICommonEditPart prev = null;
		if (partFrom instanceof ColumnEditPart) {
			List<ColumnEditPart> columns = getCastHost().getColumnEditParts();
			// Index 0 wraps to the last column, e.g. the third of three; otherwise the method
			// steps back by one.
			int index = columns.indexOf(partFrom);
			if (index > 0) {
				prev = (ICommonEditPart) columns.get(index - 1);
			} else {
				int size = columns.size();
				prev = (ICommonEditPart) columns.get(size - 1);
			}
		}
		return prev;
	}

	private ICommonEditPart findTop(final ICommonEditPart partFrom) {
		ICommonEditPart top;
		if (partFrom instanceof CellEditPart) {
			// The target is the cell at the same index in the first of the host's columns.
			int cellIndex = partFrom.getParent().getChildren()
					.indexOf(partFrom);
			List<ColumnEditPart> columns = getCastHost().getColumnEditParts();
			top = (ICommonEditPart) columns.get(0).getChildren().get(cellIndex);
			return top;
		}
		return null;
	}

	public TableDiagramEditPart getCastHost() {
		return (TableDiagramEditPart) getHost();
	}

	@Override
	protected boolean canHandleTravasal(TraverseRequest treq) {
		// 全てのtraverseを扱うため、常にtrue
		return true;
	}

	@Override
	protected void performTraverse(final TraverseRequest treq) {
		// Details are compared with ==, so a request must carry exactly one of the single-bit
		// TraverseRequest constants. Details with no branch here, such as return or home, do
		// nothing.
		int detail = treq.getDetail();

		if (detail == TraverseRequest.TRAVERSE_TAB_NEXT
				|| detail == TraverseRequest.TRAVERSE_ARROW_NEXT) {
			traverseNext(treq);
		} else if (detail == TraverseRequest.TRAVERSE_TAB_PREVIOUS
				|| detail == TraverseRequest.TRAVERSE_ARROW_PREVIOUS) {
			traversePrevious(treq);
		} else if (detail == TraverseRequest.TRAVERSE_ARROW_DOWN) {
			traverseBelow(treq);
		} else if (detail == TraverseRequest.TRAVERSE_ARROW_UP) {
			traverseAbove(treq);

		} else if (detail == TraverseRequest.TRAVERSE_PAGE_PREVIOUS) {
			travaseTop(treq);
		} else if (detail == TraverseRequest.TRAVERSE_PAGE_NEXT) {
			travaseBottom(treq);
		} else if (detail == TraverseRequest.TRAVERSE_ESCAPE) {// ESCAPE
			// Escape does not pick a new cell; it moves keyboard focus to the diagram viewer's
			// control.
			DiagramGraphicalViwer viewer = (DiagramGraphicalViwer) this
					.getHost().getViewer();
			viewer.getControl().setFocus();
		}
	}

	private void travaseBottom(final TraverseRequest treq) {
		ICommonEditPart from = treq.getPartFrom();
		if (from instanceof CellEditPart) {
			ICommonEditPart top = findBottom(treq.getPartFrom());
			// When the current cell is already in the last column the target is the same part, so
			// no request is sent.
			if ((from != top) && top != null) {
				top.performRequest(new CDirectEditRequest());
			}
		}
	}

	private void travaseTop(final TraverseRequest treq) {

		ICommonEditPart from = treq.getPartFrom();
		if (from instanceof CellEditPart) {
			ICommonEditPart top = findTop(treq.getPartFrom());
			// When the current cell is already in the first column the target is the same part, so
			// no request is sent.
			if ((from != top) && top != null) {
				top.performRequest(new CDirectEditRequest());
			}
		}
	}

	private void traverseAbove(final TraverseRequest treq) {
		ICommonEditPart from = treq.getPartFrom();
		if (from instanceof CellEditPart) {
			ICommonEditPart above = findAbove(from);
			// The instanceof check also rejects a null result, so nothing happens when no cell is
			// found.
			if (above instanceof CellEditPart) {
				above.performRequest(new CDirectEditRequest());
			}
		}
	}

	private void traverseBelow(final TraverseRequest treq) {
		ICommonEditPart from = treq.getPartFrom();
		if (from instanceof CellEditPart) {
			ICommonEditPart below = findBelow(from);
			// belowがセルでない場合は何もしない。
			if (below instanceof CellEditPart) {
				below.performRequest(new CDirectEditRequest());
			}
		}
	}

	private void traverseNext(final TraverseRequest treq) {
		ICommonEditPart from = treq.getPartFrom();

		if (from instanceof CellEditPart) {
			// columnのEditPartを取得する
			ICommonEditPart nextPart = findNext((ICommonEditPart) treq
					.getPartFrom().getParent());
			if (nextPart instanceof ColumnEditPart) {
				TraverseRequest req = new TraverseRequest();
				req.setDetail(treq.getDetail());
				req.setPartFrom(nextPart);
				nextPart.performRequest(req);

			} else if (nextPart instanceof TableDiagramEditPart) {
				nextPart.performRequest(new CDirectEditRequest());
			}
		} else if (from == getHost()) {
			// 1個目のカラムを選択しに行く
			List<ColumnEditPart> columns = getCastHost().getColumnEditParts();
			if (columns.size() > 0) {
				treq.setPartFrom(columns.get(0));
				columns.get(0).performRequest(treq);
			}
		}
	}

	private void traversePrevious(final TraverseRequest treq) {
		ICommonEditPart from = treq.getPartFrom();
		// Only a cell can start a backward move; unlike traverseNext, a request starting from the
		// table itself does nothing here.
		if (from instanceof CellEditPart) {
			// 左に行く場合
			ICommonEditPart prePart = findPrev((ICommonEditPart) treq
					.getPartFrom().getParent());
			if (prePart instanceof ColumnEditPart) {
				TraverseRequest req = new TraverseRequest();
				req.setDetail(treq.getDetail());
				req.setPartFrom(prePart);
				prePart.performRequest(req);
			} else if (prePart instanceof TableDiagramEditPart) {
				prePart.performRequest(new CDirectEditRequest());
			}
		}
	}
}
