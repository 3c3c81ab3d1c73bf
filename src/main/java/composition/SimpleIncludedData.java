/*
 * String data that adds only a creator. As ISimpleIncludedData, it satisfies the cast in
 * ComplexIncludedData.getN.
 */
package composition;

public class SimpleIncludedData
  extends org.dallania.xml.instance.data.StringData
  implements     ISimpleIncludedData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new SimpleIncludedData();
    }
  }
}
