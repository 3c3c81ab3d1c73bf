/*
 * Exposes eight shared enumeration values, each fetched once when the interface is initialized,
 * from the Schemas singleton by this interface's qualified name and a two-digit literal.
 */
package dorvaNix;

import org.dallania.xml.schema.cmp.Schemas;

public interface ID_I01Data extends IIDData {
  /**
   * Interface fields are implicitly public static final; the cast throws ClassCastException if the
   * lookup returns another type.
   */
  ID_I01Data _00 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "00"));
  ID_I01Data _01 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "01"));
  ID_I01Data _02 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "02"));
  ID_I01Data _03 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "03"));
  ID_I01Data _04 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "04"));
  ID_I01Data _05 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "05"));
  ID_I01Data _06 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "06"));
  ID_I01Data _07 = ((ID_I01Data) Schemas.getInstance().getEnumerationOption("dorvaNix.ID_I01Data", "07"));
}
