/*
 * Complex-content data whose only accessor returns the stored children named "anyElement" in
 * namespace "abc". A nested creator builds new instances, and the visitor hooks report this object
 * as complex content.
 */
package valvaVio;

public class SubstitutableData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     ISubstitutableData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new SubstitutableData();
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


  public
  java.util.ListIterator iterAnyElements()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "abc", "anyElement" );
    return i;
  }

}
