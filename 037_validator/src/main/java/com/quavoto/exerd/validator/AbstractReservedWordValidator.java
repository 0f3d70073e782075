/*
 * Walks every object in the document and checks the physical name of each named model element
 * against the reserved-word list of the document's database product, collecting one validation
 * result per hit. Databases, schemas, tables, columns, the four index groups and the four
 * constraint kinds are checked here through createReservedWordResult. Every other name owner is
 * handed to the subclass's validate(List, NameOwner) hook. The subclass also supplies the
 * validation type used for every result and for the summary node. When more than one result is
 * found, they are folded under a single root result.
 */
package com.quavoto.exerd.validator;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.database.INameConstraints;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.validate.IValidationResult;
import com.quavoto.exerd.validate.IValidationType;
import com.quavoto.exerd.validate.IValidator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

/**
 * abstract 예약어 검증
 */
public abstract class AbstractReservedWordValidator implements IValidator {

	/**
	 * The returned list holds one of three things: no results, exactly one leaf result, or a
	 * single root whose children are all the hits.
	 */
	@Override
	public List<IValidationResult> validate(ExerdEditDomain editDomain,
			IProgressMonitor monitor) {

		List<IValidationResult> results = new ArrayList<IValidationResult>();

		Document document = editDomain.getDocument();
		String productId = document.getProductId();
		IDBProduct dbProduct = DBProductHelper.getDBProduct(productId);
		INameConstraints nameConstrains = dbProduct.getNameConstrains();
		List<String> reservedWords = nameConstrains.getReservedWords();

		// A null or empty list means the product defines no reserved words, so returning early
		// skips both the traversal and the subclass hook.
		if (reservedWords == null || reservedWords.isEmpty()) {
			return new ArrayList<IValidationResult>();
		}

		// 에러 타입
		IValidationType type = getValidationType();

		// ** DatabaseModel (인덱스, 제약사항, 얘들은 비슷하다.)
		TreeIterator<EObject> it = document.eAllContents();

		// eAllContents visits the containment tree below the document depth first, so results come
		// out in model order, and the document itself is not visited.
		while (it.hasNext()) {
			EObject o = it.next();
			if (!(o instanceof NameOwner)) {
				continue;
			}

			// Each branch below fills word, terminology and location. They stay null only on the
			// subclass path, which continues before the shared check.
			IValidationResult result = null;
			String word = null;
			String terminology = null;
			ExerdModel location = null;

			// The order of these instanceof tests decides which label a model gets if it
			// implements several of these types, because the first match wins.
			if (o instanceof DatabaseModel) {
				DatabaseModel model = (DatabaseModel) o;
				word = model.getPhysicalName();
				terminology = Messages.데이터베이스;
				location = (ExerdModel) o;
			} else if (o instanceof Schema) {
				Schema schema = (Schema) o;
				word = schema.getPhysicalName();
				terminology = Messages.스키마;
				location = (ExerdModel) o;
			} else if (o instanceof Table) {
				Table table = (Table) o;
				word = table.getPhysicalName();
				terminology = Messages.테이블;
				location = (ExerdModel) o;
			} else if (o instanceof Column) {
				Column column = (Column) o;
				word = column.getPhysicalName();
				terminology = Messages.컬럼;
				location = (ExerdModel) o;
			} else if (o instanceof PrimaryKeyColumnGroup) {
				PrimaryKeyColumnGroup pkcg = (PrimaryKeyColumnGroup) o;
				word = pkcg.getPhysicalName();
				terminology = Messages.기본_키_인덱스;
				location = (ExerdModel) o;
			} else if (o instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkcg = (ForeignKeyColumnGroup) o;
				word = fkcg.getPhysicalName();
				terminology = Messages.외래_키_인덱스;
				location = (ExerdModel) o;
			} else if (o instanceof AlternateKeyColumnGroup) {
				AlternateKeyColumnGroup akcg = (AlternateKeyColumnGroup) o;
				word = akcg.getPhysicalName();
				terminology = Messages.UNIQUE_인덱스;
				location = (ExerdModel) o;
			} else if (o instanceof InversionEntryColumnGroup) {
				InversionEntryColumnGroup iecg = (InversionEntryColumnGroup) o;
				word = iecg.getPhysicalName();
				terminology = Messages.NON_UNIQUE_인덱스;
				location = (ExerdModel) o;
			} else if (o instanceof PrimaryKeyConstraint) {
				PrimaryKeyConstraint pkc = (PrimaryKeyConstraint) o;
				word = pkc.getPhysicalName();
				terminology = Messages.기본_키_제약사항;
				location = (ExerdModel) o;
			} else if (o instanceof ForeignKeyConstraint) {
				ForeignKeyConstraint fkc = (ForeignKeyConstraint) o;
				word = fkc.getPhysicalName();
				terminology = Messages.외래_키_제약사항;
				location = (ExerdModel) o;
			} else if (o instanceof UniqueConstraint) {
				UniqueConstraint uc = (UniqueConstraint) o;
				word = uc.getPhysicalName();
				terminology = Messages.UNIQUE_제약사항;
				location = (ExerdModel) o;
			} else if (o instanceof CheckConstraint) {
				CheckConstraint cc = (CheckConstraint) o;
				word = cc.getPhysicalName();
				terminology = Messages.CHECK_제약사항;
				location = (ExerdModel) o;
			} else if (o instanceof NameOwner) {
				result = validate(Collections.unmodifiableList(reservedWords),
						(NameOwner) o);
				if (result != null) {
					results.add(result);
				}
				continue;
			}

			// A null physical name is never reported. The lookup is a case-sensitive List.contains
			// on the trimmed, upper-cased name, so it only matches entries stored in upper case:
			// with an entry "ORDER", a table named " order " becomes "ORDER" and is reported.
			if (word != null
					&& reservedWords.contains(word.trim().toUpperCase())) {
				result = createReservedWordResult(type, location, terminology,
						word);
			}

			if (result != null) {
				results.add(result);
			}
		}

		// With two or more hits, the flat list is replaced by one root of the same type whose
		// description carries the count; for example, 3 hits give one root with 3 children. A
		// single hit is returned as is.
		if (results.size() > 1) {
			IValidationResult root = type.createInstance();

			String desc = KoreanMessageFormat.format(
					Messages._0_개의_개체가_물리_이름에_예약어를_사용하고_있습니다,
					results.size());

			root.setDescription(desc);

			// The children are copied before clear() so that the root keeps them after the working
			// list is emptied.
			List<IValidationResult> children = new ArrayList<IValidationResult>(
					results);
			root.addAll(children);

			results.clear();
			results.add(root);
		}

		return results;
	}

