package org.dallania.example.soap.babelFish;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IComplexCCData;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.msg.XmlException;

/** Interface of Data class */
public interface IBabelFishData extends IAnyTypeData, IComplexCCData {

  // ACCESS

  /** Read access to the element 'sourcedata' */
  String getSourcedata();

  /** Create the element 'sourcedata', a String data */
  IStringData createSourcedata(String aValue) throws XmlException;

  /** Read access to the element 'translationmode' */
  String getTranslationmode();

  /** Create the element 'translationmode', a String data */
  IStringData createTranslationmode(String aValue) throws XmlException;

}
