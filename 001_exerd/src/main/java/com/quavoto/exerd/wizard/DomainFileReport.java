package com.quavoto.exerd.wizard;

import java.util.HashMap;
import java.util.Map;

import org.apache.poi.ss.usermodel.Workbook;
import org.eclipse.xtend.lib.annotations.Accessors;
import org.eclipse.xtext.xbase.lib.Pure;

/**
 * Result of checking one chosen domain file. A new instance has a null name and workbook and every
 * flag false, so it stays invalid until DomainFileValidator fills it.
 */
@SuppressWarnings("all")
public class DomainFileReport {
  @Accessors
  private String domainFileName;
  
  /**
   * Boolean값이 true이면 Excel Domain File이다. Boolean값이 false이면 Domain File이다.
   */
  @Accessors
  private boolean isExcelFile;
  
  /**
   * Excel Domain File인 경우 Loaded된 Workbook의 참조
   */
  @Accessors
  private Workbook loadedWorkbook;
  
  /**
   * Set true only for a .xdmn path or for an Excel file whose workbook has at least one sheet.
   */
  @Accessors
  private boolean isValid;
  
  /**
   * Domain File의 Property값들 중에 EXerd에 필요한 정보가 있으면 저장한다!
   */
  private Map<Object, Object> extendedProperties;
  
  /**
   * Custom Domain File을 사용할 경우 true값
   */
  @Accessors
  private boolean isCustom;
  
  /**
   * Created on first call, so callers never get null. The validator writes into this same map. A
   * key may be null or empty when its value is not.
   */
  public Map<Object, Object> getExtendedProperties() {
    boolean _tripleEquals = (this.extendedProperties == null);
    if (_tripleEquals) {
      HashMap<Object, Object> _hashMap = new HashMap<Object, Object>();
      this.extendedProperties = _hashMap;
    }
    return this.extendedProperties;
  }
  
  @Pure
  public String getDomainFileName() {
    return this.domainFileName;
  }
  
  public void setDomainFileName(final String domainFileName) {
    this.domainFileName = domainFileName;
  }
  
  /**
   * Boolean값이 true이면 Excel Domain File이다. Boolean값이 false이면 Domain File이다.
   */
  @Pure
  public boolean isIsExcelFile() {
    return this.isExcelFile;
  }
  
  /**
   * Boolean값이 true이면 Excel Domain File이다. Boolean값이 false이면 Domain File이다.
   */
  public void setIsExcelFile(final boolean isExcelFile) {
    this.isExcelFile = isExcelFile;
  }
  
  /**
   * Excel Domain File인 경우 Loaded된 Workbook의 참조
   */
  @Pure
  public Workbook getLoadedWorkbook() {
    return this.loadedWorkbook;
  }
  
  /**
   * Excel Domain File인 경우 Loaded된 Workbook의 참조
   */
  public void setLoadedWorkbook(final Workbook loadedWorkbook) {
    this.loadedWorkbook = loadedWorkbook;
  }
  
  @Pure
  public boolean isIsValid() {
    return this.isValid;
  }
  
  public void setIsValid(final boolean isValid) {
    this.isValid = isValid;
  }
  
  /**
   * Custom Domain File을 사용할 경우 true값
   */
  @Pure
  public boolean isIsCustom() {
    return this.isCustom;
  }
  
  /**
   * Custom Domain File을 사용할 경우 true값
   */
  public void setIsCustom(final boolean isCustom) {
    this.isCustom = isCustom;
  }
}
