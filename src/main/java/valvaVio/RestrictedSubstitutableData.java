/*
 * Implements the substitutable contract plus a substitute list. Any-element children are returned
 * as stored. Substitute children are wrapped so that iteration yields their simple storage objects
 * rather than the data wrappers.
 */
package valvaVio;

public class RestrictedSubstitutableData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IRestrictedSubstitutableData
{
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new RestrictedSubstitutableData();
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
    // Uses the same namespace "abc" lookup as SubstitutableData, so both types list any-element
    // children alike.
    java.util.ListIterator i = getImpl_().iterElementData( "abc", "anyElement" );
    return i;
  }

  public
  java.util.ListIterator iterSubstitutes()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "valvaVio", "substitute" );
    // Yield each element's simple storage value instead of the element data itself
    return new org.dallania.util.collection.TransformingListIterator( i,
    new org.dallania.util.collection.TransformingIterator.ITransformation()
    {
      public
      Object transform( Object anObject )
      {
        // Every substitute element must be simple data; any other kind throws ClassCastException
        // when this transform reaches it.
        return ( (org.dallania.xml.core.data.ISimpleData) anObject ).getSimpleStorageObject();
      }
    }

    );
  }

}
