package org.dallania.example.soap.babelFish;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IComplexSCData;
import org.dallania.xml.core.data.IStringData;

/** Interface of Data class */
public interface IBabelFishResponseData extends IAnyTypeData, IComplexCCData {

  // ACCESS

  /** Read access to the element 'return' */
  IBabelFishResponseData.IReturnData getReturn();

  /**
   * The 'return' element has simple string content, hence both IStringData and IComplexSCData.
   */
  static public interface IReturnData extends IStringData, IComplexSCData {

  }
}
