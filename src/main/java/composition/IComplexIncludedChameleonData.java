/*
 * Contract for complex-content data exposing optional attribute "c" as a string.
 */
package composition;

public interface IComplexIncludedChameleonData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  String getC();
  boolean hasC();

}
