/*
 * String data that adds only a creator. As ISimpleIncludedChameleonData, it satisfies the cast in
 * ComplexIncludedChameleonData.getC.
 */
package composition;

public class SimpleIncludedChameleonData
  extends org.dallania.xml.instance.data.StringData
  implements     ISimpleIncludedChameleonData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new SimpleIncludedChameleonData();
    }
  }
}
