/*
 * String data that adds only a creator. As ISimpleRedefinedChameleonData, it satisfies the cast in
 * ComplexRedefinedChameleonData.getC.
 */
package composition;

public class SimpleRedefinedChameleonData
  extends org.dallania.xml.instance.data.StringData
  implements     ISimpleRedefinedChameleonData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new SimpleRedefinedChameleonData();
    }
  }
}
