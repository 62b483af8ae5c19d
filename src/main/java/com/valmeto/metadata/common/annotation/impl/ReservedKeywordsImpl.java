package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.icore.impl.IObjectImpl;

/**
 * Annotation listing the words a name may not be, separated by "|".
 */
public class ReservedKeywordsImpl extends IObjectImpl {

  /** keywords */
  protected String keywords;

  public String getKeywords() {
    return keywords;
  }

  /**
   * The value is stored unsplit; splitting on "|" is left to the reader.
   */
  public void setKeywords(String keywords) {
    this.keywords = keywords;
  }
}
