/*
 * Wraps complex-content data that carries one optional attribute "c" in no namespace. The
 * attribute is read as a string through its simple included chameleon data type.
 */
package composition;

public class ComplexIncludedChameleonData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IComplexIncludedChameleonData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new ComplexIncludedChameleonData();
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
   * Precondition: hasC() must be true. With no attribute, the null value reaches getString and
   * throws NullPointerException, and attribute data of another type throws ClassCastException.
   */
  public
  String getC()
  {
    Object o = getImpl_().getAttributeData( "", "c" );
    return ( (composition.ISimpleIncludedChameleonData) o ).getString();
  }
  public
  boolean hasC()
  {
    return null != getImpl_().getAttributeData( "", "c" );
  }

}
