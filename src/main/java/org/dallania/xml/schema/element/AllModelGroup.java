package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.schema.cmp.AllDecl;
import org.dallania.xml.schema.cmp.ModelGroup;

/**
 * xs:all; its component is an AllDecl.
 */
public class AllModelGroup extends AbstractModelGroup {

  public AllModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected boolean isAll() {
    return true;
  }

  protected ModelGroup newGroup(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    return new AllDecl(aSource, aNamespace, aName, aRange);
  }
}
