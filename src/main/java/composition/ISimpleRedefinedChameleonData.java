/*
 * Marker string type; ComplexRedefinedChameleonData.getC casts attribute "c" to it.
 */
package composition;

public interface ISimpleRedefinedChameleonData
  extends org.dallania.xml.core.data.IStringData
{
}
