package alvaTo;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IIDREFSData;

/**
 * IDREFS content of a complex type; adds no members.
 */
public interface IIdRefsContentData extends IIDREFSData, IComplexSCData {
}
