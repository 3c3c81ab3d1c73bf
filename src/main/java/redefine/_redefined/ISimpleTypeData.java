/*
 * String-data subtype adding no members; redefine.ISimpleTypeData extends it.
 */
package redefine._redefined;

import org.dallania.xml.core.data.IStringData;

public interface ISimpleTypeData extends IStringData {
}
