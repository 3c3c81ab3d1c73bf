/*
 * Int content from IIntData, with no members added.
 */
package melroZa;

import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IIntData;

public interface IC1Data extends IIntData, IComplexSCData
{
}
