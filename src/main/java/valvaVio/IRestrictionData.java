package valvaVio;

/**
 * Declares no new accessors; only the nested String1 data type is added.
 */
public interface IRestrictionData
  extends IBaseData
{
  /**
   * Redefine parent attribute String1
   */
  public interface IString1Data
    extends org.dallania.xml.core.data.IStringData
  {
  }


}
