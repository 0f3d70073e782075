/*
 * Reports SQL Server storage objects whose required name is missing or blank. validate gives a
 * fresh EmptyNameCollector to the document's accept walk and returns the list that collector
 * filled, so a new collector is needed for each call. File groups, partition functions, partition
 * schemas and XML schema collections are checked on their physical name, and database files on
 * their logical name. Each failure becomes a result located on the enclosing DatabaseModel rather
 * than on the object itself. Descriptions and keywords come from the NLS strings in Messages.
 */
package com.quavoto.exerd.product.sqlserver.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseFile;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class EmptyNameForErrorValidator implements IValidator {

	@Override
	public List<IValidationResult> validate(ExerdEditDomain exerdEditDomain, IProgressMonitor monitor) {
		Document document = exerdEditDomain.getDocument();
		EmptyNameCollector validationWalker = new EmptyNameCollector();
		// The collector adds to its list as each node is visited, so its results are read only
		// after accept returns.
		document.accept(validationWalker, monitor, false);
		
		return validationWalker.getResults();
	}

	private class EmptyNameCollector implements ExerdModelWalker {
		/**
		 * visit fills this list during one walk, and getResults returns the same list object.
		 */
		private List<IValidationResult> results = new ArrayList<>();
		/**
		 * The type is looked up once, when the collector is built, and every result it creates is
		 * an instance of it.
		 */
		private IValidationType type = IValidationService.INSTANCE.getValidationType("using_sqlserver_empty_name_for_error");
		
		public EmptyNameCollector() {
		}
		
		public List<IValidationResult> getResults() {
			return this.results;
		}
		
		/**
		 * This overload reads both names off the owner before delegating, so callers pass only the
		 * object.
		 */
		private IValidationResult createResult(NameOwner nameOwner, String ownerType, String kind, String field, ExerdModel location) {
			return this.createResult(ownerType, nameOwner.getLogicalName(), nameOwner.getPhysicalName(), kind, field, location);
		}
		
		private IValidationResult createResult(String ownerType, String logicalName, String physicalName, String kind, String field, ExerdModel location) {
			IValidationResult result = type.createInstance();
			
			// Without a logical name the shorter message is used, so a file group with physical
			// name FG1 and no logical name is described only by FG1, the owner type and the kind.
			if (logicalName == null) {
				result.setDescription(KoreanMessageFormat.format(
						Messages.ownerPhysicalName_ownerType의_kind_이름이_지정되지_않았습니다, 
						new Object[] {
								physicalName,
								ownerType,
								kind 
						}
				));
			} else {
				result.setDescription(KoreanMessageFormat.format(
						Messages.ownerLogicalName_ownerPhysicalName_ownerType의_kind_이름이_지정되지_않았습니다, 
						new Object[] {
								logicalName,
								physicalName,
								ownerType,
								kind 
						}
				));
			}
			
			// The keyword names the empty field, such as the physical-name label. The location is
			// whatever model the caller passes; every call in visit passes the containing
			// database.
			result.addKeyword(new String[] { field });
			result.setLocation(location);
			return result;
		}

		@Override
		public boolean visit(ExerdModel exerdModel) {
			if (exerdModel instanceof FileGroup) {
				FileGroup fileGroup = (FileGroup) exerdModel;
				DatabaseModel database = fileGroup.findContainer(DatabaseModel.class);
				
				// A name made only of whitespace counts as missing, the same as null; this rule is
				// repeated in every branch below.
				if (fileGroup.getPhysicalName() == null || fileGroup.getPhysicalName().trim().isEmpty()) {
					results.add(this.createResult(fileGroup, Messages.데이터베이스, Messages.파일_그룹, Messages.물리_이름, database));
				}
				
			} else if (exerdModel instanceof DatabaseFile) {
				DatabaseFile databaseFile = (DatabaseFile) exerdModel;
				DatabaseModel database = databaseFile.findContainer(DatabaseModel.class);
				
				String kind = null;
				// A database file inside a file group is labelled as a database file and any other
				// as a log file; only the label differs, and the logical-name check is the same.
				if (databaseFile.findContainer(FileGroup.class) != null) {
					kind = Messages.데이터베이스_파일;
				} else {
					kind = Messages.로그_파일;
				}
				  
				if (databaseFile.getLogicalName() == null || databaseFile.getLogicalName().trim().isEmpty()) {
					results.add(this.createResult(databaseFile, Messages.데이터베이스, kind, Messages.논리_이름, database));
				}
				
			} else if (exerdModel instanceof PartitionFunction) {
				PartitionFunction partitionFunction = (PartitionFunction) exerdModel;
				DatabaseModel database = partitionFunction.findContainer(DatabaseModel.class);
			
				if (partitionFunction.getPhysicalName() == null || partitionFunction.getPhysicalName().trim().isEmpty()) {
					results.add(this.createResult(partitionFunction, Messages.데이터베이스, Messages.파티션_펑션, Messages.물리_이름, database));
				}
				
			} else if (exerdModel instanceof PartitionSchema) {
				PartitionSchema partitionSchema = (PartitionSchema) exerdModel;
				DatabaseModel database = partitionSchema.findContainer(DatabaseModel.class);
				
				if (partitionSchema.getPhysicalName() == null || partitionSchema.getPhysicalName().trim().isEmpty()) {
					results.add(this.createResult(partitionSchema, Messages.데이터베이스, Messages.파티션_스키마, Messages.물리_이름, database));
				}
				
			} else if (exerdModel instanceof XmlSchemaCollection) {
				XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) exerdModel;
				DatabaseModel database = xmlSchemaCollection.findContainer(DatabaseModel.class);
				
				if (xmlSchemaCollection.getPhysicalName() == null || xmlSchemaCollection.getPhysicalName().trim().isEmpty()) {
					results.add(this.createResult(xmlSchemaCollection, Messages.데이터베이스, Messages.XML_스키마_콜렉션, Messages.물리_이름, database));
				}
			}
			
			// Returns true for every node, checked or not, and produces no result for types
			// outside these five branches.
			return true;
		}
	}
}
