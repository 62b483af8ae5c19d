package com.valmeto.metadata.common.annotation.impl;

import com.valmeto.imf.icore.impl.IObjectImpl;

/**
 * Annotation naming the characters a name may not hold, as a regular expression character class.
 */
public class InvalidCharactersImpl extends IObjectImpl {

  /** characters */
  protected String characters;

  public String getCharacters() {
    return characters;
  }

  /**
   * The value is stored as given; nothing here checks that it is a valid character class.
   */
  public void setCharacters(String characters) {
    this.characters = characters;
  }
}
