/*
 * Gives the text of an IDREF attribute and the list of an IDREFS attribute, each with a has check,
 * plus methods returning the data those references point to.
 */
package alvaTo;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;

/**
 * An IDREF and an IDREFS attribute and the data they refer to.
 */
public interface IIdRefAndRefsData extends IAnyTypeData, IComplexCCData {

//---Methods of IIdRefAndRefsData-----------------------------------------------
  public String getIdRef();

  public boolean hasIdRef();

  public List getIdRefs();

  public ListIterator iterIdRefs();

  public boolean hasIdRefs();

  public IAnyTypeData refIdRef();

  public Iterator refsIdRefs();
}
