/*
 * Answers Eclipse expression property tests on an ExerdEditDomain receiver by turning the named
 * property into a string and comparing it with the expected value's string form. getProperty knows
 * two properties: hasTermDocument gives "true" or "false", and productId gives the document's
 * product id or null. Any other name gives null, which never equals the non-null expected string.
 */
package com.quavoto.exerd.module;

import com.google.common.base.Objects;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.term.doc.TermDocument;

import org.eclipse.core.expressions.PropertyTester;

public class ExerdEditDomainPropertyTester extends PropertyTester{

	@Override
	public boolean test(Object receiver, String property, Object[] args,
			Object expectedValue) {
		boolean result = false;
		
		// The receiver must be an ExerdEditDomain; any other type fails with ClassCastException.
		ExerdEditDomain editDomain = (ExerdEditDomain) receiver;
		
		String propertyValue = getProperty(editDomain,property);
		String expectedString = expectedValue.toString();
		
		// Example: when a term document is present, hasTermDocument yields "true", so an expected
		// value of true, whether Boolean or String, tests true.
		result = Objects.equal(propertyValue, expectedString);

		return result;
	}

	/*
	 * 指定されたプロパティを戻します
	 */
	public String getProperty(ExerdEditDomain editDomain,String property){
		
		String result = null;
		boolean matched = false;
		
		// プロパティが"hasTermDocument"の場合
		if(Objects.equal(property, "hasTermDocument")){ //$NON-NLS-1$
			matched = true;
			
			// "hasTermDocument"プロパティの値を格納する変数
			String value = null;
			
			// editDomainからtermDocumentを取得する
			TermDocument termDocument = editDomain.getTermDocument();
			
			// termDocumentがnullでない場合
			boolean notEquals = !Objects.equal(termDocument, null);
			if(notEquals){
				
				// "hasTermDocument"プロパティに"true"を設定する
				value = "true"; //$NON-NLS-1$
			} else{
				
				// "hasTermDocument"プロパティに"false"を設定する
				value = "false"; //$NON-NLS-1$
			}
			
			// 取得したプロパティを返り値に設定する
			result = value;
		}
		
		// "productId": the product id of the edit domain's document, which ExerdEditDomain asks to
		// re-evaluate when its document changes
		if(Objects.equal(property, "productId")){ //$NON-NLS-1$
			matched = true;
			result = editDomain.getDocument() == null ? null : editDomain.getDocument().getProductId();
		}
		
		// どのプロパティにもマッチしなかった場合
		if(!matched){
			
			// 返り値にnullを設定する
			result = null;
		}
		
		return result;
	}
}
