/*
 * Extends the _redefined contract with an optional tail child.
 */
package redefine;

import org.dallania.xml.core.data.IAnyTypeData;

public interface IComplexTypeData extends redefine._redefined.IComplexTypeData {
  IAnyTypeData getTail();
  
  boolean hasTail();
}
