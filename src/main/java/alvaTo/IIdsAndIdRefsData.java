package alvaTo;

import java.util.Iterator;

import org.dallania.xml.core.data.IAnyListTypeData;

/**
 * List whose IDREF items refer to other data.
 */
public interface IIdsAndIdRefsData extends IAnyListTypeData {

//---Methods of IIdsAndIdRefsData-----------------------------------------------
  public Iterator iterReferencedData();
}
