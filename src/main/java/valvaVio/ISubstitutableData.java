/*
 * Complex-content contract exposing an iterator over its any-element children.
 */
package valvaVio;

public interface ISubstitutableData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  java.util.ListIterator iterAnyElements();

}
