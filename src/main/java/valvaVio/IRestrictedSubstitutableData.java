/*
 * Adds an iterator over substitute values to the substitutable contract.
 */
package valvaVio;

public interface IRestrictedSubstitutableData
  extends ISubstitutableData
{
  java.util.ListIterator iterSubstitutes();

}
