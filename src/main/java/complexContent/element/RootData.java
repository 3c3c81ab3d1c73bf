package complexContent.element;

public class RootData
  extends org.dallania.xml.instance.data.AnyTypeData
  implements     IRootData
{
  /**
   * Factory hook: each newData call yields a new, empty RootData.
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

  /**
   * Hands this object to the visitor's generic complex-content start callback rather than a
   * type-specific one.
   */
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
  java.util.ListIterator iterAlls()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "complexContent", "all" );
    return i;
  }

  public
  java.util.ListIterator iterChoices()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "complexContent", "choice" );
    return i;
  }

  public
  java.util.ListIterator iterNesteds()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "complexContent", "nested" );
    return i;
  }

  public
  java.util.ListIterator iterSequences()
  {
    java.util.ListIterator i = getImpl_().iterElementData( "complexContent", "sequence" );
    return i;
  }

}
