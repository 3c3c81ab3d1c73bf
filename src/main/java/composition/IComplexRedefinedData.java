/*
 * Contract for complex-content data exposing optional string attribute "n" with a presence test.
 */
package composition;

public interface IComplexRedefinedData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  String getN();
  boolean hasN();

}
