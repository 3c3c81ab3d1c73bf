/*
 * Wraps complex-content data with one optional attribute "n" in no namespace. The attribute is
 * stored as simple redefined data and returned as its string.
 */
package composition;

public class ComplexRedefinedData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IComplexRedefinedData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new ComplexRedefinedData();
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
   * Check hasN() first. An absent attribute makes the getString call on null throw
   * NullPointerException, and other data types fail the cast.
   */
  public
  String getN()
  {
    Object o = getImpl_().getAttributeData( "", "n" );
    return ( (composition.ISimpleRedefinedData) o ).getString();
  }
  public
  boolean hasN()
  {
    return null != getImpl_().getAttributeData( "", "n" );
  }

}
