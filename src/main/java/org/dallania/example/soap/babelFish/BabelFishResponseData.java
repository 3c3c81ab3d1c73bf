/*
 * Reads a BabelFishResponse element, whose one accessor returns its first unqualified return child
 * as string data. The nested ReturnData class is the concrete type for that child. It reports to
 * visitors through the SC callbacks, while the response itself uses the CC ones.
 */
package org.dallania.example.soap.babelFish;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.instance.data.AnyTypeData;
import org.dallania.xml.instance.data.StringData;

/** Data class, supports access */
public class BabelFishResponseData extends AnyTypeData implements IBabelFishResponseData {

  public static class DataCreator_ implements IDataCreator
  {
    public IAnyTypeData newData() { return new BabelFishResponseData(); }
  }

  // PUBLIC

  public IBabelFishResponseData.IReturnData getReturn() {
      Iterator iter = getImpl_().iterElementData("", "return");
      Object result = null;
      if (iter.hasNext()) {
        result = iter.next();
      }
      // Unlike the string getters in BabelFishData, this returns null rather than throwing when no
      // return child exists, so callers must check.
      return (IBabelFishResponseData.IReturnData) result;
  }

// -------------------------------------------------------------------------

  static class ReturnData extends StringData implements IBabelFishResponseData.IReturnData {

    public static class DataCreator_ implements IDataCreator
    {
      public IAnyTypeData newData() { return new ReturnData(); }
    }

    // QUERIES

    protected void doAcceptStarts_(IDataVisitor aVisitor)
    {
      //PRECONDITION: aVisitor != null
      aVisitor.visitAnyComplexSCDataStarts(this);
    }

    /**
     * Ends the SC visit that ReturnData's doAcceptStarts_ begins.
     */
    protected void doAcceptEnds_(IDataVisitor aVisitor)
    {
      //PRECONDITION: aVisitor != null
      aVisitor.visitAnyComplexSCDataEnds(this);
    }

  }

  // QUERIES

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
