/*
 * Holds the SQL Server settings of a domain: a DDL generation flag, source type, null state,
 * owning schema, and a CLR class name with its Assembly.
 */
package com.quavoto.exerd.product.sqlserver.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.UUIDOwner;

public interface DomainProperties extends SQLServerProperties, UUIDOwner, PhysicalProperties {
   boolean isGenerateDDL();

   void setGenerateDDL(boolean generateDDL);

   DomainSourceType getSourceType();

   void setSourceType(DomainSourceType sourceType);

   NullStateEnum getSqlNullState();

   void setSqlNullState(NullStateEnum sqlNullState);

   String getClrClassName();

   void setClrClassName(String clrClassName);

   /**
    * Refers to an Assembly object, the same type that DatabaseProperties.getAssemblies lists.
    */
   Assembly getClrAssembly();

   void setClrAssembly(Assembly clrAssembly);

   Schema getSchema();

   void setSchema(Schema schema);
}
