package alvaTo;

import org.dallania.xml.core.data.IAnyListTypeData;
import org.dallania.xml.core.data.IComplexSCData;

/**
 * List of IDs as content of a complex type; adds no members.
 */
public interface IIdsContentData extends IAnyListTypeData, IComplexSCData {
}
