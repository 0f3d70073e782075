package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IVariableResolver;

/**
 * AltKey에 연결된 UniqueConstraint 또는 AltKey가 속한 테이블을 결정한다.
 */
public class UniqueConstraintOrTableResolver implements IVariableResolver {

	/**
	 * Only AlternateKeyColumnGroup clients are legal. Any other type fails the first assertion.
	 */
	public NameOwner resolve(NameOwner client) {

		Assert.isLegal(client instanceof AlternateKeyColumnGroup);
		NameOwner result = null;
		AlternateKeyColumnGroup altKey = (AlternateKeyColumnGroup) client;

		if (altKey.getUniqueConstraint() != null) {

			// UC가 연결된 경우 UC를 사용
			result = altKey.getUniqueConstraint();
		} else {

			// UC가 없으면 소속 테이블을 사용
			result = altKey.findContainer(Table.class);
		}

		// Having neither a unique constraint nor an enclosing table fails here rather than
		// returning null.
		Assert.isNotNull(result);
		return result;
	}

}
