/*
 * Exposes four optional attributes in no namespace. Each has a getter that casts the stored
 * attribute data to its value type, plus a has-method that tests the same lookup for null. The
 * visitor hooks report this object as complex content.
 */
package valvaVio;

public class BaseData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IBaseData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new BaseData();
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
   * The return type is Object because any simple value may be stored, so callers must cast the
   * result themselves.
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

  /**
   * An absent attribute has no default here. The call on null throws NullPointerException instead
   * of yielding 0.0, so check hasDouble() first.
   */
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
   * string1 and string2 are read the same way, and each needs its own has-check before its getter
   * is called.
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

}
