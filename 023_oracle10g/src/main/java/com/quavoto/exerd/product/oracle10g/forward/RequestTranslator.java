/*
 * Builds an Oracle ForwardRequest from the user's forward configuration and the models chosen for
 * generation. The context overload pulls the document, target list and config out of an
 * IForwardContext and passes them to the array overload. That overload copies every create, drop,
 * constraint, index and storage flag, maps the config's comment mode to one CommentOption, wraps
 * the document in a ForwardModel and files each selected model into the request list for its kind.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gForwardConfig;

public class RequestTranslator {

	public static ForwardRequest translator(IForwardContext context) {
		// Throws ClassCastException if the context carries any config type other than
		// Oracle10gForwardConfig.
		Oracle10gForwardConfig config = (Oracle10gForwardConfig)context.getConfig();
		// The list becomes an array for the other overload; an empty list yields a request that
		// holds only the document wrapper.
		return translator(context.getDocument(), context.getTargetToGenerateList().toArray(new ExerdModel[context.getTargetToGenerateList().size()]), config);
	}

	public static ForwardRequest translator(Document document, ExerdModel[] models, Oracle10gForwardConfig config) {
		// Each call creates a new request from the factory, so nothing is shared between calls.
		ForwardRequest request = OracleForwardFactory.eINSTANCE.createForwardRequest();
		
		// Flags are copied one-to-one without any checks, so a create and its matching drop can
		// both be set at once.
		request.setUseOwnerPrefix(config.isOwner());
		request.setUseQuoteForName(config.isQuoteName());
		request.setCreateTablespace(config.isCreateTablespace());
		request.setDropTablespace(config.isDropTablespace());
		request.setCreateSequence(config.isCreateSequence());
		request.setDropSequence(config.isDropSequence());
		request.setCreateTrigger(config.isCreateTrigger());
		request.setDropTrigger(config.isDropTrigger());
		request.setDropFunction(config.isDropFunction());
		request.setCreateFunction(config.isCreateFunction());
		request.setDropProcedure(config.isDropProcedure());
		request.setCreateProcedure(config.isCreateProcedure());
		request.setCreateView(config.isCreateView());
		request.setDropView(config.isDropView());
		request.setCreateTable(config.isCreateTable());
		request.setDropTable(config.isDropTable());
		request.setUseTablePhysicalProperty(config.isTablePhysicalStorage());
		request.setAddPrimaryKeyConstraint(config.isAddPrimaryKeyConstraint());
		request.setDropPrimaryKeyConstraint(config.isDropPrimaryKeyConstraint());
		request.setAddForeignKeyConstraint(config.isAddForeignKeyConstraint());
		request.setDropForeignKeyConstraint(config.isDropForeignKeyConstraint());
		request.setAddUniqueConstraint(config.isAddUniqueConstraint());
		request.setDropUniqueConstraint(config.isDropUniqueConstraint());
		request.setAddCheckConstraint(config.isAddCheckConstraint());
		request.setDropCheckConstraint(config.isDropCheckConstraint());
		request.setUseConstraintState(config.isConstraintState());
		request.setCreatePrimaryKeyIndex(config.isCreatePrimaryKeyIndex());
		request.setDropPrimaryKeyIndex(config.isDropPrimaryKeyIndex());
		request.setCreateForeignKeyIndex(config.isCreateForeignKeyIndex());
		request.setDropForeignKeyIndex(config.isDropForeignKeyIndex());
		request.setCreateUniqueIndex(config.isCreateUniqueIndex());
		request.setDropUniqueIndex(config.isDropUniqueIndex());
		request.setCreateNonUniqueIndex(config.isCreateNonUniqueIndex());
		request.setDropNonUniqueIndex(config.isDropNonUniqueIndex());
		request.setUseIndexPhysicalProperty(config.isIndexPhysicalStorage());

		// Stays NONE when getComment matches none of the three constants; for example,
		// FORCE_COMMENT maps to ALTERNATIVE_COMMENT_FIRST.
		CommentOption commentOption = CommentOption.NONE;
		switch (config.getComment()) {
		case Oracle10gForwardConfig.LOGICAL_NAME_TO_COMMENT:
			commentOption = CommentOption.LOGICAL_NAME;
			break;
		case Oracle10gForwardConfig.COMMENT_ONLY:
			commentOption = CommentOption.COMMENT;
			break;
		case Oracle10gForwardConfig.FORCE_COMMENT:
			commentOption = CommentOption.ALTERNATIVE_COMMENT_FIRST;
			break;
		}
		// Exactly one option is added by this method.
		request.getCommentOptions().add(commentOption);

		// Description uses the logical name on every call, whatever the config says.
		request.setUseDescription(DescriptionOption.LOGICAL_NAME);

		// The document is wrapped on its own, apart from the selected models, so it is set even
		// when models is empty.
		ForwardModel fModel = OracleForwardFactory.eINSTANCE.createForwardModel();
		fModel.setModel(document);
		request.setDocument(fModel);

		// Reusing fModel is harmless because the document wrapper is already stored in the
		// request.
		for(ExerdModel model : models) {
			fModel = OracleForwardFactory.eINSTANCE.createForwardModel();
			fModel.setModel(model);
			
			// The first matching instanceof decides the list. A model of any other kind is wrapped
			// but never added, so it drops out of the request.
			if (model instanceof Tablespace) {
				request.getTablespace().add(fModel);
			} else if (model instanceof Table) {
				request.getTable().add(fModel);
			} else if (model instanceof View) {
				request.getViews().add(fModel);
			} else if (model instanceof Function) {
				request.getFunctions().add(fModel);
			} else if (model instanceof Procedure) {
				request.getProcedures().add(fModel);
			} else if (model instanceof Sequence) {
				request.getSequence().add(fModel);
			}
		}
		
		return request;
	}
}
