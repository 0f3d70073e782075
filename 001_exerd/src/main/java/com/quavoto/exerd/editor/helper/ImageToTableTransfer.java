package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.DiagramGraphicalViwer;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.SharedIcons;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.io.File;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.dnd.AbstractTransferDropTargetListener;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.graphics.ImageData;

/**
 * Dropping an image file on a table makes the image the table's icon: the image, scaled to 16 x
 * 16 when larger, is added to the document's shared icons, as one undoable command.
 */
public class ImageToTableTransfer extends AbstractTransferDropTargetListener {

	private static final int ICON_SIZE = 16;

	public ImageToTableTransfer(DiagramGraphicalViwer viewer) {
		super(viewer, FileTransfer.getInstance());
	}

	@Override
	protected void updateTargetRequest() {
	}

	private TableDiagram getTableDiagramUnderMouse() {
		EditPart part = getViewer().findObjectAt(getDropLocation());
		while (part != null && !(part instanceof TableDiagramEditPart)) {
			part = part.getParent();
		}
		if (part == null) {
			return null;
		}
		return (TableDiagram) part.getModel();
	}

	@Override
	public boolean isEnabled(DropTargetEvent event) {
		if (!FileTransfer.getInstance().isSupportedType(event.currentDataType)) {
			return false;
		}
		setCurrentEvent(event);
		return getTableDiagramUnderMouse() != null;
	}

	@Override
	protected void handleDragOver() {
		getCurrentEvent().detail = getTableDiagramUnderMouse() != null ? DND.DROP_COPY : DND.DROP_NONE;
		super.handleDragOver();
	}

	@Override
	protected void handleDrop() {
		TableDiagram tableDiagram = getTableDiagramUnderMouse();
		Object data = getCurrentEvent().data;
		if (tableDiagram == null || !(data instanceof String[]) || ((String[]) data).length == 0) {
			return;
		}
		File file = new File(((String[]) data)[0]);
		ImageData imageData;
		try {
			imageData = new ImageData(file.getAbsolutePath());
		} catch (Exception e) {
			// not an image
			return;
		}
		if (imageData.width > ICON_SIZE || imageData.height > ICON_SIZE) {
			imageData = imageData.scaledTo(ICON_SIZE, ICON_SIZE);
		}

		Table table = tableDiagram.getTable();
		Document document = table.getDocument();
		Icon icon = ExerdFactory.eINSTANCE.createIcon();
		icon.setImageData(imageData);
		icon.setName(file.getName());

		CCompoundCommand command = new CCompoundCommand();
		SharedIcons sharedIcons = document.getSharedIcons();
		if (sharedIcons == null) {
			sharedIcons = ExerdFactory.eINSTANCE.createSharedIcons();
			command.add(new SetCommand(document, ExerdPackage.eINSTANCE.getDocument_SharedIcons(), sharedIcons));
		}
		command.add(new AddIntoListCommand(sharedIcons, ExerdPackage.eINSTANCE.getSharedIcons_Icon(), icon));
		command.add(new SetCommand(table, ExerdPackage.eINSTANCE.getIconOwner_Icon(), icon));
		getViewer().getEditDomain().getCommandStack().execute(command);
		getCurrentEvent().detail = DND.DROP_COPY;
	}
}
