package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyListTypeData;

/**
 * List of IDs and IDREFs and the data its IDREF items refer to.
 */
public interface IIdsAndIdRefsData extends IAnyListTypeData {

//---Methods of IIdsAndIdRefsData-----------------------------------------------
  public Iterator iterReferencedData();
}
