/*
 * Runs as a background system Job that checks an ImportRequest and reports a single result through
 * a callback on the UI thread. The checks run in a fixed order: source path, target folder, target
 * name, existing file, then the ERwin file's description, format, version range and product. The
 * first check that fails sends its error. If all pass, an information message names the product
 * and the version. setRequest and setCallBack must both be called before the job is scheduled, and
 * the job always returns OK, so results arrive only through the callback.
 */
package com.quavoto.exerd.erwin;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;

import java.io.File;
import java.text.MessageFormat;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.osgi.service.resolver.VersionRange;
import org.eclipse.swt.widgets.Display;
import org.eclipse.xtext.xbase.lib.Procedures;

public class ValidateInputJob extends Job {

	/**
	 * Receives an IMessageProvider severity and the message text, and is called on the display
	 * thread.
	 */
	private Procedures.Procedure2<Integer, String> callBack;
	private ImportRequest request;

	public void setCallBack(Procedures.Procedure2<Integer, String> callBack) {
		this.callBack = callBack;
	}

	public void setRequest(ImportRequest request) {
		this.request = request;
	}

	public ValidateInputJob() {
		super(Messages.입력_검증);
		// A system job, so it does not appear in the progress views.
		setSystem(true);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		try {			
			String fileToImport = request.getFileToImport();
			
			if (fileToImport == null || fileToImport.isEmpty()) {
				sendCallBack(IMessageProvider.ERROR, Messages.가져올_파일이_지정되지_않았습니다);
			} else {
				if (request.getFolderToCreate() == null) {
					sendCallBack(IMessageProvider.ERROR, Messages.가져올_폴더를_지정하지_않았습니다);
				} else if (request.getFileNameToCreate() == null || request.getFileNameToCreate().isEmpty()) {
					sendCallBack(IMessageProvider.ERROR, Messages.생성할_파일_명을_지정하지_않았습니다);		
				} else {
					// Skips the existence check when overwriting is allowed.
					if (request.isOverrideExistFile() == false && request.getFileToCreate().exists()) {
						sendCallBack(IMessageProvider.ERROR, Messages.이미_존재하는_파일입니다__덮어쓰려면__덮어쓰기를_체크해_주십시오);
					} else {
					    ERWinXMLFileDescriber describer = new ERWinXMLFileDescriber();
						ERWinXMLFileDescription desc = describer.describe(new File(fileToImport));
						// Starts true, so a description without a format passes. Otherwise the
						// lowercased format must contain "repository", which means "X-Repository"
						// passes.
						boolean isContainedFormat = true;
						if(desc != null && desc.getFileFormat() != null)
						    isContainedFormat = desc.getFileFormat().toLowerCase().contains("repository");
					    if(desc == null) {
							sendCallBack(IMessageProvider.ERROR, Messages.지원하지_않는_ERwin_버전이거나__올바른_ERwin_XML_파일이_아닙니다);
						} else if(!isContainedFormat) {
				           sendCallBack(IMessageProvider.ERROR, Messages.ValidateInputJob_1); 
					    } else {
							VersionRange range = new VersionRange("[7.2.0.0, 7.4.0.0)");
							if (range.isIncluded(desc.getFileVersion()) == false) {				
								sendCallBack(IMessageProvider.ERROR, desc.getFileVersion() + Messages.버전은_지원되지_않습니다);
						    } else if (desc.getMatchingProduct() == null) {
							    sendCallBack(IMessageProvider.ERROR, Messages.지원되지_않는_DB_파일입니다);
						    } else {
							    IDBProduct product = DBProductHelper.getDBProduct(desc.getMatchingProduct());	
								// Reached only when every check has passed.
								sendCallBack(IMessageProvider.INFORMATION, MessageFormat.format(Messages._0__ERwin_버전___1__에서_가져올_준비가_되었습니다,product.getName(), desc.getFileVersion()));
							}
					    }	
					}
				}
			}		
		} catch (Exception e) {
			// Any exception from parsing, lookup or the workspace is reported as an error with its
			// localized message, and the job still ends normally.
			sendCallBack(IMessageProvider.ERROR, e.getLocalizedMessage());
		}
		return Status.OK_STATUS;
	}

	private void sendCallBack(final int type, final String message) {
			// Queues the callback on the default display's UI thread so it can touch widgets. run
			// does not wait for it.
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					callBack.apply(type, message);
				}
			});
		}
	}
