package alvaTo;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IIDREFData;

/**
 * IDREF content of a complex type; adds no members.
 */
public interface IIdRefContentData extends IIDREFData, IComplexSCData {
}
