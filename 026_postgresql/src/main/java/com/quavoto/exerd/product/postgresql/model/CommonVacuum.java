package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * The common vacuum interface
 */
public interface CommonVacuum extends PostgreSQLProperties, UUIDOwner {

	/**
	 * Returns if the auotvacuum option is enabled or not
	 * @return if the auotvacuum option is enabled or not
	 */
	boolean isAutovacuumEnabled();
	
	/**
	 * Sets if the auotvacuum option is enabled or not
	 * @param value if the auotvacuum option is enabled or not
	 */
	void setAutovacuumEnabled(boolean value);
	
	/**
	 * Returns the value of the autovacuumn option
	 * @return the value of the autovacuumn option
	 */
	int getAutovacuumVacuumThreshold();
	
	/**
	 * Sets the value of the autovacuumn option
	 * @param value the value of the autovacuumn option
	 */
	void setAutovacuumVacuumThreshold(int value);
	
	/**
	 * Returns the value of the autovacuumn factor option
	 * @return the value of the autovacuumn factor option
	 */
	float getAutovacuumVacuumScaleFactor();
	
	/**
	 * Sets the value of the autovacuumn factor option
	 * @param value the value of the autovacuumn factor option
	 */
	void setAutovacuumVacuumScaleFactor(float value);
	
	/**
	 * Returns the milliseconds(ms) value of the vacuum cost delay option
	 * @return the milliseconds(ms) value of the vacuum cost delay option
	 */
	int getAutovacuumVacuumCostDelay();
	
	/**
	 * Sets the milliseconds(ms) value of the vacuum cost delay option
	 * @param value the milliseconds(ms) value of the vacuum cost delay option
	 */
	void setAutovacuumVacuumCostDelay(int value);
	
	/**
	 * Returns the value of the vacuum cost limit option
	 * @return the value of the vacuum cost limit option
	 */
	int getAutovacuumVacuumCostLimit();

	/**
	 * Sets the value of the vacuum cost limit option
	 * @param value the value of the vacuum cost limit option
	 */
	void setAutovacuumVacuumCostLimit(int value);
	
	/**
     * Returns the value of the autovacuumn freeze max age option
     *
     * @return the value of the autovacuumn freeze max age option
     */
    int getAutovacuumFreezeMaxAge();

    /**
     * Sets the value of the autovacuumn freeze max age option
     *
     * @param value the value of the autovacuumn freeze max age option
     */
    void setAutovacuumFreezeMaxAge(int value);

    /**
     * Returns the value of the autovacuumn freeze min age option
     *
     * @return the value of the autovacuumn freeze min age option
     */
    int getAutovacuumFreezeMinAge();

    /**
     * Sets the value of the autovacuumn freeze min age option
     *
     * @param value the value of the autovacuumn freeze min age option
     */
    void setAutovacuumFreezeMinAge(int value);

    /**
     * Returns the value of the autovacuumn freeze table age option
     *
     * @return the value of the autovacuumn freeze table age option
     */
    int getAutovacuumFreezeTableAge();

    /**
     * Sets the value of the autovacuumn freeze table age option
     *
     * @param value the value of the autovacuumn freeze table age option
     */
    void setAutovacuumFreezeTableAge(int value);

}
