/*
 * Declares what a BabelFish envelope handler must read, the text to translate and the translation
 * mode, on top of IEnvelopeHandler. The nested ITranslationModeData type names the allowed modes
 * as constants. Each constant is fetched from the shared Schemas registry as an enumeration option
 * of string data.
 */
package org.dallania.example.soap.babelFish;

import org.dallania.example.soap.soap11.IEnvelopeHandler;
import org.dallania.xml.core.data.IStringData;
import org.dallania.xml.schema.cmp.Schemas;

/** Interface of Accessor implementation class root */
public interface IBabelFishEnvelopeHandlerData extends IEnvelopeHandler {

  // ACCESS

  /** Read access to the attribute 'textToTranslate' */
  String getTextToTranslate();

  /** Read access to the attribute 'translationMode' */
  String getTranslationMode();

  /**
   * A string data type whose values are the enumeration options below; eleven are exposed, each
   * written as two codes joined by an underscore, such as de_en.
   */
  static public interface ITranslationModeData extends IStringData {

    /**
     * Interface fields are initialized together when the interface is first initialized, so all
     * eleven lookups run then and depend on Schemas.getInstance() being able to supply this
     * enumeration at that moment; whatever getEnumerationOption returns is cast and kept.
     */
    static final public ITranslationModeData DE_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "de_en");
    static final public ITranslationModeData EN_DE = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "en_de");
    static final public ITranslationModeData EN_ES = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "en_es");
    static final public ITranslationModeData EN_FR = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "en_fr");
    static final public ITranslationModeData EN_IT = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "en_it");
    static final public ITranslationModeData EN_PT = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "en_pt");
    static final public ITranslationModeData ES_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "es_en");
    static final public ITranslationModeData FR_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "fr_en");
    static final public ITranslationModeData IT_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "it_en");
    static final public ITranslationModeData PT_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "pt_en");
    /**
     * Each lookup key repeats this interface's qualified name as a literal, so renaming or moving
     * the interface means changing every one of these strings.
     */
    static final public ITranslationModeData RU_EN = (ITranslationModeData)Schemas.getInstance().getEnumerationOption("org.dallania.example.soap.babelFish.IBabelFishEnvelopeHandlerData.ITranslationModeData", "ru_en");

  }
}
