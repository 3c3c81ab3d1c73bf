/*
 * Declares one list iterator per child element kind for root data with complex content.
 */
package complexContent.element;

public interface IRootData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  java.util.ListIterator iterAlls();
  java.util.ListIterator iterChoices();
  java.util.ListIterator iterNesteds();
  java.util.ListIterator iterSequences();

}
