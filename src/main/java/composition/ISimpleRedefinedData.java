/*
 * Marker string type; ComplexRedefinedData.getN casts attribute "n" to it.
 */
package composition;

public interface ISimpleRedefinedData
  extends org.dallania.xml.core.data.IStringData
{
}
