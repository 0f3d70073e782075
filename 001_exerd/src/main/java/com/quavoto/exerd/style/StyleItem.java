/*
 * Toolbar contribution that adds a drop-down palette button and, when it is selected, runs the
 * edit-style command through the workbench handler service. The SWT event is passed as the
 * command's trigger, and that is where the handler reads the tool item's bounds from.
 */
package com.quavoto.exerd.style;

import com.quavoto.exerd.core.ExerdImages3;

import kr.or.eclipse.swt.query.SWTQuery;

import org.eclipse.jface.action.ContributionItem;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;

public class StyleItem extends ContributionItem {

	private static final String COMMAND_ID = "com.quavoto.exerd.core.command.editstyle";

	public StyleItem() {
		super();
	}

	public StyleItem(final String id) {
		super(id);
	}

	@Override
	public void fill(final ToolBar parent, final int index) {
		// The item is appended to the toolbar, so the index argument is not used.
		SWTQuery $item = SWTQuery.$(parent).create(ToolItem.class, SWT.DROP_DOWN);
		$item.setImage(ExerdImages3.getImage("icon/common/palette.gif"));
		$item.addListener(SWT.Selection, new Listener() {

			@Override
			public void handleEvent(final Event event) {
				showStyleBar(event);
			}
		});
		$item.setToolTipText(Messages.StyleItem_1);
	}

	protected void showStyleBar(final Event event) {
		IHandlerService service = (IHandlerService) PlatformUI.getWorkbench()
				.getService(IHandlerService.class);
		try {
			// executeCommand declares several checked exceptions (not defined, not enabled, not
			// handled, execution failed); any of them is printed, so a failed click does not reach
			// the toolbar.
			service.executeCommand(COMMAND_ID, event);
		} catch (Exception e) {
			// 실행할 때 발생하는 예외는 명시적으로 잡아줘야한다.
			e.printStackTrace();
		}

	}
}
