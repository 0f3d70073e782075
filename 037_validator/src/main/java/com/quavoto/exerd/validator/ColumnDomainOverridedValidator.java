/*
 * Reports columns bound to a domain whose own data type differs from that domain's suggested data
 * type, and reports nothing when the document's product id is the PostgreSQL one. It walks the
 * document's containment tree and compares each domain-bound column with the domain read directly
 * from the column. Each mismatch becomes one result of the differentDataType validation type, and
 * two or more results are folded under one counting root.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * define된 데이터 타입과 다른 데이터타입을 쓰고있을때 경고
 */
public class ColumnDomainOverridedValidator implements IValidator {

	/**
	 * Returns an empty list, a single leaf, or a single root with the leaves as its children.
	 */
	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {
		List<IValidationResult> results = new ArrayList<IValidationResult>();
		Document document = editDomain.getDocument();
		Map<Domain, String> domainToDataTypeMap = new HashMap<Domain, String>();
		
		//1. config파일의 domain definition에서 get all content
		DomainDefinition domainDefinition = document.getConfiguration().getDomainDefinition();
		TreeIterator<EObject> ddTraverser = domainDefinition.eAllContents();
		
		//2. traverse all contents해서 Domain instance가 나오면 정의된 data type을 map에 넣는다.
		while (ddTraverser.hasNext()) {
			EObject traverseObject = ddTraverser.next();
			boolean isDomain = traverseObject instanceof Domain == true;
			if (isDomain) {
				Domain domain = (Domain) traverseObject;
				domainToDataTypeMap.put(domain, domain.getSuggestedDataType());
			}
		}
		
		//3. 에러 타입 자체를 만들어놓고
		IValidationType type = IValidationService.INSTANCE
				.getValidationType("differentDataType");
		
		//4. 최상위 노드로가서 모든 column을 traverse한다. 이때 domain을 쓰는 column중에
		//exerd file의 각 column에서 사용되고있는 data type 이 도메인에서 정의된 dataType과 다를때
		//IValidationResult를 리스트에 쌓는다.
		TreeIterator<EObject> traverser = document.eAllContents();
		while (traverser.hasNext()) {
			EObject o = traverser.next();
			// Only columns with a domain are compared, because a column without one has no
			// suggested type to differ from.
			if (o instanceof Column) {
				Column column = (Column) o;
				boolean hasDomain = column.getDomain() != null;
				if (hasDomain) {
					String columnDataType = column.getDataType();
					String domainDataType = column.getDomain()
							.getSuggestedDataType();
					// The comparison is delegated to StringUtil.areSame, so that method's handling
					// of null and of letter case decides whether, say, "VARCHAR(10)" against
					// "varchar(10)" is reported.
					boolean areSame = StringUtil.areSame(columnDataType,
							domainDataType);
					boolean differs = !areSame;
					if (differs) {
						// postgresql은 데이터타입 확인을 쓰지 않는다.
						boolean isPostgres = editDomain.getDocument()
								.getProductId()
								.equals("com.quavoto.db.postgresql");
						boolean notPostgres = !isPostgres;
						if (notPostgres) {
							IValidationResult result = type.createInstance();
							result.setDescription(KoreanMessageFormat
									.format(Messages.ColumnDomainOverridedValidator_0,
											column.getLogicalName(), column
													.getPhysicalName()));
							result.addKeyword(new String[] { Messages.데이터_타입 });
							// The location is the column itself, not its table.
							result.setLocation(column);
							results.add(result);
						}
					}
				}
			}
		}

		int resultCount = results.size();
		boolean hasMany = resultCount > 1;
		// Two or more mismatches are copied under one root of the same type whose description
		// carries the count. The copy is made before clear() so that the children survive.
		if (hasMany) {
			IValidationResult root = type.createInstance();
			String desc = KoreanMessageFormat.format(
					Messages.ColumnDomainOverridedValidator_1,
					results.size());
			root.setDescription(desc);
			List<IValidationResult> children = new ArrayList<IValidationResult>(
					results);
			root.addAll(children);

			results.clear();
			results.add(root);
			return results;
		}
		return results;
	}

}
