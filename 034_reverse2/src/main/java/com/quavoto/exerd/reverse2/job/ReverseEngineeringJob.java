/*
 * Runs database reverse engineering as a background job. It builds an empty document bound to a
 * resource whose format follows the target file's extension, opens a JDBC connection from the
 * connect description, copies the server version into the context, and passes document,
 * connection, context and monitor to the product's reverse engineer. validateDocument then repairs
 * the result so that it has an active schema and an active business area, and places unassigned
 * objects in the active area. Progress and errors go to the ERD console, and the finally block
 * closes the connection. Callers read the result through getDocument.
 */
package com.quavoto.exerd.reverse2.job;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ui.jface.NotifiableJob;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IReverseEngineer2;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.reverse2.common.SharedImages;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.IProgressConstants;

/**
 * 리버스 엔지니어링 작업입니다.
 */
public class ReverseEngineeringJob extends NotifiableJob {
	/**
	 * 결과를 담고 있는 도큐먼트입니다.
	 */
	private Document document;
	
	/**
	 * 리버스 엔지니어링 실행 시 필요한 정보를 담고 있습니다.
	 */
	private ReverseContext context;
	
	/**
	 * 접속 설명입니다.
	 */
	private IConnectDescription connectDescription;
	
	/**
	 * 출력할 도메인의 참조 리스트가의 생성을 도와줍니다.
	 */
	class DomainNameAndDomainCollector implements ExerdModelWalker {
		/**
		 * Keyed by domain name, so a later domain with the same name replaces an earlier one.
		 */
		private Map<String, Domain> domainMap;
		
		/**
		 * The map is created lazily on first access, so it is never null even if no domain was
		 * visited.
		 */
		public Map<String, Domain> getDomainMap() {
			if (domainMap == null) {
				domainMap = new HashMap<String, Domain>();
			}
			return domainMap;
		}
		
		/**
		 * Records only Domain nodes and returns true for every model, whatever its type.
		 */
		public boolean visit(ExerdModel exerdModel) {
			if (exerdModel instanceof Domain) {
				Domain domain = (Domain) exerdModel;
				getDomainMap().put(domain.getName(), domain);
			}
			return true;
		}
	}
	
	/**
	 * 출력할 도메인의 이름 리스트의 생성을 도와줍니다.
	 */
	class DomainNameCollector implements ExerdModelWalker {
		/**
		 * Duplicate domain names collapse into one entry.
		 */
		private Set<String> domainNameSet;
		
		public Set<String> getDomainNameSet() {
			if (domainNameSet == null) {
				domainNameSet = new HashSet<String>();
			}
			return domainNameSet;
		}
		
		public boolean visit(ExerdModel exerdModel) {
			if (exerdModel instanceof Domain) {
				getDomainNameSet().add(((Domain) exerdModel).getName());
			}
			return true;
		}
	}
	
	/**
	 * 리버스 엔지니어링 잡을 생성합니다.
	 * @param context 리버스 엔지니어링 실행 정보를 저장하고 있는 컨텍스트입니다.
	 * @param connectDescription 접속 설명입니다.
	 */
	public ReverseEngineeringJob(ReverseContext context,
			IConnectDescription connectDescription) {
		// The job title is the formatted message with the connection URL filled in.
		super(MessageFormat.format(Messages.리버스_엔지니어링___connectionURL, connectDescription.getURL()));

		this.context = context;
		this.connectDescription = connectDescription;
		
		// Sets the icon used for this job in the progress UI.
		setProperty(IProgressConstants.ICON_PROPERTY, SharedImages.getImageDescriptor("icons/reverse_engineering.gif"));
	}
	
	
	/**
	 * 역공학 결과를 저장할 도큐먼트를 생성합니다.
	 */
	private void createDocument() {
		// 도큐먼트 생성
		IPath fullPath = new Path(this.context.getContainerLocation()).append(this.context.getFilename());
		// The false flag tells EMF not to percent-encode the path segments.
		URI physicalURI = URI.createPlatformResourceURI(fullPath.toPortableString(), false);
		// The extension is compared case-insensitively, so both "x.ERDX" and "x.erdx" get the XML
		// resource, and any other extension gets ErdResourceImpl.
		boolean bXMLFormat = fullPath.getFileExtension().toLowerCase().equals("erdx");
		Resource newResource = null;
		if (bXMLFormat) {
			newResource = new ERDXResourceImpl(physicalURI);
		} else {
			newResource = new ErdResourceImpl(physicalURI);
		}
		
		// The document is created for the context's product id, and doRun later looks up the
		// database product from that same id.
		document = DefaultDocumentFactory.createNewDocument(this.context.getProductId());
		// Adding the document to the resource is what makes document.eResource() resolve to this
		// URI, which SaveDocumemtJob uses to find where to save.
		newResource.getContents().add(document);
		
		// Replaces whatever database model the factory set with an empty one for the reverse
		// engineer to fill.
		document.setDatabaseModel(ExerdFactory.eINSTANCE.createDatabaseModel());

		// no-diagram 속성이 설정되어 있으면 다이어그램을 비웁니다.
		if(this.context.getExtendedProperty().get("no-diagram") == Boolean.TRUE){
			for(BusinessArea ba : document.getBusinessAreas()){
				ba.getDiagrams().clear();
			}
		}
	}
	
