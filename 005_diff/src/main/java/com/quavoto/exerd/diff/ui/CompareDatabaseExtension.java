/*
 * Compare side backed by a live database. A wizard supplies a connection description and a
 * reverse-engineering context. build reverse-engineers the database into a new Document and saves
 * it in the temp project as .exerd or .erdx, matching the other side. It then stores that file's
 * file-system location as this side's path. Progress and errors go to the console on the UI
 * thread, and any failure makes build return false.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.core.TempProject;
import com.quavoto.exerd.diff.db.CreateReverseEngineeringInfomationWizard;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.reverse2.job.Messages;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.UUID;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class CompareDatabaseExtension extends AbstractCompareExtension {

	public static final String DATABASE = "Database";

	@Override
	public String getType() {
		return DATABASE;
	}

	@Override
	protected String getURLType() {
		return "JDBC URL";
	}

	@Override
	public String getLabel() {
		// Shows the connection's product name, or an empty string when no input or connection is
		// set.
		CompareDatabaseExtensionInput input = getCastInput();
		if (input == null)
			return "";
		if (input.getConnectDescription() == null)
			return "";
		return input.getConnectDescription().getProductName();
	}

	@Override
	public String getURL() {
		CompareDatabaseExtensionInput input = getCastInput();
		if (input == null)
			return "";
		if (input.getConnectDescription() == null)
			return "";
		return input.getConnectDescription().getURL();
	}

	/**
	 * A ClassCastException follows if an input of another type was passed to setInput.
	 */
	private CompareDatabaseExtensionInput getCastInput() {
		return (CompareDatabaseExtensionInput) getInput();
	}

	@Override
	public boolean build(IProgressMonitor monitor, ICompareExtension otherExtension) {
		// Relies on the input and its context being set, which isValid checks.
		ReverseContext context = getCastInput().getContext();
		Document document = DefaultDocumentFactory.createNewDocument(context.getProductId());
		// Swaps in an empty database model and clears business areas and opened diagrams, so the
		// saved document holds only what the reverse step adds.
		document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());
		document.getBusinessAreas().clear();
		document.getOpenedDiagrams().clear();

		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);
		IDBProduct product = service.getDBProduct(context.getProductId());
		// Fails with an assertion error when no product is registered for the context's product
		// id.
		Assert.isNotNull(product);
		IReverseEngineer2 engineer = product.getReverseEngineer();

		monitor.beginTask(Messages.데이터베이스를_역공학하는_중, 100);
		printInfo(Messages.리버스_엔지니어링을_시작합니다);

		Connection connection = null;

		try {
			connection = ConnectionManager.INSTANCE.getConnection(getCastInput().getConnectDescription());
			// Version metadata is read in its own try block so that a driver lacking version
			// support gets its own specific message before any reverse work starts.
			try {
				context.setProductVersion(connection.getMetaData().getDatabaseProductVersion());
				context.setMajorVersion(connection.getMetaData().getDatabaseMajorVersion());
				context.setMinorVersion(connection.getMetaData().getDatabaseMinorVersion());
			} catch (Exception e) {
				String message = e.getMessage();
				message += "\n" + Messages.리버스_엔지니어링_중에_오류가_발생하였습니다;
				message += "\n" + Messages.JDBC_드라이버가_버전_정보를_지원하지_않습니다;
				message += "\n" + Messages.상위_버전의_드라이버를_사용하시기_바랍니다;
				ExerdCore.logError(message, e);
				printError(message);
				return false;
			}

			engineer.reverse(document, connection, context, monitor);
		} catch (Exception ex) {
			ExerdCore.logError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다, ex);
			printError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다);
			printError(ex.getMessage());
			return false;
		} finally {
			try {
				if (connection != null) {
					if (!connection.isClosed()) {
						connection.close();
					}
				}
			} catch (SQLException e1) {
				printError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다);
				printError(e1.getMessage());
				return false;
			}
		}

		// Cancellation is checked only after the connection is closed, so a cancelled run saves
		// nothing and returns false.
		if (monitor.isCanceled()) {
			printInfo(Messages.리버스_엔지니어링이_취소되었습니다);
			return false;
		} else {
			printInfo(Messages.리버스_엔지니어링이_완료_되었습니다);
			printInfo("");

		}

		Resource resource = null;
		IPath path = null;

		// The temp file format follows the other side: a binary partner gets an .exerd file
		// through ErdResourceImpl, otherwise an .erdx file through ERDXResourceImpl. A random UUID
		// name keeps runs from overwriting each other.
		if (otherExtension.isBinary()) {
			path = TempProject.getTempProject().getFullPath().append(UUID.randomUUID() + ".exerd");
			URI uri = URI.createPlatformResourceURI(path.toPortableString(), false);
			resource = new ErdResourceImpl(uri);
		} else {
			path = TempProject.getTempProject().getFullPath().append(UUID.randomUUID() + ".erdx");
			URI uri = URI.createPlatformResourceURI(path.toPortableString(), false);
			resource = new ERDXResourceImpl(uri);
		}

		resource.getContents().add(document);

		try {
			resource.save(ExerdResourceOptions.getXMLSaveOptions(monitor));
		} catch (IOException e) {
			printError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다);
			printError(e.getMessage());
			return false;
		}

		// The stored path is the file-system location (the project location plus the file name),
		// not the workspace path used to build the URI above.
		setPath(TempProject.getTempProject().getLocation().append(path.lastSegment()));

		// Only reached on success; the early false returns leave the monitor without a done call.
		monitor.done();

		return true;
	}

	@Override
	public boolean supportIdentificationStrategy() {
		return false;
	}

	@Override
	public boolean supportIgnoreMirrorVisualChanges() {
		return false;
	}

	@Override
	public boolean isValid() {
		boolean isValid = true;
		CompareDatabaseExtensionInput input = getCastInput();
		// Context and description are checked only when input is non-null, so a null input never
		// reaches the getters.
		isValid &= input != null;
		if (isValid) {
			isValid &= input.getConnectDescription() != null;
			isValid &= input.getContext() != null;
		}

		// The marker reports only a missing input or connection; a missing context still makes the
		// result false but shows no message.
		if (input == null
				|| input.getConnectDescription() == null) {
			showURLDecoration("Connect information has not been specified.");
		} else {
			hideURLDecoration();
		}

		return isValid;
	}

	private void printError(String message) {
		// syncExec runs the print on the UI thread and blocks the caller until it completes.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				ErdConsole.getSingleton().getErrorStream().println(message);
			}
		});
	}

	private void printInfo(String message) {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				ErdConsole.getSingleton().getInfoStream().println(message);
			}
		});
	}

	@Override
	protected ICompareExtensionInput selectInput() {
		final CreateReverseEngineeringInfomationWizard wizard = new CreateReverseEngineeringInfomationWizard();
		// The dialog saves its bounds in the wizard's dialog settings and opens at 600 by 640
		// pixels.
		WizardDialog wizardDialog = new WizardDialog(getControl().getShell(), wizard) {
			@Override
			protected IDialogSettings getDialogBoundsSettings() {
				return wizard.getDialogSettings();
			}

			@Override
			protected Point getInitialSize() {
				return new Point(600, 640);
			}
		};
		wizardDialog.open();

		// Either OK or FINISH counts as acceptance; any other return code gives null, which the
		// base class treats as no change.
		if (wizardDialog.getReturnCode() == Dialog.OK || wizardDialog.getReturnCode() == IDialogConstants.FINISH_ID) {
			return new CompareDatabaseExtensionInput(wizard.getConnectDescription(), wizard.getContext());
		}

		return null;
	}

}
