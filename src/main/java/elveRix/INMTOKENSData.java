/*
 * Empty subtype of the library's IAnyListTypeData, declaring nothing further.
 */
package elveRix;

import org.dallania.xml.core.data.IAnyListTypeData;

public interface INMTOKENSData extends IAnyListTypeData
{
}
