/*
 * Pairs each optional attribute getter with a has-method that tells whether calling that getter is
 * valid.
 */
package valvaVio;

public interface IBaseData
  extends org.dallania.xml.core.data.IAnyTypeData
  , org.dallania.xml.core.data.IComplexCCData
{
  Object getAnySimple();
  boolean hasAnySimple();

  double getDouble();
  boolean hasDouble();

  String getString1();
  boolean hasString1();

  String getString2();
  boolean hasString2();

}
