/*
 * Empty subtype of the library's IAnyListTypeData, not of a package type.
 */
package elveRix;

import org.dallania.xml.core.data.IAnyListTypeData;

public interface IIDREFSData extends IAnyListTypeData
{
}
