package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyListTypeData;

/**
 * List of IDREFs and the data they refer to.
 */
public interface IRefsData extends IAnyListTypeData {

//---Methods of IRefsData-------------------------------------------------------
  public Iterator iterReferencedData();
}
