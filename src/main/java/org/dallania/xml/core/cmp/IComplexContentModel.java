/*
 * Adds to IContentModel a settable model group and mixed flag; getGroup is null for empty content,
 * while isEmpty asks whether any element may occur at all.
 */
package org.dallania.xml.core.cmp;

import org.dallania.xml.core.content.IElemGroupDesc;

/**
 * Complex content: a model group, possibly mixed with text.
 */
public interface IComplexContentModel extends IContentModel {

  /**
   * Returns null for empty content.
   */
  IElemGroupDesc getGroup();

  void setGroup(IElemGroupDesc aGroup);

  boolean isMixed();

  void setIsMixed(boolean anIsMixed);

  /**
   * Returns true when no element may occur.
   */
  boolean isEmpty();
}
