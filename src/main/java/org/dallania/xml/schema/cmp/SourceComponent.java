/*
 * Answers a component's location and binding attributes from the ISourceInfo it was read from. A
 * lookup tries, in order, the attribute set locally on this component's source, the local
 * attribute of the referenced declaration (only for subclasses that override getReferencedDecl)
 * and, unless only local attributes are wanted, the attribute the source inherits.
 */
package org.dallania.xml.schema.cmp;

import org.dallania.xml.base.IAttribute;
import org.dallania.xml.base.ILocation;
import org.dallania.xml.core.cmp.IComponent;
import org.dallania.xml.core.cmp.ISourceInfo;

/**
 * A component that answers location and binding attributes from the schema element it was read
 * from (null for components of no schema element: everything is then null). A reference answers
 * the binding attribute given at the reference, else the local one of its declaration, else
 * (not for the local lookup) the one inherited from the reference's enclosing components.
 */
public abstract class SourceComponent implements IComponent {
  /**
   * Null for components read from no schema element, such as the built-in list types.
   */
  private final ISourceInfo mySource;

  protected SourceComponent(ISourceInfo aSource) {
    mySource = aSource;
  }

  public ILocation getLocation() {
    return null == mySource ? null : mySource.getLocation();
  }

  public IAttribute getBindingAttribute(String aName) {
    return getBindingAttribute(aName, false);
  }

  public IAttribute getLocalBindingAttribute(String aName) {
    return getBindingAttribute(aName, true);
  }

  public String getLocalStringBindingAttribute(String aName) {
    IAttribute res = getLocalBindingAttribute(aName);
    // Null when no step of the local lookup finds the attribute.
    return null == res ? null : res.getStringValue();
  }

  /**
   * Returns the declaration a reference refers to, null for other components.
   */
  ISourceInfo getReferencedDecl() {
    return null;
  }

  private IAttribute getBindingAttribute(String aName, boolean aLocalOnly) {
    // A null source skips the first and last steps, but a referenced declaration is still asked.
    IAttribute res = null == mySource ? null : mySource.getLocalBindingAttribute(aName);
    ISourceInfo decl = getReferencedDecl();
    if (null == res && null != decl) {
      res = decl.getLocalBindingAttribute(aName);
    }
    if (null == res && !aLocalOnly && null != mySource) {
      res = mySource.getBindingAttribute(aName);
    }
    return res;
  }
}
