/*
 * Holds the use and value constraint shared by attribute declarations and references;
 * AttributesModel reads isRequired and isProhibited when it merges a derived type's attributes.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.core.content.IAttrRefOrDecl;

/**
 * What attribute declarations and references share: use and value constraint.
 */
public abstract class AttrRefOrDecl extends SourceComponent implements IAttrRefOrDecl {
  /**
   * Any use other than "required" or "prohibited" reads as optional, since setUse stores its
   * argument unchecked.
   */
  private String myUse = "optional";
  private String myDefault = null;
  private String myFixed = null;

  protected AttrRefOrDecl(ISourceInfo aSource) {
    super(aSource);
  }

  /**
   * @param aUse optional, required or prohibited
   */
  public void setUse(String aUse) {
    myUse = aUse;
  }

  public boolean isRequired() {
    return "required".equals(myUse);
  }

  public boolean isProhibited() {
    return "prohibited".equals(myUse);
  }

  public String getDefault() {
    // Fixed wins over default: default "a" with fixed "b" gives "b".
    return null == myFixed ? myDefault : myFixed;
  }

  public void setDefault(String aDefault) {
    myDefault = aDefault;
  }

  public String getFixed() {
    return myFixed;
  }

  public void setFixed(String aFixed) {
    myFixed = aFixed;
  }
}
