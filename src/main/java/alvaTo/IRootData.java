/*
 * Gives one ListIterator per kind of child element of the root, so a caller walks each kind
 * separately; no method here returns all children in one sequence.
 */
package alvaTo;

import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * Root of an alvaTo instance: one iterator for each kind of child element.
 */
public interface IRootData extends IAnyTypeData, IComplexCCData {

//---Methods of IRootData-------------------------------------------------------
  public ListIterator iterAses();

  /**
   * These iterators are raw, so each element comes back as Object and must be cast to the matching
   * data interface before use.
   */
  public ListIterator iterBs();

  public ListIterator iterElements();

  public ListIterator iterElementsAsKeyses();

  public ListIterator iterIdAndIdses();

  public ListIterator iterIdContents();

  public ListIterator iterIdElms();

  public ListIterator iterIdRefAndRefses();

  public ListIterator iterIdRefContents();

  public ListIterator iterIdRefElms();

  public ListIterator iterIdRefsContents();

  public ListIterator iterIdRefsElms();

  public ListIterator iterIdsAndIdRefsElms();

  public ListIterator iterIdsContents();

  public ListIterator iterIdsElms();

  public ListIterator iterRefAs();

  public ListIterator iterRefBs();
}