	/**
	 * 리버스 엔지니어링 잡을 실행하는 턴입니다.
	 */
	protected IStatus doRun(IProgressMonitor monitor) {
		// The document must exist first because the product is resolved from its product id.
		createDocument();
		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		
		// Fails with an assertion error when no product is registered for the id; this happens
		// outside the try, so no connection is open yet.
		Assert.isNotNull(product);
		IReverseEngineer2 reverseEngineer = product.getReverseEngineer();
		// The task is given 100 work units; this method itself reports only begin and done.
		monitor.beginTask(Messages.데이터베이스를_역공학하는_중, 100);
		printInfo(Messages.리버스_엔지니어링을_시작합니다);
		
		Connection conn = null;
		try {
			// Everything from here on runs inside try/finally so that the connection is closed on
			// success, error or cancellation.
			conn = ConnectionManager.INSTANCE.getConnection(this.connectDescription);

            // 1. set connection metadata
            try {
				// The version facts are stored in the context before reverse() runs, because the
				// context is handed to the reverse engineer.
				context.setProductVersion(conn.getMetaData().getDatabaseProductVersion());
                context.setMajorVersion(conn.getMetaData().getDatabaseMajorVersion());
                context.setMinorVersion(conn.getMetaData().getDatabaseMinorVersion());
			} catch (Exception e) {
		        String errorMessage = e.getMessage();
		        errorMessage += ("\n" + Messages.리버스_엔지니어링_중에_오류가_발생하였습니다);
		        errorMessage += ("\n" + Messages.JDBC_드라이버가_버전_정보를_지원하지_않습니다);
		        errorMessage += ("\n" + Messages.상위_버전의_드라이버를_사용하시기_바랍니다);
		        ExerdCore.logError(errorMessage, e);
		        printError(errorMessage);
				// A driver that cannot report version data ends the job with ERROR; the finally
				// block still closes the connection.
				return new Status(IStatus.ERROR, "com.quavoto.exerd.reverse", errorMessage);
			}
			// Only echoes server details to the console; its own failures are logged and do not
			// stop the job.
			printDatabaseInfo(conn);

			// 3. reverse engineering...
			reverseEngineer.reverse(document, conn, context, monitor);

			// 4. validation...
			validateDocument();
		} catch (Exception e) {
			// A CancellationException thrown during the work becomes a CANCEL status instead of
			// ERROR.
			if (e instanceof CancellationException) {
				ExerdCore.logWarn("리버스 엔지니어링이 취소되었습니다.");
				printWarning(e.getMessage());
				return new Status(IStatus.CANCEL, "com.quavoto.exerd.reverse", e.getMessage());
			}
	        ExerdCore.logError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다, e);
	        printError(Messages.리버스_엔지니어링_중에_오류가_발생하였습니다);
	        printError(e.getMessage());
	        return new Status(IStatus.ERROR, "com.quavoto.exerd.reverse", e.getMessage());
		} finally {
            // A return in this finally replaces any status from the try or catch, so a failed
            // close turns even a CANCEL or ERROR into this ERROR.
            try {
				if (conn != null && !conn.isClosed()) {
					conn.close();
				}
			} catch (SQLException e1) {
				return new Status(IStatus.ERROR, "com.quavoto.exerd.reverse", e1.getMessage());
			}
		}

