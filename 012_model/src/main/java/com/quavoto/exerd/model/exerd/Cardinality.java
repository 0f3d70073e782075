/*
 * UUID-identified pair of integer lower and upper bounds plus a cardinality type.
 */
package com.quavoto.exerd.model.exerd;

public interface Cardinality extends UUIDOwner {
	int getLowerBound();
	void setLowerBound(int value);
	int getUpperBound();
	void setUpperBound(int value);
	CardinalityType getCardinalityType();
	void setCardinalityType(CardinalityType value);
}
