/*
 * Builds the root data view. Each iterator asks the inherited element store for one local name and
 * returns that iterator unchanged. A nested creator makes new instances, and the visitor hooks
 * report this object as complex content.
 */
package valvaVio.element;

/**
 * Child lookups use the namespace "valvaVio". Restrictions, substitutables and restricted
 * substitutables are kept as separate lists.
 */
public class RootData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IRootData
{
  /**
   * Each newData call returns a new, empty RootData.
   */
  static
  public class DataCreator_
    implements org.dallania.xml.core.data.IDataCreator
  {
    public
    org.dallania.xml.core.data.IAnyTypeData newData()
    {
      return new RootData();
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
   * Elements are returned as data objects. This differs from
   * RestrictedSubstitutableData.iterSubstitutes, which maps its children to simple storage values.
   */
  public
  java.util.ListIterator iterRestrictedSubstitutables()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "valvaVio", "restrictedSubstitutable" );
    return i;
  }

  public
  java.util.ListIterator iterRestrictions()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "valvaVio", "restriction" );
    return i;
  }

  public
  java.util.ListIterator iterSubstitutables()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "valvaVio", "substitutable" );
    return i;
  }

}