		// Cancellation through the monitor is checked only after reverse() has returned normally,
		// and this path returns without calling monitor.done().
		if (monitor.isCanceled()) {
			printInfo(Messages.리버스_엔지니어링이_취소되었습니다);
			return new Status(IStatus.CANCEL, "com.quavoto.exerd.reverse", Messages.리버스_엔지니어링이_취소되었습니다);
		}

		printInfo(Messages.리버스_엔지니어링이_완료_되었습니다);
		printInfo("");

        monitor.done();
        return new Status(IStatus.OK, "com.quavoto.exerd.reverse", Messages.완료됨);
	}


	/**
	 * Writes product name, product version and major and minor versions to the console's normal
	 * stream. If reading metadata fails, it logs the error, prints two warnings and returns, so
	 * the job goes on.
	 */
	private void printDatabaseInfo(Connection conn) {
        try {
            DatabaseMetaData meta = conn.getMetaData();
            String productName = meta.getDatabaseProductName();
            String productVersion = meta.getDatabaseProductVersion();
            ErdConsole.getSingleton().getNormalStream().println(MessageFormat.format("{0}: {1}", Messages.제품_이름, productName));
            ErdConsole.getSingleton().getNormalStream().println(MessageFormat.format("{0}: {1}", Messages.제품_버전, productVersion));
            
            int majorVer = meta.getDatabaseMajorVersion();
            int minorVer = meta.getDatabaseMinorVersion();
            
            ErdConsole.getSingleton().getNormalStream().println(MessageFormat.format("{0}: {1}", Messages.데이터베이스_메이저_버전, majorVer));
            ErdConsole.getSingleton().getNormalStream().println(MessageFormat.format("{0}: {1}", Messages.데이터베이스_마이너_버전, minorVer));
        }catch (Exception e1) {
            ExerdCore.logError(Messages.JDBC_Driver에서_DBMS의_버전_확인_중_오류가_발생하였습니다_JDBC_1_4_이상을_권장합니다_이전_버전_호환_모드로_계속_진행됩니다, e1);
            ErdConsole.getSingleton().getWarnStream().println(Messages.JDBC_Driver에서_DBMS의_버전_확인_중_오류가_발생하였습니다);
            ErdConsole.getSingleton().getWarnStream().println(Messages.JDBC_Driver_1_4_이상을_권장합니다_이전_버전_호환_모드로_계속_진행됩니다);
        }
    }
	
	/**
	 * Fixes up the reversed document in a set order: a schema must exist before one can be made
	 * active, and a business area must exist before orphans are placed in it.
	 */
	private void validateDocument() {
		// With no schema reversed, a placeholder schema is added so that get(0) below cannot fail.
		if (document.getDatabaseModel().getSchema().isEmpty()) {
			Schema schema = ExerdFactory.eINSTANCE.createSchema();
			schema.setLogicalName(Messages.내_스키마, false);
			schema.setPhysicalName("MY_SCHEMA", false);
			document.getDatabaseModel().getSchema().add(schema);
		}
		// The active schema is reset to the first schema when it is null or points to a schema
		// that is not in the model.
		if (document.getActiveSchema() == null) {
			document.setActiveSchema(document.getDatabaseModel().getSchema().get(0));
		} else if (!document.getDatabaseModel().getSchema().contains(document.getActiveSchema())) {
			document.setActiveSchema(document.getDatabaseModel().getSchema().get(0));
		}
		
		// The same fallback as for schemas: add a default area when there is none, then make the
		// first area active if the current one is missing or foreign.
		if (document.getBusinessAreas().isEmpty()) {
			BusinessArea businessArea = ExerdFactory.eINSTANCE.createBusinessArea();
			businessArea.setLogicalName("기본 업무영역", false);
			businessArea.setPhysicalName("Default Area", false);
			document.getBusinessAreas().add(businessArea);
		}
		if (document.getActiveBusinessArea() == null) {
			document.setActiveBusinessArea(document.getBusinessAreas().get(0));
		} else if (!document.getBusinessAreas().contains(document.getActiveBusinessArea())) {
			document.setActiveBusinessArea(document.getBusinessAreas().get(0));
		}
		
		// 어느 업무영역에도 속하지 않은 테이블, 뷰, 프로시저, 펑션을 활성 업무영역에 넣어준다.
		List<Table> tableList = new ArrayList<Table>();
		// These lists collect every object already owned by any business area, the active one
		// included.
		List<View> viewList = new ArrayList<View>();
		List<Function> functionList = new ArrayList<Function>();
		List<Procedure> procedureList = new ArrayList<Procedure>();
		List<Diagram> diagramList = new ArrayList<Diagram>();
		
		for (BusinessArea bizArea : document.getBusinessAreas()) {
			tableList.addAll(bizArea.getTables());
			viewList.addAll(bizArea.getViews());
			functionList.addAll(bizArea.getFunctions());
			procedureList.addAll(bizArea.getProcedures());
			diagramList.addAll(bizArea.getDiagrams());
		}
		
		// Every schema object found in no area is appended to the active area. For example, two
		// schemas with tables A, B and C, where only A sits in an area, give B and C to the active
		// area.
		BusinessArea businessArea = document.getActiveBusinessArea();
		for (Schema schema : document.getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				// tableList is not updated inside the loop, so the second check keeps a table met
				// twice in this pass from being added twice.
				if (!tableList.contains(table) && !businessArea.getTables().contains(table)) {
					businessArea.getTables().add(table);
				}
			}
			
			for (View view : schema.getViews()) {
				if (!viewList.contains(view) && !businessArea.getViews().contains(view)) {
					businessArea.getViews().add(view);
				}
			}
			
			for (Function function : schema.getFunctions()) {
				if (!functionList.contains(function) && !businessArea.getFunctions().contains(function)) {
					businessArea.getFunctions().add(function);
				}
			}
			
			for (Procedure procedure : schema.getProcedures()) {
				if (!procedureList.contains(procedure) && !businessArea.getProcedures().contains(procedure)) {
					businessArea.getProcedures().add(procedure);
				}
			}
		}
		
		// Collected first and removed afterwards, because removing from getOpenedDiagrams() while
		// iterating it would break the iteration.
		List<Diagram> removeableList = new ArrayList<Diagram>();
		for (Diagram diagram : document.getOpenedDiagrams()) {
			// Opened diagrams that belong to no business area, such as those cleared by
			// no-diagram, are dropped.
			if (!diagramList.contains(diagram)) {
				removeableList.add(diagram);
			}
		}
		document.getOpenedDiagrams().removeAll(removeableList);
	}
	
	
	/**
	 * 접속 설명을 리턴합니다.
	 * @return 리턴된 접속 설명
	 */
	public IConnectDescription getConnectDescription() {
		return connectDescription;
	}
	
	/**
	 * 리버스 엔지니어링 컨텍스트를 리턴합니다.
	 * @return 컨텍스트
	 */
	public ReverseContext getContext() {
		return context;
	}
	
	/**
	 * 결과 도큐먼트를 리턴합니다.
	 * @return the document
	 */
	public Document getDocument() {
		return document;
	}
	
	/**
	 * 포그라운드 여부를 반환합니다.
	 * @return the isForeground
	 */
	protected boolean isForeground() {
		// Reads whether the job was started with the progress dialog shown; an unset property
		// counts as false.
		Boolean prop = (Boolean) getProperty(IProgressConstants.PROPERTY_IN_DIALOG);
		if (prop == null) return false;
		return prop.booleanValue() == true;
	}
	
	private void printError(final String text) {
        // syncExec blocks the job thread until the UI thread has printed, so console lines keep
        // their order.
        Display.getDefault().syncExec(
            new Runnable() {
                public void run() {
                    ErdConsole.getSingleton().getErrorStream().println(text);
                }
            }
        );
    }
	
	private void printWarning(final String text) {
        // Same UI-thread hand-off as printError, on the warning stream.
        Display.getDefault().syncExec(
            new Runnable() {
                public void run() {
                    ErdConsole.getSingleton().getWarnStream().println(text);
                }
            }
        );
    }
	
	private void printInfo(final String text) {
        // Same UI-thread hand-off, on the info stream.
        Display.getDefault().syncExec(
            new Runnable() {
                public void run() {
                    ErdConsole.getSingleton().getInfoStream().println(text);
                }
            }
        );
    }
}
