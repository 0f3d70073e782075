/*
 * Builds a GEF CreateRequest from a command invocation and runs the resulting command on the
 * active editor's command stack. execute calls createRequest, which first lets the subclass
 * initialize the request. It then sets the location and leaves the size null. Next it finds the
 * edit part under that location and asks the subclass for a creation factory for that part's
 * model. getCommand then looks up the edit part at the same location again and asks it for the
 * command that execute runs. Subclasses supply initialize and getChildCreationFactory.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramGraphicalViwer;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.requests.CreateRequest;
import org.eclipse.gef.requests.CreationFactory;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public abstract class AbstractCreateRequestHandler extends AbstractHandler {
	/**
	 * コマンドの呼び出し元（"popup"など）を指定するためのパラメータID
	 */
	public static final String WITH_PARAMETER_ID = "com.quavoto.exerd.ui.commands.commandParameter.with";

	/**
	 * {@link Request}の位置を計算する。ポップアップからの場合は最後にポップアップを表示した位置、
	 * それ以外はカーソル位置を使う。
	 * 
	 * @param event
	 * @return
	 */
	private final Point computeRequestLocation(final ExecutionEvent event) {
		final DiagramGraphicalViwer viewer = getGraphicalViewer(event);
		final String with = event.getParameter(WITH_PARAMETER_ID);

		Point location = null;
		// Only the value "popup" selects the viewer's last popup location; any other value,
		// including a missing parameter, falls back to the cursor.
		boolean isPopupContext = "popup".equals(with);
		if (isPopupContext) {
			location = viewer.getLastShownPopupLocation();
		} else {
			org.eclipse.swt.graphics.Point cursorLocation = Display
					.getDefault().getCursorLocation();
			// The cursor position is in display coordinates and toControl converts it to the
			// viewer control's coordinates, e.g. cursor (500,300) with the control's origin at
			// (100,50) on screen gives (400,250).
			location = new Point(viewer.getControl().toControl(cursorLocation));
		}
		return location;
	}

	/**
	 * {@link Request}を作成する
	 */
	private CreateRequest createRequest(final ExecutionEvent event) {
		final CreateRequest request = new CreateRequest();
		// initialize runs before location and size are set, so any location or size it sets is
		// overwritten by the next two lines.
		initialize(request);

		request.setLocation(computeRequestLocation(event));
		request.setSize(getSize(event));

		// この要求を受け入れることが出来るEditPartを探す
		final EditPart containerEditPart = findContainerEditPart(event, request);
		// Without a container edit part or its model no request is built, and execute then returns
		// without running anything.
		if (containerEditPart == null) {
			return null;
		}

		final Object container = containerEditPart.getModel();
		if (container == null) {
			return null;
		}

		// このEditPartから生成できるものを取得するためFactoryを要求する
		final CreationFactory creationFactory = getChildCreationFactory(container);
		request.setFactory(creationFactory);

		return request;
	}

	/**
	 * コマンド実行メソッド
	 */
	@Override
	public final Object execute(final ExecutionEvent event)
			throws ExecutionException {
		CreateRequest request = createRequest(event);

		CommandStack commandStack = getCommandStack(event);
		// The stack is checked before the request, so a missing command stack raises an assertion
		// failure even when no request could be built.
		Assert.isNotNull(commandStack, Messages.AbstractCreateRequestHandler_2);
		if (request == null) {
			return null;
		}
		// getCommand finds the container edit part again from the request's location rather than
		// reusing the one found in createRequest.
		Command command = getCommand(event, request);
		if (command == null) {
			return null;
		}

		commandStack.execute(command);
		return null;
	}

	/**
	 * 要求の位置にあるEditPartを探す
	 * 
	 * @param event
	 * @param request
	 * @return 見つかったEditPart
	 */
	public EditPart findContainerEditPart(final ExecutionEvent event,
			final CreateRequest request) {
		final DiagramGraphicalViwer graphicalViewer = this
				.getGraphicalViewer(event);
		EditPart editPart = graphicalViewer.findObjectAt(request.getLocation());
		return editPart;
	}

	/**
	 * 作成するオブジェクトのファクトリを返す
	 * 
	 * @param container
	 *            生成されるオブジェクトの親となる
	 */
	protected abstract CreationFactory getChildCreationFactory(
			final Object container);

	// 実行対象とするCommandを探す
	public Command getCommand(final ExecutionEvent event, final Request request) {
		// The cast requires the request to be a CreateRequest, as built by createRequest.
		EditPart editPart = findContainerEditPart(event, (CreateRequest) request);
		if (editPart == null) {
			return null;
		}

		// The edit part decides what command, if any, handles the request; a null result makes
		// execute do nothing.
		final Command command = editPart.getCommand(request);
		return command;
	}

	/**
	 * コマンドスタックの取得
	 */
	protected CommandStack getCommandStack(final ExecutionEvent event) {
		final IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor == null) {
			return null;
		}

		// Returns null when the editor does not adapt to CommandStack.
		CommandStack commandStack = editor
				.getAdapter(CommandStack.class);
		return commandStack;
	}

	/**
	 * 選択中の{@link GraphicalViewer}を取得する
	 */
	protected DiagramGraphicalViwer getGraphicalViewer(
			final ExecutionEvent event) {
		final IEditorPart editor = HandlerUtil.getActiveEditor(event);
		if (editor == null) {
			return null;
		}

		// The cast expects the editor's GraphicalViewer adapter to be a DiagramGraphicalViwer.
		DiagramGraphicalViwer viewer = (DiagramGraphicalViwer) editor
				.getAdapter(GraphicalViewer.class);
		return viewer;
	}

	/**
	 * 新規作成するModelのサイズ。サイズは指定しないため常にnullを返す。
	 */
	private Dimension getSize(ExecutionEvent event) {
		return null;
	}

	/**
	 * {@link CreateRequest}の初期化
	 */
	protected abstract void initialize(final CreateRequest request);
}
