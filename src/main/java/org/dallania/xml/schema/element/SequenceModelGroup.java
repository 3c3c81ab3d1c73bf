package org.dallania.xml.schema.element;

import org.dallania.xml.base.IRange;
import org.dallania.xml.core.cmp.ISourceInfo;
import org.dallania.xml.schema.cmp.SequenceDecl;
import org.dallania.xml.schema.cmp.ModelGroup;

/**
 * xs:sequence; its component is a SequenceDecl.
 */
public class SequenceModelGroup extends AbstractModelGroup {

  public SequenceModelGroup(CreationParams aCreationParams) {
    super(aCreationParams);
  }

  protected ModelGroup newGroup(ISourceInfo aSource, String aNamespace, String aName, IRange aRange) {
    return new SequenceDecl(aSource, aNamespace, aName, aRange);
  }
}
