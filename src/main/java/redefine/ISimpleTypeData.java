/*
 * String type whose two shared values, NO and YES, are resolved from Schemas by the literals no
 * and yes.
 */
package redefine;

import org.dallania.xml.schema.cmp.Schemas;

public interface ISimpleTypeData extends redefine._redefined.ISimpleTypeData {
  ISimpleTypeData NO = ((ISimpleTypeData) Schemas.getInstance().getEnumerationOption("redefine.ISimpleTypeData", "no"));
  ISimpleTypeData YES = ((ISimpleTypeData) Schemas.getInstance().getEnumerationOption("redefine.ISimpleTypeData", "yes"));
}