	/**
	 * Builds one leaf result. Every caller in this class passes a NameOwner, so validate always
	 * takes the first branch. The else branch serves subclasses that pass a non-owner location,
	 * and there the word itself fills the name slot of the message.
	 */
	protected IValidationResult createReservedWordResult(IValidationType type,
			ExerdModel location, String terminology, String word) {
		IValidationResult result = type.createInstance();
		String desc = null;
		if (location instanceof NameOwner) {
			NameOwner nameOwner = (NameOwner) location;
			// A missing logical name is shown as an empty string rather than the text null.
			String logicalName = (nameOwner.getLogicalName() == null ? ""
					: nameOwner.getLogicalName());
			String physicalName = nameOwner.getPhysicalName();
			desc = KoreanMessageFormat
					.format(Messages._0___1____2_의_물리_이름에_예약어__3_가_사용되었습니다,
							logicalName, physicalName, terminology,
							word.toUpperCase());
		} else {
			desc = KoreanMessageFormat.format(
					Messages._0__1_의_이름에_예약어__2_가_사용되었습니다, word,
					terminology, word.toUpperCase());
		}
		result.setDescription(desc);
		// The keyword keeps the word as written, while the description shows it upper-cased.
		result.addKeyword(new String[] { Messages.물리_이름, Messages.예약어, word });
		// Constraints and column groups are reported against the table that contains them, so the
		// result's location is the table rather than the nested element.
		if (location instanceof Constraint
				|| location instanceof ColumnGroup) {
			location = (ExerdModel) location.findContainer(Table.class);
		}
		result.setLocation(location);
		return result;
	}

	/**
	 * Hook for name owners not covered by the fixed branches; it returns null when there is no
	 * problem. It is called once per such object, so possibly many times per run.
	 */
	protected abstract IValidationResult validate(List<String> reservedWords,
			NameOwner nameOwner);

	/**
	 * Called once per validate run. Its createInstance builds each leaf and the summary root.
	 */
	protected abstract IValidationType getValidationType();
}
