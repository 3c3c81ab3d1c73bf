/*
 * Offers the same four attribute accessors as BaseData, reading attribute data by empty namespace
 * and local name. It adds a nested string type for string1 with its own creator. Because that
 * nested type is string data, the IStringData cast in getString1 accepts it.
 */
package valvaVio;

public class RestrictionData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IRestrictionData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new RestrictionData();
    }
  }

  protected
  void doAcceptStarts_( org.dallania.xml.core.data.IDataVisitor aVisitor )
  {
    aVisitor.visitAnyComplexCCDataStarts( this );
  }

  protected
  void doAcceptEnds_( org.dallania.xml.core.data.IDataVisitor aVisitor )
  {
    aVisitor.visitAnyComplexCCDataEnds( this );
  }


  /**
   * All four getters share one precondition: the matching has-method must be true, or the null
   * attribute value makes the call throw NullPointerException.
   */
  public
  Object getAnySimple()
  {
    Object o = getImpl_().getAttributeData( "", "anySimple" );
    return ( (org.dallania.xml.core.data.IAnySimpleTypeData) o ).getObject();
  }
  public
  boolean hasAnySimple()
  {
    return null != getImpl_().getAttributeData( "", "anySimple" );
  }

  public
  double getDouble()
  {
    Object o = getImpl_().getAttributeData( "", "double" );
    return ( (org.dallania.xml.core.data.IDoubleData) o ).getDouble();
  }
  public
  boolean hasDouble()
  {
    return null != getImpl_().getAttributeData( "", "double" );
  }

  /**
   * The cast targets the parent IStringData rather than IString1Data, so both the nested type and
   * any other string data pass.
   */
  public
  String getString1()
  {
    Object o = getImpl_().getAttributeData( "", "string1" );
    return ( (org.dallania.xml.core.data.IStringData) o ).getString();
  }
  public
  boolean hasString1()
  {
    return null != getImpl_().getAttributeData( "", "string1" );
  }

  public
  String getString2()
  {
    Object o = getImpl_().getAttributeData( "", "string2" );
    return ( (org.dallania.xml.core.data.IStringData) o ).getString();
  }
  public
  boolean hasString2()
  {
    return null != getImpl_().getAttributeData( "", "string2" );
  }

  /**
   * Package-private, so code outside valvaVio cannot name this class directly.
   */
  static
  class String1Data
    extends org.dallania.xml.instance.data.StringData
    implements IRestrictionData.IString1Data
  {
    /**
     * Creator for the nested string1 type; each call returns a new, empty String1Data.
     */
    static
    public class DataCreator_
      implements org.dallania.xml.core.data.IDataCreator
    {
      public
      org.dallania.xml.core.data.IAnyTypeData newData()
      {
        return new String1Data();
      }
    }
  }

}
