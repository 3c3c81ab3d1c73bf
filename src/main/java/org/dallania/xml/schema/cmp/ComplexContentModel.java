/*
 * Describes complex content as a particle tree in myGroup plus a mixed flag. match runs a Matcher
 * over the child element names from position 0, with the matcher itself as the final continuation,
 * and returns the declarations the matcher recorded. iterElements and getRange walk the same tree
 * for named elements. myGroup must be a Particle, since every use casts it.
 */
package org.dallania.xml.schema.cmp;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.dallania.xml.base.IHasLocation;
import org.dallania.xml.base.IRange;
import org.dallania.xml.base.IRef;
import org.dallania.xml.base.Range;
import org.dallania.xml.core.cmp.IComplexContentModel;
import org.dallania.xml.core.cmp.IComponentStore;
import org.dallania.xml.core.content.IElemGroupDesc;
import org.dallania.xml.msg.XmlException;
import org.dallania.xml.msg.XmlMessages;

/**
 * Complex content: a group of particles (Particle instances), possibly mixed with text. Without a
 * group no element may occur.
 */
public class ComplexContentModel implements IComplexContentModel {
  private IElemGroupDesc myGroup = null;
  private boolean myIsMixed = false;

  /**
   * Returns anyType's content: mixed, any elements any number of times, processed lax.
   */
  public static ComplexContentModel createAnyContent() {
    ComplexContentModel res = new ComplexContentModel();
    res.setIsMixed(true);
    res.setGroup(new ElementWildcard(null, null, null, Wildcard.LAX, new Range(0, Range.UNBOUNDED)));
    return res;
  }

  public boolean isComplex() {
    return true;
  }

  public IElemGroupDesc getGroup() {
    return myGroup;
  }

  public void setGroup(IElemGroupDesc aGroup) {
    myGroup = aGroup;
  }

  public boolean isMixed() {
    return myIsMixed;
  }

  public void setIsMixed(boolean anIsMixed) {
    myIsMixed = anIsMixed;
  }

  public boolean isEmpty() {
    return null == myGroup || !((Particle) myGroup).hasElements();
  }

  public Iterator iterElements() {
    if (null == myGroup) {
      return Collections.EMPTY_LIST.iterator();
    }
    // Keyed by element ref, so a name declared twice in the group is listed once, as its first
    // declaration.
    Map elements = new LinkedHashMap();
    ((Particle) myGroup).collectElements(elements);
    return elements.values().iterator();
  }

  public IRange getRange(IRef aRef) {
    return null == myGroup ? null : ((Particle) myGroup).getRange(aRef);
  }

  public List match(List aChildRefs, IComponentStore anElements, IHasLocation aSource) throws XmlException {
    Matcher matcher = new Matcher(aChildRefs, anElements);
    // Without a group the matcher alone, at position 0, decides whether the children are
    // acceptable.
    boolean matched = null == myGroup ? matcher.at(0) : ((Particle) myGroup).match(matcher, 0, 0, matcher);
    if (!matched) {
      // The furthest position any attempt reached: inside the child list it names the child there,
      // 1-based, so furthest 1 of [a, b] reports b at 2; at the end of the list the content
      // stopped too early.
      int pos = matcher.getFurthest();
      throw new XmlException(pos < aChildRefs.size()
        ? XmlMessages.unexpectedElement(String.valueOf(aChildRefs.get(pos)), pos + 1, aSource)
        : XmlMessages.incompleteContent(aSource));
    }
    return Arrays.asList(matcher.getResult());
  }
}
