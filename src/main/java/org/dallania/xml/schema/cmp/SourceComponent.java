package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A component that answers location and binding attributes from the schema element it was read
 * from (null for components of no schema element: everything is then null).
 */
public abstract class SourceComponent implements IComponent {
  private final ISourceInfo mySource;

  protected SourceComponent(ISourceInfo aSource) {
    mySource = aSource;
  }

  public ILocation getLocation() {
    return null == mySource ? null : mySource.getLocation();
  }

  public IAttribute getBindingAttribute(String aName) {
    return null == mySource ? null : mySource.getBindingAttribute(aName);
  }

  public IAttribute getLocalBindingAttribute(String aName) {
    return null == mySource ? null : mySource.getLocalBindingAttribute(aName);
  }

  public String getLocalStringBindingAttribute(String aName) {
    IAttribute res = getLocalBindingAttribute(aName);
    return null == res ? null : res.getStringValue();
  }

  /**
   * For references: the binding attribute given at the reference, else the local one of its
   * declaration aDecl, else (unless aLocalOnly) the one inherited from the reference's enclosing
   * components.
   */
  protected IAttribute getRefBindingAttribute(String aName, ISourceInfo aDecl, boolean aLocalOnly) {
    IAttribute res = null == mySource ? null : mySource.getLocalBindingAttribute(aName);
    if (null == res) {
      res = aDecl.getLocalBindingAttribute(aName);
    }
    if (null == res && !aLocalOnly && null != mySource) {
      res = mySource.getBindingAttribute(aName);
    }
    return res;
  }
}
