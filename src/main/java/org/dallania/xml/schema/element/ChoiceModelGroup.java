package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.schema.cmp.ChoiceDecl;
import org.dallania.xml.schema.cmp.ModelGroup;

/**
 * xs:choice; its component is a ChoiceDecl.
 */
public class ChoiceModelGroup extends AbstractModelGroup {

  public ChoiceModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected ModelGroup newGroup(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    return new ChoiceDecl(aSource, aNamespace, aName, aRange);
  }
}
