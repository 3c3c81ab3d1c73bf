/*
 * Declares one list iterator per child kind of the root: restricted substitutables, restrictions
 * and substitutables.
 */
package valvaVio.element;

public interface IRootData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  java.util.ListIterator iterRestrictedSubstitutables();
  java.util.ListIterator iterRestrictions();
  java.util.ListIterator iterSubstitutables();

}
