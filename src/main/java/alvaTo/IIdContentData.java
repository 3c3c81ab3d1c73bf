package alvaTo;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IIDData;

/**
 * ID content of a complex type; adds no members.
 */
public interface IIdContentData extends IIDData, IComplexSCData {
}
