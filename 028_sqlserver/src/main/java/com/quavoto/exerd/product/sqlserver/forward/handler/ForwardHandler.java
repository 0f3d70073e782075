/*
 * Opens the SQL Server forward-engineering wizard for the document behind the active editor.
 * execute resolves the editor and its Document, builds a ForwardContext from a deep copy of that
 * document, and hands the context to a ForwardEngineeringWizard. Because of the copy, the wizard
 * works on a separate model rather than on the one the editor holds. createContext fills the
 * context's model list in a fixed order: the database, its partition functions, partition schemes,
 * XML schema collections, the domain definition, then all schemas, then each schema's sequences,
 * tables and views.
 */
package com.quavoto.exerd.product.sqlserver.forward.handler;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.wizard.ForwardEngineeringWizard;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class ForwardHandler extends AbstractHandler {

    private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.product.sqlserver.forward.forward";

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {
        /*
         * 필요 값들 유효성 검증.
         */

        IEditorPart editor = HandlerUtil.getActiveEditor(event);
        // A missing editor or document ends the command with an unchecked exception, not with an
        // error dialog as in the DDL handler.
        if( editor==null ) {
            throw new RuntimeException( Messages.에디터를_찾을_수_없습니다 );
        }

        // getAdapter returns null when the editor cannot supply a Document, which is the second
        // failure case.
        Document document = editor.getAdapter( Document.class );
        if( document==null ) {
            throw new RuntimeException( Messages.에디터로부터_문서_모델을_얻지_못하였습니다 );
        }

        /*
         * Forward Engineer Wizard 시작.
         */

        ForwardContext context = this.createContext( document, true );
        // The wizard only sees the copied document through this context.
        ForwardEngineeringWizard wiz = new ForwardEngineeringWizard( context );
        // The anonymous subclass hooks create because the dialog's shell exists only after
        // super.create().
        WizardDialog dialog = new WizardDialog( HandlerUtil.getActiveShell( event ), wiz ) {
            @Override
            public void create() {
                super.create();
                
                // 필요한 경우 각 단계별로 Help context ID를 설정할 수 있다.
                IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
                // The one help id is attached to the whole shell, so every wizard page shares it.
                helpSystem.setHelp( getShell(), HELP_CONTEXT_ID );
            }
        };
        // Sets the initial page area to width 880 and height 660.
        dialog.setPageSize( 880, 660 );
        // A WizardDialog blocks here until it is closed, and its return code is not used.
        dialog.open();

        return null;
    }

    /**
     * 문서 모델로부터 ForwardContext 객체를 생성한다.
     * 
     * @param sourceDocument 문서 모델
     * @param createWorkingCopy 
     *   true인 경우 문서 모델을 복제하여 사용함.
     *   false인 경우 원본 문서 모델을 그대로 사용함.
     * @return ForwardContext 객체
     */
    private ForwardContext createContext( Document sourceDocument, boolean createWorkingCopy ) {
        ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
        Document targetDocument = null;

        if( createWorkingCopy ) {
            // The Copier resolves proxies while copying and does not keep references to objects
            // outside the copied tree.
            EcoreUtil.Copier copier = new EcoreUtil.Copier( true, false );
            targetDocument = (Document)copier.copy( sourceDocument );
            // The copy is given a physical property provider looked up from the source document's
            // product id.
            targetDocument.setPhysicalPropertyProvider( DBProductHelper.getPhysicalPropertyProvider( sourceDocument.getProductId() ) );
            // copyReferences must follow copy, so that cross-references inside the copy point at
            // copied objects instead of being left unset.
            copier.copyReferences();
        }
        else {
            // With false, the context and the editor share one model.
            targetDocument = sourceDocument;
        }

        DatabaseModel database = targetDocument.getDatabaseModel();
        // The cast assumes SQL Server database properties and throws ClassCastException for any
        // other type.
        DatabaseProperties dbProperties = (DatabaseProperties)database.getPhysicalProperties();
        context.setDocument( targetDocument );
        context.getModels().add( database );
        context.getModels().addAll( dbProperties.getPartitionFunctions() );
        context.getModels().addAll( dbProperties.getPartitionSchemas() );
        context.getModels().addAll( dbProperties.getXmlSchemaCollection() );
        context.getModels().add( targetDocument.getConfiguration().getDomainDefinition() );//add domain definition
        /*
         * 개체 순서를 스키마 순으로 배열한다.
         * 스키마 목록을 출력하고 스키마에 속한 시퀀스/테이블/뷰 순서로 출력하는 것이다.
         */
        context.getModels().addAll(database.getSchema());
        // Example: a schema dbo holding sequence S, tables A and B and view V adds S, A, B, V
        // after every schema object, in that order.
        for( Schema schema : database.getSchema() ) {
            SchemaProperties schemaProperies = (SchemaProperties)schema.getPhysicalProperties();
            context.getModels().addAll( schemaProperies.getSequences() );
            context.getModels().addAll( schema.getTables() );
            context.getModels().addAll( schema.getViews() );
        }

        return context;
    }
}
