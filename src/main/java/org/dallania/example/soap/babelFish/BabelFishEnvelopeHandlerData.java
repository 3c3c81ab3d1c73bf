/*
 * Supplies the handler's text and translation mode by reading the unqualified attributes
 * textToTranslate and translationMode from this object's own data.
 */
package org.dallania.example.soap.babelFish;

import org.dallania.xml.core.data.IAnyTypeData;
import org.dallania.xml.core.data.IDataCreator;
import org.dallania.xml.core.data.IDataVisitor;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.instance.data.StringData;

/** Accessor implementation class, supports access */
public class BabelFishEnvelopeHandlerData extends BabelFishEnvelopeHandler {

  public static class DataCreator_ implements IDataCreator
  {
    public IAnyTypeData newData() { return new BabelFishEnvelopeHandlerData(); }
  }

  // PUBLIC

  public String getTextToTranslate() {
      Object attributeValue = getImpl_().getAttributeData("", "textToTranslate");
      // When textToTranslate is absent the attribute data is null, so getString throws
      // NullPointerException.
      return ((IStringData)attributeValue).getString();
  }

// -------------------------------------------------------------------------

  public String getTranslationMode() {
      Object attributeValue = getImpl_().getAttributeData("", "translationMode");
      // The value is cast to ITranslationModeData, so the stored attribute must be of that type or
      // a ClassCastException follows.
      return ((IBabelFishEnvelopeHandlerData.ITranslationModeData)attributeValue).getString();
  }

// -------------------------------------------------------------------------

  static class TranslationModeData extends StringData implements IBabelFishEnvelopeHandlerData.ITranslationModeData {

    /**
     * Builds new TranslationModeData objects, which implement the interface that the getter above
     * casts to.
     */
    public static class DataCreator_ implements IDataCreator
    {
      public IAnyTypeData newData() { return new TranslationModeData(); }
    }

  }

  protected void doAcceptStarts_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataStarts(this);
  }

  protected void doAcceptEnds_(IDataVisitor aVisitor)
  {
    //PRECONDITION: aVisitor != null
    aVisitor.visitAnyComplexCCDataEnds(this);
  }

}
