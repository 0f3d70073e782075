/*
 * Finds tables that exist in some schema of the database model but are not shown by any
 * TableDiagram entry in any diagram of any business area, and reports each one as an
 * "unused_table" result. validate gathers every schema's tables into a set and walks every diagram
 * entry, removing the table each TableDiagram shows. It turns the tables that are left into
 * results and groups them under one parent when there are two or more.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * 어느 다이어그램에도 나타나 있지 않는 테이블을 찾는 검사기 입니다. 
 * 
 */
public class InvisibleTableValidator implements IValidator{

	public static final	String	TYPE_INVISIBLE_TABLE	= "unused_table"; //$NON-NLS-1$
	
	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {
		
		IValidationType validationType	= IValidationService.INSTANCE.getValidationType(TYPE_INVISIBLE_TABLE);
		
		ArrayList<IValidationResult> result	= new ArrayList<IValidationResult>();
		
		Document	document	= editDomain.getDocument();
		
		Assert.isNotNull(document);
		
		// A HashSet, so a table drawn in several diagrams is simply removed once. The order of the
		// results below follows hash order, not model order.
		Set<Table>	tablesInModel	= new HashSet<Table>();
		
		for(Schema eachSchema : document.getDatabaseModel().getSchema())
			tablesInModel.addAll(eachSchema.getTables());
		
		// calculate monitor number 
		int	numberOfDiagramEntry = 0;
		// This first pass only counts entries, so that the monitor total equals the number of
		// worked(1) calls made below.
		for(BusinessArea businessArea : document.getBusinessAreas())
			for(Diagram diagram : businessArea.getDiagrams())
				numberOfDiagramEntry	+= diagram.getDiagramEntry().size();
		
		monitor.beginTask(Messages.다이어그램에_나타나지_않은_테이블_찾는_중, numberOfDiagramEntry);
		
		// let's find unused table 
		for(BusinessArea businessArea : document.getBusinessAreas()){
			for(Diagram diagram : businessArea.getDiagrams()){
				for(DiagramEntry eachEntry : diagram.getDiagramEntry()){
					if(eachEntry instanceof TableDiagram){
						TableDiagram tableDiagram	= (TableDiagram) eachEntry;
						tablesInModel.remove(tableDiagram.getTable());
					}
					// Counted for every entry, not only table entries, to match the total computed
					// above.
					monitor.worked(1);
				} // end-of-for(eachEntry)
			} // end-of-for(diagram)
		} // end-of-for (businessArea)
		
		// find validation results, and make it 
		for(Table table : tablesInModel){
			IValidationResult	vr = validationType.createInstance();
			vr.setLocation(table);
			
			vr.setDescription(MessageFormat.format(Messages._0__테이블은_어느_다이어그램에도_나타나_있지_않습니다, table.getName()));
			
			result.add(vr);
		}
		
		// Example: with five tables of which three are drawn, two remain. They become children of
		// one parent that is marked with the "group" property and described with the count 2.
		if(result.size() > 1){
			IValidationResult	vr = validationType.createInstance();
			vr.putProperty("group", Boolean.TRUE); //$NON-NLS-1$
			vr.setDescription(MessageFormat.format(Messages._0_개의_테이블들이_어느_다이어그램에도_표시되지_않고_있습니다, result.size()));
			
			vr.addAll(result);
			
			result.clear();
			result.add(vr);
		}
		
		monitor.done();
		
		return result;
	}

}
