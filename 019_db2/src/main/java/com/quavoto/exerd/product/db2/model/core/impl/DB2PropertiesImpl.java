package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;
import com.quavoto.exerd.product.db2.model.core.DB2Properties;

/**
 * 각 객체마다 DB2속성 object를 반환하는 기능을 지원하는 class
 */
public class DB2PropertiesImpl extends ExerdModelImpl implements DB2Properties
{
} // DB2PropertiesImpl
